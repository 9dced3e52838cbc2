/*
 * Builds a horizontal strip of scale options: it inflates a layout holding a RecyclerView,
 * attaches a ScaleAdapter built from the type and enabled flag, and spaces the items with two item
 * decorations. Callers send item clicks to the adapter through setClick and force a full rebind
 * with setDataRush. Only the three-argument constructor builds the list and adapter.
 */
package com.obravia.photoeditor.collage.freestyle.common.widget.scale;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import collagekit.R;
import app.util.DensityUtils;
import h.o.s.d.v.m.decor.CropItemDecoration;
import app.recycler.SpacingDecoration;
import collagekit.ui.recycler.scale.ScaleAdapter;

public class ScaleLayout extends RelativeLayout {

    public ScaleAdapter adapter;
    public Context context;
    public boolean enabled;
    public RecyclerView recyclerView;

    /**
     * enabled is stored before initLayout runs because the adapter is created from this.enabled,
     * while type is passed to the adapter directly.
     */
    public ScaleLayout(Context context, int type, boolean enabled) {
        super(context);
        this.context = context;
        this.enabled = enabled;
        initLayout(type);
    }

    @SuppressLint("WrongConstant")
    public final void initLayout(int type) {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_scale_bar, this, true);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.adapter = new ScaleAdapter(getContext(), type, this.enabled);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and items are not laid out in reverse.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // The size10 dimension is cast to int, which drops any fractional pixel; this.context is
        // already set by the constructor at this point.
        this.recyclerView.addItemDecoration(new SpacingDecoration((int) this.context.getResources().getDimension(R.dimen.size10), 0));
        this.context = getContext();
        // RecyclerView adds together the offsets of all decorations, so these margins add to those
        // of the spacing decoration above.
        this.recyclerView.addItemDecoration(new CropItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                // First and last items get a wider outer margin
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                // Example with 5 items: position 0 gets 16dp left and 8dp right, position 4 gets
                // 8dp left and 16dp right, and positions 1 to 3 get 8dp on each side, so
                // neighbours sit 16dp apart. With a single item, that item is both first and last,
                // and this branch wins.
                if (childAdapterPosition == 0) {
                    rect.left = DensityUtils.dpToPx(ScaleLayout.this.context, 16.0f);
                    rect.right = DensityUtils.dpToPx(ScaleLayout.this.context, 8.0f);
                } else if (childAdapterPosition == recyclerView.getAdapter().getItemCount() - 1) {
                    rect.left = DensityUtils.dpToPx(ScaleLayout.this.context, 8.0f);
                    rect.right = DensityUtils.dpToPx(ScaleLayout.this.context, 16.0f);
                } else {
                    rect.left = DensityUtils.dpToPx(ScaleLayout.this.context, 8.0f);
                    rect.right = DensityUtils.dpToPx(ScaleLayout.this.context, 8.0f);
                }
            }
        });
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * This delegates to the adapter, so it works only after initLayout has created the adapter.
     */
    public void setClick(ScaleAdapter.ItemClickListener itemClickListener) {
        this.adapter.setItemClickListener(itemClickListener);
    }

    /**
     * This rebinds every item without working out which ones changed.
     */
    public void setDataRush() {
        this.adapter.notifyDataSetChanged();
    }

    public ScaleLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
