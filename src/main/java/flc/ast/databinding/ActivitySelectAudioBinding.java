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
 * Holds the select-audio screen's views under generic names. Two StkTextView fields carry the
 * primary and secondary text.
 */
public abstract class ActivitySelectAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final StkRelativeLayout stkRelativeLayout;

  @NonNull
  public final StkRecycleView stkRecycleView;

  @NonNull
  public final StkTextView primaryText;

  @NonNull
  public final StkTextView secondaryText;

  @NonNull
  public final TextView textView;

  /**
   * Each argument is stored in the field of the same name. Keep the argument order fixed, because
   * several share a type.
   */
  public ActivitySelectAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout, StkRelativeLayout stkRelativeLayout,
      StkRecycleView stkRecycleView, StkTextView primaryText, StkTextView secondaryText,
      TextView textView) {
    // The local field count is forwarded to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.stkRelativeLayout = stkRelativeLayout;
    this.stkRecycleView = stkRecycleView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.textView = textView;
  }
}
