/*
 * Binding base for the collection layout. It holds the back button, the list and the empty-list
 * label as final fields, which the Impl subclass fills through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the collection screen.
 */
public abstract class ActivityAudioCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRecycleView rvCollectList;

  @NonNull
  public final TextView tvNoData;

  /**
   * The parameters follow the alphabetical order of the field names, which the Impl must keep when
   * it passes its looked-up views.
   */
  public ActivityAudioCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StkRecycleView rvCollectList, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCollectList = rvCollectList;
    this.tvNoData = tvNoData;
  }
}
