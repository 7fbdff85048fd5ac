/*
 * Lets the user pick one of eight bundled background tracks and mixes it with the current voice
 * into a temporary file, which is then played. The voice is the voice-changed file when there is
 * one, otherwise the original recording. The chosen asset is copied to a work file before
 * EpEditor.audioMix runs, because the mix takes file paths. All shared audio state lives in
 * AudioChangeActivity fields, which this fragment reads and rewrites through a cast of mContext:
 * the paths, mCurrentType and the player. Selection is tracked in three places that must agree:
 * each bean's selected flag, mChooseIndex, and the selected state of the clear button.
 */
package flc.ast.fragment.voice;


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

import flc.ast.activity.AudioChangeActivity;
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

    /**
     * Filled once by getBgMixData and handed to the adapter, so adapter positions match its
     * indices.
     */
    private List<BgMixBean> mBgMixBeanList;
    private BgMixAdapter mBgMixAdapter;

    //判断是否与本次加载相同的类型
    private int mChooseIndex;

    @Override
    public int onCreate() {
        return R.layout.fragment_background;
    }

    @Override
    public void initData() {
        getBgMixData();
    }

    @Override
    public void initView() {
        mBgMixBeanList = new ArrayList<>();
        // -1 is the "no track chosen" sentinel that both the clear button and item clicks test
        // before touching an item.
        mChooseIndex = -1;
        // Four tracks per row, so the eight tracks fill two rows.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBgMixAdapter = new BgMixAdapter();
        mDataBinding.rvList.setAdapter(mBgMixAdapter);
        mBgMixAdapter.setOnItemClickListener(this);
        // Nothing is mixed at start, so the clear button begins selected.
        mDataBinding.ivClearBg.setSelected(true);
        mDataBinding.ivClearBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        } else {
            switch (v.getId()) {
                case R.id.ivClearBg:
                    // Only acts while a track is chosen; tapping clear when it is already selected
                    // changes nothing.
                    if (!mDataBinding.ivClearBg.isSelected()) {
                        // Guards getItem, which would be given -1 if no track had been picked.
                        if (mChooseIndex != -1) {
                            mBgMixAdapter.getItem(mChooseIndex).setSelected(false);
                        }
                        mDataBinding.ivClearBg.setSelected(true);
                        // Falls back to the voice-changed file when there is one, otherwise to the
                        // original recording, so clearing keeps any voice effect.
                        if (TextUtils.isEmpty(((AudioChangeActivity) mContext).mVocalSoundPath)) {
                            ((AudioChangeActivity) mContext).mAudioPlayer.play(((AudioChangeActivity) mContext).mOriginalPath);
                        } else {
                            ((AudioChangeActivity) mContext).mAudioPlayer.play(((AudioChangeActivity) mContext).mVocalSoundPath);
                        }
                        ((AudioChangeActivity) mContext).mBgMixPath = "";
                        ((AudioChangeActivity) mContext).mBgMusicPath = "";
                        ((AudioChangeActivity) mContext).mCurrentType = TextUtils.isEmpty(((AudioChangeActivity) mContext).mVocalSoundPath) ? 0 : 6;
                        // Reset before the redraw so the adapter shows no track picked.
                        mChooseIndex = -1;
                        mBgMixAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    private void getBgMixData() {
        // The string array needs at least eight entries; fewer makes the indexing below throw.
        String[] titles = getResources().getStringArray(R.array.bg_music_list);
        // The asset path is built from the title, so a title "Rain" maps to "bgSound/Rain.mp3" on
        // Android, and each title must match an mp3 file name in assets.
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg1_selector, titles[0],
                "bgSound" + File.separator + titles[0] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg2_selector, titles[1],
                "bgSound" + File.separator + titles[1] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg3_selector, titles[2],
                "bgSound" + File.separator + titles[2] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg4_selector, titles[3],
                "bgSound" + File.separator + titles[3] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg5_selector, titles[4],
                "bgSound" + File.separator + titles[4] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg6_selector, titles[5],
                "bgSound" + File.separator + titles[5] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg7_selector, titles[6],
                "bgSound" + File.separator + titles[6] + ".mp3"));
        mBgMixBeanList.add(new BgMixBean(R.drawable.bg8_selector, titles[7],
                "bgSound" + File.separator + titles[7] + ".mp3"));
        // The adapter is given the same list object, so bean flags changed through getItem are the
        // ones drawn.
        mBgMixAdapter.setList(mBgMixBeanList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // A tap on the chosen track turns mixing off; a tap on any other track selects it and
        // starts a new mix.
        BgMixBean bgMixBean = mBgMixAdapter.getItem(pos);
        if (bgMixBean.isSelected()) {
            //停留在某一个选中状态，结束混音操作，重新播放原声
            bgMixBean.setSelected(false);
            if (TextUtils.isEmpty(((AudioChangeActivity) mContext).mVocalSoundPath)) {
                ((AudioChangeActivity) mContext).mAudioPlayer.play(((AudioChangeActivity) mContext).mOriginalPath);
            } else {
                ((AudioChangeActivity) mContext).mAudioPlayer.play(((AudioChangeActivity) mContext).mVocalSoundPath);
            }
            ((AudioChangeActivity) mContext).mBgMixPath = "";
            ((AudioChangeActivity) mContext).mBgMusicPath = "";
            if(TextUtils.isEmpty(((AudioChangeActivity) mContext).mBgMixPath)){
                ((AudioChangeActivity) mContext).mCurrentType = 0;
            }else {
                ((AudioChangeActivity) mContext).mCurrentType = 7;
            }
        } else {
            // Unselects only a different, earlier pick; on the first pick mChooseIndex is -1 and
            // nothing is touched.
            if (mChooseIndex != pos && mChooseIndex != -1) {
                // Only the bean's flag is cleared here; the redraw at the end of the method makes
                // it visible.
                mBgMixAdapter.getItem(mChooseIndex).setSelected(false);
            }
            // Set before the mix starts, so the track stays marked even if the mix later fails.
            bgMixBean.setSelected(true);
            //定义背景声音文件在本地的保存路径
            showDialog(getString(R.string.bg_loading) + "0%");
            ((AudioChangeActivity) mContext).mBgMusicPath = WorkPathUtil.generateAudioFilePathByName("assets.mp3");
            // 2 将背景音乐文件写入本地缓存文件
            ResourceUtils.copyFileFromAssets(mBgMixAdapter.getItem(pos).getBgMixUrl(),
                    ((AudioChangeActivity) mContext).mBgMusicPath);
            //3 调用库方法，mix操作
            ArrayList<EpAudio> epAudios = new ArrayList<>();
            // The voice goes first in the list and the background second; ConvertCallback builds
            // its list in the same order when it re-mixes.
            EpAudio voiceAudio, bgAudio;
            if (TextUtils.isEmpty(((AudioChangeActivity) mContext).mVocalSoundPath)) {
                voiceAudio = new EpAudio(((AudioChangeActivity) mContext).mOriginalPath);
            } else {
                voiceAudio = new EpAudio(((AudioChangeActivity) mContext).mVocalSoundPath);
            }
            // Uses the work copy written just above, not the asset path, since the mixer reads
            // from a file.
            bgAudio = new EpAudio(((AudioChangeActivity) mContext).mBgMusicPath);
            epAudios.add(voiceAudio);
            epAudios.add(bgAudio);
            ((AudioChangeActivity) mContext).mBgMixPath = FileUtil.generateFilePathByName("/tmpFolder", "tmpMix.wav");
            // Callbacks may come off the main thread, so UI work is posted through runOnUiThread;
            // once the screen has gone (getActivity() null) they do nothing.
            EpEditor.audioMix(epAudios, ((AudioChangeActivity) mContext).mBgMixPath, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Closes the progress dialog opened before the mix started.
                            dismissDialog();
                            ToastUtils.showShort(R.string.add_success);
                            ((AudioChangeActivity) mContext).mCurrentType = 7;
                            //播放混音后的文件
                            if (((AudioChangeActivity) mContext).mAudioPlayer != null) {
                                ((AudioChangeActivity) mContext).mAudioPlayer.play(((AudioChangeActivity) mContext).mBgMixPath);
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
                            // Deletes the copied track after a failed mix; mBgMixPath and the
                            // bean's selection are left as they are.
                            dismissDialog();
                            // The two zeros are the toast's offsets from the centre.
                            ToastUtils toast = ToastUtils.getDefaultMaker();
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show(R.string.bg_add_fail);
                            //删除背景音乐文件
                            FileUtils.delete(((AudioChangeActivity) mContext).mBgMusicPath);
                        }
                    });
                }

                @Override
                public void onProgress(float progress) {
                    if (getActivity() == null) return;
                    // progress is a 0..1 fraction here: 0.42 shows "42%".
                    showDialog(getString(R.string.bg_loading) + (int) (progress * 100) + "%");
                }
            });
        }
        // Runs after either branch, so clear is selected exactly when no track is.
        mDataBinding.ivClearBg.setSelected(!bgMixBean.isSelected());
        // For example, tapping item 3 when it is not chosen stores 3, and tapping it again stores
        // -1.
        mChooseIndex = bgMixBean.isSelected() ? pos : -1;
        // Redraws the whole grid, since up to two beans may have changed.
        mBgMixAdapter.notifyDataSetChanged();
    }
}
