/*
 * A sticker that draws a bitmap through its transform matrix, either as it is or inside a coloured
 * frame. setBitmap stores the source bitmap. When mode is NO_STROKE or the bitmap is null, that
 * bitmap is drawn as is; otherwise rebuildDisplayBitmap paints a white, black or gradient
 * rectangle and draws the source inset on top of it. draw paints displayBitmap with the inherited
 * matrix and paint. Before that, it strokes the outline of the source bitmap, mapped through the
 * same matrix, when the sticker is unselected and drawBorder is set.
 */
package app.brush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.Uri;
import android.util.Log;

import com.obravia.App;

import app.photo.editor.collage.lib.core.mask.listener.ImageListener;
import app.sticker.MatrixSticker;
import app.sticker.Sticker;
import app.util.DensityUtils;

public class StrokeImageView extends Sticker {
	
	/**
	 * Frame styles read by rebuildDisplayBitmap; any value other than NO_STROKE produces a framed
	 * copy.
	 */
	protected static final int NO_STROKE=0;
	protected static final int GRADIENT_STROKE=1;
	protected static final int WHITE_STROKE=2;
	protected static final int BLACK_STROKE=3;
	
	/**
	 * Read only by setBitmap and rebuildDisplayBitmap, so assigning it has no visible effect until
	 * one of them runs again.
	 */
	public int mode = NO_STROKE ;
	
	public boolean useGradient = false;
	public boolean drawBorder = true;

	/**
	 * The image draw actually paints: either the source bitmap itself or a framed copy of the same
	 * size. While it is null, draw paints nothing at all.
	 */
	public Bitmap displayBitmap;
	
	public Paint strokePaint;
	public Shader gradientShader;
	
	
	public Uri uri;

	public int color = Color.WHITE;
	
	public float strokeWidth = 2.0f;
	
	public ImageListener listener;

	public ImageListener getListener() {
		return listener;
	}

	public int getColor() {
		return color;
	}

	public Uri getUri() {
		return uri;
	}
	
	public void setColor(int color){
		this.color = color;
	}
	
	/**
	 * strokeWidth is applied only when strokePaint is first created, so calling this after the
	 * first outline has been drawn leaves the width unchanged.
	 */
	public void setStrokeWidth2(float strokeWidth){
		this.strokeWidth = strokeWidth;
	}

	public StrokeImageView(int id) {
		super(id);
	}
	
