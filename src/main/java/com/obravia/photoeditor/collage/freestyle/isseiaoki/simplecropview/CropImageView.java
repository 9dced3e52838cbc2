/*
 * Keeps all geometry in view pixels. layoutImage fits the bitmap into imageRect with imageScale,
 * resetFrame places frameRect inside imageRect at the mode's ratio, and touch events move or
 * resize frameRect while keeping it within imageRect. getCroppedBitmap maps frameRect back to
 * bitmap pixels by subtracting imageRect's origin and dividing by imageScale. It then masks the
 * result to an oval in CIRCLE mode, or to the shape in DIY mode once one is loaded. Changing the
 * mode, a ratio, the padding, the initial scale, the bitmap or the view size calls resetFrame,
 * which replaces whatever frame the user had set.
 */
package com.obravia.photoeditor.collage.freestyle.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.PathParser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Shows a bitmap fitted inside the view with a crop frame over it. The frame is moved by dragging
 * inside it and resized by dragging a corner; CUSTOM, CIRCLE and DIY keep their aspect ratio.
 * CIRCLE and DIY cut the result to an oval or to the shape read from an asset (first path d).
 */
public class CropImageView extends AppCompatImageView {

    public enum CropMode { FREE, CUSTOM, CIRCLE, DIY }

    public enum GuideShowMode { SHOW_ALWAYS, SHOW_ON_TOUCH, NOT_SHOW }

    /**
     * The drag state set on ACTION_DOWN: NONE means no drag, MOVE shifts the whole frame, and the
     * others name the corner being dragged. It is cleared on ACTION_UP or ACTION_CANCEL.
     */
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private Bitmap bitmap;
    private final Matrix bitmapMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    /**
     * View pixels per bitmap pixel, the same on both axes.
     */
    private float imageScale = 1f;
    private CropMode cropMode = CropMode.FREE;
    private GuideShowMode guideShowMode = GuideShowMode.SHOW_ALWAYS;
    /**
     * The custom and shape ratios are kept apart, so switching between CUSTOM and DIY keeps each
     * one.
     */
    private int customRatioW = 1, customRatioH = 1;
    private int shapeRatioW = 1, shapeRatioH = 1;
    /**
     * Used twice: it shrinks the area the image is fitted into, and it widens how far from a
     * corner a touch still grabs it.
     */
    private float touchPadding;
    private float initialFrameScale = 0.75f;
    private Path shapePath;
    private final RectF shapeBounds = new RectF();
    private final float density;
    private final float handleRadius;
    private final float minFrameSize;
    private int touchArea = NONE;
    private float lastX, lastY;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        handleRadius = 7 * density;
        minFrameSize = 40 * density;
        touchPadding = 8 * density;
        overlayPaint.setColor(0xAA000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        guidePaint.setColor(0xAAFFFFFF);
        guidePaint.setStrokeWidth(density);
        handlePaint.setColor(Color.WHITE);
    }

    public void setTouchPaddingInDp(int dp) {
        touchPadding = dp * density;
        layoutImage();
    }

    /** 1 makes the first frame as large as the image allows for the ratio. */
    public void setInitialFrameScale(float scale) {
        // Clamped to 0.01..1, so 1.5 becomes 1 and 0 becomes 0.01. The frame therefore never has
        // zero size and never starts larger than the image allows.
        initialFrameScale = Math.max(0.01f, Math.min(1f, scale));
        resetFrame();
    }

