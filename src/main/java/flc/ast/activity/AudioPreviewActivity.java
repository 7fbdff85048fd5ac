/*
 * Plays one audio file given through static fields, shows its progress, and lets the user replay,
 * save or go back. initView creates the player, starts playback of sAudioPath and registers this
 * activity as its listener. The player then drives the UI through onPlayChange, which spins the
 * disc and swaps the play icon, and onUpdatePlayTime, which fills the time labels and seek bar.
 * Lifecycle callbacks pause and resume the same player, and onDestroy stops it. Saving copies the
 * file into one of three app folders chosen by the static flags.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioPreviewBinding;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;

public class AudioPreviewActivity extends BaseAc<ActivityAudioPreviewBinding> implements IAudioPlayer.IListener {

    /**
     * Static, so the launching screen must set it before starting this activity; it keeps its
     * value after the activity closes.
     */
    public static String sAudioPath;

    /**
     * Together with sHasCreateRecord, this picks the save folder in saveAudio; sHasCreateRecord is
     * checked first, so it wins when both are true.
     */
    public static boolean sHasVoice;

    public static boolean sHasCreateRecord;

    public IAudioPlayer mAudioPlayer;

    private ObjectAnimator objectAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_preview;
    }

    @Override
    public void initView() {

        // The frame animation is optional: mPlayAnim stays null unless the view's background is an
        // AnimationDrawable, and every later use checks for null.
        if (mDataBinding.ivPlayAnim != null) {
            Drawable background = mDataBinding.ivPlayAnim.getBackground();
            if (background != null && background instanceof AnimationDrawable) {
                mPlayAnim = ((AnimationDrawable) background);
            }
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        // Endless rotation while audio is playing
        objectAnimator = ObjectAnimator.ofFloat(mDataBinding.ivRotate, "rotation", 0f, 360f);
        objectAnimator.setDuration(3000);
        // An INFINITE repeat count makes the spin endless; onPlayChange pauses it rather than
        // ending it, so playback resumes from the current angle.
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            // Built through an overridable factory method so a subclass can supply another
            // IAudioPlayer; playback starts at once, before the first onResume.
            mAudioPlayer = createAudioPlayer();
        mAudioPlayer.play(sAudioPath);
        mAudioPlayer.setListener(this);
    }

    @NonNull
    public IAudioPlayer createAudioPlayer() {
        return new AudioPlayerImpl();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivPlay) {
            clickPlayPause();
        } else if (id == R.id.ivRestart) {
            setResult(Activity.RESULT_OK);
            onBackPressed();
        } else {
            // ivSave is not matched here and is handed to the base class; its action lives in
            // onClickCallback.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSave) {
            saveAudio();
        }
    }

    /**
     * Builds the target path from the file name only. For example, with sHasVoice true,
     * sHasCreateRecord false and sAudioPath ending in "a.mp3", the copy goes to "<files
     * dir>/voiceFolder/a.mp3". The source file is left in place.
     */
    private void saveAudio() {
        String savePath;

        if (sHasCreateRecord) {
            savePath = PathUtils.getFilesPathExternalFirst() + "/createFolder/" + FileUtils.getFileName(sAudioPath);
        } else if (sHasVoice) {
            savePath = PathUtils.getFilesPathExternalFirst() + "/voiceFolder/" + FileUtils.getFileName(sAudioPath);
        } else {
            savePath = PathUtils.getFilesPathExternalFirst() + "/changeFolder/" + FileUtils.getFileName(sAudioPath);
        }

        FileUtils.copy(sAudioPath, savePath);

        ToastUtils.showShort(getString(R.string.save_success));
        onBackPressed();
    }

    private void clickPlayPause() {
        // Pauses when the player reports playing and resumes otherwise; the icon and animations
        // change later, in onPlayChange.
        if (mAudioPlayer == null) return;
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        } else {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (mDataBinding.ivPlay != null) {
            if (isPlaying) {
                // A paused animator resumes from its current angle; start is only for the first
                // play, when it has never run.
                if (objectAnimator.isPaused()) {
                    objectAnimator.resume();
                } else {
                    objectAnimator.start();
                }
                mDataBinding.ivPlay.setImageResource(R.drawable.azantt);
                if (mPlayAnim != null) {
                    mPlayAnim.start();
                }
            } else {
                objectAnimator.pause();
                mDataBinding.ivPlay.setImageResource(R.drawable.aboff);
                if (mPlayAnim != null) {
                    mPlayAnim.stop();
                }
            }
        }
    }

    /**
     * Frame animation taken from ivPlayAnim's background in initView; it runs only while audio
     * plays.
     */
    private AnimationDrawable mPlayAnim;

    @Override
    public void onUpdatePlayTime(int current, int total) {
        // Both values are in milliseconds, so 75000 is shown as "01:15"; the seek bar's max is
        // reset on every tick to the total.
        mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(current, "mm:ss"));
        mDataBinding.tvDuration.setText(TimeUtils.millis2String(total, "mm:ss"));
        mDataBinding.sbPlay.setMax(total);
        mDataBinding.sbPlay.setProgress(current);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player for good when the screen is destroyed; the null check covers a destroy
        // before initView created it.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    /**
     * Pausing here and resuming in onResume halts playback while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }
}
