package app.sticker.view;

/** Optional extra of an EditorListener, found with instanceof. */
public interface GestureEndListener {
    void onGestureEnd();
}
