/*
 * Receives the outcome of the audio mix that ConvertCallback starts, and updates
 * ChangeVoiceFragment and Char2VoiceActivity through the callback's fragment. Success and failure
 * switch to the activity's UI thread to close the loading dialog and show a toast. Success sets
 * mCurrentType to 6 and plays mBgMixPath; failure deletes the file at mBgMusicPath.
 */
package flc.ast.fragment.text;

import VideoHandle.OnEditorListener;

import android.view.Gravity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.Char2VoiceActivity;

import mnc.audacity.editor.R;

public class AudioMixListener implements OnEditorListener {

    public final ConvertCallback callback;

    public AudioMixListener(ConvertCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // getActivity() is null if the fragment was detached before the mix finished; then
        // nothing is left to update.
        if (callback.fragment.getActivity() == null) return;
        callback.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.fragment.dismissDialog();
                ToastUtils.showShort(R.string.add_success);
                ((Char2VoiceActivity) callback.fragment.mContext).mCurrentType = 6;
                if (((Char2VoiceActivity) callback.fragment.mContext).mAudioPlayer != null) {
                    ((Char2VoiceActivity) callback.fragment.mContext).mAudioPlayer.play(((Char2VoiceActivity) callback.fragment.mContext).mBgMixPath);
                }
            }
        });
    }

    @Override
    public void onFailure() {
        if (callback.fragment.getActivity() == null) return;
        callback.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.fragment.dismissDialog();
                ToastUtils toastUtils = ToastUtils.getDefaultMaker();
                // centered toast
                toastUtils.setGravity(Gravity.CENTER, 0, 0);
                toastUtils.show(R.string.add_failure_text);
                // After a failure the background music file is gone, so mBgMusicPath no longer
                // points at an existing file.
                FileUtils.delete(((Char2VoiceActivity) callback.fragment.mContext).mBgMusicPath);
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        if (callback.fragment.getActivity() == null) return;
        // Progress is a fraction scaled to a whole percent, e.g. 0.427 becomes 42 because the int
        // cast truncates; the percent sign is passed as its own format argument.
        callback.fragment.showDialog(callback.fragment.getString(R.string.convert_loading, (int) (progress * 100), "%"));
    }
}
