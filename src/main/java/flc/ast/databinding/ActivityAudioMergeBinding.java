/*
 * Holds final references to the four views of the merge layout: the back and output buttons, the
 * add row and the list. A subclass passes them in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the merge screen.
 */
public abstract class ActivityAudioMergeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOutPut;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final StkRecycleView rvList;

  /**
   * Parameters keep the fields' order, so llAdd comes third here even though it sits in slot 4.
   */
  public ActivityAudioMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivOutPut, LinearLayout llAdd, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivOutPut = ivOutPut;
    this.llAdd = llAdd;
    this.rvList = rvList;
  }
}
