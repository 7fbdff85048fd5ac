/*
 * Shows the audio resources of one tag, fetched from a remote resource API by sHashId, with a
 * header chosen by sChooseIndex. Callers set these static fields before starting the activity. One
 * shared player backs all rows, and selectedPosition marks the row that is playing. Favorites are
 * kept as a whole JSON list under the SharedPreferences key "audio": each change reads that list,
 * edits it and writes it back. Rows can also be shared as their URL text.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.PackageListAdapter;
import flc.ast.databinding.ActivityPackageDetailBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.api.StkResApi;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class PackageDetailActivity extends BaseAc<ActivityPackageDetailBinding> {
    /**
     * Values 0, 1 and 2 pick the background image and titles; any other value keeps the layout's
     * defaults.
     */
    public static Integer sChooseIndex;
    private PackageListAdapter mPackageListAdapter;
    private AudioPlayerImpl mAudioPlayer;
    /**
     * Shown as-is in tvListener; it is not recomputed from the fetched list.
     */
    public static String sCount;
    public static String sHashId;

    /**
     * Decodes the stored favorites on every call, so each caller sees the latest write instead of
     * a cached copy.
     */
    private List<StkResBean> getAudioCollectList() {
        Type listType = new TypeToken<List<StkResBean>>() {
        }.getType();
        return GsonUtils.fromJson(SPUtils.getInstance().getString("audio", ""), listType);
    }

    private void getPackageDetail() {
        // Requests page 1 with page size 10, both in the query string and in the parameter map. No
        // later page is requested.
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/" + sHashId + "?page=1&pageSize=10", StkResApi.createParamMap(1, 10), new stark.common.base.ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkResBean> stkResBeans) {
                // A null or empty result shows the server message and leaves the current list
                // untouched.
                if (CollectionUtils.isEmpty(stkResBeans)) {
                    ToastUtils.showShort(msg);
                    return;
                }
                // The label is built as all_text + count + language_text; for example, 10 items
                // put "10" between the two strings.
                mDataBinding.tvCount.setText(getString(R.string.all_text) + stkResBeans.size() + getString(R.string.language_text));
                // Scrolls back to the top before the data is replaced, so the new list is shown
                // from its start.
                mDataBinding.rvPackage.scrollToPosition(0);
                mPackageListAdapter.setList(stkResBeans);
            }
        });
    }

    /**
     * Removes every stored entry whose URL equals the row's URL, duplicates included, then writes
     * the shortened list back.
     */
    private void removeCollectList(int index) {
        List<StkResBean> list = getAudioCollectList();
        Iterator<StkResBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            StkResBean data = iterator.next();
            if (mPackageListAdapter.getItem(index).getUrl().equals(data.getUrl())) {
                iterator.remove();
            }
        }
        SPUtils.getInstance().put("audio", GsonUtils.toJson(list));
    }

    @Override
    public void initData() {
        if (sChooseIndex == 0) {
            mDataBinding.ivBg.setBackgroundResource(R.drawable.awzry);
            mDataBinding.tvTitle.setText(R.string.title_1);
            mDataBinding.tvSubTitle.setText(R.string.title_1);
        } else if (sChooseIndex == 1) {
            mDataBinding.ivBg.setBackgroundResource(R.drawable.swxf);
            mDataBinding.tvTitle.setText(R.string.title_2);
            mDataBinding.tvSubTitle.setText(R.string.title_2);
        } else if (sChooseIndex == 2) {
            mDataBinding.ivBg.setBackgroundResource(R.drawable.aqtyx);
            mDataBinding.tvTitle.setText(R.string.title_3);
            mDataBinding.tvSubTitle.setText(R.string.title_3);
        }
        getPackageDetail();
    }

    @Override
    public void initView() {
        mDataBinding.tvListener.setText(sCount);
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                // Any stop or pause clears the highlight, so no row still looks as if it were
                // playing.
                if (!isPlaying) {
                    mPackageListAdapter.selectedPosition = -1;
                    mPackageListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onUpdatePlayTime(int curr, int duration) {

            }
        });
        mDataBinding.ivBack.setOnClickListener(this);

        mPackageListAdapter = new PackageListAdapter();
        mDataBinding.rvPackage.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvPackage.setAdapter(mPackageListAdapter);
        mPackageListAdapter.setOnItemClickListener(this);
        // Play, collect and share taps are reported per child view; onItemClickCallback tells them
        // apart by view id.
        mPackageListAdapter.addChildClickViewIds(R.id.ivPlay, R.id.ivCollect, R.id.ivShare);
        mPackageListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAudioPlayer.stop();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivPlay) {
            // Tapping another row starts its URL and moves the highlight there. Tapping the
            // highlighted row stops playback and sets the highlight to -1.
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
            // The icon's selected state decides whether this tap removes the item from favorites
            // or adds it.
            if (view.isSelected()) {
                removeCollectList(position);
                ToastUtils.showShort(R.string.cancel_collect_hint);
            } else {
                // The row is appended to a copy of the stored list without checking for
                // duplicates, and the result is saved back as JSON.
                List<StkResBean> ringtoneBeanList = new ArrayList<>();
                if (!CollectionUtils.isEmpty(getAudioCollectList())) {
                    ringtoneBeanList.addAll(getAudioCollectList());
                    ringtoneBeanList.add(mPackageListAdapter.getItem(position));
                } else {
                    ringtoneBeanList.add(mPackageListAdapter.getItem(position));
                }
                ToastUtils.showShort(R.string.collect_success_hint);
                SPUtils.getInstance().put("audio", GsonUtils.toJson(ringtoneBeanList));
            }
            // Redraws the rows so the collect icons pick up the new stored state.
            mPackageListAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.ivShare) {
            // Shares only the resource URL as plain text.
            IntentUtil.shareText(mContext, mPackageListAdapter.getItem(position).getUrl());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses when the screen leaves the foreground; onDestroy stops the player fully.
        mAudioPlayer.pause();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_package_detail;
    }
}
