/*
 * Defines one final class whose only members are public static final int fields, each set to a
 * literal, so the code is a table of named integer constants with no methods, no mutable state and
 * no call order to respect. Other code reads a value by name as EditorIds.someName. Because each
 * initializer is a constant expression, javac copies the number straight into the class that
 * refers to it. Names run roughly in text order, with uppercase-initial names first, and values
 * mostly climb with that order. Neither the order nor the spacing is regular enough to derive one
 * value from another.
 */
package app.editor.ids;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one, but an instance would hold nothing because every field is
 * static. Reading one of these fields does not load or initialize the class at run time, since the
 * language treats a use of a constant variable as its value rather than as a field access.
 */
public final class EditorIds {
	/**
	 * The values sit just below Integer.MAX_VALUE (2147483647), so arithmetic on them overflows
	 * quickly. BOTTOM_END + BOTTOM_END is 4262723586 in true terms, which wraps in int to
	 * -32243710. Code that adds two of these constants, for example to build a combined key, has
	 * to widen to long first to keep the real sum.
	 */
	public static final int BOTTOM_END = 2131361793;

	/**
	 * BOTTOM_START is one above BOTTOM_END (2131361794 against 2131361793), matching the text
	 * order in which END sorts before START. TOP_END/TOP_START, animateToEnd/animateToStart,
	 * jumpToEnd/jumpToStart and autoCompleteToEnd/autoCompleteToStart follow the same pattern, so
	 * a larger value here carries no start-before-end meaning.
	 */
	public static final int BOTTOM_START = 2131361794;

	/**
	 * Blue, Green, Purple, Red and Yellow are not consecutive: 2131361795, 2131361814, 2131361819,
	 * 2131361820 and 2131361828. Code that turns these names into list positions needs an explicit
	 * switch or map. Subtracting Blue gives uneven steps: Green - Blue is 19 while Red - Purple is
	 * 1.
	 */
	public static final int Blue = 2131361795;

	/**
	 * Java names are case-sensitive, so BrushSizeLayout (2131361796), brushSize (2131362055) and
	 * brushSizeImageView (2131362056) are three separate constants. All are plain int, so passing
	 * one where another was meant compiles and runs without any error. Only the spelling at the
	 * call site tells them apart.
	 */
	public static final int BrushSizeLayout = 2131361796;

	public static final int BtnClearAll = 2131361797;

	public static final int BtnQuickBrush = 2131361798;

	/**
	 * The fields whose names contain redo hold unrelated values: BtnRedo 2131361799, action_redo
	 * 2131361885, imgRedo 2131362677, img_redo 2131362768, img_redo_main 2131362769 and redo
	 * 2131363282. A lookup keyed on one of them never matches the others.
	 */
	public static final int BtnRedo = 2131361799;

	public static final int BtnSave = 2131361800;

	/**
	 * The undo names form a parallel set with equally scattered values: BtnUndo 2131361801,
	 * action_undo 2131361889, imgUndo 2131362690, img_undo 2131362795, img_undo_main 2131362796
	 * and undo 2131363839. A comparison with == against the wrong spelling silently fails rather
	 * than raising an error.
	 */
	public static final int BtnUndo = 2131361801;

	public static final int BtnZoomMinus = 2131361802;

	public static final int BtnZoomPlus = 2131361803;

	/**
	 * CW270 (2131361805) comes before CW90 (2131361806) and is smaller. The names sort as text,
	 * where the character 2 precedes 9, so the digits inside a name say nothing about the size of
	 * its value.
	 */
	public static final int CW270 = 2131361805;

	public static final int CW90 = 2131361806;

	/**
	 * The values have gaps. After CW90 at 2131361806 the next value is CropOverlayView at
	 * 2131361809, and BtnZoomPlus at 2131361803 is followed by CW270 at 2131361805. Adding one to
	 * a field's value therefore does not reliably give another field.
	 */
	public static final int CropOverlayView = 2131361809;

	/**
	 * CropProgressBar (2131361810), crop_progress_bar (2131362343) and crop_progress_bar1
	 * (2131362344) differ only in case, underscores and a trailing digit, yet hold three distinct
	 * values. Only the last two are adjacent.
	 */
	public static final int CropProgressBar = 2131361810;

	public static final int CvMain = 2131361811;

	public static final int Developer_Title = 2131361812;

	public static final int Green = 2131361814;

	/**
	 * ImageView_image (2131361815) is distinct from image (2131362637), imageView (2131362642),
	 * imageView1 (2131362643) and view_image (2131363857). The leading capital puts
	 * ImageView_image in the uppercase group near the start, far from the lowercase names with the
	 * same words.
	 */
	public static final int ImageView_image = 2131361815;

	/**
	 * LayoutBotoesSave (2131361816), layoutSave (2131362876), layout_save_btn (2131362892) and
	 * transition_layout_save (2131363709) share words but not values. Choose among them by exact
	 * spelling, not by meaning.
	 */
	public static final int LayoutBotoesSave = 2131361816;

	/**
	 * NO_DEBUG is 2131361818 and SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131361822 to
	 * 2131361824 in a row. None of these is a power of two, so they do not work as bit flags. A
	 * range test such as value >= SHOW_PATH would also accept SHOW_PROGRESS and later fields like
	 * TOP_END (2131361826); test them with == only.
	 */
	public static final int NO_DEBUG = 2131361818;

	public static final int Purple = 2131361819;

	public static final int Red = 2131361820;

	public static final int SHOW_ALL = 2131361822;

	public static final int SHOW_PATH = 2131361823;

	public static final int SHOW_PROGRESS = 2131361824;

	/**
	 * TOP_END (2131361826) and top (2131363696) differ only in case and suffix, and end
	 * (2131362425) is unrelated to either. Case alone separates the uppercase group from the
	 * lowercase one.
	 */
	public static final int TOP_END = 2131361826;

	public static final int TOP_START = 2131361827;

	public static final int Yellow = 2131361828;

	/**
	 * The uppercase-initial names end here with ZoomSizeLayout at 2131361829, and the lowercase
	 * names begin with abc at 2131361830. In text order uppercase letters precede lowercase ones,
	 * so zoomSizeImageView, with almost the same stem, sits at the far end with 2131363925.
	 */
	public static final int ZoomSizeLayout = 2131361829;

	/**
	 * Code that finds a constant by name through reflection can call EditorIds.class.getField with
	 * the exact, case-sensitive name. The array returned by getFields has no guaranteed order, so
	 * an index into it cannot stand in for a name or a value.
	 */
	public static final int abc = 2131361830;

	public static final int accelerate = 2131361831;

	public static final int accessibility_action_clickable_span = 2131361832;

	/**
	 * The thirty-two accessibility_custom_action_N fields fill 2131361833 to 2131361864 without a
	 * gap, but in text order of N: _0, _1, _10 through _19, _2, _20 and so on. _0 + 2 gives
	 * 2131361835, which is _10, while _2 is 2131361845. Mapping N to a field needs an explicit
	 * table or switch.
	 */
	public static final int accessibility_custom_action_0 = 2131361833;

	public static final int accessibility_custom_action_1 = 2131361834;

	public static final int accessibility_custom_action_10 = 2131361835;

	public static final int accessibility_custom_action_11 = 2131361836;

	public static final int accessibility_custom_action_12 = 2131361837;

	public static final int accessibility_custom_action_13 = 2131361838;

	public static final int accessibility_custom_action_14 = 2131361839;

	public static final int accessibility_custom_action_15 = 2131361840;

	public static final int accessibility_custom_action_16 = 2131361841;

	public static final int accessibility_custom_action_17 = 2131361842;

	public static final int accessibility_custom_action_18 = 2131361843;

	public static final int accessibility_custom_action_19 = 2131361844;

	public static final int accessibility_custom_action_2 = 2131361845;

	public static final int accessibility_custom_action_20 = 2131361846;

	public static final int accessibility_custom_action_21 = 2131361847;

	public static final int accessibility_custom_action_22 = 2131361848;

	public static final int accessibility_custom_action_23 = 2131361849;

	public static final int accessibility_custom_action_24 = 2131361850;

	public static final int accessibility_custom_action_25 = 2131361851;

	public static final int accessibility_custom_action_26 = 2131361852;

	public static final int accessibility_custom_action_27 = 2131361853;

	public static final int accessibility_custom_action_28 = 2131361854;

	public static final int accessibility_custom_action_29 = 2131361855;

	public static final int accessibility_custom_action_3 = 2131361856;

	public static final int accessibility_custom_action_30 = 2131361857;

	public static final int accessibility_custom_action_31 = 2131361858;

	public static final int accessibility_custom_action_4 = 2131361859;

	public static final int accessibility_custom_action_5 = 2131361860;

	public static final int accessibility_custom_action_6 = 2131361861;

	public static final int accessibility_custom_action_7 = 2131361862;

	public static final int accessibility_custom_action_8 = 2131361863;

	public static final int accessibility_custom_action_9 = 2131361864;

	/**
	 * Because every field is a compile-time constant, any of them can serve as a case label in a
	 * switch. Two labels with the same value in one switch fail to compile. action (2131361865)
	 * and action0 (2131361866) differ by one character and by one in value, so such a switch needs
	 * care in spelling rather than in numbers.
	 */
	public static final int action = 2131361865;

	public static final int action0 = 2131361866;

	public static final int action_accept = 2131361867;

	public static final int action_bar = 2131361868;

	public static final int action_bar_activity_content = 2131361869;

	public static final int action_bar_container = 2131361870;

	public static final int action_bar_root = 2131361871;

	public static final int action_bar_spinner = 2131361872;

	public static final int action_bar_subtitle = 2131361873;

	public static final int action_bar_title = 2131361874;

	public static final int action_container = 2131361875;

	public static final int action_context_bar = 2131361876;

	public static final int action_divider = 2131361877;

	public static final int action_image = 2131361878;

	public static final int action_menu_divider = 2131361879;

	public static final int action_menu_presenter = 2131361880;

	public static final int action_mode_bar = 2131361881;

	public static final int action_mode_bar_stub = 2131361882;

	public static final int action_mode_close_button = 2131361883;

	public static final int action_preview = 2131361884;

	public static final int action_redo = 2131361885;

	public static final int action_save = 2131361886;

	public static final int action_settings = 2131361887;

	public static final int action_text = 2131361888;

	public static final int action_undo = 2131361889;

	public static final int actions = 2131361890;

	/**
	 * activitylayout is declared before activity_chooser_view_content but holds the larger value,
	 * 2131361893 against 2131361892. Declaration order in this class is not value order, so sort
	 * by value explicitly where a numeric order matters.
	 */
	public static final int activitylayout = 2131361893;

	public static final int activity_chooser_view_content = 2131361892;

	public static final int ad_center_layout = 2131361894;

	public static final int ad_panel = 2131361895;

	public static final int addNewSticker = 2131361898;

	public static final int addNewStickerLightRay = 2131361899;

	public static final int addNewStickerTatoo = 2131361900;

	public static final int addNewText = 2131361901;

	/**
	 * add is declared after the addNew fields yet has the smallest value of the group, 2131361897.
	 * It is one below addNewSticker (2131361898), and the group then climbs through addNewText
	 * (2131361901) to add_btn (2131361902).
	 */
	public static final int add = 2131361897;

	public static final int add_btn = 2131361902;

	public static final int add_text_edit_text = 2131361903;

	public static final int add_text_toolbar = 2131361904;

	public static final int addedPanel = 2131361905;

	public static final int adjustControl = 2131361906;

	public static final int adjustLayout = 2131361907;

	public static final int adjustLightRayLevel = 2131361909;

	/**
	 * adjustLevel (2131361908) is declared after adjustLightRayLevel (2131361909) and is one
	 * smaller, another place where source order and value order disagree. adjustControl
	 * (2131361906) and adjustLayout (2131361907) sit just before them.
	 */
	public static final int adjustLevel = 2131361908;

	public static final int adview = 2131361919;

	public static final int alertTitle = 2131361920;

	public static final int aligned = 2131361921;

	public static final int allsize_textview = 2131361923;

	public static final int always = 2131361925;

	/**
	 * The thirteen ambilwarna_ fields take 2131361926 through 2131361938 with no gap, in text
	 * order of their suffixes. ambilwarna_newColor (2131361930) is therefore below
	 * ambilwarna_oldColor (2131361931).
	 */
	public static final int ambilwarna_alphaCheckered = 2131361926;

	public static final int ambilwarna_alphaCursor = 2131361927;

	public static final int ambilwarna_cursor = 2131361928;

	public static final int ambilwarna_dialogView = 2131361929;

