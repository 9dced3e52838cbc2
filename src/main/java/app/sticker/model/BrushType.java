/*
 * Describes each brush sticker set as an enum constant with an asset key, an item count and a file
 * extension. Downloadable sets also carry display info, remote and local file locations and, for
 * some, purchase details. The constructor a constant uses decides which fields are filled: a short
 * form for a bundled asset path, a product form with id and price, and an asset-prefix form. Enum
 * constants are single shared instances, so enabled and renderer act as process-wide state that
 * setEnabled and setRenderer change for every user.
 */
package app.sticker.model;

import app.download.ResourceDownloader;
import app.gallery.source.PageSource;
import sticker.purchase.PurchaseManager;

import java.io.Serializable;

public enum BrushType implements Serializable {

    /**
     * Uses the short constructor, so remoteUrl, localPath and info stay null and enabled stays
     * false.
     */
    MUSCLE1("brushsticker/brush_muscle1", 20, ".webp"),
    FEMALEHAIRSTYLE("brush_femalehairstyle", true, "brush_sticker_femalehairstyle", "brush_femalehairstyle.webp", new String[]{"Female Hair", "16", "299KB"}, 16, ".webp"),
    ANIMAL("brush_animalface", true, "brush_sticker_animalface", "brush_animalface.webp", new String[]{"Animalface", "24", "333KB"}, 24, ".webp"),
    MANHAIRSTYLE("brush_manhairstyle", true, "brush_sticker_manhairstyle", "brush_manhairstyle.webp", new String[]{"Man Hair", "16", "229KB"}, 16, ".webp"),
    /**
     * getCount returns the count argument, 27 here, not the second string in info.
     */
    ACCESS("brush_accessories", true, "brush_sticker_accessories", "brush_accessories.webp", new String[]{"Accessories", "100", "215KB"}, 27, ".webp"),
    /**
     * A leading boolean selects the product constructor: the PurchaseManager field becomes
     * productId and the fourth argument the price string.
     */
    TATOO(true, "brush_tatoo", PurchaseManager.wenshenSticker, "$ 0.99", "brush_tatoo.webp", new String[]{"Tatoo", "28", "467KB"}, 28, ".webp", true),
    LIPS("brush_lips", true, "brush_sticker_lips", "brush_lips.webp", new String[]{"Lips", "16", "144KB"}, 27, ".webp"),
    BEARD("brush_beard", true, "brush_sticker_beard", "brush_beard.webp", new String[]{"Beard", "16", "385KB"}, 27, ".webp"),
    WING(true, "brush_wing", PurchaseManager.wingSticker, "$ 1.29", "brush_wing.webp", new String[]{"Wing", "16", "242KB"}, 28, ".webp", false);

    public String key = "";
    public String remoteUrl = null;
    public String localPath = null;
    public String assetPrefix = "";
    public String productId = "";
    public int count;
    public String[] info;
    public String price = "";
    /**
     * Defaults to false; both longer constructors set it to true.
     */
    public boolean enabled = false;
    public boolean paid = false;

    public String extension;
    /**
     * No constructor sets it; only setRenderer fills it.
     */
    public PageSource renderer = null;

    BrushType(String key, int count, String extension) {
        this.key = key;
        this.count = count;
        this.extension = extension;
    }

    public String getAssetPrefix() {
        return assetPrefix;
    }

    /**
     * Returns false for every brush, whatever paid or productId hold.
     */
    public boolean isLocked() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public void setEnabled(boolean e) {
        enabled = e;
    }

    public String getProductId() {
        return productId;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * The array itself is returned, so a caller's changes are seen by every other user of the
     * constant.
     */
    public String[] getInfo() {
        return info;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getKey() {
        return key;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getPrice() {
        return price;
    }

    public PageSource getRenderer() {
        return renderer;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setRenderer(PageSource p) {
        renderer = p;
    }

    /**
     * remoteUrl and localPath are both derived from the same file name through ResourceDownloader.
     */
    BrushType(boolean purchased, String key, String productId, String price, String url, String[] info, int count, String extension, boolean paid) {
        this.key = key;
        this.productId = productId;
        this.price = price;
        this.enabled = true;
        this.info = info;
        this.remoteUrl = ResourceDownloader.getBgSticker2Path(url);
        this.localPath = ResourceDownloader.getShoppingBgPath(url);
        this.count = count;
        this.extension = extension;
        this.paid = paid;
    }

    /**
     * Chosen when a String comes first. It sets assetPrefix but leaves productId and price empty
     * and paid false.
     */
    BrushType(String key, boolean purchased, String assetPrefix, String url, String[] info, int count, String extension) {
        this.key = key;
        this.assetPrefix = assetPrefix;
        this.enabled = true;
        this.info = info;
        this.remoteUrl = ResourceDownloader.getBgSticker2Path(url);
        this.localPath = ResourceDownloader.getShoppingBgPath(url);
        this.count = count;
        this.extension = extension;
    }
}
