/*
 * Holds one built template, filled through the addItem overloads, plus its render options, name
 * and base size and the touch flags its CollageView reads. getLayoutItems, getFrameItems and
 * getStickerItems return the very same list objects as the vertical-strip, horizontal-strip and
 * cell getters, so an item added under one name shows under the other. attachView has to come
 * before startSwitch, which does nothing while host is null.
 */
package app.collage.layout.build;

import android.graphics.PointF;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.CollageView;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.StickerImageLayout;

import app.collage.mask.RenderOptions;
import app.collage.mask.ScreenScaler;
import app.collage.mask.model.FramePuzzleItem;
import app.collage.mask.model.ImagePuzzleItem;
import app.collage.mask.model.LayoutLine;
import app.collage.mask.model.StickerPuzzleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One template as built: its cells, divider strips, line handles, lines and fixed stickers, and
 * the flags of the view that shows it.
 */
public class PuzzleLayout {
    public List<ImageLayout> imageLayouts = new ArrayList<>();
    public List<ImagePuzzleItem> imagePuzzleItems = new ArrayList<>();
    public List<FramePuzzleItem> framePuzzleItems = new ArrayList<>();
    public List<StickerPuzzleItem> stickerPuzzleItems = new ArrayList<>();
    public List<StickerImageLayout> stickerImageLayouts = new ArrayList<>();
    public List<LayoutLine> layoutLines = new ArrayList<>();
    public RenderOptions renderOptions;
    public String name;
    /**
     * Starts at the full design width until setMinSize gives the template's smallest cell side.
     */
    public float minSize = ScreenScaler.designWidth;
    public boolean drawBorder = true;
    public boolean selectable = true;
    /**
     * Has no setter here, so it stays true unless the public field is written directly.
     */
    public boolean dragEnabled = true;
    public boolean childTouchEnabled = true;
    public boolean switchEnabled = true;
    /**
     * Null until attachView; startSwitch checks it before use.
     */
    public CollageView host;

    /**
     * The overload is chosen at compile time from the argument's declared type. Each one appends
     * to its own list in call order and does not check for duplicates.
     */
    public void addItem(ImageLayout item) {
        imageLayouts.add(item);
    }

    public void addItem(ImagePuzzleItem item) {
        imagePuzzleItems.add(item);
    }

    public void addItem(FramePuzzleItem item) {
        framePuzzleItems.add(item);
    }

    public void addItem(StickerPuzzleItem item) {
        stickerPuzzleItems.add(item);
    }

    public void addItem(StickerImageLayout item) {
        stickerImageLayouts.add(item);
    }

    public void addItem(LayoutLine item) {
        layoutLines.add(item);
    }

    /**
     * These getters return the live lists, not copies, so a caller's changes land in the layout.
     */
    public List<ImageLayout> getImageLayouts() {
        return imageLayouts;
    }

    public List<ImagePuzzleItem> getImagePuzzleItems() {
        return imagePuzzleItems;
    }

    public List<FramePuzzleItem> getFramePuzzleItems() {
        return framePuzzleItems;
    }

    public List<StickerPuzzleItem> getStickerPuzzleItems() {
        return stickerPuzzleItems;
    }

    public List<StickerImageLayout> getStickerImageLayouts() {
        return stickerImageLayouts;
    }

    public List<LayoutLine> getLayoutLines() {
        return layoutLines;
    }

    /**
     * The builder's names for the lists it links: the vertical strips (left/right neighbours), the
     * horizontal strips (top/bottom neighbours) and the cells.
     */
    public List<FramePuzzleItem> getLayoutItems() {
        return framePuzzleItems;
    }

    public List<ImagePuzzleItem> getFrameItems() {
        return imagePuzzleItems;
    }

    public List<ImageLayout> getStickerItems() {
        return imageLayouts;
    }

    public RenderOptions getRenderOptions() {
        return renderOptions;
    }

    public void setRenderOptions(RenderOptions renderOptions) {
        this.renderOptions = renderOptions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMinSize(float minSize) {
        this.minSize = minSize;
    }

    /**
     * The smallest cell side in design units; the corner radius of rounded cells is a ratio of it.
     */
    public float getRoundRadius() {
        // getRoundRadius and getBaseSize both read minSize, so setMinSize changes the two values
        // together.
        return minSize;
    }

    public float getBaseSize() {
        return minSize;
    }

    public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Reads selectable, so setSelectable is what turns touch on or off.
     */
    public boolean isTouchEnabled() {
        return selectable;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setChildTouchEnabled(boolean childTouchEnabled) {
        this.childTouchEnabled = childTouchEnabled;
    }

    public boolean isChildTouchEnabled() {
        return childTouchEnabled;
    }

    public void setSwitchEnabled(boolean switchEnabled) {
        this.switchEnabled = switchEnabled;
    }

    public void attachView(CollageView host) {
        this.host = host;
    }

    /**
     * Starts dragging the cell's image out towards another cell, unless a drag is on already.
     */
    public void startSwitch(ImageLayout layout, PointF point) {
        // A drag already under way, with host.switchLayout non-null, wins and the new touch is
        // ignored. Otherwise the cell builds the switch layout from the touch point.
        if (host != null && switchEnabled && host.switchLayout == null) {
            host.setSwitchLayout(layout.createSwitchLayout(point));
        }
    }
}
