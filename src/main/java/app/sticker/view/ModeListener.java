package app.sticker.view;

/** Optional extra of an EditorListener, found with instanceof. */
public interface ModeListener {
    void enterMode();
}
