package app.collage.layout.build;

import android.graphics.Rect;

import app.collage.mask.ItemConfig;
import app.collage.mask.RenderOptions;

import java.util.List;

/**
 * Callbacks of a template reader, with rects in 1000-unit design space. Order: setup, addLine,
 * addLineItem, addLayout, addEmptyLayout, addFrame, linkNeighbors and linkNeighborsByName, then
 * addStickerAt and addSticker.
 */
public interface LayoutBuilderListener {
    void setup(RenderOptions renderOptions);

    void addLine(String name, Rect bound);

    void addLineItem(String name, Rect bound, boolean isHorizon, float minWidth, float minHeight);

    void addLayout(String name, Rect bound, ItemConfig imageItem);

    void addEmptyLayout(String name, Rect bound);

    void addFrame(String name, Rect bound);

    void linkNeighbors(String forFrame, List<String> tops, List<String> bottoms);

    void linkNeighborsByName(String forLayout, List<String> leftLayouts, List<String> rightLayouts);

    void addStickerAt(String name, Rect bound, String lineName);

    void addSticker(String name, Rect bound, String imageFile);
}
