/*
 * Shows six voice effects plus speed and pitch seek bars for the recording held by
 * AudioChangeActivity. Choosing an effect opens a loading dialog and passes the work to
 * ConvertCallback, which writes the converted file. ConvertCallback then either plays that file or
 * mixes it again with the chosen background track. Tapping the chosen effect again drops it and
 * plays the background mix or the original recording. Seek bar moves by the user update the speed
 * or pitch factor on the activity and on the live player.
 */
package flc.ast.fragment.voice;

import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.AudioChangeActivity;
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
     * Static, so the chosen position outlives this fragment instance; getVoiceData copies it into
     * the adapter when the list is rebuilt.
     */
    public static int sChooseIndex = -1;
    private List<VocalSoundBean> mVocalSoundBeanList = new ArrayList<>();
    private VocalAdapter mVocalSoundAdapter;
    /**
     * Both factors start at 1, meaning normal speed and pitch.
     */
    private float mSpeed = 1f, mPitch = 1f;

    @Override
    public int onCreate() {
        return R.layout.fragment_change_voice;
    }

    @Override
    public void initData() {
        getVoiceData();
    }

    @Override
    public void initView() {
        // Three effects per row, so the six effects fill two rows.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mVocalSoundAdapter = new VocalAdapter();
        mDataBinding.rvList.setAdapter(mVocalSoundAdapter);
        mVocalSoundAdapter.setOnItemClickListener(this);
        mDataBinding.sbTone.setOnSeekBarChangeListener(this);
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(this);
        // Speed bar has 16 steps (0..15) and tone bar 20 (0..19); SpeedPitchProgress converts
        // between progress and factor, so the two must agree.
        mDataBinding.sbSpeed.setMax(15);
        // The initial setProgress calls below come with fromUser false, so onProgressChanged
        // ignores them and the value labels keep their layout text.
        mDataBinding.sbTone.setMax(19);
        mDataBinding.sbSpeed.setProgress(SpeedPitchProgress.speedToProgress(mSpeed));
        mDataBinding.sbTone.setProgress(SpeedPitchProgress.pitchToProgress(mPitch));
    }

    private void getVoiceData() {
        String[] titles = getResources().getStringArray(R.array.vocal_sound_list);
        // The list order fixes the positions that sChooseIndex and selectedPosition refer to.
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.ali, 3, titles[0]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.acx, 2, titles[1]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.ahh, 6, titles[2]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.agx, 1, titles[3]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.akb, 7, titles[4]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.akl, 5, titles[5]));
        mVocalSoundAdapter.setList(mVocalSoundBeanList);
        // Restores the highlight from the static index, which may come from an earlier instance.
        mVocalSoundAdapter.selectedPosition = sChooseIndex;
        mVocalSoundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        VocalSoundBean vocal = mVocalSoundAdapter.getItem(pos);
        if (vocal.isSelected()) {
            //选中后继续点击，选中状态消失，恢复原声
            vocal.setSelected(false);
            // With the effect dropped, playback goes to the background mix if one exists,
            // otherwise to the original recording.
            if (TextUtils.isEmpty(((AudioChangeActivity) mContext).mBgMixPath)) {
                ((AudioChangeActivity) mContext).mAudioPlayer.play(((AudioChangeActivity) mContext).mOriginalPath);
            } else {
                ((AudioChangeActivity) mContext).mAudioPlayer.play(((AudioChangeActivity) mContext).mBgMixPath);
            }
            ((AudioChangeActivity) mContext).mVocalSoundPath = "";
            if(TextUtils.isEmpty(((AudioChangeActivity) mContext).mVocalSoundPath)){
                ((AudioChangeActivity) mContext).mCurrentType = 0;
            }else {
                ((AudioChangeActivity) mContext).mCurrentType = 6;
            }
        } else {
            // Guards getItem against the -1 sentinel and avoids clearing the bean that is about to
            // be selected.
            if (sChooseIndex != pos && sChooseIndex != -1) {
                mVocalSoundAdapter.getItem(sChooseIndex).setSelected(false);
            }
            vocal.setSelected(true);
            // The dialog stays open until ConvertCallback.accept or the remix listener dismisses
            // it.
            showDialog(getString(R.string.convert_loading1));
            // Hands the conversion to ConvertCallback; its doBackground result reaches accept.
            RxUtil.create(new ConvertCallback(this, vocal));
        }
        // An effect turned off leaves none chosen.
        sChooseIndex = vocal.isSelected() ? pos : -1;
        // Kept equal to sChooseIndex so the adapter highlights the same item.
        mVocalSoundAdapter.selectedPosition = sChooseIndex;
        mVocalSoundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sbSpeed:
                // Ignores programmatic changes such as the setProgress calls in initView.
                if (!fromUser)
                    return;
                // The factor is also stored on the activity, so it outlives this fragment's field.
                mSpeed = SpeedPitchProgress.progressToSpeed(progress);
                ((AudioChangeActivity) mContext).mSpeed = mSpeed;
                // One decimal place, so a factor of 0.5 shows as "x0.5".
                mDataBinding.tvSpeedValue.setText("x" + String.format("%.1f", mSpeed));
                // The player may not exist yet; the factor is still stored on the activity.
                if (((AudioChangeActivity) mContext).mAudioPlayer != null) {
                    ((AudioChangeActivity) mContext).mAudioPlayer.setSpeed(mSpeed);
                }
                break;

            case R.id.sbTone:
                if (!fromUser)
                    return;
                mPitch = SpeedPitchProgress.progressToPitch(progress);
                ((AudioChangeActivity) mContext).mPitch = mPitch;
                mDataBinding.tvToneValue.setText("x" + String.format("%.1f", mPitch));
                if (((AudioChangeActivity) mContext).mAudioPlayer != null) {
                    ((AudioChangeActivity) mContext).mAudioPlayer.setPitch(mPitch);
                }
                break;
        }
    }

    /**
     * Nothing happens on touch start or stop; only progress changes matter.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
