package core.library.com.widget.selgridView.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of SelectImgGridView: an image (LOOK_MODE) with its path, or the add tile
 * (SELECT_MODE, no path). The item type picks the adapter layout.
 */
public class SelectImgGridBean implements MultiItemEntity {

    private final int itemType;
    private final String path;

    /**
     * The second argument is 0 at every call site and nothing reads it back.
     */
    public SelectImgGridBean(int itemType, int unused, String path) {
        this.itemType = itemType;
        this.path = path;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPath() {
        return path;
    }
}
