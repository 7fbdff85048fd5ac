package com.valtaza.imgocr;

import com.valtaza.imgocr.api.OcrClient;

/**
 * Holds the OCR client the app set up, for the screens that recognise images.
 */
public class OcrManager {
    public static OcrClient client;

    /**
     * Returns null until client is assigned; nothing here sets it.
     */
    public static OcrClient getClient() {
        return client;
    }
}
