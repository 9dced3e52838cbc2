/*
 * Holds named int constants that code elsewhere reads by name, with no methods and no instance
 * state. Most fields are compile-time constants, so javac copies each number into every class that
 * reads it, and a changed value reaches a caller only once that caller is recompiled. The last
 * five fields are blank finals set by the static initializer, so they are read from this class at
 * run time and reading one first initializes the class. In declaration order the initialized
 * fields climb strictly, from 2131886097 to 2131887480, with gaps between some neighbours.
 */
package app.resources4;

/**
 * Final, so it cannot be subclassed, but with no declared constructor Java gives it a public
 * no-argument one, so instances can still be created even though every field is static.
 */
public final class StringResources {

    /**
     * Starts a run of 27 fields whose values go up by exactly one, from 2131886097 here to
     * 2131886123 at abc_toolbar_collapse_description. Each is a constant expression, so a caller's
     * bytecode stores the number itself rather than a reference to this field.
     */
    public static final int abc_action_bar_home_description = 2131886097;

    public static final int abc_action_bar_up_description = 2131886098;

    public static final int abc_action_menu_overflow_description = 2131886099;

    public static final int abc_action_mode_done = 2131886100;

    public static final int abc_activity_chooser_view_see_all = 2131886101;

    public static final int abc_activitychooserview_choose_application = 2131886102;

    /**
     * abc_capital_off is 2131886103 and abc_capital_on is 2131886104. Code that picks one by a
     * flag has to name each field; adding 1 to the first only gives the second because of where
     * they happen to sit, not by any rule this class keeps.
     */
    public static final int abc_capital_off = 2131886103;

    public static final int abc_capital_on = 2131886104;

    public static final int abc_menu_alt_shortcut_label = 2131886105;

    public static final int abc_menu_ctrl_shortcut_label = 2131886106;

    public static final int abc_menu_delete_shortcut_label = 2131886107;

    public static final int abc_menu_enter_shortcut_label = 2131886108;

    public static final int abc_menu_function_shortcut_label = 2131886109;

    public static final int abc_menu_meta_shortcut_label = 2131886110;

    public static final int abc_menu_shift_shortcut_label = 2131886111;

    public static final int abc_menu_space_shortcut_label = 2131886112;

    public static final int abc_menu_sym_shortcut_label = 2131886113;

    public static final int abc_prepend_shortcut_label = 2131886114;

    public static final int abc_search_hint = 2131886115;

    public static final int abc_searchview_description_clear = 2131886116;

    public static final int abc_searchview_description_query = 2131886117;

    public static final int abc_searchview_description_search = 2131886118;

    public static final int abc_searchview_description_submit = 2131886119;

    public static final int abc_searchview_description_voice = 2131886120;

    public static final int abc_shareactionprovider_share_with = 2131886121;

    public static final int abc_shareactionprovider_share_with_application = 2131886122;

    public static final int abc_toolbar_collapse_description = 2131886123;

    /**
     * The value jumps from 2131886123 to 2131886142, a step of 19. The values are not contiguous,
     * so a field's position in this list cannot be turned into its value by counting.
     */
    public static final int admob_app_id = 2131886142;

    /**
     * all (2131886166) and allow (2131886168) differ by two, with 2131886167 held by no field
     * here. Stepping by one from a known value can land on a number that no name in this class
     * carries.
     */
    public static final int all = 2131886166;

    public static final int allow = 2131886168;

    public static final int angle_interval = 2131886171;

    public static final int app_name = 2131886177;

    public static final int app_photo_editor = 2131886179;

    public static final int appbar_scrolling_view_behavior = 2131886180;

    public static final int base_link_app = 2131886195;

    public static final int bottom = 2131886211;

    public static final int bottom_sheet_behavior = 2131886234;

    public static final int bottomsheet_action_expand_halfway = 2131886235;

    public static final int camera_filter = 2131886241;

    public static final int camera_sticker = 2131886242;

