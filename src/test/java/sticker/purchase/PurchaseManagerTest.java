/*
 * Exercises PurchaseManager against the Robolectric app's SharedPreferences file "local_buy",
 * ageing a purchase by rewriting its stored time directly.
 */
package sticker.purchase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void purchaseIsValidForThirtyDaysThenExpiresAndIsCleared() {
        String id = PurchaseManager.yummySticker;
        assertTrue(PurchaseManager.needsPurchase(context, id));
        PurchaseManager.setPurchased(true, context, id);
        assertTrue(PurchaseManager.isPurchaseValid(context, id));
        // 2,592,000,000 ms is 30 × 24 × 3600 × 1000, thirty days; the extra second puts the stored
        // time just past that limit.
        long old = System.currentTimeMillis() - 2592000000L - 1000L;
        // commit() writes synchronously, so the check below sees the aged time kept under the id
        // plus "_time".
        context.getSharedPreferences("local_buy", 0).edit().putLong(id + "_time", old).commit();
        assertFalse(PurchaseManager.isPurchaseValid(context, id));
        // Default true means this passes only if an explicit false is stored, so the expired check
        // also cleared the flag.
        assertFalse(context.getSharedPreferences("local_buy", 0).getBoolean(id, true));
    }

    @Test
    public void idsWithoutBuyAreNeverStored() {
        PurchaseManager.setPurchased(true, context, "sticker_free");
        assertFalse(PurchaseManager.isPurchaseValid(context, "sticker_free"));
    }
}
