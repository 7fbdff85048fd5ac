/*
 * Keeps the result screen's fragment container, photo view and title bar as final fields. The
 * constructor stores them once, after the base binding is set up, and callers must pass non-null
 * views.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.bar.TitleBar;

/**
 * Views of the recognition result screen.
 */
public abstract class ActivityOcrImgRetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityOcrImgRetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, PhotoView photoView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.photoView = photoView;
    this.titleBar = titleBar;
  }
}
