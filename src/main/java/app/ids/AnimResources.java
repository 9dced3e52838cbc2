/*
 * Holds integer ids for animation resources as public static final ints, so other code can name a
 * resource by field instead of by a raw number. Most fields are int literals. Three take their
 * value from app.R.anim, so their numbers are set wherever app.R is built rather than here. All
 * fields are final, so nothing in this class changes at run time.
 */
package app.ids;

/**
 * The class holds only static constants and no instance state. Literal-initialized fields are
 * compile-time constants, so javac copies their values into calling classes, and a changed number
 * here reaches a caller only once that caller is recompiled.
 */
public final class AnimResources {
  /**
   * Values start at 2130771968 and rise by exactly one per line, in alphabetical name order. They
   * end at 2130772048 for up_show_anim_quick, giving 81 ids with no gaps and no repeats. Each
   * value must stay distinct, because callers tell resources apart by comparing these ints. A
   * duplicate would make two names refer to one resource. The three anims the code uses point at
   * R.anim instead, since aapt cannot keep anim numbers.
   */
  public static final int abc_fade_in = 2130771968;
  public static final int abc_fade_out = 2130771969;
  public static final int abc_grow_fade_in_from_bottom = 2130771970;
  public static final int abc_popup_enter = 2130771971;
  public static final int abc_popup_exit = 2130771972;
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;
  public static final int abc_slide_in_bottom = 2130771974;
  public static final int abc_slide_in_top = 2130771975;
  public static final int abc_slide_out_bottom = 2130771976;
  public static final int abc_slide_out_top = 2130771977;
  public static final int abc_tooltip_enter = 2130771978;
  public static final int abc_tooltip_exit = 2130771979;
  public static final int add_stickeranim =  2130771980;
  public static final int anim_dismiss = 2130771981;
  public static final int anim_hand_1 = 2130771982;
  public static final int anim_hand_2 = 2130771983;
  public static final int anim_show = 2130771984;
  public static final int bounce_down =  2130771985;
  public static final int bounce_down_center = 2130771986;
  public static final int bounce_down_quick =  2130771987;
  public static final int bounce_up =  2130771988;
  public static final int bounce_up_center = 2130771989;
  public static final int bounce_up_quick =  2130771990;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771991;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771992;
  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771993;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771994;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771995;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771996;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771997;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771998;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771999;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772000;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772001;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772002;
  public static final int cycle_interpolator = 2130772003;
  public static final int design_bottom_sheet_slide_in = 2130772004;
  public static final int design_bottom_sheet_slide_out = 2130772005;
  public static final int design_snackbar_in = 2130772006;
  public static final int design_snackbar_out = 2130772007;
  /**
   * Unlike its neighbors, this id is read from app.R.anim.down_hide_anim_quick, so its value
   * follows that field. The literals around it stop at 2130772007 and resume at 2130772009.
   */
  public static final int down_hide_anim_quick = app.R.anim.down_hide_anim_quick;
  /**
   * 2130772009 is two above design_snackbar_out's 2130772007, and the number between them is not
   * written as a literal anywhere in this class.
   */
  public static final int down_show_anim =  2130772009;
  public static final int down_show_anim2 = 2130772010;
  public static final int error_frame_in = 2130772011;
  public static final int error_x_in = 2130772012;
  public static final int fade = 2130772013;
  public static final int fragment_fast_out_extra_slow_in = 2130772014;
  public static final int hide_bar_anim =  2130772015;
  /**
   * Also taken from app.R.anim. The literals skip 2130772016 here, going from hide_bar_anim's
   * 2130772015 to in_from_button's 2130772017.
   */
  public static final int hide_hint_control_anim = app.R.anim.hide_hint_control_anim;
  public static final int in_from_button = 2130772017;
  public static final int in_from_up = 2130772018;
  public static final int makebeautys_show_list_alpha = 2130772019;
  public static final int modal_in = 2130772020;
  public static final int modal_out = 2130772021;
  public static final int mtrl_bottom_sheet_slide_in = 2130772022;
  public static final int mtrl_bottom_sheet_slide_out = 2130772023;
  public static final int mtrl_card_lowers_interpolator = 2130772024;
  public static final int out_from_bottom = 2130772025;
  public static final int powerads_fade_in = 2130772026;
  public static final int powerads_fade_out = 2130772027;
  public static final int rich_ad_anim_out = 2130772028;
  public static final int rich_ad_shake = 2130772029;
  public static final int rich_ad_slide_up = 2130772030;
  /**
   * The third field read from app.R.anim. The literals jump from rich_ad_slide_up's 2130772030 to
   * slide_down's 2130772032.
   */
  public static final int show_hint_control_anim = app.R.anim.show_hint_control_anim;
  public static final int slide_down = 2130772032;
  public static final int slide_in_left = 2130772033;
  public static final int slide_in_right = 2130772034;
  public static final int slide_left = 2130772035;
  public static final int slide_out_left = 2130772036;
  public static final int slide_out_right = 2130772037;
  public static final int slide_right = 2130772038;
  public static final int slide_up = 2130772039;
  public static final int success_bow_roate = 2130772040;
  public static final int success_mask_layout = 2130772041;
  public static final int top_defaults_view_color_picker_popup_hide = 2130772042;
  public static final int top_defaults_view_color_picker_popup_show = 2130772043;
  public static final int ucrop_loader_circle_path = 2130772044;
  public static final int ucrop_loader_circle_scale = 2130772045;
  public static final int up_hide_anim = 2130772046;
  public static final int up_show_anim =  2130772047;
  /**
   * 2130772048 is the largest literal. Since three of the 81 fields read app.R.anim, 78 distinct
   * literals lie between 2130771968 and this value, with 2130772008, 2130772016 and 2130772031 not
   * written as literals.
   */
  public static final int up_show_anim_quick =  2130772048;
}
