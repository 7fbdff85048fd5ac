/*
 * Each edit builds a command-line argument list (-i, -vn, -ss, -t) and passes it to run, together
 * with the duration used for progress and the output path. run hands all three to
 * EpEditor.execCmd. outPath names the output with a millisecond timestamp in a "ve" folder under
 * the app's internal cache. EpEditor's callbacks are reposted to a main-looper Handler, so
 * listeners can touch views. Progress arrives as a fraction and reaches listeners as whole
 * percent.
 */
package com.valtaza.ve.core.epeditor;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.ve.core.EditorListener;
import com.valtaza.ve.core.VeEditor;
import com.valtaza.ve.core.VeEditorListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;

/**
 * The video editor engine on EpEditor. Each edit writes a new file in the app's cache and reports
 * on the main thread: progress in percent, then the output path or a failure message.
 */
public class EpEditor2 implements VeEditor {
    /**
     * One handler serves every edit; posting through it moves EpEditor's callbacks onto the main
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void extractAudio(String videoPath, AudioFormat audioFormat, VeEditorListener listener) {
        String out = outPath(audioFormat.getSuffix());
        // -vn drops the video stream, and the suffix from audioFormat sets the output type. The
        // whole video's length is the progress scale.
        run(Arrays.asList("-i", videoPath, "-vn", out), MediaUtil.getDuration(videoPath), out,
                listener::onProgress, listener::onSuccess, listener::onFailure);
    }

    /**
     * Times come in milliseconds, but -ss and -t take seconds. For example, startMs 1500 and endMs
     * 4000 give -ss 1.5 and -t 2.5, and the 2500 ms span is the progress scale. The output keeps
     * the source file's extension.
     */
    public void tailorVideo(String videoPath, long startMs, long endMs, VeEditorListener listener) {
        String out = outPath("." + FileUtils.getFileExtension(videoPath));
        run(Arrays.asList("-ss", String.valueOf(startMs / 1000f), "-i", videoPath, "-t", String.valueOf((endMs - startMs) / 1000f), out),
                endMs - startMs, out, listener::onProgress, listener::onSuccess, listener::onFailure);
    }

    /**
     * Same flow as extractAudio, but it reports through EditorListener, whose failure method is
     * onError.
     */
    public void convertVideoFormat(String videoPath, VideoFormat videoFormat, EditorListener listener) {
        String out = outPath(videoFormat.getSuffix());
        run(Arrays.asList("-i", videoPath, out), MediaUtil.getDuration(videoPath), out,
                listener::onProgress, listener::onSuccess, listener::onError);
    }

    public List<VideoFormat> getVideoFormats() {
        // Returns a fresh list on each call, so callers may change it.
        return new ArrayList<>(Arrays.asList(VideoFormat.values()));
    }

    private static String outPath(String suffix) {
        String dir = PathUtils.getInternalAppCachePath() + "/ve";
        // Makes sure the folder exists before a file is named inside it.
        FileUtils.createOrExistsDir(dir);
        // The name is the current time in milliseconds followed by the suffix, which must carry
        // its own leading dot; tailorVideo adds one itself.
        return dir + "/" + System.currentTimeMillis() + suffix;
    }

    private void run(List<String> args, long durationMs, String out, Callback<Integer> progress,
                     Callback<String> success, Callback<String> failure) {
        // durationMs is passed to EpEditor for its progress reports.
        EpEditor.execCmd(args, durationMs, new OnEditorListener() {
            @Override
            public void onSuccess() {
                mHandler.post(() -> success.call(out));
            }

            @Override
            public void onFailure() {
                // EpEditor's failure carries no detail, so the listener always gets the same
                // localised handle_failure string.
                mHandler.post(() -> failure.call(Utils.getApp().getString(R.string.handle_failure)));
            }

            @Override
            public void onProgress(float p) {
                // p is a fraction, so 0.42 becomes 42; the cast truncates, so 0.999 gives 99.
                mHandler.post(() -> progress.call((int) (p * 100)));
            }
        });
    }

    /**
     * Lets run take the listener methods as method references, whichever listener interface they
     * come from.
     */
    private interface Callback<T> {
        void call(T value);
    }
}
