/*
 * Maps each scroll step to at most one hook. Being at the top wins over the bottom, and only then
 * does the sign of dy pick a direction. A dy of 0 away from both edges fires nothing.
 */
package app.sticker.shape;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollEdgeListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(-1)) {
            onTopReached();
        } else if (!recyclerView.canScrollVertically(1)) {
            onBottomReached();
        } else if (dy < 0) {
            onScrollUp();
        } else if (dy > 0) {
            onScrollDown();
        }
    }

    public void onTopReached() {
    }

    public void onBottomReached() {
    }

    public void onScrollUp() {
    }

    public void onScrollDown() {
    }
}
