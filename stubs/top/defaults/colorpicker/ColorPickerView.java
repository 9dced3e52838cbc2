// Stand-in for top.defaults:colorpicker's ColorPickerView (not served): a hue (across) and
// saturation (down) field; touching it picks the colour that getColor returns.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    private final Paint huePaint = new Paint();
    private final Paint whitePaint = new Paint();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float pickX = -1;
    private float pickY;
    private int color = Color.WHITE;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3);
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{60f * i, 1f, 1f});
        }
        huePaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        whitePaint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), huePaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), whitePaint);
        if (pickX >= 0) {
            canvas.drawCircle(pickX, pickY, 12, ringPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pickX = Math.max(0, Math.min(event.getX(), getWidth() - 1));
        pickY = Math.max(0, Math.min(event.getY(), getHeight() - 1));
        // Brightness stays 1 and alpha opaque; the library's picker is a hue-saturation wheel with
        // brightness and alpha sliders, which this flat field lacks.
        color = Color.HSVToColor(new float[]{360f * pickX / getWidth(), 1f - pickY / getHeight(), 1f});
        invalidate();
        return true;
    }
}
