/*
 * A horizontal strip of crop thumbnails. Constructing it inflates a bar layout into itself, sets
 * up a spaced RecyclerView, and fills it with a ThumbnailAdapter built with the circle flag.
 * Selection events reach the caller only after setSettingItem hands a listener to that adapter.
 */
package com.obravia.photoeditor.collage.freestyle.common.crop;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.DimenRes;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import h.o.s.d.v.m.adapter.ThumbnailAdapter;
import app.recycler.SpacingDecoration;
import app.collage.shared.module.core.ui.listener.CropSettingListener;

public class CropRec extends RelativeLayout {
    public Context context;
    public boolean circle;
    public RecyclerView recyclerView;
    public ThumbnailAdapter adapter;

    /**
     * This two-argument constructor is the only one, so the bar can only be created in code and
     * cannot be inflated from XML.
     */
    public CropRec(Context context, boolean circle) {
        super(context);
        this.circle = circle;
        initView();
    }

    public final void initView() {
        context = getContext();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.view_crop_bar, this, true);

        recyclerView = (RecyclerView) findViewById(ResourceIds.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);
        // The int cast truncates the spacing dimension to whole pixels, and the second value is
        // passed as zero.
        SpacingDecoration decoration = new SpacingDecoration((int) context.getResources().getDimension(DimenRes.size20), 0);
        recyclerView.addItemDecoration(decoration);
        adapter = new ThumbnailAdapter(context, this.circle);
        recyclerView.setAdapter(adapter);
    }

    public void setSettingItem(CropSettingListener listener) {
        if (adapter != null) {
            adapter.setListener(listener);
        }
    }

}
