/*
 * Lifecycle values that AbstractRecorder stores and passes to its listeners.
 */
package com.valtaza.media.recorder;

/**
 * 录制状态
 */
public enum RecordState {
    IDLE, RECORDING, PAUSE
}
