/*
 * Converts the audio at the static sVoicePath into a temporary WAV file, plays it, and keeps a
 * TrackView in step with playback in both directions. A horizontal tab list switches between the
 * change-voice and background fragments. On confirm, a result path is chosen from mCurrentType,
 * the user names a copy, and a preview screen is opened for a result; a result other than OK
 * closes this screen too. sVoicePath is read in initData, so it must hold the source before this
 * screen starts.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TabAdapter;
import flc.ast.databinding.ActivityAudioChangeBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.fragment.voice.BackgroundFragment;
import flc.ast.fragment.voice.ChangeVoiceFragment;
import flc.ast.view.TrackView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioChangeActivity extends BaseAc<ActivityAudioChangeBinding> {

    private TabAdapter mTabAdapter;
    private List<Fragment> mFragmentList;
    private BackgroundFragment mBackgroundFragment;
    private ChangeVoiceFragment mChangeVoiceFragment;

    public static final int REQ_PREVIEW_CODE = 1;

    /**
     * Static input path, set from outside before launch and read only by convert2Wav.
     */
    public static String sVoicePath;
    public String mOriginalPath;   //原音
    public String mVocalSoundPath; //人声
    public String mBgMusicPath;    //背景音乐
    public String mBgMixPath;      //混合音源

    /**
     * Read by onClickCallback: 6 selects mVocalSoundPath, 7 selects mBgMixPath, and any other
     * value selects mOriginalPath.
     */
    public int mCurrentType;       //当前选择的类型

    /**
     * Chosen in onClickCallback and deleted in onDestroy; stays null if no callback ran.
     */
    private String mResultPath;    //最终生成合成文件的路径

    public AudioPlayerImpl mAudioPlayer;
    /**
     * Makes the first progress update set the TrackView duration, so later updates only move the
     * play position.
     */
    private boolean isInitTrackViewDuration = false;

    public float mSpeed = 1.0f;
    public float mPitch = 1.0f;


    @Override
    public int onCreate() {
        return R.layout.activity_audio_change;
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        mFragmentList = new ArrayList<>();
        mBackgroundFragment = new BackgroundFragment();
        mChangeVoiceFragment = new ChangeVoiceFragment();
        mFragmentList.add(mChangeVoiceFragment);
        mFragmentList.add(mBackgroundFragment);
        // Index 0 shows the change-voice fragment first and hides the other, which matches tab
        // position 0.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter = new TabAdapter();
        mDataBinding.rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(this);
        // Tab positions must follow the mFragmentList order, because a tab click shows the
        // fragment at the same index.
        mTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.voice_title)));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        //设置播放监听
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.azantt);
                } else {
                    if (!isFinishing()) {
                        mDataBinding.ivPlay.setImageResource(R.drawable.aboff);
                    }
                }
            }

            @Override
            public void onUpdatePlayTime(int audioTime, int playTime) {
                if (!isInitTrackViewDuration) {
                    isInitTrackViewDuration = true;
                    // The second callback value becomes the duration and the first becomes the
                    // position.
                    mDataBinding.trackView.setDuration(playTime);
                }
                mDataBinding.trackView.setPlayTime(audioTime);
            }
        });

        mDataBinding.trackView.setListener(new TrackView.SeekListener() {
            @Override
            public void onRangeChange(long startSeekProgress, long endSeekProgress) {
                // Each of the three seek callbacks jumps and then resumes, so dragging a handle
                // also restarts paused audio; a range change seeks to its start.
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) startSeekProgress);
                    mAudioPlayer.resume();
                }
            }

            @Override
            public void onStartChange(long seekProgress) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) seekProgress);
                    mAudioPlayer.resume();
                }
            }

            @Override
            public void onEndChange(long seekProgress) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) seekProgress);
                    mAudioPlayer.resume();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Shows 0% before conversion so the dialog is visible until onProgress replaces it.
        showDialog(getString(R.string.convert_loading, 0, "%"));
        convert2Wav();
    }

    private void convert2Wav() {

        String desSuffix = AudioFormat.WAV.getSuffix();
        // Written under /tmpFolder, which onDestroy empties.
        mOriginalPath = FileUtil.generateFilePath("/tmpFolder", desSuffix);
        EpEditor.audioFormatConvert(sVoicePath, mOriginalPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // Playback begins only after conversion succeeds, because mOriginalPath is not a
                // usable file before then.
                mAudioPlayer.play(mOriginalPath);
                dismissDialog();
            }

            @Override
            public void onFailure() {
                // On failure nothing is played; the play button then only resumes an idle player.
                dismissDialog();
                ToastUtils.showShort(R.string.convert_fail);
            }

            @Override
            public void onProgress(float progress) {
                // Progress is a 0..1 fraction, shown as a whole percent.
                showDialog(getString(R.string.convert_loading, (int) (progress * 100), "%"));
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_PREVIEW_CODE) {
            // Only a cancelled or failed preview closes this screen; RESULT_OK keeps the user
            // here.
            if (resultCode != RESULT_OK) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that follow too closely after a previous one, so a double tap cannot pause
        // and resume at once.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPlay:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            default:
                // ivConfirm has no case here, so it reaches the base class along with any other
                // view.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // For example, mCurrentType 7 copies the background mix, while 0 falls to the default and
        // copies the converted original.
        switch (mCurrentType) {
            case 6:
                mResultPath = mVocalSoundPath;
                break;
            case 7:
                mResultPath = mBgMixPath;
                break;
            default:
                mResultPath = mOriginalPath;
                break;
        }

        // The result path is updated for every callback, but the rename dialog opens only for the
        // confirm button.
        if (view.getId() == R.id.ivConfirm) {
            showRenameDialog();
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TabAdapter) {
            mTabAdapter.selectedPosition = position;
            // A full refresh redraws both the old and the new highlighted tab.
            mTabAdapter.notifyDataSetChanged();
            FragmentUtils.showHide(position, mFragmentList);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped before its temporary source files are deleted.
        mAudioPlayer.stop();

        // Removes the chosen result and every temporary file; the named copy made in
        // showRenameDialog is kept.
        FileUtils.delete(mResultPath);
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/tmpFolder"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses when the screen leaves the foreground; it does not resume by itself later.
        mAudioPlayer.pause();
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                renameDialog.dismiss();
                // Keeps the result's extension, so "song" with a WAV result becomes "song.wav" in
                // the work folder.
                String newAudioPath = WorkPathUtil.generateAudioFilePathByName(name + "." + FileUtils.getFileExtension(mResultPath));
                FileUtils.copy(mResultPath, newAudioPath);
                // Hands the copy to the preview through its static fields, which must be set
                // before the activity starts.
                AudioPreviewActivity.sHasCreateRecord = false;
                AudioPreviewActivity.sHasVoice = true;
                AudioPreviewActivity.sAudioPath = newAudioPath;
                startActivityForResult(new Intent(mContext, AudioPreviewActivity.class), REQ_PREVIEW_CODE);
            }
        });
        renameDialog.show();
    }
}
