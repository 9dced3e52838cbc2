/*
 * Holds integer identifiers for dimension resources as static final int fields that callers read
 * by name. There are no methods and no mutable state. Most fields get their values from
 * initializers that are constant expressions, so the compiler copies each number into every class
 * that reads it. The three fields assigned in the static block are instead read from this class at
 * run time. Java runs that block once, the first time the class is initialized.
 */
package app.res4;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so the compiler supplies
 * a default public one, but an instance carries no state because every field is static.
 */
public final class Dimens {

    /**
     * Because this initializer is a constant expression, code that reads the field gets the
     * literal 2131165948 compiled into its own class file. After a value here changes, every class
     * that reads it must be recompiled or it keeps the old number. The same holds for each field
     * in this class that gets its value on the declaration line.
     */
    public static final int abc_action_bar_content_inset_material = 2131165948;
    public static final int abc_action_bar_content_inset_with_nav = 2131165949;
    public static final int abc_action_bar_default_height_material = 2131165950;
    public static final int abc_action_bar_default_padding_end_material = 2131165951;
    public static final int abc_action_bar_default_padding_start_material = 2131165952;
    public static final int abc_action_bar_elevation_material = 2131165953;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165954;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165955;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165956;
    public static final int abc_action_bar_progress_bar_size = 2131165957;
    public static final int abc_action_bar_stacked_max_height = 2131165958;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165959;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165960;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165961;
    public static final int abc_action_button_min_height_material = 2131165962;
    public static final int abc_action_button_min_width_material = 2131165963;
    public static final int abc_action_button_min_width_overflow_material = 2131165964;
    public static final int abc_alert_dialog_button_bar_height = 2131165965;

    public static final int abc_button_inset_horizontal_material = 2131165967;

    public static final int abc_button_inset_vertical_material = 2131165968;
    public static final int abc_button_padding_horizontal_material = 2131165969;
    public static final int abc_button_padding_vertical_material = 2131165970;
    public static final int abc_cascading_menus_min_smallest_width = 2131165971;
    public static final int abc_config_prefDialogWidth = 2131165972;
    public static final int abc_control_corner_material = 2131165973;
    public static final int abc_control_inset_material = 2131165974;
    public static final int abc_control_padding_material = 2131165975;

    public static final int abc_dialog_fixed_height_major = 2131165977;
    public static final int abc_dialog_fixed_height_minor = 2131165978;
    public static final int abc_dialog_fixed_width_major = 2131165979;
    public static final int abc_dialog_fixed_width_minor = 2131165980;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165981;
    public static final int abc_dialog_list_padding_top_no_title = 2131165982;
    public static final int abc_dialog_min_width_major = 2131165983;
    public static final int abc_dialog_min_width_minor = 2131165984;
    public static final int abc_dialog_padding_material = 2131165985;
    public static final int abc_dialog_padding_top_material = 2131165986;
    public static final int abc_dialog_title_divider_material = 2131165987;
    /**
     * Like every field here this is a plain int, so nothing in its type separates it from a
     * drawable identifier in Drawables, and the compiler accepts either wherever an int is
     * expected.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165988;
    public static final int abc_disabled_alpha_material_light = 2131165989;
    public static final int abc_dropdownitem_icon_width = 2131165990;
    public static final int abc_dropdownitem_text_padding_left = 2131165991;
    public static final int abc_dropdownitem_text_padding_right = 2131165992;
    public static final int abc_edit_text_inset_bottom_material = 2131165993;
    public static final int abc_edit_text_inset_horizontal_material = 2131165994;
    public static final int abc_edit_text_inset_top_material = 2131165995;
    public static final int abc_floating_window_z = 2131165996;

    public static final int abc_list_item_padding_horizontal_material = 2131166000;
    public static final int abc_panel_menu_list_width = 2131166001;
    public static final int abc_progress_bar_height_material = 2131166002;
    public static final int abc_search_view_preferred_height = 2131166003;
    public static final int abc_search_view_preferred_width = 2131166004;
    public static final int abc_seekbar_track_background_height_material = 2131166005;
    public static final int abc_seekbar_track_progress_height_material = 2131166006;
    public static final int abc_select_dialog_padding_start_material = 2131166007;

    /**
     * Constant fields such as this one can serve as switch case labels or annotation element
     * values. For example, case Dimens.abc_switch_padding matches 2131166011. The three fields
     * assigned in the static block cannot be used this way, because they are not constant
     * expressions.
     */
    public static final int abc_switch_padding = 2131166011;
    public static final int abc_text_size_body_1_material = 2131166012;
    public static final int abc_text_size_body_2_material = 2131166013;
    public static final int abc_text_size_button_material = 2131166014;
    public static final int abc_text_size_caption_material = 2131166015;
    public static final int abc_text_size_display_1_material = 2131166016;
    public static final int abc_text_size_display_2_material = 2131166017;
    public static final int abc_text_size_display_3_material = 2131166018;
    public static final int abc_text_size_display_4_material = 2131166019;
    public static final int abc_text_size_headline_material = 2131166020;
    public static final int abc_text_size_large_material = 2131166021;
    public static final int abc_text_size_medium_material = 2131166022;
    public static final int abc_text_size_menu_header_material = 2131166023;
    public static final int abc_text_size_menu_material = 2131166024;
    public static final int abc_text_size_small_material = 2131166025;
    public static final int abc_text_size_subhead_material = 2131166026;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166027;
    public static final int abc_text_size_title_material = 2131166028;
    public static final int abc_text_size_title_material_toolbar = 2131166029;

