/*
 * Plain data holder that extends StickerItem with what a crop picker needs: a scale multiplier for
 * thumbnail width, normal and selected drawable resources, an id, a text label, and an aspect
 * ratio kept as separate width and height parts. CropItemStore fills it through the setters, and
 * the adapters read it back through the getters.
 */
package h.o.s.d.v.m.adapter;

import app.item.StickerItem;

public class CropItem extends StickerItem {
    public int scale;
    public int normalRes;
    /**
     * Starts at -1 and stays there for items built by createRatioItem, which never sets it.
     */
    public int itemId = -1;
    public String label;
    public int selectedRes;
    /**
     * A 0:0 ratio is how CropItemStore marks the free-crop entry.
     */
    public int ratioWidth;
    public int ratioHeight;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelectedRes(int selectedRes) {
        this.selectedRes = selectedRes;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setRatioWidth(int ratioWidth) {
        this.ratioWidth = ratioWidth;
    }

    public void setRatioHeight(int ratioHeight) {
        this.ratioHeight = ratioHeight;
    }

    public int getItemId() {
        return itemId;
    }

    public int getNormalRes() {
        return normalRes;
    }

    public int getSelectedRes() {
        return selectedRes;
    }

    public String getLabel() {
        return this.label;
    }

    public int getScale() {
        return scale;
    }

    public int getRatioWidth() {
        return ratioWidth;
    }

    public int getRatioHeight() {
        return ratioHeight;
    }

    public void setNormalRes(int normalRes) {
        this.normalRes = normalRes;
    }
}
