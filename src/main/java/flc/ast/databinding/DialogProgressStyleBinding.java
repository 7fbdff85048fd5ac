/*
 * Holds final references to the progress dialog's seek bar and title text, set once by a subclass
 * through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the progress dialog.
 */
public abstract class DialogProgressStyleBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the seek bar before the title, matching the field order.
   */
  public DialogProgressStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbProgress = sbProgress;
    this.tvTitle = tvTitle;
  }
}
