/*
 * Holds final references to the seven views of the sound pack layout: a back button, a rounded
 * background image, the package list and four TextViews. A subclass passes them in through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the sound pack screen, under the names the screen uses.
 */
public abstract class ActivityPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundImageView rather than ImageView, so callers get that class's own methods.
   */
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final StkRecycleView rvPackage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvListener;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments keep the fields' alphabetical order. The four TextView parameters at the end are
   * told apart only by position.
   */
  public ActivityPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RoundImageView ivBg, StkRecycleView rvPackage, TextView tvCount,
      TextView tvListener, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rvPackage = rvPackage;
    this.tvCount = tvCount;
    this.tvListener = tvListener;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }
}
