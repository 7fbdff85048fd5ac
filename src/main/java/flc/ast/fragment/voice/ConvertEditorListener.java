package flc.ast.fragment.voice;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.r;

import flc.ast.activity.AudioChangeActivity;

import mnc.audacity.editor.R;

/**
 * Finishes the remix started by ConvertCallback; both outcomes post to the UI thread.
 */
public class ConvertEditorListener implements OnEditorListener {

    public final ConvertCallback convertCallback;

    public ConvertEditorListener(ConvertCallback convertCallback){
        this.convertCallback = convertCallback;
    }

    @Override
    public void onSuccess() {
        convertCallback.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                convertCallback.fragment.dismissDialog();
                ToastUtils.d(R.string.add_success);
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
        convertCallback.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                convertCallback.fragment.dismissDialog();
                ToastUtils toast = ToastUtils.e;
                // Gravity 17 centers the toast; the zeros are offsets.
                toast.a(17, 0, 0);
                toast.b(R.string.add_failure_text);
                //删除背景音乐文件
                r.h(((AudioChangeActivity) convertCallback.fragment.mContext).mBgMusicPath);
            }
        });
    }

    @Override
    public void onProgress(float v) {
        // v is passed as is, cast to int: 0.42 shows as 0, unlike the percent shown in
        // BackgroundFragment.
        convertCallback.fragment.showDialog(convertCallback.fragment.getString(R.string.convert_loading, (int) v, "%"));
    }
}
