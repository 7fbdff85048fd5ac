package com.valtaza.imgocr.api;

import androidx.annotation.Nullable;

/**
 * Gets the outcome of one recognition: data is the list of recognised lines, or null on failure
 * with the reason in message.
 */
public interface OcrCallback {
    /**
     * OcrApi passes "0" with the parsed lines, or "-1" with null data.
     */
    void onResult(String code, String message, @Nullable Object data);
}
