/*
 * Holds 19 int constants in a non-instantiable class, numbered consecutively in declaration order
 * from 2131231180 to 2131231198; as compile-time constants they are inlined into the classes that
 * read them.
 */
package face.verify.resources;

public final class DrawableResIds {
  private DrawableResIds() {
    // cannot be instantiated
  }

  /**
   * Lowest value in this class; the last field, wbcf_round_corner_dialog_bg, sits 18 steps higher
   * at 2131231198.
   */
  public static final int wbcf_button_bg = 2131231180;

  public static final int wbcf_checkbox_style = 2131231181;

  public static final int wbcf_custom_auth_btn_checked = 2131231182;

  public static final int wbcf_custom_auth_btn_unchecked = 2131231183;

  public static final int wbcf_custom_long_tip_bg = 2131231184;

  public static final int wbcf_custom_result_cancel_btn = 2131231185;

  public static final int wbcf_custom_result_yes_btn = 2131231186;

  public static final int wbcf_customer_long_tip_bg = 2131231187;

  public static final int wbcf_customer_long_tip_bg_white = 2131231188;

  public static final int wbcf_network_retry_tip_bg = 2131231189;

  public static final int wbcf_protocol_btn_checked = 2131231190;

  public static final int wbcf_protocol_btn_unchecked = 2131231191;

  public static final int wbcf_protocol_text_bg = 2131231192;

  public static final int wbcf_protocol_text_bg_white = 2131231193;

  public static final int wbcf_round_corner_bg = 2131231194;

  public static final int wbcf_round_corner_bg_cancel = 2131231195;

  public static final int wbcf_round_corner_bg_cancel_white = 2131231196;

  public static final int wbcf_round_corner_bg_press = 2131231197;

  /**
   * Every value in this class lies above every value in ColorResIds, so the two sets never
   * overlap.
   */
  public static final int wbcf_round_corner_dialog_bg = 2131231198;
}
