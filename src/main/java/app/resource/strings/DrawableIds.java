/*
 * Defines a flat table of named int constants, one per drawable name, with no methods, no mutable
 * state and no call order to respect. Every value is a hexadecimal literal with the same upper
 * bits. The values rise strictly in declaration order, which follows the names in character-code
 * order, so no two names share a value. Because each field is static, final and set from a
 * literal, it is a compile-time constant. Callers can use it in switch labels and annotation
 * arguments, and the compiler copies the number into every class that reads it, so a changed value
 * only reaches callers that are recompiled.
 */
package app.resource.strings;

/**
 * Declared final so no subclass can add or shadow constants. With no explicit constructor it still
 * gets a public no-argument one, but an instance holds no fields of its own, so every use goes
 * through the class name, as in DrawableIds.logo. Because the constants are plain ints rather than
 * an enum, the compiler accepts any int wherever one of them is expected.
 */
public final class DrawableIds {
    /**
     * This is the smallest value in the table, 0x7f080008, which is 2131230728 in decimal. It is
     * below Integer.MAX_VALUE (0x7fffffff), so this and every later literal fits a positive int
     * without sign wrap. A new name that sorts before this one would need a value under 0x7f080008
     * to keep the ascending order.
     */
    public static final int a0b = 0x7f080008;

    /**
     * This is exactly one above the previous value (0x7f080009 against 0x7f080008) because no name
     * sorts between the two. A suffixed name lands directly after its base name whenever nothing
     * else sorts in between.
     */
    public static final int a0b_press = 0x7f080009;

    /**
     * The value jumps from 0x7f080009 to 0x7f080019, a step of sixteen, so no constant here takes
     * 0x7f08000a through 0x7f080018. From this name through abc_vector_test the values climb by
     * exactly one per declaration: 94 names cover 0x7f080019 to 0x7f080076 with no gap.
     */
    public static final int ab_picker_camera = 0x7f080019;

    public static final int ab_picker_camera2 = 0x7f08001a;

    public static final int ab_picker_video = 0x7f08001b;

    /**
     * This name follows the ab_picker names because ordering is by character code. In the fourth
     * character, '_' (0x5f) comes before 'c' (0x63), so every ab_ name precedes every abc_ name.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001c;

    public static final int abc_action_bar_item_background_material = 0x7f08001d;

    public static final int abc_btn_borderless_material = 0x7f08001e;

    public static final int abc_btn_check_material = 0x7f08001f;

    public static final int abc_btn_check_material_anim = 0x7f080020;

    /**
     * The digits at the end of these names have no arithmetic link to the values. The _000 name
     * holds 0x7f080021 and the _015 name holds 0x7f080022, one apart, purely from their sorted
     * positions.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080021;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080022;

    public static final int abc_btn_colored_material = 0x7f080023;

    public static final int abc_btn_default_mtrl_shape = 0x7f080024;

    public static final int abc_btn_radio_material = 0x7f080025;

    public static final int abc_btn_radio_material_anim = 0x7f080026;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080027;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080028;

    /**
     * The same holds here: the _00001 and _00012 names get 0x7f080029 and 0x7f08002a. Nothing in
     * the suffix digits can be used to compute a value.
     */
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

    public static final int abc_ic_star_black_16dp = 0x7f08003d;

    public static final int abc_ic_star_black_36dp = 0x7f08003e;

    public static final int abc_ic_star_black_48dp = 0x7f08003f;

    public static final int abc_ic_star_half_black_16dp = 0x7f080040;

    public static final int abc_ic_star_half_black_36dp = 0x7f080041;

    public static final int abc_ic_star_half_black_48dp = 0x7f080042;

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

    /**
     * The plain, _dark and _light names for each handle direction take three consecutive values,
     * here 0x7f080068, 0x7f080069 and 0x7f08006a. This happens because the longer names sort right
     * after their shared prefix.
     */
    public static final int abc_text_select_handle_left_mtrl = 0x7f080068;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080069;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08006a;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f08006b;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08006c;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08006d;

