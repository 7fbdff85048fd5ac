/*
 * Turns the text in tvContent into speech, re-encodes the spoken WAV through EpEditor into a
 * temporary file and plays it. initData starts the TtSpeaker and records in hasOk whether it
 * initialised, and readChar relies on that flag. Three fragments sit in one container and the
 * horizontal tab list switches between them. On confirm, mCurrentType picks which produced path to
 * save; the chosen file is copied under a user-given name and opened in AudioPreviewActivity. The
 * public path and voice fields let other classes share state with this screen.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.tts.lib.TtSpeaker;

import flc.ast.BaseAc;
import flc.ast.adapter.TabAdapter;
import flc.ast.databinding.ActivityChar2VoiceBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.fragment.text.BackgroundFragment;
import flc.ast.fragment.text.ChangeVoiceFragment;
import flc.ast.fragment.text.WriterFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class Char2VoiceActivity extends BaseAc<ActivityChar2VoiceBinding> {
    /**
     * Request code for the preview screen. Any result other than RESULT_OK from it closes this
     * activity as well.
     */
    public static final int REQ_PREVIEW_CODE = 1;
    public String mOriginalPath;
    public String mBgMusicPath;
    public String mBgMixPath;
    public String mVocalSoundPath;
    public float mSpeed = 1f;
    public float mPitch = 1.0F;
    /**
     * Selects the path that confirm saves: 6 means mVocalSoundPath, 7 means mBgMixPath, and
     * anything else means mOriginalPath. A successful convert2Wav resets it to 0.
     */
    public int mCurrentType;

    private List<Fragment> mFragmentList;
    private WriterFragment mWriterFragment;
    private ChangeVoiceFragment mChangeVoiceFragment;
    private BackgroundFragment mBackgroundFragment;
    private TabAdapter mTabAdapter;
    /**
     * Set on every onClickCallback from mCurrentType. onDestroy deletes this file, while the
     * renamed copy made from it is kept.
     */
    private String mResultPath;

    public IAudioPlayer mAudioPlayer;

    private TtSpeaker mTtSpeaker;
    /**
     * False until TtSpeaker reports a successful init. readChar refuses to speak while it is
     * false.
     */
    public boolean hasOk;

    public TextView tvContent;

    /**
     * Turns the chosen input into a WAV copy under /tmpFolder and plays it.
     */
    public final void convert2Wav(String inputPath) {
        // doBackground emits exactly one value per editor outcome, a path or "". That way accept
        // always runs once and always closes the progress dialog.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The output path is stored before conversion starts, so onFailure can delete the
                // partial file by the same name.
                mOriginalPath = FileUtil.generateFilePath("/tmpFolder", AudioFormat.WAV.getSuffix());
                EpEditor.audioFormatConvert(inputPath, mOriginalPath, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        emitter.onNext(mOriginalPath);
                    }

                    @Override
                    public void onFailure() {
                        // The partial output is deleted on failure, and mOriginalPath no longer
                        // names it.
                        FileUtils.delete(mOriginalPath);
                        mOriginalPath = null;
                        ToastUtils.showShort(R.string.convert_fail);
                        // An empty result tells accept() not to play anything while the dialog is
                        // still closed.
                        emitter.onNext("");
                    }

                    @Override
                    public void onProgress(float progress) {
                        // The 0..1 progress is shown as a whole percent, and "%" is passed as a
                        // format argument rather than written into the string resource.
                        showDialog(getString(R.string.convert_loading, (int) (progress * 100), "%"));
                    }
                });
            }

            @Override
            public void accept(String path) {
                // The dialog is dismissed for both outcomes, because failure also emits a value.
                dismissDialog(50L);
                if (!TextUtils.isEmpty(path)) {
                    mAudioPlayer.play(path);
                    // After a new conversion, confirm falls back to the converted original until
                    // another stage sets type 6 or 7.
                    mCurrentType = 0;
                }
            }
        });
    }

    /**
     * Copies the current result into the work folder under the typed name, keeping the result's
     * extension. For example, the name "song" with result "/tmpFolder/x.wav" gives "song.wav". The
     * preview input is passed through static fields, so they are assigned before the activity is
     * started.
     */
    private void showRenameDialog() {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                dialog.dismiss();
                String dstPath = WorkPathUtil.generateAudioFilePathByName(name + "." + FileUtils.getFileExtension(mResultPath));
                FileUtils.copy(mResultPath, dstPath);
                AudioPreviewActivity.sHasCreateRecord = false;
                AudioPreviewActivity.sHasVoice = true;
                AudioPreviewActivity.sAudioPath = dstPath;
                startActivityForResult(new Intent(mContext, AudioPreviewActivity.class), REQ_PREVIEW_CODE);
            }
        });
        dialog.show();
    }

    @Override
    public void initData() {
        // The dialog stays up until the speaker reports its initialisation. hasOk holds the
        // outcome of that, and readChar checks it.
        showDialog(getString(R.string.init_hint));
        mTtSpeaker = new TtSpeaker(new TtSpeaker.InitListener() {
            @Override
            public void onInit(boolean success) {
                hasOk = success;
                dismissDialog();
            }
        });
    }

    @Override
    public void initView() {
        // Lets long text scroll inside the TextView instead of being cut off.
        mDataBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvContent = mDataBinding.tvContent;
        mFragmentList = new ArrayList<>();
        mBackgroundFragment = new BackgroundFragment();
        mChangeVoiceFragment = new ChangeVoiceFragment();
        mWriterFragment = new WriterFragment();
        // The list order must match the char_title tab order. showHide(position, list) shows entry
        // `position`, and the final 0 in FragmentUtils.add makes the first fragment visible at
        // start.
        mFragmentList.add(mChangeVoiceFragment);
        mFragmentList.add(mBackgroundFragment);
        mFragmentList.add(mWriterFragment);
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flContainer, 0);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mTabAdapter = new TabAdapter());
        mTabAdapter.setOnItemClickListener(this);
        mTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.char_title)));

        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        // The player's listener only swaps the play and pause icon, so ivPlay always reflects the
        // real playback state.
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.azantt);
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aboff);
                }
            }

            @Override
            public void onUpdatePlayTime(int curr, int duration) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview is treated as the last step of this flow. Backing out of it also leaves this
        // screen, while RESULT_OK keeps the user here.
        if (requestCode == REQ_PREVIEW_CODE && resultCode != RESULT_OK) {
            onBackPressed();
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
                // resume continues whatever path was last passed to play; before any play call
                // there is nothing to resume.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // 6: vocal sound result, 7: background mix result, otherwise the converted original
        switch (this.mCurrentType) {
            case 7:
                mResultPath = mBgMixPath;
                break;
            case 6:
                mResultPath = mVocalSoundPath;
                break;
            default:
                mResultPath = mOriginalPath;
                break;
        }
        if (v.getId() == R.id.ivConfirm) {
            // Empty when nothing has been converted yet, or after a failed conversion has set
            // mOriginalPath to null.
            if (!TextUtils.isEmpty(mResultPath)) {
                showRenameDialog();
            } else {
                ToastUtils.showShort(R.string.no_modify_hint);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAudioPlayer.stop();
        FileUtils.delete(mResultPath);
        // Clears the whole temporary folder under the external-first files path, which removes
        // intermediate files left by this screen.
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/tmpFolder"));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TabAdapter) {
            // Marks the tab as selected and redraws the whole tab list, then shows the fragment at
            // the same index.
            mTabAdapter.selectedPosition = position;
            mTabAdapter.notifyDataSetChanged();
            FragmentUtils.showHide(position, mFragmentList);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_char2_voice;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops while the screen is in the background; resume is left to the user.
        mAudioPlayer.pause();
    }

    /**
     * The text must be non-empty and the engine initialised. The speaker writes a WAV and hands
     * its path to convert2Wav, which then converts it, plays it and sets the type to 0.
     */
    public void readChar() {
        String content = mDataBinding.tvContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.et_home_tips);
            return;
        }
        if (!hasOk) {
            ToastUtils.showShort(R.string.no_support_speak_hint);
            return;
        }
        showDialog(getString(R.string.convert_loading1));
        mTtSpeaker.speak(content, false, new TtSpeaker.SpeakListener() {
            @Override
            public void onSpeakComplete(String wavPath) {
                convert2Wav(wavPath);
            }
        });
    }
}