	public static final int ambilwarna_newColor = 2131361930;

	public static final int ambilwarna_oldColor = 2131361931;

	public static final int ambilwarna_overlay = 2131361932;

	public static final int ambilwarna_pref_widget_box = 2131361933;

	public static final int ambilwarna_state = 2131361934;

	public static final int ambilwarna_target = 2131361935;

	public static final int ambilwarna_viewContainer = 2131361936;

	public static final int ambilwarna_viewHue = 2131361937;

	public static final int ambilwarna_viewSatBri = 2131361938;

	public static final int android = 2131361939;

	public static final int animateToEnd = 2131361940;

	public static final int animateToStart = 2131361941;

	public static final int animation_view = 2131361942;

	public static final int appBarLayoutGaleria = 2131361943;

	public static final int app_logo_txt = 2131361944;

	public static final int app_toolbar_back = 2131361945;

	public static final int app_toolbar_select = 2131361946;

	public static final int app_toolbar_text = 2131361947;

	public static final int apple = 2131361948;

	public static final int apple_logo = 2131361949;

	public static final int appsize_textview = 2131361950;

	/**
	 * Two naming styles sit side by side here: arrowBackgroundColor (2131361951) and
	 * arrowBackgroundColorDown (2131361952), then arrow_color (2131361953) and arrow_color_down
	 * (2131361954). Each of the four is a separate constant, so the camelCase and underscore forms
	 * cannot be swapped for each other.
	 */
	public static final int arrowBackgroundColor = 2131361951;

	public static final int arrowBackgroundColorDown = 2131361952;

	public static final int arrow_color = 2131361953;

	public static final int arrow_color_down = 2131361954;

	public static final int arrow_text_texture = 2131361955;

	public static final int asConfigured = 2131361956;

	public static final int aspect_ratio_preview = 2131361957;

	public static final int async = 2131361958;

	public static final int auto = 2131361959;

	public static final int autoComplete = 2131361960;

	public static final int autoCompleteToEnd = 2131361961;

	public static final int autoCompleteToStart = 2131361962;

	public static final int automatic = 2131361966;

	public static final int back = 2131361967;

	public static final int back_colage = 2131361968;

	public static final int back_control_filter = 2131361969;

	public static final int back_font = 2131361970;

	public static final int back_main_app = 2131361971;

	/**
	 * The background family spreads across the whole range. background is 2131361973,
	 * img_background 2131362702, layoutBackground 2131362868, ll_background 2131362936,
	 * lv_background 2131362990, rl_background 2131363314 and rv_background 2131363394. The prefix
	 * is part of the name, and a different prefix means a different value.
	 */
	public static final int background = 2131361973;

	public static final int backgroundBorderRadius = 2131361974;

	public static final int backgroundColorCarousel = 2131361975;

	public static final int backgroundFullScreen = 2131361976;

	public static final int backgroundHeight = 2131361977;

	public static final int backgroundList = 2131361978;

	public static final int backgroundTransparent = 2131361979;

	public static final int backgroundView = 2131361980;

	public static final int backgroundWidth = 2131361981;

	public static final int bannerAdContainer = 2131361982;

	public static final int bannerArcView = 2131361983;

	/**
	 * bannerContainer (2131361984) and banner_container (2131361988) are four apart, with
	 * bannerAdContainer (2131361982) nearby. The underscore is the only difference between the
	 * first two names.
	 */
	public static final int bannerContainer = 2131361984;

	public static final int bannerDefaultImage = 2131361985;

	public static final int bannerTitle = 2131361986;

	public static final int bannerViewPager = 2131361987;

	public static final int banner_container = 2131361988;

	public static final int banner_touch_retouch = 2131361989;

	public static final int barrier = 2131361990;

	public static final int baseline = 2131361991;

	public static final int battery = 2131361992;

	public static final int beaker = 2131361994;

	public static final int beginning = 2131361996;

	public static final int bell = 2131361997;

	public static final int bevel = 2131361998;

	public static final int bg_icon_image = 2131362003;

	public static final int bg_image = 2131362005;

	public static final int bg_item_layout = 2131362007;

	public static final int blocking = 2131362015;

	public static final int blurNumber = 2131362016;

	public static final int blurView = 2131362017;

	public static final int bold = 2131362018;

	public static final int boobs = 2131362019;

	public static final int bookmark = 2131362020;

	public static final int border = 2131362021;

	/**
	 * bottom (2131362023), bottomLayout (2131362026) and layoutBottom (2131362869) are three
	 * constants. Reordering the words in a name selects a different value, in this case more than
	 * 800 apart.
	 */
	public static final int bottom = 2131362023;

	public static final int bottomContainer = 2131362024;

	public static final int bottomItemIcon = 2131362025;

	public static final int bottomLayout = 2131362026;

	public static final int bottomView = 2131362027;

	public static final int bottom_separator = 2131362029;

	/**
	 * Direction names come in both styles with distinct values. bottom_to_top is 2131362030 and
	 * top_to_bottom 2131363702. left_to_right is 2131362900 and leftToRight 2131362899, and
	 * right_to_left is 2131363305 and rightToLeft 2131363302.
	 */
	public static final int bottom_to_top = 2131362030;

	public static final int bottombar = 2131362031;

	public static final int bottomrl = 2131362037;

	public static final int bottomsheet = 2131362038;

	public static final int bounce = 2131362044;

	public static final int bowl = 2131362045;

	public static final int box_count = 2131362046;

	public static final int browser_actions_header_text = 2131362047;

	public static final int browser_actions_menu_item_icon = 2131362048;

	public static final int browser_actions_menu_item_text = 2131362049;

	public static final int browser_actions_menu_items = 2131362050;

	public static final int browser_actions_menu_view = 2131362051;

	public static final int brushIntensity = 2131362052;

	public static final int brushLayout = 2131362053;

	public static final int brushMenu = 2131362054;

	public static final int brushSize = 2131362055;

	public static final int brushSizeImageView = 2131362056;

	public static final int brush_blur = 2131362057;

	public static final int brush_magic = 2131362058;

	public static final int btApagarMascara = 2131362059;

	public static final int btDelete = 2131362060;

	public static final int btEffect = 2131362061;

	public static final int btEstabilizar = 2131362062;

	public static final int btMask = 2131362063;

	public static final int btMovSequence = 2131362064;

	public static final int btMovimento = 2131362065;

	public static final int btPlayPause = 2131362066;

	public static final int btSalvar = 2131362067;

	public static final int btSalvarSemLogo = 2131362068;

	public static final int btSelect = 2131362069;

	public static final int btSticker = 2131362070;

	public static final int btZoom = 2131362071;

	/**
	 * btDelete (2131362060), btnDelete (2131362074), delete (2131362363) and item_delete
	 * (2131362820) are separate constants. btDelete and btnDelete differ by one letter and by 14
	 * in value.
	 */
	public static final int btnDelete = 2131362074;

	public static final int btnDone = 2131362075;

	public static final int btnSort = 2131362076;

	public static final int btn_back = 2131362079;

	/**
	 * The cancel names hold unrelated values: btn_cancel 2131362083, buttonCancel 2131362181,
	 * cancel 2131362215, cancel_button 2131362218 and tv_cancel 2131363735. Equality with one of
	 * them does not cover the others.
	 */
	public static final int btn_cancel = 2131362083;

	public static final int btn_cancel_save = 2131362084;

	public static final int btn_continue = 2131362088;

	public static final int btn_download_font = 2131362100;

	public static final int btn_download_progress = 2131362101;

	public static final int btn_more_font = 2131362115;

	public static final int btn_no = 2131362116;

	/**
	 * The ok names are likewise distinct: btn_ok 2131362117, buttonOk 2131362185, ok 2131363140
	 * and tv_ok 2131363767. A check written against one of them ignores the rest.
	 */
	public static final int btn_ok = 2131362117;

	public static final int btn_save_image = 2131362129;

	public static final int btn_save_jpg = 2131362130;

	public static final int btn_save_light_rays = 2131362131;

	public static final int btn_save_png = 2131362134;

	public static final int btn_save_replace_origin = 2131362135;

	public static final int btn_save_sticker = 2131362136;

	public static final int btn_set_product_wallpaper = 2131362139;

	public static final int btn_share = 2131362144;

	public static final int btn_share_defaul_message = 2131362146;

	public static final int btn_share_instagram = 2131362147;

	public static final int btn_share_line = 2131362148;

	public static final int btn_share_more = 2131362149;

	public static final int btn_share_snapchat = 2131362150;

	public static final int btn_share_telegram = 2131362151;

	public static final int btn_share_to_fbwall = 2131362152;

	public static final int btn_share_to_mess = 2131362153;

	public static final int btn_share_twiter = 2131362154;

	public static final int btn_share_wechat = 2131362155;

	public static final int btn_share_whatshap = 2131362156;

	public static final int btn_view_properties = 2131362162;

	public static final int btn_view_store = 2131362163;

	public static final int butt = 2131362177;

	public static final int button = 2131362178;

	public static final int buttonAdjustmentLabel = 2131362179;

	public static final int buttonBlur = 2131362180;

	public static final int buttonCancel = 2131362181;

	public static final int buttonFX = 2131362182;

	public static final int buttonFrame = 2131362183;

	public static final int buttonLight = 2131362184;

	public static final int buttonOk = 2131362185;

	public static final int buttonPanel = 2131362186;

	public static final int buttonReset = 2131362187;

	public static final int buttonTexture = 2131362188;

	public static final int button_apply_filter = 2131362189;

	public static final int button_cancel_filter = 2131362190;

	public static final int button_dummy = 2131362191;

	/**
	 * button_m1 through button_m15 fill 2131362192 to 2131362206 in text order: m1, m10 to m15,
	 * then m2 to m9. button_m1 + 1 is 2131362193, which is button_m10, while button_m2 is
	 * 2131362199. The number in the name cannot be used as an offset.
	 */
	public static final int button_m1 = 2131362192;

	public static final int button_m10 = 2131362193;

	public static final int button_m11 = 2131362194;

	public static final int button_m12 = 2131362195;

	public static final int button_m13 = 2131362196;

	public static final int button_m14 = 2131362197;

	public static final int button_m15 = 2131362198;

	public static final int button_m2 = 2131362199;

	public static final int button_m3 = 2131362200;

	public static final int button_m4 = 2131362201;

	public static final int button_m5 = 2131362202;

	public static final int button_m6 = 2131362203;

	public static final int button_m7 = 2131362204;

	public static final int button_m8 = 2131362205;

	public static final int button_m9 = 2131362206;

	public static final int button_mirror = 2131362207;

	public static final int button_mirror_3d = 2131362208;

	public static final int button_mirror_effect = 2131362209;

	public static final int button_mirror_frame = 2131362210;

	public static final int button_mirror_ratio = 2131362211;

	public static final int button_save_mirror_image = 2131362213;

	public static final int cancel = 2131362215;

	public static final int cancel_action = 2131362216;

	public static final int cancel_bg = 2131362217;

	public static final int cancel_button = 2131362218;

	public static final int cancel_imageview = 2131362219;

	public static final int carouselBackgroundColor = 2131362220;

	/**
	 * center (2131362221), centerCrop (2131362222) and centerInside (2131362223) are consecutive.
	 * centeriv follows at 2131362226 after a gap of three, so the run does not extend to it.
	 */
	public static final int center = 2131362221;

	public static final int centerCrop = 2131362222;

	public static final int centerInside = 2131362223;

	public static final int centeriv = 2131362226;

	public static final int centerll = 2131362227;

	public static final int centertv = 2131362228;

	public static final int chain = 2131362229;

	public static final int changeAlign = 2131362231;

	public static final int changeBackgroundLayout = 2131362232;

	public static final int changeColor = 2131362233;

	public static final int changeColorLayout = 2131362234;

	public static final int changeFont = 2131362235;

	public static final int changeLayoutLayout = 2131362236;

	public static final int change_border = 2131362237;

	public static final int change_font_layout = 2131362238;

	public static final int checkbox = 2131362239;

	public static final int checked = 2131362240;

	public static final int chip = 2131362241;

	public static final int chip1 = 2131362242;

	public static final int chip2 = 2131362243;

	public static final int chip3 = 2131362244;

	public static final int chip_group = 2131362245;

	public static final int chipads_btn_skip_ad = 2131362246;

	public static final int chipads_iv_app_name = 2131362247;

	public static final int chipads_iv_logo = 2131362248;

	public static final int chipads_layout_policy = 2131362249;

	public static final int chipads_splash_view = 2131362250;

	public static final int chipads_text_policy = 2131362251;

