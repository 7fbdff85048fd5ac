package com.valtaza.ve.core;

/**
 * Reports one format conversion: progress in percent, then the output path or the error message.
 */
public interface EditorListener {
    void onProgress(int progress);

    /**
     * Same reports as VeEditorListener, but failure arrives through onError.
     */
    void onError(String msg);

    void onSuccess(String outPath);
}
