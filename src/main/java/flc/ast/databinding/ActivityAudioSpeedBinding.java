/*
 * Holds final references to the thirteen views of the speed and pitch layout. These are the two
 * seek bars and their value texts, minus and plus buttons numbered 1 and 2, the StkAudioTrackView,
 * the play, back and confirm buttons, and rlEvent5. A subclass passes them in through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StkAudioTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the speed and pitch screen.
 */
public abstract class ActivityAudioSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivMinus1;

  @NonNull
  public final ImageView ivMinus2;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlus1;

  @NonNull
  public final ImageView ivPlus2;

  /**
   * Typed as StkRelativeLayout rather than a plain view, so that class's own methods can be called
   * through this field.
   */
  @NonNull
  public final StkRelativeLayout rlEvent5;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final SeekBar sbTone;

  @NonNull
  public final StkAudioTrackView trackView;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvToneValue;

  /**
   * Seven ImageView parameters come in a row, so the order ivBack, ivConfirm, ivMinus1, ivMinus2,
   * ivPlay, ivPlus1, ivPlus2 must be kept exactly; the compiler cannot catch a swap.
   */
  public ActivityAudioSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivConfirm, ImageView ivMinus1, ImageView ivMinus2,
      ImageView ivPlay, ImageView ivPlus1, ImageView ivPlus2, StkRelativeLayout rlEvent5,
      SeekBar sbSpeed, SeekBar sbTone, StkAudioTrackView trackView, TextView tvSpeedValue,
      TextView tvToneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivMinus1 = ivMinus1;
    this.ivMinus2 = ivMinus2;
    this.ivPlay = ivPlay;
    this.ivPlus1 = ivPlus1;
    this.ivPlus2 = ivPlus2;
    this.rlEvent5 = rlEvent5;
    this.sbSpeed = sbSpeed;
    this.sbTone = sbTone;
    this.trackView = trackView;
    this.tvSpeedValue = tvSpeedValue;
    this.tvToneValue = tvToneValue;
  }
}
