/*
 * Re-exports selected color resource ids from app.R as static constants, so callers reach these
 * colors through this class instead of R directly.
 */
package app.ids;

import app.R;

/** Color resource ids, pointing at R as app/res3/StringIds.java does. */
public final class ColorRes {
    public static final int white = R.color.white;
    public static final int black = R.color.black;
    public static final int main_color_theme = R.color.main_color_theme;
    public static final int main_color_selected_theme = R.color.main_color_selected_theme;
    public static final int picker_color = R.color.picker_color;
    public static final int border_color = R.color.border_color;
}
