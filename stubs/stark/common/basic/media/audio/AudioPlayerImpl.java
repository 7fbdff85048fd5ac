// Stand-in for the vendor framework's audio player. The audio output device is not rebuilt: it keeps the play
// state, the position and the file's real length (ffprobe) on the main looper, ticking while playing (the position
// advances by elapsed time x speed), reports them to the listener, stops at the end, and makes no sound.
package stark.common.basic.media.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import stark.common.basic.utils.MediaUtil;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final int TICK_MS = 100;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private IListener mListener;
    private String mPath;
    private int mDuration;
    private int mPosition;
    private long mTime;
    private float mSpeed = 1;
    private float mPitch = 1;
    private boolean mPlaying;

    @Override
    public void play(String path) {
        stop();
        mPath = path;
        mDuration = (int) MediaUtil.getDuration(path);
        resume();
    }

    @Override
    public void pause() {
        if (!mPlaying) return;
        advance();
        mHandler.removeCallbacks(mTick);
        setPlaying(false);
    }

    /** Goes on playing; from the start when at the end. */
    @Override
    public void resume() {
        if (mPath == null || mPlaying) return;
        if (mPosition >= mDuration) mPosition = 0;
        mTime = SystemClock.uptimeMillis();
        setPlaying(true);
        mHandler.postDelayed(mTick, TICK_MS);
    }

    @Override
    public void stop() {
        mHandler.removeCallbacks(mTick);
        mPath = null;
        mPosition = 0;
        if (mPlaying) setPlaying(false);
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void seekTo(int ms) {
        mPosition = Math.max(0, Math.min(mDuration, ms));
        mTime = SystemClock.uptimeMillis();
        if (mListener != null) mListener.onUpdatePlayTime(mPosition, mDuration);
    }

    @Override
    public void setSpeed(float speed) {
        if (mPlaying) advance();
        mSpeed = speed;
    }

    @Override
    public void setPitch(float pitch) {
        mPitch = pitch;
    }

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        mPosition = (int) Math.min(mDuration, mPosition + (now - mTime) * mSpeed);
        mTime = now;
    }

    private void tick() {
        advance();
        if (mListener != null) mListener.onUpdatePlayTime(mPosition, mDuration);
        if (mPosition >= mDuration) {
            setPlaying(false);
        } else {
            mHandler.postDelayed(mTick, TICK_MS);
        }
    }

    private void setPlaying(boolean playing) {
        mPlaying = playing;
        if (mListener != null) mListener.onPlayChange(playing);
    }
}
