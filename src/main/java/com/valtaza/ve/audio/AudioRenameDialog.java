package com.valtaza.ve.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Video edit rename dialog. Confirm closes it and runs the action the host hands in.
 */
public class AudioRenameDialog extends Dialog {
    public View.OnClickListener action;

    public AudioRenameDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Dismisses first, so the action runs with the dialog closed. With no action set, the click
     * only closes it.
     */
    public static void onConfirmClick(AudioRenameDialog dialog, View view) {
        dialog.dismiss();
        if (dialog.action != null) {
            dialog.action.onClick(view);
        }
    }
}
