/*
 * Gives each of a fixed set of names a distinct int id; there are no methods, no mutable state and
 * no call order to keep, so callers simply read a field by name. Every value is a compile-time
 * constant, so the compiler copies the number into each class that reads it, and those classes
 * must be recompiled if a value here changes. The values rise strictly from the first field to the
 * last, and the names are also in character order, so sorting by name and sorting by value give
 * the same sequence. The ids come in contiguous runs separated by gaps, so ids that are next to
 * each other in the file are not always one apart.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. Every field is a constant variable, so reading one
 * does not initialize this class. Any field can serve as a case label in a switch on an int, and
 * because no two values are equal, a switch may use any mix of them without a duplicate-label
 * error.
 */
public final class DrawableIds {
    /**
     * From here through abc_spinner_textfield_background_material, the ids run without a break
     * from 2131230748 to 2131230816: 69 values on 69 consecutive fields. Inside that span,
     * subtracting this id from another gives that field's position after this one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230748;
    public static final int abc_action_bar_item_background_material = 2131230749;
    public static final int abc_btn_borderless_material = 2131230750;
    public static final int abc_btn_check_material = 2131230751;
    public static final int abc_btn_check_material_anim = 2131230752;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230753;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230754;
    public static final int abc_btn_colored_material = 2131230755;
    public static final int abc_btn_default_mtrl_shape = 2131230756;
    public static final int abc_btn_radio_material = 2131230757;
    public static final int abc_btn_radio_material_anim = 2131230758;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230759;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230760;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230761;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230762;
    public static final int abc_cab_background_internal_bg = 2131230763;
    public static final int abc_cab_background_top_material = 2131230764;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230765;
    public static final int abc_control_background_material = 2131230766;
    public static final int abc_dialog_material_background = 2131230767;
    public static final int abc_edit_text_material = 2131230768;
    public static final int abc_ic_ab_back_material = 2131230769;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230770;
    public static final int abc_ic_clear_material = 2131230771;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230772;
    public static final int abc_ic_go_search_api_material = 2131230773;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230774;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230775;
    public static final int abc_ic_menu_overflow_material = 2131230776;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230777;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230778;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230779;
    public static final int abc_ic_search_api_material = 2131230780;
    public static final int abc_ic_star_black_16dp = 2131230781;
    public static final int abc_ic_star_black_36dp = 2131230782;
    public static final int abc_ic_star_black_48dp = 2131230783;
    public static final int abc_ic_star_half_black_16dp = 2131230784;
    public static final int abc_ic_star_half_black_36dp = 2131230785;
    public static final int abc_ic_star_half_black_48dp = 2131230786;
    public static final int abc_ic_voice_search_api_material = 2131230787;
    public static final int abc_item_background_holo_dark = 2131230788;
    public static final int abc_item_background_holo_light = 2131230789;
    public static final int abc_list_divider_material = 2131230790;
    public static final int abc_list_divider_mtrl_alpha = 2131230791;
    public static final int abc_list_focused_holo = 2131230792;
    public static final int abc_list_longpressed_holo = 2131230793;
    public static final int abc_list_pressed_holo_dark = 2131230794;
    public static final int abc_list_pressed_holo_light = 2131230795;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230796;
    public static final int abc_list_selector_background_transition_holo_light = 2131230797;
    public static final int abc_list_selector_disabled_holo_dark = 2131230798;
    public static final int abc_list_selector_disabled_holo_light = 2131230799;
    public static final int abc_list_selector_holo_dark = 2131230800;
    public static final int abc_list_selector_holo_light = 2131230801;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230802;
    public static final int abc_popup_background_mtrl_mult = 2131230803;
    public static final int abc_ratingbar_indicator_material = 2131230804;
    public static final int abc_ratingbar_material = 2131230805;
    public static final int abc_ratingbar_small_material = 2131230806;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230807;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230808;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230809;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230810;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230811;
    public static final int abc_seekbar_thumb_material = 2131230812;
    public static final int abc_seekbar_tick_mark_material = 2131230813;
    public static final int abc_seekbar_track_material = 2131230814;
    public static final int abc_spinner_mtrl_am_alpha = 2131230815;
    public static final int abc_spinner_textfield_background_material = 2131230816;
    /**
     * The first run breaks here. The field above holds 2131230816 and this one holds 2131230819,
     * so no field in this class holds 2131230817 or 2131230818. Code that steps to the next id by
     * adding one would land on a value nothing here names.
     */
    public static final int abc_switch_thumb_material = 2131230819;
    public static final int abc_switch_track_mtrl_alpha = 2131230820;
    public static final int abc_tab_indicator_material = 2131230821;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230822;
    public static final int abc_text_cursor_material = 2131230823;
    /**
     * Single-value gaps fall at 2131230824, 2131230827 and 2131230830, one before each left,
     * middle and right pair. Within each pair the _dark id is exactly one below the _light id, for
     * example 2131230825 and 2131230826.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230825;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230826;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230828;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230829;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230831;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230832;
    /**
     * From here to abc_vector_test the ids again climb by one, from 2131230833 to 2131230838, with
     * no gap.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static final int abc_textfield_default_mtrl_alpha = 2131230834;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_material = 2131230837;
    public static final int abc_vector_test = 2131230838;
    /**
     * A jump of 28 separates this pair from abc_vector_test (2131230838 to 2131230866). The two
     * values here are adjacent, 2131230866 and 2131230867.
     */
    public static final int avd_hide_password = 2131230866;
    public static final int avd_show_password = 2131230867;
    /**
     * These are four consecutive ids, 2131231020 to 2131231023. The btn_radio group below has the
     * same shape at 2131231051 to 2131231054, so ids at the same position in the two groups always
     * differ by 31.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231020;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231021;
    public static final int btn_checkbox_unchecked_mtrl = 2131231022;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231023;
    /**
     * These four are consecutive, and 2131231051 minus 31 gives 2131231020, the id at the same
     * position in the checkbox group above.
     */
    public static final int btn_radio_off_mtrl = 2131231051;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231052;
    public static final int btn_radio_on_mtrl = 2131231053;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231054;
    /**
     * These are six consecutive ids, 2131231196 to 2131231201, well above the previous group. None
     * repeats a value held elsewhere in the class.
     */
    public static final int design_bottom_navigation_item_background = 2131231196;
    public static final int design_fab_background = 2131231197;
    public static final int design_ic_visibility = 2131231198;
    public static final int design_ic_visibility_off = 2131231199;
    public static final int design_password_eye = 2131231200;
    public static final int design_snackbar_background = 2131231201;
    /**
     * These are three consecutive ids, 2131231575 to 2131231577, sorted by name as well as by
     * value.
     */
    public static final int ic_mtrl_chip_checked_black = 2131231575;
    public static final int ic_mtrl_chip_checked_circle = 2131231576;
    public static final int ic_mtrl_chip_close_circle = 2131231577;
    /**
     * These two are adjacent, 2131231847 and 2131231848, although their names share no prefix. A
     * shared name prefix therefore does not mark where a run of ids starts or ends.
     */
    public static final int mtrl_tabs_default_indicator = 2131231847;
    public static final int navigation_empty_icon = 2131231848;
    /**
     * Twelve consecutive ids follow, 2131231859 through 2131231870, ending at
     * notify_panel_notification_icon_bg. The fields named notification_ sort before notify_
     * because i comes before y, which keeps name order matching value order.
     */
    public static final int notification_action_background = 2131231859;
    public static final int notification_bg = 2131231860;
    public static final int notification_bg_low = 2131231861;
    public static final int notification_bg_low_normal = 2131231862;
    public static final int notification_bg_low_pressed = 2131231863;
    public static final int notification_bg_normal = 2131231864;
    public static final int notification_bg_normal_pressed = 2131231865;
    public static final int notification_icon_background = 2131231866;
    public static final int notification_template_icon_bg = 2131231867;
    public static final int notification_template_icon_low_bg = 2131231868;
    public static final int notification_tile_bg = 2131231869;
    public static final int notify_panel_notification_icon_bg = 2131231870;
    /**
     * This is the longest unbroken run after the first: 47 fields from 2131231932 here to
     * 2131231978 on the last field of the group, each one above the field before it. As in the
     * rest of the class, declaration order here is both name order and numeric order.
     */
    public static final int plaid_alert = 2131231932;
    public static final int plaid_arrow_left = 2131231933;
    public static final int plaid_arrow_right = 2131231934;
    public static final int plaid_barchart = 2131231935;
    public static final int plaid_book = 2131231936;
    public static final int plaid_call = 2131231937;
    public static final int plaid_chat = 2131231938;
    public static final int plaid_check = 2131231939;
    public static final int plaid_chevron_down = 2131231940;
    public static final int plaid_chevron_left = 2131231941;
    public static final int plaid_chevron_right = 2131231942;
    public static final int plaid_chevron_up = 2131231943;
    public static final int plaid_drive = 2131231944;
    public static final int plaid_info = 2131231945;
    public static final int plaid_input_box_border_color = 2131231946;
    public static final int plaid_institution = 2131231947;
    public static final int plaid_list = 2131231948;
    public static final int plaid_list_item_background = 2131231949;
    public static final int plaid_list_item_ripple_background = 2131231950;
    public static final int plaid_loading_background = 2131231951;
    public static final int plaid_lock = 2131231952;
    public static final int plaid_mail = 2131231953;
    public static final int plaid_mobile = 2131231954;
    public static final int plaid_onepassword = 2131231955;
    public static final int plaid_piechart = 2131231956;
    /**
     * The five fields starting here, like the five secondary_ fields below, hold consecutive
     * values sorted by suffix. For example, the default, disabled, focused and pressed ids here
     * run from 2131231958 to 2131231961.
     */
    public static final int plaid_primary_button_background = 2131231957;
    public static final int plaid_primary_default_background = 2131231958;
    public static final int plaid_primary_disabled_background = 2131231959;
    public static final int plaid_primary_focused_background = 2131231960;
    public static final int plaid_primary_pressed_background = 2131231961;
    public static final int plaid_search = 2131231962;
    public static final int plaid_secondary_button_background = 2131231963;
    public static final int plaid_secondary_button_text_color = 2131231964;
    public static final int plaid_secondary_default_background = 2131231965;
    public static final int plaid_secondary_disabled_background = 2131231966;
    public static final int plaid_secondary_focused_background = 2131231967;
    public static final int plaid_secondary_pressed_background = 2131231968;
    public static final int plaid_shield = 2131231969;
    public static final int plaid_tertiary_button_text_color = 2131231970;
    /**
     * The three text_select_handle_ ids run end, middle, start (2131231971 to 2131231973) because
     * that is their character order.
     */
    public static final int plaid_text_select_handle_end = 2131231971;
    public static final int plaid_text_select_handle_middle = 2131231972;
    public static final int plaid_text_select_handle_start = 2131231973;
    public static final int plaid_transfer = 2131231974;
    public static final int plaid_twitter = 2131231975;
    public static final int plaid_user = 2131231976;
    public static final int plaid_vertical_progress_background = 2131231977;
    public static final int plaid_x = 2131231978;
    /**
     * These are the two largest ids in the class, 2131232188 and 2131232189. A new field keeps the
     * file sorted by both name and value only if its value falls between the values of its
     * alphabetical neighbours.
     */
    public static final int tooltip_frame_dark = 2131232188;
    public static final int tooltip_frame_light = 2131232189;
}