    public static final int disabled_alpha_material_dark = 2131166252;
    public static final int disabled_alpha_material_light = 2131166253;

    public static final int highlight_alpha_material_colored = 2131166291;
    public static final int highlight_alpha_material_dark = 2131166292;
    public static final int highlight_alpha_material_light = 2131166293;
    public static final int hint_alpha_material_dark = 2131166294;
    public static final int hint_alpha_material_light = 2131166295;
    public static final int hint_pressed_alpha_material_dark = 2131166296;
    public static final int hint_pressed_alpha_material_light = 2131166297;

    /**
     * These are blank finals. Java requires each to be assigned exactly once before class
     * initialization ends, which the static block below does. Deleting or duplicating an
     * assignment there is a compile error.
     */
    public static final int default_height;
    public static final int default_width;

    /**
     * Reading a constant field such as this one does not trigger initialization of Dimens, since
     * its value is already inlined where it is read. Only touching default_height, default_width
     * or text_size_default, or otherwise initializing the class, runs the static block.
     */
    public static final int notification_action_icon_size = 2131166584;
    public static final int notification_action_text_size = 2131166585;
    public static final int notification_big_circle_margin = 2131166586;
    public static final int notification_content_margin_start = 2131166587;
    public static final int notification_large_icon_height = 2131166588;
    public static final int notification_large_icon_width = 2131166589;
    public static final int notification_main_column_padding_top = 2131166590;
    public static final int notification_media_narrow_margin = 2131166591;
    public static final int notification_right_icon_size = 2131166592;
    public static final int notification_right_side_padding_top = 2131166593;

    public static final int notification_small_icon_background_padding = 2131166594;

    public static final int notification_small_icon_size_as_large = 2131166595;
    public static final int notification_subtext_size = 2131166596;
    public static final int notification_top_pad = 2131166597;
    public static final int notification_top_pad_large_text = 2131166598;
    /**
     * This field is assigned in the static block along with the other two blank finals. A caller
     * reading text_size_default gets 2131167137 from this class at run time, so replacing this
     * class alone changes what callers see without recompiling them.
     */
    public static final int text_size_default;

    // Assigned at class init so these values are not inlined as compile-time constants.
    static {
        // All three assignments run together the first time the class is initialized. Reading
        // default_width therefore also sets default_height and text_size_default in the same step.
        default_height = 2131166193;
        default_width = 2131166202;
        text_size_default = 2131167137;
    }
}
