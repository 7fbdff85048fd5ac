/*
 * Holds final references to the eight TextView entries of the tools page, which a subclass passes
 * in through the constructor so screen code can use each one directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the tools page: one entry a tool.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClip;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvMix;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvToChar;

  @NonNull
  public final TextView tvWorks;

  /**
   * All eight parameters are TextView, in alphabetical order from tvClip to tvWorks. Since the
   * types match, only position links each argument to its field, and a swap compiles silently.
   */
  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClip, TextView tvCollect, TextView tvExtract, TextView tvMerge, TextView tvMix, TextView tvSpeed, TextView tvToChar, TextView tvWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClip = tvClip;
    this.tvCollect = tvCollect;
    this.tvExtract = tvExtract;
    this.tvMerge = tvMerge;
    this.tvMix = tvMix;
    this.tvSpeed = tvSpeed;
    this.tvToChar = tvToChar;
    this.tvWorks = tvWorks;
  }
}
