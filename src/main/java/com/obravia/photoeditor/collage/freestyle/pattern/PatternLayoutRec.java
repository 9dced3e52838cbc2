/*
 * Builds in code a full-size horizontal RecyclerView of thirteen asset images and passes each pick
 * from AssetImageAdapter on to the listener given by setBgclick.
 */
package com.obravia.photoeditor.collage.freestyle.pattern;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import editor.picker.adapter.AssetImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout page: a horizontal list of the pattern layouts pattern/layout/1.webp to 13.webp. The
 * chosen layout's number (1-based) goes to PatternBgListener.onItemSelected.
 */
public class PatternLayoutRec extends FrameLayout {
    public PatternBgViewNew.PatternBgListener bgListener;
    public RecyclerView recyclerView;
    public AssetImageAdapter adapter;

    public PatternLayoutRec(Context context) {
        super(context);
        List<String> images = new ArrayList<>();
        // The bound is inclusive, so the list holds thirteen paths, 1.webp through 13.webp, in
        // that order.
        for (int i = 1; i <= 13; i++) {
            images.add("pattern/layout/" + i + ".webp");
        }
        adapter = new AssetImageAdapter(context, images);
        adapter.setListener(new AssetImageAdapter.AssetSelectListener() {
            @Override
            public void onItemSelected(int num) {
                // bgListener is read at tap time with no null check, so setBgclick must run before
                // the first tap; a listener set later still takes effect.
                bgListener.onItemSelected(num);
            }
        });
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // MATCH_PARENT on both axes makes the list, the only child, fill this FrameLayout.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBgclick(PatternBgViewNew.PatternBgListener listener) {
        this.bgListener = listener;
    }
}
