/*
 * Offers eight background sounds to mix under the voice track of the hosting Char2VoiceActivity.
 * It reads and writes that activity's fields directly, so it works only inside that activity.
 * Choosing a sound copies its asset to a work file and mixes it with the current voice through
 * EpEditor, playing the mixed file once the mix succeeds. Tapping the chosen sound again, or the
 * clear button, drops the background, empties the activity's mix and music paths and plays the
 * voice alone. mChooseIndex and the clear button's selected state move together: -1 goes with the
 * button selected, any other value with it unselected.
 */
package flc.ast.fragment.text;


import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.Char2VoiceActivity;
import flc.ast.adapter.BgMixAdapter;
import flc.ast.bean.BgMixBean;
import flc.ast.databinding.FragmentBackgroundBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.WorkPathUtil;

public class BackgroundFragment extends BaseNoModelFragment<FragmentBackgroundBinding> {

    private BgMixAdapter mBgMixAdapter;
    private List<BgMixBean> mBgMixBeanList;
    /**
     * Index of the sound currently chosen in mBgMixAdapter, or -1 when none is.
     */
    private int mChooseIndex;

    /**
     * Builds the eight entries from the first eight titles of bg_music_list, so that array needs
     * at least eight items or this throws. Each asset path is the title plus .mp3 under bgSound: a
     * title "Rain" gives "bgSound/Rain.mp3" where the separator is /. Entries are appended, so
     * this relies on initView having created the list and the adapter first.
     */
    private void getBgMixData() {
        String[] titles = getResources().getStringArray(R.array.bg_music_list);
        String assetFolder = "bgSound" + File.separator;
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg1_selector, titles[0], assetFolder + titles[0] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg2_selector, titles[1], assetFolder + titles[1] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg3_selector, titles[2], assetFolder + titles[2] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg4_selector, titles[3], assetFolder + titles[3] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg5_selector, titles[4], assetFolder + titles[4] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg6_selector, titles[5], assetFolder + titles[5] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg7_selector, titles[6], assetFolder + titles[6] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg8_selector, titles[7], assetFolder + titles[7] + ".mp3"));
        mBgMixAdapter.setList(mBgMixBeanList);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_background;
    }

    @Override
    public void initView() {
        mBgMixBeanList = new ArrayList<>();
        mChooseIndex = -1;
        // Four columns, so the eight sounds fill two rows.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBgMixAdapter = new BgMixAdapter();
        mDataBinding.rvList.setAdapter(mBgMixAdapter);
        mBgMixAdapter.setOnItemClickListener(this);
        mDataBinding.ivClearBg.setOnClickListener(this);
        // Starts with "no background" selected, which matches mChooseIndex being -1.
        mDataBinding.ivClearBg.setSelected(true);
    }

    @Override
    public void initData() {
        getBgMixData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivClearBg:
                // Returning when already cleared keeps getItem(mChooseIndex) from being called with
                // -1.
                if (mDataBinding.ivClearBg.isSelected()) {
                    return;
                }
                // Reached only while the clear button is unselected, which means a sound is chosen
                // and mChooseIndex points at it.
                mBgMixAdapter.getItem(mChooseIndex).setSelected(false);
                mDataBinding.ivClearBg.setSelected(true);
                // Playback falls back to the original voice when no vocal sound path is set.
                if (TextUtils.isEmpty(((Char2VoiceActivity) mContext).mVocalSoundPath)) {
                    ((Char2VoiceActivity) mContext).mAudioPlayer.play(((Char2VoiceActivity) mContext).mOriginalPath);
                } else {
                    ((Char2VoiceActivity) mContext).mAudioPlayer.play(((Char2VoiceActivity) mContext).mVocalSoundPath);
                }
                ((Char2VoiceActivity) mContext).mBgMixPath = ((Char2VoiceActivity) mContext).mBgMusicPath = "";
                ((Char2VoiceActivity) mContext).mCurrentType = TextUtils.isEmpty(((Char2VoiceActivity) mContext).mVocalSoundPath) ? 0 : 6;
                mChooseIndex = -1;
                // Redraws every row so the deselected sound's selector drawable updates.
                mBgMixAdapter.notifyDataSetChanged();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BgMixBean item = mBgMixAdapter.getItem(position);
        // Tapping the chosen sound again works like the clear button, except that it warns instead
        // of playing when there is no original voice either.
        if (item.isSelected()) {
            item.setSelected(false);
            if (TextUtils.isEmpty(((Char2VoiceActivity) mContext).mVocalSoundPath)) {
                if (TextUtils.isEmpty(((Char2VoiceActivity) mContext).mOriginalPath)) {
                    ToastUtils.showShort(R.string.please_choose_char_hint);
                } else {
                    ((Char2VoiceActivity) mContext).mAudioPlayer.play(((Char2VoiceActivity) mContext).mOriginalPath);
                }
            } else {
                ((Char2VoiceActivity) mContext).mAudioPlayer.play(((Char2VoiceActivity) mContext).mVocalSoundPath);
            }
            ((Char2VoiceActivity) mContext).mBgMixPath = ((Char2VoiceActivity) mContext).mBgMusicPath = "";
            if (TextUtils.isEmpty(((Char2VoiceActivity) mContext).mBgMixPath)) {
                ((Char2VoiceActivity) mContext).mCurrentType = 0;
            } else {
                ((Char2VoiceActivity) mContext).mCurrentType = 7;
            }
            mDataBinding.ivClearBg.setSelected(true);
            mChooseIndex = -1;
            mBgMixAdapter.notifyDataSetChanged();
        } else {
            // A sound can be added only once the activity has an original voice path; otherwise
            // the selection is left unchanged.
            if (TextUtils.isEmpty(((Char2VoiceActivity) mContext).mOriginalPath)) {
                ToastUtils.showShort(R.string.please_choose_char_hint);
                return;
            }
            // Unselects the previously chosen sound so at most one stays selected; when none was
            // chosen there is nothing to undo.
            if (mChooseIndex != position && mChooseIndex != -1) {
                mBgMixAdapter.getItem(mChooseIndex).setSelected(false);
            }
            item.setSelected(true);
            // The dialog opens at 0%, and onProgress rewrites the same text as the mix runs.
            showDialog(getString(R.string.bg_loading) + 0 + "%");
            ((Char2VoiceActivity) mContext).mBgMusicPath = WorkPathUtil.generateAudioFilePathByName("assets.mp3");
            // The chosen asset is copied out to a real file, because the mixer is given file
            // paths.
            ResourceUtils.copyFileFromAssets(mBgMixAdapter.getItem(position).getBgMixUrl(), ((Char2VoiceActivity) mContext).mBgMusicPath);

            ArrayList<EpAudio> epAudioList = new ArrayList<>();
            // The voice track is the vocal sound if one exists, else the original; it goes first
            // in the list and the background second.
            EpAudio originAudio = TextUtils.isEmpty(((Char2VoiceActivity) mContext).mVocalSoundPath) ? new EpAudio(((Char2VoiceActivity) mContext).mOriginalPath) : new EpAudio(((Char2VoiceActivity) mContext).mVocalSoundPath);
            EpAudio addAudio = new EpAudio(((Char2VoiceActivity) mContext).mBgMusicPath);
            epAudioList.add(originAudio);
            epAudioList.add(addAudio);

            ((Char2VoiceActivity) mContext).mBgMixPath = FileUtil.generateFilePathByName("/tmpFolder", "tmpMix.wav");

            // The mix is written to tmpMix.wav under tmpFolder; on success it becomes the
            // activity's current audio, with type 7.
            EpEditor.audioMix(epAudioList, ((Char2VoiceActivity) mContext).mBgMixPath, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    // The editor callbacks arrive off the UI thread, so dialog and toast work is
                    // posted back to it; once the screen has gone (getActivity() null) they do
                    // nothing.
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            ToastUtils.showShort(R.string.add_success);
                            ((Char2VoiceActivity) mContext).mCurrentType = 7;

                            if (null != ((Char2VoiceActivity) mContext).mAudioPlayer) {
                                ((Char2VoiceActivity) mContext).mAudioPlayer.play(((Char2VoiceActivity) mContext).mBgMixPath);
                            }
                        }
                    });
                }

                @Override
                public void onFailure() {
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            ToastUtils toast = ToastUtils.getDefaultMaker();
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show(R.string.bg_add_fail);
                            // On failure the copied background file is removed from disk.
                            FileUtils.delete(((Char2VoiceActivity) mContext).mBgMusicPath);
                        }
                    });
                }

                @Override
                public void onProgress(float progress) {
                    if (getActivity() == null) return;
                    // progress is a fraction from 0 to 1, turned into a whole percent by
                    // truncation: 0.457 shows 45%.
                    showDialog(getString(R.string.bg_loading) + ((int) (100 * progress)) + "%");
                }
            });


            // These lines run once audioMix returns, whatever its outcome, so the new selection
            // and mChooseIndex stand even when onFailure reports an error.
            mDataBinding.ivClearBg.setSelected(false);
            mChooseIndex = position;
            mBgMixAdapter.notifyDataSetChanged();
        }
    }
}
