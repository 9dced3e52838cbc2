/*
 * Resolves a background's source from whichever fields are set and decodes it into a Bitmap.
 * getPath returns the first non-null of path, thumb, iconFileName and imageFileName. getBitmap
 * tries a drawable resource first, then a "#" colour, then a file on disk or under the app's files
 * directory, and finally an asset. The setters only store values, and getBitmap reads them each
 * time it is called. Colour-parse and asset-read failures give null instead of throwing.
 */
package com.obravia.photoeditor.collage.freestyle.feature.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import app.collage.background.BackgroundType;
import app.item.StickerItem;

import java.io.File;
import java.io.InputStream;

// A collage background: a colour, an asset image, a drawable or a downloaded file.
public class BackgroundItem extends StickerItem {
    public String thumb;
    public String iconFileName;
    public String imageFileName;
    public String thumbnailPath;
    public String category;
    public boolean isNew;
    public BackgroundType backgroundType;

    public Context getContext() {
        return context;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setIconFileName(String iconFileName) {
        this.iconFileName = iconFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setBackgroundType(BackgroundType backgroundType) {
        this.backgroundType = backgroundType;
    }

    public BackgroundType getBackgroundType() {
        return backgroundType;
    }

    // FrameRepository only sets the thumb (a colour string or an asset path), so fall back to it.
    @Override
    public String getPath() {
        // An explicit path wins over every other field. For example, with path null and thumb
        // "#FFFFFF", getPath returns the colour string.
        if (path != null) {
            return path;
        }
        if (thumb != null) {
            return thumb;
        }
        if (iconFileName != null) {
            return iconFileName;
        }
        if (imageFileName != null) {
            return imageFileName;
        }
        return super.getPath();
    }

    // Drawable for RES items, a filled bitmap for colours, a downloaded file, or else an asset.
    @Override
    public Bitmap getBitmap() {
        // Only a RES item with a non-zero id takes this route. Without a context it returns null
        // rather than reaching for resources.
        if (cacheType == SourceType.RES && resourceId != 0) {
            return context == null ? null : BitmapFactory.decodeResource(getResources(), resourceId);
        }
        // imageFileName takes priority over getImagePath. An empty or missing name ends the lookup
        // with null.
        String image = imageFileName != null ? imageFileName : getImagePath();
        if (image == null || image.length() == 0) {
            return null;
        }
        // A leading '#' marks a colour, which is painted into a 100x100 ARGB bitmap. parseColor
        // throws IllegalArgumentException on a string it cannot parse, and that gives null here.
        if (image.startsWith("#")) {
            try {
                Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.parseColor(image));
                return bitmap;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        File file = new File(image);
        // A name that is not an existing file is retried under the app's files directory. For
        // example, "a.jpg" becomes filesDir + "/photocollage/.newbackgroud/a.jpg".
        if (!file.isFile() && context != null) {
            file = new File(context.getFilesDir() + "/photocollage/.newbackgroud/" + image);
        }
        if (file.isFile()) {
            return loadTiled(file);
        }
        // Both branches decode the same name as an asset, because image equals imageFileName
        // whenever imageFileName is set.
        if (imageFileName != null) {
            return loadThumb();
        }
        return decodeAsset(image);
    }

    public Bitmap loadTiled(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    public Bitmap loadThumb() {
        return decodeAsset(imageFileName);
    }

    // Null when there is no context or the asset cannot be read.
    public Bitmap decodeAsset(String assetName) {
        if (assetName == null || context == null) {
            return null;
        }
        try {
            InputStream in = context.getAssets().open(assetName);
            // The finally block closes the stream even if decoding throws. Any exception, such as
            // a missing asset, gives null. decodeStream itself returns null for data it cannot
            // decode.
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
