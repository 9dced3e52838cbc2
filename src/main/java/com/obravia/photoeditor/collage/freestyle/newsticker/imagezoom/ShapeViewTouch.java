/*
 * Adds nothing to ImageViewTouch beyond its attribute constructor.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The base of every collage cell.
 */
public class ShapeViewTouch extends ImageViewTouch {
    public ShapeViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
