/*
 * Wraps an inflated layout holding a platform SeekBar and a confirm button, and passes progress,
 * change-listener and click calls straight through to them. Every constructor chains to the
 * three-argument one, which runs initView, so the views exist and progress is already 100 before
 * the int constructor applies its own value.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import app.ids.LayoutIds;
import app.ids.ResourceIds;

public class AdjustFilterLayout extends FrameLayout {
    public SeekBar seekBar;
    public FrameLayout confirmButton;

    public AdjustFilterLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Example: new AdjustFilterLayout(ctx, 40) ends at progress 40, because initView has already
     * set 100 and this line overwrites it.
     */
    public AdjustFilterLayout(Context context, int progress) {
        this(context, (AttributeSet) null);
        seekBar.setProgress(progress);
    }

    public AdjustFilterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.layout_adjust_filter, this, true);
        seekBar = findViewById(ResourceIds.adjust_seek_bar);
        confirmButton = findViewById(ResourceIds.btn_confirm);
        seekBar.setProgress(100);
    }

    public void setConfirmClickListener(OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public int getPrgress() {
        return seekBar.getProgress();
    }

    /**
     * A SeekBar holds one change listener, so this replaces any set before.
     */
    public void setOnProgressChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    public void setProgress(int i) {
        seekBar.setProgress(i);
    }
}
