// Stand-in for the video-handle library's EpAudio: an audio file with a tempo and a pitch factor (1 = unchanged).
package VideoHandle;

public class EpAudio extends EpMedia {
    float tempo = 1;
    float pitch = 1;

    public EpAudio(String path) {
        super(path);
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }
}