    public static final int abc_text_select_handle_right_mtrl = 0x7f08006e;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08006f;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080070;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080071;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080072;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080074;

    public static final int abc_textfield_search_material = 0x7f080075;

    /**
     * This closes the gap-free run at 0x7f080076. Anything inserted alphabetically inside that run
     * could not get a value between its neighbours without renumbering them.
     */
    public static final int abc_vector_test = 0x7f080076;

    /**
     * The value steps from 0x7f080076 to 0x7f08007a, a difference of four. So no constant in this
     * class holds 0x7f080077, 0x7f080078 or 0x7f080079.
     */
    public static final int ad_label = 0x7f08007a;

    /**
     * The value jumps from 0x7f08007a to 0x7f080091, a difference of 0x17 or 23. That leaves 22
     * values, 0x7f08007b through 0x7f080090, with no name here.
     */
    public static final int art_painting = 0x7f080091;

    public static final int avd_hide_password = 0x7f080092;

    public static final int avd_show_password = 0x7f080093;

    /**
     * The value moves from 0x7f080093 to 0x7f0800db, a difference of 0x48 or 72. So 71 values in
     * between are not assigned to any constant in this class.
     */
    public static final int beauty = 0x7f0800db;

    public static final int bg_btn_try_now = 0x7f0800e4;

    public static final int bg_circle = 0x7f0800e7;

    public static final int bg_native_premium = 0x7f0800ec;

    public static final int bg_premium_dialog = 0x7f0800ed;

    public static final int black_back = 0x7f0800f7;

    public static final int blur = 0x7f0800ff;

    public static final int blur1 = 0x7f080100;

    public static final int blur2 = 0x7f080101;

    public static final int body_boobs = 0x7f080103;

    public static final int body_face = 0x7f080104;

    public static final int body_hip = 0x7f080105;

    public static final int body_waist = 0x7f080106;

    public static final int border_circle = 0x7f08010d;

    public static final int border_radius_accent_5 = 0x7f080111;

    public static final int border_style = 0x7f080112;

    public static final int brain = 0x7f080118;

    /**
     * The _selected form sits exactly one above its base, 0x7f080119 and 0x7f08011a. The same
     * pairing appears for contrast, saturation, sharpen, temperature and vignette. Adding one to a
     * base value gives the paired constant only while no other name sorts between them, so
     * referring to the _selected field by name does not depend on that spacing.
     */
    public static final int brightness = 0x7f080119;

    public static final int brightness_selected = 0x7f08011a;

    public static final int btn_checkbox_checked_mtrl = 0x7f08012c;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08012d;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08012e;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08012f;

    /**
     * The value jumps from 0x7f08012f to 0x7f08014b, a difference of 0x1c or 28. That leaves 27
     * values with no name in this class.
     */
    public static final int btn_radio_off_mtrl = 0x7f08014b;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08014c;

    public static final int btn_radio_on_mtrl = 0x7f08014d;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08014e;

    public static final int button_circle_background = 0x7f080160;

    public static final int camera_icon = 0x7f080174;

    public static final int circle_2 = 0x7f080179;

    /**
     * This prefixed group of 23 names runs without a gap from 0x7f08018c to 0x7f0801a2. The next
     * entry continues straight on at 0x7f0801a3.
     */
    public static final int com_facebook_auth_dialog_background = 0x7f08018c;

    public static final int com_facebook_auth_dialog_cancel_background = 0x7f08018d;

    public static final int com_facebook_auth_dialog_header_background = 0x7f08018e;

    public static final int com_facebook_button_background = 0x7f08018f;

    public static final int com_facebook_button_icon = 0x7f080190;

    public static final int com_facebook_button_like_background = 0x7f080191;

    public static final int com_facebook_button_like_icon_selected = 0x7f080192;

    public static final int com_facebook_button_send_background = 0x7f080193;