	public static final int chipads_view_start = 2131362252;

	public static final int chronometer = 2131362253;

	public static final int circle = 2131362254;

	public static final int circleIndicator = 2131362255;

	public static final int circle_center = 2131362257;

	public static final int circle_square = 2131362258;

	public static final int clMain = 2131362259;

	public static final int clView = 2131362260;

	public static final int clamp = 2131362261;

	public static final int clear_text = 2131362262;

	public static final int click = 2131362263;

	public static final int clockwise = 2131362266;

	public static final int closeScreen = 2131362267;

	public static final int cloud = 2131362269;

	public static final int coffee_mug = 2131362270;

	public static final int collapseActionView = 2131362274;

	public static final int color = 2131362275;

	/**
	 * color1 to color5 are unevenly spaced: 2131362276, 2131362278, 2131362280, 2131362281 and
	 * 2131362282. color2 - color1 is 2 but color4 - color3 is 1, so a formula such as color1 + 2 *
	 * (n - 1) would fail from color4 on.
	 */
	public static final int color1 = 2131362276;

	public static final int color2 = 2131362278;

	public static final int color3 = 2131362280;

	public static final int color4 = 2131362281;

	public static final int color5 = 2131362282;

	public static final int colorCarousel = 2131362283;

	public static final int colorHex = 2131362284;

	public static final int colorHorizontal = 2131362285;

	public static final int colorIndicator = 2131362286;

	public static final int colorList = 2131362287;

	public static final int colorPicker = 2131362288;

	/**
	 * colorPicker (2131362288) and colorPickerView (2131362289) are adjacent. color_picker_view
	 * (2131362293) differs from colorPickerView only in underscores and case, yet lies four
	 * higher, with colorView (2131362291) in between.
	 */
	public static final int colorPickerView = 2131362289;

	public static final int colorSlider = 2131362290;

	public static final int colorView = 2131362291;

	public static final int color_icon = 2131362292;

	public static final int color_picker_view = 2131362293;

	public static final int com_facebook_body_frame = 2131362295;

	public static final int com_facebook_button_xout = 2131362296;

	public static final int com_facebook_device_auth_instructions = 2131362297;

	public static final int com_facebook_fragment_container = 2131362298;

	public static final int com_facebook_login_fragment_progress_bar = 2131362299;

	public static final int com_facebook_smart_instructions_0 = 2131362300;

	public static final int com_facebook_smart_instructions_or = 2131362301;

	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362302;

	public static final int com_facebook_tooltip_bubble_view_text_body = 2131362303;

	public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362304;

	public static final int compare = 2131362305;

	public static final int compareAdjust = 2131362306;

	public static final int compareFilter = 2131362307;

	public static final int compareOverlay = 2131362308;

	public static final int confirmToolbar = 2131362309;

	public static final int confirm_button = 2131362310;

	public static final int confirmation_code = 2131362311;

	public static final int constraintLayout = 2131362312;

	public static final int container = 2131362313;

	public static final int conteneur = 2131362314;

	public static final int content = 2131362315;

	public static final int contentPanel = 2131362316;

	public static final int content_layout = 2131362317;

	public static final int content_text = 2131362318;

	public static final int content_textview = 2131362319;

	public static final int contiguous = 2131362320;

	public static final int contrast = 2131362321;

	public static final int contrast_sticker = 2131362322;

	public static final int control = 2131362323;

	public static final int control_area = 2131362324;

	public static final int control_area1 = 2131362325;

	public static final int control_container = 2131362326;

	public static final int controls_shadow = 2131362327;

	public static final int controls_wrapper = 2131362328;

	public static final int coordinator = 2131362329;

	public static final int cos = 2131362330;

	public static final int counterclockwise = 2131362331;

	public static final int countrl = 2131362332;

	public static final int countsc = 2131362333;

	public static final int cropImageView = 2131362334;

	public static final int crop_image_menu_crop = 2131362335;

	public static final int crop_image_menu_flip = 2131362336;

	public static final int crop_image_menu_flip_horizontally = 2131362337;

	public static final int crop_image_menu_flip_vertically = 2131362338;

	public static final int crop_image_menu_rotate_left = 2131362339;

	public static final int crop_image_menu_rotate_right = 2131362340;

	public static final int crop_progress_bar = 2131362343;

	public static final int crop_progress_bar1 = 2131362344;

	public static final int crop_view = 2131362345;

	public static final int cross = 2131362347;

	public static final int custom = 2131362348;

	public static final int customPanel = 2131362349;

	public static final int customView = 2131362350;

	public static final int custom_image = 2131362351;

	public static final int custom_paint_view = 2131362352;

	public static final int custom_view_container = 2131362353;

	public static final int cut = 2131362354;

	public static final int cv_top = 2131362357;

	public static final int date_picker_actions = 2131362358;

	public static final int decelerate = 2131362359;

	public static final int decelerateAndComplete = 2131362360;

	public static final int decor_content_parent = 2131362361;

	public static final int default_activity_button = 2131362362;

	public static final int delete = 2131362363;

	public static final int deltaRelative = 2131362364;

	public static final int description = 2131362366;

	public static final int descriptionText = 2131362367;

	public static final int design_bottom_sheet = 2131362368;

	public static final int design_menu_item_action_area = 2131362369;

	public static final int design_menu_item_action_area_stub = 2131362370;

	public static final int design_menu_item_text = 2131362371;

	public static final int design_navigation_view = 2131362372;

	public static final int details_label = 2131362373;

	public static final int detalhesTopo = 2131362374;

	public static final int determinate = 2131362375;

	public static final int dialog_button = 2131362376;

	public static final int dialog_confirm_content = 2131362377;

	public static final int dialog_confirm_title = 2131362378;

	public static final int directIcon = 2131362381;

	public static final int disableHome = 2131362382;

	public static final int disjoint = 2131362385;

	public static final int display_always = 2131362386;

	public static final int divider = 2131362387;

	public static final int done = 2131362391;

	public static final int double_view = 2131362392;

	public static final int down = 2131362393;

	public static final int download_info_progress = 2131362395;

	/**
	 * dragDown through dragUp occupy 2131362398 to 2131362403 in text order of the direction word.
	 * dragEnd (2131362399) is therefore below dragStart (2131362402), and dragLeft (2131362400)
	 * below dragRight (2131362401).
	 */
	public static final int dragDown = 2131362398;

	public static final int dragEnd = 2131362399;

	public static final int dragLeft = 2131362400;

	public static final int dragRight = 2131362401;

	public static final int dragStart = 2131362402;

	public static final int dragUp = 2131362403;

	public static final int draw = 2131362404;

	public static final int drawLayout = 2131362405;

	public static final int drawView = 2131362406;

	public static final int drawViewLayout = 2131362407;

	/**
	 * drawer_layout (2131362409) and drawerlayout (2131362410) differ only by the underscore and
	 * by one in value. drawLayout (2131362405) is a third, unrelated constant.
	 */
	public static final int drawer_layout = 2131362409;

	public static final int drawerlayout = 2131362410;

	public static final int drip_image_view_icon = 2131362411;

	public static final int dropdown_menu = 2131362413;

	public static final int duck = 2131362414;

	public static final int easeIn = 2131362415;

	public static final int easeInOut = 2131362416;

	public static final int easeOut = 2131362417;

	public static final int edit_query = 2131362418;

	public static final int edt_test = 2131362420;

	public static final int elastic = 2131362421;

	public static final int ellipse = 2131362422;

	public static final int emptyStarImage = 2131362423;

	public static final int enable_service_text = 2131362424;

	public static final int end = 2131362425;

	public static final int endToStart = 2131362426;

	public static final int end_padder = 2131362427;

	public static final int erase = 2131362430;

	public static final int eraseSize = 2131362431;

	public static final int error_frame = 2131362432;

	public static final int error_icon = 2131362433;

	public static final int error_text = 2131362434;

	public static final int error_view = 2131362435;

	public static final int error_x = 2131362436;

	public static final int exitEditMode = 2131362437;

	/**
	 * The exo_ fields run without a gap from 2131362439 to 2131362461, and the exomedia_ fields
	 * continue straight on from 2131362462 to 2131362481. exo_next (2131362448) and
	 * exomedia_controls_next_btn (2131362469) still share no value, nor do exo_play (2131362451)
	 * and exomedia_controls_play_pause_btn (2131362471).
	 */
	public static final int exo_ad_overlay = 2131362439;

	public static final int exo_artwork = 2131362440;

	public static final int exo_buffering = 2131362441;

	public static final int exo_content_frame = 2131362442;

	public static final int exo_controller = 2131362443;

	public static final int exo_controller_placeholder = 2131362444;

	public static final int exo_duration = 2131362445;

	public static final int exo_error_message = 2131362446;

	public static final int exo_ffwd = 2131362447;

	public static final int exo_next = 2131362448;

	public static final int exo_overlay = 2131362449;

	public static final int exo_pause = 2131362450;

	public static final int exo_play = 2131362451;

	public static final int exo_position = 2131362452;

	public static final int exo_prev = 2131362453;

	public static final int exo_progress = 2131362454;

	public static final int exo_repeat_toggle = 2131362455;

	public static final int exo_rew = 2131362456;

	public static final int exo_shuffle = 2131362457;

	public static final int exo_shutter = 2131362458;

	public static final int exo_subtitles = 2131362459;

	public static final int exo_track_selection_view = 2131362460;

	public static final int exo_vr = 2131362461;

	public static final int exomedia_controls_current_time = 2131362462;

	public static final int exomedia_controls_description = 2131362463;

	public static final int exomedia_controls_end_time = 2131362464;

	public static final int exomedia_controls_extra_container = 2131362465;

	public static final int exomedia_controls_fast_forward_btn = 2131362466;

	public static final int exomedia_controls_interactive_container = 2131362467;

	public static final int exomedia_controls_leanback_ripple = 2131362468;

	public static final int exomedia_controls_next_btn = 2131362469;

	public static final int exomedia_controls_parent = 2131362470;

	public static final int exomedia_controls_play_pause_btn = 2131362471;

	public static final int exomedia_controls_previous_btn = 2131362472;

	public static final int exomedia_controls_rewind_btn = 2131362473;

	public static final int exomedia_controls_sub_title = 2131362474;

	public static final int exomedia_controls_text_container = 2131362475;

	public static final int exomedia_controls_title = 2131362476;

	public static final int exomedia_controls_video_loading = 2131362477;

	public static final int exomedia_controls_video_progress = 2131362478;

	public static final int exomedia_controls_video_seek = 2131362479;

	public static final int exomedia_video_preview_image = 2131362480;

	public static final int exomedia_video_view = 2131362481;

	public static final int expand_activities_button = 2131362482;

	public static final int expanded_menu = 2131362483;

	public static final int face = 2131362484;

	public static final int fade = 2131362485;

	public static final int fading_edge_layout_sky = 2131362486;

	public static final int feedback = 2131362487;

	public static final int file_name = 2131362488;

	public static final int fill = 2131362489;

	public static final int filled = 2131362492;

	/**
	 * filterControl, filterIntensity and filterLayout are 2131362493 to 2131362495.
	 * overlayControl, overlayIntensity and overlayLayout repeat the same three-word pattern at
	 * 2131363160 to 2131363162. Within each trio the values step by one, but the trios themselves
	 * lie far apart.
	 */
	public static final int filterControl = 2131362493;

	public static final int filterIntensity = 2131362494;

	public static final int filterLayout = 2131362495;

	public static final int filterSketch = 2131362496;

	public static final int filter_image = 2131362497;

	public static final int filter_listView = 2131362498;

	public static final int filter_root = 2131362499;

	public static final int filter_thumb_favorite = 2131362500;

	public static final int filter_thumb_favorite_layout = 2131362501;

	public static final int filter_thumb_image = 2131362502;

	public static final int filter_thumb_name = 2131362503;

	public static final int filter_thumb_selected = 2131362504;

	public static final int filter_thumb_selected_bg = 2131362505;

	public static final int filter_thumb_selected_icon = 2131362506;

	public static final int filters_img = 2131362512;

	public static final int filters_txt = 2131362513;

	/**
	 * fit (2131362516) and fitCenter (2131362517) are adjacent, but fitXY jumps to 2131362519 and
	 * fit_image is 2131362520. The skipped 2131362518 belongs to no field here.
	 */
	public static final int fit = 2131362516;

	public static final int fitCenter = 2131362517;

	public static final int fitXY = 2131362519;

	public static final int fit_image = 2131362520;

	/**
	 * fixed, fixed_height, fixed_ratio_list and fixed_width take 2131362521 to 2131362524 in text
	 * order. That order puts fixed_height below fixed_width.
	 */
	public static final int fixed = 2131362521;

