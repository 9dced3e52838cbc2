package app.sticker.view;

import app.sticker.Sticker;

/** Optional extra of an EditorListener, found with instanceof. */
public interface SelectedListener {
    void onSelected(Sticker sticker);
}
