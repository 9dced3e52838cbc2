package app.sticker.shape;

import java.io.Serializable;

import app.item.GalleryItem;

public class SortableShapeItem extends GalleryItem implements Serializable, Comparable<SortableShapeItem> {
    @Override
    public int compareTo(SortableShapeItem other) {
        // Ordering uses getSortKey only, not the file path that getLabel returns.
        return getSortKey().compareTo(other.getSortKey());
    }

    public String getLabel() {
        return getIconPath();
    }
}
