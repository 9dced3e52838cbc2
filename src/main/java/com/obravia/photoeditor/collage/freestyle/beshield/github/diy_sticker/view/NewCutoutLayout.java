/*
 * Stacks the photo view and a CutoutView from one inflated layout and routes every touch to both.
 * onInterceptTouchEvent claims all events, so the children never receive them directly;
 * onTouchEvent then hands each event to cutoutView first and editImage second. 300 ms after
 * construction, setCutoutViewSize sizes both children to the displayed image and tells cutoutView
 * the gap on the side the image does not fill. getResultBitmap asks cutoutView to cut the photo
 * using the matrix and corner points editImage last drew with, and keeps the resulting path for
 * getPath.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.ids.LayoutIds;
import app.ids.ResourceIds;

public class NewCutoutLayout  extends FrameLayout {
    public BaseMatrixImageView editImage;
    public CutoutView cutoutView;
    public ProgressBar progressBar;
    public View progressBackground;

    /**
     * Measured size of editImage, recorded once at its first global layout.
     */
    public int imageWidth, imageHeight;
    /**
     * Size of the displayed image after setCutoutViewSize, or the size of this layout when
     * editImage has no drawable.
     */
    public int layoutWidth, layoutHeight;

    public NewCutoutLayout(Context context) {
        this(context, null);
    }

    public NewCutoutLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCutoutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void resetCutout() {
        cutoutView.reset();
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.ds_layout_cutout, this, true);
        editImage = (BaseMatrixImageView) findViewById(ResourceIds.img_edit);
        cutoutView = (CutoutView) findViewById(ResourceIds.cutout_view);
        progressBar = (ProgressBar) findViewById(ResourceIds.progressBar);
        progressBackground = findViewById(ResourceIds.bg_progressbar);
        editImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageWidth = editImage.getMeasuredWidth();
                imageHeight = editImage.getMeasuredHeight();
                // The listener is removed after one call so that these values keep the size from
                // the first layout.
                editImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        setCutoutViewSize();
                        // A matching height means the image fills the full height, so the spare
                        // space is horizontal: a 1080 px wide layout with an 800 px image gives a
                        // left offset of 140. Otherwise the vertical gap is passed instead.
                        if (getHeight() == layoutHeight) {
                            cutoutView.setBitmapWidthAndHeight(true, (getWidth() - layoutWidth) / 2f, 0);
                        } else {
                            cutoutView.setBitmapWidthAndHeight(false, 0, (getHeight() - layoutHeight) / 2f);
                        }
                    }
                },
                300);
    }

    public Boolean isDrawEnabled() {
        return cutoutView.isDrawEnabled();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children still see the dispatch, but true is returned even when nothing handled the
        // event, so this layout keeps getting the gesture.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The same event goes to both views, cutout first, and each view receives a reference to
        // the other.
        cutoutView.setOnTouchEvent(event, editImage);
        editImage.setOnTouchEvent(event, cutoutView);
        return true;

    }

    /**
     * Position of cutoutView in window coordinates, x first and then y.
     */
    public int[] getLocation() {
        int[] locations = new int[2];
        cutoutView.getLocationInWindow(locations);
        return locations;
    }

    public void setCutoutViewSize() {
        layoutWidth = getWidth();
        layoutHeight = getHeight();
        // Example: a 400x300 drawable with scale 2.0 in the image matrix gives 800x600, its size
        // on screen, with any translation ignored.
        if (editImage != null && editImage.getDrawable() != null) {
            int width = editImage.getDrawable().getBounds().width();
            int height = editImage.getDrawable().getBounds().height();
            float[] values=new float[10];
            editImage.getImageMatrix().getValues(values);
            float matrixXScale = values[Matrix.MSCALE_X];
            float matrixYScale=values[Matrix.MSCALE_Y];

            layoutWidth = (int) (width * matrixXScale);
            layoutHeight = (int) (height * matrixYScale);
        }
        // Both children get the same centered size so that their coordinates line up.
        LayoutParams params = new LayoutParams(layoutWidth, layoutHeight);
        params.gravity = Gravity.CENTER;
        cutoutView.setLayoutParams(params);
        editImage.setLayoutParams(params);
    }

    /**
     * Stays null until getResultBitmap succeeds once.
     */
    public Path getPath() {
        return path;
    }

    public Path path;

    public Bitmap getResultBitmap() {
        // Needs a bitmap and a laid-out editImage. Otherwise a blank 20x20 bitmap is returned and
        // path is left unchanged.
        if (editImage.getMbitmap()!=null && editImage.getWidth() > 0 && editImage.getHeight() > 0) {
            Bitmap flexCutout = cutoutView.createCutoutBitmap(editImage.getMbitmap(), editImage.getBaseMatrix(), editImage.getNewmaxPoints(), editImage.getWidth(), editImage.getHeight());
            path = cutoutView.getPath();
            Log.d("NewCutoutActivity", "getResultBitmap: " + flexCutout);
            return flexCutout;
        }
        return Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
    }

    public void setDraw(boolean isdraw) {
        cutoutView.setDraw(isdraw);
    }

    public void setLocationParam(Activity activity) {
        cutoutView.setLocationParram(activity, getLocation());
    }

    public void setIsDiy(Boolean isDiy) {
        editImage.setIsDiy(isDiy);
    }

    public void setEditBitmap(Bitmap bitmap) {
        editImage.setImageBitmap(bitmap);
    }

    public void setMaskBitmap(Bitmap bitmap) {
        cutoutView.setMaskBitmap(bitmap);
    }

    public void setMaskBitmap(Bitmap maskBM, int type) {
        cutoutView.setMaskBitmap(maskBM, type);
    }

    public void setMaskBitmap(int id, Boolean isLand) {
        cutoutView.setMaskBitmap(id, isLand);
    }

    public void setOnPointerMoveListener(CutoutView.OnPointerMoveListener onPointerMoveListener) {
        if (cutoutView != null)
            cutoutView.setOnPointerMoveListener(onPointerMoveListener);
    }
}
