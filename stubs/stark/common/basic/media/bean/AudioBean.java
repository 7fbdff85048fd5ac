// Stand-in for the vendor framework's audio item of MediaLoader: a file with its name, length and a selected mark.
package stark.common.basic.media.bean;

public class AudioBean {
    private final String path;
    private final String name;
    private final long duration;
    private boolean selected;

    public AudioBean(String path, String name, long duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /** Length in ms. */
    public long getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
