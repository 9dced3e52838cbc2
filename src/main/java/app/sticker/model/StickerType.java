/*
 * Lists the sticker categories as enum constants, each with a key, an item count and a file
 * extension. Downloadable categories also carry display info, remote and local file locations
 * derived from one file name, and a paid flag. Purchasable ones add a product id and a price. Four
 * constructors cover these shapes and are chosen by the types and order of the arguments.
 * StickerCatalog builds one banner per constant except the first four, and since constants are
 * shared singletons, enabled and renderer form process-wide mutable state.
 */
package app.sticker.model;

import app.download.ResourceDownloader;
import app.gallery.source.TypedPageSource;
import sticker.purchase.PurchaseManager;

import java.io.Serializable;

public enum StickerType implements Serializable {
    /**
     * These four carry only a key equal to their name, zero items and an empty extension;
     * StickerCatalog gives them no banner.
     */
    SHOPPING("SHOPPING", 0, ""),
    DIY("DIY", 0, ""),
    RANDOMBG("RANDOMBG", 0, ""),
    HISTORY("HISTORY", 0, ""),
    /**
     * FOTO and EMOJI use the same short form with a path-style key; remoteUrl, localPath and info
     * stay null and enabled stays false.
     */
    FOTO("stickers/foto", 68, ".png"),
    EMOJI("stickers/emoji", 95, ".webp"),

    /**
     * The six-argument form takes no asset prefix or product, so productId and price stay empty
     * while paid comes from the last argument.
     */
    LOVE2("love2", "love2.webp", new String[]{"Valentine's Day II", "32", "159KB"}, 32, ".png", false),
    /**
     * Some info arrays hold a fourth, '#'-prefixed string after the usual three, so readers cannot
     * assume a length of three.
     */
    HOLIDAY("holiday", "holiday.webp", new String[]{"Happy Holiday", "24", "240KB", "#ffffff"}, 24, ".png", false),
    STICKY("sticky", "sticky.webp", new String[]{"Sticky", "28", "211KB"}, 28, ".webp", false),
    ROUNDSTICKER("roundsticker", "roundsticker.webp", new String[]{"Social Media", "28", "188KB"}, 28, ".webp", false),
    /**
     * count is 34 here while the second info string is "100"; getCount returns the count argument.
     */
    SNAP("snap", "snap.webp", new String[]{"Popular", "100", "385KB"}, 34, ".png", false),

    QUEEN("queen", "queen.webp", new String[]{"Queen", "25", "329KB"}, 25, ".webp", true),
    PRETTYNUMBER("prettynumber", "prettynumber.webp", new String[]{"Pretty Number", "30", "452KB"}, 30, ".webp", false),
    CARTOON("cartoon", "cartoon.webp", new String[]{"Boom", "23", "347KB"}, 23, ".png", false),
    GIDDY("giddy", "giddy.webp", new String[]{"Labels", "36", "127KB"}, 36, ".png", true),

    /**
     * A String followed by true selects the asset-prefix constructor, which also takes paid.
     */
    HAPPYBIRTHDAY("happybirthday", true, "sticker_happybirthday", "happybirthday.webp", new String[]{"Happy Birthday", "26", "342KB"}, 26, ".webp", true),
    FATHERSDAY("fathersday", true, "sticker_fathersday", "fathersday.webp", new String[]{"Father's Day", "18", "205KB"}, 18, ".png", true),
    MOTHERSDAY("mothersday", true, "sticker_mothersday", "mothersday.webp", new String[]{"Mother's Day", "24", "446KB"}, 24, ".png", true),
    EASTEREGG("easteregg", true, "sticker_easteregg", "easteregg.webp", new String[]{"Easter Egg", "12", "336KB"}, 12, ".png", false),
    THUG("thug", true, "sticker_thug", "thug.webp", new String[]{"Thug Life", "24", "426KB", "#E0E0E0"}, 24, ".png", false),

    HEADWEAR("headwear", true, "sticker_headwear", "headwear.webp", new String[]{"Headwear", "30", "192KB"}, 30, ".png", true),
    WARMAUTUMN("warmautumn", true, "sticker_autumn", "warmautumn.webp", new String[]{"Warm Autumn", "28", "294KB"}, 28, ".webp", false),
    XMASPIC("xmaspic", true, "sticker_xmaspic", "xmaspic.webp", new String[]{"Merry Christmas", "24", "187KB"}, 24, ".webp", false),
    THANKSGIVING("thanksgiving", true, "sticker_thanks", "thanksgiving.webp", new String[]{"Thanksgiving", "24", "250KB"}, 24, ".webp", false),
    NEWYEAR("newyear", true, "sticker_newyear", "newyear.webp", new String[]{"Happy 2019", "32", "193KB"}, 32, ".png", true),

