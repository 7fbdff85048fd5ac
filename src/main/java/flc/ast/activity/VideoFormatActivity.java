/*
 * Previews the video in the static sVideoPath, lets the user pick a target format from the
 * editor's list, converts the file with EpEditor2 and saves a renamed copy. While playback runs, a
 * Handler reposts mTaskUpdateTime every 500 ms to refresh the position/duration label; startTime
 * adds that task and stopTime removes it. Conversion shows progress in a ProgressDialog and, on
 * success, opens a RenameDialog. A successful copy sets mResultPath, which onDestroy deletes while
 * also stopping the timer. sVideoPath must be set before the screen starts, because initView reads
 * it at once.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.ve.VeEditorProvider;
import com.valtaza.ve.core.EditorListener;
import com.valtaza.ve.core.epeditor.EpEditor2;

import flc.ast.BaseAc;
import flc.ast.adapter.FormatAdapter;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.dialog.ProgressDialog;
import flc.ast.dialog.RenameDialog;

import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MediaUtil;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> {

    /**
     * Source video, read by initView, the timer task and startConvert.
     */
    public static String sVideoPath;
    /**
     * Editor output path. It is set only after the renamed copy succeeds, so onDestroy deletes the
     * output only when a copy exists.
     */
    private String mResultPath;

    private ProgressDialog mProgressDialog;

    private FormatAdapter mFormatAdapter;
    /**
     * Format passed to convertVideoFormat. It defaults to the first entry of the editor's list.
     */
    private VideoFormat mSelVideoFormat;

    private Handler mHandler;

    /**
     * Refreshes the label only while the video plays, but reposts itself every time. It keeps
     * ticking every 500 ms until stopTime removes it, and it reads the duration from the file
     * again on each tick.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvDuration.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), getString(R.string.duration_style))
                        + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.duration_style)));
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.title = getString(R.string.change_ing_text);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mFormatAdapter = new FormatAdapter();
        mDataBinding.rvList.setAdapter(mFormatAdapter);
        mFormatAdapter.setOnItemClickListener(this);
        // The shared editor is cast to EpEditor2 to get its format list. The first entry is
        // preselected in both the adapter and mSelVideoFormat, so confirming without a tap still
        // has a format.
        List<VideoFormat> formatList = ((EpEditor2) VeEditorProvider.editor).getVideoFormats();
        mFormatAdapter.setList(formatList);
        mFormatAdapter.selectedPosition = 0;
        mSelVideoFormat = formatList.get(0);

        mHandler = new Handler();
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Seeks to 1 ms so the view has a position near the start before playback.
        mDataBinding.videoView.seekTo(1);
        // The initial label uses a fixed mm:ss pattern, while the timer task uses the
        // duration_style resource.
        mDataBinding.tvDuration.setText("00:00" + "/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));

        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivPause.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.vCover.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too soon after the last one.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPlay:
                mDataBinding.videoView.start();
                // startTime posts the timer task. The pause icon then appears and hides itself
                // after 1000 ms.
                startTime();
                mDataBinding.ivPlay.setVisibility(View.GONE);
                mDataBinding.ivPause.setVisibility(View.VISIBLE);
                mDataBinding.ivPause.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.ivPause.setVisibility(View.GONE);
                    }
                }, 1000);
                break;
            case R.id.ivPause:
                mDataBinding.videoView.pause();
                // stopTime removes the timer task, so the label stops updating while paused.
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
                // Stays disabled until the delayed task re-enables it, so repeated taps cannot
                // stack overlapping 2000 ms timers. The icon shown matches the current state:
                // pause while playing, play while stopped.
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
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            startConvert();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the editor's output once its renamed copy exists. It also stops the timer so the
        // Handler no longer reposts into a destroyed screen.
        if (!TextUtils.isEmpty(mResultPath)) {
            FileUtils.delete(mResultPath);
        }
        stopTime();
    }

    private void startConvert() {
        // Progress goes straight into the dialog's seek bar. An error dismisses the dialog and
        // shows the editor's message; a success passes the output path to the rename dialog.
        mProgressDialog.show();
        ((EpEditor2) VeEditorProvider.editor).convertVideoFormat(sVideoPath, mSelVideoFormat, new EditorListener() {
            @Override
            public void onProgress(int progress) {
                mProgressDialog.sbProgress.setProgress(progress);
            }

            @Override
            public void onError(String msg) {
                mProgressDialog.dismiss();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(String outPath) {
                mProgressDialog.dismiss();
                showRenameDialog(outPath);
            }
        });
    }

    private void showRenameDialog(String resultPath) {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                // Builds the destination as the external-first files dir, then /changeFolder/,
                // then the name plus the output's extension. For example, name "clip" and output
                // "x.mp4" give .../changeFolder/clip.mp4. A failed copy shows a toast and keeps
                // the screen open.
                String newPath = PathUtils.getFilesPathExternalFirst() + "/changeFolder/" + name + "." + FileUtils.getFileExtension(resultPath);
                if (!FileUtils.copy(resultPath, newPath)) {
                    ToastUtils.showShort(R.string.format_change_failure_text);
                    return;
                }
                mResultPath = resultPath;
                onBackPressed();
            }
        });
        renameDialog.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stores the tapped position for the adapter's highlight, redraws the list and makes that
        // entry the target format.
        mFormatAdapter.selectedPosition = position;
        mFormatAdapter.notifyDataSetChanged();
        mSelVideoFormat = mFormatAdapter.getItem(position);
    }

    //播放
    public void startTime() {
        // Starts playback, swaps the play icon image and posts the timer task, which then reposts
        // itself every 500 ms.
        mDataBinding.videoView.start();
        mDataBinding.ivPlay.setImageResource(R.drawable.abofangz1);
        mHandler.post(mTaskUpdateTime);
    }

    //暂停
    public void stopTime() {
        // Pauses playback, swaps the icon image and removes the pending timer task, which ends its
        // reposting loop.
        mDataBinding.videoView.pause();
        mDataBinding.ivPlay.setImageResource(R.drawable.azantinz1);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
