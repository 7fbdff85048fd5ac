package com.valtaza.imgocr.api;

/**
 * An OCR client on one service account.
 */
public class OcrClient {
    public final OcrApi api;

    /**
     * api is kept as given; null is not checked here.
     */
    public OcrClient(OcrApi api) {
        this.api = api;
    }
}
