/*
 * Draws the red border around the selected collage cell and keeps four PullButtonViews at the
 * midpoints of its edges. setLocationRect stores the rect, pads it outward, installs new
 * RelativeLayout params and moves the buttons; the adjust methods then shift single edges in
 * place. setLocationRect must run before setSelectedImageLayout, setPaddingLayout or any adjust
 * call, since those read locationRect. The four buttons must be assigned before setBtnFather or
 * setShowButton; setShowButton shows only the buttons for edges that touch a movable divider.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.LinePathImageLayout;

import app.util.DensityUtils;
import app.collage.mask.model.ImagePuzzleItem;
import app.collage.mask.model.LayoutListener;
import app.collage.mask.model.FramePuzzleItem;
import app.collage.layout.build.PuzzleLayout;

public class SelectedLayout extends View implements LayoutListener{
    /**
     * 外边框代表的方框区域
     */
    public RectF locationRect;
    //保存开关按钮View的ViewGroup.
    public ViewGroup buttonParent;
    //四个开关
    public PullButtonView topButton;
    public PullButtonView bottomButton;
    public PullButtonView leftButton;
    public PullButtonView rightButton;

    /**
     * Width in whole pixels; borderWidth / 2 is integer division, so an odd width such as 5 gives
     * an inset of 2.
     */
    public int borderWidth;//SelectedLayout边框的宽度
    //外边框
    public Paint borderPaint;

    @Override
    public String getName() {
        return null;
    }

    public void setName(String s) {

    }

    public SelectedLayout(Context context) {
        super(context);

        borderPaint = new Paint();
        borderWidth = DensityUtils.dpToPx(context, 2.25f);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.parseColor("#FB5065"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }
    public ImageLayout selectedImageLayout;

    /**
     * Added outward in setLocationRect, but setPaddingLayout applies it inward.
     */
    public float padding;


    // 使用软件绘制层
    public final void useSoftwareLayer(View view) {
        // Switches the given view to a software layer; onDraw calls it each time it draws a path
        // border.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }
    @Override
    public void onDraw(Canvas canvas) {
        // Path border: the path is copied so the layout's own path is never transformed.
        if (selectedImageLayout instanceof LinePathImageLayout) {
            useSoftwareLayer(this);
            borderPaint.setStyle(Paint.Style.STROKE);

            Path p = new Path();
            Path path = ((LinePathImageLayout) selectedImageLayout).getPath();
            p.addPath(path);
            // 做一个缩放
            Matrix m = new Matrix();
            // Shrinks the path by the stroke width and shifts it by half of that. With width 200
            // and border 6, cx is 0.97, so a path spanning 0..200 becomes 3..197 and its 3px
            // half-stroke reaches 0..200.
            float cx = (locationRect.width() - borderWidth) / locationRect.width();
            float cy = (locationRect.height() - borderWidth) / locationRect.height();
            m.setScale(cx, cy);
            m.postTranslate(borderWidth/2, borderWidth/2);
            p.transform(m);
            canvas.drawPath(p, borderPaint);

        } else if (locationRect != null) {
            // 缩小尺寸，所以笔画都减少一半
            canvas.drawRect(new RectF(borderWidth / 2, borderWidth / 2, paddedRect.width() - borderWidth / 2,
                    paddedRect.height() - borderWidth / 2), borderPaint);
        }
    }

    public final void replaceLayoutParams() {
        // Installs a fresh params object, which makes the parent lay the view out again.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) paddedRect.width(), (int) paddedRect.height());
        params.leftMargin = (int) (paddedRect.left + 0.5f);
        params.topMargin = (int) (paddedRect.top + 0.5f);
        params.width = (int) (paddedRect.width() + 0.5f);
        params.height = (int) (paddedRect.height() + 0.5f);
        setLayoutParams(params);
    }

    public final void syncLayoutParams() {
        // Changes the existing params in place; unlike replaceLayoutParams it does not call
        // setLayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.leftMargin = (int) (paddedRect.left + 0.5f);
        params.topMargin = (int) (paddedRect.top + 0.5f);
        params.width = (int) (paddedRect.width() + 0.5f);
        params.height = (int) (paddedRect.height() + 0.5f);
    }

    @Override
    public void setLocationRect(RectF rect) {
        // For rect (10,10,110,60) and padding 4, paddedRect is (6,6,114,64) and the buttons are
        // centred on the unpadded edges.
        locationRect = new RectF(rect);
        paddedRect = new RectF();
        paddedRect.left = locationRect.left - padding;
        paddedRect.right = locationRect.right + padding;
        paddedRect.top = locationRect.top - padding;
        paddedRect.bottom = locationRect.bottom + padding;
        replaceLayoutParams();
        updateButtonPositions();
    }

    public RectF paddedRect;

    @Override
    public void copyLocationRect(RectF rect) {
        rect.set(locationRect);
    }

    @Override
    public void linkTop(LayoutListener l) {

    }

    @Override
    public void linkRight(LayoutListener l) {

    }

    @Override
    public void linkLeft(LayoutListener l) {

    }

    @Override
    public void linkBottom(LayoutListener l) {

    }

    @Override
    public void adjustTop(float dy) {
        // The margin is truncated and the height gets +1; for example, a padded height of 57.6
        // becomes 58.
        locationRect.top = locationRect.top + dy;
        paddedRect.top = paddedRect.top + dy;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.topMargin = (int) paddedRect.top;
        params.height = (int) (paddedRect.height() + 1);
        updateButtonPositions();
    }

    @Override
    public void adjustRight(float deltaX) {
        // Same +1 rule as adjustTop; only the width changes.
        locationRect.right += deltaX;
        paddedRect.right += deltaX;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.width = (int) (paddedRect.width() + 1);
        updateButtonPositions();
    }

    @Override
    public void adjustLeft(float deltaX) {
        // Margin and width change together, so the right edge stays where it was.
        locationRect.left += deltaX;
        paddedRect.left += deltaX;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.leftMargin = (int) paddedRect.left;
        params.width = (int) (paddedRect.width() + 1);
        updateButtonPositions();
    }

    @Override
    public void adjustBottom(float deltaY) {
        locationRect.bottom = locationRect.bottom + deltaY;
        paddedRect.bottom = paddedRect.bottom + deltaY;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.height = (int) (paddedRect.height() + 1);
        updateButtonPositions();
    }
    public ImageLayout getSelectedImageLayout() {
        return selectedImageLayout;
    }

    public void setBtnFather(ViewGroup btnParent) {
        // Adds all four buttons to the given parent; each must already be assigned.
        this.buttonParent = btnParent;
        buttonParent.addView(topButton);
        buttonParent.addView(bottomButton);
        buttonParent.addView(leftButton);
        buttonParent.addView(rightButton);
    }

    public void setLayoutPuzzle(PuzzleLayout layoutPuzzle) {

    }

    public void setPaddingLayout(float f) {
        // The edges move inward from locationRect. For rect (10,10,110,60) and padding 4,
        // paddedRect becomes (14,14,106,56); the buttons are not moved.
        padding = f;
         paddedRect.left = locationRect.left + padding;
         paddedRect.right = locationRect.right - padding;
         paddedRect.top = locationRect.top + padding;
         paddedRect.bottom = locationRect.bottom - padding;
        syncLayoutParams();
    }

    public void setSelectedImageLayout(ImageLayout imageLayout) {
        // Resets paddedRect to the unpadded locationRect and installs new params, so any padding
        // applied earlier is dropped.
        selectedImageLayout = imageLayout;
        paddedRect = new RectF();
        paddedRect.left = locationRect.left;
        paddedRect.right = locationRect.right;
        paddedRect.top = locationRect.top;
        paddedRect.bottom = locationRect.bottom;
        replaceLayoutParams();
        requestLayout();
    }

    public void setShowButton(PuzzleLayout layoutPuzzle) {
        // A bottom or top button is shown when the selected layout is listed above or below an
        // image item; a right or left button when it is listed to the left or right of a frame
        // item. Buttons that fail the test become INVISIBLE, which keeps their layout space.
        boolean hasBottom = false;
        boolean hasTop = false;
        for (ImagePuzzleItem item : layoutPuzzle.getImagePuzzleItems()) {
            if (item.getAboveLayouts().indexOf(selectedImageLayout) != -1) {
                // imageLayout的下边有可以上下移动的区域
                hasBottom = true;
            }
            if (item.getBelowLayouts().indexOf(selectedImageLayout) != -1) {
                // imageLayout的上边有可以上下移动的区域
                hasTop = true;
            }
        }
        boolean hasRight = false;
        boolean hasLeft = false;
        for (FramePuzzleItem item : layoutPuzzle.getFramePuzzleItems()) {
            if (item.getLeftLayouts().indexOf(selectedImageLayout) != -1) {
                // imageLayout的右边有可左右移动的区域

                hasRight = true;
            }
            if (item.getRightLayouts().indexOf(selectedImageLayout) != -1) {
                // imageLayout的左边有可左右移动的区域
                hasLeft = true;
            }
        }
        topButton.setVisibility(hasTop ? VISIBLE : INVISIBLE);
        bottomButton.setVisibility(hasBottom ? VISIBLE : INVISIBLE);
        leftButton.setVisibility(hasLeft ? VISIBLE : INVISIBLE);
        rightButton.setVisibility(hasRight ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setVisibility(int visible) {
        super.setVisibility(visible);
    }


    public final void updateButtonPositions() {//更新开关的位置
        // The null checks let setLocationRect and the adjust methods run before the buttons exist.
        // For rect (0,0,200,100), the top button is centred at (100,0) and the left button at
        // (0,50).
        if (topButton != null) {
            topButton.setCentreLocation(locationRect.left + locationRect.width() / 2, locationRect.top);
        }
        if (bottomButton != null) {
            bottomButton.setCentreLocation(locationRect.left + locationRect.width() / 2, locationRect.bottom);
        }
        if (leftButton != null) {
            leftButton.setCentreLocation(locationRect.left, locationRect.top + locationRect.height() / 2);
        }
        if (rightButton != null) {
            rightButton.setCentreLocation(locationRect.right, locationRect.top + locationRect.height() / 2);
        }
    }
}
