/*
 * Holds MediaRecorder source, format, encoder, sample rate and file extension settings.
 */
package com.valtaza.media.recorder;

public class RecordConfig {

    public int audioSource;

    public int outputFormat;

    public int encoder;

    public int sampleRate;

    public String fileExtension;
}
