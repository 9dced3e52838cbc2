/*
 * Wraps a SeekBar built in code, with a range of 0..100, filling the width and centred vertically.
 * It forwards changes to the single listener field: each progress change goes to
 * onProgressChanged, and the value at finger release goes to onStopTrackingTouch.
 */
package com.obravia.photoeditor.collage.freestyle.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/** A SeekBar (0..100) that reports its progress through one SeekBarListener. */
public class SeekBarView extends FrameLayout {

    public SeekBar seekBar;
    public SeekBarListener seekBarListener;

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_VERTICAL));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The null check lets the bar move before a listener is set. fromUser is dropped,
                // so the listener cannot tell a drag from a setProgress call, which also fires
                // this callback when the value changes.
                if (seekBarListener != null) {
                    seekBarListener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (seekBarListener != null) {
                    // Reads the bar's progress at release, so the listener gets the final value
                    // once per drag.
                    seekBarListener.onStopTrackingTouch(bar.getProgress());
                }
            }
        });
    }

    public void setSeekBarListener(SeekBarListener listener) {
        seekBarListener = listener;
    }

    /**
     * SeekBar clamps the value into 0..100, so 150 shows as 100.
     */
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public interface SeekBarListener {
        void onProgressChanged(int progress);

        void onStopTrackingTouch(int progress);
    }
}
