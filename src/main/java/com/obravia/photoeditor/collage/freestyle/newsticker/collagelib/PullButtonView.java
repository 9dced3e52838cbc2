/*
 * Square ImageView, 50 units wide after ScreenScaler scaling, that is positioned inside a
 * RelativeLayout by its centre point.
 */
package com.obravia.photoeditor.collage.freestyle.newsticker.collagelib;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.collage.mask.ScreenScaler;

public class PullButtonView extends ImageView {
    public PullButtonView(Context context) {
        super(context);

        // Field initialisers run before the constructor body, so size already holds the scaled
        // value here.
        float size = this.size;
        setLayoutParams(new RelativeLayout.LayoutParams((int) size, (int) size));
    }

    public float size = ScreenScaler.getInstance().scaleWidth(50.0f);

    /**
     * Changes the margins in place without requesting a layout pass.
     */
    public void setCentreLocation(float centreXPosition, float centreYPosition) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.leftMargin = (int) (centreXPosition - size / 2);
        params.topMargin = (int) (centreYPosition - size / 2);
    }
}
