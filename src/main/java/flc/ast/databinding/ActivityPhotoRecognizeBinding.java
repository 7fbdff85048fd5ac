/*
 * Holds final references to the camera preview and the five ImageView buttons of the photo layout,
 * so screen code can drive the camera directly. A subclass supplies the views through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Views of the photo screen: the camera and its buttons.
 */
public abstract class ActivityPhotoRecognizeBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivReversal;

  @NonNull
  public final ImageView ivShoot;

  /**
   * cameraView comes first, then five ImageView parameters in alphabetical order; swapping two of
   * those compiles but wires the wrong button.
   */
  public ActivityPhotoRecognizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivAlbum, ImageView ivBack, ImageView ivLight,
      ImageView ivReversal, ImageView ivShoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivLight = ivLight;
    this.ivReversal = ivReversal;
    this.ivShoot = ivShoot;
  }
}
