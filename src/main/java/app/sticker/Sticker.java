/*
 * Holds a bitmap together with the matrix and paint used to draw it, plus state other code reads
 * or sets: a scale limit derived from the image, a style tag, a lock flag, an optional custom
 * size, a selection flag and a one-shot translation. MatrixSticker assigns matrix before each draw
 * and consumes the pending translation; setBitmap and transformBitmap replace the image.
 */
package app.sticker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

public class Sticker {

    public Matrix matrix;

    public Paint paint;
    public int initialWidth, currentWidth;

    /**
     * Scale limit; setBitmap replaces it with maxSize over the image's longer side.
     */
    public float scale = 2f;
    public String styleType = "default";

    public boolean locked = false;
    public boolean useCustomSize = false;
    public int customWidth, customHeight;

    public Bitmap bitmap;

    public boolean pendingTranslation = false;
    public int translateX, translateY;

    public boolean selected = false;



    public Sticker(int initialWidth)
    {
        paint=new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        matrix=new Matrix();

        this.initialWidth = initialWidth;
        this.currentWidth = initialWidth;
    }

    public void setBitmap(Bitmap img2)
    {

        Log.d("DiySticker","setBitmap bitmap2"+img2);
        if (img2!=null && !img2.isRecycled()){
            // A locked sticker swaps its image but keeps its scale limit and paint settings.
            if(locked){
                bitmap = img2;
                return;
            }
            if(bitmap!=null)
                bitmap=null;

            bitmap=img2;
        }
        else return;


        if(bitmap!=null)
        {
            // A 240x120 image gives 480/240 = 2.0.
            scale=MatrixSticker.maxSize/Math.max(bitmap.getWidth(),bitmap.getHeight());
            float density= MatrixSticker.defaultSize/Math.max(bitmap.getWidth(),bitmap.getHeight());
        }

        paint.setAntiAlias(false);
        paint.setFilterBitmap(false);
        paint.setColor(Color.WHITE);
    }

    // Only stores a translation when it is non-zero.
    public void setTranslation(boolean value, int x, int y){
        // A (0,0) offset is ignored and leaves any earlier pending translation in place.
        if(x != 0 || y != 0) {
            pendingTranslation = value;
            translateX = x;
            translateY = y;
        }
    }

    public boolean isPendingTranslation(){
        return this.pendingTranslation;
    }

    public void setPendingTranslation(boolean value){
        this.pendingTranslation = value;
        // Offsets are cleared whatever value is passed, even true.
        translateX = translateY = 0;
    }

    public int getTranslateX(){
        return this.translateX;
    }

    public int getTranslateY(){
        return this.translateY;
    }


    public void setSelected(boolean value){
        this.selected = value;
    }

    public boolean isSelected(){
        return this.selected;
    }

    public boolean isLocked(){
        return locked;
    }

    public int getHeight(){
        // A custom size takes precedence over the bitmap's size; with neither, the size is 0.
        if(useCustomSize){
            return customHeight;
        }else if(bitmap != null){
            return bitmap.getHeight();
        }else{
            return 0;
        }
    }

    public int getWidth(){
        if(useCustomSize){
            return customWidth;
        }else if(bitmap != null){
            return bitmap.getWidth();
        }else{
            return 0;
        }
    }
    public int getCurrentWidth(){
        return currentWidth;
    }

    public int getInitialWidth(){
        return initialWidth;
    }
    public Bitmap getBitmap(){
        return bitmap;
    }
    public Matrix getMatrix(){
        return matrix;
    }
    public void draw(Canvas canvas)
    {
        if(bitmap!=null)
            if(!bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, matrix, paint);
                Log.d("StickerSticker", "drawInCanvas: width "+  bitmap.getWidth());
                Log.d("StickerSticker", "drawInCanvas: height "+  bitmap.getHeight());
            }
    }


    public void transformBitmap(Matrix matrix){
        if(bitmap != null){
            // The transformed copy goes through setBitmap, so the scale limit is recomputed unless
            // locked; a 90-degree rotation of a 200x100 image yields 100x200.
            setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
    }
}
