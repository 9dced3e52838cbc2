/*
 * Holds fixed integer identifiers for a set of named drawables, one public static final int per
 * name, with no methods, no state that changes and no order of calls. Callers read the fields
 * directly. Each field is a compile-time constant, so the Java compiler copies its value into
 * every class that reads it, and a changed value takes effect in those classes only after they are
 * recompiled.
 */
package app.drawable;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default public one, though every member is static and is read without an instance.
 */
public final class DrawableIds
{
    /**
     * Fields appear in name order and their values rise with them, from 0x7f08001c here to
     * 0x7f0805bd at the end, with no value repeated; a new entry has to fit that sequence by hand,
     * since nothing in the class checks it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001c;
    public static final int abc_action_bar_item_background_material = 0x7f08001d;
    public static final int abc_btn_borderless_material = 0x7f08001e;
    public static final int abc_btn_check_material = 0x7f08001f;
    public static final int abc_btn_check_material_anim = 0x7f080020;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080021;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080022;
    public static final int abc_btn_colored_material = 0x7f080023;
    public static final int abc_btn_default_mtrl_shape = 0x7f080024;
    public static final int abc_btn_radio_material = 0x7f080025;
    public static final int abc_btn_radio_material_anim = 0x7f080026;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080027;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080028;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080029;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002a;
    public static final int abc_cab_background_internal_bg = 0x7f08002b;
    public static final int abc_cab_background_top_material = 0x7f08002c;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08002d;
    public static final int abc_control_background_material = 0x7f08002e;
    public static final int abc_dialog_material_background = 0x7f08002f;
    public static final int abc_edit_text_material = 0x7f080030;
    public static final int abc_ic_ab_back_material = 0x7f080031;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080032;
    public static final int abc_ic_clear_material = 0x7f080033;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080034;
    public static final int abc_ic_go_search_api_material = 0x7f080035;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080036;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080037;
    public static final int abc_ic_menu_overflow_material = 0x7f080038;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080039;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08003a;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08003b;
    public static final int abc_ic_search_api_material = 0x7f08003c;
    /**
     * The value jumps from 0x7f08003c on the line above to 0x7f080043 here, so the six values
     * 0x7f08003d through 0x7f080042 belong to no field in this class; values are not contiguous
     * and cannot be found by counting fields.
     */
    public static final int abc_ic_voice_search_api_material = 0x7f080043;
    public static final int abc_item_background_holo_dark = 0x7f080044;
    public static final int abc_item_background_holo_light = 0x7f080045;
    public static final int abc_list_divider_material = 0x7f080046;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080047;
    public static final int abc_list_focused_holo = 0x7f080048;
    public static final int abc_list_longpressed_holo = 0x7f080049;
    public static final int abc_list_pressed_holo_dark = 0x7f08004a;
    public static final int abc_list_pressed_holo_light = 0x7f08004b;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08004d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08004e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08004f;
    public static final int abc_list_selector_holo_dark = 0x7f080050;
    public static final int abc_list_selector_holo_light = 0x7f080051;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080052;
    public static final int abc_popup_background_mtrl_mult = 0x7f080053;
    /**
     * The three ratingbar entries take consecutive values, 0x7f080054, 0x7f080055 and 0x7f080056,
     * unlike the gapped runs elsewhere in the list.
     */
    public static final int abc_ratingbar_indicator_material = 0x7f080054;
    public static final int abc_ratingbar_material = 0x7f080055;
    public static final int abc_ratingbar_small_material = 0x7f080056;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080057;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080058;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080059;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005b;
    public static final int abc_seekbar_thumb_material = 0x7f08005c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08005d;
    public static final int abc_seekbar_track_material = 0x7f08005e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08005f;
    public static final int abc_spinner_textfield_background_material = 0x7f080060;
    public static final int abc_star_black_48dp = 0x7f080061;
    public static final int abc_star_half_black_48dp = 0x7f080062;
    public static final int abc_switch_thumb_material = 0x7f080063;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080064;
    public static final int abc_tab_indicator_material = 0x7f080065;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080066;
    public static final int abc_text_cursor_material = 0x7f080067;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080068;
    /**
     * Each select-handle entry skips two values: left is 0x7f080068, middle 0x7f08006b, right
     * 0x7f08006e, and the first textfield entry after them is 0x7f080071.
     */
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08006b;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08006e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080071;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080072;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
    public static final int abc_textfield_search_material = 0x7f080075;
    public static final int abc_vector_test = 0x7f080076;
    /**
     * The btn_ group starts at 0x7f08012c, well past abc_vector_test at 0x7f080076, so an entry
     * placed between these two lines cannot take its value from its position.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08012c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08012d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08012e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08012f;
    /**
     * Radio entries resume at 0x7f08014b after the checkbox run ends at 0x7f08012f, and then run
     * consecutively to 0x7f08014e.
     */
    public static final int btn_radio_off_mtrl = 0x7f08014b;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08014c;
    public static final int btn_radio_on_mtrl = 0x7f08014d;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08014e;
    /**
     * The twelve notification and notify entries use the consecutive values 0x7f080473 through
     * 0x7f08047e, one per field: 0x47e minus 0x473 is 11, plus one for the first.
     */
    public static final int notification_action_background = 0x7f080473;
    public static final int notification_bg = 0x7f080474;
    public static final int notification_bg_low = 0x7f080475;
    public static final int notification_bg_low_normal = 0x7f080476;
    public static final int notification_bg_low_pressed = 0x7f080477;
    public static final int notification_bg_normal = 0x7f080478;
    public static final int notification_bg_normal_pressed = 0x7f080479;
    public static final int notification_icon_background = 0x7f08047a;
    public static final int notification_template_icon_bg = 0x7f08047b;
    public static final int notification_template_icon_low_bg = 0x7f08047c;
    public static final int notification_tile_bg = 0x7f08047d;
    public static final int notify_panel_notification_icon_bg = 0x7f08047e;
    /**
     * The two tooltip entries close the list at 0x7f0805bc and 0x7f0805bd, the highest values
     * here. Because every field is a compile-time constant, any of them can serve as a case label
     * in a switch, and two fields with equal values could not both label cases in the same switch
     * without a compile error.
     */
    public static final int tooltip_frame_dark = 0x7f0805bc;
    public static final int tooltip_frame_light = 0x7f0805bd;
}
