package flc.ast.fragment.voice;

import VideoHandle.OnEditorListener;

import android.view.Gravity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.AudioChangeActivity;

import mnc.audacity.editor.R;

/**
 * Finishes the remix started by ConvertCallback; both outcomes post to the UI thread. Once the
 * fragment has left its screen (getActivity() null) the callbacks do nothing.
 */
public class ConvertEditorListener implements OnEditorListener {

    public final ConvertCallback convertCallback;

    public ConvertEditorListener(ConvertCallback convertCallback){
        this.convertCallback = convertCallback;
    }

    @Override
    public void onSuccess() {
        if (convertCallback.fragment.getActivity() == null) return;
        convertCallback.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                convertCallback.fragment.dismissDialog();
                ToastUtils.showShort(R.string.add_success);
                ((AudioChangeActivity) convertCallback.fragment.mContext).mCurrentType = 6;
                //播放混音后的文件
                if (((AudioChangeActivity) convertCallback.fragment.mContext).mAudioPlayer != null) {
                    ((AudioChangeActivity) convertCallback.fragment.mContext).mAudioPlayer.play(((AudioChangeActivity) convertCallback.fragment.mContext).mBgMixPath);
                }
            }
        });
    }

    @Override
    public void onFailure() {
        if (convertCallback.fragment.getActivity() == null) return;
        convertCallback.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                convertCallback.fragment.dismissDialog();
                ToastUtils toast = ToastUtils.getDefaultMaker();
                // The zeros are the toast's offsets from the centre.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show(R.string.add_failure_text);
                //删除背景音乐文件
                FileUtils.delete(((AudioChangeActivity) convertCallback.fragment.mContext).mBgMusicPath);
            }
        });
    }

    @Override
    public void onProgress(float progress) {
        // progress is a 0..1 fraction, shown as a whole percent as in BackgroundFragment.
        if (convertCallback.fragment.getActivity() == null) return;
        convertCallback.fragment.showDialog(convertCallback.fragment.getString(R.string.convert_loading, (int) (progress * 100), "%"));
    }
}
