/*
 * Shows a name prompt built from dialog_rename_style, with its cancel and confirm buttons both
 * handled by the dialog itself as click listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogRenameStyleBinding;

import mnc.audacity.editor.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a name. title, when set before show(), replaces the label; confirm closes the dialog and
 * hands the entered text to the listener.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameStyleBinding> implements View.OnClickListener {
    public String title;
    private RenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    public void initView(View view) {
        // A null or empty title leaves the layout's own label.
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.tvName.setText(title);
        }
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivCancel) {
            dismiss();
        } else if (id == R.id.ivConfirm) {
            // Trimming first means a name of only spaces is treated as empty.
            String name = mDataBinding.etName.getText().toString().trim();
            // An empty name keeps the dialog open.
            if (!TextUtils.isEmpty(name)) {
                // The dialog is dismissed before the listener runs; with no listener set, the name
                // is dropped.
                dismiss();
                if (listener != null) {
                    listener.onRename(name);
                }
            }
        }
    }

    /**
     * Can be set any time before confirm; a later call replaces the earlier listener.
     */
    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    public interface RenameListener {
        void onRename(String name);
    }
}