	public static final int fixed_height = 2131362522;

	public static final int fixed_ratio_list = 2131362523;

	public static final int fixed_width = 2131362524;

	public static final int fl_adplaceholder = 2131362526;

	public static final int fl_go = 2131362528;

	public static final int flip = 2131362529;

	public static final int floating = 2131362530;

	public static final int fm_control = 2131362531;

	public static final int folder = 2131362532;

	public static final int font_item = 2131362533;

	public static final int fonts = 2131362534;

	public static final int foreground = 2131362535;

	public static final int forever = 2131362536;

	public static final int fragment_container = 2131362537;

	public static final int fragment_container_view_tag = 2131362538;

	public static final int frameLayout = 2131362539;

	public static final int frameTextTextureSlider = 2131362540;

	public static final int frameriv = 2131362546;

	public static final int framerll = 2131362547;

	public static final int framertv = 2131362549;

	public static final int free = 2131362550;

	public static final int frmBorder = 2131362553;

	public static final int fullStarImage = 2131362555;

	public static final int full_fragment_apply_filter_header = 2131362556;

	public static final int function = 2131362557;

	public static final int galeria = 2131362558;

	public static final int gestureView = 2131362562;

	public static final int ghost = 2131362564;

	public static final int ghost_view = 2131362565;

	public static final int ghost_view_holder = 2131362566;

	public static final int gifView = 2131362567;

	public static final int give_us_a_review_landmine_button = 2131362568;

	public static final int give_us_a_review_landmine_main_layout = 2131362569;

	public static final int give_us_a_review_landmine_text_1 = 2131362570;

	public static final int give_us_a_review_landmine_text_2 = 2131362571;

	public static final int glSurfaceView = 2131362572;

	public static final int glide_custom_view_target_tag = 2131362573;

	public static final int gone = 2131362574;

	public static final int gpu_filter = 2131362575;

	public static final int graffiti_container = 2131362579;

	public static final int grid = 2131362582;

	public static final int gridViewAlbum = 2131362583;

	public static final int gridViewListAlbum = 2131362584;

	public static final int grid_album = 2131362585;

	public static final int grid_layout = 2131362586;

	public static final int group_divider = 2131362587;

	public static final int guideline = 2131362590;

	public static final int guideline_bottom_bar = 2131362591;

	public static final int guitar_pick = 2131362592;

	public static final int h_flip = 2131362593;

	public static final int handler = 2131362594;

	public static final int hardware = 2131362595;

	public static final int header_title = 2131362596;

	public static final int heart = 2131362597;

	public static final int heart_broken = 2131362598;

	public static final int helpBGGif = 2131362599;

	public static final int helpGif = 2131362600;

	public static final int hex_val = 2131362601;

	public static final int hexagon = 2131362602;

	public static final int highlightBackgroundColor = 2131362606;

	public static final int highlightColor = 2131362607;

	public static final int highlightTextTexture = 2131362608;

	public static final int hms_message_text = 2131362609;

	public static final int hms_progress_bar = 2131362610;

	public static final int hms_progress_text = 2131362611;

	public static final int home = 2131362612;

	public static final int homeAsUp = 2131362613;

	public static final int honorRequest = 2131362614;

	/**
	 * horizontal (2131362615) is followed directly by horizontalScrollView (2131362616). vertical
	 * is 2131363849, so the two orientation names are not a pair in value space.
	 */
	public static final int horizontal = 2131362615;

	public static final int horizontalScrollView = 2131362616;

	public static final int horizontal_item_view_image = 2131362617;

	public static final int hue = 2131362619;

	public static final int hue_sticker = 2131362620;

	public static final int ic_border = 2131362622;

	public static final int ic_padding = 2131362623;

	public static final int ic_refresh = 2131362624;

	public static final int icon = 2131362625;

	public static final int iconNext = 2131362626;

	public static final int icon_album = 2131362627;

	public static final int icon_frame = 2131362628;

	public static final int icon_group = 2131362629;

	public static final int iconics_tag_id = 2131362633;

	public static final int ifRoom = 2131362634;

	public static final int ignore = 2131362635;

	public static final int ignoreRequest = 2131362636;

	public static final int image = 2131362637;

	public static final int imageBW = 2131362638;

	public static final int imageColor = 2131362639;

	public static final int imageDetalhesTools = 2131362640;

	public static final int imageItem = 2131362641;

	public static final int imageView = 2131362642;

	public static final int imageView1 = 2131362643;

	public static final int imageViewCenter = 2131362644;

	public static final int imageViewMain = 2131362645;

	public static final int imageViewTransparent = 2131362646;

	public static final int imageZoom = 2131362647;

	public static final int image_edit_fragment_container = 2131362648;

	public static final int image_edit_layout = 2131362649;

	public static final int image_orig = 2131362650;

	public static final int image_origin = 2131362651;

	public static final int image_preview = 2131362652;

	public static final int image_view_collage_icon = 2131362653;

	public static final int image_view_crop = 2131362654;

	public static final int image_view_logo = 2131362655;

	public static final int image_view_state_aspect_ratio = 2131362656;

	public static final int image_view_state_rotate = 2131362657;

	public static final int image_view_state_scale = 2131362658;

	public static final int img = 2131362659;

	/**
	 * imgClose through imgCloseText run from 2131362660 to 2131362670, and imgSave through
	 * imgSaveText from 2131362678 to 2131362688. With matching suffixes, each imgSave value is its
	 * imgClose value plus 18, for example imgSaveBrush 2131362681 and imgCloseBrush 2131362663.
	 * The pattern holds only because both lists carry the same suffixes in the same order.
	 */
	public static final int imgClose = 2131362660;

	public static final int imgCloseAdjust = 2131362661;

	public static final int imgCloseBackground = 2131362662;

	public static final int imgCloseBrush = 2131362663;

	public static final int imgCloseFilter = 2131362664;

	public static final int imgCloseLayout = 2131362665;

	public static final int imgCloseOverlay = 2131362666;

	public static final int imgCloseSticker = 2131362667;

	public static final int imgCloseStickerLightRay = 2131362668;

	public static final int imgCloseStickerTatoo = 2131362669;

	public static final int imgCloseText = 2131362670;

	public static final int imgDisplay = 2131362671;

	public static final int imgFilterView = 2131362672;

	public static final int imgPeople = 2131362673;

	public static final int imgPhotoEditorClose = 2131362674;

	public static final int imgPhotoEditorImage = 2131362675;

	public static final int imgQuickBrush = 2131362676;

	public static final int imgRedo = 2131362677;

	public static final int imgSave = 2131362678;

	public static final int imgSaveAdjust = 2131362679;

	public static final int imgSaveBackground = 2131362680;

	public static final int imgSaveBrush = 2131362681;

	public static final int imgSaveFilter = 2131362682;

	public static final int imgSaveLayout = 2131362683;

	public static final int imgSaveOverlay = 2131362684;

	public static final int imgSaveSticker = 2131362685;

	public static final int imgSaveStickerLightRay = 2131362686;

	public static final int imgSaveStickerTatoo = 2131362687;

	public static final int imgSaveText = 2131362688;

	public static final int imgToolIcon = 2131362689;

	public static final int imgUndo = 2131362690;

	public static final int imgView = 2131362691;

	public static final int img_add_color = 2131362692;

	public static final int img_add_image = 2131362693;

	public static final int img_back = 2131362695;

	public static final int img_back_adjust = 2131362696;

	public static final int img_back_advance = 2131362697;

	public static final int img_back_glitch = 2131362698;

	public static final int img_back_paint = 2131362699;

	public static final int img_back_progress = 2131362700;

	public static final int img_back_select_shape = 2131362701;

	public static final int img_background = 2131362702;

	public static final int img_background_double = 2131362703;

	public static final int img_background_people = 2131362704;

	public static final int img_background_tag = 2131362705;

	public static final int img_blue = 2131362708;

	public static final int img_blur_tag = 2131362709;

	public static final int img_calendar = 2131362710;

	/**
	 * img_cance_light_rays (2131362711) and img_cancel_light_rays (2131362715) differ by one
	 * letter and by four in value, and both are separate from img_light_rays (2131362749). Each
	 * must be spelled as it stands to reach its own value.
	 */
	public static final int img_cance_light_rays = 2131362711;

	public static final int img_cancel_frame = 2131362714;

	public static final int img_cancel_light_rays = 2131362715;

	public static final int img_cancel_motion = 2131362716;

	public static final int img_cancel_remove_project = 2131362718;

	public static final int img_check_people = 2131362719;

	public static final int img_choose_color_db = 2131362720;

	public static final int img_clear = 2131362721;

	public static final int img_close_date_format = 2131362722;

	public static final int img_close_dispersion = 2131362723;

	public static final int img_close_double = 2131362724;

	public static final int img_close_group = 2131362725;

	public static final int img_close_motion = 2131362726;

	public static final int img_color = 2131362727;

	public static final int img_color_tag = 2131362728;

	public static final int img_compare_main = 2131362729;

	public static final int img_confirm = 2131362730;

	public static final int img_download_effect = 2131362732;

	public static final int img_download_img = 2131362733;

	public static final int img_erase = 2131362735;

	public static final int img_filter_advace_nomal = 2131362736;

	public static final int img_filter_advance_s = 2131362737;

	public static final int img_filter_image = 2131362738;

	public static final int img_filter_tag = 2131362739;

	public static final int img_font = 2131362741;

	public static final int img_frame = 2131362742;

	public static final int img_hot_adsdk = 2131362743;

	public static final int img_icon_adsdk = 2131362744;

	public static final int img_image = 2131362745;

	public static final int img_image_choose = 2131362746;

	public static final int img_image_origin = 2131362747;

	public static final int img_item_album = 2131362748;

	public static final int img_light_rays = 2131362749;

	public static final int img_magic = 2131362750;

	public static final int img_main = 2131362751;

	public static final int img_main1 = 2131362752;

	public static final int img_orientation = 2131362755;

	public static final int img_origin = 2131362756;

	public static final int img_paint = 2131362757;

	public static final int img_people = 2131362758;

	public static final int img_people_art = 2131362759;

	public static final int img_people_check = 2131362760;

	public static final int img_people_sketch = 2131362761;

	public static final int img_play = 2131362762;

	public static final int img_portrait_title = 2131362763;

	public static final int img_preview_product = 2131362764;

	public static final int img_progress = 2131362765;

	public static final int img_ratio_people = 2131362766;

	public static final int img_red = 2131362767;

	public static final int img_redo = 2131362768;

	public static final int img_redo_main = 2131362769;

	/**
	 * img_save_adjust (2131362771) and imgSaveAdjust (2131362679) name the same words in two
	 * styles and differ by 92. The underscore forms and camelCase forms are never interchangeable
	 * here.
	 */
	public static final int img_save_adjust = 2131362771;

	public static final int img_save_art = 2131362772;

	public static final int img_save_double = 2131362773;

	public static final int img_save_frame = 2131362774;

	public static final int img_save_glitch = 2131362775;

	public static final int img_save_group = 2131362776;

	public static final int img_save_image = 2131362777;

	public static final int img_save_image_change_sky = 2131362778;

	public static final int img_save_light_rays = 2131362779;

	public static final int img_save_motion = 2131362780;

	public static final int img_save_project = 2131362781;

	public static final int img_shape_avatar = 2131362783;

	public static final int img_show = 2131362784;

	public static final int img_sky_item = 2131362785;

	public static final int img_sky_selected_item = 2131362786;

	public static final int img_skye = 2131362787;

	/**
	 * img_test (2131362789) and img_test_1 to img_test_3 (2131362790 to 2131362792) form a run of
	 * four. img_test_background_sp (2131362793) and img_test_sky_eidt (2131362794) continue it, so
	 * the run ends at six fields, not four.
	 */
	public static final int img_test = 2131362789;

	public static final int img_test_1 = 2131362790;

	public static final int img_test_2 = 2131362791;

	public static final int img_test_3 = 2131362792;

	public static final int img_test_background_sp = 2131362793;

	public static final int img_test_sky_eidt = 2131362794;

	public static final int img_undo = 2131362795;

	public static final int img_undo_main = 2131362796;

	public static final int img_video_choose = 2131362797;

	public static final int img_zoom = 2131362798;

	public static final int indeterminate = 2131362799;

	public static final int indicatorInside = 2131362801;

	public static final int indicator_container = 2131362802;

	public static final int info = 2131362803;

	public static final int information_canread = 2131362804;

	public static final int information_canwrite = 2131362805;

