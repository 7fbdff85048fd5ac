// Stand-in for the vendor framework's MediaLoader: lists the audio files (those ffprobe finds a length in) of
// the public Music folder.
package stark.common.basic.media;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;

public class MediaLoader {

    public static List<AudioBean> loadAudio() {
        List<AudioBean> audios = new ArrayList<>();
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        for (File file : FileUtils.listFilesInDirWithFilter(music, File::isFile, true)) {
            long duration = MediaUtil.getDuration(file.getPath());
            if (duration > 0) {
                audios.add(new AudioBean(file.getPath(), file.getName(), duration));
            }
        }
        return audios;
    }
}
