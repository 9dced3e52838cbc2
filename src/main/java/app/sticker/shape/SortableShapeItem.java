package app.sticker.shape;

import java.io.Serializable;

import app.item.GalleryItem;

public class SortableShapeItem extends GalleryItem implements Serializable, Comparable<SortableShapeItem> {
    @Override
    public int compareTo(SortableShapeItem other) {
        // Ordering uses getSortKey only, not the name that getLabel returns.
        return getSortKey().compareTo(other.getSortKey());
    }

    public String getLabel() {
        return getName();
    }
}
