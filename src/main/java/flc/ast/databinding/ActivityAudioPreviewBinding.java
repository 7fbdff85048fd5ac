/*
 * Holds final references to the nine views of the audio preview layout: the playback buttons, a
 * restart control, the play seek bar, and the current-time and duration texts. A subclass passes
 * them in through the constructor in field order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the preview screen; the seek bar and the two times are held under the names the screen uses.
 */
public abstract class ActivityAudioPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayAnim;

  /**
   * Typed as TextView despite its iv prefix, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivRestart;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * Parameter order matches the fields. Several neighbouring parameters share a view type, so a
   * misordered call compiles without error.
   */
  public ActivityAudioPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPlay, ImageView ivPlayAnim, TextView ivRestart,
      ImageView ivRotate, ImageView ivSave, SeekBar sbPlay, TextView tvDuration,
      TextView tvPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivPlayAnim = ivPlayAnim;
    this.ivRestart = ivRestart;
    this.ivRotate = ivRotate;
    this.ivSave = ivSave;
    this.sbPlay = sbPlay;
    this.tvDuration = tvDuration;
    this.tvPlayTime = tvPlayTime;
  }
}
