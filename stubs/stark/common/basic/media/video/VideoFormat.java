// Stand-in for the vendor framework's video formats: containers ffmpeg writes by suffix.
package stark.common.basic.media.video;

public enum VideoFormat {
    MP4(".mp4"), MKV(".mkv"), MOV(".mov"), AVI(".avi"), FLV(".flv");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
