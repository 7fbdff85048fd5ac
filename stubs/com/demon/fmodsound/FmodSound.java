// Stand-in for the fmod voice-changer library (a Kotlin object): each vocal type the app offers is an ffmpeg
// audio effect.
package com.demon.fmodsound;

public final class FmodSound {
    public static final FmodSound INSTANCE = new FmodSound();

    private FmodSound() {
    }

    /** Writes src with the effect of the vocal type to dst; returns 0 on success (ffmpeg's exit code). */
    public int saveSound(String src, int type, String dst) {
        String filter;
        switch (type) {
            case 1: // higher voice
                filter = "rubberband=pitch=1.6";
                break;
            case 2: // deeper voice
                filter = "rubberband=pitch=0.65";
                break;
            case 3: // echo
                filter = "aecho=0.8:0.88:120:0.5";
                break;
            case 5: // robot: every frequency's phase set to zero
                filter = "afftfilt=real='hypot(re,im)':imag=0:win_size=512:overlap=0.75";
                break;
            case 6: // tremolo
                filter = "tremolo=f=6:d=0.8";
                break;
            case 7: // chorus
                filter = "chorus=0.6:0.9:50|60|40:0.4|0.32|0.3:0.25|0.4|0.3:2|2.3|1.3";
                break;
            default: // unchanged
                filter = "anull";
        }
        try {
            return new ProcessBuilder("ffmpeg", "-y", "-nostdin", "-v", "error", "-i", src, "-vn", "-af", filter, dst)
                    .inheritIO().start().waitFor();
        } catch (Exception e) {
            return -1;
        }
    }
}