    public static final int com_facebook_button_send_icon_blue = 0x7f080194;

    public static final int com_facebook_button_send_icon_white = 0x7f080195;

    public static final int com_facebook_close = 0x7f080196;

    public static final int com_facebook_favicon_blue = 0x7f080197;

    public static final int com_facebook_profile_picture_blank_portrait = 0x7f080198;

    public static final int com_facebook_profile_picture_blank_square = 0x7f080199;

    public static final int com_facebook_send_button_icon = 0x7f08019a;

    public static final int com_facebook_tooltip_black_background = 0x7f08019b;

    public static final int com_facebook_tooltip_black_bottomnub = 0x7f08019c;

    public static final int com_facebook_tooltip_black_topnub = 0x7f08019d;

    public static final int com_facebook_tooltip_black_xout = 0x7f08019e;

    public static final int com_facebook_tooltip_blue_background = 0x7f08019f;

    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0801a0;

    public static final int com_facebook_tooltip_blue_topnub = 0x7f0801a1;

    public static final int com_facebook_tooltip_blue_xout = 0x7f0801a2;

    public static final int compare = 0x7f0801a3;

    public static final int contrast = 0x7f0801a6;

    public static final int contrast_selected = 0x7f0801a7;

    /**
     * The declaration is wrapped onto a second line, but its initializer is still a single
     * literal, so it stays a compile-time constant like the one-line declarations around it.
     */
    public static final int custom_bg_tag_filter_defualt =
            0x7f0801c1;
    public static final int custom_bg_tag_filter_slect =
            0x7f0801c2;
    public static final int custom_btn_more_font = 0x7f0801c4;

    public static final int custom_btn_next = 0x7f0801c5;

    public static final int custom_ll_control_type_double = 0x7f0801c8;

    /**
     * The next name in the list holds 0x7f0801cc, so 0x7f0801cb, one above this value, is held by
     * no constant here.
     */
    public static final int custom_ll_select =
            0x7f0801ca;
    public static final int custom_ll_select_defaul = 0x7f0801cc;

    public static final int custom_ll_select_double = 0x7f0801cd;

    public static final int custom_select_local = 0x7f0801d0;

    /**
     * This name sorts before default_image because '3' (0x33) is lower than 'e' (0x65). Its value,
     * 0x7f0801d5, is correspondingly below 0x7f0801d7.
     */
    public static final int d3 = 0x7f0801d5;

    public static final int default_image = 0x7f0801d7;

    public static final int default_load_error =
            0x7f0801d8;
    public static final int default_load_image =
            0x7f0801d9;
    public static final int default_preload = 0x7f0801da;

    public static final int design_bottom_navigation_item_background = 0x7f0801dc;

    public static final int design_fab_background = 0x7f0801dd;

    public static final int design_ic_visibility = 0x7f0801de;

    public static final int design_ic_visibility_off = 0x7f0801df;

    public static final int design_password_eye = 0x7f0801e0;

    public static final int design_snackbar_background = 0x7f0801e1;

    /**
     * The value jumps from 0x7f0801e1 to 0x7f080205, a difference of 0x24 or 36, so 35 values
     * between them carry no name here.
     */
    public static final int double1 = 0x7f080205;

    public static final int double2 = 0x7f080206;

    public static final int double3 = 0x7f080207;

    public static final int download = 0x7f080208;

    public static final int drip = 0x7f08020b;

    public static final int drip1 = 0x7f08020c;

    public static final int drip2 = 0x7f08020d;

    public static final int drip_background_tab_icon = 0x7f08020e;

    public static final int drip_tab_icon = 0x7f08020f;

    public static final int edit_text_background = 0x7f080214;

    /**
     * The value moves from 0x7f080214 to 0x7f08024d, a difference of 0x39 or 57. That leaves 56
     * unassigned values in between.
     */
    public static final int filter = 0x7f08024d;

    public static final int filter1 = 0x7f08024e;