    /**
     * cancel holds 2131886244. Other fields ending in cancel, such as hms_cancel (2131886547),
     * makebeautys_cancel (2131886714), mtrl_picker_cancel (2131886836), powerads_cancel
     * (2131886936) and upsdk_cancel (2131887433), each hold a different number. Swapping one name
     * for another changes the value a caller passes.
     */
    public static final int cancel = 2131886244;

    public static final int carousel_layout_manager = 2131886246;

    public static final int center_on_top = 2131886248;

    public static final int center_scale = 2131886249;

    public static final int change_orientation = 2131886252;

    /**
     * The three character_counter_ fields take 2131886253 to 2131886255 in a row. Their
     * consecutive values come from their sorted position, not from a grouping this class enforces.
     */
    public static final int character_counter_content_description = 2131886253;

    public static final int character_counter_overflowed_content_description = 2131886254;

    public static final int character_counter_pattern = 2131886255;

    public static final int chip_text = 2131886258;

    public static final int circle_layout_manger = 2131886262;

    public static final int circle_scale_layout_manager = 2131886263;

    public static final int clear_text_end_icon_content_description = 2131886264;

    public static final int color = 2131886272;

    /**
     * Begins a run going up by one from 2131886277 and continuing without a gap to 2131886301 at
     * common_huawei_services_unknown_issue, 25 values in all. Neighbouring numbers here cross from
     * one name prefix into another.
     */
    public static final int com_facebook_device_auth_instructions = 2131886277;

    public static final int com_facebook_image_download_unknown_error = 2131886278;

    public static final int com_facebook_internet_permission_error_message = 2131886279;

    public static final int com_facebook_internet_permission_error_title = 2131886280;

    public static final int com_facebook_like_button_liked = 2131886281;

    public static final int com_facebook_like_button_not_liked = 2131886282;

    public static final int com_facebook_loading = 2131886283;

    public static final int com_facebook_loginview_cancel_action = 2131886284;

    public static final int com_facebook_loginview_log_in_button = 2131886285;

    public static final int com_facebook_loginview_log_in_button_continue = 2131886286;

    public static final int com_facebook_loginview_log_in_button_long = 2131886287;

    public static final int com_facebook_loginview_log_out_action = 2131886288;

    public static final int com_facebook_loginview_log_out_button = 2131886289;

    public static final int com_facebook_loginview_logged_in_as = 2131886290;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2131886291;

    public static final int com_facebook_send_button_text = 2131886292;

    public static final int com_facebook_share_button_text = 2131886293;

    public static final int com_facebook_smart_device_instructions = 2131886294;

    public static final int com_facebook_smart_device_instructions_or = 2131886295;

    public static final int com_facebook_smart_login_confirmation_cancel = 2131886296;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2131886297;

    public static final int com_facebook_smart_login_confirmation_title = 2131886298;

    public static final int com_facebook_tooltip_default = 2131886299;

    public static final int common_google_play_services_unknown_issue = 2131886300;

    public static final int common_huawei_services_unknown_issue = 2131886301;

    /**
     * The consent_ fields skip 2131886313: 2131886312 is followed directly by 2131886314 at
     * consent_vieweractivity_retry, so the four names before the skip and the one after it are not
     * one even run.
     */
    public static final int consent_policy_first_part = 2131886309;

    public static final int consent_policy_second_part = 2131886310;

    public static final int consent_privacy_policy_title = 2131886311;

    public static final int consent_term_of_services_title = 2131886312;

    public static final int consent_vieweractivity_retry = 2131886314;

    public static final int content_check_remove_ads = 2131886315;

    /**
     * deny (2131886352) comes after content_check_remove_ads (2131886315), a step of 37.
     * Alphabetical neighbours can be far apart in value.
     */
    public static final int deny = 2131886352;

    public static final int dialog_check_premium = 2131886355;

    public static final int dialog_check_premium_title_global = 2131886356;

    public static final int distance_to_bottom = 2131886369;

    public static final int dont_have_reward = 2131886374;

    public static final int download_fail = 2131886377;