    GIRL("girl", true, "sticker_girl", "girl.webp", new String[]{"GirlsPower", "39", "349KB"}, 39, ".webp", false),
    DOODLES("doodles", true, "sticker_doodles", "doodles.webp", new String[]{"Doodles", "32", "184KB"}, 32, ".png", true),
    GOLDEN("golden", true, "sticker_golden", "golden.webp", new String[]{"Golden Love", "32", "478KB", "#ffffff"}, 32, ".webp", true),
    GIRLBOSS("girlboss", true, "sticker_girlboss", "girlboss.webp", new String[]{"Girlboss", "24", "237KB", "#FFECEC"}, 24, ".webp", true),
    SCHOOL("school", true, "sticker_school", "school.webp", new String[]{"Back To School", "100", "667KB"}, 34, ".png", true),
    WOW("wow", true, "sticker_wow", "wow.webp", new String[]{"Wow", "24", "302KB"}, 24, ".png", true),
    /**
     * A leading true selects the product constructor: the PurchaseManager field becomes productId
     * and the price string is stored as given.
     */
    FANTASYNEON(true, "fantasyneon", PurchaseManager.fantasyNeonSticker, "$ 0.99", "fantasyneon.webp", new String[]{"Fantasy Neon", "28", "528KB"}, 28, ".png", true),
    LIFE(true, "life", PurchaseManager.artfontSticker, "$ 0.99", "life.webp", new String[]{"Life", "20", "215KB"}, 20, ".png", true),

    EASTER(true, "easter", PurchaseManager.easterSticker, "$ 0.99", "easter.webp", new String[]{"Happy Easter", "24", "204KB"}, 24, ".png", true),
    FLOWERS(true, "flowers", PurchaseManager.flowerSticker, "$ 1.29", "flowers.webp", new String[]{"Flowers", "32", "777KB"}, 32, ".png", true),
    LOVE(true, "love", PurchaseManager.valentineSticker, "$ 1.29", "love.webp", new String[]{"Valentine's Day I", "32", "506KB"}, 32, ".png", true),
    HALLOWEEN(true, "halloween", PurchaseManager.halloweenSticker, "$ 0.99", "halloween.webp", new String[]{"Halloween", "28", "278KB", "#3A3E45"}, 28, ".webp", false),
    FUNNYFACE(true, "funnyface", PurchaseManager.funnyfaceSticker, "$ 0.99", "funnyface.webp", new String[]{"Funny Face", "28", "190KB", "#E0E0E0"}, 28, ".png", true),

    YUMMY(true, "yummy", PurchaseManager.yummySticker, "$ 0.99", "yummy.webp", new String[]{"Yummy", "24", "330KB"}, 24, ".png", false),
    LOVE3(true, "love3", PurchaseManager.valentine2Sticker, "$ 1.29", "love3.webp", new String[]{"Valentine's Day", "24", "423KB", "#FFECEC"}, 24, ".png", true),
    STRANGE(true, "strange", PurchaseManager.strangestorySticker, "$ 1.29", "strange.webp", new String[]{"Strange story", "20", "204KB", "#868585"}, 20, ".webp", true),
    XMASFONT(true, "xmasfont", PurchaseManager.merrychristmas1Sticker, "$ 0.99", "xmasfont.webp", new String[]{"Merry Christmas I", "22", "371KB"}, 22, ".webp", false);

    public String key = "";
    public String remoteUrl = null;
    public String localPath = null;
    public int count;
    public String[] info;
    public String assetPrefix = "";
    public String productId = "";
    public String extension;
    public String price = "";
    /**
     * Stays false only for the constants built by the three-argument constructor; every other
     * constructor sets it to true.
     */
    public boolean enabled = false;
    public boolean paid = false;

    /**
     * No constructor sets it, only setRenderer does, and the value is shared by every holder of
     * the constant.
     */
    public TypedPageSource renderer = null;

    StickerType(String key, int count, String extension) {
        this.key = key;
        this.count = count;
        this.extension = extension;
    }

    public String getAssetPrefix() {
        return assetPrefix;
    }

    /**
     * Returns false for every constant, whatever paid or productId hold.
     */
    public boolean isLocked() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public void reset(boolean p) {

    }

    public void setEnabled(boolean e) {
        enabled = e;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * The array is returned as is, so writes into it change the constant for the whole process.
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

    public TypedPageSource getRenderer() {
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

    public void setRenderer(TypedPageSource p) {
        renderer = p;
    }

    /**
     * url is a file name from which both locations are derived through ResourceDownloader. The
     * count argument is stored apart from info and is not checked against it.
     */
    StickerType(String key, String url, String[] info, int count, String extension, boolean paid) {
        this.key = key;

        this.enabled = true;
        this.info = info;
        this.remoteUrl = ResourceDownloader.getBgSticker2Path(url);
        this.localPath = ResourceDownloader.getShoppingBgPath(url);
        this.count = count;
        this.extension = extension;
        this.paid = paid;
    }


    /**
     * Together with assignments on the next line, this is the only constructor that sets productId
     * and price; getProductId returns an empty string for the rest.
     */
    StickerType(boolean purchased, String key, String productId, String price, String url, String[] info, int count, String extension, boolean paid) {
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
     * The only constructor that fills assetPrefix; getAssetPrefix returns an empty string for
     * every other constant.
     */
    StickerType(String key, boolean purchased, String assetPrefix, String url, String[] info, int count, String extension, boolean paid) {
        this.key = key;
        this.assetPrefix = assetPrefix;
        this.enabled = true;
        this.info = info;
        this.remoteUrl = ResourceDownloader.getBgSticker2Path(url);
        this.localPath = ResourceDownloader.getShoppingBgPath(url);
        this.count = count;
        this.extension = extension;
        this.paid = paid;
    }

    public String getProductId() {
        return productId;
    }


}
