/*
 * Resolves advertising unit identifiers by string key from one of eight in-memory tables, choosing
 * the table by the integer variant fixed when the shared instance is created. Callers first run
 * initialize once, then obtain the object through getInstance and ask getAdUnit for a key.
 * getAdUnit switches on variant to one of the eight table getters. Each getter fills its HashMap
 * on first use, stores it in its field and returns that same map afterwards, so a table is only
 * built for variants that are asked for. All tables and the instance live in public fields that
 * any caller can read or replace.
 */
package ads.adunits;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one variant number and up to eight lazily built key-to-identifier tables, only one of
 * which getAdUnit reads for a given variant.
 */
public class AdUnitConfig {
    /**
     * Process-wide shared instance, null until initialize runs; getInstance hands back whatever is
     * stored here, including null.
     */
    public static AdUnitConfig instance;
    /**
     * Selects the table getAdUnit consults: 0 collage, 1 edit, 2 home, 3 theme, 4 album, 5 save, 6
     * sticker, 7 brush. Any other number leaves getAdUnit with no table. Because the field is
     * public and not final, changing it later redirects every subsequent lookup to a different
     * table.
     */
    public int variant;

    /**
     * Each of these eight fields starts as null and is filled by its matching getter on first
     * call. A null field is the signal to rebuild, so setting one back to null makes the next
     * getter call repopulate it from scratch.
     */
    public HashMap<String,String> homeAdUnits;
    public HashMap<String,String> themeAdUnits;
    public HashMap<String,String> collageAdUnits;
    public HashMap<String,String> editAdUnits;
    public HashMap<String,String> albumAdUnits;
    public HashMap<String,String> saveAdUnits;
    public HashMap<String,String> stickerAdUnits;
    public HashMap<String,String> brushAdUnits;

    /**
     * Only records the variant; no table is built here, so constructing an instance costs nothing
     * until a lookup happens. Calling the constructor directly creates an object independent of
     * the shared instance.
     */
    public AdUnitConfig(int variant){
        this.variant = variant;
    }

    /**
     * Creates the shared instance only on the first call; later calls are ignored even with a
     * different variant. For example initialize(3) then initialize(5) leaves variant at 3.
     */
    public static void initialize(int variant){
        // This null check is what makes repeat calls no-ops; to switch variants afterwards a
        // caller would have to change the variant field or the instance field itself.
        if(instance == null){
            instance = new AdUnitConfig(variant);
        }
    }

    /**
     * Returns the stored instance without creating one, so calling this before initialize yields
     * null and a following getAdUnit call would throw NullPointerException.
     */
    public static AdUnitConfig getInstance(){
        return instance;
    }