    public static final int downloading = 2131886383;

    public static final int error_connect = 2131886392;

    public static final int error_icon_content_description = 2131886393;

    public static final int excellent = 2131886399;

    public static final int exit_text = 2131886403;

    public static final int exposed_dropdown_menu_content_description = 2131886443;

    public static final int fab_transformation_scrim_behavior = 2131886444;

    public static final int fab_transformation_sheet_behavior = 2131886445;

    public static final int facebook_app_id = 2131886447;

    public static final int facebook_authority = 2131886448;

    public static final int fb_login_protocol_scheme = 2131886453;

    public static final int fcm_fallback_notification_channel_label = 2131886454;

    public static final int flip_rotate = 2131886490;

    public static final int gallery_layout_manager = 2131886500;

    public static final int get_data_failed = 2131886505;

    public static final int gravity = 2131886517;

    public static final int hide_bottom_view_on_scroll_behavior = 2131886541;

    /**
     * The hms_ fields fill 21 consecutive values, 2131886543 through 2131886563. hms_abort is the
     * lowest and hms_update_title the highest.
     */
    public static final int hms_abort = 2131886543;

    public static final int hms_abort_message = 2131886544;

    public static final int hms_bindfaildlg_message = 2131886545;

    public static final int hms_bindfaildlg_title = 2131886546;

    public static final int hms_cancel = 2131886547;

    public static final int hms_check_failure = 2131886548;

    public static final int hms_checking = 2131886549;

    public static final int hms_confirm = 2131886550;

    public static final int hms_download_failure = 2131886551;

    public static final int hms_download_no_space = 2131886552;

    public static final int hms_download_retry = 2131886553;

    public static final int hms_downloading_loading = 2131886554;

    public static final int hms_install = 2131886555;

    public static final int hms_install_message = 2131886556;

    public static final int hms_retry = 2131886557;

    public static final int hms_update = 2131886558;

    public static final int hms_update_continue = 2131886559;

    public static final int hms_update_message = 2131886560;

    public static final int hms_update_message_new = 2131886561;

    public static final int hms_update_nettype = 2131886562;

    public static final int hms_update_title = 2131886563;

    public static final int icon_content_description = 2131886580;

    public static final int item_space = 2131886593;

    public static final int item_view_role_description = 2131886594;

    public static final int later = 2131886620;

    public static final int left = 2131886623;

    public static final int left_on_top = 2131886624;

    public static final int loading_image = 2131886679;

    public static final int mail_gostudio = 2131886686;

    public static final int main_core_activity = 2131886694;

    public static final int main_drip_txt = 2131886697;

    public static final int main_motion_txt = 2131886702;

    /**
     * The makebeautys_ fields go up by one from 2131886713 to 2131886719, then skip 2131886720
     * before makebeautys_eraser_replace (2131886721). They skip 2131886734 and 2131886739 later
     * on, so a loop stepping by one over this range meets numbers with no field here.
     */
    public static final int makebeautys_body_dialog_save_eraser = 2131886713;

    public static final int makebeautys_cancel = 2131886714;

    public static final int makebeautys_choice = 2131886715;

    public static final int makebeautys_confirm = 2131886716;

    public static final int makebeautys_createby = 2131886717;

    public static final int makebeautys_delete = 2131886718;

    public static final int makebeautys_dodelete = 2131886719;

    public static final int makebeautys_eraser_replace = 2131886721;

    public static final int makebeautys_eraser_sticker = 2131886722;

    public static final int makebeautys_file = 2131886723;

    public static final int makebeautys_file_info_canread = 2131886724;

    public static final int makebeautys_file_info_canwrite = 2131886725;

    public static final int makebeautys_file_info_ishidden = 2131886726;

    public static final int makebeautys_file_info_location = 2131886727;

    public static final int makebeautys_file_info_modified = 2131886728;

    public static final int makebeautys_file_info_size = 2131886729;

    public static final int makebeautys_file_not_save_confirm = 2131886730;