	public static final int information_ishidden = 2131362806;

	public static final int information_location = 2131362807;

	public static final int information_modified = 2131362808;

	public static final int information_size = 2131362809;

	public static final int inline = 2131362810;

	public static final int inside = 2131362811;

	public static final int instagramPadding = 2131362812;

	public static final int instagramPhoto = 2131362813;

	public static final int intensitySmooth = 2131362814;

	public static final int intensityTwoDirection = 2131362815;

	public static final int invisible = 2131362816;

	public static final int inward = 2131362817;

	public static final int italic = 2131362818;

	public static final int item_adsdk = 2131362819;

	public static final int item_delete = 2131362820;

	public static final int item_touch_helper_previous_elevation = 2131362824;

	public static final int ivSaveClose = 2131362826;

	public static final int iv_close = 2131362829;

	public static final int iv_close_icon = 2131362830;

	public static final int iv_dir_cover = 2131362834;

	public static final int iv_effect = 2131362835;

	public static final int iv_effect_base = 2131362836;

	public static final int iv_pager = 2131362848;

	public static final int iv_photo = 2131362849;

	public static final int iv_target = 2131362856;

	public static final int iv_title = 2131362857;

	public static final int jumpToEnd = 2131362859;

	public static final int jumpToStart = 2131362860;

	public static final int keyResizeContainer = 2131362861;

	public static final int label = 2131362862;

	public static final int labelGroup = 2131362863;

	public static final int labeled = 2131362864;

	public static final int large = 2131362865;

	public static final int largeLabel = 2131362866;

	public static final int layout = 2131362867;

	public static final int layoutBackground = 2131362868;

	public static final int layoutBottom = 2131362869;

	public static final int layoutControl = 2131362870;

	public static final int layoutListItemSelect = 2131362871;

	public static final int layoutPreview = 2131362873;

	public static final int layoutPrincipal = 2131362874;

	public static final int layoutRoot = 2131362875;

	public static final int layoutSave = 2131362876;

	public static final int layoutSpiral = 2131362877;

	public static final int layoutSplash = 2131362878;

	public static final int layoutToolsPrinc2 = 2131362879;

	public static final int layout_ad_root = 2131362880;

	public static final int layout_aspect_ratio = 2131362881;

	public static final int layout_banner_view = 2131362882;

	public static final int layout_bound = 2131362883;

	public static final int layout_bound_sketch = 2131362884;

	public static final int layout_content_ad = 2131362885;

	public static final int layout_filter_tab = 2131362887;

	public static final int layout_main = 2131362888;

	public static final int layout_mirror_activity = 2131362889;

	public static final int layout_rotate_wheel = 2131362891;

	public static final int layout_save_btn = 2131362892;

	public static final int layout_scale_wheel = 2131362893;

	public static final int layout_view_ad = 2131362894;

	public static final int leaf = 2131362896;

	public static final int left = 2131362897;

	public static final int leftToRight = 2131362899;

	public static final int left_to_right = 2131362900;

	public static final int light_bulb = 2131362905;

	public static final int light_ray_tv = 2131362906;

	public static final int line = 2131362907;

	/**
	 * line (2131362907), line1 (2131362908) and line3 (2131362909) are consecutive. No line2 field
	 * is declared, so line3 sits where a count from line1 would expect line2.
	 */
	public static final int line1 = 2131362908;

	public static final int line3 = 2131362909;

	public static final int lineLayout = 2131362910;

	/**
	 * lineView, lineView1, lineView2 and lineViewOverlay occupy 2131362911 to 2131362914 with no
	 * gap. This run is separate from line, line1 and line3 just above it.
	 */
	public static final int lineView = 2131362911;

	public static final int lineView1 = 2131362912;

	public static final int lineView2 = 2131362913;

	public static final int lineViewOverlay = 2131362914;

	public static final int linear = 2131362915;

	public static final int linearAds = 2131362916;

	public static final int listMode = 2131362922;

	public static final int list_item = 2131362924;

	public static final int listview_background_shape = 2131362928;

	public static final int ll_add = 2131362931;

	public static final int ll_add_frame = 2131362932;

	public static final int ll_add_image = 2131362933;

	public static final int ll_back_paint = 2131362934;

	public static final int ll_back_sky = 2131362935;

	public static final int ll_background = 2131362936;

	public static final int ll_blur = 2131362937;

	public static final int ll_blur_edging = 2131362938;

	public static final int ll_color = 2131362940;

	public static final int ll_color_control = 2131362941;

	public static final int ll_control = 2131362942;

	public static final int ll_control_advance = 2131362943;

	public static final int ll_control_push = 2131362944;

	public static final int ll_controler = 2131362945;

	/**
	 * ll_controler (2131362945) and ll_controller (2131362946) differ by one letter and by one in
	 * value. ll_control (2131362942) is a third constant with a similar name.
	 */
	public static final int ll_controller = 2131362946;

	public static final int ll_download_bar = 2131362948;

	public static final int ll_download_click = 2131362949;

	public static final int ll_effect_wrapper = 2131362950;

	public static final int ll_erase = 2131362951;

	public static final int ll_filter = 2131362952;

	public static final int ll_flip_horizon = 2131362953;

	public static final int ll_flip_vertical = 2131362954;

	public static final int ll_gravity = 2131362955;

	public static final int ll_horizon = 2131362956;

	public static final int ll_image_shoose = 2131362957;

	public static final int ll_magic = 2131362958;

	public static final int ll_main_preview = 2131362959;

	public static final int ll_next_progress = 2131362960;

	public static final int ll_next_sky = 2131362961;

	public static final int ll_opacity_control = 2131362962;

	public static final int ll_paint = 2131362963;

	public static final int ll_select_color_portrait = 2131362964;

	public static final int ll_select_portrait = 2131362965;

	public static final int ll_select_ratido_portrait = 2131362966;

	public static final int ll_shapre_view = 2131362967;

	public static final int ll_top = 2131362968;

	public static final int ll_video_choose = 2131362969;

	public static final int ll_zoom = 2131362970;

	public static final int ln_hand = 2131362971;

	public static final int loading = 2131362975;

	public static final int loadingModal = 2131362976;

	public static final int loadingView = 2131362977;

	public static final int loadingViewThreeDot = 2131362978;

	public static final int loading_img = 2131362979;

	public static final int loading_layout = 2131362980;

	public static final int loading_layout_view = 2131362981;

	public static final int loading_save = 2131362982;

	public static final int lock = 2131362983;

	public static final int longpic = 2131362984;

	public static final int lottie_animation = 2131362985;

	public static final int lottie_layer_name = 2131362986;

	public static final int lstFunction = 2131362987;

	public static final int lvExitAds = 2131362988;

	public static final int lv_advance_option = 2131362989;

	public static final int lv_background = 2131362990;

	public static final int lv_category_light = 2131362991;

	public static final int lv_color = 2131362992;

	public static final int lv_control_sticker = 2131362993;

	public static final int lv_date_format = 2131362994;

	public static final int lv_filter = 2131362995;

	public static final int lv_filter_art = 2131362996;

	public static final int lv_filter_blend = 2131362997;

	public static final int lv_font_text = 2131362998;

	public static final int lv_frame = 2131362999;

	public static final int lv_image_sky = 2131363000;

	public static final int lv_shape = 2131363001;

	public static final int lv_shape_image = 2131363002;

	public static final int magicBrush = 2131363003;

	public static final int magicLayout = 2131363004;

	public static final int main = 2131363005;

	public static final int mainImage = 2131363006;

	public static final int mainScreenLayout = 2131363007;

	/**
	 * mainImage (2131363006) and main_image (2131363008) are two apart. img_main (2131362751) and
	 * imageViewMain (2131362645) are further constants with the same words, so the word order and
	 * separators decide the value.
	 */
	public static final int main_image = 2131363008;

	public static final int main_layout = 2131363009;

	public static final int manual_clear_settings_layout = 2131363011;

	public static final int mask_left = 2131363013;

	public static final int mask_right = 2131363014;

	public static final int masked = 2131363015;

	public static final int material_clock_display = 2131363017;

	public static final int material_clock_face = 2131363018;

	public static final int material_clock_hand = 2131363019;

	public static final int material_clock_period_am_button = 2131363020;

	public static final int material_clock_period_pm_button = 2131363021;

	public static final int material_clock_period_toggle = 2131363022;

	public static final int material_hour_text_input = 2131363023;

	public static final int material_hour_tv = 2131363024;

	public static final int material_label = 2131363025;

	public static final int material_minute_text_input = 2131363026;

	public static final int material_minute_tv = 2131363027;

	public static final int material_textinput_timepicker = 2131363028;

	public static final int material_timepicker_cancel_button = 2131363029;

	public static final int material_timepicker_container = 2131363030;

	public static final int material_timepicker_edit_text = 2131363031;

	public static final int material_timepicker_mode_button = 2131363032;

	public static final int material_timepicker_ok_button = 2131363033;

	public static final int material_timepicker_view = 2131363034;

	public static final int material_value_index = 2131363035;

	public static final int media_actions = 2131363037;

	public static final int media_switcher = 2131363038;

	public static final int menuBarGaleria = 2131363040;

	public static final int menu_crop = 2131363041;

	public static final int menu_loader = 2131363042;

	public static final int menu_principal_avaliar_app = 2131363043;

	public static final int menu_principal_galeria = 2131363044;

	public static final int menu_principal_novo = 2131363045;

	public static final int menu_principal_share_app = 2131363046;

	public static final int menu_principal_tutorial = 2131363047;

	public static final int menu_quit = 2131363048;

	public static final int message = 2131363050;

	public static final int message_reply = 2131363051;

	public static final int messenger = 2131363052;

	public static final int messenger_send_button = 2131363053;

	public static final int middle = 2131363054;

	public static final int mini = 2131363055;

	public static final int mirror = 2131363056;

	public static final int mirror_effect = 2131363057;

	public static final int mirror_effect_fragment_container = 2131363058;

	public static final int mirror_footer = 2131363059;

	public static final int mirror_header = 2131363060;

	public static final int mirror_view_flipper = 2131363061;

	public static final int miter = 2131363062;

	public static final int month_grid = 2131363063;

	public static final int month_navigation_bar = 2131363064;

	public static final int month_navigation_fragment_toggle = 2131363065;

	public static final int month_navigation_next = 2131363066;

	public static final int month_navigation_previous = 2131363067;

	public static final int month_title = 2131363068;

	public static final int mosaicLayout = 2131363069;

	public static final int mosaicSize = 2131363070;

	public static final int mosaicView = 2131363071;

	public static final int motion_base = 2131363072;

	/**
	 * The mtrl_ fields fill 2131363073 to 2131363095 without a gap, in text order.
	 * mtrl_picker_text_input_range_end (2131363092) is therefore one below
	 * mtrl_picker_text_input_range_start (2131363093).
	 */
	public static final int mtrl_anchor_parent = 2131363073;

	public static final int mtrl_calendar_day_selector_frame = 2131363074;

	public static final int mtrl_calendar_days_of_week = 2131363075;

	public static final int mtrl_calendar_frame = 2131363076;

	public static final int mtrl_calendar_main_pane = 2131363077;

	public static final int mtrl_calendar_months = 2131363078;

	public static final int mtrl_calendar_selection_frame = 2131363079;

	public static final int mtrl_calendar_text_input_frame = 2131363080;

	public static final int mtrl_calendar_year_selector_frame = 2131363081;

	public static final int mtrl_card_checked_layer_id = 2131363082;

	public static final int mtrl_child_content_container = 2131363083;

	public static final int mtrl_internal_children_alpha_tag = 2131363084;

	public static final int mtrl_motion_snapshot_view = 2131363085;

	public static final int mtrl_picker_fullscreen = 2131363086;

	public static final int mtrl_picker_header = 2131363087;

	public static final int mtrl_picker_header_selection_text = 2131363088;

	public static final int mtrl_picker_header_title_and_selection = 2131363089;

	public static final int mtrl_picker_header_toggle = 2131363090;

	public static final int mtrl_picker_text_input_date = 2131363091;

	public static final int mtrl_picker_text_input_range_end = 2131363092;

	public static final int mtrl_picker_text_input_range_start = 2131363093;

	public static final int mtrl_picker_title_text = 2131363094;

	public static final int mtrl_view_tag_bottom_padding = 2131363095;

	public static final int multiply = 2131363096;

	public static final int my_rec_vw = 2131363097;

	public static final int myrec = 2131363099;

