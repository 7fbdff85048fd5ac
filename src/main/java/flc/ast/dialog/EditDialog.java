/*
 * Shows a bottom-anchored sheet with delete, rename and save buttons that closes when the user
 * taps outside it. A click on any of the buttons first dismisses the sheet and then calls the
 * matching method on the optional listener. Callers must install the EditListener through
 * setListener to receive the choice.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogEditStyleBinding;

import mnc.audacity.editor.R;

import stark.common.basic.base.BaseSmartDialog;

public class EditDialog extends BaseSmartDialog<DialogEditStyleBinding> implements View.OnClickListener {
    /**
     * May stay null; each click checks it, so without a listener a button only closes the dialog.
     */
    private EditListener listener;

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivDelete.setOnClickListener(this);
        mDataBinding.ivRename.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The dialog is dismissed before the callback runs, so a listener that opens another
        // dialog does not stack it on top of this one.
        if (id == R.id.ivDelete) {
            dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        } else if (id == R.id.ivRename) {
            dismiss();
            if (listener != null) {
                listener.onRename();
            }
        } else if (id == R.id.ivSave) {
            dismiss();
            if (listener != null) {
                listener.onSave();
            }
        }
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    public interface EditListener {
        void onDelete();

        void onRename();

        void onSave();
    }
}
