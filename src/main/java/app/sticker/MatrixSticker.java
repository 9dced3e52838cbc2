/*
 * Places a Sticker on the canvas by composing a MatrixSet: computeMatrix applies skew, scale and
 * rotation about the sticker's centre, then the centre, outer and post matrices, and draw hands
 * the result to the sticker before it paints. draw and drawScaled change the stored matrices first
 * (a pending translation, a canvas resize), and containsPoint inverts the same matrix for hit
 * tests. For "fordiy" stickers computeMatrix also shrinks the scale matrix whenever the composed
 * scale passes the sticker's limit.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;

import app.sticker.view.BaseStickerView;

public class MatrixSticker extends BaseStickerView implements Cloneable {
    public Sticker sticker;
    public MatrixSet matrices;
    /**
     * Reused by computeMatrix on every call to read the nine matrix entries.
     */
    public float[] valueBuffer = new float[9];

    /**
     * Sticker.setBitmap divides maxSize by an image's longer side to get its scale limit.
     */
    public static float maxSize = 480f;
    public static float defaultSize = 50f;


    public MatrixSticker(Sticker sticker) {
        this.sticker = sticker;
        // Size is copied here only; call updateSize after the sticker's bitmap or custom size
        // changes.
        width = sticker.getWidth();
        height = sticker.getHeight();
        initMatrices();
    }


    public void postConcatOuter(Matrix matrix) {
        matrices.outerMatrix.postConcat(matrix);
    }

    public void postConcatCenter(Matrix matrix) {
        matrices.centerMatrix.postConcat(matrix);
    }

    public Sticker getSticker() {
        return this.sticker;
    }

    /**
     * The matrix is stored, not copied, so later edits by the caller change this sticker's
     * transform; setSkewMatrix and setRotateMatrix behave the same way.
     */
    public void setPostMatrix(Matrix matrix) {
        matrices.postMatrix = matrix;
    }

    public void initMatrices() {
        if (sticker != null) {
            matrices = new MatrixSet();
        }
    }

    public void setSkewMatrix(Matrix skew) {
        matrices.skewMatrix = skew;
    }

    public Matrix getCenterMatrix() {
        return matrices.centerMatrix;
    }

    public Matrix getScaleMatrix() {
        return matrices.scaleMatrix;
    }

    public Matrix computeMatrix() {
        Matrix matrix = new Matrix();
        // Because preConcat makes each later factor act earlier, a point is moved so the centre is
        // at the origin, then skewed, scaled, rotated, passed through the centre matrix, moved
        // back, then through outer and post. For a 100x50 sticker with only a scale of 2, the
        // centre (50,25) stays at (50,25).
        matrix.setTranslate(width / 2f, height / 2f);
        matrix.preConcat(getCenterMatrix());
        matrix.preConcat(getRotateMatrix());
        matrix.preConcat(getScaleMatrix());
        matrix.preConcat(getSkewMatrix());
        matrix.preTranslate(-width / 2f, -height / 2f);
        matrix.postConcat(getOuterMatrix());
        matrix.postConcat(getPostMatrix());

        // "fordiy" stickers are clamped so their scale never exceeds the sticker's scale limit.
        if (sticker.styleType.equals("fordiy")) {
            matrix.getValues(valueBuffer);
            float s = 0;
            float q = 0;

            // Entries 0 and 4 are the x and y scale terms when no rotation or skew is present.
            s = Math.max(valueBuffer[0], valueBuffer[4]);
            q = Math.min(valueBuffer[0], valueBuffer[4]);

            Log.e("statuspAINT", s + "                       s");


            q = Math.abs(s);


            Log.e("statuspAINT", q + "                       q                " + sticker.scale);
            // Multiplying scaleMatrix by a multiplies the whole linear part by a: limit 0.5 and q
            // 0.8 give a = 0.625, so the rebuilt entry is 0.5. The change stays in scaleMatrix, so
            // this call has a lasting side effect.
            if (q > sticker.scale) {
                float a = 1f;


                if (q > sticker.scale) {
                    a = sticker.scale / q;
                    Log.e("statuspAINT", a + "                       a");
                }


                Matrix matrix1 = new Matrix();
                matrix1.postScale(a, a);

                postConcatScale(matrix1);

                matrix.reset();
                matrix.setTranslate(width / 2f, height / 2f);
                matrix.preConcat(getCenterMatrix());
                matrix.preConcat(getRotateMatrix());
                matrix.preConcat(getScaleMatrix());
                matrix.preConcat(getSkewMatrix());
                matrix.preTranslate(-width / 2f, -height / 2f);
                matrix.postConcat(getOuterMatrix());
                matrix.postConcat(getPostMatrix());
            }
        }

        return matrix;
    }


    public Matrix getPostMatrix() {
        return matrices.postMatrix;
    }

    public Matrix getRotateMatrix() {
        return matrices.rotateMatrix;
    }


    public Matrix getSkewMatrix() {
        return matrices.skewMatrix;
    }

    public void updateSize() {
        width = sticker.getWidth();
        height = sticker.getHeight();
    }

    public void draw(Canvas canvas) {
        if (visible) {
            Log.e("drawStatus", "1");
            // The pending offset is added to the outer matrix once, in canvas units after the
            // sticker's own transform; setPendingTranslation(false) also zeroes the offsets so
            // they are not applied again.
            if (sticker.styleType.equals("fordiy") && sticker.isPendingTranslation()) {
                Matrix m = new Matrix();
                m.postTranslate(sticker.getTranslateX(), sticker.getTranslateY());
                postConcatOuter(m);
                Log.e("drawStatus", "2");
                sticker.setPendingTranslation(false);
            }
            Log.e("drawStatus", "3");
            sticker.matrix = computeMatrix();
            sticker.draw(canvas);
        }
    }

    // Moves and scales the sticker to follow a canvas resize from oldW x oldH to newW x newH.
    public void drawScaled(Canvas canvas, float oldW, float oldH, float newW, float newH) {
        if (visible) {
            // Square root of the area ratio: 100x100 to 200x200 gives 2, and 100x100 to 200x50
            // gives 1; old width and height must be non-zero.
            float scale = (float) Math.sqrt(newW * newH / (oldW * oldH));

            Matrix m = computeMatrix();
            float[] point = new float[]{width / 2f, height / 2f};

            m.mapPoints(point);
            float centerX = point[0];
            float centerY = point[1];

            // Keeps the centre at the same fraction of the canvas: centre (50,50) going from
            // 100x100 to 200x200 moves by (50,50) to (100,100).
            float translateX = centerX / oldW * newW - centerX;
            float translateY = centerY / oldH * newH - centerY;

            getOuterMatrix().postTranslate(translateX, translateY);

            // Both changes are stored in the matrices, so each call builds on the previous one.
            getScaleMatrix().postScale(scale, scale);

            sticker.matrix = computeMatrix();
            sticker.draw(canvas);
        }
    }


    public boolean containsPoint(float x, float y) {
        Matrix canvasToLocal = new Matrix();
        // A non-invertible matrix, such as one with zero scale, counts as a miss.
        if (!computeMatrix().invert(canvasToLocal)) {
            return false;
        }
        float[] pts = new float[2];
        pts[0] = x;
        pts[1] = y;
        canvasToLocal.mapPoints(pts);
        // The test runs in the sticker's own untransformed coordinates, so rotation and skew are
        // handled by the inverse mapping.
        return new RectF(0, 0, width, height).contains(pts[0], pts[1]);
    }

    public void postConcatScale(Matrix scale) {
        matrices.scaleMatrix.postConcat(scale);
    }

    public MatrixSticker clone() throws CloneNotSupportedException {
        MatrixSticker newTransform = (MatrixSticker) super.clone();
        // The clone shares the sticker and valueBuffer references with this object but starts from
        // identity matrices, not copies of this one's.
        newTransform.matrices = new MatrixSet();
        return newTransform;
    }


    public Matrix getOuterMatrix() {
        return matrices.outerMatrix;
    }

    public void setRotateMatrix(Matrix rotate) {
        matrices.rotateMatrix = rotate;
    }
}
