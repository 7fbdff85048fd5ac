// Stand-in for the vendor framework's API manager: the speech API recognises audio with pocketsphinx (US
// English), after ffmpeg has made it a 16 kHz mono 16-bit wav. Results come on the main thread.
package stark.common.apis;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.base.ResultCallback;

public class ApiManager {
    private static final SpeechApi SPEECH_API = new SpeechApi();

    public static SpeechApi speechApi() {
        return SPEECH_API;
    }

    public static class SpeechApi {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        /** result: one entry per utterance heard (its words, space-separated); format and sampleRate are read from the file itself. */
        public void shortSpeechRec(LifecycleOwner owner, String format, int sampleRate, String path,
                                   ResultCallback<ShortSpeechRecRet> callback) {
            new Thread(() -> {
                ShortSpeechRecRet ret = null;
                String msg;
                try {
                    File wav = File.createTempFile("asr", ".wav");
                    if (new ProcessBuilder("ffmpeg", "-y", "-nostdin", "-v", "error", "-i", path, "-ar", "16000",
                            "-ac", "1", "-sample_fmt", "s16", wav.getPath()).inheritIO().start().waitFor() != 0) {
                        msg = "ffmpeg can't read " + path;
                    } else {
                        Process process = new ProcessBuilder("pocketsphinx_continuous", "-infile", wav.getPath(),
                                "-logfn", "/dev/null").redirectError(ProcessBuilder.Redirect.INHERIT).start();
                        List<String> result = new ArrayList<>();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        for (String line; (line = reader.readLine()) != null; ) {
                            if (!line.trim().isEmpty()) result.add(line.trim());
                        }
                        if (process.waitFor() == 0) {
                            ret = new ShortSpeechRecRet();
                            ret.result = result;
                            msg = "success";
                        } else {
                            msg = "pocketsphinx failed";
                        }
                    }
                    wav.delete();
                } catch (Exception e) {
                    msg = String.valueOf(e);
                }
                ShortSpeechRecRet data = ret;
                String message = msg;
                mHandler.post(() -> callback.onResult(data != null, message, data));
            }).start();
        }
    }
}
