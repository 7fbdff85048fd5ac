/*
 * Lists device audio files and passes one chosen path to an editing screen chosen by the static
 * sEnterType, which callers set before opening this screen. initData loads the list through
 * RxUtil. Tapping an item records its path, and the confirm-selection button routes that path. The
 * other confirm button opens the system audio picker with sEnterType as the request code, so
 * onActivityResult gets the same 1–6 values and routes the picked file the same way. When
 * sHasAgain is set, types 3 to 6 return the path to the caller under the "data" extra instead of
 * opening a new editor.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torsato.adjust.AdjustManager;
import com.torsato.adjust.AdjustParams;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioAdapter;
import flc.ast.databinding.ActivitySelectAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class SelectAudioActivity extends BaseAc<ActivitySelectAudioBinding> {
    /**
     * Chooses the destination: 1 AudioClipsActivity, 2 AudioSpeedActivity, 3 AudioMixActivity, 4
     * AudioToCharActivity, 5 AudioMergeActivity, 6 AudioFormatActivity. Other values match no
     * branch, so nothing opens. It is read at click time, so it must be set before the user
     * confirms.
     */
    public static int sEnterType;
    /**
     * Path of the tapped list item. It stays null until a tap, so the confirm-selection button
     * shows a hint instead of routing.
     */
    private String mSelPath;
    private AudioAdapter mAudioAdapter;
    /**
     * Index of the row currently marked selected. It starts at the first row, so the first tap
     * clears row 0's flag before setting the new one.
     */
    private int mCurIndex = 0;
    /**
     * When true, types 3–6 finish with RESULT_OK and the path in the "data" extra instead of
     * starting the editor. Types 1 and 2 ignore it.
     */
    public static boolean sHasAgain;

    /**
     * Request code for AudioToCharActivity. It is kept apart from the picker codes 1–6 so
     * onActivityResult can tell the two kinds of result apart.
     */
    public static final int REQ_CHAR_CODE = 9;

    @Override
    public int onCreate() {
        return R.layout.activity_select_audio;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rlEvent5);
        mDataBinding.tvConfirmSel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.rvList.setAdapter(mAudioAdapter);
        mAudioAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rlBottom.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getAudioData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from AudioToCharActivity, a non-OK result closes this screen too, while
        // RESULT_OK leaves it open. In both cases the picker routing below is skipped.
        if (requestCode == REQ_CHAR_CODE) {
            if (resultCode != RESULT_OK) {
                onBackPressed();
            }
            return;
        }
        // For picker results, a cancel, a missing Uri, or a Uri that UriUtils cannot turn into a
        // File stops here and nothing opens.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri audioUri = data.getData();
        if (audioUri == null) {
            return;
        }
        File file = UriUtils.uri2File(audioUri);
        if (file == null) {
            return;
        }
        String audioPath = file.getAbsolutePath();
        // requestCode equals the sEnterType that selectAudio passed to the picker, so these
        // branches mirror the tvConfirmSel switch in onClickCallback.
        switch (requestCode) {
            case 1:
                AudioClipsActivity.sOriAudioPath = audioPath;
                startActivity(AudioClipsActivity.class);
                onBackPressed();
                break;
            case 2:
                AudioSpeedActivity.sAudioPath = audioPath;
                startActivity(AudioSpeedActivity.class);
                onBackPressed();
                break;
            case 3:
                if (sHasAgain) {
                    Intent intent = new Intent();
                    intent.putExtra("data", audioPath);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                } else {
                    AudioMixActivity.sMixPath = audioPath;
                    startActivity(AudioMixActivity.class);
                    onBackPressed();
                }
                break;
            case 4:
                long duration = MediaUtil.getDuration(audioPath);
                // getDuration gives milliseconds, so only clips shorter than 20000 ms pass. For
                // example, a 19500 ms file goes on, while a 20000 ms file only shows the hint.
                if (duration < 20 * 1000) {
                    if (sHasAgain) {
                        Intent intent = new Intent();
                        intent.putExtra("data", audioPath);
                        setResult(RESULT_OK, intent);
                        onBackPressed();
                    } else {
                        AudioToCharActivity.sAudioPath = audioPath;
                        Intent intent = new Intent(mContext, AudioToCharActivity.class);
                        // Started for a result instead of closing here, so onActivityResult can
                        // close this screen once AudioToCharActivity returns a non-OK code.
                        startActivityForResult(intent, REQ_CHAR_CODE);
                    }
                } else {
                    ToastUtils.showShort(R.string.change_20min_voice_hint);
                }
                break;
            case 5:
                if (sHasAgain) {
                    Intent intent = new Intent();
                    intent.putExtra("data", audioPath);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                } else {
                    AudioMergeActivity.sMergePath = audioPath;
                    startActivity(AudioMergeActivity.class);
                    onBackPressed();
                }
                break;
            case 6:
                if (sHasAgain) {
                    Intent intent = new Intent();
                    intent.putExtra("data", audioPath);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                } else {
                    AudioFormatActivity.sAudioPath = audioPath;
                    startActivity(AudioFormatActivity.class);
                    onBackPressed();
                }
                break;
        }
    }

    /**
     * Shows a loading dialog and collects audio with MediaLoader.loadAudio in doBackground. The
     * list is applied in accept, which dismisses the dialog first.
     */
    private void getAudioData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List>() {

            @Override
            public void accept(List audios) {
                dismissDialog();
                // A null or empty result hides the list and shows the no-data text. The adapter
                // still receives the same value below, so old rows are replaced either way.
                if (audios == null || audios.size() == 0) {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setText(R.string.no_data);
                } else {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                }
                if (mAudioAdapter != null) {
                    mAudioAdapter.setNewInstance(audios);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Drops taps that FastClickUtil reports as coming too soon after the previous one, so a
        // double tap cannot open two screens. Back is handled here, and other views go to the base
        // class handler.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE. Only when it is granted does it apply the AdjustManager
     * settings and open the audio picker with requestType as the request code, which
     * onActivityResult later switches on. A denial only shows a toast.
     */
    private void selectAudio(int requestType) {
        PermissionUtils helper = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        helper.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean allGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                if (allGranted) {
                    AdjustManager.apply(mContext, new AdjustParams("vivo"));
                    IntentUtil.pickAudio(SelectAudioActivity.this, requestType);
                } else {
                    ToastUtils.showShort(R.string.permission_no_granted);
                }
            }
        });
        // The callback above runs only after this request is made.
        helper.request();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                selectAudio(sEnterType);
                break;
            case R.id.tvConfirmSel:
                // Nothing is routed until a list item has been tapped; an empty mSelPath shows the
                // choose-first hint.
                if (!TextUtils.isEmpty(mSelPath)) {
                    switch (sEnterType) {
                        case 1:
                            AudioClipsActivity.sOriAudioPath = mSelPath;
                            startActivity(AudioClipsActivity.class);
                            onBackPressed();
                            break;
                        case 2:
                            AudioSpeedActivity.sAudioPath = mSelPath;
                            startActivity(AudioSpeedActivity.class);
                            onBackPressed();
                            break;
                        case 3:
                            if (sHasAgain) {
                                Intent intent = new Intent();
                                intent.putExtra("data", mSelPath);
                                setResult(RESULT_OK, intent);
                                onBackPressed();
                            } else {
                                AudioMixActivity.sMixPath = mSelPath;
                                startActivity(AudioMixActivity.class);
                                onBackPressed();
                            }
                            break;
                        case 4:
                            long duration = MediaUtil.getDuration(mSelPath);
                            // The same 20000 ms limit as in onActivityResult, applied here to the
                            // list selection.
                            if (duration < 20 * 1000) {
                                if (sHasAgain) {
                                    Intent intent = new Intent();
                                    intent.putExtra("data", mSelPath);
                                    setResult(RESULT_OK, intent);
                                    onBackPressed();
                                } else {
                                    AudioToCharActivity.sAudioPath = mSelPath;
                                    Intent intent = new Intent(mContext, AudioToCharActivity.class);
                                    startActivityForResult(intent, REQ_CHAR_CODE);
                                }
                            } else {
                                ToastUtils.showShort(R.string.change_20min_voice_hint);
                            }
                            break;
                        case 5:
                            if (sHasAgain) {
                                Intent intent = new Intent();
                                intent.putExtra("data", mSelPath);
                                setResult(RESULT_OK, intent);
                                onBackPressed();
                            } else {
                                AudioMergeActivity.sMergePath = mSelPath;
                                startActivity(AudioMergeActivity.class);
                                onBackPressed();
                            }
                            break;
                        case 6:
                            if (sHasAgain) {
                                Intent intent = new Intent();
                                intent.putExtra("data", mSelPath);
                                setResult(RESULT_OK, intent);
                                onBackPressed();
                            } else {
                                AudioFormatActivity.sAudioPath = mSelPath;
                                startActivity(AudioFormatActivity.class);
                                onBackPressed();
                            }
                            break;
                    }
                } else {
                    ToastUtils.showShort(R.string.please_first_choose_hint);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the flag on the previously selected row, sets it on the tapped one and redraws
        // the whole list. For example, tapping row 3 after row 0 leaves only row 3 marked and
        // mCurIndex at 3. Tapping the same row again keeps it marked.
        mAudioAdapter.getItem(mCurIndex).setSelected(false);
        mAudioAdapter.getItem(position).setSelected(true);
        mCurIndex = position;
        mAudioAdapter.notifyDataSetChanged();
        mSelPath = mAudioAdapter.getItem(position).getPath();
        // Shows the bottom bar once a selected path exists.
        mDataBinding.rlBottom.setVisibility(View.VISIBLE);
    }
}
