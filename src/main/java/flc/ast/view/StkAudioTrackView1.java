package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;

/** The speech-to-text screen's track: a TrackView2 (play progress, seeking through its listener). */
public class StkAudioTrackView1 extends TrackView2 {
    /**
     * Inflated from layout XML. Seeking only works once setListener is called.
     */
    public StkAudioTrackView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
