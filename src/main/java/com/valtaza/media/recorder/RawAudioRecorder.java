package com.valtaza.media.recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.utils.IOUtil;

/**
 * Android录音最底层的AudioRecoder(PCM)
 */
@Keep
public class RawAudioRecorder {

    //录制状态
    public enum RecState {

        /**
         * Idle state, recorder is stopped, or recording is not start yet. At this state, you can call {@link #start(RecParam)}
         * to begin recording.
         */
        IDLE,

        /**
         * Recording state, recorder is recording. At this state, you can call {@link #stop()} to stop recording.
         */
        REC,

        /**
         * Pause state, recorder will not write data to file in this state and record duration will not increase.
         * After calling {@link #pause()}, you can call {@link #resume()} to continue recording.
         */
        PAUSE
    }

    /**
     * Callbacks are posted to the main looper, so implementations may touch views directly.
     */
    public interface RawStateListener {

        /**
         * Callback when recorder's state changed.
         *
         * @param oldState previous {@link RecState} of recorder.
         * @param newState current {@link RecState} recorder.
         */
        void onStateChanged(@NonNull RecState oldState, @NonNull RecState newState);
    }

    /**
     * Single shared recorder; getInstance creates it lazily under the class lock.
     */
    private static RawAudioRecorder sInstance = null;

    private volatile RecState mState = RecState.IDLE;

    private long mRecDuration = 0;

    private long mStartRecTime;

    /**
     * Guards against starting a second capture thread while one is still running or releasing the
     * AudioRecord.
     */
    private volatile boolean isWorking = false;

    private RawStateListener stateListener;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private String mRecFilePath;

    private RawAudioRecorder() {
    }

