/*
 * Gives drawable names fixed int ids, with no methods and no mutable state, so callers only read
 * fields. Most fields take their value in the declaration, which makes them compile-time constants
 * that javac copies into each calling class. The fields named ic_ followed by digits are blank
 * finals, set once in the static block. Reading one of those makes the JVM initialize this class
 * first and then yields the value at run time. No other call order is needed, because the JVM runs
 * that initialization on first active use.
 */
package app.resources6;

/**
 * Final, so it cannot be subclassed, and every declared field is static, so callers write
 * DrawableResources.name and need no instance. Ids are read from the fields, never computed here,
 * so adding a drawable means adding a field with its own value.
 */
public final class DrawableResources {
  /**
   * A compile-time constant. A caller compiled against it holds 2131230728 in its own class file,
   * so if this value is edited and callers are not recompiled, they keep the old number.
   */
  public static final int a0b = 2131230728;

  /**
   * Holds 2131230729, one above a0b. That adjacency is only a property of the listed numbers and
   * nothing enforces it: the next field, ab_picker_camera, jumps to 2131230745. Code that reaches
   * one id by adding an offset to another would break at such gaps.
   */
  public static final int a0b_press = 2131230729;

  /**
   * Together with ab_picker_camera2 and ab_picker_video, this starts a consecutive run:
   * 2131230745, 2131230746 and 2131230747. The first abc_ field follows at 2131230748.
   */
  public static final int ab_picker_camera = 2131230745;

  public static final int ab_picker_camera2 = 2131230746;

  public static final int ab_picker_video = 2131230747;

  /**
   * Starts the abc_ fields. Their values climb in declaration order, and for a long stretch each
   * is one above the one before. Editing one value by hand could make it equal to a neighbour.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230748;

  public static final int abc_action_bar_item_background_material = 2131230749;

  public static final int abc_btn_borderless_material = 2131230750;

  public static final int abc_btn_check_material = 2131230751;

  public static final int abc_btn_check_material_anim = 2131230752;

  /**
   * The digits in the name are not offsets. The _000 field holds 2131230753 and the _015 field
   * holds 2131230754, a difference of one, not fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230753;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230754;

  public static final int abc_btn_colored_material = 2131230755;

  public static final int abc_btn_default_mtrl_shape = 2131230756;

  public static final int abc_btn_radio_material = 2131230757;

  public static final int abc_btn_radio_material_anim = 2131230758;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230759;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230760;

  /**
   * Here too the suffix digits tell nothing about the value: _00001 is 2131230761 and _00012 is
   * 2131230762, adjacent ids.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230761;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230762;

  public static final int abc_cab_background_internal_bg = 2131230763;

  public static final int abc_cab_background_top_material = 2131230764;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230765;

  public static final int abc_control_background_material = 2131230766;

  public static final int abc_dialog_material_background = 2131230767;

  public static final int abc_edit_text_material = 2131230768;

  /**
   * Constant fields like this are constant expressions, so they can serve as case labels in a
   * switch over an id. If two cases in one switch named fields with equal values, that switch
   * would fail to compile.
   */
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

  /**
   * At 2131230816 this is followed by abc_switch_thumb_material at 2131230819. The two values in
   * between belong to no field declared here.
   */
  public static final int abc_spinner_textfield_background_material = 2131230816;

  public static final int abc_switch_thumb_material = 2131230819;

  public static final int abc_switch_track_mtrl_alpha = 2131230820;

  public static final int abc_tab_indicator_material = 2131230821;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230822;

  public static final int abc_text_cursor_material = 2131230823;

  /**
   * The left, middle and right handle pairs each sit on adjacent values, 2131230825/826,
   * 2131230828/829 and 2131230831/832. The values 2131230827 and 2131230830 between the pairs are
   * held by no field here.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230825;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230826;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230828;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230829;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230831;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230832;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230833;

  public static final int abc_textfield_default_mtrl_alpha = 2131230834;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230835;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230836;

  public static final int abc_textfield_search_material = 2131230837;

  /**
   * At 2131230838, the last abc_ value. ad_label follows at 2131230842, a step of four.
   */
  public static final int abc_vector_test = 2131230838;

  public static final int ad_label = 2131230842;

  public static final int art_painting = 2131230865;

  public static final int avd_hide_password = 2131230866;

  public static final int avd_show_password = 2131230867;

  public static final int beauty = 2131230939;