    public static final int makebeautys_file_size = 2131886731;

    public static final int makebeautys_google_link = 2131886732;

    public static final int makebeautys_no = 2131886733;

    public static final int makebeautys_properties = 2131886735;

    public static final int makebeautys_save = 2131886736;

    public static final int makebeautys_save_eraser = 2131886737;

    public static final int makebeautys_save_quality = 2131886738;

    public static final int makebeautys_shigh = 2131886740;

    public static final int makebeautys_slow = 2131886741;

    public static final int makebeautys_try_it_later = 2131886742;

    public static final int makebeautys_type = 2131886743;

    public static final int makebeautys_waring = 2131886744;

    public static final int makebeautys_yes = 2131886745;

    /**
     * material_clock_display_divider starts a run of 16 values from 2131886749 that ends at
     * max_alpha (2131886764). The run joins two name prefixes without a gap.
     */
    public static final int material_clock_display_divider = 2131886749;

    public static final int material_clock_toggle_content_description = 2131886750;

    public static final int material_hour_selection = 2131886751;

    public static final int material_hour_suffix = 2131886752;

    public static final int material_minute_selection = 2131886753;

    public static final int material_minute_suffix = 2131886754;

    public static final int material_slider_range_end = 2131886755;

    public static final int material_slider_range_start = 2131886756;

    public static final int material_timepicker_am = 2131886757;

    public static final int material_timepicker_clock_mode_description = 2131886758;

    public static final int material_timepicker_hour = 2131886759;

    public static final int material_timepicker_minute = 2131886760;

    public static final int material_timepicker_pm = 2131886761;

    public static final int material_timepicker_select_time = 2131886762;

    public static final int material_timepicker_text_input_mode_description = 2131886763;

    public static final int max_alpha = 2131886764;

    /**
     * message_1 to message_5 hold 2131886776 to 2131886780, so message_n equals 2131886776 + (n -
     * 1) for n from 1 to 5. For example, message_3 is 2131886776 + 2 = 2131886778. The relation
     * comes only from these five declared values.
     */
    public static final int message_1 = 2131886776;

    public static final int message_2 = 2131886777;

    public static final int message_3 = 2131886778;

    public static final int message_4 = 2131886779;

    public static final int message_5 = 2131886780;

    public static final int messenger_send_button_text = 2131886784;

    public static final int min_alpha = 2131886785;

    public static final int min_scale = 2131886786;

    public static final int module_double_exposure_name = 2131886795;

    public static final int move_speed = 2131886807;

    /**
     * The mtrl_ fields form a run of 35 values, 2131886829 through 2131886863, one per field in
     * declaration order.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886829;

    public static final int mtrl_chip_close_icon_content_description = 2131886830;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131886831;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131886832;

    public static final int mtrl_picker_a11y_next_month = 2131886833;

    public static final int mtrl_picker_a11y_prev_month = 2131886834;

    public static final int mtrl_picker_announce_current_selection = 2131886835;

    public static final int mtrl_picker_cancel = 2131886836;

    public static final int mtrl_picker_confirm = 2131886837;

    public static final int mtrl_picker_date_header_selected = 2131886838;

    public static final int mtrl_picker_date_header_title = 2131886839;

    public static final int mtrl_picker_date_header_unselected = 2131886840;

    public static final int mtrl_picker_day_of_week_column_header = 2131886841;

    public static final int mtrl_picker_invalid_format = 2131886842;

    public static final int mtrl_picker_invalid_format_example = 2131886843;

    public static final int mtrl_picker_invalid_format_use = 2131886844;

    public static final int mtrl_picker_invalid_range = 2131886845;

    public static final int mtrl_picker_navigate_to_year_description = 2131886846;

    public static final int mtrl_picker_out_of_range = 2131886847;

    public static final int mtrl_picker_range_header_only_end_selected = 2131886848;

    public static final int mtrl_picker_range_header_only_start_selected = 2131886849;

    public static final int mtrl_picker_range_header_selected = 2131886850;

    public static final int mtrl_picker_range_header_title = 2131886851;

    public static final int mtrl_picker_range_header_unselected = 2131886852;

    public static final int mtrl_picker_save = 2131886853;

    public static final int mtrl_picker_text_input_date_hint = 2131886854;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886855;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886856;

    public static final int mtrl_picker_text_input_day_abbr = 2131886857;

    public static final int mtrl_picker_text_input_month_abbr = 2131886858;

    public static final int mtrl_picker_text_input_year_abbr = 2131886859;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886860;

    public static final int mtrl_picker_toggle_to_day_selection = 2131886861;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886862;

    public static final int mtrl_picker_toggle_to_year_selection = 2131886863;

    public static final int not_good = 2131886874;

    /**
     * offline_notification_text begins eight consecutive values, 2131886881 to 2131886888. The run
     * ends at ok, whose name shares no prefix with the others.
     */
    public static final int offline_notification_text = 2131886881;

