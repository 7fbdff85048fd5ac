/*
 * Holds the fourteen views of the clip layout as final, non-null fields. They are the track, the
 * time labels, the play, confirm and back buttons, two pairs of add and reduce buttons, and a
 * container frame. The Impl subclass finds each view and passes it in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.TrackView;

/**
 * Views of the clip screen: the track with its range and the buttons that step its ends.
 */
public abstract class ActivityAudioClipsBinding extends ViewDataBinding {
  /**
   * Typed as a FrameLayout, unlike the other fields, which are image views, text views or the
   * track.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivEAdd;

  @NonNull
  public final ImageView ivEReduce;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSAdd;

  @NonNull
  public final ImageView ivSReduce;

  /**
   * A TrackView, a class of this app rather than a framework widget.
   */
  @NonNull
  public final TrackView trackView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTrackEndTime;

  @NonNull
  public final TextView tvTrackStartTime;

  /**
   * The parameters follow the alphabetical order of the field names. The Impl passes its looked-up
   * views in exactly this order, so any reordering here must be made there too.
   */
  public ActivityAudioClipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBack, ImageView ivConfirm, ImageView ivEAdd,
      ImageView ivEReduce, ImageView ivPlay, ImageView ivSAdd, ImageView ivSReduce,
      TrackView trackView, TextView tvEndTime, TextView tvSelectTime, TextView tvStartTime,
      TextView tvTrackEndTime, TextView tvTrackStartTime) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivEAdd = ivEAdd;
    this.ivEReduce = ivEReduce;
    this.ivPlay = ivPlay;
    this.ivSAdd = ivSAdd;
    this.ivSReduce = ivSReduce;
    this.trackView = trackView;
    this.tvEndTime = tvEndTime;
    this.tvSelectTime = tvSelectTime;
    this.tvStartTime = tvStartTime;
    this.tvTrackEndTime = tvTrackEndTime;
    this.tvTrackStartTime = tvTrackStartTime;
  }
}
