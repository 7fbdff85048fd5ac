// Stand-in for the bottom-track library's clip track view: a bar over the video's length with a left
// and a right slider; dragging moves the nearer slider and reports the selected range (clip mode).
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

public class BottomTrackView extends View {
    private final Paint mPaint = new Paint();
    private TrackModel.ClipVideoMode mClipVideoMode;
    private TrackModel.ClipMode mMode;
    private ClipVideoListener mListener;
    private long mDuration;
    private long mStart;
    private long mEnd;

    public BottomTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
        mClipVideoMode = mode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        mMode = mode;
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        mListener = listener;
    }

    /** Loads a video of the given length, with the selection running from start to end. */
    public void loadVideo(String videoPath, long duration, boolean showSliders, long start, long end, int sliderCount) {
        // This stub keeps only the duration and the selection's start and end; videoPath,
        // showSliders and sliderCount are ignored, though the library's view takes them to set up
        // its track.
        mDuration = duration;
        mStart = start;
        mEnd = end;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDuration <= 0 || getWidth() == 0) return false;
        long time = Math.max(0, Math.min(mDuration, (long) (event.getX() * mDuration / getWidth())));
        boolean left = Math.abs(time - mStart) <= Math.abs(time - mEnd);
        if (left) {
            mStart = Math.min(time, mEnd);
        } else {
            mEnd = Math.max(time, mStart);
        }
        invalidate();
        if (mListener != null) {
            if (left) {
                mListener.clipLeftSliderChange(mStart, mStart, mEnd, 0, 0);
            } else {
                mListener.clipRightSliderChange(mEnd, mStart, mEnd, 0, 0);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDuration <= 0) return;
        mPaint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        mPaint.setColor(Color.YELLOW);
        canvas.drawRect(mStart * getWidth() / (float) mDuration, 0, mEnd * getWidth() / (float) mDuration,
                getHeight(), mPaint);
    }
}