    public static final int offline_notification_title = 2131886882;

    public static final int offline_opt_in_confirm = 2131886883;

    public static final int offline_opt_in_confirmation = 2131886884;

    public static final int offline_opt_in_decline = 2131886885;

    public static final int offline_opt_in_message = 2131886886;

    public static final int offline_opt_in_title = 2131886887;

    public static final int ok = 2131886888;

    /**
     * password_toggle_content_description (2131886895) and the four path_password_ fields after it
     * cover 2131886895 to 2131886899 without a gap.
     */
    public static final int password_toggle_content_description = 2131886895;

    public static final int path_password_eye = 2131886896;

    public static final int path_password_eye_mask_strike_through = 2131886897;

    public static final int path_password_eye_mask_visible = 2131886898;

    public static final int path_password_strike_through = 2131886899;

    public static final int people = 2131886903;

    /**
     * people_One and people_Two use capital letters. Java identifiers are case-sensitive, so a
     * reference written as people_one does not compile against this class.
     */
    public static final int people_One = 2131886904;

    public static final int people_Two = 2131886905;

    public static final int please_select_picture = 2131886932;

    /**
     * The powerads_ fields hold 16 consecutive values, 2131886934 through 2131886949. Each is a
     * separate constant, so powerads_cancel and powerads_exit are unrelated numbers despite the
     * shared prefix.
     */
    public static final int powerads_app_price = 2131886934;

    public static final int powerads_app_title = 2131886935;

    public static final int powerads_cancel = 2131886936;

    public static final int powerads_cmt_share = 2131886937;

    public static final int powerads_create_by_googleplay = 2131886938;

    public static final int powerads_exit = 2131886939;

    public static final int powerads_exit_title = 2131886940;

    public static final int powerads_expand = 2131886941;

    public static final int powerads_label = 2131886942;

    public static final int powerads_link_googleplay = 2131886943;

    public static final int powerads_loading = 2131886944;

    public static final int powerads_more = 2131886945;

    public static final int powerads_share_more = 2131886946;

    public static final int powerads_share_to = 2131886947;

    public static final int powerads_sponsored = 2131886948;

    public static final int powerads_suggest_title = 2131886949;

    public static final int premium = 2131886952;

    /**
     * q5, q6 and q7 hold 2131886960, 2131886961 and 2131886962.
     */
    public static final int q5 = 2131886960;

    public static final int q6 = 2131886961;

    public static final int q7 = 2131886962;

    public static final int quite_ok = 2131886969;

    public static final int radius = 2131886970;

    public static final int rate = 2131886971;

    /**
     * The rate_ fields go up by one from 2131886975 to 2131886980 and then jump to 2131886990 at
     * rate_thanks, a step of 10.
     */
    public static final int rate_app_message = 2131886975;

    public static final int rate_app_title = 2131886976;

    public static final int rate_btn_neg = 2131886977;

    public static final int rate_btn_nut = 2131886978;

    public static final int rate_btn_pos = 2131886979;

    public static final int rate_comment = 2131886980;

