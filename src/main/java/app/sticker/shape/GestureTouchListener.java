/*
 * Turns touches on a RecyclerView into click, long-press and downward-swipe callbacks for the item
 * under the finger. onInterceptTouchEvent records the list and the child view under each event,
 * then feeds the event to a GestureDetector whose callbacks read those fields. The fields must
 * therefore be set before the detector runs. No event is consumed, so the list still scrolls and
 * handles touches as usual.
 */
package app.sticker.shape;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewDiystickerActivity;

public class GestureTouchListener implements RecyclerView.OnItemTouchListener {
    public interface ItemEventListener {
        void onItemClick(View view, int position);

        void onItemLongPress(View view, int position);

        void onItemSwipe(View view, int position);
    }

    public GestureDetector gestureDetector;
    public View currentView;
    public RecyclerView recyclerView;
    public ItemEventListener listener;

    public long lastScrollTime;

    /**
     * Both thresholds are in pixels, taken from MotionEvent coordinates.
     */
    public int yThreshold = 50;
    public int velocityThreshold = 100;

    public GestureTouchListener(Context context, ItemEventListener listener) {
        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            public boolean onSingleTapUp(MotionEvent e) {
                ItemEventListener itemListener = GestureTouchListener.this.listener;
                if (currentView != null && itemListener != null) {
                    // currentView is the child found under the latest event, so the position
                    // reported is that child's adapter position at tap time.
                    itemListener.onItemClick(currentView, recyclerView.getChildAdapterPosition(currentView));
                }

                return true;
            }

            public void onLongPress(MotionEvent e) {
                ItemEventListener itemListener = GestureTouchListener.this.listener;
                if (currentView != null && itemListener != null) {
                    itemListener.onItemLongPress(currentView, recyclerView.getChildAdapterPosition(currentView));
                }
            }

            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Updated on every scroll callback, whether or not it becomes a swipe.
                lastScrollTime = System.currentTimeMillis();

                // A downward drag that is both long enough and fast enough counts as a swipe
                if (e2.getY() - e1.getY() > yThreshold && Math.abs(distanceY) > velocityThreshold) {
                    System.currentTimeMillis();
                    e1.getY();
                    e2.getY();
                    // distanceY is the step since the previous scroll event, not a true velocity.
                    // A drag from y=100 to y=180 whose last step was 120 px qualifies (80 > 50,
                    // 120 > 100). While canExit is false such a swipe is swallowed without
                    // notifying the listener.
                    if (!NewDiystickerActivity.canExit) {
                        return true;
                    }

                    GestureTouchListener.this.listener.onItemSwipe(currentView, recyclerView.getChildAdapterPosition(currentView));
                }

                return true;
            }
        });
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        this.recyclerView = rv;
        currentView = rv.findChildViewUnder(e.getX(), e.getY());
        gestureDetector.onTouchEvent(e);

        // Returning false leaves the event with the RecyclerView, so this listener's onTouchEvent
        // is not called for the gesture.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }
}
