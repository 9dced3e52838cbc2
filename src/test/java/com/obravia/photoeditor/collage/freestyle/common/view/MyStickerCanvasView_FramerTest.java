/*
 * Robolectric tests that draw frame albums over a canvas and check pixels at known places. setUp
 * resets the FramerManager singleton so each test builds it afresh, lays the view out at 360×360
 * and calls setdrawframer before any list is set. album() looks an id up first in getChildren,
 * then in getChildrenLazy, and returns null when neither holds it. The tests cover the corner
 * pieces and how they follow a new size, an album read from a downloaded file, and MyFramelayout
 * drawing pieces over its image.
 */
package com.obravia.photoeditor.collage.freestyle.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.obravia.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.obravia.photoeditor.collage.freestyle.common.widget.frame.MyFramelayout;

import app.download.ResourceDownloader;
import app.frame.picker.FramerManager;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyStickerCanvasView_FramerTest {
    MyStickerCanvasView_Framer view;

    @Before
    public void setUp() {
        App.context = RuntimeEnvironment.getApplication();
        FramerManager.instance = null;
        view = new MyStickerCanvasView_Framer(App.context);
        // layout() gives the view its size without a measure pass, and the pixel positions below
        // depend on it.
        view.layout(0, 0, 360, 360);
        view.setdrawframer();
    }

    FramerManager album(int id) {
        for (FramerManager a : FramerManager.getInstance().getChildren()) if (a.id == id) return a;
        for (FramerManager a : FramerManager.getInstance().getChildrenLazy()) if (a.id == id) return a;
        return null;
    }

    Bitmap screen() {
        Bitmap b = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    @Test
    public void cornerPiecesLandInTheirCornersAndKeepTheCollageVisibleBetween() {
        // Album 65 puts teal pieces near all four corners, while the centre pixel must show
        // something else.
        view.setList(album(65).getFrameItems());
        Bitmap b = screen();
        int teal = Color.parseColor("#75C4B8");
        assertEquals(teal, b.getPixel(35, 60));
        assertEquals(teal, b.getPixel(325, 60));
        assertEquals(teal, b.getPixel(325, 350));
        assertEquals(teal, b.getPixel(35, 350));
        assertNotEquals(teal, b.getPixel(180, 180));

        // After laying out again at 300×300, the bottom-right piece still reaches the new corner
        // area at (270, 295).
        view.layout(0, 0, 300, 300);
        b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        assertEquals(teal, b.getPixel(270, 295));
    }

    @Test
    public void aDownloadedAlbumIsDrawnFromItsFileUnderPhotocollage() throws Exception {
        // Album 69 is read from 1.png under the photocollage .framer/69 folder, so the test writes
        // a red 8×8 image there before asking for the album.
        File dir = new File(ResourceDownloader.getPhotocollagePath("/.framer/69"));
        dir.mkdirs();
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "1.png"))) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        view.setList(album(69).getFrameItems());
        // The red shows at the centre, so the piece is stretched from the small file across the
        // view.
        assertEquals(Color.RED, screen().getPixel(180, 180));
    }

    @Test
    public void myFramelayoutDrawsAlbumPiecesOverItsImage() {
        MyFramelayout image = new MyFramelayout(App.context);
        image.layout(0, 0, 360, 360);
        image.setList(album(52).getFrameItems());
        Bitmap b = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(b));
        // Album 52 drawn by MyFramelayout puts white along the top edge.
        assertEquals(Color.WHITE, b.getPixel(180, 2));
    }
}