    public static final int filter2 = 0x7f08024f;

    public static final int h_flip_white = 0x7f080291;

    /**
     * The ic_ names span 0x7f0802cb to 0x7f080399, a range of 207 values. Only 102 names fall
     * inside it, so 105 values in that range are held by no constant in this class.
     */
    public static final int ic_add_image = 0x7f0802cb;

    public static final int ic_add_image_main = 0x7f0802cc;

    public static final int ic_add_people_main = 0x7f0802cd;

    public static final int ic_add_user = 0x7f0802ce;

    public static final int ic_align_center = 0x7f0802cf;

    public static final int ic_back = 0x7f0802d4;

    public static final int ic_background = 0x7f0802d7;

    public static final int ic_background_story = 0x7f0802d9;

    public static final int ic_beauty_story = 0x7f0802db;

    public static final int ic_beforeafter = 0x7f0802dc;

    /**
     * The order ic_boob, ic_boobs_selected, ic_border comes from character codes. A name sorts
     * before any longer name it is a prefix of, and 'o' precedes 'r', which gives the values
     * 0x7f0802de, 0x7f0802df and 0x7f0802e0.
     */
    public static final int ic_boob = 0x7f0802de;

    public static final int ic_boobs_selected = 0x7f0802df;

    public static final int ic_border = 0x7f0802e0;

    public static final int ic_brush_story = 0x7f0802e2;

    public static final int ic_changephoto = 0x7f0802e5;

    public static final int ic_check = 0x7f0802e6;

    public static final int ic_checked = 0x7f0802e7;

    public static final int ic_clock_black_24dp = 0x7f0802e9;

    public static final int ic_close = 0x7f0802ea;

    public static final int ic_close_dialog_premium = 0x7f0802ec;

    public static final int ic_color_change_background = 0x7f0802ee;

    public static final int ic_color_db = 0x7f0802ef;

    public static final int ic_color_portrait = 0x7f0802f0;

    public static final int ic_crop_strory = 0x7f0802f1;

    public static final int ic_crown_row = 0x7f0802f5;

    public static final int ic_delete2 = 0x7f0802f6;

    public static final int ic_delete_main = 0x7f0802f7;

    public static final int ic_dispersion = 0x7f0802f9;

    public static final int ic_done_black_24 = 0x7f0802fb;

    public static final int ic_double = 0x7f0802fd;

    public static final int ic_edit_main = 0x7f080301;

    public static final int ic_edit_story = 0x7f080302;

    public static final int ic_eraser_main = 0x7f080305;

    public static final int ic_eraser_object_main = 0x7f080306;

    public static final int ic_face = 0x7f080308;

    public static final int ic_face_selected = 0x7f080309;

    public static final int ic_filter_change_background = 0x7f08030a;

    public static final int ic_frame_new = 0x7f08030c;

    public static final int ic_frame_strory = 0x7f08030d;

    public static final int ic_free_style_3 = 0x7f080310;

    public static final int ic_free_style_m = 0x7f080311;

    public static final int ic_free_style_main = 0x7f080312;

    public static final int ic_glitch_main = 0x7f080313;

    public static final int ic_hip = 0x7f080316;

    public static final int ic_hip_selected = 0x7f080317;

    public static final int ic_horizontal = 0x7f080318;

    public static final int ic_information_main = 0x7f08031b;

    public static final int ic_item_click_main = 0x7f08031d;

    public static final int ic_item_click_main_theme = 0x7f08031e;

    public static final int ic_item_click_theme = 0x7f08031f;

    public static final int ic_item_main_theme = 0x7f080322;

    public static final int ic_item_normal_main = 0x7f080326;

    public static final int ic_item_normal_theme = 0x7f080327;

    public static final int ic_keyboard = 0x7f08032a;

    public static final int ic_keyboard_black_24dp = 0x7f08032b;

    public static final int ic_lib_color = 0x7f08032f;

