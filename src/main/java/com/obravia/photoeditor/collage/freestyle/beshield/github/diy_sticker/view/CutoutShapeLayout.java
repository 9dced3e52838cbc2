/*
 * Inflates a layout that holds a horizontal list of shapes backed by a StickerAdapter, and lets
 * the caller attach the item click listener. The three-argument constructor runs initView, and the
 * other two constructors delegate to it, so the list and adapter exist before selectShape can be
 * called.
 */
package com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.diy.adapter.StickerAdapter;

public class CutoutShapeLayout extends FrameLayout {
    public RecyclerView shapeList;
    public StickerAdapter shapeAdapter;
    public LinearLayoutManager layoutManager;

    public CutoutShapeLayout(Context context) {
        this(context, null);
    }

    public CutoutShapeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutoutShapeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this layout as its parent, so shape_list must be in that layout for the
        // cast and setup below to work.
        inflater.inflate(LayoutIds.ds_layout_shape, this, true);
        shapeList = (RecyclerView) findViewById(ResourceIds.shape_list);


        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shapeList.setLayoutManager(layoutManager);

        shapeAdapter = new StickerAdapter(getContext());
        shapeList.setAdapter(shapeAdapter);


    }

    /**
     * Every constructor reaches initView, so the null check only matters if shapeAdapter is
     * cleared from outside.
     */
    public void selectShape(StickerAdapter.StickerItemClickListener itemClickListener) {
        if (shapeAdapter != null)
            shapeAdapter.setOnItemClickListener(itemClickListener);
    }
}