  public static final int bg_btn_try_now = 2131230948;

  public static final int bg_circle = 2131230951;

  public static final int bg_native_premium = 2131230956;

  public static final int bg_premium_dialog = 2131230957;

  public static final int blur = 2131230975;

  public static final int blur1 = 2131230976;

  public static final int blur2 = 2131230977;

  public static final int body_boobs = 2131230979;

  public static final int body_face = 2131230980;

  public static final int body_hip = 2131230981;

  public static final int body_waist = 2131230982;

  public static final int border_circle = 2131230989;

  public static final int border_radius_accent_5 = 2131230993;

  public static final int border_style = 2131230994;

  public static final int brain = 2131231000;

  public static final int brightness = 2131231001;

  /**
   * Holds 2131231002, one above brightness. The same plus-one pairing between a name and its
   * _selected twin recurs for contrast (2131231142/143), saturation (2131232051/052), sharpen
   * (2131232103/104), temperature (2131232173/174) and vignette (2131232229/230).
   */
  public static final int brightness_selected = 2131231002;

  public static final int btn_checkbox_checked_mtrl = 2131231020;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231021;

  public static final int btn_checkbox_unchecked_mtrl = 2131231022;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231023;

  public static final int btn_radio_off_mtrl = 2131231051;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231052;

  public static final int btn_radio_on_mtrl = 2131231053;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231054;

  public static final int button_circle_background = 2131231072;

  public static final int camera_icon = 2131231092;

  /**
   * Opens 23 com_facebook_ fields with consecutive values, from 2131231116 through
   * com_facebook_tooltip_blue_xout at 2131231138. compare then takes the next value, 2131231139.
   */
  public static final int com_facebook_auth_dialog_background = 2131231116;

  public static final int com_facebook_auth_dialog_cancel_background = 2131231117;

  public static final int com_facebook_auth_dialog_header_background = 2131231118;

  public static final int com_facebook_button_background = 2131231119;

  public static final int com_facebook_button_icon = 2131231120;

  public static final int com_facebook_button_like_background = 2131231121;

  public static final int com_facebook_button_like_icon_selected = 2131231122;

  public static final int com_facebook_button_send_background = 2131231123;

  public static final int com_facebook_button_send_icon_blue = 2131231124;

  public static final int com_facebook_button_send_icon_white = 2131231125;

  public static final int com_facebook_close = 2131231126;

  public static final int com_facebook_favicon_blue = 2131231127;

  public static final int com_facebook_profile_picture_blank_portrait = 2131231128;

  public static final int com_facebook_profile_picture_blank_square = 2131231129;

  public static final int com_facebook_send_button_icon = 2131231130;

  public static final int com_facebook_tooltip_black_background = 2131231131;

  public static final int com_facebook_tooltip_black_bottomnub = 2131231132;

  public static final int com_facebook_tooltip_black_topnub = 2131231133;

  public static final int com_facebook_tooltip_black_xout = 2131231134;

  public static final int com_facebook_tooltip_blue_background = 2131231135;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131231136;

  public static final int com_facebook_tooltip_blue_topnub = 2131231137;

  public static final int com_facebook_tooltip_blue_xout = 2131231138;

  /**
   * At 2131231139, the value right after the last com_facebook_ field.
   */
  public static final int compare = 2131231139;

  public static final int contrast = 2131231142;

  public static final int contrast_selected = 2131231143;

  public static final int custom_btn_more_font = 2131231172;

  public static final int custom_btn_next = 2131231173;

  public static final int custom_ll_control_type_double = 2131231176;

  public static final int custom_ll_select = 2131231178;

  public static final int custom_ll_select_defaul = 2131231180;

  public static final int custom_ll_select_double = 2131231181;

  public static final int custom_select_local = 2131231184;

  public static final int d3 = 2131231189;

  public static final int default_image = 2131231191;

  public static final int default_load_error = 2131231192;

  public static final int default_load_image = 2131231193;

  public static final int default_preload = 2131231194;

  public static final int design_bottom_navigation_item_background = 2131231196;

  public static final int design_fab_background = 2131231197;

  public static final int design_ic_visibility = 2131231198;

  public static final int design_ic_visibility_off = 2131231199;

  public static final int design_password_eye = 2131231200;

  public static final int design_snackbar_background = 2131231201;

  /**
   * double1, double2 and double3 hold 2131231237 to 2131231239. download takes 2131231240 right
   * after them.
   */
  public static final int double1 = 2131231237;

