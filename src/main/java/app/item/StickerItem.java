package app.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.Serializable;

// Base of every sticker, shape, crop and background item: names, paths and where the image lives.
public class StickerItem implements Serializable {
    public enum SourceType {
        RES, ASSERT, CACHE, ONLINE
    }

    public transient Context context;
    public String id;
    public String name;
    public String path;
    public String iconPath;
    public String imagePath;
    public String thumbPath;
    public String code;
    // Where the icon comes from (setSourceType, setSource and setIconType all write it).
    public SourceType sourceType;
    // Where the image comes from (setCacheType, setLocationType and setImageType all write it).
    public SourceType cacheType;
    public int resourceId;
    public int selectedResourceId;
    public boolean downloaded;
    public boolean enabled;

    public StickerItem() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Resources getResources() {
        return context == null ? null : context.getResources();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    // Pages never get an id, so the name stands in for it (it is the selection key).
    public String getId() {
        return id != null ? id : name;
    }

    public String getKey() {
        return name;
    }

    public String getSortKey() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPath(String path) {
        this.path = path;
    }

    // Items built with only an icon or thumb path use that as their path.
    public String getPath() {
        if (path != null) {
            return path;
        }
        if (iconPath != null) {
            return iconPath;
        }
        return thumbPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getIconPath() {
        return iconPath != null ? iconPath : thumbPath;
    }

    // StickerLoader stores a colour string here, read back with getColorValue().
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath != null ? imagePath : getPath();
    }

    public String getColorValue() {
        return imagePath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getUrl() {
        String url = getImagePath();
        if (url == null) {
            url = name;
        }
        return url == null ? "" : url;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setSource(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setIconType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setCacheType(SourceType cacheType) {
        this.cacheType = cacheType;
    }

    public void setLocationType(SourceType cacheType) {
        this.cacheType = cacheType;
    }

    public void setImageType(SourceType cacheType) {
        this.cacheType = cacheType;
    }

    public void setResId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getIconId() {
        return resourceId;
    }

    public void setSelectedResId(int selectedResourceId) {
        this.selectedResourceId = selectedResourceId;
    }

    public int getSelectedIconId() {
        return selectedResourceId;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // True when the image is a file on disk rather than an asset.
    public boolean isExternal() {
        if (downloaded || enabled || sourceType == SourceType.CACHE || cacheType == SourceType.CACHE) {
            return true;
        }
        String p = getPath();
        return p != null && p.startsWith("/");
    }

    public Bitmap getBitmap() {
        String p = getPath();
        if (p == null || !new File(p).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(p);
    }
}
