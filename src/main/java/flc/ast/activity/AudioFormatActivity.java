/*
 * Converts an audio file into a format chosen from a two-column grid and opens the result in a
 * preview. The source path comes in through the static sAudioPath and starts playing at once in an
 * AudioPlayerImpl, whose play-time callbacks drive TrackView2, while seeking on the track moves
 * the player. The change button replaces the source through SelectAudioActivity. Confirm asks for
 * a file name, builds an output path from that name and the selected format's suffix, and runs
 * EpEditor.audioFormatConvert with a progress dialog. On success the result opens in
 * AudioPreviewActivity, and a non-OK preview result closes this screen too.
 */
package flc.ast.activity;


import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioFormatAdapter;
import flc.ast.databinding.ActivityAudioFormatBinding;
import flc.ast.dialog.ProgressDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.view.TrackView2;

import java.util.ArrayList;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioFormatActivity extends BaseAc<ActivityAudioFormatBinding> implements IAudioPlayer.IListener {

    /**
     * Source audio path; must be set before launch and is overwritten when another file is picked.
     */
    public static String sAudioPath;
    public static final int REQ_PREVIEW_CODE = 2;
    public static final int REQ_SELECT_CODE = 1;
    /**
     * selectedPosition on this adapter is the single source of the chosen format, read by
     * clickStartConvert.
     */
    private AudioFormatAdapter mFormatAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Kept as a field so onNameChosen can dismiss the dialog after the name arrives.
     */
    private RenameDialog renameDialog;
    public IAudioPlayer mAudioPlayer;
    private String mResultPath;
    /**
     * Reset by setAudioPath so each newly loaded file gets its track duration set again.
     */
    private boolean isInitTrackViewDuration = false;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_format;
    }

    @Override
    public void initView() {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.title = getString(R.string.change_ing_text);
        mAudioPlayer = new AudioPlayerImpl();
        setAudioPath(sAudioPath);
        mAudioPlayer.setListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mDataBinding.rvList.setLayoutManager(gridLayoutManager);
        mFormatAdapter = new AudioFormatAdapter();
        mDataBinding.rvList.setAdapter(mFormatAdapter);
        mFormatAdapter.setOnItemClickListener(this);
        // Position 0 preselects the first entry of loadAudioFormats, so Confirm works without a
        // tap on the grid.
        mFormatAdapter.selectedPosition = 0;
        mFormatAdapter.setList(loadAudioFormats());
        mDataBinding.trackView.setListener(new TrackView2.SeekListener() {
            // All three seek phases jump the player to the dragged position and resume playback,
            // even if it was paused.
            @Override
            public void onSeekStart(long pos) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) pos);
                    mAudioPlayer.resume();
                }
            }

            @Override
            public void onSeek(long pos, long duration) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) pos);
                    mAudioPlayer.resume();
                }
            }

            @Override
            public void onSeekEnd(long pos) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) pos);
                    mAudioPlayer.resume();
                }
            }
        });
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivChange.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SELECT_CODE) {
            if (resultCode == RESULT_OK) {
                // The picker returns the chosen path under the "data" extra; an empty value keeps
                // the current file.
                String resPath = data.getStringExtra("data");
                if (!TextUtils.isEmpty(resPath)) {
                    // Updates the static path as well, since clickStartConvert converts
                    // sAudioPath.
                    setAudioPath(sAudioPath = resPath);
                }
            }
        } else if (requestCode == REQ_PREVIEW_CODE) {
            if (resultCode != RESULT_OK) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPlay:
                clickPlayPause();
                break;
            case R.id.ivChange:
                // Type 6 and sHasAgain tell the picker how it was entered; the result comes back
                // under REQ_SELECT_CODE.
                SelectAudioActivity.sEnterType = 6;
                SelectAudioActivity.sHasAgain = true;
                startActivityForResult(new Intent(mContext, SelectAudioActivity.class), REQ_SELECT_CODE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void showNameDialog() {
        renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String inputText) {
                onNameChosen(inputText);
            }
        });
        renameDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            showNameDialog();
        }
    }

    private void onNameChosen(String name) {
        // The dialog is closed before the conversion's progress dialog appears.
        renameDialog.dismiss();
        clickStartConvert(name);
    }

    private void clickPlayPause() {
        if (mAudioPlayer == null) return;
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        } else {
            mAudioPlayer.resume();
        }
    }

    private void clickStartConvert(String name) {
        // A null entry shows a tip instead of starting a conversion.
        AudioFormat audioFormat = mFormatAdapter.getItem(mFormatAdapter.selectedPosition);
        if (audioFormat == null) {
            ToastUtils.showShort(R.string.ae_sel_format_tip);
            return;
        }
        // Any extension the user typed is dropped and the format's suffix appended, so "song.wav"
        // with the MP3 entry starts from "song" plus the MP3 suffix; WorkPathUtil then turns this
        // name into a full output path.
        String fullPath = new StringBuilder(FileUtils.getFileNameNoExtension(name)).append(audioFormat.getSuffix()).toString();
        fullPath = WorkPathUtil.generateAudioFilePathByName(fullPath);

        mProgressDialog.show();
        // Effectively final copy for use in the anonymous listener.
        String finalFullPath = fullPath;
        OnEditorListener onEditorListener = new OnEditorListener() {
            @Override
            public void onSuccess() {
                mProgressDialog.dismiss();
                mResultPath = finalFullPath;
                // Unlike the extract screen, the preview is told no record has been created for
                // this file.
                AudioPreviewActivity.sHasCreateRecord = false;
                AudioPreviewActivity.sHasVoice = false;
                AudioPreviewActivity.sAudioPath = finalFullPath;
                startActivityForResult(new Intent(mContext, AudioPreviewActivity.class), REQ_PREVIEW_CODE);
            }

            @Override
            public void onFailure() {
                mProgressDialog.dismiss();
                ToastUtils.showShort(R.string.format_change_failure_text);
            }

            @Override
            public void onProgress(float progress) {
                // The converter reports a 0–1 fraction, scaled to a percentage, so 0.456 shows as
                // 46.
                mProgressDialog.sbProgress.setProgress(Math.round(progress * 100));
            }
        };
        EpEditor.audioFormatConvert(sAudioPath, fullPath, onEditorListener);
    }

    private List<AudioFormat> loadAudioFormats() {
        List<AudioFormat> audioFormats = new ArrayList<>();
        // Entries keep the enum's declaration order, which is the order of the grid.
        for (AudioFormat fmt : AudioFormat.values()) {
            audioFormats.add(fmt);
        }
        //去除M4A格式
        audioFormats.remove(AudioFormat.M4A);
        return audioFormats;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A full refresh lets the adapter redraw both the old and the new selected cell.
        mFormatAdapter.selectedPosition = position;
        mFormatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        // The converted file is removed when this screen closes, after the preview has returned.
        if (!TextUtils.isEmpty(mResultPath)) {
            FileUtils.delete(mResultPath);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes on return, including after the picker or the preview.
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    private void setAudioPath(String path) {
        isInitTrackViewDuration = false;
        // Playback starts at once with no explicit stop, so the new file's play-time updates set
        // the track duration anew.
        mAudioPlayer.play(path);
        mDataBinding.tvName.setText(FileUtils.getFileName(path));
    }


    @Override
    public void onPlayChange(boolean isPlaying) {
        if (isPlaying) {
            // The icon shows the action a tap will take, pause while playing and play while
            // paused.
            mDataBinding.ivPlay.setImageResource(R.drawable.azantt);
        } else {
            mDataBinding.ivPlay.setImageResource(R.drawable.aboff);
        }
    }

    @Override
    public void onUpdatePlayTime(int curTime, int totalTime) {
        // The track duration is set once per file (setAudioPath resets the flag), from the first
        // play-time update, because the total is not known until playback begins.
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            mDataBinding.trackView.setDuration(totalTime);
        }
        mDataBinding.trackView.setPlayTime(curTime);
    }
}