    /**
     * Builds the collage table on the first call and returns the cached map on later ones. The
     * declared return type is the raw Map, so callers get an unparameterized view and must cast
     * values, as getAdUnit does. The map returned is the field itself, so any put or remove by a
     * caller changes what later lookups see.
     */
    public final Map getCollageAdUnits(){
        // Population happens only while the field is null; the whole block runs at most once per
        // instance unless the field is cleared.
        if(collageAdUnits == null) {
            collageAdUnits = new HashMap<>();
            // Every table begins with an Appkey entry alongside the per-screen unit keys, so
            // getAdUnit("Appkey") resolves in all eight variants.
            collageAdUnits.put("Appkey", "YOUR_ADMOB_APP_ID");
            collageAdUnits.put("nativebanner_edit", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("nativebanner_edit_diy", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("nativebanner_edit_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("editBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("editBannerkey_diy", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("editBannerKey_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("saveFullkey", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("collageBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("templateBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("galleryBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("settingBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            // backgrounds
            collageAdUnits.put("bg_xmas", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("bg_dessert", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("bg_chaping", "YOUR_ADMOB_AD_UNIT_ID");

            // Sticker-pack keys sit beside background keys in the same flat map; lookups do not
            // distinguish categories, so key names must be unique across categories within one
            // table.
            collageAdUnits.put("sticker_halloween", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("sticker_xmaspic", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("sticker_xmasfont", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("sticker_alien", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("sticker_girlboss", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("sticker_thanks", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("sticker_autumn", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("sticker_headwear", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("sticker_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            // The giftkey entry appears in every one of the eight tables, so a giftkey lookup
            // succeeds whatever the variant.
            collageAdUnits.put("giftkey", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("nativebanner_collage", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("nativebanner_template", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("nativebanner_gallery", "YOUR_ADMOB_AD_UNIT_ID");
            collageAdUnits.put("nativebanner_setting", "YOUR_ADMOB_AD_UNIT_ID");

        }

        // Returned by reference, not copied; repeated calls return the identical HashMap object.
        return collageAdUnits;
    }

    /**
     * Builds the home table, the one getAdUnit uses when variant is 2. Same lazy pattern as the
     * other getters: fill once while the field is null, then return the cached map.
     */
    public final Map getHomeAdUnits(){
        if(homeAdUnits == null) {
            homeAdUnits = new HashMap<>();
            // Keys are case-sensitive HashMap keys, so spellings must match exactly: editBannerkey
            // and editBannerKey_onepic differ in the capital K, and a caller using the other
            // casing gets null.
            homeAdUnits.put("Appkey", "YOUR_ADMOB_APP_ID");
            homeAdUnits.put("home_banner_google", "YOUR_ADMOB_AD_UNIT_ID");
            // Two home banner keys and a share key hold identifiers in a different form from the
            // other entries; callers pick among them by key, this class does not choose between
            // them.
            homeAdUnits.put("home_banner_facebook", "YOUR_FACEBOOK_PLACEMENT_ID");
            homeAdUnits.put("giftkey", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("shop_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("nativebanner_edit", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("nativebanner_edit_diy", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("nativebanner_edit_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("editBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("editBannerkey_diy", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("editBannerKey_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("saveFullkey", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("home_share_facebook", "YOUR_FACEBOOK_PLACEMENT_ID");
            homeAdUnits.put("saveNativekey", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("saveBanner", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("theme_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("themekey", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("saveAwardKey", "YOUR_ADMOB_AD_UNIT_ID");
            // backgrounds
            homeAdUnits.put("bg_xmas", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("bg_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("bg_dessert", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("bg_colorful", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("bg_line", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("bg_autumn2", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("bg_triangle", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("bg_yellow2", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("bg_fathersday", "YOUR_ADMOB_AD_UNIT_ID");
            // stickers
            homeAdUnits.put("sticker_halloween", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_xmaspic", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_xmasfont", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_alien", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_girlboss", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_thanks", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_autumn", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_headwear", "YOUR_ADMOB_AD_UNIT_ID");
// sticker
            homeAdUnits.put("sticker_love", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_thug", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_easteregg", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_golden", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_mothersday", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_newyear", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_girl", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_doodles", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_roundsticker", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_fathersday", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("sticker_happybirthday", "YOUR_ADMOB_AD_UNIT_ID");
            // brush sticker
            homeAdUnits.put("brush_sticker_animalface", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("brush_sticker_accessories", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("brush_sticker_femalehairstyle", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("brush_sticker_manhairstyle", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("brush_sticker_beard", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("brush_sticker_lips", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("brush_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            // framers
            homeAdUnits.put("framer_birthday", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("framer_easter", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("framer_mothersday", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("framer_freshDay", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("framer_youMe", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("framer_xmas", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("framer_morning", "YOUR_ADMOB_AD_UNIT_ID");
            // A second put for a key already present replaces the earlier value; both calls store
            // the same text, so the table keeps a single framer_easter entry with that value.
            homeAdUnits.put("framer_easter", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("framer_fathersday", "YOUR_ADMOB_AD_UNIT_ID");
            // patterns
            homeAdUnits.put("pattern_golden", "YOUR_ADMOB_AD_UNIT_ID");
            homeAdUnits.put("pattern_love", "YOUR_ADMOB_AD_UNIT_ID");
        }

        // Same cached instance on every call after the first.
        return homeAdUnits;
    }

    /**
     * Smallest table, used for variant 4: only Appkey, giftkey and albumkey. Any other key, such
     * as bg_xmas, returns null when variant is 4.
     */
    public final Map getAlbumAdUnits() {
        if(albumAdUnits == null) {
            albumAdUnits = new HashMap<>();
            albumAdUnits.put("Appkey", "YOUR_ADMOB_APP_ID");
            albumAdUnits.put("giftkey", "YOUR_ADMOB_AD_UNIT_ID");
            albumAdUnits.put("albumkey", "YOUR_ADMOB_AD_UNIT_ID");
        }
        return albumAdUnits;
    }

    /**
     * Builds the edit table used for variant 1. It carries extra gift keys and a sticker_last key
     * that the other shown tables do not have, so those lookups only resolve under this variant.
     */
    public final Map getEditAdUnits() {
        if(editAdUnits == null) {
            editAdUnits = new HashMap<>();
            editAdUnits.put("Appkey", "YOUR_ADMOB_APP_ID");
            editAdUnits.put("editBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("editBannerkey_diy", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("editBannerKey_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("nativebanner_edit", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("nativebanner_edit_diy", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("nativebanner_edit_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("saveFullkey", "YOUR_ADMOB_AD_UNIT_ID");
            // sticker
            editAdUnits.put("sticker_halloween", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_xmaspic", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_xmasfont", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_alien", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_thanks", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_autumn", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_headwear", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_last", "YOUR_ADMOB_AD_UNIT_ID");
            // giftkeys
            editAdUnits.put("giftkey", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("giftkey_temp", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("giftkey_multi", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("saveNativekey", "YOUR_ADMOB_AD_UNIT_ID");
            // sticker
            editAdUnits.put("sticker_love", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_thug", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_easteregg", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_golden", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_girlboss", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_newyear", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_mothersday", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_girl", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_doodles", "YOUR_ADMOB_AD_UNIT_ID");
            editAdUnits.put("sticker_fathersday", "YOUR_ADMOB_AD_UNIT_ID");
        }

        // Returns the cached edit map; later calls skip the fill block entirely.
        return editAdUnits;
    }

    /**
     * Builds the theme table used for variant 3, the widest of the eight, adding long and theme
     * banner variants plus school, wow and wedding keys that resolve under no other variant.
     */
    public final Map getThemeAdUnits() {
        if(themeAdUnits == null) {
            themeAdUnits = new HashMap<>();
            themeAdUnits.put("Appkey", "YOUR_ADMOB_APP_ID");
            themeAdUnits.put("home_banner_google", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("home_banner_facebook", "YOUR_FACEBOOK_PLACEMENT_ID");
            themeAdUnits.put("giftkey", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("shop_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("editBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("editBannerkey_diy", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("editBannerKey_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            // The _long and _theme banner and native keys exist only in this table; asking for
            // them under another variant yields null.
            themeAdUnits.put("editBannerkey_long", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("editBannerkey_theme", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("nativebanner_edit", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("nativebanner_edit_diy", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("nativebanner_edit_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("nativebanner_edit_long", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("nativebanner_edit_theme", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("themekey", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("theme_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("saveBanner", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("saveFullkey", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("saveAwardKey", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("saveNativekey", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("galleryBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
        // backgrounds
            themeAdUnits.put("bg_xmas", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("bg_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("bg_colorful", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("bg_line", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("bg_dessert", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("bg_autumn2", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("bg_triangle", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("bg_yellow2", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("bg_fathersday", "YOUR_ADMOB_AD_UNIT_ID");
            // bg_school, sticker_school and pattern_school appear only here, so school content
            // lookups depend on variant being 3.
            themeAdUnits.put("bg_school", "YOUR_ADMOB_AD_UNIT_ID");
        // stickers
            themeAdUnits.put("sticker_halloween", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_xmaspic", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_xmasfont", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_headwear", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_thanks", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_alien", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_girlboss", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_autumn", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_love", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_thug", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_easteregg", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_golden", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_happybirthday", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_fathersday", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_mothersday", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_newyear", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_girl", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_doodles", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_roundsticker", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_school", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("sticker_wow", "YOUR_ADMOB_AD_UNIT_ID");
        // brush sticker
            themeAdUnits.put("brush_sticker_animalface", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("brush_sticker_accessories", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("brush_sticker_femalehairstyle", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("brush_sticker_manhairstyle", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("brush_sticker_beard", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("brush_sticker_lips", "YOUR_ADMOB_AD_UNIT_ID");
        // Indentation differs on a few lines but these puts are still inside the null-check block
        // and run only during the first fill.
        themeAdUnits.put("brush_chaping", "YOUR_ADMOB_AD_UNIT_ID");
        // framers
            themeAdUnits.put("framer_birthday", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("framer_easter", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("framer_mothersday", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("framer_freshDay", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("framer_youMe", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("framer_xmas", "YOUR_ADMOB_AD_UNIT_ID");
        themeAdUnits.put("framer_morning", "YOUR_ADMOB_AD_UNIT_ID");
        // Repeated framer_easter key again; the later put replaces the earlier value with the same
        // text, leaving one entry.
        themeAdUnits.put("framer_easter", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("framer_fathersday", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("framer_wedding", "YOUR_ADMOB_AD_UNIT_ID");
        // patterns
            themeAdUnits.put("pattern_golden", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("pattern_love", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("pattern_school", "YOUR_ADMOB_AD_UNIT_ID");
            themeAdUnits.put("pattern_happybirthday", "YOUR_ADMOB_AD_UNIT_ID");
        }
        // Returns the cached theme map.
        return themeAdUnits;
    }

    /**
     * Builds the save table used for variant 5. Several keys here are stored with an empty string
     * rather than left out, so a lookup for them returns an empty string instead of null.
     */
    public final Map getSaveAdUnits() {
        if(saveAdUnits == null) {
            saveAdUnits = new HashMap<>();
            saveAdUnits.put("Appkey", "YOUR_ADMOB_APP_ID");
            saveAdUnits.put("saveBanner", "YOUR_ADMOB_AD_UNIT_ID");
            // An entry with an empty value is still present in the map: containsKey reports true
            // and get returns "", so callers that only check for null will treat it as found.
            saveAdUnits.put("home_share_facebook", "");
            saveAdUnits.put("giftkey", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("editBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("editBannerkey_diy", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("editBannerKey_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("nativebanner_edit", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("nativebanner_edit_diy", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("nativebanner_edit_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("saveFullkey", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("saveAwardKey", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("galleryBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
        // backgrounds
            saveAdUnits.put("bg_xmas", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("bg_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("bg_dessert", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("bg_colorful", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("bg_line", "YOUR_ADMOB_AD_UNIT_ID");
            // From here some background keys hold empty values while earlier backgrounds hold
            // identifiers; within one table the same category can mix both kinds of value.
            saveAdUnits.put("bg_autumn2", "");
            saveAdUnits.put("bg_triangle", "");
            saveAdUnits.put("bg_yellow2", "");
            saveAdUnits.put("bg_fathersday", "");
        // stickers
            saveAdUnits.put("sticker_halloween", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_xmaspic", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_xmasfont", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_headwear", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_thanks", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_alien", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_girlboss", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_autumn", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_love", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("saveNativekey", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_thug", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("sticker_easteregg", "YOUR_ADMOB_AD_UNIT_ID");
            // The later sticker keys and every brush_sticker_ key in this table hold empty values,
            // unlike the same keys in the brush and theme tables.
            saveAdUnits.put("sticker_fathersday", "");
            saveAdUnits.put("sticker_mothersday", "");
            saveAdUnits.put("sticker_newyear", "");
            saveAdUnits.put("sticker_girl", "");
            saveAdUnits.put("sticker_doodles", "");
            saveAdUnits.put("sticker_roundsticker", "");
            saveAdUnits.put("brush_sticker_animalface", "");
            saveAdUnits.put("brush_sticker_accessories", "");
            saveAdUnits.put("brush_sticker_femalehairstyle", "");
            saveAdUnits.put("brush_sticker_manhairstyle", "");
            saveAdUnits.put("brush_sticker_beard", "");
            saveAdUnits.put("brush_sticker_lips", "");
            // framers
            saveAdUnits.put("framer_birthday", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("framer_easter", "YOUR_ADMOB_AD_UNIT_ID");
            saveAdUnits.put("framer_mothersday", "");
            saveAdUnits.put("framer_freshDay", "");
            saveAdUnits.put("framer_youMe", "");
        }

        // Returns the cached save map.
        return saveAdUnits;
    }

    /**
     * Builds the brush table used for variant 7. Most keys carry identifiers, but
     * brush_sticker_beard and brush_sticker_lips are stored empty.
     */
    public final Map getBrushAdUnits() {
        if(brushAdUnits == null) {
            brushAdUnits = new HashMap<>();

            brushAdUnits.put("Appkey", "YOUR_ADMOB_APP_ID");
            brushAdUnits.put("giftkey", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("nativebanner_edit", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("nativebanner_edit_diy", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("nativebanner_edit_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("editBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("editBannerkey_diy", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("editBannerKey_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("saveBanner", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("saveFullkey", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("saveNativekey", "YOUR_ADMOB_AD_UNIT_ID");
            // backgrounds
            brushAdUnits.put("bg_xmas", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("bg_colorful", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("bg_line", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("bg_dessert", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("bg_autumn2", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("bg_triangle", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("bg_yellow2", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("bg_fathersday", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("bg_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            // stickers
            brushAdUnits.put("sticker_halloween", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_xmaspic", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_xmasfont", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_headwear", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_thanks", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_alien", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_girlboss", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_autumn", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_love", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_thug", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_easteregg", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_golden", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_fathersday", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_mothersday", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_newyear", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_girl", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_doodles", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("sticker_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("brush_sticker_animalface", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("brush_sticker_accessories", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("brush_sticker_femalehairstyle", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("brush_sticker_manhairstyle", "YOUR_ADMOB_AD_UNIT_ID");
            // These two keys are present with empty values, so under variant 7 they return ""
            // while the other brush_sticker_ keys return identifiers.
            brushAdUnits.put("brush_sticker_beard", "");
            brushAdUnits.put("brush_sticker_lips", "");
            // framers
            brushAdUnits.put("framer_birthday", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("framer_easter", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("framer_mothersday", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("framer_freshDay", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("framer_youMe", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("framer_xmas", "YOUR_ADMOB_AD_UNIT_ID");
        brushAdUnits.put("framer_morning", "YOUR_ADMOB_AD_UNIT_ID");
        // Repeated framer_easter; the second put overwrites with identical text.
        brushAdUnits.put("framer_easter", "YOUR_ADMOB_AD_UNIT_ID");
            brushAdUnits.put("framer_fathersday", "YOUR_ADMOB_AD_UNIT_ID");
        }

        // Returns the cached brush map.
        return brushAdUnits;
    }

    /**
     * Resolves one key against the table chosen by variant, building that table on demand.
     * Example: with variant 2 and which "giftkey", getHomeAdUnits fills homeAdUnits on first call
     * and the lookup returns its giftkey value. With variant 4 and which "bg_xmas", the album
     * table lacks that key and the result is null. With variant 5 and which "bg_autumn2", the
     * result is an empty string.
     */
    public String getAdUnit(String which) {
        // Starts null so that a variant outside 0 to 7, which matches no case, leaves it null.
        Map adUnits = null;
        // No default branch: any unmatched variant falls through with adUnits still null.
        switch(variant) {
            case 0:
                adUnits = getCollageAdUnits();
                break;
            case 1:
                adUnits = getEditAdUnits();
                break;
            case 2:
                adUnits = getHomeAdUnits();
                break;
            case 3:
                adUnits = getThemeAdUnits();
                break;
            case 4:
                adUnits = getAlbumAdUnits();
                break;
            case 5:
                adUnits = getSaveAdUnits();
                break;
            case 6:
                adUnits = getStickerAdUnits();
                break;
            case 7:
                adUnits = getBrushAdUnits();
                break;
        }
        // If adUnits is null the get call throws NullPointerException. Otherwise the raw Map value
        // is cast to String, which holds because every stored value is a String; a missing key
        // returns null, and a null which argument also returns null since HashMap allows a null
        // key.
        return (String) adUnits.get(which);
    }

    /**
     * Builds the sticker table used for variant 6; it is declared after getAdUnit but works the
     * same way, filling once and caching the map in its field.
     */
    public final Map getStickerAdUnits() {
        if(stickerAdUnits == null){
            stickerAdUnits = new HashMap<>();
            stickerAdUnits.put("Appkey", "YOUR_ADMOB_APP_ID");
            stickerAdUnits.put("giftkey", "YOUR_ADMOB_AD_UNIT_ID");
            // Stored with an empty value, so the key counts as present and returns an empty string
            // under variant 6.
            stickerAdUnits.put("home_share_facebook", "");
            stickerAdUnits.put("nativebanner_edit", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("nativebanner_edit_diy", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("nativebanner_edit_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("editBannerkey", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("editBannerkey_diy", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("editBannerKey_onepic", "YOUR_ADMOB_AD_UNIT_ID");
            // framers
            stickerAdUnits.put("framer_birthday", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("framer_easter", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("framer_mothersday", "");
            stickerAdUnits.put("framer_freshDay", "");
            stickerAdUnits.put("framer_youMe", "");
            // backgrounds
            stickerAdUnits.put("bg_xmas", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("bg_dessert", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("bg_colorful", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("bg_line", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("bg_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            // stickers
            stickerAdUnits.put("sticker_halloween", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_love", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_xmasfont", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_xmaspic", "YOUR_ADMOB_AD_UNIT_ID");
            // These background keys are placed among the sticker entries; position in the list
            // changes nothing, they are still looked up by exact key and return empty strings.
            stickerAdUnits.put("bg_autumn2", "");
            stickerAdUnits.put("bg_triangle", "");
            stickerAdUnits.put("bg_yellow2", "");
            stickerAdUnits.put("bg_fathersday", "");
            stickerAdUnits.put("sticker_easteregg", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_alien", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_thug", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_girlboss", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_thanks", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_chaping", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_autumn", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_headwear", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("sticker_fathersday", "");
            stickerAdUnits.put("sticker_mothersday", "");
            stickerAdUnits.put("sticker_newyear", "");
            stickerAdUnits.put("sticker_girl", "");
            stickerAdUnits.put("sticker_doodles", "");
            stickerAdUnits.put("sticker_roundsticker", "");
            // Every brush_sticker_ key is present but empty in this table, as in the save table.
            stickerAdUnits.put("brush_sticker_animalface", "");
            stickerAdUnits.put("brush_sticker_accessories", "");
            stickerAdUnits.put("brush_sticker_femalehairstyle", "");
            stickerAdUnits.put("brush_sticker_manhairstyle", "");
            stickerAdUnits.put("brush_sticker_beard", "");
            stickerAdUnits.put("brush_sticker_lips", "");
            // The save keys go at the end of this table; they resolve to identifiers under variant
            // 6 like the sticker keys above.
            stickerAdUnits.put("saveFullkey", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("saveNativekey", "YOUR_ADMOB_AD_UNIT_ID");
            stickerAdUnits.put("saveBanner", "YOUR_ADMOB_AD_UNIT_ID");
        }
        // Returns the cached sticker map; because it is the live field, edits made by callers
        // persist for the life of the instance.
        return stickerAdUnits;
    }
}
