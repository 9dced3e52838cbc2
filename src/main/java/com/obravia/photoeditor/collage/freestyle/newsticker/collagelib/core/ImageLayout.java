/*
 * A collage cell that holds a photo and keeps two rectangles in parent coordinates: locationRect,
 * the cell bounds, and paddedRect, the bounds inset by the padding. paddedRect is turned into
 * RelativeLayout params, and edge moves and neighbour links are forwarded to an optional
 * layoutListener. Touches are hit-tested against the cell's shape; inside hits pan the image, and
 * drags that leave the shape ask the PuzzleLayout to start a switch, for which createSwitchLayout
 * builds a SwitchLedsLayout preview. setLocationRect must run before the adjusters,
 * setPaddingLayout, hitTest or touches, since they read both rectangles. setLayoutPuzzle must run
 * before any touch, because onTouchEvent calls layoutPuzzle without a null check.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.SwitchLedsLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.imagezoom.ImageViewTouch;
import com.obravia.photoeditor.collage.freestyle.newsticker.imagezoom.ImageViewTouchBase;
import com.obravia.photoeditor.collage.freestyle.newsticker.imagezoom.ShapeViewTouch;

import app.photo.editor.core.main.collage.filter.gpu.core.type.GpuFilterType;
import app.collage.mask.ItemConfig;
import app.collage.mask.LayerRenderer;
import app.collage.mask.PaddedLayoutDraw;
import app.collage.mask.ScreenScaler;
import app.collage.mask.SvgPathMaskRenderer;
import app.photo.editor.collage.lib.core.mask.listener.ImageListener;
import app.collage.mask.model.LayoutListener;
import app.collage.layout.build.PuzzleLayout;

public class ImageLayout extends ShapeViewTouch
        implements LayoutListener, ImageViewTouch.SingleTapListener {
    public LayoutListener layoutListener;
    public PuzzleLayout layoutPuzzle;
    public ImageListener transformListener;
    public GpuFilterType gpuFilterType = GpuFilterType.NOFILTER;
    public LayerRenderer layoutDraw;
    /**
     * Cell bounds in parent coordinates, set as a copy by setLocationRect and shifted edge by edge
     * by the adjust methods.
     */
    public RectF locationRect;
    /**
     * locationRect inset by paddingLayout on every side; this is the area the view itself
     * occupies.
     */
    public RectF paddedRect;
    /**
     * Keeps the first rect ever passed to setLocationRect; later calls leave it unchanged.
     */
    public RectF initialRect;
    public Bitmap bitmap;
    public int imageSize;
    public float paddingLayout;
    public MotionEvent lastTouchEvent;
    public int maskColor;
    public Uri oriImageUri;
    public ItemConfig imageExtras;
    public boolean isMaskEnabled;
    public boolean isAvoid = false;
    /**
     * Selects a lower zoom bound of 0.1 instead of 1 in the bitmap setters, and makes translate
     * move the image directly through moveBy.
     */
    public boolean isFreeMove = false;
    /**
     * Serves as the identity for equals and hashCode, and is copied to the switch preview.
     */
    public String name = null;

    public int order = 0;

    /**
     * This constructor skips the ScreenScaler calls that the single-argument one makes.
     */
    public ImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTapListener();
    }

    public ImageLayout(Context context) {
        super(context, null);
        ScreenScaler.getDisplayScale(context);
        ScreenScaler.getWidthScale(context);
        initTapListener();

    }

    /**
     * Copies into the caller's rect, so callers cannot alter the internal locationRect.
     */
    @Override
    public void copyLocationRect(RectF touchOutRect) {
        touchOutRect.set(locationRect);

    }

    @Override
    public void adjustBottom(float dY) {

        locationRect.bottom = locationRect.bottom + dY;
        paddedRect.bottom = paddedRect.bottom + dY;

        if (paddedRect.top < paddedRect.bottom) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
            layoutParams.height = (int) (paddedRect.height() + 1);
        }
        if (layoutListener != null) {

            layoutListener.adjustBottom(dY);
        }

    }

    @Override
    public void adjustLeft(float dX) {
        locationRect.left = locationRect.left + dX;
        paddedRect.left = paddedRect.left + dX;

        if (paddedRect.left < paddedRect.right) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
            layoutParams.leftMargin = (int) paddedRect.left;
            layoutParams.width = (int) (paddedRect.width() + 1);
        }
        if (layoutListener != null) {
            layoutListener.adjustLeft(dX);
        }

    }

    @Override
    public void adjustRight(float dX) {
        locationRect.right = locationRect.right + dX;
        paddedRect.right = paddedRect.right + dX;
        if (paddedRect.left < paddedRect.right) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
            layoutParams.width = (int) (paddedRect.width() + 1);
        }
        if (layoutListener != null) {
            layoutListener.adjustRight(dX);
        }
    }

    @Override
    public void adjustTop(float dY) {
        locationRect.top = locationRect.top + dY;
        paddedRect.top = paddedRect.top + dY;

        if (paddedRect.top < paddedRect.bottom) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
            layoutParams.topMargin = (int) paddedRect.top;
            layoutParams.height = (int) (paddedRect.height() + 1);
        }
        if (layoutListener != null) {

            layoutListener.adjustTop(dY);
        }

    }

    @Override
    public void linkTop(LayoutListener child) {
        if (layoutListener != null) {
            layoutListener.linkTop(child);
        }
    }

    /**
     * startPoint must be view-local; it is changed in place to parent coordinates by adding the
     * cell origin. If there is no bitmap rect, the preview comes back without a location or scale,
     * so it draws nothing.
     */
    public SwitchLedsLayout createSwitchLayout(PointF startPoint) {
        SwitchLedsLayout childLayout = new SwitchLedsLayout(getContext());
        RectF outRect = new RectF();
        this.copyLocationRect(outRect);
        if (getBitmapRect() == null) return childLayout;
        float h = getBitmapRect().bottom - getBitmapRect().top;
        float w = getBitmapRect().right - getBitmapRect().left;
        // Limit the dragged preview to 500px on its longest side
        if (h > 500) {
            w = w * 500 / h;
            h = 500;
        }
        if (w > 500) {
            h = h * 500 / w;
            w = 500;
        }
        startPoint.x += outRect.left;
        startPoint.y += outRect.top;
        // The preview is centred on the touch point.
        outRect.set(startPoint.
                x - (w / 2), (startPoint.y - h / 2), startPoint.x + (w / 2), startPoint.y + (h / 2));
        childLayout.scaleWidth = w;
        childLayout.scaleHeight = h;
        childLayout.setLocationRect(outRect);
        childLayout.setName(getName());
        // The preview shares this cell's bitmap and current display matrix, with zoom bounds of 1
        // to 4.
        childLayout.setImageBitmap(bitmap, getDisplayMatrix(), 1.0f, 4.0f);
        childLayout.setImageLayout(this);
        childLayout.setIsMaskColor(isMaskEnabled);
        childLayout.setMaskColor(maskColor);
        childLayout.setOriImageUri(oriImageUri);
        childLayout.setImageSize(imageSize);
        childLayout.setGpuFilterType(gpuFilterType);
        childLayout.setBitwithuri(transformListener);

        return childLayout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LayoutListener) {
            LayoutListener imgLayout = (LayoutListener) o;
            if (this.name != null && this.name.equals(imgLayout.getName())) {
                return true;
            }
        } else {
            if (this == o) {
                return true;
            }
        }
        return false;

    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : System.identityHashCode(this);
    }

    /**
     * x and y are in parent coordinates. An SVG mask renderer tests in cell-local coordinates, so
     * the origin is subtracted; otherwise the test uses the full locationRect, padding included.
     */
    public boolean hitTest(float x, float y) {

        if (getLayoutDraw() instanceof SvgPathMaskRenderer) {
            SvgPathMaskRenderer layoutDrawTemp = (SvgPathMaskRenderer) getLayoutDraw();
            return layoutDrawTemp.hitTest(x - locationRect.left, y - locationRect.top);
        } else {
            RectF touchOutRect = new RectF();
            this.copyLocationRect(touchOutRect);
            return (touchOutRect.contains(x, y));
        }

    }

    @Override
    public void linkRight(LayoutListener child) {
        if (layoutListener != null) {

            layoutListener.linkRight(child);
        }
    }

    @Override
    public void linkLeft(LayoutListener child) {
        if (layoutListener != null) {

            layoutListener.linkLeft(child);
        }
    }

    @Override
    public void linkBottom(LayoutListener child) {
        if (layoutListener != null) {

            layoutListener.linkBottom(child);
        }
    }

    public void copyPaddedRect(RectF newRect) {
        newRect.set(paddedRect);
    }

    public void setPaddingLayout(float padding) {
        // With a PaddedLayoutDraw the value goes to the renderer only, and paddedRect is then
        // rebuilt from the existing paddingLayout. Otherwise, locationRect (0,0,200,100) with
        // padding 5 gives paddedRect (5,5,195,95).
        if (layoutDraw instanceof PaddedLayoutDraw) {
            PaddedLayoutDraw paddedLayoutDraw = (PaddedLayoutDraw) layoutDraw;
            paddedLayoutDraw.setPadding(padding);
        } else {
            paddingLayout = padding;
        }
        paddedRect.left = locationRect.left + paddingLayout;
        paddedRect.right = locationRect.right - paddingLayout;
        paddedRect.top = locationRect.top + paddingLayout;
        paddedRect.bottom = locationRect.bottom - paddingLayout;
        updateLayoutParamsFromRect();
    }

    /**
     * Changes the current params in place and rounds to the nearest pixel (4.6 becomes 5); an
     * inverted rect leaves them untouched.
     */
    public final void updateLayoutParamsFromRect() {
        if (paddedRect.left > paddedRect.right || paddedRect.top > paddedRect.bottom) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
        layoutParams.leftMargin = (int) (paddedRect.left + 0.5f);
        layoutParams.topMargin = (int) (paddedRect.top + 0.5f);
        layoutParams.width = (int) (paddedRect.width() + 0.5f);
        layoutParams.height = (int) (paddedRect.height() + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Event coordinates are view-local, so each hitTest call adds the cell origin to convert
        // them to parent coordinates.
        lastTouchEvent = event;
        if (!layoutPuzzle.isTouchEnabled()) {
            return false;
        }

        // Returning the hit result on DOWN makes the view receive the rest of the gesture only
        // when the press landed inside the shape.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            boolean touchFlag = hitTest(event.getX() + locationRect.left, event.getY() + locationRect.top);
            if (touchFlag) {
                super.onTouchEvent(event);
            }
            return touchFlag;

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            boolean touchFlag = hitTest(event.getX() + locationRect.left, event.getY() + locationRect.top);
            if (touchFlag) {
                super.onTouchEvent(event);

                if (layoutPuzzle != null) {
                    // A move inside the shape pans the image and blocks switching for as long as
                    // the finger stays inside.
                    layoutPuzzle.setSwitchEnabled(false);
                }
                return touchFlag;

            } else {
                // When point is above 1, an outside move only resets it to 0; otherwise the switch
                // starts with view-local coordinates, the form createSwitchLayout expects.
                if (point > 1) {
                    point = 0;
                } else {
                    if (layoutPuzzle != null) {
                        layoutPuzzle.setSwitchEnabled(true);
                        layoutPuzzle.startSwitch(this, new PointF(event.getX(), event.getY()));
                    }
                }
            }
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // UP turns switching back on and lets super finish the gesture. Any other action value
            // is dropped without reaching super.
            if (layoutPuzzle != null) {
                layoutPuzzle.setSwitchEnabled(true);

            }
            super.onTouchEvent(event);
            return false;
        }
        return false;
    }

    public void setBitwithuri(ImageListener transformListener) {
        this.transformListener = transformListener;
    }

    /**
     * Mirrors the image, reapplies the current scale and notifies transformListener. The Quiet
     * variants do the same without the notification.
     */
    public void flipHorizontal() {
        flip(-1, 1);
        applyScale(getScale());
        invalidate();
        if (transformListener != null) {

            transformListener.onFlipHorizontal();

        }
    }

    public void flipHorizontalQuiet() {
        flip(-1, 1);
        applyScale(getScale());
        invalidate();
    }

    public void flipVertical() {
        flip(1, -1);
        applyScale(getScale());
        invalidate();
        if (transformListener != null) {

            transformListener.onFlipVertical();

        }
    }

    public void flipVerticalQuiet() {
        flip(1, -1);
        applyScale(getScale());
        invalidate();
    }

    public final void initTapListener() {
        setSingleTapListener(this);
    }

    public boolean isAvoid() {
        return this.isAvoid;
    }

    public void setIsAvoid(boolean value) {
        this.isAvoid = value;
    }

    public boolean isMaskEnabled() {
        return isMaskEnabled;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A set renderer draws the whole cell and returns early, so super's bitmap drawing and
        // both overlays are skipped.
        if (layoutDraw != null) {
            layoutDraw.draw(canvas);
            return;
        }
        super.onDraw(canvas);
        // The dimming is drawn before the mask tint; when both flags are set, the two stack.
        if (isAvoid) {
            int color = Color.parseColor("#99000000");
            canvas.drawColor(color);
        }
        if (isMaskEnabled) {
            canvas.drawColor(maskColor);
        }
    }

    @Override
    public void onSelected() {
        if (selectedLayoutListener != null) {
            selectedLayoutListener.onLayoutSelected(this);
        }
    }

    /**
     * Receives the cell from onSelected; when it is null, selection is ignored.
     */
    public SelectedLayoutListener selectedLayoutListener;


    public GpuFilterType getGpuFilterType() {
        return gpuFilterType;
    }

    public void setGpuFilterType(GpuFilterType type) {
        gpuFilterType = type;
    }

    public ImageListener getBitwithuri() {
        return transformListener;
    }

    public ItemConfig getImageExtras() {
        return imageExtras;
    }

    public int getImageSize() {
        return imageSize;
    }

    public LayerRenderer getLayoutDraw() {
        return layoutDraw;
    }

    public int getMaskColor() {
        return maskColor;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public Uri getOriImageUri() {
        return oriImageUri;
    }

    public float getPaddingLayout() {
        return paddingLayout;
    }

    public int getPoint() {
        return point;
    }

    /**
     * Compared in onTouchEvent: an outside move starts a switch only while it is 0 or 1, and
     * resets it to 0 once it is higher.
     */
    public int point = 0;

    public void setFreeMove(boolean value) {
        this.isFreeMove = value;

    }

    @Override
    public void setImageBitmap(Bitmap bitmap, Matrix matrix, float min, float max) {
        this.bitmap = bitmap;
        if (transformListener != null) {
            transformListener.setBitmap(bitmap);
        }
        this.setDisplayType(ImageViewTouchBase.DisplayType.NONE);
        super.setImageBitmap(bitmap, matrix, min, max);

    }

    /**
     * A listener rotation that is not a multiple of 360 is baked into a new bitmap around its
     * centre; 450 becomes 90, and the new bitmap has its width and height swapped. Without a
     * listener, the bitmap is set as given.
     */
    public void setImageBitmapfilter(Bitmap bitmap, Matrix matrix) {
        Matrix matrix2 = null;
        if (transformListener != null) {
            if (transformListener.getRotation() % 360 != 0) {
                matrix2 = new Matrix();
                matrix2.postRotate(transformListener.getRotation() % 360, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix2, true);
            }
        }
        setImageBitmap(bitmap, matrix);
    }

    public void setImageExtras(ItemConfig imageExtras) {
        this.imageExtras = imageExtras;
    }

    public void setImageSize(int size) {
        this.imageSize = size;
    }

    public void setIsMaskColor(boolean isMaskEnabled) {
        this.isMaskEnabled = isMaskEnabled;
    }

    public void setLayoutDraw(LayerRenderer layoutDraw) {
        this.layoutDraw = layoutDraw;
    }

    public void setLayoutListener(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public void setLayoutPuzzle(PuzzleLayout layoutPuzzle) {
        this.layoutPuzzle = layoutPuzzle;
    }

    /**
     * Stores a copy, so later changes to the caller's rect do not move the cell; the listener gets
     * the caller's rect itself.
     */
    @Override
    public void setLocationRect(RectF rect) {
        if (initialRect == null) {
            initialRect = new RectF(rect);
        }
        locationRect = new RectF(rect);
        paddedRect = new RectF();
        paddedRect.left = locationRect.left + paddingLayout;
        paddedRect.right = locationRect.right - paddingLayout;
        paddedRect.top = locationRect.top + paddingLayout;
        paddedRect.bottom = locationRect.bottom - paddingLayout;
        updateLayoutParams();
        if (layoutListener != null) {
            layoutListener.setLocationRect(rect);
        }
    }


    /**
     * Builds fresh params, so it works before any params exist. Unlike updateLayoutParamsFromRect,
     * it does not check for an inverted rect.
     */
    public final void updateLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) paddedRect.width(), (int) paddedRect.height());
        layoutParams.leftMargin = (int) (paddedRect.left + 0.5f);
        layoutParams.topMargin = (int) (paddedRect.top + 0.5f);
        layoutParams.width = (int) (paddedRect.width() + 0.5f);
        layoutParams.height = (int) (paddedRect.height() + 0.5f);
        setLayoutParams(layoutParams);
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOriImageUri(Uri oriImageUri) {
        this.oriImageUri = oriImageUri;
    }


    public void setPoint(int point) {
        this.point = point;
    }

    public void setSelectedLayoutListener(SelectedLayoutListener value) {
        selectedLayoutListener = value;
    }

    /**
     * Shifts the image by half the size difference, using integer division: with a bitmap height
     * of 800 and a view height of 600, isHor moves it by (0, 100).
     */
    public void alignCenter(boolean isHor) {
        if (isHor) {
            if (bitmap != null)
                moveBy(0, (bitmap.getHeight() - getHeight()) / 2);
        } else {
            if (bitmap != null)
                moveBy((bitmap.getWidth() - getWidth()) / 2, 0);
        }
    }

    /**
     * Only the stored reference and the listener's bitmap change; nothing is passed to super, so
     * the displayed image stays the same.
     */
    public void setmBitmap(Bitmap bm) {
        if (this.bitmap != null && (this.bitmap != bm) && !(this.bitmap.isRecycled())) {
            this.bitmap = null;
        }
        if (transformListener != null) {
            transformListener.setBitmap(bm);
        }
        this.bitmap = bm;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (isFreeMove) {
            setImageBitmap(bitmap, null, 0.1f, 4.0f);
        } else {
            setImageBitmap(bitmap, null, 1f, 4.0f);
        }
    }

    public void setImageBitmap(Bitmap bitmap, Matrix matrix) {
        if (isFreeMove) {
            setImageBitmap(bitmap, matrix, 0.1f, 4.0f);
        } else {
            setImageBitmap(bitmap, matrix, 1f, 4.0f);
        }
    }

    @Override
    public void translate(double x, double y) {
        if (isFreeMove) {
            tempRect.set((float) x, (float) y, 0, 0);
            RectF bitmapRect = tempRect;
            moveBy(bitmapRect.left, bitmapRect.top);
        } else {
            super.translate(x, y);
        }
    }

    public Bitmap getmBitmap() {
        return this.bitmap;
    }

    /**
     * Called from onSelected with the selected cell.
     */
    public interface SelectedLayoutListener {
        void onLayoutSelected(ImageLayout draggedView);
    }
}
