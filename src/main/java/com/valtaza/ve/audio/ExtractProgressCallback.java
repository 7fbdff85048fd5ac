package com.valtaza.ve.audio;

import com.valtaza.ve.core.VeEditorListener;

import mnc.audacity.editor.R;

/**
 * Shows an extraction's progress on the host screen and hands it the result (the editor calls it
 * on the main thread).
 */
public class ExtractProgressCallback implements VeEditorListener {
    private final VideoExtractAudioActivity.ExtractListener listener;

    public ExtractProgressCallback(VideoExtractAudioActivity.ExtractListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgress(int progress) {
        VideoExtractAudioActivity activity = listener.activity;
        // Each step calls showDialog again with the new percent. For example, 42 fills the format
        // with "42%".
        activity.showDialog(activity.getString(R.string.ve_handle_percent_format, progress + "%"));
    }

    @Override
    public void onFailure(String msg) {
        // The activity closes the dialog and shows the message itself.
        listener.activity.onExtractFailure(msg);
    }

    @Override
    public void onSuccess(String outPath) {
        listener.activity.onExtractSuccess(outPath);
    }
}