    public static final int rate_thanks = 2131886990;

    /**
     * remove_ad_ (2131886994), txt_remove_ad (2131887372) and txt_remove_ads (2131887373) are
     * three distinct names with three distinct values. A trailing underscore or s is enough to
     * select a different constant.
     */
    public static final int remove_ad_ = 2131886994;

    public static final int richads_permission_app_settings = 2131887000;

    public static final int richads_permission_rationale_allow_sdcard_msg = 2131887001;

    public static final int richads_permission_rationale_allow_title = 2131887002;

    public static final int richads_permission_setting_msg = 2131887003;

    public static final int richads_permission_storage = 2131887004;

    public static final int right = 2131887005;

    public static final int right_on_top = 2131887006;

    public static final int rotate_angle = 2131887010;

    public static final int rotate_from_edge = 2131887011;

    public static final int rotate_layout_manager = 2131887012;

    /**
     * s1 through s7 hold seven consecutive values, so sN equals 2131887012 + N for N from 1 to 7.
     * For example, s4 is 2131887016.
     */
    public static final int s1 = 2131887013;

    public static final int s2 = 2131887014;

    public static final int s3 = 2131887015;

    public static final int s4 = 2131887016;

    public static final int s5 = 2131887017;

    public static final int s6 = 2131887018;

    public static final int s7 = 2131887019;

    /**
     * scale_layout_manager (2131887044) follows s7 (2131887019) after a step of 25.
     */
    public static final int scale_layout_manager = 2131887044;

    public static final int search_menu_title = 2131887046;

    public static final int select_feedback = 2131887048;

    public static final int select_image_have_people = 2131887050;

    public static final int setting = 2131887061;

    public static final int setting_txt = 2131887062;

    /**
     * status_bar_notification_info_overflow at 2131887132 is followed by submit at 2131887152, a
     * step of 20.
     */
    public static final int status_bar_notification_info_overflow = 2131887132;

    public static final int submit = 2131887152;

    public static final int suggest_app_name = 2131887153;

    public static final int suggest_content = 2131887154;

    public static final int suggest_install_now = 2131887155;

    public static final int suggest_install_title = 2131887156;

    public static final int suggest_later = 2131887157;

    /**
     * The text_ fields are split by the value gaps: text_density to text_drip_accept_title cover
     * 2131887204 to 2131887207, then text_opacity is 2131887213 and text_rotate is 2131887215. The
     * free numbers between them include those given to text_no_color_title and
     * text_toast_no_internet in the static initializer.
     */
    public static final int text_density = 2131887204;

    public static final int text_dialog_neon_massage_downloading = 2131887205;

    public static final int text_dialog_neon_title = 2131887206;

    public static final int text_drip_accept_title = 2131887207;

    public static final int text_opacity = 2131887213;

    public static final int text_rotate = 2131887215;

    public static final int thanks_users = 2131887223;

    /**
     * The five toggle_ fields hold 2131887235 to 2131887239 in a row, and top follows at
     * 2131887257.
     */
    public static final int toggle_auto_center = 2131887235;

    public static final int toggle_bring_center_in_front = 2131887236;

    public static final int toggle_infinite = 2131887237;

    public static final int toggle_reverse = 2131887238;

    public static final int toggle_reverse_rotate = 2131887239;

    public static final int top = 2131887257;

    /**
     * The txt_ fields start at 2131887280 and skip 2131887281 before txt_about_app (2131887282).
     * Their values are sorted but full of gaps, so no txt_ field's value can be worked out from
     * another's.
     */
    public static final int txt_3_ngay_dung_thu = 2131887280;

    public static final int txt_about_app = 2131887282;

    public static final int txt_affter_week = 2131887283;

    public static final int txt_affter_year = 2131887284;

    public static final int txt_all_rights_reserved = 2131887285;

    public static final int txt_analyzing_image = 2131887286;

    public static final int txt_bai_bien = 2131887287;

    public static final int txt_bao_tri = 2131887288;

