/*
 * Draws drag hints over a collage layout, each as a red line fading at its ends with a short thick
 * red-and-white bar in the middle. In the ALL state it marks every frame item (vertical line),
 * every image item (horizontal line) and every sticker item's LayoutLine scaled by scaleX/scaleY.
 * In the SINGLE state it marks only the edges of imageLayout that getShowOrientation flags, plus
 * the movable edges of a LinePathImageLayout. Nothing is drawn until drawEnabled is true. As a
 * LayoutListener only setLocationRect acts: it pads the rect by paddingLayout, read at that
 * moment, and writes RelativeLayout params. setVisibility animates only on a real change.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.ImageLayout;
import com.obravia.photoeditor.collage.freestyle.newsticker.collagelib.core.LinePathImageLayout;

import app.ids.AnimResources;
import app.ids.DrawableResources;
import app.bitmap.BitmapHelper;
import app.util.DensityUtils;
import app.collage.mask.model.ImagePuzzleItem;
import app.collage.mask.model.LayoutListener;
import app.collage.mask.model.LayoutLine;
import app.collage.mask.model.StickerPuzzleItem;
import app.collage.mask.model.FramePuzzleItem;
import app.collage.layout.build.PuzzleLayout;

import java.util.List;

public class HintControlLayout extends View implements LayoutListener{
    /**
     * Shared by every hint line; drawHintLine swaps its shader on each call, so its gradient
     * always belongs to the last line drawn.
     */
    public Paint redPaint;
    public Paint thickPaint;
    public Paint whitePaint;
    /**
     * Given in dp and converted to pixels once in the constructor, like redStrokeWidth and
     * thickStrokeWidth, so changing these fields later does not touch the paints.
     */
    public float highlightStrokeWidth = 4;
    /**
     * Set from setLocationRect, but the SINGLE branch of onDraw overwrites it with the selected
     * image's rect before drawing.
     */
    public RectF locationRect;

    public HintControlState hintControlState = HintControlState.ALL;

    public boolean drawEnabled = false;
    public float redStrokeWidth = 2.5f;
    /**
     * Replaced in the constructor by 5dp in pixels; it trims both ends of each full-length hint
     * line.
     */
    public float endMargin = 5;
    //缩放比例
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    //白线比例
    public float innerRatio = 0.38f;
    public float thickStrokeWidth = 6;
    public Bitmap pullButtonBitmap;
    /**
     * Supplies the frame, image and sticker item lists that onDraw and getShowOrientation walk on
     * every call.
     */
    public PuzzleLayout dataSource;
    /**
     * Builds three round-capped, antialiased paints. thickPaint (6dp) is drawn first and
     * whitePaint (4dp) on top of it, so each middle bar shows as white with a 1dp red rim on each
     * side.
     */
    public HintControlLayout(Context context, PuzzleLayout layout) {
        super(context);
        dataSource = layout;
        endMargin = DensityUtils.dpToPx(context, 5.0f);
        redStrokeWidth = DensityUtils.dpToPx(context, redStrokeWidth);
        thickStrokeWidth = DensityUtils.dpToPx(context, thickStrokeWidth);
        highlightStrokeWidth = DensityUtils.dpToPx(context, highlightStrokeWidth);
        redPaint = new Paint();
        redPaint.setColor(Color.parseColor("#FB5065"));
        redPaint.setStrokeWidth(redStrokeWidth);
        redPaint.setStrokeCap(Paint.Cap.ROUND);

        thickPaint = new Paint();
        thickPaint.setColor(Color.parseColor("#FB5065"));
        thickPaint.setStrokeWidth(thickStrokeWidth);
        thickPaint.setStrokeCap(Paint.Cap.ROUND);

        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStrokeWidth(highlightStrokeWidth);
        whitePaint.setStrokeCap(Paint.Cap.ROUND);
        locationRect = new RectF();
        redPaint.setAntiAlias(true);
        whitePaint.setAntiAlias(true);
        thickPaint.setAntiAlias(true);
    }

    /**
     * Orders the endpoints so pA has the smaller rounded x, or the smaller y when the rounded x
     * values tie. It then strokes pA to pB with redPaint under a radial gradient centred on the
     * midpoint, with a radius of half the length.
     */
    public final void drawHintLine(Canvas canvas, PointF point1, PointF point2) {
        PointF pA = new PointF();//圆心左侧的start点
        PointF pB = new PointF();//圆心右侧的end点
        // Rounding makes points less than half a pixel apart in x count as a vertical pair, which
        // are ordered by y instead.
        if (Math.round(point1.x) < Math.round(point2.x)) {
            pA.set(point1);
            pB.set(point2);
        } else if (Math.round(point1.x) == Math.round(point2.x)) {
            //x相等的情况下按y排序
            if (point1.y < point2.y) {
                pA.set(point1);
                pB.set(point2);
            } else {
                pA.set(point2);
                pB.set(point1);
            }
        } else {
            pA.set(point2);
            pB.set(point1);
        }
        Paint paint = redPaint;
        float startX = pA.x;
        float endX = pB.x;
        float startY = pA.y;
        float endY = pB.y;
        float centerX = startX + ((endX - startX) / 2);
        float centerY = startY + ((endY - startY) / 2);
        float radius = (float) (((Math.sqrt(Math.pow(startX - endX, 2) + Math.pow(startY - endY, 2))) / 2f));

        // The colour is opaque out to 70% of the radius and fully transparent at the rim. For
        // (0,0)-(100,0), the radius is 50, the line is solid within 35px of x=50, and it fades
        // over the last 15px at each end.
        int colors[] = {Color.parseColor("#FB5065"), Color.parseColor("#00FB5065")};
        float positions[] = {0.7f, 1.0f};
        // CLAMP keeps the end colours beyond the gradient radius; the shader stays attached to
        // redPaint after this call returns.
        paint.setShader(new RadialGradient(centerX, centerY, radius, colors, positions, Shader.TileMode.CLAMP));

        canvas.drawLine(pA.x, pA.y, pB.x, pB.y, redPaint);
    }

    /**
     * x轴方向累乘缩放比例
     */
    public void scaleXBy(float f) {
        // There is no reset, so factors compound: scaling by 2 and then by 0.5 returns scaleX to
        // 1.
        scaleX = scaleX * f;
    }

    /**
     * y轴方向累乘缩放比例
     */
    public void scaleYBy(float f) {
        scaleY = scaleY * f;
    }

    public enum HintControlState {
        SINGLE, ALL
    }

    /**
     * 返回当前图片哪些边可以拖动，对应的边值为1
     */
    public Rect getShowOrientation() {
        // Rect fields serve as flags that stay 0 unless set to 1. The method reads the imageLayout
        // field, so setImageLayout must come first; if no item lists it, every flag is 0.
        Rect showRect = new Rect();
        for (ImagePuzzleItem item : dataSource.getImagePuzzleItems()) {
            if (item.getAboveLayouts().indexOf(imageLayout) != -1) {
                // imageLayout的下边有可以上下移动的区域
                showRect.bottom = 1;
            }
            if (item.getBelowLayouts().indexOf(imageLayout) != -1) {
                // imageLayout的上边有可以上下移动的区域
                showRect.top = 1;
            }
        }
        for (FramePuzzleItem item : dataSource.getFramePuzzleItems()) {
            if (item.getLeftLayouts().indexOf(imageLayout) != -1) {
                // imageLayout的右边有可左右移动的区域

                showRect.right = 1;
            }
            if (item.getRightLayouts().indexOf(imageLayout) != -1) {
                // imageLayout的左边有可左右移动的区域
                showRect.left = 1;
            }
        }
        return showRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Returns before super.onDraw, so a disabled view paints nothing at all.
        if (!drawEnabled) return;
        super.onDraw(canvas);
        // Decoded lazily, and decoded again if the bitmap has been recycled since the last draw.
        if (pullButtonBitmap == null || pullButtonBitmap.isRecycled()) {
            pullButtonBitmap = BitmapHelper.decodeResource(getResources(), DrawableResources.img_pull_btn_h);
        }
        if (hintControlState == HintControlState.ALL) {
            // This local rect shadows the field, so the ALL branch leaves the locationRect field
            // unchanged.
            RectF locationRect = new RectF();
            //遍历竖直方向的分隔区域，画出提示竖线
            for (FramePuzzleItem item : dataSource.getFramePuzzleItems()) {
                item.copyLocationRect(locationRect);

                // A vertical line through the horizontal centre of the frame rect, inset by
                // endMargin at top and bottom.
                PointF startPoint = new PointF(locationRect.left + (locationRect.width() / 2), locationRect.top + endMargin);
                PointF endPoint = new PointF(locationRect.left + (locationRect.width() / 2), locationRect.bottom - endMargin);
                drawHintLine(canvas, startPoint, endPoint);

                // The same points are reused for the middle bar: x stays the same and only y is
                // pulled in by innerRatio.
                startPoint.y = locationRect.top + (locationRect.height() * innerRatio);
                endPoint.y = locationRect.bottom - (locationRect.height() * innerRatio);
                canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, thickPaint);
                canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, whitePaint);
            }
            //遍历水平方向的分隔区域，画出提示横线
            for (ImagePuzzleItem item : dataSource.getImagePuzzleItems()) {
                item.copyLocationRect(locationRect);
                // A horizontal line through the vertical centre of the image item rect, inset by
                // endMargin at left and right.
                PointF startPoint = new PointF(locationRect.left + endMargin, locationRect.top + (locationRect.height() / 2));
                PointF endPoint = new PointF(locationRect.right - endMargin, locationRect.top + (locationRect.height() / 2));
                drawHintLine(canvas, startPoint, endPoint);

                startPoint.x = locationRect.left + (locationRect.width() * innerRatio);
                endPoint.x = locationRect.right - (locationRect.width() * innerRatio);
                canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, thickPaint);
                canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, whitePaint);
            }
            for (StickerPuzzleItem item : dataSource.getStickerPuzzleItems()) {
                LayoutLine line = item.getLayoutLine();
                PointF startPoint = new PointF();
                startPoint.set(line.getStartPoint());
                // Sticker lines are stored unscaled and multiplied by the accumulated factors,
                // e.g. a start x of 100 with scaleX 0.5 is drawn at 50.
                startPoint.x = startPoint.x * scaleX;
                startPoint.y = startPoint.y * scaleY;
                PointF endPoint = new PointF();
                endPoint.set(line.getEndPoint());
                endPoint.x = endPoint.x * scaleX;
                endPoint.y = endPoint.y * scaleY;
                // line.rise picks the offset direction inside drawHintBar, so lines that rise and
                // lines that fall are trimmed along their own slope.
                drawHintBar(canvas, line.rise, startPoint, endPoint);
            }
        } else if (hintControlState == HintControlState.SINGLE && imageLayout != null) {//显示某张图片的hint提示
            // Without an imageLayout this branch is skipped and nothing is drawn in the SINGLE
            // state.
            Rect showRect = getShowOrientation();
            imageLayout.copyLocationRect(locationRect);
            PointF use1 = new PointF();
            PointF use2 = new PointF();

            // Unlike the ALL branch, edge lines sit exactly on the image rect's border rather than
            // on the centre of a divider area.
            if (showRect.left == 1) {//显示图片左方的竖线
                use1.x = locationRect.left;
                use1.y = locationRect.top + endMargin;
                use2.x = use1.x;
                use2.y = locationRect.bottom - endMargin;
                drawHintLine(canvas, use1, use2);

                use1.y = locationRect.top + (locationRect.height() * innerRatio);
                use2.y = locationRect.bottom - (locationRect.height() * innerRatio);
                canvas.drawLine(use1.x, use1.y, use2.x, use2.y, thickPaint);
                canvas.drawLine(use1.x, use1.y, use2.x, use2.y, whitePaint);
            }
            if (showRect.right == 1) {//显示图片右边的竖线
                use1.x = locationRect.right;
                use1.y = locationRect.top + endMargin;
                use2.x = use1.x;
                use2.y = locationRect.bottom - endMargin;
                drawHintLine(canvas, use1, use2);

                use1.y = locationRect.top + (locationRect.height() * innerRatio);
                use2.y = locationRect.bottom - (locationRect.height() * innerRatio);
                canvas.drawLine(use1.x, use1.y, use2.x, use2.y, thickPaint);
                canvas.drawLine(use1.x, use1.y, use2.x, use2.y, whitePaint);
            }
            if (showRect.top == 1) {//显示图片顶部的横线
                use1.x = locationRect.left + endMargin;
                use1.y = locationRect.top;
                use2.x = locationRect.right - endMargin;
                use2.y = use1.y;
                drawHintLine(canvas, use1, use2);
                use1.x = locationRect.left + (locationRect.width() * innerRatio);
                use2.x = locationRect.right - (locationRect.width() * innerRatio);
                canvas.drawLine(use1.x, use1.y, use2.x, use2.y, thickPaint);
                canvas.drawLine(use1.x, use1.y, use2.x, use2.y, whitePaint);
            }
            if (showRect.bottom == 1) {//显示图片底部的横线
                use1.x = locationRect.left + endMargin;
                use1.y = locationRect.bottom;
                use2.x = locationRect.right - endMargin;
                use2.y = use1.y;
                drawHintLine(canvas, use1, use2);

                use1.x = locationRect.left + (locationRect.width() * innerRatio);
                use2.x = locationRect.right - (locationRect.width() * innerRatio);
                canvas.drawLine(use1.x, use1.y, use2.x, use2.y, thickPaint);
                canvas.drawLine(use1.x, use1.y, use2.x, use2.y, whitePaint);
            }
            if (imageLayout instanceof LinePathImageLayout) {
                if (pullButtonBitmap == null || pullButtonBitmap.isRecycled()) {
                    pullButtonBitmap = BitmapHelper.decodeResource(getResources(), DrawableResources.img_pull_btn_h);
                }
                // The FILL style stays set on redPaint for all later draws.
                redPaint.setStyle(Paint.Style.FILL);
                LinePathImageLayout linePathImageLayout = (LinePathImageLayout) imageLayout;
                List<PointF> originVertexList = linePathImageLayout.getOriVertexPointList();
                List<LayoutLine> lineList = linePathImageLayout.getLineList();
                // Vertex i is paired with the vertex before it (vertex 0 with the last one), and
                // lineList.get(i) is taken as that edge, so lineList needs at least as many
                // entries as there are vertices.
                for (int i = 0; i < originVertexList.size(); i++) {
                    LayoutLine layoutLine = lineList.get(i);
                    if (layoutLine.isMovable()) {
                        PointF riseCurveControlPoint = originVertexList.get(i);
                        PointF importPoint;
                        if (i == 0)
                            importPoint = originVertexList.get(originVertexList.size() - 1);
                        else
                            importPoint = originVertexList.get(i - 1);
                        drawHintBar(canvas, layoutLine.rise, importPoint, riseCurveControlPoint);
                    }
                }
            }
        }
    }

    /**
     * 画可移动线段的提示线
     */
    public final void drawHintBar(Canvas canvas, float riseID, PointF importPoint, PointF riseCurveControlPoint) {
        PointF pA = new PointF();//圆心左侧的start点
        PointF pB = new PointF();//圆心右侧的end点
        if (Math.round(importPoint.x) < Math.round(riseCurveControlPoint.x)) {
            pA.set(importPoint);
            pB.set(riseCurveControlPoint);
        } else if (Math.round(importPoint.x) == Math.round(riseCurveControlPoint.x)) {
            //x相等的情况下按y排序
            if (importPoint.y < riseCurveControlPoint.y) {
                pA.set(importPoint);
                pB.set(riseCurveControlPoint);
            } else {
                pA.set(riseCurveControlPoint);
                pB.set(importPoint);
            }
        } else {
            pA.set(riseCurveControlPoint);
            pB.set(importPoint);
        }

        double distance = Math.sqrt(Math.pow(pA.x - pB.x, 2) + Math.pow(pA.y - pB.y, 2));
        // For (0,0)-(100,0) with endMargin 5: distance 100, ratio 0.95, x_distance 95.
        float ratio = (float) ((distance - endMargin) / distance);//预留出两边脚的距离赋值

        float x_distance = Math.abs(pB.x - pA.x) * ratio;
        float y_distance = Math.abs(pB.y - pA.y) * ratio;
        float x_start_point;
        float x_end_point;
        float y_start_point;
        float y_end_point;
        if (riseID <= 0f) {//红色线左侧全段
            // With the numbers above, start x is 95 and end x is 5, so the red line spans 5 to 95;
            // drawHintLine puts the points back in order. For pA (0,100) and pB (100,0) the y
            // values become 5 and 95, which trims along a falling line.
            x_start_point = pA.x + x_distance;
            y_start_point = pA.y - y_distance;
            x_end_point = pB.x - x_distance;
            y_end_point = pB.y + y_distance;
        } else {//红色线右侧全段
            // When the endpoints are vertically aligned, y is pulled in by endMargin directly
            // instead of by the scaled offset.
            if (Math.round(pA.x) == Math.round(pB.x)) {
                x_start_point = pA.x;
                x_end_point = pB.x;

                y_start_point = pA.y + endMargin;
                y_end_point = pB.y - endMargin;
            } else {
                x_start_point = pA.x + x_distance;
                x_end_point = pB.x - x_distance;

                y_start_point = pA.y + y_distance;
                y_end_point = pB.y - y_distance;
            }
        }
        drawHintLine(canvas, new PointF(x_start_point, y_start_point), new PointF(x_end_point, y_end_point));

        //中间白色线段
        float deltaWidth = (float) Math.abs(Math.abs(pB.x) - Math.abs(pA.x)) * innerRatio;
        float deltaHeight = (float) Math.abs(Math.abs(pB.y) - Math.abs(pA.y)) * innerRatio;
        if (riseID <= 0f) {//红色线左侧全段
            x_start_point = pA.x + deltaWidth;
            y_start_point = pA.y - deltaHeight;
            x_end_point = pB.x - deltaWidth;
            y_end_point = pB.y + deltaHeight;
        } else {//红色线右侧全段
            if (Math.round(pA.x) == Math.round(pB.x)) {
                x_start_point = pA.x;
                x_end_point = pB.x;

                y_start_point = pA.y + deltaHeight;
                y_end_point = pB.y - deltaHeight;
            } else {
                x_start_point = pA.x + deltaWidth;
                x_end_point = pB.x - deltaWidth;

                y_start_point = pA.y + deltaHeight;
                y_end_point = pB.y - deltaHeight;
            }
        }
        // Red first, white over it, giving the same rimmed bar as the straight hints in onDraw.
        canvas.drawLine(x_start_point, y_start_point, x_end_point, y_end_point, thickPaint);
        canvas.drawLine(x_start_point, y_start_point, x_end_point, y_end_point, whitePaint);
    }

    public void setHintControlState(HintControlState hintControlState) {
        this.hintControlState = hintControlState;
    }

    /**
     * Required before the SINGLE state can draw anything; getShowOrientation also reads it.
     */
    public void setImageLayout(ImageLayout imageLayout) {
        this.imageLayout = imageLayout;
    }

    public ImageLayout imageLayout;

    /**
     * Copies nothing, so the caller's rect is left as it was.
     */
    @Override
    public void copyLocationRect(RectF rect) {

    }

    @Override
    public void setLocationRect(RectF rect) {
        // Stores a copy and pads it outward. For rect (10,10,110,60) and paddingLayout 4,
        // paddedRect is (6,6,114,64), giving a 108 by 58 view at margin (6,6).
        locationRect = new RectF(rect);
        paddedRect = new RectF();
        paddedRect.left = locationRect.left - paddingLayout;
        paddedRect.right = locationRect.right + paddingLayout;
        paddedRect.top = locationRect.top - paddingLayout;
        paddedRect.bottom = locationRect.bottom + paddingLayout;
        updateLayoutParams();
    }

    @Override
    public void adjustTop(float v) {

    }

    public RectF paddedRect;
    /**
     * Read only inside setLocationRect, so it must be set before that call to have any effect.
     */
    public float paddingLayout;

    public void setPaddingLayout(float f) {
        this.paddingLayout = f;
    }

    @Override
    public void linkRight(LayoutListener layoutListener) {

    }

    @Override
    public void linkTop(LayoutListener layoutListener) {

    }

    @Override
    public void adjustRight(float v) {

    }

    @Override
    public void linkLeft(LayoutListener layoutListener) {

    }

    @Override
    public void adjustLeft(float v) {

    }

    @Override
    public void linkBottom(LayoutListener layoutListener) {

    }

    @Override
    public void adjustBottom(float v) {

    }

    @Override
    public String getName() {
        // This listener has no name; callers receive null.
        return null;
    }

    public void setName(String s) {

    }

    @Override
    public void setVisibility(int visibility) {
        // The show or hide animation is attached only when the visibility actually changes;
        // repeated calls with the same value just pass through to super.
        if (visibility != getVisibility()) {
            clearAnimation();
            if (visibility == View.VISIBLE) {
                setAnimation(AnimationUtils.loadAnimation(getContext(), AnimResources.show_hint_control_anim));
            } else {
                setAnimation(AnimationUtils.loadAnimation(getContext(), AnimResources.hide_hint_control_anim));
            }
        }

        super.setVisibility(visibility);
    }

    /**
     * Clears any running animation and changes visibility with no show or hide effect.
     */
    public void setVisibilityDirect(int visibility) {
        clearAnimation();
        super.setVisibility(visibility);
    }

    public final void updateLayoutParams() {
        // The sizes passed to the constructor are truncated, then replaced by values rounded with
        // +0.5. Rounding this way is correct for non-negative values: a left of 6.6 becomes a 7px
        // margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) paddedRect.width(), (int) paddedRect.height());
        params.leftMargin = (int) (paddedRect.left + 0.5f);
        params.topMargin = (int) (paddedRect.top + 0.5f);
        params.width = (int) (paddedRect.width() + 0.5f);
        params.height = (int) (paddedRect.height() + 0.5f);
        setLayoutParams(params);
    }
}
