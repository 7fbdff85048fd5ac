/*
 * Holds final references to the seven views of the audio format layout, including the custom
 * TrackView2 and the StkRecycleView list, so screen code can use them directly. A subclass
 * supplies the views through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TrackView2;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the audio format screen.
 */
public abstract class ActivityAudioFormatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TrackView2 trackView;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the fields' alphabetical order. Four of them are ImageView, so a caller that
   * passes them out of order still compiles but wires the wrong buttons.
   */
  public ActivityAudioFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivChange, ImageView ivConfirm, ImageView ivPlay,
      StkRecycleView rvList, TrackView2 trackView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivConfirm = ivConfirm;
    this.ivPlay = ivPlay;
    this.rvList = rvList;
    this.trackView = trackView;
    this.tvName = tvName;
  }
}
