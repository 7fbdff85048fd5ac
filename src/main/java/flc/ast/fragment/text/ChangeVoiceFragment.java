/*
 * Shows six voice effects in a three-column grid and two bars for playback speed and pitch, and
 * writes each choice into the hosting Char2VoiceActivity. Picking an effect starts a conversion
 * through ConvertCallback, which may go on to a mix reported to AudioMixListener. Picking the
 * selected effect again turns it off and plays the mix or the original recording instead. The
 * chosen index is kept in a static field, so it outlives this fragment instance and is applied
 * again when the list is rebuilt.
 */
package flc.ast.fragment.text;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.Char2VoiceActivity;
import flc.ast.adapter.VocalAdapter;
import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.FragmentChangeVoiceBinding;
import flc.ast.util.SpeedPitchProgress;

import java.util.ArrayList;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

public class ChangeVoiceFragment extends BaseNoModelFragment<FragmentChangeVoiceBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Index of the selected effect, or -1 for none.
     */
    public static int sChooseIndex = -1;
    private VocalAdapter mVocalSoundAdapter;
    private List<VocalSoundBean> mVocalSoundBeanList = new ArrayList<>();
    private float mSpeed = 1.0f, mPitch = 1.0f;

    private void getVoiceData() {
        String[] titles = getResources().getStringArray(R.array.vocal_sound_list);
        // titles is read at indexes 0 to 5, so the string array needs at least six entries or this
        // throws ArrayIndexOutOfBoundsException.
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.ali, 3, titles[0]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.acx, 2, titles[1]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.ahh, 6, titles[2]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.agx, 1, titles[3]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.akb, 7, titles[4]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.akl, 5, titles[5]));
        mVocalSoundAdapter.setList(mVocalSoundBeanList);
        // Applies the stored static selection, so a recreated fragment highlights the earlier
        // choice.
        mVocalSoundAdapter.selectedPosition = sChooseIndex;
        mVocalSoundAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mVocalSoundAdapter = new VocalAdapter();
        mDataBinding.rvList.setAdapter(mVocalSoundAdapter);
        // Item clicks arrive in onItemClickCallback; both bars report to onProgressChanged, which
        // tells them apart by view id.
        mVocalSoundAdapter.setOnItemClickListener(this);
        mDataBinding.sbTone.setOnSeekBarChangeListener(this);
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(this);
        // The bar ranges are 0..15 and 0..19; SpeedPitchProgress converts between progress and the
        // speed or pitch value, so these maxima must agree with it.
        mDataBinding.sbSpeed.setMax(15);
        mDataBinding.sbTone.setMax(19);
        // These setProgress calls are not from the user, so onProgressChanged ignores them and the
        // activity's values stay untouched.
        mDataBinding.sbSpeed.setProgress(SpeedPitchProgress.speedToProgress(mSpeed));
        mDataBinding.sbTone.setProgress(SpeedPitchProgress.pitchToProgress(mPitch));
    }

    @Override
    public void initData() {
        getVoiceData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_change_voice;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        VocalSoundBean vocalSoundBean = mVocalSoundAdapter.getItem(position);
        // Tapping the selected effect turns it off. Playback falls back to the background mix if
        // one exists, otherwise to the original recording; if neither path is set, a hint is
        // shown.
        if (vocalSoundBean.isSelected()) {
            vocalSoundBean.setSelected(false);
            if (!TextUtils.isEmpty(((Char2VoiceActivity) mContext).mBgMixPath)) {
                ((Char2VoiceActivity) mContext).mAudioPlayer.play(((Char2VoiceActivity) mContext).mBgMixPath);
            } else if (!TextUtils.isEmpty(((Char2VoiceActivity) mContext).mOriginalPath)) {
                ((Char2VoiceActivity) mContext).mAudioPlayer.play(((Char2VoiceActivity) mContext).mOriginalPath);
            } else {
                ToastUtils.showShort(R.string.please_choose_char_hint);
            }
            ((Char2VoiceActivity) mContext).mVocalSoundPath = "";
            // mVocalSoundPath was cleared just above, so this resets mCurrentType to 0.
            if (TextUtils.isEmpty(((Char2VoiceActivity) mContext).mVocalSoundPath)) {
                ((Char2VoiceActivity) mContext).mCurrentType = 0;
            } else {
                ((Char2VoiceActivity) mContext).mCurrentType = 6;
            }
            sChooseIndex = -1;
            mVocalSoundAdapter.selectedPosition = -1;
            mVocalSoundAdapter.notifyDataSetChanged();
        } else {
            // A new effect needs an original recording to convert; without one, only the hint is
            // shown and nothing is selected.
            if (TextUtils.isEmpty(((Char2VoiceActivity) mContext).mOriginalPath)) {
                ToastUtils.showShort(R.string.please_choose_char_hint);
            } else {
                // Clears the flag on the earlier choice, so only the new bean stays marked.
                if (sChooseIndex != position && sChooseIndex != -1) {
                    mVocalSoundAdapter.getItem(sChooseIndex).setSelected(false);
                }
                vocalSoundBean.setSelected(true);
                // ConvertCallback or AudioMixListener closes this dialog when the conversion or
                // the mix ends.
                showDialog(getString(R.string.convert_loading1));
                RxUtil.create(new ConvertCallback(this, vocalSoundBean));
                // The index is set as soon as the conversion starts, so the highlight shows even
                // if the conversion later fails.
                sChooseIndex = position;
                mVocalSoundAdapter.selectedPosition = sChooseIndex;
                mVocalSoundAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sbSpeed:
                if (!fromUser) {
                    return;
                }
                mSpeed = SpeedPitchProgress.progressToSpeed(progress);
                ((Char2VoiceActivity) mContext).mSpeed = mSpeed;
                Log.e("by", "mSpeed: " + mSpeed);
                // Shows one decimal place, e.g. a speed of 1.25 reads x1.3; the decimal separator
                // follows the default locale.
                mDataBinding.tvSpeedValue.setText("x" + String.format("%.1f", mSpeed));
                // The value is stored on the activity even when no player exists yet, and it
                // reaches playback only when a player is present.
                if (((Char2VoiceActivity) mContext).mAudioPlayer != null) {
                    ((Char2VoiceActivity) mContext).mAudioPlayer.setSpeed(mSpeed);
                }
                break;

            case R.id.sbTone:
                if (!fromUser) {
                    return;
                }
                mPitch = SpeedPitchProgress.progressToPitch(progress);
                ((Char2VoiceActivity) mContext).mPitch = mPitch;
                mDataBinding.tvToneValue.setText("x" + String.format("%.1f", mPitch));
                if (((Char2VoiceActivity) mContext).mAudioPlayer != null) {
                    ((Char2VoiceActivity) mContext).mAudioPlayer.setPitch(mPitch);
                }
                break;

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
