package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Track of an audio file with a play head (ms); the part played so far is filled. With a listener
 * set, a touch moves the play head and reports the position.
 */
public class TrackView2 extends View {
    private final Paint mPaint = new Paint();
    private SeekListener mListener;
    private long mDuration;
    private long mPlayTime;

    public TrackView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int duration) {
        mDuration = duration;
        invalidate();
    }

    public void setPlayTime(int playTime) {
        mPlayTime = playTime;
        invalidate();
    }

    public void setListener(SeekListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, touches pass through to views below. A zero width would divide by
        // zero.
        if (mListener == null || mDuration <= 0 || getWidth() == 0) return false;
        // As in TrackView: x 75 on 300 px of a 60000 ms track is 15000 ms, clamped to 0..duration.
        mPlayTime = Math.max(0, Math.min(mDuration, (long) (event.getX() * mDuration / getWidth())));
        invalidate();
        // MOVE and also CANCEL land in default and are reported as onSeek.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mListener.onSeekStart(mPlayTime);
                break;
            case MotionEvent.ACTION_UP:
                mListener.onSeekEnd(mPlayTime);
                break;
            default:
                mListener.onSeek(mPlayTime, mDuration);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        if (mDuration <= 0) return;
        // 15000 of 60000 ms on 300 px puts the head at x 75. The part left of it is filled.
        float play = mPlayTime * getWidth() / (float) mDuration;
        mPaint.setColor(Color.rgb(144, 202, 249));
        canvas.drawRect(0, 0, play, getHeight(), mPaint);
        mPaint.setColor(Color.RED);
        canvas.drawRect(play - 1, 0, play + 1, getHeight(), mPaint);
    }

    public interface SeekListener {
        /** A touch went down at pos. */
        void onSeekStart(long pos);

        /** The touch moved to pos, on a track of the given duration. */
        void onSeek(long pos, long duration);

        /** The touch was let go at pos. */
        void onSeekEnd(long pos);
    }
}
