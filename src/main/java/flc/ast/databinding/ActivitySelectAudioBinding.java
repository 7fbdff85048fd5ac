/*
 * Declares typed, non-null fields for the audio selection screen's views: a back button, a bottom
 * RelativeLayout, a StkRelativeLayout, a list and a tvNoData label. The constructor calls the
 * ViewDataBinding constructor with the component, root and local field count, then copies each of
 * its seven view arguments into the field of the same name. Subclasses supply these views from the
 * inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the select-audio screen's views. Two StkTextView fields carry the confirm buttons.
 */
public abstract class ActivitySelectAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final StkRelativeLayout rlEvent5;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final StkTextView tvConfirm;

  @NonNull
  public final StkTextView tvConfirmSel;

  @NonNull
  public final TextView tvNoData;

  public ActivitySelectAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlBottom, StkRelativeLayout rlEvent5,
      StkRecycleView rvList, StkTextView tvConfirm, StkTextView tvConfirmSel,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlEvent5 = rlEvent5;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvConfirmSel = tvConfirmSel;
    this.tvNoData = tvNoData;
  }
}
