// Stand-in for the vendor framework's MediaUtil: media lengths, read with ffprobe.
package stark.common.basic.utils;

public class MediaUtil {

    /** The length of the media file (or URL) in ms; 0 when ffprobe can't tell. */
    public static long getDuration(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", path).start();
            String out = new String(process.getInputStream().readAllBytes()).trim();
            process.waitFor();
            return (long) (Double.parseDouble(out) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }
}
