/*
 * Holds a static purchase toggle and a check that always reports true.
 */
package sticker.purchase;

import android.content.Context;

public class PurchaseGate {
    public static boolean purchaseEnabled = false;

    public static boolean canPurchase(Context context) {
        return true;
    }
}