	/**
	 * nameColor, nameDensity, nameOpacity and nameRotate are 2131363102 to 2131363105. sliderColor
	 * to sliderRotate repeat those suffixes at 2131363511 to 2131363514. progressDensity to
	 * progressRotate have no Color member and start at 2131363220, so matching suffixes do not
	 * line up at one offset across these families.
	 */
	public static final int nameColor = 2131363102;

	public static final int nameDensity = 2131363103;

	public static final int nameOpacity = 2131363104;

	public static final int nameRotate = 2131363105;

	public static final int name_album = 2131363106;

	public static final int name_layout = 2131363107;

	public static final int name_textview = 2131363108;

	public static final int native_ad_body = 2131363109;

	public static final int native_ad_icon = 2131363110;

	public static final int native_ad_title = 2131363111;

	public static final int native_adchoice_view = 2131363112;

	public static final int native_cta = 2131363113;

	public static final int native_layout_icon = 2131363114;

	public static final int native_layout_media = 2131363115;

	public static final int navigartionBarBg = 2131363116;

	public static final int navigation_header_container = 2131363118;

	public static final int neutral_button = 2131363119;

	public static final int never = 2131363120;

	public static final int never_display = 2131363121;

	public static final int new_color_panel = 2131363122;

	public static final int next = 2131363123;

	public static final int none = 2131363125;

	public static final int normal = 2131363127;

	public static final int not_show = 2131363128;

	public static final int noteDescriptionText = 2131363129;

	public static final int notification_background = 2131363130;

	public static final int notification_main_column = 2131363131;

	public static final int notification_main_column_container = 2131363132;

	public static final int numIndicator = 2131363134;

	public static final int numIndicatorInside = 2131363135;

	public static final int number_counter = 2131363136;

	public static final int numtv = 2131363137;

	public static final int octagon = 2131363138;

	public static final int off = 2131363139;

	public static final int ok = 2131363140;

	public static final int old_color_panel = 2131363141;

	public static final int on = 2131363142;

	public static final int onTouch = 2131363143;

	public static final int op1_layout2_iv_item = 2131363149;

	public static final int op1_layout2_layout_item = 2131363150;

	public static final int op1_layout2_tv_item = 2131363151;

	public static final int op1_rcv_frame = 2131363152;

	public static final int opacity = 2131363153;

	public static final int opacity_sticker = 2131363154;

	public static final int open_graph = 2131363155;

	public static final int outline = 2131363156;

	public static final int outside = 2131363157;

	public static final int outward = 2131363158;

	public static final int oval = 2131363159;

	public static final int overlayControl = 2131363160;

	public static final int overlayIntensity = 2131363161;

	public static final int overlayLayout = 2131363162;

	public static final int packed = 2131363163;

	public static final int paddingInsta = 2131363164;

	public static final int page = 2131363165;

	public static final int panel_ads_native = 2131363167;

	public static final int parallax = 2131363168;

	public static final int parent = 2131363169;

	public static final int parentPanel = 2131363170;

	public static final int parentRelative = 2131363171;

	public static final int parent_layout = 2131363172;

	public static final int parent_matrix = 2131363173;

	public static final int password_toggle = 2131363174;

	public static final int path = 2131363175;

	public static final int path_album = 2131363177;

	/**
	 * pathRelative (2131363176) is declared after path_album (2131363177) and is one smaller,
	 * which puts the three path fields in value order path, pathRelative, path_album.
	 */
	public static final int pathRelative = 2131363176;

	public static final int percent = 2131363179;

	public static final int photoEditorView = 2131363180;

	public static final int photoPagerFragment = 2131363181;

	public static final int photo_edit_toolbar = 2131363182;

	public static final int pin = 2131363184;

	public static final int pinch = 2131363185;

	public static final int pivot = 2131363186;

	public static final int plaidCallToActionButton = 2131363187;

	public static final int plaidDescriptionText = 2131363188;

	public static final int plaidDescriptorText = 2131363189;

	public static final int plaidInfoIcon = 2131363190;

	public static final int plaidListItemCta = 2131363191;

	public static final int plaidListItemImage = 2131363192;

	public static final int plaidListItemSubtitle = 2131363193;

	public static final int plaidListItemTitle = 2131363194;

	public static final int plaidMetaText = 2131363195;

	public static final int plaidRadioButton = 2131363196;

	public static final int plaidValueText = 2131363197;

	public static final int plaid_input_edit_text = 2131363198;

	public static final int plaid_input_layout = 2131363199;

	public static final int portrait_color = 2131363202;

	public static final int portrait_layout = 2131363203;

	public static final int position = 2131363204;

	public static final int postLayout = 2131363205;

	public static final int premium_img = 2131363207;

	public static final int preview = 2131363208;

	public static final int previewEffectText = 2131363209;

	/**
	 * previewOverlay, previewOverlay2 and previewOverlay3 are 2131363210 to 2131363212.
	 * previewOverlay has no digit, so n - 1 added to it gives previewOverlayN only for this run.
	 */
	public static final int previewOverlay = 2131363210;

	public static final int previewOverlay2 = 2131363211;

	public static final int previewOverlay3 = 2131363212;

	public static final int preview_sticker_item = 2131363213;

	public static final int prg_downloading = 2131363215;

	public static final int prg_frame = 2131363216;

	public static final int primium_show = 2131363217;

	public static final int progressDensity = 2131363220;

	public static final int progressOpacity = 2131363221;

	public static final int progressRotate = 2131363222;

	public static final int progressWheel = 2131363223;

	public static final int progress_bar = 2131363224;

	public static final int progress_circular = 2131363225;

	public static final int progress_create_video = 2131363226;

	public static final int progress_dialog = 2131363227;

	public static final int progress_horizontal = 2131363228;

	public static final int progressbarlay = 2131363230;

	public static final int psts_tab_title = 2131363231;

	public static final int puzzle = 2131363232;

	public static final int puzzleList = 2131363233;

	public static final int puzzle_layout = 2131363234;

	public static final int puzzle_view = 2131363235;

	/**
	 * rSliderColor to rSliderStretch fill 2131363236 to 2131363242 and include rSliderErase.
	 * rSliderOpacity - rSliderColor is 3 (2131363239 - 2131363236), while sliderOpacity -
	 * sliderColor is 2. The extra Erase entry shifts every later suffix by one.
	 */
	public static final int rSliderColor = 2131363236;

	public static final int rSliderDensity = 2131363237;

	public static final int rSliderErase = 2131363238;

	public static final int rSliderOpacity = 2131363239;

	public static final int rSliderRotate = 2131363240;

	public static final int rSliderSize = 2131363241;

	public static final int rSliderStretch = 2131363242;

	public static final int radial = 2131363243;

	public static final int radianList = 2131363244;

	public static final int radio = 2131363245;

	public static final int radioLayout = 2131363246;

	public static final int rate_us = 2131363252;

	public static final int ratingBar = 2131363253;

	public static final int ratingBarContainer = 2131363254;

	public static final int ratio = 2131363255;

	public static final int ratioLayout = 2131363256;

	/**
	 * ratio_16_9 (2131363257), ratio_3_4 (2131363258), ratio_4_3 (2131363259) and ratio_9_16
	 * (2131363260) follow the text order of their digits. 16 sorts before 3, so the value order
	 * says nothing about the proportion in the name.
	 */
	public static final int ratio_16_9 = 2131363257;

	public static final int ratio_3_4 = 2131363258;

	public static final int ratio_4_3 = 2131363259;

	public static final int ratio_9_16 = 2131363260;

	public static final int rcContainer = 2131363262;

	public static final int rcv_effects = 2131363264;

	public static final int rcv_filters = 2131363265;

	public static final int rect = 2131363268;

	public static final int rectangle = 2131363269;

	public static final int rectangles = 2131363270;

	public static final int recyclerViewBorder = 2131363272;

	public static final int recyclerViewFilter = 2131363273;

	public static final int recyclerViewOverlay = 2131363274;

	public static final int recyclerViewTexture = 2131363275;

	/**
	 * recycler_tab_layout, recycler_tab_layout_light_ray and recycler_tab_layout_tatoo are
	 * 2131363276 to 2131363278. The base, light_ray and tatoo forms step by one in the same way
	 * for sticker_viewpaper (2131363578 to 2131363580), wrapper_ntb_horizontal (2131363907 to
	 * 2131363909), wrapStickerList (2131363896 to 2131363898) and addNewSticker (2131361898 to
	 * 2131361900).
	 */
	public static final int recycler_tab_layout = 2131363276;

	public static final int recycler_tab_layout_light_ray = 2131363277;

	public static final int recycler_tab_layout_tatoo = 2131363278;

	public static final int recycler_view = 2131363279;

	public static final int recycler_view_mirror_effect = 2131363280;

	public static final int recycler_view_shape_3d = 2131363281;

	public static final int redo = 2131363282;

	public static final int relativeLayout = 2131363285;

	public static final int relativeLayoutSaveClose = 2131363286;

	public static final int relativeLayoutTemplateMain = 2131363287;

	public static final int relativeLayoutValues = 2131363288;

	public static final int relative_effects = 2131363289;

	public static final int relative_main = 2131363290;

	public static final int render_view = 2131363291;

	public static final int repeat = 2131363292;

	public static final int reset = 2131363293;

	public static final int resetWaist = 2131363294;

	public static final int restart = 2131363295;

	public static final int reverse = 2131363296;

	public static final int reverseSawtooth = 2131363297;

	public static final int rib_test_menu_item = 2131363300;

	public static final int right = 2131363301;

	public static final int rightToLeft = 2131363302;

	public static final int right_icon = 2131363303;

	public static final int right_side = 2131363304;

	public static final int right_to_left = 2131363305;

	public static final int ring = 2131363306;

	public static final int rl_add_local = 2131363311;

	public static final int rl_all_mode = 2131363312;

	public static final int rl_art_people = 2131363313;

	public static final int rl_background = 2131363314;

	public static final int rl_background_list = 2131363315;

	public static final int rl_background_people_sketch = 2131363316;

	public static final int rl_background_tab = 2131363317;

	public static final int rl_blur_list = 2131363318;

	public static final int rl_check = 2131363320;

	public static final int rl_choose_color = 2131363321;

	public static final int rl_color = 2131363322;

	public static final int rl_color_list = 2131363323;

	public static final int rl_color_set = 2131363324;

	/**
	 * rl_control (2131363325), rl_control_222 (2131363326), rl_control_adjust (2131363327) and
	 * rl_controller (2131363330) share a stem. rl_control and rl_controller are five apart, so a
	 * typo in the suffix lands on a real but different constant.
	 */
	public static final int rl_control = 2131363325;

	public static final int rl_control_222 = 2131363326;

	public static final int rl_control_adjust = 2131363327;

	public static final int rl_control_type = 2131363328;

	public static final int rl_control_type_db = 2131363329;

	public static final int rl_controller = 2131363330;

	public static final int rl_create_video = 2131363331;

	public static final int rl_download = 2131363333;

	public static final int rl_edit_advance_sky = 2131363334;

	public static final int rl_effects = 2131363335;

	public static final int rl_effects_container = 2131363336;

	public static final int rl_filter_image = 2131363337;

	public static final int rl_filter_list = 2131363338;

	public static final int rl_home = 2131363339;

	public static final int rl_home_double = 2131363340;

	public static final int rl_home_splash = 2131363341;

	public static final int rl_image_home = 2131363343;

	public static final int rl_lib_color = 2131363344;

	public static final int rl_lv_filter = 2131363345;

	public static final int rl_lv_light = 2131363346;

	public static final int rl_move_hand = 2131363347;

	public static final int rl_none_background = 2131363348;

	public static final int rl_none_color = 2131363349;

	public static final int rl_opacity = 2131363350;

	public static final int rl_people = 2131363351;

	public static final int rl_progress = 2131363352;

	public static final int rl_progress_create_video = 2131363353;

	public static final int rl_save = 2131363354;

	public static final int rl_save_image = 2131363355;

	public static final int rl_save_lightray_new = 2131363356;

	public static final int rl_saving = 2131363357;

	public static final int rl_scale = 2131363358;

	public static final int rl_select_background_local = 2131363359;

	public static final int rl_select_local = 2131363360;

	public static final int rl_select_sky = 2131363361;

	public static final int rl_show_origin = 2131363362;

	public static final int rl_tag = 2131363363;

	public static final int rl_top = 2131363364;

	public static final int rl_work = 2131363365;

	public static final int rm_ss = 2131363366;

	public static final int root = 2131363367;

	public static final int root_ad_view = 2131363369;

	public static final int root_layout = 2131363370;

	public static final int root_progress_bar = 2131363371;

