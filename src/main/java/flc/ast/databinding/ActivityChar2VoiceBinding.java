/*
 * Declares typed, non-null fields for the Char2Voice screen's back, confirm and play buttons, its
 * tab list and its content label. The constructor passes the component, root and local field count
 * to ViewDataBinding, then stores the views ivBack through tvContent in their same-named fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityChar2VoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StkRecycleView rvTab;

  @NonNull
  public final TextView tvContent;

  public ActivityChar2VoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivBack, ImageView ivConfirm, ImageView ivPlay,
      StkRecycleView rvTab, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivPlay = ivPlay;
    this.rvTab = rvTab;
    this.tvContent = tvContent;
  }
}
