/*
 * Holds final references to the eight views of the speech-to-text layout, including the
 * StkAudioTrackView1 track and the tvContent text, for direct use by screen code. A subclass
 * passes them in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.StkAudioTrackView1;

/**
 * Views of the speech-to-text screen.
 */
public abstract class ActivityAudioToCharBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final StkAudioTrackView1 trackView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Five ImageView parameters come first in alphabetical order, then the track view and the two
   * texts. Keeping this order is what maps each argument to the right field.
   */
  public ActivityAudioToCharBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivChange, ImageView ivCopy, ImageView ivPlay,
      ImageView ivRestart, StkAudioTrackView1 trackView, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivCopy = ivCopy;
    this.ivPlay = ivPlay;
    this.ivRestart = ivRestart;
    this.trackView = trackView;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }
}
