/*
 * Robolectric tests of the sketch dialog with native graphics. A small photo is filtered into a
 * sketch whose opacity follows a seek bar. Saving hands the result to a callback and closes the
 * dialog, while closing hands nothing back. The callback counts its calls and keeps the last
 * bitmap, so each test can check both. The last test checks that a dialog restored after its
 * static inputs are lost is not kept.
 */
package sketch.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.obravia.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import sketch.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchDialogTest {
    private AppCompatActivity activity;
    /**
     * A 160x120 photo, painted in setUp as a red circle on a blue background so that it is not one
     * flat colour.
     */
    private final Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
    private Bitmap saved;
    /**
     * Number of times the callback ran. saved holds the bitmap from its last run.
     */
    private int calls;

    @Before
    public void setUp() {
        App.context = RuntimeEnvironment.getApplication();
        // A device with OpenGL ES 2, as GPUImage requires; no GL call is made while the sketch shows.
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) App.context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(90, 160, 220));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(200, 60, 40));
        canvas.drawCircle(80, 60, 35, paint);
    }

    private SketchDialog open(int filterIndex) {
        SketchDialog.SketchCallback callback = bitmap -> {
            calls++;
            saved = bitmap;
        };
        // Index 2 goes through newInstance, and any other index through newInstanceAt with that
        // index. The looper then runs so the dialog gets shown.
        SketchDialog dialog = filterIndex == 2
                ? SketchDialog.newInstance(activity, photo, activity, callback, null)
                : SketchDialog.newInstanceAt(activity, photo, activity, callback, null, filterIndex);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * The bitmap shown in the filter view. The drawable must be a BitmapDrawable, or the cast
     * fails.
     */
    private static Bitmap shown(SketchDialog dialog) {
        return ((BitmapDrawable) dialog.filter.getDrawable()).getBitmap();
    }

    @Test
    public void showsSketchOpacityChangesItAndSaveHandsItBack() {
        SketchDialog dialog = open(2);
        assertFalse(shown(dialog).sameAs(photo));
        // Captured at full opacity, before the seek bar changes.
        Bitmap opaque = dialog.captureView(dialog.editContainer);
        assertNotNull(opaque);
        // Progress 30 gives alpha 0.3, so the saved image differs from the opaque capture.
        dialog.seekBar.setProgress(30);
        assertEquals(0.3f, dialog.filter.getAlpha(), 1e-6f);
        dialog.requireView().findViewById(R.id.img_save_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls);
        assertNotNull(saved);
        assertFalse(saved.sameAs(opaque));
        // A dismissed dialog fragment no longer has a dialog.
        assertNull(dialog.getDialog());
    }

    @Test
    public void closeHandsNothingBack() {
        SketchDialog dialog = open(2);
        dialog.requireView().findViewById(R.id.img_close_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls);
        assertNull(dialog.getDialog());
    }

    @Test
    public void filterIndexesGiveDifferentSketches() {
        Bitmap pencil = shown(open(2));
        Bitmap colourPencil = shown(open(9));
        assertFalse(pencil.sameAs(colourPencil));
    }

    @Test
    public void aDialogRecreatedAfterTheProcessWasKilledCloses() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        open(2);
        Bundle state = new Bundle();
        // State is saved before the activity is torn down, and the restored activity is set up
        // from that state.
        controller.saveInstanceState(state).pause().stop().destroy();
        // The static inputs die with the process; the system then recreates the dialog from state.
        SketchDialog.originalBitmap = null;
        AppCompatActivity restored = Robolectric.buildActivity(AppCompatActivity.class).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the restore, no fragment with the dialog's tag remains.
        assertNull(restored.getSupportFragmentManager().findFragmentByTag("ImageActivity"));
    }
}
