/*
 * Lets the user choose a time range of the audio at sOriAudioPath, hear it while adjusting, then
 * cut that range into a new file and open it in AudioPreviewActivity. Playback starts in initView,
 * and the first onUpdatePlayTime reports the duration. That duration sets the track view length,
 * mEndTime and mTotalTime. The range changes either by dragging the TrackView, through its
 * SeekListener, or by the four one-second step buttons, and both paths keep mStartTime, mEndTime
 * and the time labels in step. Confirm opens a RenameDialog, and the chosen name drives
 * executeCrop, which cuts in the background and passes the output path on. sOriAudioPath must be
 * set before the activity starts.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioClipsBinding;
import flc.ast.dialog.ProgressDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.view.TrackView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioClipsActivity extends BaseAc<ActivityAudioClipsBinding> implements IAudioPlayer.IListener {
    /**
     * Source audio path, static so the launching screen sets it before start; initView plays it
     * and executeCrop cuts from it.
     */
    public static String sOriAudioPath;
    private RenameDialog renameDialog;
    private ProgressDialog mProgressDialog;
    /**
     * Selection start in milliseconds, updated by drags and by the start step buttons.
     */
    private long mStartTime = 0;
    /**
     * Path of the last cut file; onDestroy deletes it when set.
     */
    private String mResultPath;
    /**
     * Selection end in milliseconds; stays 0 until the first onUpdatePlayTime sets it to the
     * duration.
     */
    private long mEndTime = 0;
    public IAudioPlayer mAudioPlayer;
    /**
     * Makes the duration setup in onUpdatePlayTime run once only.
     */
    private boolean isInitTrackViewDuration = false;
    /**
     * Full length in milliseconds from the player; the end step buttons check against it.
     */
    private long mTotalTime = 0;

    /**
     * The choice follows the player's own state; the icon change comes back through onPlayChange.
     */
    private void clickPlayPause() {
        if (mAudioPlayer == null) return;
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        } else {
            mAudioPlayer.resume();
        }
    }

    /**
     * Shows the progress dialog, then in the background cuts the selected range with EpEditor and
     * emits the output path, which accept hands to the preview screen.
     */
    private void executeCrop(String name) {
        mProgressDialog.title = getString(R.string.change_ing_text);
        mProgressDialog.show();
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // A selection still covering the whole track means nothing to cut, so nothing is
                // emitted and accept never runs.
                if (mDataBinding.trackView.getStartTime() == 0L && mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()) {
                    mProgressDialog.dismiss();
                    ToastUtils.showShort(R.string.ae_set_crop_range);
                    return;
                }
                EpMedia epMedia = new EpAudio(sOriAudioPath);
                float startTimeSeconds = mDataBinding.trackView.getStartTime() / 1000f;
                // This is the clip length, not an end point. For example, a start of 2500 ms and
                // an end of 7000 ms give clip(2.5, 4.5). It is clamped at 0 in case the end sits
                // before the start.
                float lengthSeconds = mDataBinding.trackView.getEndTime() / 1000f - startTimeSeconds;
                if (lengthSeconds < 0) {
                    lengthSeconds = 0;
                }
                epMedia.clip(startTimeSeconds, lengthSeconds);//起始时间,剪切时长
                String fileName;
                // Everything from the first dot is dropped, so "mix.final.wav" becomes "mix".
                if (name.contains(".")) {
                    fileName = name.substring(0, name.indexOf("."));
                } else {
                    fileName = name;
                }
                // The output keeps the source file's extension, e.g. name "mix" and source "a.mp3"
                // give a file named "mix.mp3" in the work folder.
                String out = WorkPathUtil.generateAudioFilePathByName(fileName + "." + FileUtils.getFileExtension(sOriAudioPath));
                List<EpMedia> epMedias = new ArrayList<EpMedia>();
                epMedias.add(epMedia);
                // Concatenating a one-item list writes just the clipped segment to out.
                EpEditor.audioConcat(epMedias, out, new OnEditorListener() {
                    @Override
                    public void onProgress(float progress) {
                        // The reported progress is multiplied by 100 and rounded, so 0.374 shows
                        // as 37.
                        mProgressDialog.sbProgress.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public void onSuccess() {
                        mProgressDialog.dismiss();
                        // Emitting the path is what triggers accept below.
                        emitter.onNext(out);
                    }

                    @Override
                    public void onFailure() {
                        mProgressDialog.dismiss();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.handle_failure));
                        // Removes any partly written output.
                        FileUtils.delete(out);
                    }
                });
            }

            @Override
            public void accept(String path) {
                // Kept so onDestroy can delete the cut file.
                mResultPath = path;
                // These statics configure AudioPreviewActivity and must be set before it starts.
                AudioPreviewActivity.sAudioPath = path;
                AudioPreviewActivity.sHasCreateRecord = true;
                AudioPreviewActivity.sHasVoice = false;
                startActivityForResult(new Intent(mContext, AudioPreviewActivity.class), REQ_RESULT_CODE);
            }
        });
    }

    /**
     * Closes the rename dialog, then starts the cut with the entered name.
     */
    private void onNameChosen(String name) {
        renameDialog.dismiss();
        executeCrop(name);
    }

    private void showNameDialog() {
        // A fresh dialog is built on each confirm; the field keeps the latest so onNameChosen can
        // dismiss it.
        renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                onNameChosen(name);
            }
        });
        renameDialog.show();
    }

    @NonNull
    public IAudioPlayer createAudioPlayer() {
        return new AudioPlayerImpl();
    }

    public int REQ_RESULT_CODE = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_clips;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mProgressDialog = new ProgressDialog(mContext);
        mDataBinding.ivBack.setOnClickListener(this);
        mAudioPlayer = createAudioPlayer();
        // Playback starts at once; the duration only arrives later in onUpdatePlayTime, so the end
        // labels are not set here.
        mAudioPlayer.play(sOriAudioPath);
        mAudioPlayer.setListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivSReduce.setOnClickListener(this);
        mDataBinding.ivSAdd.setOnClickListener(this);
        mDataBinding.ivEReduce.setOnClickListener(this);
        mDataBinding.ivEAdd.setOnClickListener(this);
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvTrackStartTime.setText("00:00");
        // Each drag callback seeks playback to the edge just moved and resumes, so the user hears
        // from that point.
        mDataBinding.trackView.setListener(new TrackView.SeekListener() {
            @Override
            public void onRangeChange(long startTime, long endTime) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) startTime);
                    mAudioPlayer.resume();
                }
                mStartTime = startTime;
                mEndTime = endTime;
                mDataBinding.tvTrackStartTime.setText(TimeUtils.millis2String(startTime, "mm:ss"));
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(startTime, "mm:ss"));
                mDataBinding.tvTrackEndTime.setText(TimeUtils.millis2String(endTime, "mm:ss"));
                mDataBinding.tvEndTime.setText(TimeUtils.millis2String(endTime, "mm:ss"));
                // Selected length, e.g. 2000 to 9500 ms shows 00:07.
                mDataBinding.tvSelectTime.setText(TimeUtils.millis2String(endTime - startTime, "mm:ss"));
            }

            @Override
            public void onStartChange(long startTime) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) startTime);
                    mAudioPlayer.resume();
                }
                mStartTime = startTime;
                mDataBinding.tvTrackStartTime.setText(TimeUtils.millis2String(startTime, "mm:ss"));
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(startTime, "mm:ss"));
                // Only the start moved here, so the end is read back from the track view.
                mDataBinding.tvSelectTime.setText(TimeUtils.millis2String(mDataBinding.trackView.getEndTime() - startTime, "mm:ss"));
            }

            @Override
            public void onEndChange(long endTime) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) endTime);
                    mAudioPlayer.resume();
                }
                mEndTime = endTime;
                mDataBinding.tvTrackEndTime.setText(TimeUtils.millis2String(endTime, "mm:ss"));
                mDataBinding.tvEndTime.setText(TimeUtils.millis2String(endTime, "mm:ss"));
                mDataBinding.tvSelectTime.setText(TimeUtils.millis2String(endTime - mDataBinding.trackView.getStartTime(), "mm:ss"));
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK from the preview closes this screen as well.
        if (resultCode != RESULT_OK) {
            onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Confirm is handled in this callback rather than in onClick's switch.
        if (v.getId() == R.id.ivConfirm) showNameDialog();
    }

    @Override
    public void onClick(View view) {
        // Taps inside the fast-click window are ignored for every button in this switch.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPlay:
                clickPlayPause();
                break;
            case R.id.ivEAdd:
                // Steps the end one second later. With a 10000 ms duration, an end of 8500 becomes
                // 9500, but 9500 would give 10500, which is rejected.
                if (mEndTime >= mTotalTime) {
                    ToastUtils.showShort(R.string.max_hint);
                    break;
                }
                long laterEndTime = mDataBinding.trackView.getEndTime() + 1000L;
                if (laterEndTime >= mDataBinding.trackView.getDuration()) {
                    ToastUtils.showShort(R.string.max_hint);
                    break;
                }
                mEndTime = laterEndTime;
                mDataBinding.tvTrackEndTime.setText(TimeUtils.millis2String(mEndTime, "mm:ss"));
                mDataBinding.tvEndTime.setText(TimeUtils.millis2String(mEndTime, "mm:ss"));
                mDataBinding.trackView.setmEndTime(mEndTime);
                mDataBinding.tvSelectTime.setText(TimeUtils.millis2String(mEndTime - mStartTime, "mm:ss"));
                break;
            case R.id.ivEReduce:
                // Steps the end one second earlier while keeping over one second selected. Start
                // 2000 and end 4500 give 3500 (1500 ms left, accepted); end 4000 would leave
                // exactly 1000 ms and is rejected.
                if (mEndTime <= mStartTime || mEndTime > mTotalTime) {
                    ToastUtils.showShort(R.string.min_hint);
                    break;
                }
                long earlierEndTime = mEndTime - 1000L;
                if (earlierEndTime - mStartTime <= 1000L) {
                    ToastUtils.showShort(R.string.end_max_hint);
                    break;
                }
                mEndTime = earlierEndTime;
                mDataBinding.tvTrackEndTime.setText(TimeUtils.millis2String(mEndTime, "mm:ss"));
                mDataBinding.tvEndTime.setText(TimeUtils.millis2String(mEndTime, "mm:ss"));
                mDataBinding.trackView.setmEndTime(mEndTime);
                mDataBinding.tvSelectTime.setText(TimeUtils.millis2String(mEndTime - mStartTime, "mm:ss"));
                break;
            case R.id.ivSAdd:
                // Steps the start one second later, keeping it more than one second before the
                // end. With an end of 5000, a start of 2500 becomes 3500, but a start of 3000
                // would reach 4000 and is rejected.
                if (mStartTime >= mEndTime) {
                    ToastUtils.showShort(R.string.max_hint);
                    break;
                }
                long laterStartTime = mStartTime + 1000L;
                if (laterStartTime >= mEndTime - 1000) {
                    ToastUtils.showShort(R.string.start_time_hint);
                    break;
                }
                mStartTime = laterStartTime;
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(mStartTime, "mm:ss"));
                mDataBinding.tvTrackStartTime.setText(TimeUtils.millis2String(mStartTime, "mm:ss"));
                mDataBinding.trackView.setmStartTime(mStartTime);
                mDataBinding.tvSelectTime.setText(TimeUtils.millis2String(mEndTime - mStartTime, "mm:ss"));
                break;
            case R.id.ivSReduce:
                // A start under one second can't step back, so the start never goes negative: 1800
                // becomes 800, and 800 stays.
                if (mStartTime < 1000) {
                    ToastUtils.showShort(R.string.min_hint);
                    break;
                }
                long earlierStartTime = mStartTime - 1000L;
                if (earlierStartTime < 0) {
                    ToastUtils.showShort(R.string.min_hint);
                    break;
                }
                mStartTime = earlierStartTime;
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(mStartTime, "mm:ss"));
                mDataBinding.tvTrackStartTime.setText(TimeUtils.millis2String(mStartTime, "mm:ss"));
                mDataBinding.trackView.setmStartTime(mStartTime);
                mDataBinding.tvSelectTime.setText(TimeUtils.millis2String(mEndTime - mStartTime, "mm:ss"));
                break;
            default:
                super.onClick(view);
        }
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        // Swaps the play button icon to match the player state.
        if (mDataBinding.ivPlay != null) {
            if (isPlaying) {
                mDataBinding.ivPlay.setImageResource(R.drawable.azantt);
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.aboff);
            }
        }
    }

    @Override
    public void onUpdatePlayTime(int playTime, int duration) {
        // Runs on the first tick only: the whole file becomes the selection, with mStartTime still
        // 0.
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            mDataBinding.trackView.setDuration(duration);
            mEndTime = duration;
            mDataBinding.tvEndTime.setText(TimeUtils.millis2String(duration, "mm:ss"));
            mDataBinding.tvTrackEndTime.setText(TimeUtils.millis2String(duration, "mm:ss"));
            mTotalTime = duration;
        }
        mDataBinding.trackView.setPlayTime(playTime);//更新播放头
    }

    @Override
    public void onPause() {
        // Playback follows the activity lifecycle, pausing here and resuming in onResume.
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the player and removes the cut file made by executeCrop.
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        if (!TextUtils.isEmpty(mResultPath)) {
            FileUtils.delete(mResultPath);
        }
    }

}
