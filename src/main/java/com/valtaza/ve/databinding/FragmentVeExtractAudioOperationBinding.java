/*
 * Binding base for the extract-audio panel layout. The Impl subclass finds the three views and
 * passes them to this constructor, which keeps them as final fields for the panel to use.
 */
package com.valtaza.ve.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the extract-audio panel: the chosen format, the formats and the extract button.
 */
public abstract class FragmentVeExtractAudioOperationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFormat;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvFormat;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the Impl passes 0.
   */
  public FragmentVeExtractAudioOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFormat, TextView tvExtract, TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFormat = rvFormat;
    this.tvExtract = tvExtract;
    this.tvFormat = tvFormat;
  }
}
