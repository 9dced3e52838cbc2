/*
 * Robolectric tests of the two crop screens, CropActivity and CropForOnepicActivity. Both read
 * their input from the static selectedBitmap and selectedImagePath fields of
 * TemplateCollageActivity, and the tests check the result that lands in BitmapCache under that
 * same path. start() seeds a solid red 400×300 bitmap before building the screen. enter() taps
 * confirm, waits, checks the screen finished with RESULT_OK and returns the cached crop, while a
 * back tap must leave RESULT_CANCELED and no entry.
 */
package com.obravia.photoeditor.collage.freestyle.common.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.collage.shared.module.core.util.cache.BitmapCache;
import app.ids.ResourceIds;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreensTest {

    /**
     * The statics must be set before buildActivity, because setup() runs create, start and resume,
     * which read them.
     */
    private <T extends Activity> T start(Class<T> type, String path) {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        TemplateCollageActivity.selectedBitmap = bitmap;
        TemplateCollageActivity.selectedImagePath = path;
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Bitmap enter(Activity activity, String path) {
        activity.findViewById(ResourceIds.btn_crop_enter).performClick();
        // 600 ms of fake time lets any delayed finish run before isFinishing and the result code
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The crop is looked up by the same path given to start, so each test uses its own path to
        // keep results apart.
        return BitmapCache.get(path);
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void freeCropDraggedCornerThenSquareRatio() {
        CropActivity activity = start(CropActivity.class, "crop/free.jpg");
        View view = activity.cropImageView;
        float pad = 10 * view.getResources().getDisplayMetrics().density;
        // The image is fitted inside a 10 dp inset, e.g. a 420×320 px view at density 1 gives pad
        // 10 and s = min(400/400, 300/300) = 1.
        float s = Math.min((view.getWidth() - 2 * pad) / 400f, (view.getHeight() - 2 * pad) / 300f);
        // The fitted image is centred, so with that example right = (420 + 400) / 2 = 410 and
        // bottom = (320 + 300) / 2 = 310, its bottom-right corner.
        float right = (view.getWidth() + 400 * s) / 2, bottom = (view.getHeight() + 300 * s) / 2;
        touch(view, MotionEvent.ACTION_DOWN, right, bottom);
        // Dragging that corner by 100×50 image pixels, scaled by s, leaves a 300×250 crop, with
        // one pixel of rounding allowed.
        touch(view, MotionEvent.ACTION_MOVE, right - 100 * s, bottom - 50 * s);
        touch(view, MotionEvent.ACTION_UP, right - 100 * s, bottom - 50 * s);
        Bitmap free = enter(activity, "crop/free.jpg");
        assertEquals(300, free.getWidth(), 1);
        assertEquals(250, free.getHeight(), 1);

        activity = start(CropActivity.class, "crop/square.jpg");
        RecyclerView list = activity.findViewById(ResourceIds.crop_list);
        // getChildAt(1) is the second laid-out child of the ratio list; the square ratio on a
        // 400×300 image gives 300×300.
        list.getChildAt(1).performClick();
        Bitmap square = enter(activity, "crop/square.jpg");
        assertEquals(300, square.getWidth());
        assertEquals(300, square.getHeight());
    }

    @Test
    public void shapeCropHasTransparentCorners() {
        CropForOnepicActivity activity = start(CropForOnepicActivity.class, "crop/shape.jpg");
        activity.shapeIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.shapeRec.recyclerView.getChildAt(0).performClick();
        Bitmap shape = enter(activity, "crop/shape.jpg");
        // The shape crop comes back about 333 wide at full height, with transparent corners and
        // the opaque red source in the middle.
        assertEquals(333, shape.getWidth(), 1);
        assertEquals(300, shape.getHeight());
        assertEquals(0, Color.alpha(shape.getPixel(1, 1)));
        assertEquals(0, Color.alpha(shape.getPixel(shape.getWidth() - 2, shape.getHeight() - 2)));
        assertEquals(Color.RED, shape.getPixel(shape.getWidth() / 2, shape.getHeight() / 2));
    }

    @Test
    public void backLeavesNothing() {
        CropForOnepicActivity activity = start(CropForOnepicActivity.class, "crop/back.jpg");
        activity.findViewById(ResourceIds.btn_crop_back).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Cancelling must not leave any bitmap under this path in the cache.
        assertNull(BitmapCache.get("crop/back.jpg"));
    }
}
