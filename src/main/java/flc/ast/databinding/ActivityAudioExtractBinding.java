/*
 * Holds direct references to the seven views of the extract-audio layout, so screen code can reach
 * them without lookups. A subclass finds the views and passes them to the constructor, which
 * stores each one in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackView;

/**
 * Views of the extract-audio screen: the video, its controls and the clip track.
 */
public abstract class ActivityAudioExtractBinding extends ViewDataBinding {
  @NonNull
  public final BottomTrackView bottomTrackView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final View vCover;

  @NonNull
  public final VideoView videoView;

  /**
   * Takes the views in the fields' alphabetical order, and a subclass must pass them in that
   * order: the ImageView parameters share a type, so swapping two of them would compile and wire
   * the wrong buttons.
   */
  public ActivityAudioExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTrackView bottomTrackView, ImageView ivConfirm, ImageView ivPause, ImageView ivPlay,
      TextView tvDuration, View vCover, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTrackView = bottomTrackView;
    this.ivConfirm = ivConfirm;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
    this.vCover = vCover;
    this.videoView = videoView;
  }
}
