/*
 * Loads the collage templates for every photo count from 1 to 15 and builds each one into a
 * PuzzleLayout on a 1000 × 1000 screen. Each layout must have exactly one cell per photo, with
 * distinct sort indexes that include 1 and the count, and every cell rectangle must lie inside the
 * box. For ten or more photos, the layout must be a strip that fills the box, with one divider
 * fewer than the photos.
 */
package app.collage.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.collage.layout.build.PuzzleLayout;
import app.collage.layout.build.PuzzleLayoutBuilder;
import app.collage.mask.ScreenScaler;

@RunWith(RobolectricTestRunner.class)
public class TemplateReaderTest {

    /** Every template for 1 to 15 photos builds one cell per photo, each photo once, inside the box. */
    @Test
    public void everyTemplateHoldsEachPhotoOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Fixes the screen size so that cell rectangles can be compared with a plain 1000 × 1000
        // box.
        ScreenScaler.setScreenSize(1000, 1000);
        for (int count = 1; count <= 15; count++) {
            List<JSONObject> templates = TemplateReader.load(context, count);
            // Counts of up to 4 photos need at least two templates; larger counts need at least
            // one.
            assertTrue(templates.size() >= (count <= 4 ? 2 : 1));
            for (JSONObject template : templates) {
                PuzzleLayoutBuilder builder = new PuzzleLayoutBuilder(context);
                TemplateReader.build(template, builder);
                PuzzleLayout puzzle = builder.getPuzzleLayout();
                // Gathers sort indexes in a set, so a photo placed twice leaves fewer distinct
                // indexes than cells.
                Set<Integer> photos = new HashSet<>();
                float area = 0;
                for (ImageLayout cell : puzzle.getImageLayouts()) {
                    photos.add(cell.getImageExtras().getSortIndex());
                    RectF rect = new RectF();
                    cell.copyLocationRect(rect);
                    // Uses the template name as the failure message so the failing template can be
                    // found.
                    assertTrue(template.optString("name"), new RectF(0, 0, 1000, 1000).contains(rect));
                    area += rect.width() * rect.height();
                }
                assertEquals(template.optString("name"), count, puzzle.getImageLayouts().size());
                assertEquals(count, photos.size());
                // Together with the size check, this ties the ends of the numbering to 1 and the
                // count.
                assertTrue(photos.contains(1) && photos.contains(count));
                if (count >= 10) {
                    // The pic-sew strip: one column of equal rows, split by draggable dividers.
                    assertEquals(1000 * 1000, area, 1000 * count);
                    assertEquals(count - 1, puzzle.getImagePuzzleItems().size());
                }
            }
        }
    }
}
