/*
 * Holds the take-picture screen's views: camera view, close, flash, gallery and shutter buttons,
 * and a container. The constructor stores each one once after ViewDataBinding's setup, so screens
 * reach them through these final fields.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.RoundImageView;

/**
 * Views of the take-picture screen.
 */
public abstract class ActivityOcrTakePicBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  /**
   * The gallery button is a RoundImageView rather than a plain ImageView, so code touching it has
   * that type's extra methods.
   */
  @NonNull
  public final RoundImageView ivGallery;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final RelativeLayout rlEv1Container;

  public ActivityOcrTakePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivClose, ImageView ivFlash, RoundImageView ivGallery,
      ImageView ivTakePic, RelativeLayout rlEv1Container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivGallery = ivGallery;
    this.ivTakePic = ivTakePic;
    this.rlEv1Container = rlEv1Container;
  }
}