    public static synchronized RawAudioRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new RawAudioRecorder();
        }
        return sInstance;
    }

    /**
     * A transition to the same state is ignored, so listeners only see real changes; the state
     * field updates at once, before the listener runs.
     */
    private void onStateChanged(final RecState oldState, final RecState newState) {
        if (newState != oldState) {
            mState = newState;
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (stateListener != null) {
                        stateListener.onStateChanged(oldState, newState);
                    }
                }
            });
        }
    }

    /**
     * Get recorded duration. Pause duration will not be counted.
     *
     * @return Recorded duration.
     */
    public long getRecDuration() {
        // While recording, the live stretch since the last start or resume is added. For example,
        // 5000 ms stored plus 1200 ms elapsed reports 6200 ms.
        long changingTime = 0;
        if (mState == RecState.REC) {
            long recordingTime = System.currentTimeMillis() - mStartRecTime;
            changingTime += recordingTime;
        }
        return mRecDuration + changingTime;
    }

    /**
     * Get recorded file path.
     *
     * @return path of recorded file.
     */
    public String getRecFilePath() {
        return mRecFilePath;
    }

    /**
     * Get current recorder's {@link RecState} state.
     *
     * @return current {@link RecState}
     */
    public RecState getState() {
        return mState;
    }

    /**
     * After calling {@link #pause()}, you can call this method to continue recording if current recorder state is
     * {@link RecState#PAUSE}.
     */
    public void resume() {
        if (mState == RecState.PAUSE) {
            // The clock restarts here so that time spent paused is not counted.
            mStartRecTime = System.currentTimeMillis();
            onStateChanged(mState, RecState.REC);
        }
    }

    /**
     * After calling {@link #start(RecParam)}, you can call this method to pause recoding.
     */
    public void pause() {
        if (mState == RecState.REC) {
            // The running stretch is folded into the total before pausing, so getRecDuration stays
            // correct while paused.
            mRecDuration += System.currentTimeMillis() - mStartRecTime;
            onStateChanged(mState, RecState.PAUSE);
        }
    }

    /**
     * Set recorder state listener to listen recorder state.
     *
     * @param stateListener the listener need to set for recorder.
     */
    public void setStateListener(RawStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * To start recorder, you must call this method firstly.
     *
     * @param recParam used to config record parameter.
     */
    public void start(@NonNull final RecParam recParam) {
        // A call while the worker is active is dropped silently, and its parameters are ignored.
        if (isWorking) {
            return;
        }
        isWorking = true;
        // The duration resets for each new recording; the total is kept after stop until the next
        // start.
        mRecDuration = 0;

        new Thread(new Runnable() {
            public void run() {
                AudioRecord audioRecord = null;

                int audioSource = recParam.audioSource;
                int sampleRateInHz = recParam.sampleRateInHz;
                int channelConfig = recParam.channelConfig;
                int audioFormat = recParam.audioFormat;
                int bufferSizeInBytes = recParam.bufferSizeInBytes;
                long recDuration = recParam.recDuration;

                { //init
                    mRecFilePath = recParam.recFilePath;
                    // Preparation failures are not fatal here; opening the stream below throws and
                    // ends the thread in IDLE.
                    File file = FileUtils.getFileByPath(mRecFilePath);
                    if (file != null) {
                        //remove old file.
                        if (file.exists() && !file.delete()) {
                            file = null;
                        }
                        //create file path dirs.
                        if (file != null && FileUtils.createOrExistsDir(file.getParentFile())) {
                            try {
                                //try create new out put file.
                                file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                FileOutputStream fileOutputStream = null;

                try {
                    fileOutputStream = new FileOutputStream(mRecFilePath);

                    byte[] buffer = new byte[bufferSizeInBytes];
                    audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
                    audioRecord.startRecording();
                    // The clock starts only after recording has begun, so setup time is not
                    // counted.
                    mStartRecTime = System.currentTimeMillis();
                    onStateChanged(mState, RecState.REC);
                    // The loop exits when stop sets IDLE. During PAUSE, reads continue and the
                    // data is discarded, which keeps the capture running.
                    while (mState != RecState.IDLE) {
                        int result = audioRecord.read(buffer, 0, bufferSizeInBytes);
                        if (mState == RecState.REC) {
                            fileOutputStream.write(buffer, 0, result);
                            if (recDuration > 0) { //录制一段时间停止
                                // This uses the same formula as getRecDuration, so pauses do not
                                // count toward the limit.
                                long nowDuration = mRecDuration + System.currentTimeMillis() - mStartRecTime;
                                if (nowDuration >= recDuration) {
                                    break;
                                }
                            }
                        }
                    }
                    //flush remain data to out put file.
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    IOUtil.close(fileOutputStream);
                    if (audioRecord != null) {
                        // A recorder that failed to initialize can't be stopped, only released.
                        if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                            audioRecord.stop();
                        }
                        audioRecord.release();
                    }
                }
                // This runs after the finally block, so listeners get IDLE only once the
                // AudioRecord is released, including after an error or when the duration limit is
                // reached.
                if (mState == RecState.REC) {
                    mRecDuration += System.currentTimeMillis() - mStartRecTime;
                }
                onStateChanged(mState, RecState.IDLE);
                // The flag is cleared last, so a start issued during cleanup is refused.
                isWorking = false;
            }
        }).start();
    }

    /**
     * stop recording
     */
    public void stop() {
        // Stop only signals the worker thread; the thread does the release itself.
        if (mState == RecState.IDLE) {
            return;
        }
        if (mState == RecState.REC) {
            mRecDuration += System.currentTimeMillis() - mStartRecTime;
        }
        onStateChanged(mState, RecState.IDLE);
    }

    @Keep
    public static class RecParam {

        /**
         * audioSource {@link MediaRecorder.AudioSource}.
         */
        public int audioSource;

        /**
         * 采样率
         */
        public int sampleRateInHz;

        /**
         * 声道数{@link AudioFormat#CHANNEL_IN_MONO}/{@link AudioFormat#CHANNEL_IN_STEREO}
         */
        public int channelConfig;

        /**
         * Sampling accuracy{@link AudioFormat#ENCODING_PCM_16BIT}
         * {@link AudioFormat#ENCODING_PCM_8BIT}
         */
        public int audioFormat;

        /**
         * 缓冲区长度(byte)
         */
        public int bufferSizeInBytes;

        /**
         * 录制的时长(毫秒),小于等于0表示一直录制
         */
        public long recDuration;

        /**
         * 录制的文件路径
         */
        public String recFilePath;

        public RecParam(int audioSource,
                        int sampleRateInHz,
                        int channelConfig,
                        int audioFormat,
                        int bufferSizeInBytes,
                        long recDuration,
                        String recFilePath) {
            this.audioSource = audioSource;
            this.sampleRateInHz = sampleRateInHz;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
            this.bufferSizeInBytes = bufferSizeInBytes;
            this.recDuration = recDuration;
            this.recFilePath = recFilePath;
        }

        @Keep
        public static class Builder {

            /**
             * Audio source, see {@link MediaRecorder.AudioSource}.
             */
            public int audioSource;

            /**
             * Sample rate in Hz: {@link AudioFormat#SAMPLE_RATE_UNSPECIFIED}.
             */
            public int sampleRateInHz;

            /**
             * Channel configuration: {@link AudioFormat#CHANNEL_INVALID}.
             */
            public int channelConfig;

            /**
             * Audio format: {@link AudioFormat#ENCODING_INVALID}.
             */
            public int audioFormat;

            /**
             * Record duration.
             */
            public long recDuration = 0;

            /**
             * Out put file path. Dir is create automatic, you don't need to create firstly.
             */
            public String recFilePath;

            /**
             * Set audio source, you can set {@link MediaRecorder.AudioSource#MIC},
             * {@link MediaRecorder.AudioSource#VOICE_CALL}... etc
             */
            public Builder audioSource(int audioSource) {
                this.audioSource = audioSource;
                return this;
            }

            /**
             * Set sample rate, In the most cases, you can set
             * 44100 ;32000 ;24000...etc
             */
            public Builder sampleRateInHz(int sampleRateInHz) {
                this.sampleRateInHz = sampleRateInHz;
                return this;
            }

            /**
             * Set channel configuration, you can set
             * {@link AudioFormat#CHANNEL_IN_MONO} ;{@link AudioFormat#CHANNEL_IN_STEREO} ;
             */
            public Builder channelConfig(int channelConfig) {
                this.channelConfig = channelConfig;
                return this;
            }

            /**
             * Set audio format, much device is compatible
             * {@link AudioFormat#ENCODING_PCM_16BIT} ;{@link AudioFormat#ENCODING_PCM_8BIT} ;
             */
            public Builder audioFormat(int audioFormat) {
                this.audioFormat = audioFormat;
                return this;
            }

            /**
             * Set the length of record time, default 0.ms.
             * <= 0 means record without time-limit. This method is optional.
             */
            public Builder recDuration(long recDuration) {
                this.recDuration = recDuration;
                return this;
            }

            /**
             * Set out put file path, this method is required.
             */
            public Builder recFilePath(String recFilePath) {
                this.recFilePath = recFilePath;
                return this;
            }

            /**
             * This method will check your parameters whether is valid, if one of them is not match the demand,
             * there will throw runtime exception.
             *
             * @return RecParam that can create recorder.
             */
            public RecParam build() {
                // A non-positive minimum size means the device rejects this format combination.
                // The minimum size also becomes the read buffer size.
                int buffSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
                if (buffSize > 0) {
                    if (TextUtils.isEmpty(recFilePath)) {
                        throw new RuntimeException("build: you have to call recFilePath(String recFilePath) to set the recFilePath.");
                    }
                } else {
                    throw new RuntimeException("build: this device do not support sampleRateInHz:" + sampleRateInHz + ", channelConfig:" + channelConfig + ", audioFormat:" + audioFormat);
                }
                return new RecParam(audioSource, sampleRateInHz, channelConfig, audioFormat, buffSize, recDuration, recFilePath);
            }
        }
    }

}
