/*
 * Holds int ids for raw resources, sorted by name, from 2131820544 to 2131820568. The 23 literals
 * mostly rise by one, but 2131820548 and 2131820561 belong to no field here, so 25 numbers span 23
 * names.
 */
package app.ids;

public final class RawResources {
  public static final int beautify_fragment = 2131820544;
  public static final int beautify_vertex = 2131820545;
  public static final int bg3 = 2131820546;
  public static final int ctxprisma = 2131820547;
  /**
   * 2131820549 follows ctxprisma's 2131820547, and 2131820548 is used by no field in this class.
   */
  public static final int double_tex_frag = 2131820549;
  public static final int double_tex_vert = 2131820550;
  public static final int fragment_shader_vignette_blur =  2131820551;
  public static final int fragment_shader_zoom_blur =  2131820552;
  public static final int imgview_diamond = 2131820553;
  public static final int imgview_heart = 2131820554;
  public static final int imgview_hexagon = 2131820555;
  public static final int imgview_octogon = 2131820556;
  public static final int imgview_pentagon = 2131820557;
  public static final int imgview_star = 2131820558;
  public static final int no_tex_frag = 2131820559;
  public static final int no_tex_vert = 2131820560;
  /**
   * The run jumps from no_tex_vert's 2131820560 to 2131820562.
   */
  public static final int scale_animation_vertex_shader = 2131820562;
  public static final int shake_fragment_shader = 2131820563;
  public static final int single_tex_frag = 2131820564;
  public static final int single_tex_vert = 2131820565;
  public static final int upclbi = 2131820566;
  public static final int vertex_shader_vignette_blur =  2131820567;
  public static final int zoom_help = 2131820568;
}
