package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core;

import android.content.Context;

import app.collage.mask.LayerPathRenderer;

/**
 * A cell clipped to its mask paths like a special shape, but padded by insetting its rect and
 * drawn by a plain path renderer.
 */
public class ShapePathImageLayout extends SpecialShapePathImageLayout {
    public ShapePathImageLayout(Context context, int layoutMode) {
        super(context, layoutMode);
        setLayoutDraw(new LayerPathRenderer(this, drawPath));
    }
}