	/**
	 * rootView (2131363368) is declared last in its group but falls between root (2131363367) and
	 * root_ad_view (2131363369). root_layout (2131363370) is unrelated to layoutRoot (2131362875).
	 */
	public static final int rootView = 2131363368;

	public static final int rotate = 2131363373;

	public static final int rotate_scroll_wheel = 2131363374;

	public static final int round = 2131363375;

	public static final int rounded = 2131363376;

	public static final int row_index_key = 2131363377;

	public static final int rv = 2131363378;

	public static final int rvAdjustLightRayView = 2131363379;

	public static final int rvAdjustView = 2131363380;

	public static final int rvColorBush = 2131363381;

	public static final int rvConstraintTools = 2131363382;

	public static final int rvDispersionFilters = 2131363383;

	public static final int rvDispersionSelectFilters = 2131363384;

	public static final int rvDripBrushFilters = 2131363385;

	public static final int rvDripFilters = 2131363386;

	public static final int rvFilterView = 2131363387;

	public static final int rvMagicBush = 2131363388;

	public static final int rvMosaic = 2131363389;

	public static final int rvNeonFilters = 2131363390;

	public static final int rvOverlayView = 2131363391;

	public static final int rvPieceControl = 2131363392;

	public static final int rvSplashView = 2131363393;

	public static final int rv_background = 2131363394;

	public static final int rv_colors = 2131363395;

	public static final int rv_filter_light_ray = 2131363396;

	public static final int rv_list_ads = 2131363397;

	public static final int rv_photos = 2131363399;

	/**
	 * When a value is boxed as Integer, for example as a map key, Integer.valueOf shares objects
	 * only for small values (by default -128 to 127). Two boxings of save (2131363400) may
	 * therefore be different objects, and == between them can be false. Compare boxed values with
	 * equals or unbox them first.
	 */
	public static final int save = 2131363400;

	public static final int saveChange = 2131363401;

	public static final int saveControl = 2131363402;

	public static final int save_non_transition_alpha = 2131363403;

	public static final int save_overlay_view = 2131363404;

	public static final int save_shape = 2131363405;

	public static final int sawtooth = 2131363406;

	/**
	 * The seventeen sb_ fields from sb_alpha to sb_vignette take 2131363407 to 2131363423 without
	 * a gap. sb_alpha + 16 equals sb_vignette, but that holds only inside this run, not across
	 * neighbouring names.
	 */
	public static final int sb_alpha = 2131363407;

	public static final int sb_angle = 2131363408;

	public static final int sb_blur = 2131363409;

	public static final int sb_brightness = 2131363410;

	public static final int sb_contrast = 2131363411;

	public static final int sb_control = 2131363412;

	public static final int sb_control_opacity = 2131363413;

	public static final int sb_distance = 2131363414;

	public static final int sb_fade = 2131363415;

	public static final int sb_float_mode = 2131363416;

	public static final int sb_progress_download = 2131363417;

	public static final int sb_saturation = 2131363418;

	public static final int sb_sharpen = 2131363419;

	public static final int sb_size_paint = 2131363420;

	public static final int sb_temp = 2131363421;

	public static final int sb_update_number = 2131363422;

	public static final int sb_vignette = 2131363423;

	public static final int scale = 2131363424;

	public static final int scale_scroll_wheel = 2131363425;

	public static final int screen = 2131363433;

	public static final int scrollIndicatorDown = 2131363435;

	public static final int scrollIndicatorUp = 2131363436;

	public static final int scrollView = 2131363437;

	public static final int scrollView1 = 2131363438;

	public static final int scroll_layout = 2131363439;

	public static final int scrollable = 2131363440;

	public static final int search_badge = 2131363441;

	public static final int search_bar = 2131363442;

	public static final int search_button = 2131363443;

	public static final int search_close_btn = 2131363444;

	public static final int search_edit_frame = 2131363445;

	public static final int search_go_btn = 2131363446;

	public static final int search_mag_icon = 2131363447;

	public static final int search_plate = 2131363448;

	public static final int search_src_text = 2131363449;

	public static final int search_voice_btn = 2131363450;

	public static final int seat = 2131363451;

	/**
	 * seekBar (2131363453) and seekbar (2131363465) differ only in case and are 12 apart.
	 * seekbarAdjustment (2131363466) and simpleSeekBar (2131363499) are further separate values.
	 */
	public static final int seekBar = 2131363453;

	/**
	 * seekBarCount, seekBarCountSize and seekBarCountStretch are 2131363454 to 2131363456.
	 * seekBarName, seekBarNameSize and seekBarNameStretch are 2131363457 to 2131363459.
	 * stoke_width_seekbar, its _size and its _stretch repeat the same base, Size, Stretch pattern
	 * at 2131363582 to 2131363584.
	 */
	public static final int seekBarCount = 2131363454;

	public static final int seekBarCountSize = 2131363455;

	public static final int seekBarCountStretch = 2131363456;

	public static final int seekBarName = 2131363457;

	public static final int seekBarNameSize = 2131363458;

	public static final int seekBarNameStretch = 2131363459;

	public static final int seekBarResolution = 2131363460;

	public static final int seekResolucaoSave = 2131363461;

	public static final int seekTamanhoPincel = 2131363462;

	public static final int seekTempoSave = 2131363463;

	public static final int seekTempoVelocidade = 2131363464;

	public static final int seekbar = 2131363465;

	public static final int seekbarAdjustment = 2131363466;

	public static final int seekbar_hint = 2131363467;

	public static final int seekbar_value = 2131363468;

	public static final int select_dialog_listview = 2131363469;

	public static final int selected = 2131363471;

	public static final int selection_type = 2131363473;

	public static final int selecttv = 2131363474;

	public static final int shadows = 2131363478;

	public static final int shape = 2131363479;

	public static final int shape_3d_icon = 2131363480;

	public static final int share_app = 2131363483;

	public static final int sheild = 2131363484;

	public static final int shimmer_container = 2131363485;

	public static final int shimmer_view_container = 2131363486;

	public static final int shopping_bag = 2131363487;

	public static final int shortcut = 2131363488;

	public static final int showCustom = 2131363489;

	public static final int showHome = 2131363490;

	public static final int showKeyboard = 2131363491;

	public static final int showTitle = 2131363493;

	public static final int show_always = 2131363495;

	public static final int show_on_touch = 2131363496;

	public static final int simpleSeekBar = 2131363499;

	public static final int sin = 2131363500;

	public static final int size = 2131363504;

	public static final int size_layout = 2131363505;

	public static final int sk_border = 2131363506;

	public static final int sk_border_radius = 2131363507;

	public static final int skip = 2131363508;

	public static final int slide = 2131363510;

	public static final int sliderColor = 2131363511;

	public static final int sliderDensity = 2131363512;

	public static final int sliderOpacity = 2131363513;

	public static final int sliderRotate = 2131363514;

	public static final int small = 2131363515;

	public static final int smallLabel = 2131363516;

	public static final int smooth_value_bar = 2131363517;

	public static final int snackbar_action = 2131363518;

	public static final int snackbar_text = 2131363519;

	public static final int snowman = 2131363522;

	public static final int software = 2131363523;

	public static final int spacer = 2131363524;

	public static final int special_effects_controller_view_tag = 2131363525;

	public static final int spherical_view = 2131363526;

	public static final int spinner = 2131363527;

	public static final int spiral_content = 2131363529;

	public static final int spiral_group = 2131363530;

	public static final int spiral_icon = 2131363531;

	public static final int spiral_name = 2131363532;

	public static final int splash = 2131363533;

	/**
	 * splash (2131363533), splashView (2131363534) and splash_view (2131363535) are consecutive.
	 * The last two differ only in the separator and case, which is the only thing that picks one
	 * over the other.
	 */
	public static final int splashView = 2131363534;

	public static final int splash_view = 2131363535;

	public static final int spline = 2131363536;

	public static final int split_action_bar = 2131363537;

	public static final int spread = 2131363538;

	public static final int spread_inside = 2131363539;

	public static final int square = 2131363540;

	public static final int squareView = 2131363541;

	public static final int square_top_bar = 2131363542;

	public static final int src_atop = 2131363543;

	public static final int src_in = 2131363544;

	public static final int src_over = 2131363545;

	public static final int standard = 2131363546;

	public static final int start = 2131363547;

	public static final int startHorizontal = 2131363548;

	public static final int startToEnd = 2131363549;

	public static final int startVertical = 2131363550;

	public static final int state_aspect_ratio = 2131363551;

	public static final int state_rotate = 2131363552;

	public static final int state_scale = 2131363553;

	public static final int staticLayout = 2131363554;

	public static final int staticPostLayout = 2131363555;

	public static final int statusBarBg = 2131363556;

	public static final int status_bar_latest_event_content = 2131363557;

	/**
	 * stickerAlpha, stickerControl and stickerLayout (2131363558 to 2131363560) are followed by
	 * the LightRay trio (2131363561 to 2131363563) and the Tatoo trio (2131363564 to 2131363566).
	 * sticker_view then jumps to 2131363577, so the sticker names are not one continuous run.
	 */
	public static final int stickerAlpha = 2131363558;

	public static final int stickerControl = 2131363559;

	public static final int stickerLayout = 2131363560;

	public static final int stickerLightRayAlpha = 2131363561;

	public static final int stickerLightRayControl = 2131363562;

	public static final int stickerLightRayLayout = 2131363563;

	public static final int stickerTatooAlpha = 2131363564;

	public static final int stickerTatooControl = 2131363565;

	public static final int stickerTatooLayout = 2131363566;

	public static final int sticker_view = 2131363577;

	public static final int sticker_viewpaper = 2131363578;

	public static final int sticker_viewpaper_light_ray = 2131363579;

	public static final int sticker_viewpaper_tatoo = 2131363580;

	public static final int sticker_wrapper = 2131363581;

	public static final int stoke_width_seekbar = 2131363582;

	public static final int stoke_width_seekbar_size = 2131363583;

	public static final int stoke_width_seekbar_stretch = 2131363584;

	public static final int stop = 2131363585;

	public static final int stretch = 2131363594;

	public static final int stroke = 2131363595;

	public static final int strokeBar = 2131363596;

	public static final int styles = 2131363597;

	public static final int subToolTamMascara = 2131363598;

	public static final int subToolVelocidadePreview = 2131363599;

	public static final int submenuarrow = 2131363600;

	public static final int submit_area = 2131363601;

	public static final int subtract_btn = 2131363602;

	public static final int success_frame = 2131363603;

	public static final int success_tick = 2131363604;

	public static final int surface_view = 2131363605;

	public static final int switchBackgroundTexture = 2131363608;

	public static final int switchWidget = 2131363609;

	public static final int tabLayout = 2131363610;

	public static final int tabMode = 2131363611;

	public static final int tag = 2131363612;

	/**
	 * tag (2131363612) is followed by thirteen tag_ fields at 2131363613 to 2131363625 in text
	 * order. tv_tag (2131363791) and rl_tag (2131363363) are unrelated to this run.
	 */
	public static final int tag_accessibility_actions = 2131363613;

	public static final int tag_accessibility_clickable_spans = 2131363614;

	public static final int tag_accessibility_heading = 2131363615;

	public static final int tag_accessibility_pane_title = 2131363616;

	public static final int tag_on_apply_window_listener = 2131363617;

	public static final int tag_on_receive_content_listener = 2131363618;

	public static final int tag_on_receive_content_mime_types = 2131363619;

	public static final int tag_screen_reader_focusable = 2131363620;

	public static final int tag_state_description = 2131363621;

	public static final int tag_transition_group = 2131363622;

	public static final int tag_unhandled_key_event_manager = 2131363623;

	public static final int tag_unhandled_key_listeners = 2131363624;

	public static final int tag_window_insets_animation_callback = 2131363625;

	public static final int take_photo = 2131363627;

	public static final int take_video = 2131363628;

	public static final int tc_cancel_color = 2131363629;

	public static final int tennis_ball = 2131363631;

	public static final int test_checkbox_android_button_tint = 2131363632;

	public static final int test_checkbox_app_button_tint = 2131363633;

	public static final int test_radiobutton_android_button_tint = 2131363634;

	public static final int test_radiobutton_app_button_tint = 2131363635;

	/**
	 * text (2131363636) and text2 (2131363637) are adjacent. textView (2131363647) is separate
	 * from the text_view_ run of crop, fragment_container, rotate and scale (2131363654 to
	 * 2131363657).
	 */
	public static final int text = 2131363636;

	public static final int text2 = 2131363637;

	public static final int textControl = 2131363638;

	public static final int textSize = 2131363640;