    /**
     * The adjust name takes 0x7f080331 and the next name takes 0x7f080333, so 0x7f080332 is
     * skipped. From there the ic_main_ names run one apart up to 0x7f080340.
     */
    public static final int ic_main_adjust = 0x7f080331;

    public static final int ic_main_bg = 0x7f080333;

    public static final int ic_main_bg_tool = 0x7f080334;

    public static final int ic_main_blur = 0x7f080335;

    public static final int ic_main_border = 0x7f080336;

    public static final int ic_main_brush = 0x7f080337;

    public static final int ic_main_crop = 0x7f080338;

    public static final int ic_main_layout = 0x7f080339;

    public static final int ic_main_mosaic = 0x7f08033a;

    public static final int ic_main_overlay = 0x7f08033b;

    public static final int ic_main_picsew = 0x7f08033c;

    public static final int ic_main_ratio = 0x7f08033d;

    public static final int ic_main_square = 0x7f08033e;

    public static final int ic_main_sticker = 0x7f08033f;

    public static final int ic_main_text = 0x7f080340;

    public static final int ic_menu_redo = 0x7f08034a;

    public static final int ic_menu_undo = 0x7f080351;

    public static final int ic_mosaic_story = 0x7f080352;

    public static final int ic_motion = 0x7f080353;

    public static final int ic_motion_effects = 0x7f080354;

    public static final int ic_mtrl_checked_circle = 0x7f080356;

    public static final int ic_mtrl_chip_checked_black = 0x7f080357;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080358;

    public static final int ic_mtrl_chip_close_circle = 0x7f080359;

    public static final int ic_next_new = 0x7f08035d;

    public static final int ic_pain = 0x7f08035f;

    public static final int ic_pic_sew = 0x7f080364;

    public static final int ic_picsew_story = 0x7f080365;

    public static final int ic_pixel_image = 0x7f080366;

    public static final int ic_plus = 0x7f080368;

    public static final int ic_remove_background_main = 0x7f080370;

    public static final int ic_set_main = 0x7f080379;

    public static final int ic_share_main = 0x7f08037d;

    public static final int ic_sketch = 0x7f08037f;

    public static final int ic_sky_choose = 0x7f080381;

    public static final int ic_smooth_main = 0x7f080382;

    public static final int ic_square_story = 0x7f080384;

    public static final int ic_star_empty_48dp = 0x7f080385;

    public static final int ic_star_full_48dp = 0x7f080386;

    public static final int ic_sun_light_rays = 0x7f08038c;

    public static final int ic_text_color = 0x7f08038e;

    public static final int ic_text_select = 0x7f08038f;

    public static final int ic_transparent_pattern = 0x7f080391;

    public static final int ic_vertical = 0x7f080394;

    public static final int ic_waist = 0x7f080398;

    public static final int ic_waist_selected = 0x7f080399;

    /**
     * This name sorts after every ic_ name and before icon_cut. In the third character, '_' (0x5f)
     * is below 'o' (0x6f), and in the fourth character '_' is below 'n' (0x6e).
     */
    public static final int ico_share_more = 0x7f08039b;

    public static final int icon_cut = 0x7f08039e;

    public static final int image_premium_dialog = 0x7f0803a7;

    public static final int img_alignment_center = 0x7f0803ab;

    public static final int img_alignment_left = 0x7f0803ac;

    public static final int img_alignment_right = 0x7f0803ad;

    public static final int img_check_default = 0x7f0803b4;

    public static final int img_confirm = 0x7f0803b7;

    /**
     * The value jumps from 0x7f0803b7 to 0x7f080400, a difference of 0x49 or 73, leaving 72 values
     * without a name here.
     */
    public static final int left_arrow = 0x7f080400;

    public static final int logo = 0x7f08040e;

    public static final int longpic_framer = 0x7f080411;

    public static final int longpic_framer_n = 0x7f080412;

    public static final int m0_new = 0x7f08041c;

