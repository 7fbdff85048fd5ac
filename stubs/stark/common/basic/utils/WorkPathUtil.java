// Stand-in for the vendor framework's WorkPathUtil: the path of a work audio file of the given name,
// in the folder /work/audio under the app's files folder.
package stark.common.basic.utils;

public class WorkPathUtil {
    public static String generateAudioFilePathByName(String name) {
        return FileUtil.generateFilePathByName("/work/audio", name);
    }
}
