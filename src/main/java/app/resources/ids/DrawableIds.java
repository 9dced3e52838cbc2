/*
 * Exposes a fixed set of int identifiers under this package by copying each one, unchanged and
 * under the same name, from the matching static field of BaseDrawableIds. The class has no methods
 * and no mutable state: every field is public, static and final and is assigned once, with no
 * computation. Callers read the fields directly. Java's initialization order is the only ordering
 * at work here: a field that is not a compile-time constant is read when this class is
 * initialized, and that read initializes BaseDrawableIds first.
 */
package app.resources.ids;

import app.resources.base.BaseDrawableIds;

/**
 * Declared final, so no subclass can add to or shadow these identifiers. No constructor is
 * written, so Java supplies a default one, but an instance carries nothing because every field is
 * static. Whether a field here is a compile-time constant depends on its source. If the matching
 * BaseDrawableIds field is a constant variable, this one is one too, and javac copies the number
 * into each caller's class file, so changing the source value means those callers must be
 * recompiled. Otherwise the value is read once, when this class is initialized.
 */
public final class DrawableIds {
    /**
     * Each assignment pairs a field with the BaseDrawableIds field of exactly the same name, so
     * for any name x, DrawableIds.x equals BaseDrawableIds.x. Renaming either side stops
     * compilation instead of leaving a silent mismatch. The fields sit in ascending character-code
     * order of their names, and an underscore sorts before letters. That is why
     * abc_ab_share_pack_mtrl_alpha comes before abc_action_bar_item_background_material: at the
     * fifth character, '_' precedes 'c'.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = BaseDrawableIds.abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = BaseDrawableIds.abc_action_bar_item_background_material;
    public static final int abc_btn_borderless_material = BaseDrawableIds.abc_btn_borderless_material;
    public static final int abc_btn_check_material = BaseDrawableIds.abc_btn_check_material;
    /**
     * A name and its _anim counterpart, such as abc_btn_check_material and
     * abc_btn_check_material_anim, are two independent fields. Nothing in this class links them,
     * so code that wants the animated variant must name that field itself.
     */
    public static final int abc_btn_check_material_anim = BaseDrawableIds.abc_btn_check_material_anim;
    /**
     * The numeric suffixes are part of the names and are copied as they stand. Only the suffixes
     * listed exist as fields, so a name built at run time with any other suffix matches nothing
     * here.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = BaseDrawableIds.abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015 = BaseDrawableIds.abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material = BaseDrawableIds.abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape = BaseDrawableIds.abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material = BaseDrawableIds.abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim = BaseDrawableIds.abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = BaseDrawableIds.abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015 = BaseDrawableIds.abc_btn_radio_to_on_mtrl_015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = BaseDrawableIds.abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012 = BaseDrawableIds.abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg = BaseDrawableIds.abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material = BaseDrawableIds.abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha = BaseDrawableIds.abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = BaseDrawableIds.abc_control_background_material;
    public static final int abc_dialog_material_background = BaseDrawableIds.abc_dialog_material_background;
    public static final int abc_edit_text_material = BaseDrawableIds.abc_edit_text_material;
    public static final int abc_ic_ab_back_material = BaseDrawableIds.abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = BaseDrawableIds.abc_ic_arrow_drop_right_black_24dp;
    public static final int abc_ic_clear_material = BaseDrawableIds.abc_ic_clear_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha = BaseDrawableIds.abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = BaseDrawableIds.abc_ic_go_search_api_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = BaseDrawableIds.abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha = BaseDrawableIds.abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = BaseDrawableIds.abc_ic_menu_overflow_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = BaseDrawableIds.abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha = BaseDrawableIds.abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha = BaseDrawableIds.abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = BaseDrawableIds.abc_ic_search_api_material;
    /**
     * Each of the three size suffixes appears once for the full star and once for the half star,
     * six fields in all. A size present in one form and absent in the other would be a field that
     * simply is not declared, not a fallback.
     */
    public static final int abc_ic_star_black_16dp = BaseDrawableIds.abc_ic_star_black_16dp;
    public static final int abc_ic_star_black_36dp = BaseDrawableIds.abc_ic_star_black_36dp;
    public static final int abc_ic_star_black_48dp = BaseDrawableIds.abc_ic_star_black_48dp;
    public static final int abc_ic_star_half_black_16dp = BaseDrawableIds.abc_ic_star_half_black_16dp;
    public static final int abc_ic_star_half_black_36dp = BaseDrawableIds.abc_ic_star_half_black_36dp;
    public static final int abc_ic_star_half_black_48dp = BaseDrawableIds.abc_ic_star_half_black_48dp;
    public static final int abc_ic_voice_search_api_material = BaseDrawableIds.abc_ic_voice_search_api_material;
    /**
     * Several names in this block come in _dark and _light pairs. Each pair is two separate
     * fields, and which one applies is decided by the caller. This class chooses nothing based on
     * theme or state.
     */
    public static final int abc_item_background_holo_dark = BaseDrawableIds.abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light = BaseDrawableIds.abc_item_background_holo_light;
    public static final int abc_list_divider_material = BaseDrawableIds.abc_list_divider_material;
    public static final int abc_list_divider_mtrl_alpha = BaseDrawableIds.abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = BaseDrawableIds.abc_list_focused_holo;
    public static final int abc_list_longpressed_holo = BaseDrawableIds.abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark = BaseDrawableIds.abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light = BaseDrawableIds.abc_list_pressed_holo_light;
    /**
     * Names that share a stem but differ in a middle word, such as the transition, disabled and
     * plain selector variants here, are distinct entries. Sorting by full name is what interleaves
     * the _dark and _light members of each pair.
     */
    public static final int abc_list_selector_background_transition_holo_dark = BaseDrawableIds.abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light = BaseDrawableIds.abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark = BaseDrawableIds.abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light = BaseDrawableIds.abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark = BaseDrawableIds.abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light = BaseDrawableIds.abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult = BaseDrawableIds.abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult = BaseDrawableIds.abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material = BaseDrawableIds.abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material = BaseDrawableIds.abc_ratingbar_material;
    public static final int abc_ratingbar_small_material = BaseDrawableIds.abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = BaseDrawableIds.abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = BaseDrawableIds.abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = BaseDrawableIds.abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha = BaseDrawableIds.abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha = BaseDrawableIds.abc_scrubber_track_mtrl_alpha;
    public static final int abc_seekbar_thumb_material = BaseDrawableIds.abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material = BaseDrawableIds.abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material = BaseDrawableIds.abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha = BaseDrawableIds.abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material = BaseDrawableIds.abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material = BaseDrawableIds.abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha = BaseDrawableIds.abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material = BaseDrawableIds.abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = BaseDrawableIds.abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material = BaseDrawableIds.abc_text_cursor_material;
    /**
     * The three handle positions, left, middle and right, each have a _dark and a _light field,
     * six fields in all, copied like every other entry.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = BaseDrawableIds.abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light = BaseDrawableIds.abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark = BaseDrawableIds.abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light = BaseDrawableIds.abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark = BaseDrawableIds.abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light = BaseDrawableIds.abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha = BaseDrawableIds.abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha = BaseDrawableIds.abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha = BaseDrawableIds.abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha = BaseDrawableIds.abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material = BaseDrawableIds.abc_textfield_search_material;
    /**
     * Like every other entry, this field is present only because a same-named field exists in
     * BaseDrawableIds. Its name gives it no special handling here.
     */
    public static final int abc_vector_test = BaseDrawableIds.abc_vector_test;
    /**
     * The show and hide names are two separate fields, so code that toggles between them must
     * reference both.
     */
    public static final int avd_hide_password = BaseDrawableIds.avd_hide_password;
    public static final int avd_show_password = BaseDrawableIds.avd_show_password;
    /**
     * The checkbox and radio entries follow one pattern: two static-state names plus one
     * transition name in each direction. That makes four fields per control, eight in total.
     */
    public static final int btn_checkbox_checked_mtrl = BaseDrawableIds.btn_checkbox_checked_mtrl;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = BaseDrawableIds.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static final int btn_checkbox_unchecked_mtrl = BaseDrawableIds.btn_checkbox_unchecked_mtrl;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = BaseDrawableIds.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static final int btn_radio_off_mtrl = BaseDrawableIds.btn_radio_off_mtrl;
    public static final int btn_radio_off_to_on_mtrl_animation = BaseDrawableIds.btn_radio_off_to_on_mtrl_animation;
    public static final int btn_radio_on_mtrl = BaseDrawableIds.btn_radio_on_mtrl;
    public static final int btn_radio_on_to_off_mtrl_animation = BaseDrawableIds.btn_radio_on_to_off_mtrl_animation;
    /**
     * From here on the names carry prefixes other than abc_, but the rule is unchanged: same-name
     * copy, one value per field, sorted position.
     */
    public static final int design_bottom_navigation_item_background = BaseDrawableIds.design_bottom_navigation_item_background;
    public static final int design_fab_background = BaseDrawableIds.design_fab_background;
    public static final int design_ic_visibility = BaseDrawableIds.design_ic_visibility;
    public static final int design_ic_visibility_off = BaseDrawableIds.design_ic_visibility_off;
    public static final int design_password_eye = BaseDrawableIds.design_password_eye;
    public static final int design_snackbar_background = BaseDrawableIds.design_snackbar_background;
    /**
     * Three chip-related names sit here. They sort after the design_ block and before
     * mtrl_snackbar_background because comparison is by the whole string.
     */
    public static final int ic_mtrl_chip_checked_black = BaseDrawableIds.ic_mtrl_chip_checked_black;
    public static final int ic_mtrl_chip_checked_circle = BaseDrawableIds.ic_mtrl_chip_checked_circle;
    public static final int ic_mtrl_chip_close_circle = BaseDrawableIds.ic_mtrl_chip_close_circle;
    public static final int mtrl_snackbar_background = BaseDrawableIds.mtrl_snackbar_background;
    public static final int mtrl_tabs_default_indicator = BaseDrawableIds.mtrl_tabs_default_indicator;
    public static final int navigation_empty_icon = BaseDrawableIds.navigation_empty_icon;
    /**
     * The notification group runs through notify_panel_notification_icon_bg. The bg, bg_low and
     * bg_normal families each have their own fields with _normal or _pressed suffixes. A state
     * without a field has no entry and gets no fallback from this class.
     */
    public static final int notification_action_background = BaseDrawableIds.notification_action_background;
    public static final int notification_bg = BaseDrawableIds.notification_bg;
    public static final int notification_bg_low = BaseDrawableIds.notification_bg_low;
    public static final int notification_bg_low_normal = BaseDrawableIds.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = BaseDrawableIds.notification_bg_low_pressed;
    public static final int notification_bg_normal = BaseDrawableIds.notification_bg_normal;
    public static final int notification_bg_normal_pressed = BaseDrawableIds.notification_bg_normal_pressed;
    public static final int notification_icon_background = BaseDrawableIds.notification_icon_background;
    public static final int notification_template_icon_bg = BaseDrawableIds.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = BaseDrawableIds.notification_template_icon_low_bg;
    public static final int notification_tile_bg = BaseDrawableIds.notification_tile_bg;
    public static final int notify_panel_notification_icon_bg = BaseDrawableIds.notify_panel_notification_icon_bg;
    /**
     * From here down to just before tooltip_frame_dark, every field shares one prefix. They follow
     * the same pass-through rule and stay sorted within the prefix, so inserting one means placing
     * it by full-name order among these.
     */
    public static final int plaid_alert = BaseDrawableIds.plaid_alert;
    public static final int plaid_arrow_left = BaseDrawableIds.plaid_arrow_left;
    public static final int plaid_arrow_right = BaseDrawableIds.plaid_arrow_right;
    public static final int plaid_barchart = BaseDrawableIds.plaid_barchart;
    public static final int plaid_book = BaseDrawableIds.plaid_book;
    public static final int plaid_call = BaseDrawableIds.plaid_call;
    public static final int plaid_chat = BaseDrawableIds.plaid_chat;
    public static final int plaid_check = BaseDrawableIds.plaid_check;
    /**
     * The four chevron directions are sorted alphabetically by their suffix (down, left, right,
     * up), not in any spatial order.
     */
    public static final int plaid_chevron_down = BaseDrawableIds.plaid_chevron_down;
    public static final int plaid_chevron_left = BaseDrawableIds.plaid_chevron_left;
    public static final int plaid_chevron_right = BaseDrawableIds.plaid_chevron_right;
    public static final int plaid_chevron_up = BaseDrawableIds.plaid_chevron_up;
    public static final int plaid_drive = BaseDrawableIds.plaid_drive;
    public static final int plaid_info = BaseDrawableIds.plaid_info;
    /**
     * A few names in this group end in _color or _text_color, yet they are carried like every
     * other entry as plain int values. This class knows nothing of what those identifiers refer
     * to.
     */
    public static final int plaid_input_box_border_color = BaseDrawableIds.plaid_input_box_border_color;
    public static final int plaid_institution = BaseDrawableIds.plaid_institution;
    public static final int plaid_list = BaseDrawableIds.plaid_list;
    public static final int plaid_list_item_background = BaseDrawableIds.plaid_list_item_background;
    public static final int plaid_list_item_ripple_background = BaseDrawableIds.plaid_list_item_ripple_background;
    public static final int plaid_loading_background = BaseDrawableIds.plaid_loading_background;
    public static final int plaid_lock = BaseDrawableIds.plaid_lock;
    public static final int plaid_mail = BaseDrawableIds.plaid_mail;
    public static final int plaid_mobile = BaseDrawableIds.plaid_mobile;
    public static final int plaid_onepassword = BaseDrawableIds.plaid_onepassword;
    public static final int plaid_piechart = BaseDrawableIds.plaid_piechart;
    /**
     * The primary group has one button_background field followed by default, disabled, focused and
     * pressed background fields, five in all. The secondary group below repeats that suffix set,
     * with one extra text-color name.
     */
    public static final int plaid_primary_button_background = BaseDrawableIds.plaid_primary_button_background;
    public static final int plaid_primary_default_background = BaseDrawableIds.plaid_primary_default_background;
    public static final int plaid_primary_disabled_background = BaseDrawableIds.plaid_primary_disabled_background;
    public static final int plaid_primary_focused_background = BaseDrawableIds.plaid_primary_focused_background;
    public static final int plaid_primary_pressed_background = BaseDrawableIds.plaid_primary_pressed_background;
    public static final int plaid_search = BaseDrawableIds.plaid_search;
    /**
     * In sorted order, secondary_button_background comes before secondary_button_text_color
     * because "b" precedes "t". Both come before secondary_default_background because "button"
     * sorts before "default".
     */
    public static final int plaid_secondary_button_background = BaseDrawableIds.plaid_secondary_button_background;
    public static final int plaid_secondary_button_text_color = BaseDrawableIds.plaid_secondary_button_text_color;
    public static final int plaid_secondary_default_background = BaseDrawableIds.plaid_secondary_default_background;
    public static final int plaid_secondary_disabled_background = BaseDrawableIds.plaid_secondary_disabled_background;
    public static final int plaid_secondary_focused_background = BaseDrawableIds.plaid_secondary_focused_background;
    public static final int plaid_secondary_pressed_background = BaseDrawableIds.plaid_secondary_pressed_background;
    public static final int plaid_shield = BaseDrawableIds.plaid_shield;
    public static final int plaid_tertiary_button_text_color = BaseDrawableIds.plaid_tertiary_button_text_color;
    /**
     * These handle names use end, middle and start, unlike the left, middle and right names in the
     * earlier block. The two sets are unrelated fields, so one cannot be substituted for the other
     * by renaming a suffix.
     */
    public static final int plaid_text_select_handle_end = BaseDrawableIds.plaid_text_select_handle_end;
    public static final int plaid_text_select_handle_middle = BaseDrawableIds.plaid_text_select_handle_middle;
    public static final int plaid_text_select_handle_start = BaseDrawableIds.plaid_text_select_handle_start;
    public static final int plaid_transfer = BaseDrawableIds.plaid_transfer;
    public static final int plaid_twitter = BaseDrawableIds.plaid_twitter;
    public static final int plaid_user = BaseDrawableIds.plaid_user;
    public static final int plaid_vertical_progress_background = BaseDrawableIds.plaid_vertical_progress_background;
    public static final int plaid_x = BaseDrawableIds.plaid_x;
    /**
     * The final pair closes the ascending order. A new identifier belongs at its sorted position,
     * and its same-named source field must already exist in BaseDrawableIds or this class will not
     * compile.
     */
    public static final int tooltip_frame_dark = BaseDrawableIds.tooltip_frame_dark;
    public static final int tooltip_frame_light = BaseDrawableIds.tooltip_frame_light;
}
