/*
 * Binding base for the voice change layout. It holds the six views the Impl subclass finds as
 * final, non-null fields that the screen reads.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TrackView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the voice change screen.
 */
public abstract class ActivityAudioChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StkRelativeLayout rlEvent1;

  @NonNull
  public final StkRecycleView rvTab;

  @NonNull
  public final TrackView trackView;

  /**
   * The parameters follow the alphabetical order of the field names, and the Impl must pass its
   * looked-up views in that order.
   */
  public ActivityAudioChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivConfirm, ImageView ivPlay, StkRelativeLayout rlEvent1,
      StkRecycleView rvTab, TrackView trackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivPlay = ivPlay;
    this.rlEvent1 = rlEvent1;
    this.rvTab = rvTab;
    this.trackView = trackView;
  }
}
