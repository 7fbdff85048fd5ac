package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Track of an audio file with a selected range (start and end handles) and a play head, all in ms.
 * A touch drags the handle nearer to it: the range is reported while it moves, the moved handle
 * when it is let go.
 */
public class TrackView extends View {
    /**
     * Shared by every draw call, so onDraw allocates nothing. Only its colour changes between
     * rects.
     */
    private final Paint mPaint = new Paint();
    private SeekListener mListener;
    private long mDuration;
    private long mStartTime;
    private long mEndTime;
    private long mPlayTime;
    /**
     * The handle this gesture moves. It is chosen on ACTION_DOWN and kept until the next one.
     */
    private boolean mDragStart;

    public TrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the track's length and selects all of it. */
    public void setDuration(int duration) {
        // Any earlier selection is dropped, so set the range after the duration.
        mDuration = duration;
        mStartTime = 0;
        mEndTime = duration;
        invalidate();
    }

    public void setPlayTime(int playTime) {
        mPlayTime = playTime;
        invalidate();
    }

    public void setListener(SeekListener listener) {
        mListener = listener;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getDuration() {
        return mDuration;
    }

    /**
     * Not checked against the end handle or the duration; the caller keeps them in order.
     */
    public void setmStartTime(long startTime) {
        mStartTime = startTime;
        invalidate();
    }

    public void setmEndTime(long endTime) {
        mEndTime = endTime;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would divide by zero below. Returning false leaves the touch unhandled.
        if (mDuration <= 0 || getWidth() == 0) return false;
        // x 150 on a 300 px view of a 60000 ms track gives 30000 ms. Drags past either edge clamp
        // to 0 or the duration.
        long time = Math.max(0, Math.min(mDuration, (long) (event.getX() * mDuration / getWidth())));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // On a tie, such as both handles at the same time, the start handle is taken.
            mDragStart = Math.abs(time - mStartTime) <= Math.abs(time - mEndTime);
        }
        // Clamping against the other handle lets the handles meet but never cross.
        if (mDragStart) {
            mStartTime = Math.min(time, mEndTime);
        } else {
            mEndTime = Math.max(time, mStartTime);
        }
        invalidate();
        if (mListener != null) {
            // Only ACTION_UP reports the moved handle alone; DOWN, MOVE and CANCEL all report the
            // range.
            if (event.getAction() != MotionEvent.ACTION_UP) {
                mListener.onRangeChange(mStartTime, mEndTime);
            } else if (mDragStart) {
                mListener.onStartChange(mStartTime);
            } else {
                mListener.onEndChange(mEndTime);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        if (mDuration <= 0) return;
        float start = x(mStartTime), end = x(mEndTime), play = x(mPlayTime);
        mPaint.setColor(Color.rgb(144, 202, 249));
        canvas.drawRect(start, 0, end, getHeight(), mPaint);
        mPaint.setColor(Color.rgb(21, 101, 192));
        canvas.drawRect(start, 0, start + 6, getHeight(), mPaint);
        canvas.drawRect(end - 6, 0, end, getHeight(), mPaint);
        mPaint.setColor(Color.RED);
        canvas.drawRect(play - 1, 0, play + 1, getHeight(), mPaint);
    }

    private float x(long time) {
        return time * getWidth() / (float) mDuration;
    }

    public interface SeekListener {
        /** The range while a handle is dragged. */
        void onRangeChange(long startTime, long endTime);

        /** The start handle was let go there. */
        void onStartChange(long startTime);

        /** The end handle was let go there. */
        void onEndChange(long endTime);
    }
}
