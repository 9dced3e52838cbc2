package app.sticker.source;

import android.view.View;

/**
 * listener for sticker click
 */
public interface OnStickerClickListener {

    /**
     * on item click listener
     */
    void onStickerClick(View view, int position);

}