  public static final int double2 = 2131231238;

  public static final int double3 = 2131231239;

  public static final int download = 2131231240;

  public static final int drip = 2131231243;

  public static final int drip1 = 2131231244;

  public static final int drip2 = 2131231245;

  public static final int drip_background_tab_icon = 2131231246;

  public static final int drip_tab_icon = 2131231247;

  public static final int edit_text_background = 2131231252;

  /**
   * Opens nine exomedia_ fields at consecutive values, 2131231290 through
   * exomedia_leanback_ripple_selector at 2131231298.
   */
  public static final int exomedia_default_controls_interactive_background = 2131231290;

  public static final int exomedia_default_controls_text_background = 2131231291;

  public static final int exomedia_ic_fast_forward_white = 2131231292;

  public static final int exomedia_ic_pause_white = 2131231293;

  public static final int exomedia_ic_play_arrow_white = 2131231294;

  public static final int exomedia_ic_rewind_white = 2131231295;

  public static final int exomedia_ic_skip_next_white = 2131231296;

  public static final int exomedia_ic_skip_previous_white = 2131231297;

  public static final int exomedia_leanback_ripple_selector = 2131231298;

  public static final int filter = 2131231309;

  public static final int filter1 = 2131231310;

  public static final int filter2 = 2131231311;

  /**
   * Holds 2131231377, and the next field declared here, ic_add_image, holds 2131231435. The
   * numbered ic_ fields set in the static block take 2131231389 to 2131231433, which falls inside
   * that gap.
   */
  public static final int h_flip_white = 2131231377;

  /**
   * The first declared ic_ field with a constant initializer. Its 2131231435 comes two above ic_9,
   * the last numbered ic_ value.
   */
  public static final int ic_add_image = 2131231435;

  public static final int ic_add_image_main = 2131231436;

  public static final int ic_add_people_main = 2131231437;

  public static final int ic_add_user = 2131231438;

  public static final int ic_align_center = 2131231439;

  public static final int ic_back = 2131231444;

  public static final int ic_background = 2131231447;

  public static final int ic_background_story = 2131231449;

  public static final int ic_beauty_story = 2131231451;

  public static final int ic_beforeafter = 2131231452;

  public static final int ic_boob = 2131231454;

  public static final int ic_boobs_selected = 2131231455;

  public static final int ic_border = 2131231456;

  public static final int ic_brush_story = 2131231458;

  public static final int ic_changephoto = 2131231461;

  public static final int ic_check = 2131231462;

  public static final int ic_clock_black_24dp = 2131231465;

  public static final int ic_close = 2131231466;

  public static final int ic_close_dialog_premium = 2131231468;

  public static final int ic_color_change_background = 2131231470;

  public static final int ic_color_portrait = 2131231472;

  public static final int ic_crop_strory = 2131231473;

  public static final int ic_crown_row = 2131231477;

  public static final int ic_delete2 = 2131231478;

  public static final int ic_delete_main = 2131231479;

  public static final int ic_dispersion = 2131231481;

  public static final int ic_done_black_24 = 2131231483;

  public static final int ic_double = 2131231485;

  public static final int ic_edit_main = 2131231489;

  public static final int ic_edit_story = 2131231490;

  public static final int ic_eraser_main = 2131231493;

  public static final int ic_eraser_object_main = 2131231494;

  public static final int ic_face = 2131231496;

  public static final int ic_face_selected = 2131231497;

  public static final int ic_filter_change_background = 2131231498;

  public static final int ic_frame_new = 2131231500;

  public static final int ic_frame_strory = 2131231501;

  public static final int ic_free_style_3 = 2131231504;

  public static final int ic_free_style_m = 2131231505;

  public static final int ic_free_style_main = 2131231506;

  public static final int ic_glitch_main = 2131231507;

  public static final int ic_hand_move = 2131231508;

  public static final int ic_hip = 2131231510;

  public static final int ic_hip_selected = 2131231511;

  public static final int ic_horizontal = 2131231512;

  public static final int ic_information_main = 2131231515;

  public static final int ic_item_click_main = 2131231517;

  public static final int ic_item_click_main_theme = 2131231518;

  public static final int ic_item_click_theme = 2131231519;

  public static final int ic_item_main_theme = 2131231522;

  public static final int ic_item_normal_main = 2131231526;

