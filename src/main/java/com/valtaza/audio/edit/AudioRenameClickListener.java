/*
 * Forwards a click to one of two static handlers on AudioRenameDialog, picked by the id given at
 * construction: 0 reaches onCancelClick, and every other value, negative ones included, reaches
 * onConfirmClick.
 */
package com.valtaza.audio.edit;

public final class AudioRenameClickListener implements android.view.View.OnClickListener {
    public final AudioRenameDialog dialog;
    public AudioRenameClickListener(AudioRenameDialog _dialog, int _methodId) {
        this.method_id = _methodId;
        dialog = _dialog;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch(method_id) {
            case 0 : {
                AudioRenameDialog.onCancelClick(this.dialog, view);

                break;
            }
            default: {
                AudioRenameDialog.onConfirmClick(this.dialog, view);

                break;
            }
        }
    }
    // selects which dialog handler this listener forwards to
    public final int method_id;
}
