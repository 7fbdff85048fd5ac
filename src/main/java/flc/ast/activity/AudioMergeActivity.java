/*
 * Builds a list of up to six audio paths, starting with the one placed in sMergePath before
 * launch, and lets the user play, pause and remove rows. It then exports the rows in list order
 * through EpEditor.audioConcat into one named .mp3 file. More paths come back from
 * SelectAudioActivity as activity results. The output button asks for a name with RenameDialog,
 * runs the editor in a background task and, on success, opens AudioPreviewActivity with the new
 * path. mAudioIndex and the adapter's mSelectedPosition together track the playing row, and the
 * exported file is deleted in onDestroy.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioMixingAdapter;
import flc.ast.databinding.ActivityAudioMergeBinding;
import flc.ast.dialog.ProgressDialog;
import flc.ast.dialog.RenameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioMergeActivity extends BaseAc<ActivityAudioMergeBinding> {
    /**
     * Receives mAudioPlayer in initView, and its mSelectedPosition marks the highlighted row, -2
     * when none.
     */
    private AudioMixingAdapter mAudioMixingAdapter;
    private AudioPlayerImpl mAudioPlayer;
    /**
     * Set by the caller before this activity starts; initView copies it in as row 0.
     */
    public static String sMergePath;
    /**
     * Paths in display order, which is also the order handed to the editor; onActivityResult caps
     * it at six.
     */
    private List<String> mMergeList = new ArrayList<>();
    /**
     * Index of the playing row, -1 when none. The adapter's idle value is -2, so the two are equal
     * only while a row is selected, which onItemClickCallback relies on.
     */
    private int mAudioIndex = -1;
    private ProgressDialog mProgressDialog;
    private static final int REQ_AUDIO = 1;
    public static final int REQ_PREVIEW_CODE = 2;
    /**
     * Path of the last exported file, kept so onDestroy can delete it.
     */
    private String mResultPath;
    private RenameDialog renameDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_merge;
    }

    @Override
    public void initView() {
        mProgressDialog = new ProgressDialog(mContext);
        mAudioPlayer = new AudioPlayerImpl();

        // The source path becomes the first row before initData hands the list to the adapter.
        mMergeList.add(sMergePath);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(AudioMergeActivity.this));

        mDataBinding.ivBack.setOnClickListener(this);
        mAudioMixingAdapter = new AudioMixingAdapter();
        mAudioMixingAdapter.audioPlayer = mAudioPlayer;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mAudioMixingAdapter);
        mAudioMixingAdapter.setOnItemClickListener(this);
        // The play and close icons of each row are registered as child-click targets with this
        // activity as listener.
        mAudioMixingAdapter.addChildClickViewIds(R.id.ivPlay, R.id.ivClose);
        mAudioMixingAdapter.setOnItemChildClickListener(this);
        mDataBinding.llAdd.setOnClickListener(this);
        mDataBinding.ivOutPut.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAudioMixingAdapter.setList(mMergeList);
        // -2 rather than -1 keeps it unequal to mAudioIndex, so the first play tap takes the start
        // branch in onItemClickCallback.
        mAudioMixingAdapter.mSelectedPosition = -2;
        mAudioMixingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_AUDIO:
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The picked path comes back in the "data" extra; a missing or empty one is
                // ignored.
                String resPath = data.getStringExtra("data");
                if (!TextUtils.isEmpty(resPath)) {
                    // Six is the cap: with rows 0 to 5 filled, a seventh pick is refused with a
                    // toast instead of being added.
                    if (mMergeList != null && mMergeList.size() != 6) {
                        mMergeList.add(resPath);
                        mAudioMixingAdapter.setList(mMergeList);
                    } else {
                        ToastUtils.showShort(R.string.max_merge_6_text);
                    }
                }
                break;
            case REQ_PREVIEW_CODE:
                if (resultCode != RESULT_OK) {
                    // Leaving the preview without RESULT_OK closes this screen too; a RESULT_OK
                    // return keeps it open.
                    onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.llAdd:
                // These static settings must be written before the intent is sent, since
                // SelectAudioActivity reads them rather than intent extras.
                SelectAudioActivity.sEnterType = 5;
                SelectAudioActivity.sHasAgain = true;
                startActivityForResult(new Intent(mContext, SelectAudioActivity.class), REQ_AUDIO);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivOutPut) {
            // Export needs at least one row; with none, only a hint is shown and no name is asked.
            if (!CollectionUtils.isEmpty(mMergeList)) {
                showNameDialog();
            } else {
                ToastUtils.showShort(R.string.please_add_audio_file_hint);
            }
        }
    }

    private void showNameDialog() {
        renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                onNameChosen(name);
            }
        });
        renameDialog.show();
    }

    private void onNameChosen(String name) {
        // The name dialog closes before the export starts, so only the progress dialog stays up
        // during the work.
        renameDialog.dismiss();
        clickMerger(name);
    }

    private void clickMerger(String name) {
        List<EpAudio> epAudios = new ArrayList<>();
        for (String item : mMergeList) {
            EpAudio audio = new EpAudio(item);
            epAudios.add(audio);
        }
        // The chosen name plus ".mp3" is turned into an output path by WorkPathUtil, so a name
        // like "song" gives a file ending in song.mp3.
        String audioSavePath = WorkPathUtil.generateAudioFilePathByName(name + ".mp3");
        mProgressDialog.title = getString(R.string.out_put_hint);
        mProgressDialog.show();
        // doBackground runs the editor and emits the path only from onSuccess, and accept receives
        // that emitted path. On failure nothing is emitted, so the progress dialog simply closes
        // and no preview opens.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(final ObservableEmitter emitter) {
                EpEditor.audioConcat(epAudios, audioSavePath, new OnEditorListener() {
                    @Override
                    public void onFailure() {
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onProgress(float progress) {
                        // Editor progress is treated as a fraction and scaled to a percent, so
                        // 0.374 becomes 37.
                        mProgressDialog.sbProgress.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public void onSuccess() {
                        mProgressDialog.dismiss();
                        emitter.onNext(audioSavePath);
                    }
                });
            }

            @Override
            public void accept(String audioSavePath) {
                // Recording the path lets onDestroy delete the export when this screen goes away.
                mResultPath = audioSavePath;
                // The preview reads these static fields when it starts, so they are set before it
                // is launched.
                AudioPreviewActivity.sAudioPath = audioSavePath;
                AudioPreviewActivity.sHasCreateRecord = true;
                AudioPreviewActivity.sHasVoice = false;
                startActivityForResult(new Intent(mContext, AudioPreviewActivity.class), REQ_PREVIEW_CODE);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivClose) {
            DialogUtil.asConfirm(mContext, getString(R.string.prompt_hint), getString(R.string.delete_audio_hint), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    deleteMergeList(position);
                }
            }).show();
        } else if (view.getId() == R.id.ivPlay) {
            // Equal values mean a row is playing. For example, with row 1 playing, a tap on row 1
            // pauses and resets both to idle, while a tap on row 3 switches playback to row 3.
            if (mAudioMixingAdapter.mSelectedPosition == mAudioIndex) {
                if (mAudioIndex == position) {
                    mAudioPlayer.pause();
                    mAudioMixingAdapter.mSelectedPosition = -2;
                    mAudioIndex = -1;
                    mAudioMixingAdapter.notifyDataSetChanged();
                } else {
                    mAudioMixingAdapter.mSelectedPosition = position;
                    mAudioIndex = position;
                    mAudioMixingAdapter.notifyDataSetChanged();
                    mAudioPlayer.play(mAudioMixingAdapter.getItem(position));
                }
            } else {
                // Idle state (-2 against -1), including after a pause, so the tapped row starts
                // playing from its path.
                mAudioMixingAdapter.mSelectedPosition = position;
                mAudioIndex = position;
                mAudioMixingAdapter.notifyDataSetChanged();
                mAudioPlayer.play(mAudioMixingAdapter.getItem(position));
            }
        }
    }

    private void deleteMergeList(int position) {
        // The playing row stops as it goes; the indices follow a playing row that moves up.
        if (position == mAudioIndex) {
            mAudioPlayer.stop();
            mAudioMixingAdapter.mSelectedPosition = -2;
            mAudioIndex = -1;
        } else if (position < mAudioIndex) {
            mAudioMixingAdapter.mSelectedPosition = --mAudioIndex;
        }
        // Removes the first entry whose path equals the one at position, then stops scanning.
        Iterator<String> iterator = mMergeList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(mMergeList.get(position))) {
                iterator.remove();
                break;
            }
        }
        // The list is handed to the adapter again and redrawn, so rows and the play marker use the
        // shifted positions.
        mAudioMixingAdapter.setList(mMergeList);
        mAudioMixingAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        // Deletes the exported file; if nothing was exported, mResultPath is still null and no
        // file is touched.
        if (!TextUtils.isEmpty(mResultPath)) {
            FileUtils.delete(mResultPath);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused while the screen is hidden; onResume restarts it only if a row is
        // still marked as playing.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A row the user paused stays paused.
        if (mAudioPlayer != null && mAudioIndex != -1) {
            mAudioPlayer.resume();
        }
    }
}