	public static final int textSpacerNoButtons = 2131363641;

	public static final int textSpacerNoTitle = 2131363642;

	public static final int textTextureSlider = 2131363644;

	public static final int textTransparent = 2131363646;

	public static final int textView = 2131363647;

	public static final int text_aspect_ratio_preview = 2131363648;

	public static final int text_hex_wrapper = 2131363649;

	public static final int text_input_end_icon = 2131363650;

	public static final int text_input_error_icon = 2131363651;

	public static final int text_input_start_icon = 2131363652;

	public static final int text_top_tap = 2131363653;

	public static final int text_view_crop = 2131363654;

	public static final int text_view_fragment_container = 2131363655;

	public static final int text_view_rotate = 2131363656;

	public static final int text_view_scale = 2131363657;

	public static final int textinput_counter = 2131363658;

	public static final int textinput_error = 2131363659;

	public static final int textinput_helper_text = 2131363660;

	public static final int textinput_placeholder = 2131363661;

	public static final int textinput_prefix_text = 2131363662;

	public static final int textinput_suffix_text = 2131363663;

	public static final int texture_view = 2131363664;

	public static final int third_app_dl_progress_text = 2131363666;

	public static final int third_app_dl_progressbar = 2131363667;

	public static final int third_app_warn_text = 2131363668;

	public static final int thumb = 2131363669;

	public static final int thumb_down = 2131363670;

	public static final int thumb_up = 2131363671;

	public static final int tie = 2131363672;

	public static final int time = 2131363673;

	public static final int title = 2131363675;

	public static final int titleDividerNoCustom = 2131363676;

	/**
	 * title (2131363675), titleText (2131363677), titleView (2131363678) and title_text
	 * (2131363687) are four constants. titleText and title_text differ only by the separator and
	 * are 10 apart.
	 */
	public static final int titleText = 2131363677;

	public static final int titleView = 2131363678;

	public static final int title_Tattoo = 2131363679;

	public static final int title_dialog = 2131363680;

	public static final int title_dialog_save_eraser = 2131363681;

	public static final int title_dialog_squality = 2131363682;

	public static final int title_layout = 2131363683;

	public static final int title_light_ray = 2131363684;

	public static final int title_sticker = 2131363685;

	public static final int title_template = 2131363686;

	public static final int title_text = 2131363687;

	public static final int toolBar = 2131363689;

	public static final int tool_bar_ads = 2131363690;

	public static final int tool_name = 2131363692;

	/**
	 * toolBar (2131363689) and toolbar (2131363693) differ only in case. tool_bar_ads (2131363690)
	 * sits between them.
	 */
	public static final int toolbar = 2131363693;

	public static final int toolbar_title = 2131363694;

	public static final int tooltip = 2131363695;

	public static final int top = 2131363696;

	public static final int topPanel = 2131363697;

	public static final int topView = 2131363698;

	public static final int top_to_bottom = 2131363702;

	public static final int topbar = 2131363703;

	public static final int topiv = 2131363704;

	public static final int touch_outside = 2131363705;

	public static final int transition_current_scene = 2131363708;

	public static final int transition_layout_save = 2131363709;

	public static final int transition_position = 2131363710;

	public static final int transition_scene_layoutid_cache = 2131363711;

	public static final int transition_transform = 2131363712;

	public static final int tree = 2131363713;

	public static final int triangle = 2131363714;

	public static final int trophy = 2131363715;

	public static final int tvBoobs = 2131363716;

	public static final int tvFace = 2131363717;

	public static final int tvHeading = 2131363718;

	public static final int tvNoLater = 2131363720;

	public static final int tvRateUs = 2131363721;

	public static final int tvSeat = 2131363722;

	public static final int tvWaist = 2131363723;

	public static final int tvYes = 2131363724;

	public static final int tv_art_all = 2131363726;

	public static final int tv_art_background = 2131363727;

	public static final int tv_art_people = 2131363728;

	public static final int tv_background_Tag = 2131363729;

	public static final int tv_blur = 2131363730;

	public static final int tv_blur_edging = 2131363731;

	public static final int tv_blur_tag = 2131363732;

	public static final int tv_blur_value = 2131363733;

	public static final int tv_cancel = 2131363735;

	public static final int tv_category_frames = 2131363736;

	public static final int tv_change_border = 2131363737;

	public static final int tv_change_layout = 2131363738;

	public static final int tv_change_ratio = 2131363739;

	public static final int tv_choose_color = 2131363740;

	public static final int tv_close_dialog_people = 2131363741;

	public static final int tv_color = 2131363742;

	public static final int tv_color_portrait = 2131363743;

	public static final int tv_color_tag = 2131363744;

	public static final int tv_content_not_people = 2131363745;

	public static final int tv_date = 2131363746;

	public static final int tv_description = 2131363747;

	public static final int tv_dir_count = 2131363748;

	public static final int tv_dir_name = 2131363749;

	public static final int tv_double_all = 2131363750;

	public static final int tv_double_people = 2131363751;

	public static final int tv_filter_tag = 2131363752;

	public static final int tv_horizon = 2131363754;

	public static final int tv_image_choose = 2131363755;

	public static final int tv_magic = 2131363756;

	public static final int tv_name = 2131363759;

	public static final int tv_name_filter = 2131363760;

	public static final int tv_name_option = 2131363761;

	public static final int tv_number_blur = 2131363763;

	public static final int tv_number_blur_edging = 2131363764;

	public static final int tv_number_float = 2131363765;

	public static final int tv_number_horizon = 2131363766;

	public static final int tv_ok = 2131363767;

	public static final int tv_opacity = 2131363768;

	public static final int tv_paint = 2131363769;

	public static final int tv_pb = 2131363771;

	public static final int tv_people_one = 2131363772;

	public static final int tv_per_allow = 2131363773;

	public static final int tv_per_deny = 2131363774;

	public static final int tv_per_message = 2131363775;

	public static final int tv_per_title = 2131363776;

	public static final int tv_portrait_title = 2131363777;

	public static final int tv_powerads_name = 2131363778;

	public static final int tv_progress = 2131363779;

	public static final int tv_quit = 2131363780;

	public static final int tv_radian = 2131363781;

	public static final int tv_ratio_portrait = 2131363782;

	public static final int tv_show_no_video = 2131363784;

	public static final int tv_show_path_photo = 2131363785;

	public static final int tv_sketch_all = 2131363787;

	public static final int tv_sketch_background = 2131363788;

	public static final int tv_sketch_people = 2131363789;

	public static final int tv_tab = 2131363790;

	public static final int tv_tag = 2131363791;

	public static final int tv_title_ads = 2131363792;

	public static final int tv_value_alpha = 2131363798;

	public static final int tv_video_chose = 2131363799;

	public static final int tv_zoom = 2131363800;

	public static final int tvwt5 = 2131363801;

	public static final int twitter_bird = 2131363802;

	public static final int txApagar = 2131363803;

	public static final int txEffect = 2131363804;

	public static final int txEstabilizar = 2131363805;

	public static final int txMascaraMaior = 2131363806;

	public static final int txMascaraMenor = 2131363807;

	public static final int txMask = 2131363808;

	public static final int txMovimento = 2131363809;

	public static final int txResolucao = 2131363810;

	public static final int txResolucaoSave = 2131363811;

	public static final int txSelect = 2131363812;

	public static final int txSequencia = 2131363813;

	public static final int txStatusPropaganda = 2131363814;

	public static final int txSticker = 2131363815;

	public static final int txTamanhoIdeal = 2131363816;

	public static final int txTempoLento = 2131363817;

	public static final int txTempoRapido = 2131363818;

	public static final int txTempoSave = 2131363819;

	public static final int txVelocidade = 2131363820;

	public static final int txVelocidadeLenta = 2131363821;

	public static final int txVelocidadeRapida = 2131363822;

	public static final int txZoom = 2131363823;

	public static final int txtCurrentTool = 2131363824;

	public static final int txtFilterName = 2131363825;

	public static final int txtQuickBrush = 2131363826;

	public static final int txtTool = 2131363827;

	public static final int txtTotalImage = 2131363828;

	public static final int txt_move = 2131363830;

	public static final int txt_vp_item_list = 2131363832;

	public static final int txtduration = 2131363833;

	public static final int txtsize = 2131363834;

	public static final int ucrop = 2131363835;

	public static final int ucrop_frame = 2131363836;

	public static final int ucrop_photobox = 2131363837;

	public static final int unchecked = 2131363838;

	public static final int undo = 2131363839;

	public static final int uniform = 2131363840;

	public static final int unknown = 2131363841;

	public static final int unlabeled = 2131363842;

	public static final int up = 2131363843;

	public static final int useLogo = 2131363844;

	/**
	 * v_flip (2131363845) and h_flip (2131362593) are 1252 apart, so a flip direction cannot be
	 * turned into the other by a fixed offset. flip (2131362529) is yet another value.
	 */
	public static final int v_flip = 2131363845;

	public static final int v_selected = 2131363846;

	public static final int version_layout = 2131363847;

	public static final int version_textview = 2131363848;

	public static final int vertical = 2131363849;

	public static final int video = 2131363850;

	public static final int videoView1 = 2131363851;

	public static final int video_view_api_impl_stub = 2131363852;

	public static final int view_album_pager = 2131363855;

	public static final int view_flipper = 2131363856;

	public static final int view_image = 2131363857;

	public static final int view_image_sketch = 2131363858;

	public static final int view_offset_helper = 2131363859;

	public static final int view_overlay = 2131363860;

	public static final int view_pager = 2131363861;

	public static final int view_permission = 2131363862;

	public static final int view_tree_lifecycle_owner = 2131363863;

	public static final int view_tree_saved_state_registry_owner = 2131363864;

	public static final int view_tree_view_model_store_owner = 2131363865;

	public static final int viewswitcher = 2131363869;

	public static final int visible = 2131363870;

	public static final int visible_removing_fragment_view_tag = 2131363871;

	public static final int vp_photos = 2131363872;

	public static final int vpg_light = 2131363873;

	public static final int vpg_main = 2131363874;

	public static final int vv_info = 2131363875;

	public static final int waist = 2131363876;

	public static final int warning_frame = 2131363877;

	public static final int water_drop = 2131363878;

	public static final int when_playing = 2131363881;

	public static final int whiteArea = 2131363882;

	public static final int white_skin_value_bar = 2131363883;

	public static final int withText = 2131363884;

	public static final int withinBounds = 2131363885;

	public static final int work_space = 2131363886;

	public static final int wrap = 2131363888;

	public static final int wrapAdjust = 2131363889;

	public static final int wrapBoobs = 2131363890;

	public static final int wrapFace = 2131363891;

	public static final int wrapHip = 2131363892;

	public static final int wrapInstagram = 2131363893;

	public static final int wrapPuzzleView = 2131363894;

	public static final int wrapSquareView = 2131363895;

	public static final int wrapStickerList = 2131363896;

	public static final int wrapStickerListLightRay = 2131363897;

	public static final int wrapStickerListTatoo = 2131363898;

	public static final int wrapTool = 2131363899;

	public static final int wrapWaist = 2131363900;

	public static final int wrap_content = 2131363901;

	public static final int wrap_folder = 2131363902;

	public static final int wrap_photo_view = 2131363903;

	public static final int wrapper_buttons = 2131363904;

	public static final int wrapper_controls = 2131363905;

	public static final int wrapper_font_item = 2131363906;

	public static final int wrapper_ntb_horizontal = 2131363907;

	public static final int wrapper_ntb_horizontal_light_ray = 2131363908;

	public static final int wrapper_ntb_horizontal_tatoo = 2131363909;

	public static final int wrapper_reset_rotate = 2131363910;

	public static final int wrapper_rotate_by_angle = 2131363911;

	public static final int wrapper_states = 2131363912;

	public static final int wrapper_text = 2131363913;

	public static final int x = 2131363914;

	public static final int xbox = 2131363915;

	/**
	 * x (2131363914), y (2131363918) and z (2131363919) are not consecutive: y - x is 4 and z - y
	 * is 1. Code that indexes them needs an explicit mapping.
	 */
	public static final int y = 2131363918;

	public static final int z = 2131363919;

	public static final int zero_corner_chip = 2131363920;

	public static final int zoom = 2131363923;

	public static final int zoomPanel = 2131363924;

	/**
	 * zoomSizeImageView holds the largest value declared, 2131363925, which is 2132 above
	 * BOTTOM_END. javac copies these values into each class that uses them, so editing a number
	 * here changes nothing in classes compiled earlier until they are rebuilt as well.
	 */
	public static final int zoomSizeImageView = 2131363925;
}
