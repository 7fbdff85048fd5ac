package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;

/** Shows an audio file's play progress (setDuration, setPlayTime); no listener, so touches pass. */
public class StkAudioTrackView extends TrackView2 {
    /**
     * Layout-inflation constructor; everything else is inherited from TrackView2.
     */
    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
