/*
 * Re-exports selected dimension resource ids from app.R as static constants. The values are ids,
 * not sizes, so they still have to be resolved through Resources, for example with
 * getDimensionPixelSize.
 */
package app.ids;

import app.R;

/** Dimen resource ids, pointing at R as app/res3/StringIds.java does. */
public final class DimenRes {
    public static final int size1 = R.dimen.size1;
    public static final int size2 = R.dimen.size2;
    public static final int size10 = R.dimen.size10;
    public static final int size20 = R.dimen.size20;
    public static final int size24 = R.dimen.size24;
    public static final int size68 = R.dimen.size68;
    public static final int size95 = R.dimen.size95;
    public static final int size350 = R.dimen.size350;
    public static final int picker_border_size = R.dimen.picker_border_size;
}
