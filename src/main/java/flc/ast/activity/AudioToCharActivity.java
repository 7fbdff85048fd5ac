/*
 * Plays an audio file and turns its speech into text shown on screen. initData first makes sure
 * sAudioPath points to a WAV file, converting it with EpEditor when needed and replacing
 * sAudioPath with the result, then calls startRecognize, which sends that file to the ApiManager
 * speech API at 16 kHz. The text can be copied, recognition can be run again, and another file can
 * be picked through SelectAudioActivity. The play icon and the track view follow the player
 * through the IAudioPlayer listener callbacks, and seeking on the track view moves the player.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioToCharBinding;
import flc.ast.dialog.ProgressDialog;
import flc.ast.view.TrackView2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Random;

import mnc.audacity.editor.R;

import stark.common.apis.ApiManager;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.base.ResultCallback;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioToCharActivity extends BaseAc<ActivityAudioToCharBinding> implements IAudioPlayer.IListener {
    /**
     * Request code for SelectAudioActivity, which onActivityResult checks before taking a new
     * path.
     */
    public static final int REQ_SELECT_CODE = 1;
    //16k
    private static final int SAMPLE_RATE = 16000;
    /**
     * Must be set before this activity starts; after conversion it holds the WAV copy rather than
     * the file being played.
     */
    public static String sAudioPath;
    /**
     * Created once in initView and reused for every recognition run.
     */
    private ProgressDialog mProgressDialog;

    private IAudioPlayer mAudioPlayer;
    private boolean isInitTrackViewDuration = false;

    private int curTime;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_to_char;
    }

    @Override
    public void initView() {
        mProgressDialog = new ProgressDialog(mContext);

        mDataBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivChange.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mAudioPlayer = new AudioPlayerImpl();
        setAudioPath(sAudioPath);
        mAudioPlayer.setListener(this);

        // Every seek gesture resumes playback from the new position.
        mDataBinding.trackView.setListener(new TrackView2.SeekListener() {
            @Override
            public void onSeek(long pos, long duration) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) pos);
                    mAudioPlayer.resume();
                }
            }

            @Override
            public void onSeekStart(long pos) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) pos);
                    mAudioPlayer.resume();
                }
            }

            @Override
            public void onSeekEnd(long pos) {
                // When the touch ends, playback jumps to where it was let go.
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) pos);
                    mAudioPlayer.resume();
                }
            }
        });

        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
    }

    /**
     * Shows the file name with its extension and starts playing audioPath; it neither converts nor
     * recognizes the file.
     */
    private void setAudioPath(String audioPath) {
        mDataBinding.tvName.setText(FileUtils.getFileName(audioPath));
        isInitTrackViewDuration = false;
        mAudioPlayer.play(audioPath);
    }

    @Override
    public void initData() {
        convert2Wav();
    }

    private void convert2Wav() {
        // With no path, neither conversion nor recognition runs.
        if (TextUtils.isEmpty(sAudioPath)) return;
        // The extension match ignores case, so "talk.WAV" goes straight to recognition.
        if (FileUtils.getFileExtension(sAudioPath).equalsIgnoreCase("wav")) {
            startRecognize();
            return;
        }
        // The WAV copy is named after the source's base name, so "talk.mp3" gives "talk" plus the
        // WAV suffix inside the work path.
        String retFilePath = WorkPathUtil.generateAudioFilePathByName(FileUtils.getFileNameNoExtension(sAudioPath) + AudioFormat.WAV.getSuffix());
        showDialog(getString(R.string.ae_convert_wav_fmt_tip));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                EpEditor.audioFormatConvert(sAudioPath, retFilePath, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        dismissDialog();
                        emitter.onNext(retFilePath);
                    }

                    @Override
                    public void onFailure() {
                        dismissDialog();
                        // On failure any partial output is removed and recognition is not started.
                        FileUtils.delete(retFilePath);
                        ToastUtils.showShort(R.string.convert_fail);
                    }

                    @Override
                    public void onProgress(float progress) {
                        showDialog(getString(R.string.ae_convert_wav_fmt_tip) + Math.round(progress * 100) + "%");
                    }
                });
            }

            @Override
            public void accept(String value) {
                // From here on sAudioPath is the WAV copy, used by startRecognize and by
                // ivRestart, while the player keeps playing the original.
                sAudioPath = value;
                startRecognize();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SELECT_CODE && data != null) {
            //重新选择音频
            String retPath = data.getStringExtra("data");
            if (TextUtils.isEmpty(retPath)) {
                return;
            }
            // The new path is played but not converted or recognized; ivRestart then runs
            // recognition on it as it is.
            sAudioPath = retPath;
            setAudioPath(sAudioPath);
        }
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.ivChange) {
                // The select screen is set up through its static fields before it is started.
                SelectAudioActivity.sEnterType = 4;
                SelectAudioActivity.sHasAgain = true;
                startActivityForResult(new Intent(mContext, SelectAudioActivity.class), REQ_SELECT_CODE);
            } else if (id == R.id.ivCopy) {
                ClipboardUtils.copyText(mDataBinding.tvContent.getText().toString());
                ToastUtils.showShort(R.string.copy_success_text);
            } else if (id == R.id.ivRestart) {
                startRecognize();
            } else if (id == R.id.ivPlay) {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
            } else {
                super.onClick(v);
            }
        }
    }

    private void startRecognize() {
        // The progress bar starts at a random value from 0 to 50, since nextInt(51) excludes 51,
        // and jumps to 100 when the callback arrives, with no steps in between.
        mProgressDialog.title = getString(R.string.convert_ing);
        mProgressDialog.show();
        mProgressDialog.sbProgress.setProgress(new Random().nextInt(51));
        // The file's extension is passed as the audio format along with SAMPLE_RATE.
        ApiManager.speechApi().shortSpeechRec(this, FileUtils.getFileExtension(sAudioPath), SAMPLE_RATE, sAudioPath, new ResultCallback<ShortSpeechRecRet>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable ShortSpeechRecRet retData) {
                mProgressDialog.sbProgress.setProgress(100);
                mProgressDialog.dismiss();
                // With no result the screen reports RESULT_OK and closes.
                if (retData == null || retData.result == null) {
                    ToastUtils.showShort(R.string.no_result_hint);
                    setResult(RESULT_OK);
                    onBackPressed();
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // The pieces are joined with no separator, so ["Hi", "there"] gives "Hithere".
                for (String s : retData.result) {
                    sb.append(s);
                }
                // Text that joins to empty likewise reports RESULT_OK and closes the screen.
                if (TextUtils.isEmpty(sb.toString())) {
                    ToastUtils.showShort(R.string.no_content_hint);
                    setResult(RESULT_OK);
                    onBackPressed();
                    return;
                }
                mDataBinding.tvContent.setText(sb.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        // There is no onResume override here, so playback stays paused on return until the user
        // taps play.
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (mDataBinding.ivPlay != null) {
            if (isPlaying) {
                mDataBinding.ivPlay.setImageResource(R.drawable.azantt);
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.aboff);
            }
        }
    }

    @Override
    public void onUpdatePlayTime(int curTime, int duration) {
        // The duration is set from the first update after each file starts playing.
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            mDataBinding.trackView.setDuration(duration);
        }
        this.curTime = curTime;
        mDataBinding.trackView.setPlayTime(curTime);
    }
}
