/*
 * Shows a sticker bitmap loaded from an asset path and placed inside a RelativeLayout by its
 * location rect. setLocationRect copies the rect and turns it into size and margins. prepare loads
 * the bitmap only when none is held or it was recycled, and release clears the view and recycles
 * it, so the two can pair repeatedly. The LayoutListener edge and link callbacks do nothing, so
 * the sticker does not move with neighbouring cells.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.bitmap.BitmapHelper;
import app.collage.mask.model.LayoutListener;

public class StickerImageLayout extends ImageView implements LayoutListener {
    public Bitmap bitmap;
    public String imagePathFile;
    public RectF locationRect;

    public StickerImageLayout(Context myContext) {
        super(myContext);
    }

    public final void updateLayoutParams() {
        // Size is truncated but the margins are rounded, e.g. left 10.6 gives a margin of 11 while
        // a width of 99.9 gives 99.
        RelativeLayout.LayoutParams myLayoutParams = new RelativeLayout.LayoutParams((int) locationRect.width(), (int) locationRect.height());
        myLayoutParams.leftMargin = (int) (locationRect.left + .5f);
        myLayoutParams.topMargin = (int) (locationRect.top + .5f);
        Log.i("MyData", " rect " + locationRect.toString());
        setLayoutParams(myLayoutParams);
    }

    public void release() {
        // Detaches the bitmap from the view before recycling, since drawing a recycled bitmap
        // fails.
        setImageBitmap(null);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void prepare() {
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapHelper.loadAssetBitmap(getResources(), imagePathFile);
            setImageBitmap(bitmap);
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getImagePathFile() {
        return imagePathFile;
    }

    public RectF getLocationRect() {
        return locationRect;
    }

    public void setImagePathFile(String imageFileId) {
        this.imagePathFile = imageFileId;
    }

    @Override
    public void setLocationRect(RectF locationRect) {
        // A copy, so later changes to the caller's rect do not move the sticker without new layout
        // params.
        this.locationRect = new RectF(locationRect);
        updateLayoutParams();
    }

    @Override
    public String getName() {
        return null;
    }

    public void setName(String name) {

    }

    @Override
    public void adjustTop(float dy) {

    }

    @Override
    public void adjustBottom(float dy) {

    }

    @Override
    public void adjustLeft(float dx) {

    }

    @Override
    public void adjustRight(float dx) {

    }

    @Override
    public void linkTop(LayoutListener suspender) {

    }

    @Override
    public void linkRight(LayoutListener suspender) {

    }

    @Override
    public void linkLeft(LayoutListener suspender) {

    }

    @Override
    public void linkBottom(LayoutListener suspender) {

    }

    @Override
    public void copyLocationRect(RectF locationRect) {
        // Writes into the caller's rect; a null destination is ignored.
        if (locationRect != null) {
            locationRect.set(this.locationRect);
        }
    }
}
