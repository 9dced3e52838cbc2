/*
 * Builds a two-part color bar from an inflated layout: one grid of automatically derived colors,
 * filled later through setAutoColor, and one grid over a fixed 51-entry hex palette. A tap in
 * either grid is forwarded to the shared bgClickListener as onIndexChanged. Each adapter's onClear
 * callback clears the other adapter's selection. Only the single-argument constructor stores
 * context and builds the views; the attribute constructors leave context null and both grids
 * unbuilt. setBgclick must be called before the first tap, because both handlers call the listener
 * without a null check.
 */
package com.obravia.photoeditor.collage.freestyle.pattern;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import editor.picker.adapter.ColorPickerAdapter;
import editor.picker.adapter.HexColorAdapter;

import java.util.List;

public class PatternColorRec extends FrameLayout {

    public Context context;

    public PatternColorRec(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public PatternColorRec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PatternColorRec(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Both grids use a horizontal GridLayoutManager with two rows, so items fill column by column:
     * top cell, then bottom cell, then the next column.
     */
    public RecyclerView autoColorView,bgColorView;
    public void setLayoutSize(int height){

    }
    public PatternBgViewNew.PatternBgListener bgClickListener;
    public ColorPickerAdapter autoColorAdapter;
    public HexColorAdapter bgColorAdapter;
    /**
     * Returns bgColorAdapter's palette of 51 strings. Position 2*i+1 holds colors_b[i] and 2*i+2
     * holds colors_a[i], so position 1 is "#e4d8c0", position 2 is "#ffffff" and position 50 is
     * "#0e664e".
     */
    private String[] getColorValue() {
        String colors_a[] = {
                "#ffffff",
                "#bbbbbb",
                "#4e4e4e",
                "#212121",
                "#000000",
                "#fef0c9",
                "#fde372",
                "#f1af59",
                "#fb803d",
                "#ee3f10",
                "#fff1f1",
                "#fee1e5",
                "#fda4b8",
                "#ff68a3",
                "#fa2c77",
                "#a5e7f7",
                "#7be3fe",
                "#00b1cf",
                "#058bc0",
                "#08457e",
                "#deefe9",
                "#b2d0c4",
                "#4db09e",
                "#20897b",
                "#0e664e"};

        String colors_b[] = {
                "#e4d8c0",
                "#d5c391",
                "#a3815b",
                "#73472c",
                "#3e3129",
                "#fed8cd",
                "#f8aa9d",
                "#ed5c61",
                "#cb3244",
                "#cd181f",
                "#e7d4e7",
                "#d2a6d7",
                "#b966ae",
                "#a43b8f",
                "#65228c",
                "#98d2f8",
                "#81adea",
                "#2861a8",
                "#0f2e89",
                "#161982",
                "#d2e4a6",
                "#aace88",
                "#a4af39",
                "#6e822b",
                "#366231"};


        // A leading "#" entry, then both palettes interleaved pairwise
        int length = colors_a.length;
        String mixColors[] = new String[2 * length + 1];
        mixColors[0] = "#";
        // The fixed bound 25 equals each palette's length, and mixColors is sized from
        // colors_a.length, so both arrays have to keep the size this bound assumes.
        for (int i = 0; i < 25; i++) {
            mixColors[2 * i + 1] = colors_b[i];
            mixColors[2 * i + 2] = colors_a[i];
        }

        return mixColors;

    }
    /**
     * Runs once, from the single-argument constructor; setAutoColor depends on it because it uses
     * autoColorAdapter without a null check.
     */
    public void initViews() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(LayoutIds.view_random_color_bar, this, true);
        autoColorView = (RecyclerView) findViewById(ResourceIds.autocolor);
        autoColorView.setLayoutManager(new GridLayoutManager(StickerForNew.appContext, 2, GridLayoutManager.HORIZONTAL, false));
        autoColorAdapter = new ColorPickerAdapter(getContext());
        autoColorAdapter.setListener(new ColorPickerAdapter.ColorSelectListener() {
            @Override
            public void onColorSelected(int colorId) {
                // A repeated tap on the id already held in selectedIndex is not forwarded; tapping
                // id 3 twice sends onIndexChanged(3) only once.
                if (colorId != selectedIndex) {
                    bgClickListener.onIndexChanged(colorId);
                    selectedIndex = colorId;
                }
            }

            @Override
            public void onClear() {
                // bgColorAdapter is assigned only after this listener is attached, hence the null
                // check.
                if(bgColorAdapter!=null) {
                    bgColorAdapter.clearSelection();
                }
            }
        });
        autoColorView.setAdapter(autoColorAdapter);
        bgColorView = (RecyclerView) findViewById(ResourceIds.bgcolor);
        bgColorView.setLayoutManager(new GridLayoutManager(StickerForNew.appContext, 2, GridLayoutManager.HORIZONTAL, false));
        bgColorAdapter = new HexColorAdapter(getContext(),getColorValue());
        bgColorAdapter.setListener(new HexColorAdapter.HexColorSelectListener() {
            @Override
            public void onColorSelected(int colorId) {
                // Palette taps are always forwarded and reset selectedIndex.
                bgClickListener.onIndexChanged(colorId);
                // After this reset, the next auto color tap is forwarded for any id except 0,
                // which equals the reset value.
                selectedIndex = 0;
            }

            @Override
            public void onClear() {
                if(autoColorAdapter!=null) {
                    autoColorAdapter.clearSelection();
                }
            }
        });
        bgColorView.setAdapter(bgColorAdapter);
    }

    /**
     * Hands the list to autoColorAdapter, which exists only after initViews has run.
     */
    public void setAutoColor(List<Integer> colorList){
        autoColorAdapter.setColors(colorList);
    }

    public void setBgclick(PatternBgViewNew.PatternBgListener listener) {
        bgClickListener = listener;

    }

    /**
     * Last auto color id forwarded to the listener; it starts at 0 and palette taps set it back to
     * 0.
     */
    public int selectedIndex = 0;

}
