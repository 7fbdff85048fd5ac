/*
 * Opens a file through one shared instance by firing ACTION_VIEW with the file's URI and a MIME
 * type looked up from its lowercased extension.
 */
package flc.ast.util;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Opens a saved file in the system's viewer for its type.
 */
public class ItemOpener {
    private static final ItemOpener sInstance = new ItemOpener();

    public static ItemOpener getInstance() {
        return sInstance;
    }

    public void open(Context context, File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(file).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(UriUtils.file2Uri(file), type);
        // Grants the chosen app read access to the URI; with no app for the type, startActivity
        // throws ActivityNotFoundException to the caller.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
