// Stand-in for the vendor framework's FileP2pUtil: copies an app-private audio file, under its name,
// into the public Music folder.
package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {
    /** Returns whether the copy was made. */
    public static boolean copyPrivateAudioToPublic(Context context, String path) {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        return FileUtils.copy(path, new File(music, new File(path).getName()).getPath());
    }
}
