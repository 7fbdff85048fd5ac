/*
 * Puts two fragments on one screen: a player in flVideo and the extract panel in flOperation. The
 * panel reaches back to this activity through an ExtractListener that holds it. While an
 * extraction runs, ExtractProgressCallback keeps the loading dialog showing the percent. The
 * outcome then lands in onExtractFailure or onExtractSuccess, and each of these closes that dialog
 * first.
 */
package com.valtaza.ve.audio;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.base.VideoPlayFragment;

import mnc.audacity.editor.R;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Extracts the audio of the video named by the "videoPath" extra: the video plays above the
 * extract panel, and the extracted file's path goes back to the caller as the "path" extra.
 */
public class VideoExtractAudioActivity extends BaseNoModelActivity<ViewDataBinding> {
    /**
     * Read in initView; it is null when the caller passed no "videoPath" extra.
     */
    public String mVideoPath;
    public VideoPlayFragment mVideoPlayFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_ve_extract_audio;
    }

    @Override
    public void initView() {
        mVideoPath = getIntent().getStringExtra("videoPath");
        mVideoPlayFragment = new VideoPlayFragment();
        ExtractAudioOperationFragment operationFragment = new ExtractAudioOperationFragment();
        operationFragment.setListener(new ExtractListener(this));
        // commitNow attaches both fragments before initView returns, so the player and the panel
        // exist as soon as setup ends.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flVideo, mVideoPlayFragment)
                .add(R.id.flOperation, operationFragment)
                .commitNow();
    }

    @Override
    public void initData() {
    }

    public void onExtractFailure(String msg) {
        // A failure leaves the screen open and shows the message as a short toast.
        dismissDialog();
        ToastUtils.showShort(msg);
    }

    public void onExtractSuccess(String outPath) {
        dismissDialog();
        // The caller gets RESULT_OK with the output path under "path", and finish then returns to
        // it.
        setResult(RESULT_OK, new Intent().putExtra("path", outPath));
        finish();
    }

    public static class ExtractListener implements ExtractAudioOperationFragment.OnExtractAudioListener {
        /**
         * ExtractProgressCallback reaches this screen through this reference to route progress,
         * failure and success to it.
         */
        public final VideoExtractAudioActivity activity;

        public ExtractListener(VideoExtractAudioActivity activity) {
            this.activity = activity;
        }
    }
}
