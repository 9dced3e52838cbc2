/*
 * Sticker action whose touch up passes type 1 to StickerView.applyAction.
 */
package app.sticker.action;

public class StickerTypeOneAction extends StickerAction {

    @Override
    public int getActionType() {
        return 1;
    }

}
