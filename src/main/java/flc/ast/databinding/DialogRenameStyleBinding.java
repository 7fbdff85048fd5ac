/*
 * Holds final references to the rename dialog's StkEditText input, its cancel and confirm buttons
 * and a name text, all set once by a subclass through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

/**
 * Views of the rename dialog.
 */
public abstract class DialogRenameStyleBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etName;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvName;

  /**
   * The two ImageView parameters are ordered cancel, then confirm; swapping them would compile and
   * invert the buttons.
   */
  public DialogRenameStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etName, ImageView ivCancel, ImageView ivConfirm, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.tvName = tvName;
  }
}
