package app.item;

// A StickerItem shown in a gallery grid (pages, banners, shapes).
public class GalleryItem extends StickerItem {
    public GalleryItem() {
    }
}
