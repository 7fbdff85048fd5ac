/*
 * Holds an icon, a type and a name that never change, plus one selected flag a list can toggle to
 * mark the chosen effect.
 */
package flc.ast.bean;

/**
 * One voice effect tile: its icon, the effect type handed to FmodSound, and its name.
 */
public class VocalSoundBean {
    private final int vocalSoundIcon;
    /**
     * Stored and returned as given; this class puts no range on it.
     */
    private final int vocalSoundType;
    private final String vocalSoundName;
    /**
     * Starts false; only setSelected changes it.
     */
    private boolean selected;

    public VocalSoundBean(int vocalSoundIcon, int vocalSoundType, String vocalSoundName) {
        this.vocalSoundIcon = vocalSoundIcon;
        this.vocalSoundType = vocalSoundType;
        this.vocalSoundName = vocalSoundName;
    }

    public int getVocalSoundIcon() {
        return vocalSoundIcon;
    }

    public int getVocalSoundType() {
        return vocalSoundType;
    }

    public String getVocalSoundName() {
        return vocalSoundName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
