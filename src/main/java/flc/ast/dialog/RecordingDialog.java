/*
 * Records microphone audio to a file through a process-wide AmrRecorder and hands the file path to
 * a callback. initView takes the shared recorder and wires four buttons. Start asks for
 * permissions, then startRecording builds and starts a MediaRecorder and sets the state to
 * RECORDING. That state change reaches mStateListener, which runs a once-a-second task on mHandler
 * to refresh the elapsed time. The finish button refuses recordings under 5 seconds, then stops
 * the recorder, detaches the listener, reports filePath and dismisses, and dismissing releases the
 * recorder.
 */
package flc.ast.dialog;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.media.recorder.AbstractRecorder;
import com.valtaza.media.recorder.AmrRecorder;
import com.valtaza.media.recorder.RecordState;
import com.valtaza.media.recorder.RecorderListener;

import flc.ast.databinding.DialogRecordingStyleBinding;

import java.io.IOException;

import mnc.audacity.editor.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class RecordingDialog extends BaseSmartDialog<DialogRecordingStyleBinding> implements View.OnClickListener {
    /**
     * The shared recorder instance; it is null until initView runs, which is why dismiss checks it
     * before calling release.
     */
    private AmrRecorder mAudioRecorder;
    /**
     * Created in initView with the no-argument constructor, so the time task runs on the looper of
     * the thread that called initView.
     */
    private Handler mHandler;
    private RecordingCallback listener;


    public RecordingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recording_style;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mAudioRecorder != null) {
            mAudioRecorder.release();
        }
    }

    @Override
    public void initView(View view) {
        mHandler = new Handler();
        AmrRecorder recorder;
        // shared recorder instance, created on first use
        synchronized (AmrRecorder.class) {
            // Lazy creation under the class lock keeps concurrent first users from building two
            // recorders.
            if (AmrRecorder.instance == null) {
                AmrRecorder.instance = new AmrRecorder();
            }
            recorder = AmrRecorder.instance;
        }
        mAudioRecorder = recorder;
        mDataBinding.ivStart.setOnClickListener(this);
        mDataBinding.ivRestart.setOnClickListener(this);
        mDataBinding.ivPause.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivStart) {
            // startRecording runs only from onGranted; when a permission is denied, no callback
            // here starts recording.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO", "android.permission.RECORD_AUDIO")
                    .reqPermissionDesc(getContext().getString(R.string.req_recording_hint))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startRecording();
                        }
                    })
                    .request();
        } else if (id == R.id.ivRestart) {
            // Restart stops the recording and detaches this dialog's listener, then resets the
            // buttons and the clock text so that the next start begins from zero.
            mAudioRecorder.stopRecording();
            mAudioRecorder.removeListener(mStateListener);
            mDataBinding.ivStart.setVisibility(View.VISIBLE);
            mDataBinding.llPause.setVisibility(View.GONE);
            mDataBinding.tvTime.setText("00:00");
            mDataBinding.ivCancel.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivPause) {
            boolean canFinish;
            AbstractRecorder audioRecorder = mAudioRecorder;
            // The finish check works like this: from IDLE, finishing is allowed; while RECORDING,
            // the live length is the stored length plus the time since the start. For example, 0
            // ms stored and a start 3200 ms ago gives 3200, which is under 5000, so the dialog
            // shows the toast, returns and keeps recording.
            if (audioRecorder.state != RecordState.IDLE) {
                if (audioRecorder.state == RecordState.RECORDING) {
                    long duration = audioRecorder.recordedDuration + (System.currentTimeMillis() - audioRecorder.recordStartTime);
                    if (duration < 5000) {
                        canFinish = false;
                    } else {
                        canFinish = true;
                    }
                } else {
                    if (audioRecorder.recordedDuration < 5000) {
                        canFinish = false;
                    } else {
                        canFinish = true;
                    }
                }
            } else {
                canFinish = true;
            }
            if (!canFinish) {
                // The number 5 is joined as text between the two strings so that the message
                // states the minimum in seconds.
                ToastUtils.showShort(getContext().getString(R.string.record_time_tips) + 5 +
                        getContext().getString(R.string.second_name));
                return;
            }
            // filePath is read before dismiss, because dismiss releases the recorder.
            mAudioRecorder.stopRecording();
            mAudioRecorder.removeListener(mStateListener);
            if (listener != null) {
                listener.onRecordingSuccess(mAudioRecorder.filePath);
            }
            dismiss();
        } else if (id == R.id.ivCancel) {
            mAudioRecorder.release();
            dismiss();
        }
    }

    private void startRecording() {
        AmrRecorder audioRecorder = mAudioRecorder;
        RecorderListener stateListener = mStateListener;
        // Recording starts only from IDLE; from any other state, this call releases the recorder
        // instead.
        if (audioRecorder.state == RecordState.IDLE) {
            // The listener is added under the list's lock and only when absent, so repeated starts
            // do not register it twice and do not run the time task twice.
            synchronized (audioRecorder.listeners) {
                if (!audioRecorder.listeners.contains(stateListener)) {
                    audioRecorder.listeners.add(stateListener);
                }
            }
            // The buttons switch before the recorder is prepared; the failure branch below puts
            // them back.
            mDataBinding.ivStart.setVisibility(View.INVISIBLE);
            mDataBinding.llPause.setVisibility(View.VISIBLE);
            mDataBinding.ivCancel.setVisibility(View.GONE);

            // Any previous session is stopped before a new MediaRecorder replaces it in the shared
            // recorder.
            audioRecorder.stopRecording();
            MediaRecorder mediaRecorder = new MediaRecorder();
            audioRecorder.mediaRecorder = mediaRecorder;
            boolean isPrepared = true;
            // 构建默认配置
            if (audioRecorder.config == null) {
                // When no configuration was set, the default configuration is stored for this
                // session and later ones.
                audioRecorder.config = audioRecorder.defaultConfig;
            }
            // 1. 设置音频来源
            mediaRecorder.setAudioSource(audioRecorder.config.audioSource);
            // 2. 设置输出格式
            mediaRecorder.setOutputFormat(audioRecorder.config.outputFormat);
            // 3. 设置音频数据编码器
            mediaRecorder.setAudioEncoder(audioRecorder.config.encoder);
            // 4. 设置采样率
            mediaRecorder.setAudioSamplingRate(audioRecorder.config.sampleRate);

            String suffix = audioRecorder.config.fileExtension;
            // The extension is normalised: "amr" becomes ".amr", while ".amr" and an empty
            // extension stay unchanged.
            if (!TextUtils.isEmpty(suffix) && !suffix.startsWith(".") ) {
                suffix = "." + suffix;
            }
            // The name is a localized prefix, an underscore, the current epoch milliseconds and
            // the suffix, so two starts in the same millisecond would produce the same name.
            String audioName = Utils.getApp().getString(R.string.mr_rec_audio) + "_" +
                    System.currentTimeMillis() + suffix;

            // The chosen path is kept on the recorder so that the finish button can report it.
            audioRecorder.filePath = FileUtil.generateFilePathByName("/work/rec", audioName);
            mediaRecorder.setOutputFile(audioRecorder.filePath);
            try {
                mediaRecorder.prepare();
                // A busy microphone can also refuse to start.
                mediaRecorder.start();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                // On failure, the half-built MediaRecorder is released and cleared so that the
                // shared recorder does not keep a dead instance.
                mediaRecorder.release();
                audioRecorder.mediaRecorder = null;
                isPrepared = false;
            }
            if (!isPrepared) {
                ToastUtils.showShort(R.string.mr_rec_init_fail);
                // Nothing records, so the buttons go back to start.
                mDataBinding.ivStart.setVisibility(View.VISIBLE);
                mDataBinding.llPause.setVisibility(View.GONE);
                mDataBinding.ivCancel.setVisibility(View.VISIBLE);
            } else {
                // The state is set and sent to listeners before the counters are reset; the
                // listener only posts the time task, which reads recordedDuration and
                // recordStartTime when mHandler runs it.
                audioRecorder.state = RecordState.RECORDING;
                audioRecorder.dispatchState(audioRecorder.state);
                audioRecorder.recordedDuration = 0;
                audioRecorder.recordStartTime = System.currentTimeMillis();
            }
        } else {
            audioRecorder.release();
        }
    }

    /**
     * Shows the stored duration plus, while recording, the time since the start; for example, 0 ms
     * stored and 65000 ms elapsed passes 65000 to the formatter. The task reposts itself every
     * 1000 ms until the listener removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            AbstractRecorder audioRecorder = mAudioRecorder;

            long recordedTime = audioRecorder.recordedDuration;
            if (audioRecorder.state == RecordState.RECORDING) {
                recordedTime += System.currentTimeMillis() - audioRecorder.recordStartTime;
            }

            mDataBinding.tvTime.setText(TimeUtil.getMmss(recordedTime));

            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * RECORDING starts the time task, and every other state removes it, so the clock freezes at
     * its last value.
     */
    private final RecorderListener mStateListener = new RecorderListener() {
        @Override
        public void onStateChanged(RecordState state) {
            if (state == RecordState.RECORDING) {
                mHandler.post(mTaskUpdateTime);
            } else if (state == RecordState.PAUSE) {
                mHandler.removeCallbacks(mTaskUpdateTime);
            } else {
                mHandler.removeCallbacks(mTaskUpdateTime);
            }
        }
    };

    /**
     * The callback may stay null; finishing then only stops the recording and closes the dialog.
     */
    public void setListener(RecordingCallback listener) {
        this.listener = listener;
    }

    public interface RecordingCallback {
        /**
         * Receives the recorder's filePath after recording has stopped and before the dialog
         * closes.
         */
        void onRecordingSuccess(String path);
    }
}
