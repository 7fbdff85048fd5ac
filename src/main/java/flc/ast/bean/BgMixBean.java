package flc.ast.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One background music tile: its icon, its name and the asset file it plays. Its item type, 1,
 * routes it to BgMixAdapter's background provider.
 */
public class BgMixBean implements MultiItemEntity {
    private final int bgMixIcon;
    private final String bgMixName;
    /**
     * The asset file name the tile plays.
     */
    private final String bgMixUrl;
    /**
     * Starts false. It is the only mutable field, so a list can move the mark without new beans.
     */
    private boolean selected;

    public BgMixBean(int bgMixIcon, String bgMixName, String bgMixUrl) {
        this.bgMixIcon = bgMixIcon;
        this.bgMixName = bgMixName;
        this.bgMixUrl = bgMixUrl;
    }

    public int getBgMixIcon() {
        return bgMixIcon;
    }

    public String getBgMixName() {
        return bgMixName;
    }

    public String getBgMixUrl() {
        return bgMixUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getItemType() {
        // Always 1. BgMixAdapter's background provider must be registered under this type.
        return 1;
    }
}
