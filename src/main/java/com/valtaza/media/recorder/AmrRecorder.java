package com.valtaza.media.recorder;

import android.media.MediaRecorder;

/**
 * Records in AMR narrowband from the mic at 8000 Hz. The settings are held in defaultConfig, not in
 * the inherited config field.
 */
public class AmrRecorder extends AbstractRecorder {

    public static AmrRecorder instance;

    public RecordConfig defaultConfig;

    public AmrRecorder() {
        defaultConfig = new RecordConfig();
        defaultConfig.audioSource = MediaRecorder.AudioSource.MIC;
        defaultConfig.outputFormat = MediaRecorder.OutputFormat.AMR_NB;
        defaultConfig.encoder = MediaRecorder.AudioEncoder.AMR_NB;
        defaultConfig.sampleRate = 8000;
        defaultConfig.fileExtension = ".amr";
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