  public static final int ic_item_normal_theme = 2131231527;

  public static final int ic_keyboard = 2131231530;

  public static final int ic_keyboard_black_24dp = 2131231531;

  public static final int ic_lib_color = 2131231535;

  public static final int ic_main_adjust = 2131231537;

  public static final int ic_main_bg = 2131231539;

  public static final int ic_main_bg_tool = 2131231540;

  public static final int ic_main_blur = 2131231541;

  public static final int ic_main_border = 2131231542;

  public static final int ic_main_brush = 2131231543;

  public static final int ic_main_crop = 2131231544;

  public static final int ic_main_layout = 2131231545;

  public static final int ic_main_mosaic = 2131231546;

  public static final int ic_main_overlay = 2131231547;

  public static final int ic_main_picsew = 2131231548;

  public static final int ic_main_ratio = 2131231549;

  public static final int ic_main_square = 2131231550;

  public static final int ic_main_sticker = 2131231551;

  public static final int ic_main_text = 2131231552;

  /**
   * ic_menu_redo is 2131231562 and ic_menu_undo is 2131231569. Their values are not adjacent, even
   * though the names share a prefix.
   */
  public static final int ic_menu_redo = 2131231562;

  public static final int ic_menu_undo = 2131231569;

  public static final int ic_mosaic_story = 2131231570;

  public static final int ic_motion = 2131231571;

  public static final int ic_motion_effects = 2131231572;

  public static final int ic_mtrl_checked_circle = 2131231574;

  public static final int ic_mtrl_chip_checked_black = 2131231575;

  public static final int ic_mtrl_chip_checked_circle = 2131231576;

  public static final int ic_mtrl_chip_close_circle = 2131231577;

  public static final int ic_next_new = 2131231581;

  public static final int ic_pain = 2131231583;

  public static final int ic_pic_sew = 2131231588;

  public static final int ic_picsew_story = 2131231589;

  public static final int ic_pixel_image = 2131231590;

  public static final int ic_plus = 2131231592;

  public static final int ic_remove_background_main = 2131231600;

  public static final int ic_set_main = 2131231609;

  public static final int ic_share_main = 2131231613;

  public static final int ic_sketch = 2131231615;

  public static final int ic_sky_choose = 2131231617;

  public static final int ic_smooth_main = 2131231618;

  public static final int ic_square_story = 2131231620;

  public static final int ic_star_empty_48dp = 2131231621;

  public static final int ic_star_full_48dp = 2131231622;

  public static final int ic_sun_light_rays = 2131231628;

  public static final int ic_text_color = 2131231630;

  public static final int ic_text_select = 2131231631;

  public static final int ic_transparent_pattern = 2131231633;

  public static final int ic_vertical = 2131231636;

  public static final int ic_waist = 2131231640;

  public static final int ic_waist_selected = 2131231641;

  public static final int ico_share_more = 2131231643;

  public static final int icon_cut = 2131231646;

  public static final int image_premium_dialog = 2131231655;

  public static final int img_alignment_center = 2131231659;

  public static final int img_alignment_left = 2131231660;

  public static final int img_alignment_right = 2131231661;

  public static final int img_confirm = 2131231671;

  /**
   * Holds 2131231744, a jump of 73 from img_confirm at 2131231671. Values are spaced unevenly, so
   * their distance says nothing about how the fields relate.
   */
  public static final int left_arrow = 2131231744;

  public static final int logo = 2131231758;

  public static final int longpic_framer = 2131231761;

  public static final int longpic_framer_n = 2131231762;

  public static final int m0_new = 2131231772;

  public static final int main_mirror = 2131231781;

  public static final int main_portrait = 2131231782;

  public static final int main_spiral = 2131231783;

  public static final int main_splash = 2131231784;

  public static final int main_tatoo = 2131231785;

  public static final int makebeautys_btn_bg_dialog = 2131231786;

  public static final int makebeautys_btn_border = 2131231787;

  public static final int makebeautys_btn_close = 2131231788;

  public static final int makebeautys_btn_close_pressed = 2131231789;

  public static final int makebeautys_btn_close_state = 2131231790;

  public static final int makebeautys_btn_simple_bg_dialog = 2131231791;

  public static final int makebeautys_fbads_border = 2131231792;

  public static final int makebeautys_icon_confirm_q = 2131231793;

  public static final int makebeautys_trang_alpha = 2131231794;

  public static final int makebeautys_transparent_pattern = 2131231795;

