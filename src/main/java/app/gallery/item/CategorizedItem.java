/*
 * Adds a sticker category and a brush subcategory to a gallery item; the accessors read and write
 * the public fields directly.
 */
package app.gallery.item;

import app.item.GalleryItem;
import app.sticker.model.BrushType;
import app.sticker.model.StickerType;

public class CategorizedItem extends GalleryItem {
    public StickerType category;
    public BrushType subCategory;

    public void setCategory(StickerType category) {
        this.category = category;
    }

    public StickerType getCategory() {
        return category;
    }

    public BrushType getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(BrushType subCategory) {
        this.subCategory = subCategory;
    }
}
