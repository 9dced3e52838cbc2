/*
 * Adds a 4dp left inset before the first adapter item only, converting dp to pixels with the
 * app-wide context; other items get no offset.
 */
package h.o.s.d.v.m.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.App;

import app.util.DensityUtils;

public class CropItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (0 == pos) {
            outRect.left = DensityUtils.dpToPx(App.context, 4f);
        }
    }
}
