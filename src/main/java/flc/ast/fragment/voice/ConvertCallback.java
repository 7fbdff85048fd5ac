/*
 * Turns the original recording into a voice-effect file and then plays or re-mixes it.
 * doBackground writes tmpVocal.wav with FmodSound.saveSound and emits its return code. accept
 * treats 0 as success: with no background mix it plays the new file. When a background mix exists
 * it mixes the new voice with mBgMusicPath into tmpMix.wav, and ConvertEditorListener finishes the
 * job.
 */
package flc.ast.fragment.voice;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.demon.fmodsound.FmodSound;

import flc.ast.activity.AudioChangeActivity;
import flc.ast.bean.VocalSoundBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import mnc.audacity.editor.R;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class ConvertCallback implements RxUtil.Callback<Integer> {

    public final ChangeVoiceFragment fragment;
    public final VocalSoundBean bean;

    public ConvertCallback(ChangeVoiceFragment fragment, VocalSoundBean bean){
        this.fragment = fragment;
        this.bean = bean;
    }

    /**
     * The path is set on the activity before conversion, and the effect always starts from
     * mOriginalPath, so a new effect never stacks on an earlier one.
     */
    public void doBackground(ObservableEmitter<Integer> emitter){
        ((AudioChangeActivity)fragment.mContext).mVocalSoundPath = FileUtil.generateFilePathByName("/tmpFolder", "tmpVocal.wav");
        int ret = FmodSound.INSTANCE.saveSound(((AudioChangeActivity)fragment.mContext).mOriginalPath,
                bean.getVocalSoundType(), ((AudioChangeActivity)fragment.mContext).mVocalSoundPath);
        // Emits one value, the return code from saveSound, which accept then checks.
        emitter.onNext(ret);
    }

    public void accept(Integer result) {
        // Any nonzero result closes the loading dialog with a failure message.
        if (result == 0) {
            ToastUtils.showShort(R.string.convert_success);
            // An empty mix path means no background track is chosen, so no remix is needed.
            if (TextUtils.isEmpty(((AudioChangeActivity)fragment.mContext).mBgMixPath)) {
                fragment.dismissDialog();
                //播放变声后的新文件
                ((AudioChangeActivity)fragment.mContext).mAudioPlayer.play(((AudioChangeActivity)fragment.mContext).mVocalSoundPath);
                ((AudioChangeActivity)fragment.mContext).mCurrentType = 6;
            } else {
                //之前存在背景声音，开始再次封装BGM文件
                ArrayList<EpAudio> epAudios = new ArrayList<>();
                // Voice first and background second, as in BackgroundFragment.
                EpAudio voiceAudio, bgAudio;
                voiceAudio = new EpAudio(((AudioChangeActivity)fragment.mContext).mVocalSoundPath);
                bgAudio = new EpAudio(((AudioChangeActivity)fragment.mContext).mBgMusicPath);
                epAudios.add(voiceAudio);
                epAudios.add(bgAudio);
                ((AudioChangeActivity)fragment.mContext).mBgMixPath = FileUtil.generateFilePathByName("/tmpFolder", "tmpMix.wav");
                //调用混音操作
                EpEditor.audioMix(epAudios, ((AudioChangeActivity)fragment.mContext).mBgMixPath, new ConvertEditorListener(this));
            }
        } else {
            // The loading dialog is closed on failure too, so it never stays on screen.
            fragment.dismissDialog();
            ToastUtils.showShort(R.string.convert_fail);
        }
    }

}
