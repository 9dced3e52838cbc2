/*
 * Receives a sticker editor's touch results and control-button presses, each with the sticker
 * involved; onCanvasDown is the only callback without a sticker.
 */
package app.sticker.view;

import app.sticker.Sticker;

/** Callbacks of CanvasController and StickerView2. */
public interface EditorListener {
    void onStickerDown(Sticker sticker);

    void onCanvasDown();

    void onStickerLongPress(Sticker sticker);

    void onStickerDoubleTap(Sticker sticker);

    void onStickerTap(Sticker sticker);

    void onStickerPick(Sticker sticker);

    void onDeleteClick(Sticker sticker);

    void onEditClick(Sticker sticker);

    void onResizeClick(Sticker sticker);
}