    public void setGuideShowMode(GuideShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    /** The ratio is the shape's in DIY mode and the custom ratio in any other. */
    public void setCropMode(CropMode mode, int ratioW, int ratioH) {
        if (mode == CropMode.DIY) {
            // Values below 1 are raised to 1, so ratioW()/ratioH() never divides by zero. For
            // example, (0, 3) becomes 1:3.
            shapeRatioW = Math.max(1, ratioW);
            shapeRatioH = Math.max(1, ratioH);
        } else {
            customRatioW = Math.max(1, ratioW);
            customRatioH = Math.max(1, ratioH);
        }
        setCropMode(mode);
    }

    public void setCustomRatio(int ratioW, int ratioH) {
        setCropMode(CropMode.CUSTOM, ratioW, ratioH);
    }

    /** Reads the shape from an asset such as path/3.xml; its bounds give the DIY ratio until a ratio is set. */
    public void setpathname(String assetPath) {
        // The shape is cleared first. If the asset cannot be read or parsed, shapePath stays null
        // and DIY crops as a plain rectangle.
        shapePath = null;
        try (InputStream in = getContext().getAssets().open(assetPath)) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            NodeList paths = root.getElementsByTagName("path");
            // Only the first path element's d attribute is used.
            String d = ((Element) paths.item(0)).getAttribute("d");
            shapePath = PathParser.createPathFromPathData(d);
            shapePath.computeBounds(shapeBounds, true);
            // The bounds are scaled by 100 and rounded to give the ratio. For example, 24x12
            // bounds give 2400:1200, which is 2:1.
            shapeRatioW = Math.max(1, Math.round(shapeBounds.width() * 100));
            shapeRatioH = Math.max(1, Math.round(shapeBounds.height() * 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside DIY mode the new ratio waits until DIY is chosen through the one-argument
        // setCropMode.
        if (cropMode == CropMode.DIY) {
            resetFrame();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        // layoutImage does nothing until the view has a size; onSizeChanged then lays the image
        // out.
        layoutImage();
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null || imageRect.isEmpty()) {
            return null;
        }
        // Example: with imageRect.left 20, frame left 70 and imageScale 0.5, x is 100 bitmap
        // pixels. The clamps keep createBitmap within the bitmap's bounds.
        int x = clamp(Math.round((frameRect.left - imageRect.left) / imageScale), 0, bitmap.getWidth() - 1);
        int y = clamp(Math.round((frameRect.top - imageRect.top) / imageScale), 0, bitmap.getHeight() - 1);
        int w = clamp(Math.round(frameRect.width() / imageScale), 1, bitmap.getWidth() - x);
        int h = clamp(Math.round(frameRect.height() / imageScale), 1, bitmap.getHeight() - y);
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
        // Rectangle modes return the plain crop. CIRCLE is always masked, while DIY is masked only
        // once a shape has loaded.
        if (cropMode != CropMode.CIRCLE && !(cropMode == CropMode.DIY && shapePath != null)) {
            return cropped;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The outline is drawn opaque first. SRC_IN then keeps bitmap pixels only where the
        // outline was drawn, so everything else stays transparent.
        canvas.drawPath(shapeIn(new RectF(0, 0, w, h)), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the bitmap, centred, inside the view less the touch padding, then places a new frame. */
    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 1000x600 view with 16px padding leaves 968x568. A 2000x1000 bitmap then gets
        // a scale of min(0.484, 0.568) = 0.484, an image of 968x484, and an imageRect of (16, 58,
        // 984, 542).
        float availW = getWidth() - 2 * touchPadding, availH = getHeight() - 2 * touchPadding;
        imageScale = Math.min(availW / bitmap.getWidth(), availH / bitmap.getHeight());
        float w = bitmap.getWidth() * imageScale, h = bitmap.getHeight() * imageScale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        // The scale is applied before the translate, so onDraw draws the bitmap exactly over
        // imageRect.
        bitmapMatrix.setScale(imageScale, imageScale);
        bitmapMatrix.postTranslate(imageRect.left, imageRect.top);
        resetFrame();
    }

    /** The largest frame of the mode's ratio in the image, scaled by the initial frame scale, centred. */
    private void resetFrame() {
        if (imageRect.isEmpty()) {
            return;
        }
        float w = imageRect.width(), h = imageRect.height();
        if (cropMode != CropMode.FREE) {
            // Example: in a 968x484 imageRect with ratio 1, w/h is 2, which is above 1, so w
            // becomes 484. An initial scale of 0.75 then gives a centred 363x363 frame.
            float ratio = ratioW() / ratioH();
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        w *= initialFrameScale;
        h *= initialFrameScale;
        frameRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
                imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        invalidate();
    }

    private float ratioW() {
        // FREE and CIRCLE use 1:1, which keeps the CIRCLE frame square.
        return cropMode == CropMode.CUSTOM ? customRatioW : cropMode == CropMode.DIY ? shapeRatioW : 1;
    }

    private float ratioH() {
        return cropMode == CropMode.CUSTOM ? customRatioH : cropMode == CropMode.DIY ? shapeRatioH : 1;
    }

    /** The crop outline in the given rect: the rect, an oval or the shape scaled into it. */
    private Path shapeIn(RectF rect) {
        Path path = new Path();
        if (cropMode == CropMode.CIRCLE) {
            path.addOval(rect, Path.Direction.CW);
        } else if (cropMode == CropMode.DIY && shapePath != null) {
            Matrix m = new Matrix();
            // FILL scales each axis separately, so the shape stretches whenever the rect's ratio
            // differs from the shape's.
            m.setRectToRect(shapeBounds, rect, Matrix.ScaleToFit.FILL);
            shapePath.transform(m, path);
        } else {
            path.addRect(rect, Path.Direction.CW);
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled() || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, bitmapPaint);
        Path outline = shapeIn(frameRect);
        Path overlay = new Path(outline);
        overlay.addRect(imageRect, Path.Direction.CW);
        // EVEN_ODD fills imageRect except inside the outline, so only the area outside the crop is
        // darkened.
        overlay.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(overlay, overlayPaint);
        if (guideShowMode == GuideShowMode.SHOW_ALWAYS
                || (guideShowMode == GuideShowMode.SHOW_ON_TOUCH && touchArea != NONE)) {
            // i = 1 and 2 draw lines at one and two thirds of the frame.
            for (int i = 1; i < 3; i++) {
                float x = frameRect.left + frameRect.width() * i / 3, y = frameRect.top + frameRect.height() * i / 3;
                canvas.drawLine(x, frameRect.top, x, frameRect.bottom, guidePaint);
                canvas.drawLine(frameRect.left, y, frameRect.right, y, guidePaint);
            }
        }
        // The rectangle border is always drawn. CIRCLE and DIY also trace their outline inside it.
        canvas.drawRect(frameRect, framePaint);
        if (cropMode == CropMode.CIRCLE || cropMode == CropMode.DIY) {
            canvas.drawPath(outline, framePaint);
        }
        canvas.drawCircle(frameRect.left, frameRect.top, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, handleRadius, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || imageRect.isEmpty()) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = hitTest(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                // Returning false outside the frame and its handles means this view does not
                // receive the rest of that gesture.
                return touchArea != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchArea == MOVE) {
                    // Moving uses the change since the last event, while resizing uses the
                    // finger's absolute position.
                    moveFrame(x - lastX, y - lastY);
                } else if (touchArea != NONE) {
                    resizeFrame(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = NONE;
                invalidate();
                return true;
        }
        return false;
    }

    private int hitTest(float x, float y) {
        // Example: at density 2 the reach is 14 + 16 = 30px, tested as a square. Corners are
        // checked before the interior, so a touch near a corner resizes rather than moves the
        // frame.
        float reach = handleRadius + touchPadding;
        if (near(x, y, frameRect.left, frameRect.top, reach)) return LEFT_TOP;
        if (near(x, y, frameRect.right, frameRect.top, reach)) return RIGHT_TOP;
        if (near(x, y, frameRect.left, frameRect.bottom, reach)) return LEFT_BOTTOM;
        if (near(x, y, frameRect.right, frameRect.bottom, reach)) return RIGHT_BOTTOM;
        return frameRect.contains(x, y) ? MOVE : NONE;
    }

    private static boolean near(float x, float y, float px, float py, float reach) {
        return Math.abs(x - px) <= reach && Math.abs(y - py) <= reach;
    }

    private void moveFrame(float dx, float dy) {
        // The delta is clamped so the frame stays inside imageRect. For example, with the frame
        // 5px from the image's left edge, a dx of -20 becomes -5.
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /** The opposite corner stays put; the dragged one follows the finger within the image and the ratio. */
    private void resizeFrame(float x, float y) {
        boolean left = touchArea == LEFT_TOP || touchArea == LEFT_BOTTOM;
        boolean top = touchArea == LEFT_TOP || touchArea == RIGHT_TOP;
        float anchorX = left ? frameRect.right : frameRect.left;
        float anchorY = top ? frameRect.bottom : frameRect.top;
        // The room from the fixed corner to the image edge on the dragged side.
        float maxW = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxH = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        // The minimum is lowered to the available room, so the clamp bounds never cross.
        float minW = Math.min(minFrameSize, maxW), minH = Math.min(minFrameSize, maxH);
        float w = clamp(left ? anchorX - x : x - anchorX, minW, maxW);
        float h = clamp(top ? anchorY - y : y - anchorY, minH, maxH);
        if (cropMode != CropMode.FREE) {
            float ratio = ratioW() / ratioH();
            // The larger size wins and the other side follows from the ratio, then both shrink to
            // fit. Example: with ratio 2, w 100 and h 80, w becomes 160 and h 80. If maxW is 120,
            // that becomes 120 by 60.
            w = Math.max(w, h * ratio);
            h = w / ratio;
            if (w > maxW) {
                w = maxW;
                h = w / ratio;
            }
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        // The frame is rebuilt from the fixed corner, extending toward the dragged side.
        frameRect.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
