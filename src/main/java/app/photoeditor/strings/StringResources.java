/*
 * Holds a flat table of named int constants, one per text entry, which other code reads by field
 * name rather than by value. Most fields get their number from an initializer on the declaration,
 * so javac treats them as compile-time constants and copies the number into each class that
 * references them. Thirteen fields are declared blank and get their numbers in the static block at
 * the end. That block runs once, when the class is first initialized. There are no methods and
 * nothing changes after that block, so every field is read-only shared state and no call order
 * matters.
 */
package app.photoeditor.strings;

/**
 * Declared final, so the table can't be extended by subclassing. Every member is static, so code
 * reads entries as StringResources.name and never needs an instance. Going down the declaration
 * order, the numbers climb without repeats, from 2131886088 here to 2131887480 at the last field.
 * Any two fields therefore hold different numbers.
 */
public final class StringResources {
  /**
   * This name is all upper case and sorts ahead of the lowercase names that follow. Its number,
   * 2131886088, is the smallest in the table. Because the initializer is a literal, any caller
   * that uses LOADING gets 2131886088 compiled in; changing the number here only reaches those
   * callers once they are recompiled too.
   */
  public static final int LOADING=2131886088;
  /**
   * The abc_ run holds consecutive numbers, 2131886097 through 2131886123, one per line with no
   * gaps. Inserting a field inside this run would break the one-step sequence unless the later
   * numbers are shifted too.
   */
  public static final int abc_action_bar_home_description=2131886097;
  public static final int abc_action_bar_up_description=2131886098;
  public static final int abc_action_menu_overflow_description=2131886099;
  public static final int abc_action_mode_done=2131886100;
  public static final int abc_activity_chooser_view_see_all=2131886101;
  public static final int abc_activitychooserview_choose_application=2131886102;
  public static final int abc_capital_off=2131886103;
  public static final int abc_capital_on=2131886104;
  public static final int abc_menu_alt_shortcut_label=2131886105;
  public static final int abc_menu_ctrl_shortcut_label=2131886106;
  public static final int abc_menu_delete_shortcut_label=2131886107;
  public static final int abc_menu_enter_shortcut_label=2131886108;
  public static final int abc_menu_function_shortcut_label=2131886109;
  public static final int abc_menu_meta_shortcut_label=2131886110;
  public static final int abc_menu_shift_shortcut_label=2131886111;
  public static final int abc_menu_space_shortcut_label=2131886112;
  public static final int abc_menu_sym_shortcut_label=2131886113;
  public static final int abc_prepend_shortcut_label=2131886114;
  public static final int abc_search_hint=2131886115;
  public static final int abc_searchview_description_clear=2131886116;
  public static final int abc_searchview_description_query=2131886117;
  public static final int abc_searchview_description_search=2131886118;
  public static final int abc_searchview_description_submit=2131886119;
  public static final int abc_searchview_description_voice=2131886120;
  public static final int abc_shareactionprovider_share_with=2131886121;
  public static final int abc_shareactionprovider_share_with_application=2131886122;
  public static final int abc_toolbar_collapse_description=2131886123;
  /**
   * The jump from 2131886123 to 2131886142 leaves nineteen numbers, 2131886124 through 2131886141,
   * that no field in this class holds.
   */
  public static final int admob_app_id=2131886142;
  public static final int allow=2131886168;
  public static final int angle_interval=2131886171;
  public static final int animation=2131886172;
  public static final int app_email_contato=2131886173;
  public static final int app_name=2131886177;
  public static final int app_photo_editor=2131886179;
  public static final int appbar_scrolling_view_behavior=2131886180;
  public static final int base_link_app=2131886195;
  public static final int botao_cancelar=2131886207;
  /**
   * Declared without an initializer, so botao_ok is a blank final and not a constant expression.
   * The static block gives it 2131886208, which sits between botao_cancelar (2131886207) and
   * botao_remover (2131886209). Callers read it at run time, and that read starts class
   * initialization if it hasn't happened yet. It can't serve as a case label in a switch or as an
   * annotation value. javac requires exactly one assignment in the static block.
   */
  public static final int botao_ok;
  public static final int botao_remover=2131886209;
  public static final int botao_salvar=2131886210;
  public static final int bottom=2131886211;
  public static final int bottom_sheet_behavior=2131886234;
  public static final int bottomsheet_action_expand_halfway=2131886235;
  public static final int camera_filter=2131886241;
  public static final int camera_sticker=2131886242;
  public static final int campo_alterar_titulo=2131886243;
  public static final int cancel=2131886244;
  public static final int carousel_layout_manager=2131886246;
  public static final int center_on_top=2131886248;
  public static final int center_scale=2131886249;
  public static final int change_orientation=2131886252;
  public static final int character_counter_content_description=2131886253;
  public static final int character_counter_overflowed_content_description=2131886254;
  public static final int character_counter_pattern=2131886255;
  public static final int chip_text=2131886258;
  public static final int circle_layout_manger=2131886262;
  public static final int circle_scale_layout_manager=2131886263;
  public static final int clear_text_end_icon_content_description=2131886264;
  /**
   * The com_facebook_ run covers 2131886277 through 2131886299 with no gaps, twenty-three numbers
   * for twenty-three fields.
   */
  public static final int com_facebook_device_auth_instructions=2131886277;
  public static final int com_facebook_image_download_unknown_error=2131886278;
  public static final int com_facebook_internet_permission_error_message=2131886279;
  public static final int com_facebook_internet_permission_error_title=2131886280;
  public static final int com_facebook_like_button_liked=2131886281;
  public static final int com_facebook_like_button_not_liked=2131886282;
  public static final int com_facebook_loading=2131886283;
  public static final int com_facebook_loginview_cancel_action=2131886284;
  public static final int com_facebook_loginview_log_in_button=2131886285;
  public static final int com_facebook_loginview_log_in_button_continue=2131886286;
  public static final int com_facebook_loginview_log_in_button_long=2131886287;
  public static final int com_facebook_loginview_log_out_action=2131886288;
  public static final int com_facebook_loginview_log_out_button=2131886289;
  public static final int com_facebook_loginview_logged_in_as=2131886290;
  public static final int com_facebook_loginview_logged_in_using_facebook=2131886291;
  public static final int com_facebook_send_button_text=2131886292;
  public static final int com_facebook_share_button_text=2131886293;
  public static final int com_facebook_smart_device_instructions=2131886294;
  public static final int com_facebook_smart_device_instructions_or=2131886295;
  public static final int com_facebook_smart_login_confirmation_cancel=2131886296;
  public static final int com_facebook_smart_login_confirmation_continue_as=2131886297;
  public static final int com_facebook_smart_login_confirmation_title=2131886298;
  public static final int com_facebook_tooltip_default=2131886299;
  /**
   * The numbers jump here from 2131886300 to config_cor_estabilizacao at 2131886305, so 2131886301
   * through 2131886304 belong to no field.
   */
  public static final int common_google_play_services_unknown_issue=2131886300;
  public static final int config_cor_estabilizacao=2131886305;
  public static final int config_cor_mascara=2131886306;
  public static final int config_cor_seta=2131886307;
  public static final int config_titulo_cores=2131886308;
  public static final int consent_policy_first_part=2131886309;
  public static final int consent_policy_second_part=2131886310;
  public static final int consent_privacy_policy_title=2131886311;
  public static final int consent_term_of_services_title=2131886312;
  /**
   * consent_vieweractivity_retry takes 2131886314, one past the next free number. 2131886313 is
   * held by no field.
   */
  public static final int consent_vieweractivity_retry=2131886314;
  public static final int content_check_remove_ads=2131886315;
  public static final int create_effect=2131886322;
  public static final int default_filedownloader_notification_content=2131886336;
  public static final int default_filedownloader_notification_title=2131886337;
  public static final int deny=2131886352;
  public static final int dialog_cancel=2131886354;
  public static final int dialog_check_premium=2131886355;
  public static final int dialog_check_premium_title_global=2131886356;
  public static final int dialog_default_title=2131886357;
  public static final int dialog_ok=2131886359;
  public static final int distance_to_bottom=2131886369;
  public static final int dont_have_reward=2131886374;
  public static final int download_fail=2131886377;
  /**
   * Another blank final. The static block assigns it 2131886378, which falls between download_fail
   * (2131886377) and downloading (2131886383). As with every field set in that block, it is read
   * at run time rather than inlined into callers.
   */
  public static final int download_file_error;
  public static final int downloading=2131886383;
  public static final int error_connect=2131886392;
  public static final int error_icon_content_description=2131886393;
  public static final int excellent=2131886399;
  public static final int exit_text=2131886403;
  public static final int exposed_dropdown_menu_content_description=2131886443;
  public static final int fab_transformation_scrim_behavior=2131886444;
  public static final int fab_transformation_sheet_behavior=2131886445;
  public static final int facebook_app_id=2131886447;
  public static final int facebook_authority=2131886448;
  public static final int fb_login_protocol_scheme=2131886453;
  /**
   * After fcm_fallback_notification_channel_label at 2131886454, the next field, flip_rotate, is
   * 2131886490, a gap of thirty-five numbers.
   */
  public static final int fcm_fallback_notification_channel_label=2131886454;
  public static final int flip_rotate=2131886490;
  public static final int gallery_layout_manager=2131886500;
  public static final int gravity=2131886517;
  public static final int hide_bottom_view_on_scroll_behavior=2131886541;
  public static final int icon_content_description=2131886580;
  public static final int idProfessional=2131886582;
  /**
   * Blank final, set to 2131886583 in the static block. That puts it just after idProfessional
   * (2131886582) and before item_space (2131886593), matching its place in the name order.
   */
  public static final int images_folder;
  public static final int item_space=2131886593;
  public static final int item_view_role_description=2131886594;
  public static final int later=2131886620;
  public static final int left=2131886623;
  public static final int left_on_top=2131886624;
  public static final int load_image_fail=2131886675;
  public static final int load_image_wait=2131886676;
  public static final int loading_image=2131886679;
  public static final int mail_gostudio=2131886686;
  /**
   * The makebeautys_ run goes from 2131886713 to 2131886745, but 2131886720, 2131886734 and
   * 2131886739 are held by no field. The numbers here are not a simple count from the first entry.
   */
  public static final int makebeautys_body_dialog_save_eraser=2131886713;
  public static final int makebeautys_cancel=2131886714;
  public static final int makebeautys_choice=2131886715;
  public static final int makebeautys_confirm=2131886716;
  public static final int makebeautys_createby=2131886717;
  public static final int makebeautys_delete=2131886718;
  public static final int makebeautys_dodelete=2131886719;
  public static final int makebeautys_eraser_replace=2131886721;
  public static final int makebeautys_eraser_sticker=2131886722;
  public static final int makebeautys_file=2131886723;
  public static final int makebeautys_file_info_canread=2131886724;
  public static final int makebeautys_file_info_canwrite=2131886725;
  public static final int makebeautys_file_info_ishidden=2131886726;
  public static final int makebeautys_file_info_location=2131886727;
  public static final int makebeautys_file_info_modified=2131886728;
  public static final int makebeautys_file_info_size=2131886729;
  public static final int makebeautys_file_not_save_confirm=2131886730;
  public static final int makebeautys_file_size=2131886731;
  public static final int makebeautys_google_link=2131886732;
  public static final int makebeautys_no=2131886733;
  public static final int makebeautys_properties=2131886735;
  public static final int makebeautys_save=2131886736;
  public static final int makebeautys_save_eraser=2131886737;
  public static final int makebeautys_save_quality=2131886738;
  public static final int makebeautys_shigh=2131886740;
  public static final int makebeautys_slow=2131886741;
  public static final int makebeautys_try_it_later=2131886742;
  public static final int makebeautys_type=2131886743;
  public static final int makebeautys_waring=2131886744;
  public static final int makebeautys_yes=2131886745;
  public static final int mascara_maior=2131886747;
  public static final int mascara_menor=2131886748;
  public static final int material_clock_display_divider=2131886749;
  public static final int material_clock_toggle_content_description=2131886750;
  public static final int material_hour_selection=2131886751;
  public static final int material_hour_suffix=2131886752;
  public static final int material_minute_selection=2131886753;
  public static final int material_minute_suffix=2131886754;
  public static final int material_slider_range_end=2131886755;
  public static final int material_slider_range_start=2131886756;
  public static final int material_timepicker_am=2131886757;
  public static final int material_timepicker_clock_mode_description=2131886758;
  public static final int material_timepicker_hour=2131886759;
  public static final int material_timepicker_minute=2131886760;
  public static final int material_timepicker_pm=2131886761;
  public static final int material_timepicker_select_time=2131886762;
  public static final int material_timepicker_text_input_mode_description=2131886763;
  /**
   * max_alpha (2131886764) directly follows material_timepicker_text_input_mode_description
   * (2131886763). Consecutive numbers can cross from one name prefix to another.
   */
  public static final int max_alpha=2131886764;
  public static final int menu_galeria_voltar=2131886765;
  public static final int menu_group_redes=2131886766;
  public static final int menu_item_avaliar=2131886767;
  public static final int menu_item_compartilhar=2131886768;
  public static final int menu_item_facebook=2131886769;
  public static final int menu_item_instagram=2131886770;
  public static final int menu_item_site=2131886771;
  public static final int menu_item_tutorial=2131886772;
  public static final int menu_item_versao_pro=2131886773;
  public static final int menu_item_youtube=2131886774;
  /**
   * The message_ entries hold 2131886776 through 2131886780. 2131886775, just before
   * menu_item_youtube's successor, belongs to no field.
   */
  public static final int message_1=2131886776;
  public static final int message_2=2131886777;
  public static final int message_3=2131886778;
  public static final int message_4=2131886779;
  public static final int message_5=2131886780;
  public static final int messenger_send_button_text=2131886784;
  public static final int min_alpha=2131886785;
  public static final int min_scale=2131886786;
  public static final int move_speed=2131886807;
  public static final int msg_professional_cancel=2131886824;
  public static final int msg_professional_confirm=2131886825;
  public static final int msg_professional_mensagem=2131886826;
  public static final int msg_professional_titulo=2131886827;
  public static final int msg_remover_projeto=2131886828;
  /**
   * The mtrl_ run is fully consecutive, 2131886829 through 2131886863, thirty-five fields with one
   * number each.
   */
  public static final int mtrl_badge_numberless_content_description=2131886829;
  public static final int mtrl_chip_close_icon_content_description=2131886830;
  public static final int mtrl_exceed_max_badge_number_content_description=2131886831;
  public static final int mtrl_exceed_max_badge_number_suffix=2131886832;
  public static final int mtrl_picker_a11y_next_month=2131886833;
  public static final int mtrl_picker_a11y_prev_month=2131886834;
  public static final int mtrl_picker_announce_current_selection=2131886835;
  public static final int mtrl_picker_cancel=2131886836;
  public static final int mtrl_picker_confirm=2131886837;
  public static final int mtrl_picker_date_header_selected=2131886838;
  public static final int mtrl_picker_date_header_title=2131886839;
  public static final int mtrl_picker_date_header_unselected=2131886840;
  public static final int mtrl_picker_day_of_week_column_header=2131886841;
  public static final int mtrl_picker_invalid_format=2131886842;
  public static final int mtrl_picker_invalid_format_example=2131886843;
  public static final int mtrl_picker_invalid_format_use=2131886844;
  public static final int mtrl_picker_invalid_range=2131886845;
  public static final int mtrl_picker_navigate_to_year_description=2131886846;
  public static final int mtrl_picker_out_of_range=2131886847;
  public static final int mtrl_picker_range_header_only_end_selected=2131886848;
  public static final int mtrl_picker_range_header_only_start_selected=2131886849;
  public static final int mtrl_picker_range_header_selected=2131886850;
  public static final int mtrl_picker_range_header_title=2131886851;
  public static final int mtrl_picker_range_header_unselected=2131886852;
  public static final int mtrl_picker_save=2131886853;
  public static final int mtrl_picker_text_input_date_hint=2131886854;
  public static final int mtrl_picker_text_input_date_range_end_hint=2131886855;
  public static final int mtrl_picker_text_input_date_range_start_hint=2131886856;
  public static final int mtrl_picker_text_input_day_abbr=2131886857;
  public static final int mtrl_picker_text_input_month_abbr=2131886858;
  public static final int mtrl_picker_text_input_year_abbr=2131886859;
  public static final int mtrl_picker_toggle_to_calendar_input_mode=2131886860;
  public static final int mtrl_picker_toggle_to_day_selection=2131886861;
  public static final int mtrl_picker_toggle_to_text_input_mode=2131886862;
  public static final int mtrl_picker_toggle_to_year_selection=2131886863;
  public static final int navigation_drawer_close=2131886866;
  public static final int navigation_drawer_open=2131886867;
  public static final int not_good=2131886874;
  public static final int offline_notification_text=2131886881;
  public static final int offline_notification_title=2131886882;
  public static final int offline_opt_in_confirm=2131886883;
  public static final int offline_opt_in_confirmation=2131886884;
  public static final int offline_opt_in_decline=2131886885;
  public static final int offline_opt_in_message=2131886886;
  public static final int offline_opt_in_title=2131886887;
  public static final int password_toggle_content_description=2131886895;
  public static final int path_password_eye=2131886896;
  public static final int path_password_eye_mask_strike_through=2131886897;
  public static final int path_password_eye_mask_visible=2131886898;
  public static final int path_password_strike_through=2131886899;
  /**
   * permissao_texto and permissao_titulo, on this line and the next, are both blank finals. The
   * static block gives them the consecutive numbers 2131886906 and 2131886907, filling the space
   * between path_password_strike_through (2131886899) and powerads_app_price (2131886934).
   */
  public static final int permissao_texto;
  public static final int permissao_titulo;
  public static final int powerads_app_price=2131886934;
  public static final int powerads_app_title=2131886935;
  public static final int powerads_cancel=2131886936;
  public static final int powerads_cmt_share=2131886937;
  public static final int powerads_create_by_googleplay=2131886938;
  public static final int powerads_exit=2131886939;
  public static final int powerads_exit_title=2131886940;
  public static final int powerads_expand=2131886941;
  public static final int powerads_label=2131886942;
  public static final int powerads_link_googleplay=2131886943;
  public static final int powerads_loading=2131886944;
  public static final int powerads_more=2131886945;
  public static final int powerads_share_more=2131886946;
  public static final int powerads_share_to=2131886947;
  public static final int powerads_sponsored=2131886948;
  public static final int powerads_suggest_title=2131886949;
  /**
   * Blank final, assigned 2131886951 in the static block, between powerads_suggest_title
   * (2131886949) and premium (2131886952).
   */
  public static final int preference_file_key;
  public static final int premium=2131886952;
  /**
   * project_folder and project_name, on this line and the next, are blank finals set to 2131886956
   * and 2131886958. The number in between, 2131886957, is held by no field.
   */
  public static final int project_folder;
  public static final int project_name;
  public static final int q5=2131886960;
  public static final int q6=2131886961;
  public static final int q7=2131886962;
  public static final int quite_ok=2131886969;
  public static final int radius=2131886970;
  public static final int rate=2131886971;
  public static final int rate_app_message=2131886975;
  public static final int rate_app_title=2131886976;
  public static final int rate_btn_neg=2131886977;
  public static final int rate_btn_nut=2131886978;
  public static final int rate_btn_pos=2131886979;
  public static final int rate_comment=2131886980;
  public static final int rate_thanks=2131886990;
  /**
   * The trailing underscore is part of this identifier. remove_ad_ (2131886994) is a separate
   * field from txt_remove_ad and txt_remove_ads, with its own number.
   */
  public static final int remove_ad_=2131886994;
  public static final int resolucao_ideal=2131886999;
  public static final int richads_permission_app_settings=2131887000;
  public static final int richads_permission_rationale_allow_sdcard_msg=2131887001;
  public static final int richads_permission_rationale_allow_title=2131887002;
  public static final int richads_permission_setting_msg=2131887003;
  public static final int richads_permission_storage=2131887004;
  public static final int right=2131887005;
  public static final int right_on_top=2131887006;
  public static final int rotate_angle=2131887010;
  public static final int rotate_from_edge=2131887011;
  public static final int rotate_layout_manager=2131887012;
  public static final int s1=2131887013;
  public static final int s2=2131887014;
  public static final int s3=2131887015;
  public static final int s4=2131887016;
  public static final int s5=2131887017;
  public static final int s6=2131887018;
  public static final int s7=2131887019;
  /**
   * In the salvar_ group, salvar_resolucao (2131887020) and salvar_velocidade (2131887022) have
   * initializers. The fields holding 2131887021 and 2131887023 are blank finals set in the static
   * block. Four neighbouring, consecutive numbers therefore differ in kind: only the two with
   * initializers can appear as switch case labels.
   */
  public static final int salvar_resolucao=2131887020;
  /**
   * Blank final, receives 2131887021 from the static block, one past salvar_resolucao.
   */
  public static final int salvar_tempo_segundos;
  public static final int salvar_velocidade=2131887022;
  /**
   * Blank final, receives 2131887023 from the static block. That leaves 2131887024 through
   * 2131887026 held by no field before save_botao_salvar_video.
   */
  public static final int salvar_video_titulo;
  public static final int save_botao_salvar_video=2131887027;
  public static final int save_botao_salvar_video_sem_logo=2131887028;
  public static final int save_msg_compartilhando=2131887030;
  public static final int save_msg_compartilhar=2131887031;
  /**
   * Blank final, set to 2131887032 in the static block, between save_msg_compartilhar (2131887031)
   * and save_msg_propaganda_carregada (2131887033).
   */
  public static final int save_msg_gerando;
  public static final int save_msg_propaganda_carregada=2131887033;
  public static final int save_msg_propaganda_carregando=2131887034;
  public static final int save_msg_propaganda_error=2131887035;
  public static final int save_msg_propaganda_nao_carregada=2131887036;
  public static final int save_msg_retirar_logo_confirm_button=2131887037;
  public static final int save_msg_retirar_logo_texto=2131887038;
  public static final int save_msg_retirar_logo_titulo=2131887039;
  public static final int save_msg_salvo=2131887040;
  public static final int scale_layout_manager=2131887044;
  public static final int search_menu_title=2131887046;
  public static final int select_feedback=2131887048;
  public static final int select_image_have_people=2131887050;
  public static final int setting=2131887061;
  public static final int setting_txt=2131887062;
  public static final int slide_tutorial_ok=2131887113;
  public static final int slide_tutorial_proximo=2131887114;
  public static final int slide_tutorial_pular=2131887115;
  public static final int status_bar_notification_info_overflow=2131887132;
  public static final int submenu_item_redo=2131887150;
  public static final int submenu_item_undo=2131887151;
  public static final int submit=2131887152;
  public static final int suggest_app_name=2131887153;
  public static final int suggest_content=2131887154;
  public static final int suggest_install_now=2131887155;
  public static final int suggest_install_title=2131887156;
  public static final int suggest_later=2131887157;
  public static final int thanks_users=2131887223;
  /**
   * Blank final, assigned 2131887224 in the static block, right after thanks_users (2131887223)
   * and before titulo_invalido (2131887233).
   */
  public static final int the_limit;
  public static final int titulo_invalido=2131887233;
  public static final int toggle_auto_center=2131887235;
  public static final int toggle_bring_center_in_front=2131887236;
  public static final int toggle_infinite=2131887237;
  public static final int toggle_reverse=2131887238;
  public static final int toggle_reverse_rotate=2131887239;
  /**
   * Blank final, set to 2131887241 in the static block. The tools_text_ run that follows is
   * consecutive from 2131887242 to 2131887255, fourteen fields with no gaps.
   */
  public static final int tools_escolha_imagem;
  public static final int tools_text_apagar_mascara=2131887242;
  public static final int tools_text_detalhes=2131887243;
  public static final int tools_text_estabilizar=2131887244;
  /**
   * tools_text_galary (2131887245) and tools_text_galeria (2131887246) are distinct fields with
   * different numbers, so the exact name chosen decides which number a caller gets.
   */
  public static final int tools_text_galary=2131887245;
  public static final int tools_text_galeria=2131887246;
  public static final int tools_text_mascara=2131887247;
  public static final int tools_text_movimento=2131887248;
  public static final int tools_text_novo_projeto=2131887249;
  public static final int tools_text_preview=2131887250;
  public static final int tools_text_save=2131887251;
  public static final int tools_text_select_remove=2131887252;
  public static final int tools_text_sequencia=2131887253;
  public static final int tools_text_setup=2131887254;
  public static final int tools_text_zoom=2131887255;
  public static final int top=2131887257;
  /**
   * The tutorial_slide_ fields alternate texto and titulo entries across the consecutive range
   * 2131887263 through 2131887276. Each texto number is one less than the titulo of the same
   * slide, for example encerramento 2131887263 and 2131887264.
   */
  public static final int tutorial_slide_encerramento_texto=2131887263;
  public static final int tutorial_slide_encerramento_titulo=2131887264;
  public static final int tutorial_slide_estabilizacao_texto=2131887265;
  public static final int tutorial_slide_estabilizacao_titulo=2131887266;
  public static final int tutorial_slide_introducao_texto=2131887267;
  public static final int tutorial_slide_introducao_titulo=2131887268;
  public static final int tutorial_slide_mascara_texto=2131887269;
  public static final int tutorial_slide_mascara_titulo=2131887270;
  public static final int tutorial_slide_movimento_texto=2131887271;
  public static final int tutorial_slide_movimento_titulo=2131887272;
  public static final int tutorial_slide_selecao_texto=2131887273;
  public static final int tutorial_slide_selecao_titulo=2131887274;
  public static final int tutorial_slide_sequencia_texto=2131887275;
  public static final int tutorial_slide_sequencia_titulo=2131887276;
  public static final int txt_3_ngay_dung_thu=2131887280;
  public static final int txt_about_app=2131887282;
  public static final int txt_affter_week=2131887283;
  public static final int txt_affter_year=2131887284;
  public static final int txt_all_rights_reserved=2131887285;
  public static final int txt_analyzing_image=2131887286;
  public static final int txt_bai_bien=2131887287;
  public static final int txt_bao_tri=2131887288;
  public static final int txt_bien_quang_cao=2131887290;
  public static final int txt_bill_forever=2131887291;
  public static final int txt_bill_remove_ads=2131887292;
  public static final int txt_btn_1month=2131887295;
  public static final int txt_btn_1week=2131887296;
  public static final int txt_btn_1year=2131887297;
  public static final int txt_btn_3day=2131887298;
  public static final int txt_btn_forever=2131887299;
  public static final int txt_btn_remove_ads=2131887300;
  public static final int txt_cancle=2131887301;
  public static final int txt_change_save_path=2131887303;
  public static final int txt_congratulation=2131887306;
  public static final int txt_continue=2131887307;
  public static final int txt_copyright_2021=2131887308;
  public static final int txt_dialog_premium_notice=2131887309;
  public static final int txt_do_an=2131887310;
  public static final int txt_dong_vat=2131887311;
  public static final int txt_drawing_image=2131887314;
  public static final int txt_du_lich=2131887317;
  public static final int txt_em_be=2131887320;
  public static final int txt_every_month=2131887321;
  public static final int txt_every_week=2131887322;
  public static final int txt_every_year=2131887323;
  public static final int txt_forever=2131887326;
  public static final int txt_get_pro=2131887329;
  public static final int txt_halloween=2131887330;
  public static final int txt_hoa=2131887331;
  /**
   * This identifier contains a non-ASCII letter, which Java allows in names. Code that references
   * it must use the identical character, and sources must be compiled with an encoding that keeps
   * it intact, or the name won't resolve.
   */
  public static final int txt_hoa_hồng=2131887332;
  public static final int txt_ket_hon=2131887333;
  public static final int txt_khac=2131887334;
  public static final int txt_khong_gian=2131887335;
  public static final int txt_khung=2131887336;
  public static final int txt_love=2131887337;
  public static final int txt_men=2131887338;
  public static final int txt_menu_about=2131887339;
  public static final int txt_menu_feed_back=2131887340;
  public static final int txt_menu_rate=2131887341;
  public static final int txt_menu_setting=2131887342;
  public static final int txt_message_feed_back=2131887343;
  public static final int txt_money_3ngay=2131887346;
  public static final int txt_money_day=2131887347;
  public static final int txt_money_forever=2131887348;
  public static final int txt_money_month=2131887349;
  public static final int txt_money_remove_ads=2131887350;
  public static final int txt_money_week=2131887351;
  public static final int txt_more_app=2131887352;
  public static final int txt_motion_effect=2131887355;
  public static final int txt_mua_thu=2131887356;
  public static final int txt_new_path=2131887357;
  public static final int txt_nghe_thuat=2131887358;
  public static final int txt_noel=2131887360;
  public static final int txt_path_default=2131887362;
  public static final int txt_phim=2131887363;
  public static final int txt_phong_cach=2131887364;
  public static final int txt_photo_editor=2131887365;
  public static final int txt_policy=2131887368;
  /**
   * txt_remove_ad (2131887372) and txt_remove_ads (2131887373) differ only by the final s but hold
   * different numbers.
   */
  public static final int txt_remove_ad=2131887372;
  public static final int txt_remove_ads=2131887373;
  public static final int txt_sach=2131887374;
  public static final int txt_sau_3ngay=2131887375;
  public static final int txt_save=2131887376;
  public static final int txt_save_path=2131887377;
  public static final int txt_school=2131887378;
  public static final int txt_share=2131887380;
  public static final int txt_share_imgae=2131887381;
  public static final int txt_subcription=2131887400;
  public static final int txt_tap_tri=2131887402;
  public static final int txt_term_sevice=2131887403;
  public static final int txt_thay_doi_khung=2131887404;
  public static final int txt_thien_nhien=2131887405;
  public static final int txt_thoi_trang=2131887406;
  public static final int txt_title_setting=2131887407;
  public static final int txt_title_setting_is_pro=2131887408;
  public static final int txt_top_app=2131887409;
  public static final int txt_trai_tim=2131887410;
  public static final int txt_try_now=2131887411;
  public static final int txt_update_app=2131887412;
  public static final int txt_vui_nhon=2131887413;
  public static final int txt_watch_video=2131887414;
  public static final int txt_wing=2131887415;
  public static final int upper_app_name=2131887425;
  public static final int velocidade_lenta=2131887455;
  public static final int velocidade_rapida=2131887456;
  public static final int very_bad=2131887457;
  public static final int very_good=2131887458;
  public static final int wait_btn_text_rewards=2131887462;
  /**
   * z_alignment is the last declared field and holds the largest number in the table, 2131887480.
   */
  public static final int z_alignment=2131887480;

  static {
    // The static block runs once during class initialization. It is the only place the thirteen
    // blank finals get their numbers. javac rejects the class if any of them is left unassigned
    // here or assigned twice. Until the block finishes, a blank field read during a circular
    // initialization would show the default 0.
    botao_ok=2131886208;
    download_file_error=2131886378;
    images_folder=2131886583;
    permissao_texto=2131886906;
    permissao_titulo=2131886907;
    preference_file_key=2131886951;
    // project_folder takes 2131886956, and the next line gives project_name 2131886958, skipping
    // 2131886957.
    project_folder=2131886956;
    project_name=2131886958;
    salvar_tempo_segundos=2131887021;
    salvar_video_titulo=2131887023;
    save_msg_gerando=2131887032;
    // the_limit gets 2131887224, which keeps the climbing order intact next to thanks_users at
    // 2131887223.
    the_limit=2131887224;
    // This is the last assignment and the largest number set in the block, 2131887241. It slots in
    // just below tools_text_apagar_mascara at 2131887242.
    tools_escolha_imagem=2131887241;
  }
}