    /**
     * From this name through makeup_pro, 16 names fill 0x7f080425 to 0x7f080434 with no gap.
     */
    public static final int main_mirror = 0x7f080425;

    public static final int main_portrait = 0x7f080426;

    public static final int main_spiral = 0x7f080427;

    public static final int main_splash = 0x7f080428;

    public static final int main_tatoo = 0x7f080429;

    public static final int makebeautys_btn_bg_dialog = 0x7f08042a;

    public static final int makebeautys_btn_border = 0x7f08042b;

    public static final int makebeautys_btn_close = 0x7f08042c;

    public static final int makebeautys_btn_close_pressed = 0x7f08042d;

    public static final int makebeautys_btn_close_state = 0x7f08042e;

    public static final int makebeautys_btn_simple_bg_dialog = 0x7f08042f;

    public static final int makebeautys_fbads_border = 0x7f080430;

    public static final int makebeautys_icon_confirm_q = 0x7f080431;

    public static final int makebeautys_trang_alpha = 0x7f080432;

    public static final int makebeautys_transparent_pattern = 0x7f080433;

    public static final int makeup_pro = 0x7f080434;

    /**
     * These 16 names cover 0x7f080436 to 0x7f080445 one apart. Only 0x7f080435 separates them from
     * the block before.
     */
    public static final int material_btn_cta = 0x7f080436;

    public static final int material_btn_skip = 0x7f080437;

    public static final int material_btn_wall = 0x7f080438;

    public static final int material_cursor_drawable = 0x7f080439;

    public static final int material_ex_btn_common = 0x7f08043a;

    public static final int material_ex_item_selector = 0x7f08043b;

    public static final int material_ic_calendar_black_24dp = 0x7f08043c;

    public static final int material_ic_clear_black_24dp = 0x7f08043d;

    public static final int material_ic_edit_black_24dp = 0x7f08043e;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08043f;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080440;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080441;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080442;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080443;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080444;

    public static final int material_icon_download = 0x7f080445;

    public static final int messenger_bubble_large_blue = 0x7f08044a;

    public static final int messenger_bubble_large_white = 0x7f08044b;

    public static final int messenger_bubble_small_blue = 0x7f08044c;

    public static final int messenger_bubble_small_white = 0x7f08044d;

    public static final int messenger_button_blue_bg_round = 0x7f08044e;

    public static final int messenger_button_blue_bg_selector = 0x7f08044f;

    public static final int messenger_button_send_round_shadow = 0x7f080450;

    public static final int messenger_button_white_bg_round = 0x7f080451;

    public static final int messenger_button_white_bg_selector = 0x7f080452;

    public static final int mirror = 0x7f080455;

    public static final int mirror1 = 0x7f080456;

    public static final int mirror2 = 0x7f080457;

    public static final int mirror_ratio = 0x7f08045a;

    public static final int motion = 0x7f08045c;

    public static final int motion1 = 0x7f08045d;

    public static final int motion2 = 0x7f08045e;

    /**
     * The motion names end at 0x7f08045e, and this group continues directly at 0x7f08045f through
     * 0x7f080467. The navigation name that follows takes 0x7f080468.
     */
    public static final int mtrl_dialog_background = 0x7f08045f;

    public static final int mtrl_dropdown_arrow = 0x7f080460;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080461;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080462;

    public static final int mtrl_ic_cancel = 0x7f080463;

    public static final int mtrl_ic_error = 0x7f080464;

    public static final int mtrl_popupmenu_background = 0x7f080465;

    public static final int mtrl_popupmenu_background_dark = 0x7f080466;

    public static final int mtrl_tabs_default_indicator = 0x7f080467;

    public static final int navigation_empty_icon = 0x7f080468;

    public static final int none = 0x7f08046e;

