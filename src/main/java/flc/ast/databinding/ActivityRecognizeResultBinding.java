/*
 * Declares typed, non-null fields for the recognize result screen. The constructor passes the
 * component, root and local field count to ViewDataBinding, then keeps ivBack, ivCopy, sbSpeed,
 * sbTone and tvContent in their fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityRecognizeResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TextView rather than ImageView, so callers set its text and clicks through TextView
   * methods.
   */
  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final SeekBar sbTone;

  @NonNull
  public final TextView tvContent;

  public ActivityRecognizeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivConfirm, TextView ivCopy, ImageView ivPlay,
      StkRecycleView rvAudio, SeekBar sbSpeed, SeekBar sbTone, TextView tvContent,
      TextView tvSpeedValue, TextView tvToneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.sbSpeed = sbSpeed;
    this.sbTone = sbTone;
    this.tvContent = tvContent;
  }
}
