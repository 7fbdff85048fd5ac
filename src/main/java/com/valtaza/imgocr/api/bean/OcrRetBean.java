package com.valtaza.imgocr.api.bean;

/**
 * The OCR service's answer.
 */
public class OcrRetBean {

    /**
     * One recognised line.
     */
    public static class Word {
        /**
         * Gson fills this from the JSON field words; it stays null when that field is absent.
         */
        private String words;

        public String getWords() {
            return words;
        }
    }
}
