/*
 * Keeps a cell outline as lists of points and rebuilds a path from them for a LayerPathRenderer.
 * Moving the top or bottom edge shifts the y of every list not named in constDots and then calls
 * rebuildPath, which turns one-point lists into moveTo and three-point lists into cubicTo, closes
 * the path and hands it to pathHolder. Left and right moves only reach the superclass. pointLists
 * and pathHolder must be set before any of these run.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;

import app.collage.mask.LayerPathRenderer;

import java.util.List;

public class TranslationLayout extends ImageLayout {
    public LayerPathRenderer pathHolder;
    public List<List<PointF>> pointLists;
    public List<Integer> constDots;

    public float lastWidth = -1;
    public float baseWidth = -1;

    public TranslationLayout(Context myContext, AttributeSet attributeSet) {
        super(myContext, attributeSet);
    }

    public TranslationLayout(Context myContext) {
        super(myContext);
    }

    @Override
    public void adjustTop(float dy) {
        super.adjustTop(dy);
        // constDots must be ascending, because clc advances only on a match. With [0,2] over four
        // lists, only lists 1 and 3 move. A null constDots moves every list, and pointLists must
        // not be null.
        int clc = 0;
        int slc = 0;
        for (List<PointF> list : pointLists) {
            if (constDots != null && clc < constDots.size() && slc == constDots.get(clc)) {
                clc++;
            } else {
                for (PointF pointF : list) {
                    // Moving the top edge by dy shifts points up by dy, the opposite sign of the
                    // bottom edge case.
                    pointF.y -= dy;
                }
            }
            slc++;
        }
        rebuildPath();
    }

    @Override
    public void adjustRight(float dx) {
        super.adjustRight(dx);
    }

    @Override
    public void adjustLeft(float dx) {
        super.adjustLeft(dx);
    }

    @Override
    public void adjustBottom(float dy) {
        super.adjustBottom(dy);
        int clc = 0;
        int slc = 0;
        for (List<PointF> list : pointLists) {
            if (constDots != null && clc < constDots.size() && slc == constDots.get(clc)) {
                clc++;
            } else {
                for (PointF pointF : list) {
                    pointF.y += dy;
                }
            }
            slc++;
        }
        rebuildPath();
    }

    /**
     * Lists of any size other than 1 or 3 are skipped, so each curve must start from the point
     * left by the list before it.
     */
    public void rebuildPath() {
        Path path = new Path();
        for (List<PointF> list : pointLists) {
            if (list.size() == 1) {
                path.moveTo(list.get(0).x, list.get(0).y);
            } else if (list.size() == 3) {
                path.cubicTo(list.get(0).x, list.get(0).y,
                        list.get(1).x, list.get(1).y,
                        list.get(2).x, list.get(2).y);
            }
        }
        path.close();
        pathHolder.setPath(path);
    }

    public void setConstDot(List<Integer> constDots) {
        this.constDots = constDots;
    }

    @Override
    public void setPaddingLayout(float paddingLayout) {
        if (baseWidth == -1) {
            // Captured once, before the first padding change, and used as the fixed reference
            // afterwards.
            lastWidth = baseWidth = paddedRect.width();
        }
        super.setPaddingLayout(paddingLayout);
        float newWidth = baseWidth - 4 * paddingLayout;
        // Relative to the previous width, so scales compound correctly: base 400 with padding 10
        // gives 360 and scale 0.9, then padding 5 gives 380 and scale 380 / 360.
        float scale = newWidth / lastWidth;
        lastWidth = newWidth;
        Log.i("MyData", " scale " + scale);
        for (List<PointF> list : pointLists) {
            for (PointF pointF : list) {
                // Scales about the origin, so points move toward or away from (0, 0), not the cell
                // center.
                pointF.set(pointF.x * scale, pointF.y * scale);
            }
        }
        rebuildPath();
    }
}
