/*
 * Keeps the state shared by MediaRecorder-based recorders: a listener list guarded by its own
 * lock, the current RecordState, settings, output path and recorded time so far. stopRecording
 * reads mediaRecorder and recordStartTime, shuts the recorder down and reports the move to IDLE
 * through dispatchState.
 */
package com.valtaza.media.recorder;

import android.media.MediaRecorder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRecorder {

    public List<RecorderListener> listeners = new ArrayList<>();

    public RecordState state = RecordState.IDLE;

    public MediaRecorder mediaRecorder;
    public RecordConfig config;

    public long recordStartTime;
    public long recordedDuration;
    public String filePath;

    public void removeListener(RecorderListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Errors from stop() are only printed, so release() and clearing the field still run.
     * Listeners hear IDLE only if the state was not already IDLE.
     */
    public void stopRecording() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        // Time is added only while RECORDING: recordStartTime 1000 and a stop at 4500 adds 3500
        // ms.
        if (state == RecordState.RECORDING) {
            recordedDuration += System.currentTimeMillis() - recordStartTime;
        }
        if (state != RecordState.IDLE) {
            dispatchState(RecordState.IDLE);
        }
        state = RecordState.IDLE;
    }

    public final void dispatchState(RecordState state) {
        synchronized (listeners) {
            for (RecorderListener listener : listeners) {
                listener.onStateChanged(state);
            }
        }
    }


}
