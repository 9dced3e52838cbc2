/*
 * Turns RecyclerView scroll callbacks into one of four hooks, which subclasses override as needed;
 * because onScrolled is final, every subclass gets the same order of checks.
 */
package app.sticker.scroll;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollDirectionListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Edge checks come before direction, so a scroll that lands at the top calls onTopReached
        // rather than onScrollUp. A list too short to scroll always takes this branch.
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

    public void onScrollUp() {
    }

    public void onScrollDown() {
    }

    public void onTopReached() {
    }

    public void onBottomReached() {
    }

}
