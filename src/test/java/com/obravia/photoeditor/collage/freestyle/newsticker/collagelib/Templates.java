package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib;

import android.graphics.Rect;

import app.collage.layout.build.LayoutBuilderListener;
import app.collage.mask.ItemConfig;
import app.collage.mask.RenderOptions;

import java.util.Collections;

/** Drives a builder through its callbacks, as a template reader does (design units). */
final class Templates {
    /** Two rows split by a horizontal divider. */
    static void rows(LayoutBuilderListener b) {
        b.setup(new RenderOptions());
        b.addLayout("a", new Rect(0, 0, 1000, 500), new ItemConfig());
        b.addLayout("b", new Rect(0, 500, 1000, 1000), new ItemConfig());
        b.addEmptyLayout("h", new Rect(0, 500, 1000, 500));
        b.linkNeighbors("h", Collections.singletonList("a"), Collections.singletonList("b"));
    }

    /** Top half: two cells split by a movable diagonal line with its handle; bottom half: a heart. */
    static void diagonalAndShape(LayoutBuilderListener b) {
        b.setup(new RenderOptions());
        b.addLine("top", new Rect(0, 0, 1000, 0));
        b.addLine("mid", new Rect(0, 500, 1000, 500));
        b.addLine("left", new Rect(0, 0, 0, 500));
        b.addLine("right", new Rect(1000, 0, 1000, 500));
        b.addLineItem("d", new Rect(600, 0, 400, 500), false, 100, 100);
        b.addLayout("l", new Rect(0, 0, 600, 500), line("top,d,mid,left"));
        b.addLayout("r", new Rect(400, 0, 1000, 500), line("top,right,mid,d"));
        b.addLayout("s", new Rect(0, 500, 1000, 1000), new ItemConfig().setFeatured(true).setThumbnail("special_shape")
                .setTitle("[{\"PathMaskPath\":\"templates/masks/heart.xml\",\"PathMaskGravity\":\"center\",\"PathMaskGravity2\":\"center\"}]"));
        b.addStickerAt("dh", new Rect(450, 200, 550, 300), "d");
    }

    static ItemConfig line(String lines) {
        ItemConfig config = new ItemConfig().setFeatured(true).setThumbnail("line");
        config.setSubtitle(lines);
        return config;
    }
}
