/*
 * Checks that the single-photo bar's crop and adjust actions write their result back into the
 * selected collage cell. Selecting a cell first makes it the target of the bar. For crop, the
 * editor publishes the cell's bitmap in a static field and expects the cropped result in
 * BitmapCache under the selected path. For adjust, a sketch dialog opens and its save button
 * replaces the cell's bitmap.
 */
package com.obravia.photoeditor.collage.freestyle.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.obravia.photoeditor.collage.freestyle.common.crop.CropActivity;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.collage.shared.module.core.util.cache.BitmapCache;
import app.ids.ResourceIds;
import sketch.dialog.SketchDialog;

/** The single-picture bar's crop and filter actions put their result back into the cell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CellToolsTest {

    @Test
    public void cropResultReplacesTheCellPhoto() throws Exception {
        TemplateCollageActivity activity = TemplateCollageActivityTest.start(2);
        ImageLayout cell = activity.collageView.getLayoutPuzzle().getImageLayouts().get(0);
        // Selecting the cell makes the single-photo bar act on it, so the crop and adjust buttons
        // work on this photo.
        cell.onSelected();
        activity.singlePicBar.findViewById(ResourceIds.btn_crop).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), started.getComponent().getClassName());
        // Before starting the crop screen the editor stores the very same bitmap instance in the
        // static selectedBitmap.
        assertSame(cell.getmBitmap(), TemplateCollageActivity.selectedBitmap);

        Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.WHITE);
        // The editor reads the cropped bitmap back from BitmapCache under selectedImagePath, so it
        // is put there before an OK result with an empty intent is delivered.
        BitmapCache.put(TemplateCollageActivity.selectedImagePath, cropped);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent());
        TemplateCollageActivityTest.idle();
        // bitmaps is indexed by the cell's order, so the cropped image lands in this cell's slot.
        assertSame(cropped, activity.bitmaps.get(cell.getOrder()));
    }

    @Test
    public void sketchSavedReplacesTheCellPhoto() throws Exception {
        TemplateCollageActivity activity = TemplateCollageActivityTest.start(2);
        ConfigurationInfo gl = new ConfigurationInfo();
        // ConfigurationInfo encodes the major version in the upper 16 bits, so 0x20000 reports
        // OpenGL ES 2.0 before the adjust button is pressed.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        ImageLayout cell = activity.collageView.getLayoutPuzzle().getImageLayouts().get(1);
        Bitmap before = activity.bitmaps.get(cell.getOrder());
        cell.onSelected();
        activity.singlePicBar.findViewById(ResourceIds.btn_adjust).performClick();
        TemplateCollageActivityTest.idle();
        // The adjust action shows the sketch dialog as a fragment tagged "ImageActivity".
        SketchDialog dialog = (SketchDialog) activity.getSupportFragmentManager().findFragmentByTag("ImageActivity");
        dialog.requireView().findViewById(app.R.id.img_save_group).performClick();
        TemplateCollageActivityTest.idle();
        // Only checks that saving swapped a different bitmap object into the cell's slot, not what
        // it contains.
        assertNotSame(before, activity.bitmaps.get(cell.getOrder()));
    }
}