    /**
     * Twelve consecutive values, 0x7f080473 to 0x7f08047e, belong to this group. The four values
     * 0x7f08046f to 0x7f080472 before it are unassigned here.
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

    public static final int op1_ic_infor = 0x7f080485;

    /**
     * The value jumps from 0x7f080485 to 0x7f080493, a step of 14. That leaves 13 values with no
     * constant here, and 0x7f080494 is skipped as well before the next name.
     */
    public static final int op1_layout2_bg = 0x7f080493;

    /**
     * From this name the 30 entries run without a gap from 0x7f080495 to 0x7f0804b2.
     */
    public static final int op1_layout2_ic_ad = 0x7f080495;

    public static final int op1_layout2_ic_animal = 0x7f080496;

    public static final int op1_layout2_ic_art = 0x7f080497;

    public static final int op1_layout2_ic_autumn = 0x7f080498;

    public static final int op1_layout2_ic_baby = 0x7f080499;

    public static final int op1_layout2_ic_beach = 0x7f08049a;

    public static final int op1_layout2_ic_books = 0x7f08049b;

    public static final int op1_layout2_ic_change_frame = 0x7f08049c;

    public static final int op1_layout2_ic_fashion = 0x7f08049d;

    public static final int op1_layout2_ic_film = 0x7f08049e;

    public static final int op1_layout2_ic_flower = 0x7f08049f;

    public static final int op1_layout2_ic_food = 0x7f0804a0;

    public static final int op1_layout2_ic_frame = 0x7f0804a1;

    public static final int op1_layout2_ic_funny = 0x7f0804a2;

    public static final int op1_layout2_ic_halloween = 0x7f0804a3;

    public static final int op1_layout2_ic_heart = 0x7f0804a4;

    public static final int op1_layout2_ic_journal = 0x7f0804a5;

    public static final int op1_layout2_ic_love = 0x7f0804a6;

    public static final int op1_layout2_ic_man = 0x7f0804a7;

    public static final int op1_layout2_ic_marry = 0x7f0804a8;

    public static final int op1_layout2_ic_nature = 0x7f0804a9;

    public static final int op1_layout2_ic_newspaper = 0x7f0804aa;

    public static final int op1_layout2_ic_others = 0x7f0804ab;

    public static final int op1_layout2_ic_rose = 0x7f0804ac;

    public static final int op1_layout2_ic_school = 0x7f0804ad;

    public static final int op1_layout2_ic_space = 0x7f0804ae;

    public static final int op1_layout2_ic_style = 0x7f0804af;

    public static final int op1_layout2_ic_travel = 0x7f0804b0;

    public static final int op1_layout2_ic_wing = 0x7f0804b1;

    public static final int op1_layout2_ic_xmas = 0x7f0804b2;

    public static final int paint_dripping_from_wall = 0x7f0804b4;

    public static final int pibs_ic_toolbar_back = 0x7f0804b5;

    public static final int pibs_ic_toolbar_read_all = 0x7f0804b6;

    /**
     * The value jumps from 0x7f0804b6 to 0x7f0804ed, a difference of 0x37 or 55, so 54 values
     * carry no name here.
     */
    public static final int portrait1 = 0x7f0804ed;

    public static final int portrait2 = 0x7f0804ee;

    public static final int portrait3 = 0x7f0804ef;

    public static final int powerads_icon_close = 0x7f0804f0;

    public static final int powerads_rate = 0x7f0804f1;

    public static final int powerads_show_more = 0x7f0804f2;

    public static final int powerads_top_sug = 0x7f0804f3;

    public static final int prepare_load = 0x7f0804f5;

    /**
     * The 16_9 name precedes 1_1 because '6' (0x36) sorts before '_' (0x5f). Each ratio has a
     * _click twin one above it, such as 0x7f0804ff and 0x7f080500.
     */
    public static final int ratio_16_9 = 0x7f0804ff;

    public static final int ratio_16_9_click = 0x7f080500;

    public static final int ratio_1_1 = 0x7f080501;

    public static final int ratio_1_1_click = 0x7f080502;

    public static final int ratio_1_2 = 0x7f080503;

