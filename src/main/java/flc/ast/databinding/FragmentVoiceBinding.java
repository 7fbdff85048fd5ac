/*
 * Holds the voice page's two image buttons, event layout and list as final fields, each set once
 * by the constructor from the views its subclass finds by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the voice page, under the names the page uses.
 */
public abstract class FragmentVoiceBinding extends ViewDataBinding {
  /**
   * Found by id rlEvent5.
   */
  @NonNull
  public final StkRelativeLayout eventLayout;

  /**
   * Found by id rvList, so the field name and the layout id differ.
   */
  @NonNull
  public final StkRecycleView packageList;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivShoot;

  public FragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout eventLayout, StkRecycleView packageList, ImageView ivRecord,
      ImageView ivShoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLayout = eventLayout;
    this.packageList = packageList;
    this.ivRecord = ivRecord;
    this.ivShoot = ivShoot;
  }
}
