// Stand-in for the video-handle library's EpMedia: a media file, optionally clipped to a time range.
package VideoHandle;

public class EpMedia {
    final String path;
    float clipStart;
    float clipDuration = -1;

    public EpMedia(String path) {
        this.path = path;
    }

    /** Keeps durationSec seconds from startSec on. */
    public void clip(float startSec, float durationSec) {
        clipStart = startSec;
        clipDuration = durationSec;
    }
}