    public static final int ratio_1_2_click = 0x7f080504;

    /**
     * Two values, 0x7f080505 and 0x7f080506, sit between the previous click value and this one
     * with no name in this class. Similar two- and three-value holes recur through the ratio
     * names.
     */
    public static final int ratio_2_3 = 0x7f080507;

    public static final int ratio_2_3_click = 0x7f080508;

    public static final int ratio_3_2 = 0x7f08050b;

    public static final int ratio_3_2_click = 0x7f08050c;

    public static final int ratio_3_4 = 0x7f08050d;

    public static final int ratio_3_4_click = 0x7f08050e;

    public static final int ratio_4_3 = 0x7f080511;

    public static final int ratio_4_3_click = 0x7f080512;

    public static final int ratio_4_5 = 0x7f080513;

    public static final int ratio_4_5_click = 0x7f080514;

    public static final int ratio_5_4 = 0x7f080517;

    public static final int ratio_5_4_click = 0x7f080518;

    /**
     * The value moves from 0x7f080518 to 0x7f08051c, so 0x7f080519 through 0x7f08051b are skipped.
     */
    public static final int ratio_9_16 = 0x7f08051c;

    public static final int ratio_9_16_click = 0x7f08051d;

    public static final int rgb_1 = 0x7f080523;

    public static final int ripple = 0x7f080524;

    /**
     * The value jumps from 0x7f080524 to 0x7f080533, a difference of 15. That leaves 14 unassigned
     * values.
     */
    public static final int saturation = 0x7f080533;

    public static final int saturation_selected = 0x7f080534;

    /**
     * This run has two holes. 0x7f08055c sits before the next name, and 0x7f080560 sits between
     * the messenger and sms entries. The run otherwise continues straight into the sharpen pair at
     * 0x7f080567.
     */
    public static final int share_fb = 0x7f08055b;

    public static final int share_insta = 0x7f08055d;

    public static final int share_line = 0x7f08055e;

    public static final int share_messenger = 0x7f08055f;

    public static final int share_sms = 0x7f080561;

    public static final int share_snapchat = 0x7f080562;

    public static final int share_telegram = 0x7f080563;

    public static final int share_twiter = 0x7f080564;

    public static final int share_wechat = 0x7f080565;

    public static final int share_whatshap = 0x7f080566;

    public static final int sharpen = 0x7f080567;

    public static final int sharpen_selected = 0x7f080568;

    public static final int sky = 0x7f08056f;

    public static final int sky1 = 0x7f080570;

    public static final int sky2 = 0x7f080571;

    /**
     * Four values, 0x7f080572 to 0x7f080575, lie between the last sky value and this one.
     */
    public static final int spiral1 = 0x7f080576;

    public static final int spiral2 = 0x7f080577;

    public static final int spiral3 = 0x7f080578;

    public static final int splash = 0x7f080584;

    public static final int splash1 = 0x7f080585;

    public static final int splash2 = 0x7f080586;

    /**
     * The value jumps from 0x7f080586 to 0x7f0805ad, a difference of 39, leaving 38 values with no
     * name.
     */
    public static final int temperature = 0x7f0805ad;

    public static final int temperature_selected = 0x7f0805ae;

    public static final int test_custom_background = 0x7f0805b3;

    public static final int tooltip_frame_dark = 0x7f0805bc;

    public static final int tooltip_frame_light = 0x7f0805bd;

    /**
     * The value jumps from 0x7f0805bd to 0x7f0805e2, a difference of 37, so 36 values in between
     * are unassigned.
     */
    public static final int v_flip_white = 0x7f0805e2;

    public static final int vignette = 0x7f0805e5;

    public static final int vignette_selected = 0x7f0805e6;

    /**
     * This is the largest value, 0x7f0805ee, which is 2131232238 in decimal. The class has 473
     * constants spread over the 1511 values from 0x7f080008 up to here.
     */
    public static final int yes = 0x7f0805ee;
}
