/*
 * Lets the user pick a time range of a video and saves that range's audio as a new MP3 file. The
 * video path comes in through the static sVideoPath, which must be set before the activity starts.
 * The clip sliders of the bottom track view store the range in tailorStartTime and tailorEndTime,
 * and confirming trims the video to that range with EpEditor2. The trimmed file's audio is then
 * extracted, and a rename dialog copies it under the chosen name before AudioPreviewActivity opens
 * it. The play and pause buttons drive the VideoView, while mHandler refreshes the elapsed/total
 * time label every 500 ms during playback.
 */
package flc.ast.activity;


import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VeEditorProvider;
import com.valtaza.ve.core.VeEditorListener;
import com.valtaza.ve.core.epeditor.EpEditor2;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioExtractBinding;
import flc.ast.dialog.ProgressDialog;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MediaUtil;

public class AudioExtractActivity extends BaseAc<ActivityAudioExtractBinding> implements ClipVideoListener {

    /**
     * Input video path, read in initView for the player, the duration and the track view, so it
     * must be set before this activity is launched.
     */
    public static String sVideoPath;
    /**
     * Created in initView without an explicit Looper, so it posts to the looper of that thread; it
     * only runs mTaskUpdateTime.
     */
    private Handler mHandler;
    /**
     * Path of the renamed copy handed to the preview; onDestroy deletes it.
     */
    private String mResultPath;
    public static final int REQ_PREVIEW_CODE = 1;
    private ProgressDialog mProgressDialog;
    /**
     * Trim range in the units MediaUtil.getDuration returns, formatted as milliseconds elsewhere;
     * it starts as the whole clip (0 to duration) until a clip slider moves.
     */
    private long tailorStartTime, tailorEndTime;
    //选中的格式
    private AudioFormat mSelAudioFormat;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_extract;
    }

    @Override
    public void initView() {
        // Fails at once with an exception if no editor is registered or it is not an EpEditor2,
        // rather than later inside a listener.
        Objects.requireNonNull((EpEditor2) VeEditorProvider.editor);
        // Only MP3 is put in the list, so the extracted audio is always MP3.
        List<AudioFormat> audioFormats = new ArrayList<>();
        audioFormats.add(AudioFormat.MP3);
        mSelAudioFormat = audioFormats.get(0);

        mHandler = new Handler();
        tailorStartTime = 0;
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.title = getString(R.string.convert_ing);
        // Defaulting the end to the full duration lets Confirm work without touching the sliders.
        tailorEndTime = MediaUtil.getDuration(sVideoPath);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.tvDuration.setText(new StringBuilder("00:00/").append(
            TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss")).toString());
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivPause.setOnClickListener(this);
        mDataBinding.vCover.setOnClickListener(this);

        mDataBinding.bottomTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.bottomTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.bottomTrackView.loadVideo(sVideoPath, MediaUtil.getDuration(sVideoPath),
            true, 0, MediaUtil.getDuration(sVideoPath), 1);
        mDataBinding.bottomTrackView.setClipVideoListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies to every request code, so backing out of the preview with a non-OK result also
        // closes this screen.
        if (resultCode != RESULT_OK) {
            onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped so a double tap cannot start or pause twice.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPlay:
                mDataBinding.videoView.start();
                startTime();
                mDataBinding.ivPlay.setVisibility(View.GONE);
                mDataBinding.ivPause.setVisibility(View.VISIBLE);
                // The pause button only flashes for one second after play starts; tapping the
                // cover shows it again.
                mDataBinding.ivPause.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.ivPause.setVisibility(View.GONE);
                    }
                }, 1000);
                break;
            case R.id.ivPause:
                mDataBinding.videoView.pause();
                stopTime();
                mDataBinding.ivPause.setVisibility(View.GONE);
                mDataBinding.ivPlay.setVisibility(View.VISIBLE);
                mDataBinding.ivPlay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.ivPause.setVisibility(View.GONE);
                    }
                }, 1000);
                break;
            case R.id.vCover:
                // The cover stays disabled until the delayed runnable re-enables it 2 s later, so
                // taps cannot stack overlapping show/hide timers.
                mDataBinding.vCover.setEnabled(false);
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPause.setVisibility(View.VISIBLE);
                    mDataBinding.ivPlay.setVisibility(View.GONE);
                    mDataBinding.ivPause.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mDataBinding.ivPause.setVisibility(View.GONE);
                            mDataBinding.vCover.setEnabled(true);
                        }
                    }, 2000);
                } else {
                    mDataBinding.ivPlay.setVisibility(View.VISIBLE);
                    mDataBinding.ivPause.setVisibility(View.GONE);
                    mDataBinding.ivPlay.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mDataBinding.ivPlay.setVisibility(View.GONE);
                            mDataBinding.vCover.setEnabled(true);
                        }
                    }, 2000);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            applyTailorVideo();
        }
    }

    private void showRenameDialog(String resultPath) {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String inputText) {
                //获取输入文件名，重命名
                String newPath = PathUtils.getFilesPathExternalFirst() + "/tmpFolder/" + inputText + "." + FileUtils.getFileExtension(resultPath);
                FileUtils.copy(resultPath, newPath);
                //保存结果
                mResultPath = newPath;
                //开始预览
                AudioPreviewActivity.sAudioPath = newPath;
                AudioPreviewActivity.sHasCreateRecord = true;
                AudioPreviewActivity.sHasVoice = false;
                // The preview's result is handled in onActivityResult, where anything but
                // RESULT_OK closes this activity.
                startActivityForResult(new Intent(mContext, AudioPreviewActivity.class), REQ_PREVIEW_CODE);
            }
        });
        renameDialog.show();
    }

    private void videoExtractAudio(String inputFile) {
        mProgressDialog.show();
        ((EpEditor2) VeEditorProvider.editor).extractAudio(inputFile, mSelAudioFormat, new VeEditorListener() {
            @Override
            public void onProgress(int progress) {
                // The editor reports an int percentage that goes straight onto the dialog's bar.
                mProgressDialog.sbProgress.setProgress(progress);
            }

            @Override
            public void onFailure(String msg) {
                mProgressDialog.dismiss();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(String outputFile) {
                mProgressDialog.dismiss();
                showRenameDialog(outputFile);
            }
        });
    }

    public void applyTailorVideo() {
        // No range only when both ends are 0, e.g. a video whose duration reads as 0 with
        // untouched sliders; start 0 and end 5000 passes.
        boolean hasRange = !(tailorEndTime == 0 && tailorStartTime == 0);
        if (!hasRange) {
            ToastUtils.showShort(R.string.video_tailor_tips);
            return;
        }
        // Playback is paused and the time ticker stopped before the editor starts working on the
        // file.
        if (mDataBinding.videoView.isPlaying()) {
            stopTime();
        }
        ((EpEditor2) VeEditorProvider.editor).tailorVideo(sVideoPath, tailorStartTime, tailorEndTime, new VeEditorListener() {
            @Override
            public void onProgress(int progress) {
                // Trimming progress is shown as text in the base dialog, not in mProgressDialog,
                // which is used for the extraction step.
                showDialog(getString(R.string.out_put_hint) + progress + "%");
            }

            @Override
            public void onFailure(String msg) {
                dismissDialog();
                ToastUtils toastUtils = new ToastUtils();
                // Shows the failure toast centred on screen.
                toastUtils.setGravity(Gravity.CENTER, 0, 0);
                toastUtils.show(msg);
            }

            @Override
            public void onSuccess(String outputFile) {
                dismissDialog();
                videoExtractAudio(outputFile);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the renamed copy is deleted; the trimmed video and the raw extracted file are left
        // as they are.
        if (!TextUtils.isEmpty(mResultPath)) {
            FileUtils.delete(mResultPath);
        }
        stopTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    /**
     * Also starts the video, so it can be called on its own; removeCallbacks in stopTime is what
     * ends the 500 ms loop.
     */
    public void startTime() {
        mDataBinding.videoView.start();
        mDataBinding.ivPlay.setImageResource(R.drawable.abofangz1);
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Re-posts itself every 500 ms as long as it stays scheduled, but updates the label only while
     * the video plays, so a paused video keeps its last time.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(),
                    getString(R.string.duration_style)) + "/" +
                    TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    public void stopTime() {
        mDataBinding.videoView.pause();
        mDataBinding.ivPlay.setImageResource(R.drawable.azantinz1);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void clipLeftSliderChange(long progress, long tailorPart0, long tailorPart1, long tailorPart2, long tailorPart3) {
        // Both clip sliders report the range in parts 0 and 1; the latest move of either one sets
        // the start and end used by applyTailorVideo.
        tailorStartTime = tailorPart0;
        tailorEndTime = tailorPart1;
    }

    @Override
    public void clipRightSliderChange(long progress, long clipPart0, long clipPart1, long clipPart2, long clipPart3) {
        tailorStartTime = clipPart0;
        tailorEndTime = clipPart1;
    }

    /**
     * The split and crop callbacks are left empty; only the two clip sliders feed the trim range.
     */
    @Override
    public void splitFirstSliderChange(long progress, long splitPart0, long splitPart1, long splitPart2, long splitPart3) {

    }

    @Override
    public void splitSecondSliderChange(long progress, long splitPart0, long splitPart1, long splitPart2, long splitPart3) {

    }

    @Override
    public void cropFirstLeftSliderChange(long progress, long cropPart0, long cropPart1, long cropPart2, long cropPart3) {

    }

    @Override
    public void cropFirstRightSliderChange(long progress, long cropPart0, long cropPart1, long cropPart2, long cropPart3) {

    }

    @Override
    public void cropSecondLeftSliderChange(long progress, long cropPart0, long cropPart1, long cropPart2, long cropPart3) {

    }

    @Override
    public void cropSecondRightSliderChange(long progress, long cropPart0, long cropPart1, long cropPart2, long cropPart3) {

    }


}
