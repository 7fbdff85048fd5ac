// Stand-in for the picture selector's media query: the pictures of the public Pictures and DCIM folders (type 1)
// or the videos of the public Movies folder (type 2), found by their file suffix.
package com.valtaza.picselect.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.picselect.bean.MediaBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaQueryUtil {

    public static List<MediaBean> queryMedia(Context context, int type) {
        String[] dirs = type == 1 ? new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}
                : new String[]{Environment.DIRECTORY_MOVIES};
        String suffix = type == 1 ? "(?i).*\\.(jpe?g|png|webp|bmp|gif)" : "(?i).*\\.(mp4|mkv|mov|avi|flv|3gp|webm)";
        List<MediaBean> medias = new ArrayList<>();
        for (String dir : dirs) {
            File folder = Environment.getExternalStoragePublicDirectory(dir);
            for (File file : FileUtils.listFilesInDirWithFilter(folder, f -> f.getName().matches(suffix), true)) {
                medias.add(new MediaBean(file.getPath()));
            }
        }
        return medias;
    }
}
