/*
 * Shows a dialog with a title and a seek bar, and exposes the bar for callers to drive the
 * progress display.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogProgressStyleBinding;

import mnc.audacity.editor.R;

import stark.common.basic.base.BaseSmartDialog;

public class ProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> {
    public SeekBar sbProgress;
    public String title;

    public ProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View view) {

        // The title is read only here, so it takes effect only if set before initView runs; when
        // it is empty or null, the layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.tvTitle.setText(title);
        }

        // sbProgress is null until initView has run.
        sbProgress = mDataBinding.sbProgress;
    }
}
