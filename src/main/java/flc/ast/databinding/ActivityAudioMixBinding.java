/*
 * Holds final references to the five views of the mix layout, including the StkRelativeLayout
 * rlEvent5, for use by screen code. A subclass supplies them through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the mix screen.
 */
public abstract class ActivityAudioMixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOutPut;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final StkRelativeLayout rlEvent5;

  @NonNull
  public final StkRecycleView rvList;

  /**
   * Parameters follow the fields' alphabetical order, which differs from slot order in the
   * subclass: rlEvent5 comes fourth here but lives in slot 5.
   */
  public ActivityAudioMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivOutPut, LinearLayout llAdd, StkRelativeLayout rlEvent5,
      StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivOutPut = ivOutPut;
    this.llAdd = llAdd;
    this.rlEvent5 = rlEvent5;
    this.rvList = rvList;
  }
}
