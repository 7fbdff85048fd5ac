package com.valtaza.media.recorder;

import android.media.MediaRecorder;

/**
 * Records in AMR narrowband from the mic at 8000 Hz. The settings are held in config2, not in the
 * inherited config field.
 */
public class AmrRecorder extends AbstractRecorder {

    public static AmrRecorder instance;

    public RecordConfig config2;

    public AmrRecorder() {
        config2 = new RecordConfig();
        config2.audioSource = MediaRecorder.AudioSource.MIC;
        config2.outputFormat = MediaRecorder.OutputFormat.AMR_NB;
        config2.encoder = MediaRecorder.AudioEncoder.AMR_NB;
        config2.sampleRate = 8000;
        config2.fileExtension = ".amr";
    }

    /**
     * This stops any active recording first, so listeners still receive IDLE before they are
     * cleared.
     */
    public void release() {
        stopRecording();
        synchronized (listeners) {
            listeners.clear();
        }
        instance = null;
    }
}
