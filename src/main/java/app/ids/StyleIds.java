package app.ids;

import app.R;

/** Style resource ids, pointing at R as app/res3/StringIds.java does. */
public final class StyleIds {
    public static final int NoBackGroundDialog = R.style.NoBackGroundDialog;
}
