/*
 * Collects up to six audio paths, starting with the one placed in sMixPath before launch, and lets
 * the user play, pause and remove rows. It then combines the rows with EpEditor.audioMix into one
 * named .mp3 file. Further paths arrive from SelectAudioActivity as activity results. A
 * RenameDialog supplies the output name, a background task runs the editor, and on success
 * AudioPreviewActivity opens with the result. mAudioIndex and the adapter's mSelectedPosition
 * share the job of marking the playing row, and onDestroy deletes the exported file.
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
import flc.ast.databinding.ActivityAudioMixBinding;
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

public class AudioMixActivity extends BaseAc<ActivityAudioMixBinding> {
    /**
     * Shows mAddList and is handed mAudioPlayer in initView. Its mSelectedPosition marks the
     * highlighted row, with -2 meaning none.
     */
    private AudioMixingAdapter mAudioMixingAdapter;
    private AudioPlayerImpl mAudioPlayer;
    /**
     * Written by the caller before launch; initView adds it as the first row.
     */
    public static String sMixPath;
    /**
     * Paths in display order, passed in that order to the editor, with at most six kept by
     * onActivityResult.
     */
    private List<String> mAddList = new ArrayList<>();
    /**
     * Index of the playing row, -1 when none. Because the adapter's idle value is -2, the two
     * match only while a row is selected.
     */
    private int mAudioIndex = -1;
    private ProgressDialog mProgressDialog;
    private static final int REQ_AUDIO = 1;
    public static final int REQ_PREVIEW_CODE = 2;
    /**
     * Output path of the last successful mix, kept so onDestroy can remove the file.
     */
    private String mResultPath;
    private RenameDialog renameDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_mix;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rlEvent5);
        mProgressDialog = new ProgressDialog(mContext);
        mAudioPlayer = new AudioPlayerImpl();

        // The starting path is row 0 before initData gives the list to the adapter.
        mAddList.add(sMixPath);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(AudioMixActivity.this));

        mDataBinding.ivBack.setOnClickListener(this);
        mAudioMixingAdapter = new AudioMixingAdapter();
        mAudioMixingAdapter.audioPlayer = mAudioPlayer;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mAudioMixingAdapter);
        mAudioMixingAdapter.setOnItemClickListener(this);
        // The play and close icons in each row become child-click targets, delivered to this
        // activity.
        mAudioMixingAdapter.addChildClickViewIds(R.id.ivPlay, R.id.ivClose);
        mAudioMixingAdapter.setOnItemChildClickListener(this);
        mDataBinding.llAdd.setOnClickListener(this);
        mDataBinding.ivOutPut.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAudioMixingAdapter.setList(mAddList);
        // Starting at -2 keeps it different from mAudioIndex (-1), so the first play tap takes the
        // start branch.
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
                // The chosen path is read from the "data" extra, and nothing happens if it is
                // missing or empty.
                String resPath = data.getStringExtra("data");
                if (!TextUtils.isEmpty(resPath)) {
                    // At six rows the list is full; a further pick is refused with a toast and the
                    // list stays unchanged.
                    if (mAddList != null && mAddList.size() != 6) {
                        mAddList.add(resPath);
                        mAudioMixingAdapter.setList(mAddList);
                    } else {
                        ToastUtils.showShort(R.string.max_mix_6_text);
                    }
                }
                break;
            case REQ_PREVIEW_CODE:
                if (resultCode != RESULT_OK) {
                    // Any return from the preview other than RESULT_OK also closes this screen.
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
                // SelectAudioActivity reads these static values on start, so they have to be set
                // before the intent is sent.
                SelectAudioActivity.sEnterType = 3;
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
            // Mixing requires at least one row; otherwise only a hint appears and the name dialog
            // is skipped.
            if (!CollectionUtils.isEmpty(mAddList)) {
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
        // The name dialog is closed first, so the progress dialog is the only one shown while
        // mixing.
        renameDialog.dismiss();
        clickMix(name);
    }

    private void clickMix(String name) {
        List<EpAudio> epAudios = new ArrayList<>();
        for (String item : mAddList) {
            EpAudio audio = new EpAudio(item);
            epAudios.add(audio);
        }
        // The output path comes from WorkPathUtil using the name plus ".mp3"; a name like "mix1"
        // yields a file ending in mix1.mp3.
        String audioSavePath = WorkPathUtil.generateAudioFilePathByName(name + ".mp3");
        mProgressDialog.title = getString(R.string.out_put_hint);
        mProgressDialog.show();

        // The editor runs inside doBackground and emits the path only from onSuccess, and accept
        // acts on that path. A failure emits nothing, so the progress dialog just closes and no
        // preview starts.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(final ObservableEmitter emitter) {
                EpEditor.audioMix(epAudios, audioSavePath, new OnEditorListener() {
                    @Override
                    public void onFailure() {
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onProgress(float progress) {
                        // Progress is treated as a fraction and turned into a percent, for example
                        // 0.82 becomes 82.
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
                // Keeping the path here means onDestroy removes the mixed file when this screen is
                // destroyed.
                mResultPath = audioSavePath;
                // AudioPreviewActivity reads these static fields at startup, so they are set
                // before it is launched.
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
            // A match means some row is playing. For example, with row 2 playing, tapping row 2
            // pauses and resets both to idle, while tapping row 0 moves playback to row 0.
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
                // Idle state, including after a pause (-2 against -1), so the tapped row begins
                // playing.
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
        // Drops the first entry whose path equals the one at position and stops there.
        Iterator<String> iterator = mAddList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(mAddList.get(position))) {
                iterator.remove();
                break;
            }
        }
        // The adapter gets the list again and redraws, so the play marker and rows reflect shifted
        // positions.
        mAudioMixingAdapter.setList(mAddList);
        mAudioMixingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        // Deletes the mixed file; if no mix succeeded, mResultPath is null and nothing is deleted.
        if (!TextUtils.isEmpty(mResultPath)) {
            FileUtils.delete(mResultPath);
        }
    }

    @Override
    public void onPause() {
        // Playback pauses while hidden and resumes in onResume, unless the user paused it.
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAudioIndex is -1 after the user's own pause or after the playing row was deleted, so
        // those cases stay silent.
        if (mAudioPlayer != null && mAudioIndex != -1) {
            mAudioPlayer.resume();
        }
    }
}
