/*
 * Opens the editor on one photo with the feature that shows the frame panel at once, then checks
 * frames drawn on the sticker canvas against the saved collage. Frames are tapped in the panel's
 * first list, and both pictures are sampled at the same point through shownAndSaved. Closing the
 * panel must clear the frame from both the screen and the file.
 */
package com.obravia.photoeditor.collage.freestyle.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesInEditorTest {
    /**
     * The colour expected near the top edge when the frame at position 2 is chosen.
     */
    static final int SUN = Color.parseColor("#FDB373");

    TemplateCollageActivity activity;

    void tap(int position) {
        // Frames come from the first of the panel's lists; idling runs whatever the click posts
        // before the canvas is drawn.
        activity.framePanel.recs[0].recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        TemplateCollageActivityTest.idle();
    }

    /**
     * The frame canvas's pixel on screen at (x, y) in 360ths of its width, and the saved collage's
     * there; the screen is drawn first, as the user sees it before tapping save.
     */
    int[] shownAndSaved(int x, int y) {
        Bitmap shown = TemplateCollageActivityTest.draw(activity.stickerCanvas);
        Bitmap saved = BitmapFactory.decodeFile(activity.save().getPath());
        // Each scale turns 360ths into pixels: for a saved width of 1080, a is 3, so (180, 20)
        // samples pixel (540, 60).
        float a = saved.getWidth() / 360f, b = shown.getWidth() / 360f;
        return new int[]{shown.getPixel((int) (x * b), (int) (y * b)), saved.getPixel((int) (x * a), (int) (y * a))};
    }

    @Test
    public void framesChosenInThePanelAreOnScreenAndInTheSavedCollageAndCloseLeavesNone() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(TemplateCollageActivityTest.photo(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateCollageActivity.class)
                .putParcelableArrayListExtra(TemplateCollageActivity.EXTRA_IMAGES, uris)
                .putExtra(TemplateCollageActivity.EXTRA_FEATURE, 15);
        activity = Robolectric.buildActivity(TemplateCollageActivity.class, intent).setup().get();
        TemplateCollageActivityTest.idle();
        // Feature 15 opens the editor with the frame panel already active.
        assertSame(activity.framePanel, activity.panel);

        tap(2);
        int[] sun = shownAndSaved(180, 20);
        assertEquals(SUN, sun[0]);
        assertEquals(SUN, sun[1]);
        // Further down, at 100/360, the saved file no longer shows that colour, so the frame is a
        // band near the edge, not a fill.
        assertNotEquals(SUN, shownAndSaved(180, 100)[1]);

        tap(1);
        int[] ring = shownAndSaved(180, 20);
        assertEquals(Color.WHITE, ring[0]);
        assertEquals(Color.WHITE, ring[1]);

        activity.framePanel.closeButton.performClick();
        TemplateCollageActivityTest.idle();
        assertEquals(null, activity.panel);
        int[] none = shownAndSaved(180, 20);
        // With the frame removed, the frame canvas alone is transparent there, while the saved
        // collage shows the photo's red upper half.
        assertEquals(0, none[0]);
        assertEquals(Color.RED, none[1]);
    }
}
