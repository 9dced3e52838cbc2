/*
 * Re-exports selected string resource ids from app.R as int constants, each field named exactly
 * like its R.string entry. The values are ids, not text: resolve them with Context.getString or
 * pass them to APIs that take a string resource id.
 */
package app.ids;

import app.R;

/** String resource ids, pointing at R as app/res3/StringIds.java does. */
public final class StringRes {
    /**
     * The spelling matches the resource name. Renaming this constant alone leaves the resource as
     * it is, and renaming the resource means changing the right-hand side here too.
     */
    public static final int ad_messenge_top = R.string.ad_messenge_top;
    public static final int adjust_brightness = R.string.adjust_brightness;
    public static final int adjust_color = R.string.adjust_color;
    public static final int adjust_contrast = R.string.adjust_contrast;
    public static final int adjust_highlights = R.string.adjust_highlights;
    public static final int adjust_saturation = R.string.adjust_saturation;
    public static final int adjust_sharpen = R.string.adjust_sharpen;
    public static final int adjust_vignette = R.string.adjust_vignette;
    public static final int adjust_warmth = R.string.adjust_warmth;
    /**
     * The numeric prefixes are part of the resource names, and the list is ordered by text, not by
     * number. That is why bottom_10shadow through bottom_14pattern come before bottom_1temple.
     */
    public static final int bottom_10shadow = R.string.bottom_10shadow;
    public static final int bottom_11addimg = R.string.bottom_11addimg;
    public static final int bottom_12scale = R.string.bottom_12scale;
    public static final int bottom_13makeup = R.string.bottom_13makeup;
    public static final int bottom_14pattern = R.string.bottom_14pattern;
    public static final int bottom_1temple = R.string.bottom_1temple;
    public static final int bottom_2border = R.string.bottom_2border;
    public static final int bottom_3frame = R.string.bottom_3frame;
    public static final int bottom_4background = R.string.bottom_4background;
    public static final int bottom_5sticker = R.string.bottom_5sticker;
    public static final int bottom_6font = R.string.bottom_6font;
    public static final int bottom_7clip = R.string.bottom_7clip;
    public static final int bottom_8filter = R.string.bottom_8filter;
    public static final int bottom_9brush = R.string.bottom_9brush;
    public static final int check_net = R.string.check_net;
    public static final int crop_free = R.string.crop_free;
    public static final int dlg_processing = R.string.dlg_processing;
    public static final int error_out = R.string.error_out;
    public static final int errortoast = R.string.errortoast;
    public static final int imgnotexist = R.string.imgnotexist;
    public static final int rate_suggest_right = R.string.rate_suggest_right;
    public static final int select_pattern = R.string.select_pattern;
    /**
     * The same text ordering puts singlebar_12crop before singlebar_2flip.
     */
    public static final int singlebar_12crop = R.string.singlebar_12crop;
    public static final int singlebar_2flip = R.string.singlebar_2flip;
    public static final int singlebar_3mirror = R.string.singlebar_3mirror;
    public static final int warning_to_notice_cancel = R.string.warning_to_notice_cancel;
}
