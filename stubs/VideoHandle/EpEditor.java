// Stand-in for the video-handle library's EpEditor: each edit runs ffmpeg on a background thread and reports
// there: onProgress (0..1, from ffmpeg's -progress output against the expected length), then onSuccess, or
// onFailure when ffmpeg exits non-zero.
package VideoHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.MediaUtil;

public class EpEditor {

    public static void audioFormatConvert(String in, String out, OnEditorListener listener) {
        execCmd(Arrays.asList("-i", in, "-vn", out), MediaUtil.getDuration(in), listener);
    }

    /** Joins the medias (each within its clip) one after another. */
    public static void audioConcat(List<? extends EpMedia> medias, String out, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        long duration = 0;
        for (int i = 0; i < medias.size(); i++) {
            duration += input(args, medias.get(i));
            filter.append('[').append(i).append(":a]");
        }
        filter.append("concat=n=").append(medias.size()).append(":v=0:a=1");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-vn", out));
        execCmd(args, duration, listener);
    }

    /** Plays the audios over each other, as long as the longest. */
    public static void audioMix(List<EpAudio> audios, String out, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        long duration = 0;
        for (EpAudio audio : audios) {
            duration = Math.max(duration, input(args, audio));
        }
        args.addAll(Arrays.asList("-filter_complex", "amix=inputs=" + audios.size() + ":duration=longest", "-vn", out));
        execCmd(args, duration, listener);
    }

    /** Writes the audio with its tempo and pitch. */
    public static void audioExec(EpAudio audio, String out, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        long duration = input(args, audio);
        args.addAll(Arrays.asList("-af", "rubberband=tempo=" + audio.tempo + ":pitch=" + audio.pitch, "-vn", out));
        execCmd(args, (long) (duration / audio.tempo), listener);
    }

    /** Adds the media's input arguments (its clip as -ss/-t); returns its length in ms. */
    private static long input(List<String> args, EpMedia media) {
        long duration = MediaUtil.getDuration(media.path) - (long) (media.clipStart * 1000);
        if (media.clipStart > 0) {
            args.addAll(Arrays.asList("-ss", String.valueOf(media.clipStart)));
        }
        if (media.clipDuration >= 0) {
            args.addAll(Arrays.asList("-t", String.valueOf(media.clipDuration)));
            duration = Math.min(duration, (long) (media.clipDuration * 1000));
        }
        args.addAll(Arrays.asList("-i", media.path));
        return duration;
    }

    /**
     * Runs ffmpeg with args (its arguments after "ffmpeg"; -y, -nostdin and -progress are put in front) on a
     * background thread. durationMs, the output's expected length (0: unknown, no progress), turns ffmpeg's
     * progress into fractions.
     */
    public static void execCmd(List<String> args, long durationMs, OnEditorListener listener) {
        new Thread(() -> {
            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-v", "error", "-progress", "pipe:1"));
            cmd.addAll(args);
            try {
                Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = reader.readLine()) != null; ) {
                    if (durationMs > 0 && line.matches("out_time_us=\\d+")) {
                        listener.onProgress(Math.min(1f, Long.parseLong(line.substring(12)) / 1000f / durationMs));
                    }
                }
                if (process.waitFor() == 0) {
                    listener.onSuccess();
                    return;
                }
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            }
            listener.onFailure();
        }).start();
    }
}
