package com.obravia.photoeditor.collage.freestyle.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class AdaptionSizeTextView extends TextView implements ViewTreeObserver.OnGlobalLayoutListener {
    public AdaptionSizeTextView(Context context) {
        this(context, null);
    }

    public AdaptionSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptionSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This listener stays registered for the view's lifetime and runs on every layout pass.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (getLineCount() > getText().toString().split("\n", -1).length) {
            // Unit 0 means pixels. The size drops 1px per layout pass and keeps dropping while the
            // text wraps past its explicit lines.
            setTextSize(0, getTextSize() - 1.0f);
        }
    }
}
