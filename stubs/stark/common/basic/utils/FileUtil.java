// Stand-in for the vendor framework's FileUtil: paths of new files in a folder (created if missing)
// under the app's files folder (utilcodex PathUtils.getFilesPathExternalFirst()).
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {
    /** A new file named by the current time, e.g. generateFilePath("/tmpFolder", ".wav"). */
    public static String generateFilePath(String relDir, String suffix) {
        return generateFilePathByName(relDir, System.currentTimeMillis() + suffix);
    }

    public static String generateFilePathByName(String relDir, String name) {
        String dir = PathUtils.getFilesPathExternalFirst() + relDir;
        FileUtils.createOrExistsDir(dir);
        return dir + "/" + name;
    }
}
