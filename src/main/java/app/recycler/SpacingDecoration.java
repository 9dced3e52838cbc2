/*
 * Adds fixed spacing around each item of a list laid out by a LinearLayoutManager, with an extra
 * trailing gap after the last item so both ends are padded.
 */
package app.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int horizontalSpace;
    public int verticalSpace;

    public SpacingDecoration(int horizontal, int vertical) {
        horizontalSpace = horizontal;
        verticalSpace = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The parent must use a LinearLayoutManager or a subclass of it; any other layout manager
        // makes this cast throw.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // Example for a vertical list with verticalSpace 10: each item gets 10 above it, so
            // the gaps between items are 10, and only the last item also gets 10 below.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = verticalSpace;
            }
            outRect.left = horizontalSpace;
            outRect.top = verticalSpace;
            outRect.right = horizontalSpace;
        } else {
            // A horizontal list works the same way along x: each item gets a left gap, and only
            // the last item gets a right gap.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.right = horizontalSpace;
            }
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;
            outRect.top = verticalSpace;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