    public static final int txt_bien_quang_cao = 2131887290;

    public static final int txt_bill_forever = 2131887291;

    public static final int txt_bill_remove_ads = 2131887292;

    public static final int txt_btn_1month = 2131887295;

    public static final int txt_btn_1week = 2131887296;

    public static final int txt_btn_1year = 2131887297;

    public static final int txt_btn_3day = 2131887298;

    public static final int txt_btn_forever = 2131887299;

    public static final int txt_btn_remove_ads = 2131887300;

    public static final int txt_cancle = 2131887301;

    public static final int txt_change_save_path = 2131887303;

    public static final int txt_congratulation = 2131887306;

    public static final int txt_continue = 2131887307;

    public static final int txt_copyright_2021 = 2131887308;

    public static final int txt_dialog_premium_notice = 2131887309;

    public static final int txt_do_an = 2131887310;

    public static final int txt_dong_vat = 2131887311;

    public static final int txt_drawing_image = 2131887314;

    public static final int txt_du_lich = 2131887317;

    public static final int txt_em_be = 2131887320;

    public static final int txt_every_month = 2131887321;

    public static final int txt_every_week = 2131887322;

    public static final int txt_every_year = 2131887323;

    public static final int txt_forever = 2131887326;

    public static final int txt_get_pro = 2131887329;

    public static final int txt_halloween = 2131887330;

    public static final int txt_hoa = 2131887331;

    /**
     * This identifier contains a non-ASCII letter, which Java allows. javac must read the file in
     * the encoding it is stored in; otherwise the letter is decoded differently, and callers that
     * name the field no longer compile against it.
     */
    public static final int txt_hoa_hồng = 2131887332;

    public static final int txt_ket_hon = 2131887333;

    public static final int txt_khac = 2131887334;

    public static final int txt_khong_gian = 2131887335;

    public static final int txt_khung = 2131887336;

    public static final int txt_love = 2131887337;

    public static final int txt_men = 2131887338;

    public static final int txt_menu_about = 2131887339;

    public static final int txt_menu_feed_back = 2131887340;

    public static final int txt_menu_rate = 2131887341;

    public static final int txt_menu_setting = 2131887342;

    public static final int txt_message_feed_back = 2131887343;

    public static final int txt_money_3ngay = 2131887346;

    public static final int txt_money_day = 2131887347;

    public static final int txt_money_forever = 2131887348;

    public static final int txt_money_month = 2131887349;

    public static final int txt_money_remove_ads = 2131887350;

    public static final int txt_money_week = 2131887351;

    public static final int txt_more_app = 2131887352;

    public static final int txt_motion_effect = 2131887355;

    public static final int txt_mua_thu = 2131887356;

    public static final int txt_new_path = 2131887357;

    public static final int txt_nghe_thuat = 2131887358;

    public static final int txt_noel = 2131887360;

    public static final int txt_path_default = 2131887362;

    public static final int txt_phim = 2131887363;

    public static final int txt_phong_cach = 2131887364;

    public static final int txt_photo_editor = 2131887365;

    public static final int txt_policy = 2131887368;

    public static final int txt_remove_ad = 2131887372;

    public static final int txt_remove_ads = 2131887373;

    public static final int txt_sach = 2131887374;

    public static final int txt_sau_3ngay = 2131887375;

    public static final int txt_save = 2131887376;

    public static final int txt_save_path = 2131887377;

    public static final int txt_school = 2131887378;

    public static final int txt_share = 2131887380;

    public static final int txt_share_imgae = 2131887381;

    /**
     * txt_subcription (2131887400) comes after txt_share_imgae (2131887381), a step of 19. The
     * spellings are part of the identifiers, so callers must write them exactly as declared.
     */
    public static final int txt_subcription = 2131887400;

    public static final int txt_tap_tri = 2131887402;

    public static final int txt_term_sevice = 2131887403;

    public static final int txt_thay_doi_khung = 2131887404;

    public static final int txt_thien_nhien = 2131887405;

