// Stand-in for the picture selector's media item: a file with a checked mark.
package com.valtaza.picselect.bean;

public class MediaBean {
    private final String path;
    private boolean checked;

    public MediaBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
