/*
 * Holds final references to the three TextView tabs of the home layout, which a subclass passes in
 * through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: the page tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvTools;

  @NonNull
  public final TextView tvVoice;

  /**
   * All three parameters are TextView, so only their order (tvChange, tvTools, tvVoice) ties each
   * one to its field.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChange, TextView tvTools, TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvTools = tvTools;
    this.tvVoice = tvVoice;
  }
}
