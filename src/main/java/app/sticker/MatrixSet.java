/*
 * Groups the six matrices that MatrixSticker composes into one sticker transform, each starting as
 * identity.
 */
package app.sticker;

import android.graphics.Matrix;

public class MatrixSet implements Cloneable {
    public Matrix outerMatrix;
    public Matrix centerMatrix;
    public Matrix scaleMatrix;
    public Matrix postMatrix;
    public Matrix rotateMatrix;
    public Matrix skewMatrix;


    public MatrixSet() {
        this.outerMatrix = new Matrix();
        this.centerMatrix = new Matrix();
        this.scaleMatrix = new Matrix();
        this.postMatrix = new Matrix();
        this.rotateMatrix = new Matrix();
        this.skewMatrix = new Matrix();
    }

    public MatrixSet clone() throws CloneNotSupportedException {
        // super.clone copies only the field references, so each matrix is then replaced by its own
        // copy; editing the clone's matrices leaves this set unchanged.
        MatrixSet newTransform = (MatrixSet) super.clone();
        newTransform.outerMatrix = new Matrix(outerMatrix);
        newTransform.centerMatrix = new Matrix(centerMatrix);
        newTransform.scaleMatrix = new Matrix(scaleMatrix);
        newTransform.postMatrix = new Matrix(postMatrix);
        newTransform.rotateMatrix = new Matrix(rotateMatrix);
        newTransform.skewMatrix = new Matrix(skewMatrix);

        return newTransform;
    }
}
