/*
 * Enumerates the background categories, each carrying an item count and a folder name used to
 * locate its images. The two-argument constructor sets only the count and the folder. The
 * five-argument form also marks a category online and premium, records its online id and derives a
 * preview image path from the folder. byIndex maps a number to a constant through a lookup table
 * that is built on first use.
 */
package app.collage.background;

public enum BackgroundType {
    Collage(0, "collage"),
    home(0, "home"),
    IMAGE(0, "image"),
    COLOR(0, "newbackgroud/color"),

    /**
     * Arguments are itemCount, onlineId, folderName, online and premium.
     */
    GRADIENT(27, "365", "gradient", true, true),
    VALENTINE(17, "276", "valentine", true, true),
    VALENTINE2(10, "457", "valentine2", true, true),
    DARK(14, "183", "dark", true, true),
    LIGHT(14, "169", "light", true, true),
    GOLDEN(11, "338", "golden", true, true),

    Theme(15, "theme/bg");

    /**
     * Built on the first byIndex call with 8 constants, so index 0 is IMAGE and 7 is GOLDEN;
     * Collage, home and Theme cannot be reached by index.
     */
    public static BackgroundType[] lookup;
    public String assetName;
    public String folderName;
    public int itemCount;
    public String path;
    public boolean online = false;
    public boolean premium = false;
    /**
     * Mutable state on a constant, so a setSelected call is seen by every holder of that constant
     * in the process.
     */
    public boolean selected = false;
    public String previewKey;
    public String onlineId;

    public static void initLookup() {
        if (lookup == null) {
            lookup = new BackgroundType[]{BackgroundType.IMAGE, BackgroundType.COLOR, BackgroundType.GRADIENT, BackgroundType.VALENTINE, BackgroundType.VALENTINE2, BackgroundType.DARK, BackgroundType.LIGHT, BackgroundType.GOLDEN};
        }
    }

    public String getPath() {
        return this.path;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    BackgroundType(int itemCount, String onlineId, String folderName, boolean online, boolean premium) {
        this.itemCount = itemCount;
        this.folderName = folderName;
        this.online = online;
        this.premium = premium;
        this.onlineId = onlineId;
        // The path is "newbackgroud/online/<folder>.png"; GRADIENT gets
        // "newbackgroud/online/gradient.png".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("newbackgroud/online");
        stringBuilder.append("/");
        stringBuilder.append(folderName);
        stringBuilder.append(".png");
        this.path = stringBuilder.toString();
    }


    /**
     * Constants built here leave online, premium and onlineId at their defaults and path null.
     */
    BackgroundType(int itemCount, String folderName) {
        this.itemCount = itemCount;
        this.folderName = folderName;
    }

    /**
     * Any index outside 0 to 7 throws ArrayIndexOutOfBoundsException.
     */
    public static BackgroundType byIndex(int index) {
        initLookup();
        return lookup[index];
    }

    public String getAssetName() {
        return this.assetName;
    }

    public String getPreviewKey() {
        return this.previewKey;
    }

    public String getOnlineId() {
        return this.onlineId;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isOnline() {
        return this.online;
    }

    public boolean isPremium() {
        return this.premium;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
