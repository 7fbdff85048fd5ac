/*
 * Declares typed, non-null fields for the audio record screen's views: two title RelativeLayouts,
 * back, manager, modify-back and select-all buttons, a record list, a tvNoData label and a bottom
 * bar with download and delete labels. The constructor first hands the component, root and local
 * field count to ViewDataBinding, then stores each of its eleven view arguments in a field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivModifyBack;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llModifyTitle;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final StkRecycleView rvRecord;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNoData;

  public ActivityAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivManager, ImageView ivModifyBack, ImageView ivSelectAll,
      LinearLayout llBottom, RelativeLayout rlModifyTop, RelativeLayout rlTop, StkRecycleView rvList,
      TextView tvDelete, TextView tvDownload, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivManager = ivManager;
    this.ivModifyBack = ivModifyBack;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    // The llModifyTitle and llTitle fields receive the RelativeLayouts passed as rlModifyTop and
    // rlTop, and rvRecord receives rvList, so callers must use the field names rather than the
    // parameter names.
    this.llModifyTitle = rlModifyTop;
    this.llTitle = rlTop;
    this.rvRecord = rvList;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvNoData = tvNoData;
  }
}
