/*
 * Routes each entry on the tools page to the screen that starts that tool. Collect and works open
 * directly; extract and the five audio tools first ask for a media permission and, once it is
 * granted, set static fields on the selector activity before starting it.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.AudioCollectActivity;
import flc.ast.activity.AudioRecordActivity;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.databinding.FragmentToolsBinding;

import java.util.Arrays;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The tools page: each entry opens its tool, the audio ones through the audio selector with the
 * tool's enter type.
 */
public class ToolsFragment extends BaseNoModelFragment<FragmentToolsBinding> {
    /**
     * The audio tools in the order of their enter types, 1 to 5.
     */
    private static final List<Integer> AUDIO_TOOLS = Arrays.asList(R.id.tvClip, R.id.tvSpeed, R.id.tvMix,
            R.id.tvToChar, R.id.tvMerge);

    @Override
    public int onCreate() {
        return R.layout.fragment_tools;
    }

    @Override
    public void initView() {
        // Registers the fragment itself as click listener on all eight entries.
        for (View view : Arrays.asList(mDataBinding.tvClip, mDataBinding.tvSpeed, mDataBinding.tvMix,
                mDataBinding.tvToChar, mDataBinding.tvMerge, mDataBinding.tvExtract, mDataBinding.tvCollect,
                mDataBinding.tvWorks)) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Taps that come too close together are dropped before any screen is opened.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvCollect) {
            startActivity(AudioCollectActivity.class);
        } else if (id == R.id.tvWorks) {
            // The static flag is written before startActivity, so it is in place when the activity
            // starts.
            AudioRecordActivity.mHasOne = true;
            startActivity(AudioRecordActivity.class);
        } else if (id == R.id.tvExtract) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.get_video_per_hint))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // Both statics are written only inside onGranted; a denied request
                            // starts nothing and leaves them as they were.
                            SelectVideoActivity.sEnterExtract = true;
                            SelectVideoActivity.sHasPhoto = false;
                            startActivity(SelectVideoActivity.class);
                        }
                    })
                    .request();
        } else {
            // Of the eight entries registered in initView, only the five audio tools get here, so
            // indexOf gives 0 to 4 and enterType 1 to 5; tvSpeed, for example, is index 1 and
            // enters as 2. An id outside the list would give 0.
            int enterType = AUDIO_TOOLS.indexOf(id) + 1;
            StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                    .reqPermissionDesc(getString(R.string.get_audio_per_hint))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // enterType is captured by the callback, which runs later, once the
                            // audio permission is granted.
                            SelectAudioActivity.sEnterType = enterType;
                            SelectAudioActivity.sHasAgain = false;
                            startActivity(SelectAudioActivity.class);
                        }
                    })
                    .request();
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