	public void setUri(Uri uri){
		this.uri = uri;
	}
	
	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		drawBorder = false;
	}

	public void setUseGradient(boolean useGradient) {
		this.useGradient = useGradient;
	}
	
	public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }
	
	/**
	 * When mode is not NO_STROKE, bitmap must be non-null. Example: a 300x200 bitmap with a 9 px
	 * frame (3 dp at density 3) gives a 300x200 copy. Its 9 px border shows the fill, and the
	 * source is stretched into the inner 282x182 rect, so the aspect ratio shifts slightly.
	 */
	public void rebuildDisplayBitmap() {
		if(mode == NO_STROKE){
			displayBitmap = null;
			displayBitmap = bitmap;
			return;
		}
		// For a mode value outside the four constants, the paint keeps its defaults, and the frame
		// is filled with them.
		Paint p = new Paint();
		if (mode == WHITE_STROKE) {
            p.setColor(0xFFFFFFFF);
        } else if (mode == BLACK_STROKE) {
            p.setColor(0xFF000000);
        } else if(mode == GRADIENT_STROKE){
            if (gradientShader == null) {
                // The gradient spans the current bitmap, so that must be non-null here. It
                // is built once and cached, so later size changes keep the first span.
                gradientShader = new LinearGradient(0, 0, bitmap.getWidth(), bitmap.getHeight(),
                        new int[]{Color.parseColor("#f93522"), Color.parseColor("#f7f03e"), Color.parseColor("#43ef78"),
                                Color.parseColor("#3288f9")}, null, Shader.TileMode.MIRROR);
            }

            p.setShader(gradientShader);
        }
		
		int frameSize = DensityUtils.dpToPx(App.context, 3);
		int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap bmp;
        try {
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        }
        Canvas c = new Canvas(bmp);
        c.drawRect(new Rect(0, 0, w, h), p);
        Rect r = new Rect(frameSize,frameSize,w-frameSize,h-frameSize);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        c.drawBitmap(bitmap, null, r, paint);
        
        displayBitmap = null;
        displayBitmap = bmp;
	}

	/**
	 * Strokes the quadrilateral formed by the source bitmap's corners under matrix, so the outline
	 * follows translation, scaling and rotation. The paint is created once, but the shader and
	 * colour are reapplied on each call.
	 */
	public void drawOutline(Canvas canvas){
		if(strokePaint == null){
			strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			strokePaint.setStrokeWidth(strokeWidth);
			strokePaint.setStyle(Paint.Style.STROKE);
		}
		if(useGradient){
			if (gradientShader == null) {
				// This span comes from displayBitmap, while rebuildDisplayBitmap uses bitmap.
				// Whichever method runs first creates the shared shader and fixes its span for
				// both.
				gradientShader = new LinearGradient(0, 0, displayBitmap.getWidth(), displayBitmap.getHeight(),
						new int[]{Color.parseColor("#f93522"), Color.parseColor("#f7f03e"), Color.parseColor("#43ef78"),
								Color.parseColor("#3288f9")}, null, Shader.TileMode.MIRROR);
			}
			strokePaint.setShader(gradientShader);
		}else{
			strokePaint.setShader(null);
		}
		
		strokePaint.setColor(color);
        
        // Corner coordinates as x,y pairs, clockwise from the top-left. mapPoints overwrites them
        // in place with canvas coordinates. A framed copy has the same size as bitmap, so these
        // corners match the drawn image.
        float[] orig = { 0.0f, 0.0f, bitmap.getWidth() + 0.0f, 0.0f, bitmap.getWidth() + 0.0f, bitmap.getHeight() + 0.0f, 0.0f,
            bitmap.getHeight() + 0.0f };
        matrix.mapPoints(orig);
        Path path = new Path();
        path.moveTo(orig[0], orig[1]);
        path.lineTo(orig[2], orig[3]);
        path.lineTo(orig[4], orig[5]);
        path.lineTo(orig[6], orig[7]);
        path.close();
        canvas.drawPath(path, strokePaint);
	}
	
	@Override
    public void draw(Canvas canvas) {
		Log.e("statusgetDraw", "1");
        // Sets anti-aliasing and bitmap filtering for every later draw on this canvas until the
        // filter is replaced, including draws made outside this sticker.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (displayBitmap != null) {
        	Log.e("statusgetDraw", "2");
			if(!selected){
				if (drawBorder) {
					Log.e("statusgetDraw", "3");
					// The outline is drawn before the image, so the bitmap covers the inner half
					// of the stroke.
					drawOutline(canvas);
				}
			}
			Log.e("statusgetDraw", "4");
			canvas.drawBitmap(displayBitmap, matrix, this.paint);
        }
    }

	@Override
	public void setBitmap(Bitmap bitmap) {
		if(this.bitmap != null){
            this.bitmap = null;
			displayBitmap = null;
		}
        this.bitmap = bitmap;
        // A null bitmap clears displayBitmap whatever the mode is, and the scale update below is
        // skipped.
        if (mode == NO_STROKE || bitmap == null) {
			displayBitmap = bitmap;
		} else {
			rebuildDisplayBitmap();
		}
        if (this.bitmap != null) {
            // Fits the longer side to MatrixSticker.maxSize. For example, with a maxSize of 500, a
            // 1000x400 bitmap gets a scale of 0.5 when the division is done in floating point.
            scale = MatrixSticker.maxSize / Math.max(this.bitmap.getWidth(), this.bitmap.getHeight());
            float bitmapMaxLength = MatrixSticker.defaultSize;
            float textLength = Math.max(this.bitmap.getWidth(), this.bitmap.getHeight());
        }
    }

	public void setListener(ImageListener listener) {
		this.listener = listener;
	}

	/**
	 * These three hooks have empty bodies; calling them changes no state.
	 */
	public void onToggle(boolean on) {

	}

	public void onSelectChange(boolean selected) {

	}

	public void onStateChange(boolean newState, int oldState) {

	}

}