    public static final int txt_thoi_trang = 2131887406;

    public static final int txt_title_setting = 2131887407;

    public static final int txt_title_setting_is_pro = 2131887408;

    public static final int txt_top_app = 2131887409;

    public static final int txt_trai_tim = 2131887410;

    public static final int txt_try_now = 2131887411;

    public static final int txt_update_app = 2131887412;

    public static final int txt_vui_nhon = 2131887413;

    public static final int txt_watch_video = 2131887414;

    public static final int txt_wing = 2131887415;

    public static final int upper_app_name = 2131887425;

    /**
     * The upsdk_ fields form a run of 25 consecutive values, 2131887426 through 2131887450,
     * directly after upper_app_name at 2131887425.
     */
    public static final int upsdk_app_dl_installing = 2131887426;

    public static final int upsdk_app_download_info_new = 2131887427;

    public static final int upsdk_app_download_installing = 2131887428;

    public static final int upsdk_app_size = 2131887429;

    public static final int upsdk_app_version = 2131887430;

    public static final int upsdk_appstore_install = 2131887431;

    public static final int upsdk_apptouch_store_url = 2131887432;

    public static final int upsdk_cancel = 2131887433;

    public static final int upsdk_checking_update_prompt = 2131887434;

    public static final int upsdk_choice_update = 2131887435;

    public static final int upsdk_connect_server_fail_prompt_toast = 2131887436;

    public static final int upsdk_detail = 2131887437;

    public static final int upsdk_getting_message_fail_prompt_toast = 2131887438;

    public static final int upsdk_no_available_network_prompt_toast = 2131887439;

    public static final int upsdk_ota_app_name = 2131887440;

    public static final int upsdk_ota_cancel = 2131887441;

    public static final int upsdk_ota_force_cancel_new = 2131887442;

    public static final int upsdk_ota_notify_updatebtn = 2131887443;

    public static final int upsdk_ota_title = 2131887444;

    public static final int upsdk_storage_utils = 2131887445;

    public static final int upsdk_store_url = 2131887446;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131887447;

    public static final int upsdk_third_app_dl_install_failed = 2131887448;

    public static final int upsdk_third_app_dl_sure_cancel_download = 2131887449;

    public static final int upsdk_update_check_no_new_version = 2131887450;

    public static final int very_bad = 2131887457;

    public static final int very_good = 2131887458;

    public static final int wait_btn_text_rewards = 2131887462;

    /**
     * z_alignment holds the largest value, 2131887480. Integer.MAX_VALUE minus it is 2147483647 -
     * 2131887480 = 15596167, so the sum of any two values in this class exceeds the int range and
     * wraps to a negative number.
     */
    public static final int z_alignment = 2131887480;

    /**
     * The fields from here on are blank finals with no initializer. The compiler requires each one
     * to be assigned exactly once in the static block, and since they are not constant expressions
     * they cannot serve as case labels in a switch.
     */
    public static final int tab_text_background;

    public static final int tab_text_drip;

    public static final int select_image_double;

    public static final int text_no_color_title;

    public static final int text_toast_no_internet;

    // Assigned at class initialization rather than as compile-time constants
    static {
        // select_image_double gets 2131887049, which lies between select_feedback (2131887048) and
        // select_image_have_people (2131887050). Placed in name order it keeps the values strictly
        // ascending.
        select_image_double = 2131887049;
        // 2131887159 and 2131887160 fall after suggest_later (2131887157) and before text_density
        // (2131887204), and they do not collide with any other field's value.
        tab_text_background = 2131887159;
        tab_text_drip = 2131887160;
        // 2131887211 lies between text_drip_accept_title (2131887207) and text_opacity
        // (2131887213), which matches this name's alphabetical place among the text_ fields.
        text_no_color_title = 2131887211;
        // 2131887222 is one below thanks_users (2131887223) and above text_rotate (2131887215).
        // The order of assignments in this block has no effect on the values, because none of them
        // reads another field.
        text_toast_no_internet = 2131887222;
    }

}
