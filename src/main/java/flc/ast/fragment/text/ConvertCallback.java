/*
 * Runs one voice-effect conversion for ChangeVoiceFragment through RxUtil. doBackground renders
 * the original recording with the chosen effect into a temporary WAV and emits FmodSound's result,
 * and accept acts on that result. With no background music the converted file plays at once.
 * Otherwise it is mixed with the background track, and AudioMixListener finishes the work.
 */
package flc.ast.fragment.text;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.demon.fmodsound.FmodSound;

import flc.ast.activity.Char2VoiceActivity;
import flc.ast.bean.VocalSoundBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import mnc.audacity.editor.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class ConvertCallback implements RxUtil.Callback {

    public final ChangeVoiceFragment fragment;
    public final VocalSoundBean bean;

    public ConvertCallback(ChangeVoiceFragment fragment, VocalSoundBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        //本地处理
        ((Char2VoiceActivity) fragment.mContext).mVocalSoundPath = FileUtil.generateFilePathByName("/tmpFolder", "tmpVocal.wav");
        // mVocalSoundPath is assigned before saving, so the activity points at the output file
        // even when saving fails.
        emitter.onNext(FmodSound.INSTANCE.saveSound(((Char2VoiceActivity) fragment.mContext).mOriginalPath, bean.getVocalSoundType(), ((Char2VoiceActivity) fragment.mContext).mVocalSoundPath));
    }

    @Override
    public void accept(Object result) {
        // Only 0 counts as success; any other value closes the loading dialog with a failure
        // message.
        if ((int) result == 0) {
            ToastUtils.showShort(R.string.convert_success);
            if (TextUtils.isEmpty(((Char2VoiceActivity) fragment.mContext).mBgMixPath)) {
                //没有背景音乐
                fragment.dismissDialog();
                ((Char2VoiceActivity) fragment.mContext).mAudioPlayer.play(((Char2VoiceActivity) fragment.mContext).mVocalSoundPath);
                ((Char2VoiceActivity) fragment.mContext).mCurrentType = 6;
            } else {
                //有背景音乐
                ArrayList<EpAudio> audios = new ArrayList<>();
                // The converted voice is listed first and the background music second.
                audios.add(new EpAudio(((Char2VoiceActivity) fragment.mContext).mVocalSoundPath));
                audios.add(new EpAudio(((Char2VoiceActivity) fragment.mContext).mBgMusicPath));
                ((Char2VoiceActivity) fragment.mContext).mBgMixPath = FileUtil.generateFilePathByName("/tmpFolder", "tmpMix.wav");
                EpEditor.audioMix(audios, ((Char2VoiceActivity) fragment.mContext).mBgMixPath, new AudioMixListener(this));
            }
        } else {
            fragment.dismissDialog();
            ToastUtils.showShort(R.string.convert_fail);
        }
    }
}
