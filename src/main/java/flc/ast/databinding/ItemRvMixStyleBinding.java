/*
 * Holds a row's play icon, track view and name as final fields, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TrackView2;

/**
 * Views of a row of the mix and merge lists.
 */
public abstract class ItemRvMixStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  /**
   * Comes from slot 3 of the row's view lookup even though it is the second parameter.
   */
  @NonNull
  public final TrackView2 trackView;

  @NonNull
  public final TextView tvName;

  public ItemRvMixStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, TrackView2 trackView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.trackView = trackView;
    this.tvName = tvName;
  }
}