  public static final int makeup_pro = 2131231796;

  public static final int material_btn_cta = 2131231798;

  public static final int material_btn_skip = 2131231799;

  public static final int material_btn_wall = 2131231800;

  public static final int material_cursor_drawable = 2131231801;

  public static final int material_ex_btn_common = 2131231802;

  public static final int material_ex_item_selector = 2131231803;

  public static final int material_ic_calendar_black_24dp = 2131231804;

  public static final int material_ic_clear_black_24dp = 2131231805;

  public static final int material_ic_edit_black_24dp = 2131231806;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231807;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231808;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231809;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231810;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231811;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231812;

  public static final int material_icon_download = 2131231813;

  public static final int messenger_bubble_large_blue = 2131231818;

  public static final int messenger_bubble_large_white = 2131231819;

  public static final int messenger_bubble_small_blue = 2131231820;

  public static final int messenger_bubble_small_white = 2131231821;

  public static final int messenger_button_blue_bg_round = 2131231822;

  public static final int messenger_button_blue_bg_selector = 2131231823;

  public static final int messenger_button_send_round_shadow = 2131231824;

  public static final int messenger_button_white_bg_round = 2131231825;

  public static final int messenger_button_white_bg_selector = 2131231826;

  public static final int mirror = 2131231829;

  public static final int mirror1 = 2131231830;

  public static final int mirror2 = 2131231831;

  public static final int mirror_ratio = 2131231834;

  public static final int motion = 2131231836;

  public static final int motion1 = 2131231837;

  public static final int motion2 = 2131231838;

  public static final int mtrl_dialog_background = 2131231839;

  public static final int mtrl_dropdown_arrow = 2131231840;

  public static final int mtrl_ic_arrow_drop_down = 2131231841;

  public static final int mtrl_ic_arrow_drop_up = 2131231842;

  public static final int mtrl_ic_cancel = 2131231843;

  public static final int mtrl_ic_error = 2131231844;

  public static final int mtrl_popupmenu_background = 2131231845;

  public static final int mtrl_popupmenu_background_dark = 2131231846;

  public static final int mtrl_tabs_default_indicator = 2131231847;

  public static final int navigation_empty_icon = 2131231848;

  public static final int none = 2131231854;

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

  public static final int op1_ic_infor = 2131231877;

  /**
   * Starts a run of op1_layout2_ fields. From op1_layout2_ic_ad at 2131231893 through
   * op1_layout2_ic_xmas at 2131231922, the thirty ic_ entries take thirty consecutive values.
   */
  public static final int op1_layout2_bg = 2131231891;

  public static final int op1_layout2_ic_ad = 2131231893;

  public static final int op1_layout2_ic_animal = 2131231894;

  public static final int op1_layout2_ic_art = 2131231895;

  public static final int op1_layout2_ic_autumn = 2131231896;

  public static final int op1_layout2_ic_baby = 2131231897;

  public static final int op1_layout2_ic_beach = 2131231898;

  public static final int op1_layout2_ic_books = 2131231899;

  public static final int op1_layout2_ic_change_frame = 2131231900;

  public static final int op1_layout2_ic_fashion = 2131231901;

  public static final int op1_layout2_ic_film = 2131231902;

  public static final int op1_layout2_ic_flower = 2131231903;

  public static final int op1_layout2_ic_food = 2131231904;

  public static final int op1_layout2_ic_frame = 2131231905;

  public static final int op1_layout2_ic_funny = 2131231906;

  public static final int op1_layout2_ic_halloween = 2131231907;

  public static final int op1_layout2_ic_heart = 2131231908;

  public static final int op1_layout2_ic_journal = 2131231909;

  public static final int op1_layout2_ic_love = 2131231910;

  public static final int op1_layout2_ic_man = 2131231911;

  public static final int op1_layout2_ic_marry = 2131231912;

  public static final int op1_layout2_ic_nature = 2131231913;

  public static final int op1_layout2_ic_newspaper = 2131231914;

  public static final int op1_layout2_ic_others = 2131231915;

  public static final int op1_layout2_ic_rose = 2131231916;

  public static final int op1_layout2_ic_school = 2131231917;

  public static final int op1_layout2_ic_space = 2131231918;

  public static final int op1_layout2_ic_style = 2131231919;

  public static final int op1_layout2_ic_travel = 2131231920;

  public static final int op1_layout2_ic_wing = 2131231921;

