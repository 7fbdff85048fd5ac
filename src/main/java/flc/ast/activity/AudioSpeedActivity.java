/*
 * Lets the user change the speed and pitch of the audio at sAudioPath while hearing the change
 * live, then writes a new file with those settings. mSpeed and mPitch are the shared state: the
 * seek bars, the plus and minus buttons and the live player all read and write them, and
 * executeTransform passes them to EpAudio as pitch and tempo. Confirming opens RenameDialog, and
 * the chosen name becomes the output file, which is handed to AudioPreviewActivity through its
 * static fields. The output file is deleted when this screen is destroyed.
 */
package flc.ast.activity;


import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioSpeedBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.util.SpeedPitchProgress;

import io.reactivex.rxjava3.core.ObservableEmitter;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioSpeedActivity extends BaseAc<ActivityAudioSpeedBinding> implements IAudioPlayer.IListener {

    /**
     * Request code for the preview screen; onActivityResult does not compare against it, so every
     * result is handled the same way.
     */
    private static final int REQ_PREVIEW_CODE = 1;
    /**
     * Input file path, which must be set before this activity starts, since initView plays it at
     * once and executeTransform reads it as the source.
     */
    public static String
            sAudioPath;
    public IAudioPlayer mAudioPlayer;
    /**
     * Lets onUpdatePlayTime pass the duration to the track view only once; nothing in this class
     * clears it again.
     */
    private boolean isInitTrackViewDuration = false;

    /**
     * Speed and pitch multipliers, where 1.0 means unchanged; the plus and minus buttons keep
     * speed within 0.5 to 2.0 and pitch within 0.1 to 2.0.
     */
    private float mSpeed = 1.f;
    private float mPitch = 1.f;

    private RenameDialog renameDialog;

    /**
     * Path of the last exported file, kept so onDestroy can delete it.
     */
    private String mResultPath;


    @Override
    public int onCreate() {
        return R.layout.activity_audio_speed;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rlEvent5);
        mDataBinding.ivBack.setOnClickListener(this);

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.play(sAudioPath);
        mAudioPlayer.setListener(this);
        updateSpeedTxtValue();
        updatePitchTxtValue();
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivMinus1.setOnClickListener(this);
        mDataBinding.ivPlus1.setOnClickListener(this);
        mDataBinding.ivMinus2.setOnClickListener(this);
        mDataBinding.ivPlus2.setOnClickListener(this);
        // The speed bar has 16 positions (0 to 15) that SpeedPitchProgress.speedToProgress and
        // progressToSpeed map to and from mSpeed.
        mDataBinding.sbSpeed.setMax(15);
        mDataBinding.sbSpeed.setProgress(SpeedPitchProgress.speedToProgress(mSpeed));
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignoring changes that are not from the user means the setProgress calls in the
                // plus and minus handlers do not come back here and replace the exact 0.1-step
                // value with the bar's mapped one.
                if (!fromUser) return;
                mSpeed = SpeedPitchProgress.progressToSpeed(progress);
                updateSpeedTxtValue();
                if (mAudioPlayer != null) {
                    mAudioPlayer.setSpeed(mSpeed);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The pitch bar has 20 positions (0 to 19) that SpeedPitchProgress.pitchToProgress and
        // progressToPitch map to and from mPitch.
        mDataBinding.sbTone.setMax(19);
        mDataBinding.sbTone.setProgress(SpeedPitchProgress.pitchToProgress(mPitch));
        mDataBinding.sbTone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For the same reason as the speed bar, the setProgress call in
                // clickPitchMinusPlus must not reset mPitch here.
                if (!fromUser) return;
                mPitch = SpeedPitchProgress.progressToPitch(progress);
                updatePitchTxtValue();
                if (mAudioPlayer != null) {
                    mAudioPlayer.setPitch(mPitch);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any non-OK result, such as leaving the preview with
        // back, also closes this screen.
        if (resultCode != RESULT_OK) {
            onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped without any effect.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.ivPlay) {
                clickPlayPause();
            } else if (id == R.id.ivMinus1) {
                clickSpeedMinusPlus(true);
            } else if (id == R.id.ivPlus1) {
                clickSpeedMinusPlus(false);
            } else if (id == R.id.ivMinus2) {
                clickPitchMinusPlus(true);
            } else if (id == R.id.ivPlus2) {
                clickPitchMinusPlus(false);
            } else {
                // Any other id, ivConfirm included, goes to the base class.
                super.onClick(v);
            }
        }
    }

    /**
     * Steps pitch by 0.1 and clamps it. For example, at 0.1 a minus gives 0.0, which is raised
     * back to 0.1, and at 2.0 a plus gives 2.1, which is lowered to 2.0. The label, the bar and
     * the live player are then all brought in line with the new value.
     */
    private void clickPitchMinusPlus(boolean isMinus) {
        float delt = isMinus ? -1 : 1;
        mPitch += delt * 0.1f;
        if (mPitch < 0.1f) {
            mPitch = 0.1f;
        }
        if (mPitch > 2.f) {
            mPitch = 2.f;
        }
        updatePitchTxtValue();
        mDataBinding.sbTone.setProgress(SpeedPitchProgress.pitchToProgress(mPitch));
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    /**
     * Steps speed by 0.1 within 0.5 to 2.0. For example, at 0.5 a minus gives 0.4, which is raised
     * back to 0.5, and then the label, bar and player follow the new value.
     */
    private void clickSpeedMinusPlus(boolean isMinus) {
        float delt = isMinus ? -1 : 1;
        mSpeed += delt * 0.1f;
        if (mSpeed < 0.5f) {
            mSpeed = 0.5f;
        }
        if (mSpeed > 2.f) {
            mSpeed = 2.f;
        }
        updateSpeedTxtValue();
        mDataBinding.sbSpeed.setProgress(SpeedPitchProgress.speedToProgress(mSpeed));
        if (mAudioPlayer != null) {
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    /**
     * Shows the value with one decimal after an "x", so 1.5 becomes "x1.5".
     */
    private void updateSpeedTxtValue() {
        mDataBinding.tvSpeedValue.setText(new StringBuilder("x").append(String.format("%.1f", mSpeed)).toString());
    }

    private void updatePitchTxtValue() {
        mDataBinding.tvToneValue.setText(new StringBuilder("x").append(String.format("%.1f", mPitch)).toString());
    }

    /**
     * Toggles playback; the player's onPlayChange callback then swaps the icon.
     */
    private void clickPlayPause() {
        if (mAudioPlayer == null) return;
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        } else {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            mDataBinding.ivPlay.setImageResource(R.drawable.azantt);
        } else {
            mDataBinding.ivPlay.setImageResource(R.drawable.aboff);
        }
    }

    @Override
    public void onUpdatePlayTime(int curTime, int duration) {
        // The duration is set on the first time update only, and later updates just move the play
        // position.
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            mDataBinding.trackView.setDuration(duration);
        }
        mDataBinding.trackView.setPlayTime(curTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        // Removes the exported file once this screen goes away, which includes after the preview
        // has been shown.
        if (!TextUtils.isEmpty(mResultPath)) {
            FileUtils.delete(mResultPath);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivConfirm) {
            showNameDialog();
        }
    }

    private void showNameDialog() {
        // A new dialog is made on each confirm, and the field keeps the latest one so onNameChosen
        // can dismiss it.
        renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String text) {
                onNameChosen(text);
            }
        });
        renameDialog.show();
    }

    private void onNameChosen(String name) {
        renameDialog.dismiss();
        executeTransform(name);
    }

    private void executeTransform(final String name) {
        // The conversion runs in RxUtil's background callback, and accept receives the output path
        // only when EpEditor reports success.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // mPitch and mSpeed are read when the background job runs, so the values in effect
                // at that moment are used.
                EpAudio epAudio = new EpAudio(sAudioPath);
                epAudio.setPitch(mPitch);
                epAudio.setTempo(mSpeed);

                // The output keeps the source's extension, whatever the user typed after a dot.
                String fileSuffix = FileUtils.getFileExtension(sAudioPath);

                String fileName;
                // Everything from the first dot on is dropped, so "song.v2.mp3" gives "song", and
                // with a source "a.wav" the output name becomes "song.wav"; a name starting with a
                // dot leaves an empty base.
                if (name.contains(".")) {
                    fileName = name.substring(0, name.indexOf("."));
                } else {
                    // The name alone: the next step makes the work path.
                    fileName = name;
                }

                String resultFile = WorkPathUtil.generateAudioFilePathByName(fileName + "." + fileSuffix);
                showDialog(getString(R.string.covert_ing));
                EpEditor.audioExec(epAudio, resultFile, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        dismissDialog();
                        emitter.onNext(resultFile);
                    }

                    @Override
                    public void onFailure() {
                        // On failure nothing is emitted, so accept is not called and no preview
                        // opens.
                        dismissDialog();
                        ToastUtils.showShort(R.string.audio_change_audio_failure_text);
                    }

                    @Override
                    public void onProgress(float progress) {
                        // Progress is a fraction, e.g. 0.456 is shown as 46%.
                        showDialog(getString(R.string.covert_ing) + Math.round((progress * 100)) + "%");
                    }
                });
            }

            @Override
            public void accept(String path) {
                // Remembered so onDestroy deletes this file.
                mResultPath = path;
                // The result reaches AudioPreviewActivity through its static fields, all of which
                // are set before it is started.
                AudioPreviewActivity.sAudioPath = path;
                AudioPreviewActivity.sHasCreateRecord = true;
                AudioPreviewActivity.sHasVoice = false;
                startActivityForResult(new Intent(mContext, AudioPreviewActivity.class), REQ_PREVIEW_CODE);
            }
        });
    }


    @Override
    public void onResume() {
        // This also runs on return from the preview, and it resumes even if the user had paused
        // before leaving.
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }
}
