package com.valtaza.ve.core;

/**
 * Reports one edit: progress in percent, then the output path or the failure message.
 */
public interface VeEditorListener {
    /**
     * EpEditor2 passes the engine's fraction times 100, truncated to an int.
     */
    void onProgress(int progress);

    void onFailure(String msg);

    void onSuccess(String outPath);
}
