/*
 * Watches every touch on a RecyclerView without consuming it, and reports taps, long presses and
 * downward drags on a child to an OnItemActionListener with that child's adapter position.
 * onInterceptTouchEvent records the RecyclerView and the child under the finger, then passes the
 * event to a GestureDetector. The detector's callbacks read those two fields, so they always refer
 * to the child under the most recent event. Because interception always returns false, the
 * RecyclerView still scrolls and its children still receive the events.
 */
package app.sticker.scroll;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sticker.fragment.StickerFragment;

public class StickerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector gestureDetector;
    public OnItemActionListener itemListener;
    public RecyclerView recyclerView;
    public View touchedView;
    public long lastScrollTime;
    /**
     * Both thresholds are in pixels, the units of MotionEvent coordinates; callers may change them
     * because they are public.
     */
    public int distanceThreshold = 50;
    public int speedThreshold = 100;

    public interface OnItemActionListener {
        void onItemClick(View view, int position);
        void onItemLongPress(View view, int position);
        void onItemScroll(View view, int position);
    }

    public StickerTouchListener(Context context, OnItemActionListener listener) {
        this.itemListener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (touchedView != null && itemListener != null) {
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view
                    // whose adapter position is unknown, so listeners may receive -1.
                    itemListener.onItemClick(touchedView, recyclerView.getChildAdapterPosition(touchedView));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (touchedView != null && itemListener != null) {
                    itemListener.onItemLongPress(touchedView, recyclerView.getChildAdapterPosition(touchedView));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                lastScrollTime = System.currentTimeMillis();
                // The first test checks total downward travel since the gesture began. The second
                // checks the size of this single step, because distanceY is measured since the
                // previous onScroll. Example: a start at y=200, now at y=300, with a last step of
                // 120 passes both tests; the same drag with a step of 40 does not. One drag can
                // fire onItemScroll several times.
                if (e2.getY() - e1.getY() > distanceThreshold && Math.abs(distanceY) > speedThreshold) {
                    long timeDelta = System.currentTimeMillis() - lastScrollTime;
                    float distanceDelta = e1.getY() - e2.getY();
                    // While StickerFragment.allowClick is false, qualifying drags are swallowed
                    // and the listener is not told.
                    if (!StickerFragment.allowClick) {
                        return true;
                    }
                    if (touchedView != null && itemListener != null) {
                        itemListener.onItemScroll(touchedView, recyclerView.getChildAdapterPosition(touchedView));
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        recyclerView = rv;
        // findChildViewUnder returns null over empty space, and the callbacks then do nothing.
        touchedView = rv.findChildViewUnder(e.getX(), e.getY());
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
