/*
 * Lists audio items saved as JSON under the "audio" preference key, plays one at a time, removes
 * items from the saved list, and shares an item's URL. The adapter's selectedPosition marks the
 * playing row; it is set on play and reset to -1 when playback stops or that row is removed. A
 * removal rewrites the stored list and then removes the row from the adapter, so both stay in
 * step.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.PackageListAdapter;
import flc.ast.databinding.ActivityAudioCollectBinding;

import java.util.Iterator;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class AudioCollectActivity extends BaseAc<ActivityAudioCollectBinding> {

    private AudioPlayerImpl mAudioPlayer;
    private PackageListAdapter mPackageListAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_collect;
    }

    /**
     * Each call parses the stored JSON again, so callers get a new list, not the adapter's one.
     */
    private List<StkResBean> getAudioCollectList() {
        // A missing key yields "". The emptiness checks below rely on CollectionUtils.isEmpty
        // treating whatever that parses to as empty.
        String json = SPUtils.getInstance().getString("audio", "");
        return GsonUtils.fromJson(json, new TypeToken<List<StkResBean>>() {
        }.getType());
    }

    /**
     * Drops every stored entry whose URL matches the row's, duplicates included. It reads the row
     * from the adapter, so it must run before the adapter removes that row.
     */
    private void removeCollectList(int pos) {
        List<StkResBean> audioCollectList = getAudioCollectList();
        for (Iterator<StkResBean> iterator = audioCollectList.iterator(); iterator.hasNext(); ) {
            StkResBean stkResBean = iterator.next();
            if (mPackageListAdapter.getItem(pos).getUrl().equals(stkResBean.getUrl())) {
                iterator.remove();
            }
        }
        SPUtils.getInstance().put("audio", GsonUtils.toJson(audioCollectList));

        // Shows the empty state once the last saved item is gone.
        if (CollectionUtils.isEmpty(audioCollectList)) {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvCollectList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        if (!CollectionUtils.isEmpty(getAudioCollectList())) {
            mDataBinding.rvCollectList.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
            mPackageListAdapter.setList(getAudioCollectList());
        } else {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvCollectList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);

        mAudioPlayer = new AudioPlayerImpl();
        // When playback stops, including a track ending on its own, the highlight clears.
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (!isPlaying) {
                    mPackageListAdapter.selectedPosition = -1;
                    mPackageListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUpdatePlayTime(int playTime, int duration) {

            }
        });

        mDataBinding.ivBack.setOnClickListener(this);
        mPackageListAdapter = new PackageListAdapter();
        mDataBinding.rvCollectList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvCollectList.setAdapter(mPackageListAdapter);
        mPackageListAdapter.setOnItemClickListener(this);
        // Taps on these three child views reach onItemClickCallback, which picks the action by
        // view id.
        mPackageListAdapter.addChildClickViewIds(R.id.ivPlay, R.id.ivCollect, R.id.ivShare);
        mPackageListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivPlay) {
            // Play on another row switches to it; play on the highlighted row stops it and clears
            // the highlight.
            if (mPackageListAdapter.selectedPosition != position) {
                mAudioPlayer.play(mPackageListAdapter.getItem(position).getUrl());
                mPackageListAdapter.selectedPosition = position;
                mPackageListAdapter.notifyDataSetChanged();
            } else {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
                mPackageListAdapter.selectedPosition = -1;
                mPackageListAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.ivCollect) {
            removeCollectList(position);
            // The playing row stops as it goes; the highlight follows a playing row that moves up.
            if (position == mPackageListAdapter.selectedPosition) {
                mAudioPlayer.stop();
                mPackageListAdapter.selectedPosition = -1;
            } else if (position < mPackageListAdapter.selectedPosition) {
                mPackageListAdapter.selectedPosition--;
            }
            mPackageListAdapter.remove(position);
            ToastUtils.showShort(R.string.cancel_collect_hint);
            mPackageListAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.ivShare) {
            // Shares the URL as plain text rather than the audio file.
            IntentUtil.shareText(mContext, mPackageListAdapter.getItem(position).getUrl());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playback when the screen closes.
        mAudioPlayer.stop();
    }

}
