/*
 * Callback that AbstractRecorder.dispatchState calls with each new RecordState.
 */
package com.valtaza.media.recorder;

public interface RecorderListener {
    void onStateChanged(RecordState state);
}
