// Stand-in for the text-to-speech library's speaker: espeak-ng speaks the text into a wav file. The listeners
// are called on the main thread.
package com.valtaza.tts.lib;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class TtSpeaker {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** Reports whether espeak-ng runs. */
    public TtSpeaker(InitListener listener) {
        new Thread(() -> {
            boolean success;
            try {
                success = new ProcessBuilder("espeak-ng", "--version").start().waitFor() == 0;
            } catch (Exception e) {
                success = false;
            }
            boolean ret = success;
            mHandler.post(() -> listener.onInit(ret));
        }).start();
    }

    /** Speaks text into a new wav file and hands its path to the listener (null when espeak-ng fails); flag is unused. */
    public void speak(String text, boolean flag, SpeakListener listener) {
        new Thread(() -> {
            String path = null;
            try {
                File wav = File.createTempFile("tts", ".wav");
                // Chinese text gets the Mandarin voice.
                String voice = text.matches("(?s).*\\p{IsHan}.*") ? "cmn" : "en-us";
                Process process = new ProcessBuilder("espeak-ng", "-v", voice, "--stdin", "-w", wav.getPath()).start();
                try (OutputStream in = process.getOutputStream()) {
                    in.write(text.getBytes(StandardCharsets.UTF_8));
                }
                if (process.waitFor() == 0) {
                    path = wav.getPath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String ret = path;
            mHandler.post(() -> listener.onSpeakComplete(ret));
        }).start();
    }

    public interface InitListener {
        void onInit(boolean success);
    }

    public interface SpeakListener {
        void onSpeakComplete(String wavPath);
    }
}
