/*
 * Checks StickerHistory's size limit and how it treats its own entries. The test adds 35 distinct
 * asset stickers, then sticker 7 again, and saves. A fresh instance must then reload 30 items.
 * Adding one of those reloaded items back must leave the in-memory entry list at 35.
 */
package app.sticker.store;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.gallery.item.BitmapPageItem;
import app.item.StickerItem;

@RunWith(RobolectricTestRunner.class)
public class StickerHistoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static BitmapPageItem page(int n) {
        BitmapPageItem item = new BitmapPageItem();
        item.setName("stickers/emoji_" + n + ".webp");
        item.setPath("stickers/emoji/" + n + ".webp");
        item.setThumbPath("stickers/emoji/" + n + ".webp");
        item.setSourceType(StickerItem.SourceType.ASSERT);
        return item;
    }

    @Test
    public void keepsThirtyAndDoesNotReAddItsOwnEntries() {
        // Drops the singleton so the test starts from whatever getInstance builds fresh.
        StickerHistory.instance = null;
        StickerHistory history = StickerHistory.getInstance(context);
        for (int n = 1; n <= 35; n++) history.addToHistory(page(n));
        history.addToHistory(page(7));
        history.save();

        // Drops the singleton again, so the next getInstance works from the saved history rather
        // than memory.
        StickerHistory.instance = null;
        List<BitmapPageItem> items = StickerHistory.getInstance(context).getHistory();
        assertEquals(30, items.size());
        BitmapPageItem again = items.get(0);
        // The first 15 characters of the reloaded path must still be the asset folder prefix.
        assertEquals("stickers/emoji/", again.getPath().substring(0, 15));
        StickerHistory.instance.addToHistory(again);
        // Re-adding a reloaded item must leave the entry count at 35.
        assertEquals(35, StickerHistory.instance.entries.size());
    }
}