  public static final int op1_layout2_ic_xmas = 2131231922;

  public static final int paint_dripping_from_wall = 2131231924;

  public static final int pibs_ic_toolbar_back = 2131231925;

  public static final int pibs_ic_toolbar_read_all = 2131231926;

  public static final int portrait1 = 2131231981;

  public static final int portrait2 = 2131231982;

  public static final int portrait3 = 2131231983;

  public static final int powerads_icon_close = 2131231984;

  public static final int powerads_rate = 2131231985;

  public static final int powerads_show_more = 2131231986;

  public static final int powerads_top_sug = 2131231987;

  public static final int prepare_load = 2131231989;

  /**
   * Each ratio_ name and its _click twin differ by one, for example 2131231999 and 2131232000
   * here. Between pairs the step varies: ratio_1_2_click at 2131232004 is followed by ratio_2_3 at
   * 2131232007.
   */
  public static final int ratio_16_9 = 2131231999;

  public static final int ratio_16_9_click = 2131232000;

  public static final int ratio_1_1 = 2131232001;

  public static final int ratio_1_1_click = 2131232002;

  public static final int ratio_1_2 = 2131232003;

  public static final int ratio_1_2_click = 2131232004;

  /**
   * The values 2131232005 and 2131232006 between ratio_1_2_click and this field are taken by no
   * field declared here. Gaps of the same kind come before ratio_3_2, ratio_4_3, ratio_5_4 and
   * ratio_9_16.
   */
  public static final int ratio_2_3 = 2131232007;

  public static final int ratio_2_3_click = 2131232008;

  public static final int ratio_3_2 = 2131232011;

  public static final int ratio_3_2_click = 2131232012;

  public static final int ratio_3_4 = 2131232013;

  public static final int ratio_3_4_click = 2131232014;

  public static final int ratio_4_3 = 2131232017;

  public static final int ratio_4_3_click = 2131232018;

  public static final int ratio_4_5 = 2131232019;

  public static final int ratio_4_5_click = 2131232020;

  public static final int ratio_5_4 = 2131232023;

  public static final int ratio_5_4_click = 2131232024;

  public static final int ratio_9_16 = 2131232028;

  public static final int ratio_9_16_click = 2131232029;

  public static final int rgb_1 = 2131232035;

  public static final int ripple = 2131232036;

  public static final int saturation = 2131232051;

  public static final int saturation_selected = 2131232052;

  /**
   * The share_ values are not all adjacent: 2131232091 here, then 2131232093 for share_insta, and
   * later 2131232097 for share_sms after share_messenger at 2131232095.
   */
  public static final int share_fb = 2131232091;

  public static final int share_insta = 2131232093;

  public static final int share_line = 2131232094;

  public static final int share_messenger = 2131232095;

  public static final int share_sms = 2131232097;

  public static final int share_snapchat = 2131232098;

  public static final int share_telegram = 2131232099;

  public static final int share_twiter = 2131232100;

  public static final int share_wechat = 2131232101;

  public static final int share_whatshap = 2131232102;

  public static final int sharpen = 2131232103;

  public static final int sharpen_selected = 2131232104;

  public static final int sky = 2131232111;

  public static final int sky1 = 2131232112;

  public static final int sky2 = 2131232113;

  public static final int spiral1 = 2131232118;

  public static final int spiral2 = 2131232119;

  public static final int spiral3 = 2131232120;

  public static final int splash = 2131232132;

  public static final int splash1 = 2131232133;

  public static final int splash2 = 2131232134;

  public static final int temperature = 2131232173;

  public static final int temperature_selected = 2131232174;

  public static final int test_custom_background = 2131232179;

  public static final int tooltip_frame_dark = 2131232188;

  public static final int tooltip_frame_light = 2131232189;

  public static final int v_flip_white = 2131232226;

  public static final int vignette = 2131232229;

  public static final int vignette_selected = 2131232230;

  /**
   * At 2131232238, larger than any other value in this class, including the numbered ic_ fields.
   */
  public static final int yes = 2131232238;

  /**
   * A blank final with no initializer. The static block must assign it exactly once, or the class
   * does not compile. Because it is not a constant variable, it cannot appear as a switch case
   * label or an annotation element value, unlike the fields above.
   */
  public static final int ic_0;

  public static final int ic_1;

