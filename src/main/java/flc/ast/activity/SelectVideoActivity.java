/*
 * Lists media from MediaQueryUtil, lets the user check one item, and on confirm passes its path
 * through a static field to the next screen. The static flags are set by the caller before launch
 * and choose both the query and the destination. If sEnterExtract is set, the path goes to
 * AudioExtractActivity; otherwise, if sHasPhoto is set, it goes to RecognizeResultActivity;
 * otherwise it goes to VideoFormatActivity.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.utils.MediaQueryUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivitySelectVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    /**
     * Checked first on confirm, so it wins over sHasPhoto when both are true.
     */
    public static boolean sEnterExtract;
    /**
     * Also picks the query type in getData: 1 when true, 2 when false.
     */
    public static boolean sHasPhoto;

    private String mSelPath;
    /**
     * Row holding the checked flag. It starts at 0, so the first tap clears row 0 before checking
     * the tapped one.
     */
    private int mCurIndex = 0;
    private VideoAdapter mVideoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mVideoAdapter = new VideoAdapter();
        mDataBinding.rvList.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(this);

        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                List mediaList;
                if (sHasPhoto){
                    mediaList = MediaQueryUtil.queryMedia(mContext, 1);
                }else {
                    mediaList = MediaQueryUtil.queryMedia(mContext, 2);
                }
                emitter.onNext(mediaList);
            }

            @Override
            public void accept(List mediaList) {
                // With no results, only the visibility changes and the adapter keeps what it held.
                // Otherwise setList replaces its contents.
                if (mediaList == null || mediaList.size() == 0) {
                    mDataBinding.tvNotData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                } else {
                    mDataBinding.tvNotData.setVisibility(View.GONE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mVideoAdapter.setList(mediaList);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Debounces with FastClickUtil. The back arrow closes the screen, and any other view goes
        // to the base class handler.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            // Without a tapped item, a hint is shown and nothing opens.
            if (TextUtils.isEmpty(mSelPath)) {
                ToastUtils.showShort(getString(R.string.please_first_choose_hint));
            } else {
                if (sEnterExtract) {
                    AudioExtractActivity.sVideoPath = mSelPath;
                    startActivity(AudioExtractActivity.class);
                    onBackPressed();
                } else if (sHasPhoto){
                    RecognizeResultActivity.sPhotoPath = mSelPath;
                    // Marks the photo as picked from the list, not shot.
                    RecognizeResultActivity.sHasShoot = false;
                    startActivity(RecognizeResultActivity.class);
                    onBackPressed();
                } else {
                    VideoFormatActivity.sVideoPath = mSelPath;
                    startActivity(VideoFormatActivity.class);
                    onBackPressed();
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the previous row, checks the tapped one, stores its path and redraws the list.
        // For example, tapping row 2 after row 0 leaves mCurIndex at 2 and only row 2 checked.
        mVideoAdapter.getItem(mCurIndex).setChecked(false);
        mVideoAdapter.getItem(position).setChecked(true);
        mCurIndex = position;
        mSelPath = mVideoAdapter.getItem(position).getPath();
        mVideoAdapter.notifyDataSetChanged();
        mDataBinding.rlBottom.setVisibility(View.VISIBLE);
    }
}
