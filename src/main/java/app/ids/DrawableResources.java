/*
 * Maps drawable names to fixed int ids so code can refer to images by field. All 87 fields are int
 * literals listed in name order, running from 2131689472 to 2131689558 with each one exactly one
 * above the field before it, so no two share a value.
 */
package app.ids;

/**
 * The class holds only literal-initialized constants, so javac inlines the numbers into callers.
 * Ids are plain ints, so the compiler cannot tell a drawable id from one in the other classes of
 * this package. The classes use separate ranges, for example 2131689472 here against 2130771968
 * for animations.
 */
public final class DrawableResources {
  /**
   * This is the base of the run: any field's value is 2131689472 plus its position after this one.
   * For example, btn_autumn at position 1 is 2131689473.
   */
  public static final int ad_congratulations = 2131689472;
  public static final int btn_autumn = 2131689473;
  public static final int btn_autumn2 = 2131689474;
  public static final int btn_backdrop_00 =  2131689475;
  public static final int btn_backdrop_01 = 2131689476;
  public static final int btn_cartoon = 2131689477;
  public static final int btn_collage_shadow = 2131689478;
  public static final int btn_colorful = 2131689479;
  public static final int btn_dark =  2131689480;
  public static final int btn_dessert = 2131689481;
  public static final int btn_emoji = 2131689482;
  public static final int btn_fathersday = 2131689483;
  public static final int btn_gallery_native = 2131689484;
  public static final int btn_golden =  2131689485;
  public static final int btn_golden2 = 2131689486;
  public static final int btn_gradient =  2131689487;
  public static final int btn_halloween = 2131689488;
  public static final int btn_kimo = 2131689489;
  public static final int btn_light =  2131689490;
  public static final int btn_line = 2131689491;
  public static final int btn_lovegreen = 2131689492;
  public static final int btn_lovered = 2131689493;
  public static final int btn_makeups = 2131689494;
  public static final int btn_mouth = 2131689495;
  public static final int btn_ripple = 2131689496;
  public static final int btn_school = 2131689497;
  public static final int btn_scrub = 2131689498;
  public static final int btn_triangle = 2131689499;
  public static final int btn_update_ok = 2131689500;
  public static final int btn_valentine =  2131689501;
  public static final int btn_valentine2 =  2131689502;
  public static final int btn_xmas = 2131689503;
  public static final int btn_yellow = 2131689504;
  public static final int btn_yellow2 = 2131689505;
  /**
   * Ids continue without a gap across name groups: btn_yellow2 ends at 2131689505 and
   * gallery_camera starts at 2131689506.
   */
  public static final int gallery_camera = 2131689506;
  /**
   * A plain image and its _pressed variant sit next to each other in name order, so their ids
   * differ by one, here 2131689506 and 2131689507.
   */
  public static final int gallery_camera_pressed = 2131689507;
  public static final int gallery_cancel = 2131689508;
  public static final int gallery_delete = 2131689509;
  public static final int gallery_delete_pressed = 2131689510;
  public static final int ic_launcher = 2131689511;
  public static final int ic_launcher_round = 2131689512;
  public static final int ico_push = 2131689513;
  public static final int img_about_photocollage = 2131689514;
  public static final int img_ad_remind = 2131689515;
  public static final int img_adjust = 2131689516;
  public static final int img_adjust_filter =  2131689517;
  public static final int img_adjust_selected = 2131689518;
  public static final int img_back_home_pressed = 2131689519;
  public static final int img_back_menu_right = 2131689520;
  public static final int img_background_invalid = 2131689521;
  public static final int img_background_selected = 2131689522;
  public static final int img_diysticker = 2131689523;
  public static final int img_edit_shang = 2131689524;
  public static final int img_edit_shang_pressed = 2131689525;
  public static final int img_edit_xia = 2131689526;
  public static final int img_edit_xia_pressed = 2131689527;
  public static final int img_edit_you = 2131689528;
  public static final int img_edit_you_pressed = 2131689529;
  public static final int img_edit_zuo = 2131689530;
  public static final int img_edit_zuo_pressed = 2131689531;
  public static final int img_export_size = 2131689532;
  public static final int img_flip = 2131689533;
  public static final int img_flip_pressed = 2131689534;
  public static final int img_fliter_selected = 2131689535;
  public static final int img_font_selected = 2131689536;
  public static final int img_mirror = 2131689537;
  public static final int img_mirror_pressed = 2131689538;
  public static final int img_none = 2131689539;
  public static final int img_number = 2131689540;
  public static final int img_number_select = 2131689541;
  public static final int img_padding_no = 2131689542;
  public static final int img_padding_yes = 2131689543;
  public static final int img_pic_fail = 2131689544;
  public static final int img_promote_back = 2131689545;
  public static final int img_promote_back_pressed = 2131689546;
  public static final int img_pull_btn_h =  2131689547;
  public static final int img_replace = 2131689548;
  public static final int img_replace_pressed = 2131689549;
  public static final int img_shadow =  2131689550;
  public static final int img_shadow_selected =  2131689551;
  public static final int img_sticker_selected = 2131689552;
  public static final int img_template = 2131689553;
  public static final int img_template_selected = 2131689554;
  /**
   * slide1 to slide4 end the run at 2131689555 through 2131689558. A field added after slide4
   * would need 2131689559 to keep the run unbroken.
   */
  public static final int slide1 = 2131689555;
  public static final int slide2 = 2131689556;
  public static final int slide3 = 2131689557;
  public static final int slide4 = 2131689558;
}