  /**
   * Declared right after ic_1 because the names follow string order, not numeric order. The static
   * block assigns values in that same order, so ic_10 gets 2131231391 while ic_2 gets 2131231401.
   */
  public static final int ic_10;

  public static final int ic_11;

  public static final int ic_12;

  public static final int ic_13;

  public static final int ic_14;

  public static final int ic_15;

  public static final int ic_16;

  public static final int ic_17;

  public static final int ic_18;

  public static final int ic_19;

  public static final int ic_2;

  public static final int ic_20;

  public static final int ic_21;

  public static final int ic_22;

  public static final int ic_23;

  public static final int ic_24;

  public static final int ic_25;

  public static final int ic_26;

  public static final int ic_27;

  public static final int ic_28;

  public static final int ic_29;

  public static final int ic_3;

  public static final int ic_30;

  public static final int ic_31;

  public static final int ic_32;

  public static final int ic_33;

  public static final int ic_34;

  public static final int ic_35;

  public static final int ic_36;

  public static final int ic_37;

  public static final int ic_38;

  /**
   * ic_4 sits between ic_38 and ic_40 by string order, and its value, 2131231422, lies between
   * theirs: 2131231421 and 2131231423.
   */
  public static final int ic_4;

  public static final int ic_40;

  public static final int ic_41;

  public static final int ic_42;

  public static final int ic_43;

  /**
   * Comes straight after ic_43. In the static block it gets 2131231427, one above ic_43's
   * 2131231426, so the values stay consecutive across this step in the names.
   */
  public static final int ic_45;

  public static final int ic_46;

  public static final int ic_5;

  public static final int ic_6;

  public static final int ic_7;

  public static final int ic_8;

  /**
   * The last numbered field. Its value, 2131231433, ends the run, and ic_add_image resumes at
   * 2131231435.
   */
  public static final int ic_9;

  // Assigned at class initialization, so these ids are not inlined as compile-time constants.
  static {
    // Runs once, when the class is initialized. Reading a constant field such as a0b from another
    // class does not trigger this, because that value is already inlined. Reading any numbered ic_
    // field does.
    ic_0 = 2131231389;
    ic_1 = 2131231390;
    // Second in string order after ic_1, so it takes 2131231391, one above ic_1's 2131231390.
    ic_10 = 2131231391;
    ic_11 = 2131231392;
    ic_12 = 2131231393;
    ic_13 = 2131231394;
    ic_14 = 2131231395;
    ic_15 = 2131231396;
    ic_16 = 2131231397;
    ic_17 = 2131231398;
    ic_18 = 2131231399;
    ic_19 = 2131231400;
    // 2131231401 is eleven above ic_1 because ic_10 to ic_19 take the ten values 2131231391 to
    // 2131231400 in between.
    ic_2 = 2131231401;
    ic_20 = 2131231402;
    ic_21 = 2131231403;
    ic_22 = 2131231404;
    ic_23 = 2131231405;
    ic_24 = 2131231406;
    ic_25 = 2131231407;
    ic_26 = 2131231408;
    ic_27 = 2131231409;
    ic_28 = 2131231410;
    ic_29 = 2131231411;
    // 2131231412 follows ic_29 at 2131231411. The ten values from 2131231402 belong to ic_20
    // through ic_29.
    ic_3 = 2131231412;
    ic_30 = 2131231413;
    ic_31 = 2131231414;
    ic_32 = 2131231415;
    ic_33 = 2131231416;
    ic_34 = 2131231417;
    ic_35 = 2131231418;
    ic_36 = 2131231419;
    ic_37 = 2131231420;
    ic_38 = 2131231421;
    // The 45 assignments here take consecutive values from 2131231389 to 2131231433, since
    // 2131231433 − 2131231389 + 1 = 45. Each value is therefore one above the one assigned on the
    // line before.
    ic_4 = 2131231422;
    ic_40 = 2131231423;
    ic_41 = 2131231424;
    ic_42 = 2131231425;
    ic_43 = 2131231426;
    // Gets 2131231427, one above ic_43, so the values stay unbroken at this step in the names.
    ic_45 = 2131231427;
    ic_46 = 2131231428;
    ic_5 = 2131231429;
    ic_6 = 2131231430;
    ic_7 = 2131231431;
    ic_8 = 2131231432;
    // 2131231433 is the highest numbered ic_ value. Assigning ic_9 completes the static block, and
    // every blank final here has then been set once.
    ic_9 = 2131231433;
  }
}
