/*
 * Holds the crop screen's views as final fields, set once by the constructor after
 * ViewDataBinding's own setup with the component, root and local field count. Screens read these
 * fields directly instead of searching the layout.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.CropScanImgView;

/**
 * Views of the crop screen.
 */
public abstract class ActivityOcrCropImgBinding extends ViewDataBinding {
  @NonNull
  public final CropScanImgView cropView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final TitleBar titleBar;

  public ActivityOcrCropImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropScanImgView cropView, ImageView ivConfirm, ImageView ivImg,
      RelativeLayout rlEv1Container, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.ivConfirm = ivConfirm;
    this.ivImg = ivImg;
    this.rlEv1Container = rlEv1Container;
    this.titleBar = titleBar;
  }
}
