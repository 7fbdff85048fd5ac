// Stand-in for the vendor framework's MimeUtils: tells video and audio files by their extension.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MimeUtils {
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv",
            "webm", "mpg", "mpeg", "ts", "m4v");
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "m4a", "aac", "amr", "flac", "ogg",
            "wma", "opus", "mid", "midi");

    public static boolean isVideoMimeType(String path) {
        return VIDEO.contains(extension(path));
    }

    public static boolean isAudioMimeType(String path) {
        return AUDIO.contains(extension(path));
    }

    private static String extension(String path) {
        return FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT);
    }
}
