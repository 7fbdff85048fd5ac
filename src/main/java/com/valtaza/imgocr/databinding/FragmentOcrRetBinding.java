/*
 * Keeps the result panel's container and its four text views as final fields. The constructor
 * assigns them once after the base binding's setup, and callers must supply non-null views.
 */
package com.valtaza.imgocr.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the recognition result panel.
 */
public abstract class FragmentOcrRetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEv1Container;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRet;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvUnfold;

  public FragmentOcrRetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEv1Container, TextView tvCopy, TextView tvRet, TextView tvTranslate,
      TextView tvUnfold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEv1Container = rlEv1Container;
    this.tvCopy = tvCopy;
    this.tvRet = tvRet;
    this.tvTranslate = tvTranslate;
    this.tvUnfold = tvUnfold;
  }
}
