/*
 * Holds int constants in a class that cannot be instantiated, so callers only read static fields
 * such as ColorResIds.wbcf_red. The values rise by exactly one in declaration order, from
 * wbcf_black at 2131100138 to wbcf_white at 2131100191, giving 54 distinct values with no gaps.
 * Each field is a static final int set from a literal, which makes it a compile-time constant: the
 * compiler copies the number into every class that uses it, so a changed value reaches a caller
 * only after that caller is recompiled.
 */
package face.verify.resources;

/**
 * Final with only a private constructor, so it can neither be subclassed nor instantiated and has
 * no instance state.
 */
public final class ColorResIds {
  private ColorResIds() {
    // cannot be instantiated
  }

  /**
   * First value of the run, and each later field adds one, so wbcf_white, 53 fields further down,
   * is 2131100138 + 53 = 2131100191.
   */
  public static final int wbcf_black = 2131100138;

  public static final int wbcf_black_text = 2131100139;

  public static final int wbcf_button_color_press = 2131100140;

  public static final int wbcf_custom_auth_back_tint = 2131100141;

  public static final int wbcf_custom_auth_bg = 2131100142;

  public static final int wbcf_custom_auth_btn_checked_bg = 2131100143;

  public static final int wbcf_custom_auth_btn_text = 2131100144;

  public static final int wbcf_custom_auth_btn_unchecked_bg = 2131100145;

  public static final int wbcf_custom_auth_name_text = 2131100146;

  public static final int wbcf_custom_auth_text = 2131100147;

  public static final int wbcf_custom_auth_title = 2131100148;

  public static final int wbcf_custom_auth_title_bar = 2131100149;

  /**
   * Constant expressions like this one can serve as case labels in a switch over an int, where two
   * labels with the same value would fail to compile.
   */
  public static final int wbcf_custom_border = 2131100150;

  public static final int wbcf_custom_border_error = 2131100151;

  public static final int wbcf_custom_cancel_btn_bg = 2131100152;

  public static final int wbcf_custom_customer_tip_text = 2131100153;

  public static final int wbcf_custom_dialog_bg = 2131100154;

  public static final int wbcf_custom_dialog_left_text = 2131100155;

  public static final int wbcf_custom_dialog_right_text = 2131100156;

  public static final int wbcf_custom_dialog_text = 2131100157;

  public static final int wbcf_custom_dialog_title_text = 2131100158;

  public static final int wbcf_custom_initial_border = 2131100159;

  public static final int wbcf_custom_long_tip_bg = 2131100160;

  public static final int wbcf_custom_long_tip_text = 2131100161;

  public static final int wbcf_custom_result_bg = 2131100162;

  public static final int wbcf_custom_result_quit_btn_text = 2131100163;

  public static final int wbcf_custom_result_reason_text = 2131100164;

  public static final int wbcf_custom_result_title = 2131100165;

  public static final int wbcf_custom_tips_text = 2131100166;

  public static final int wbcf_custom_tips_text_error = 2131100167;

  public static final int wbcf_custom_verify_back_tint = 2131100168;

  public static final int wbcf_custom_verify_bg = 2131100169;

  public static final int wbcf_custom_yes_btn_bg = 2131100170;

  public static final int wbcf_customer_long_tip_bg_black = 2131100171;

  public static final int wbcf_customer_long_tip_bg_white = 2131100172;

  public static final int wbcf_customer_tip_text = 2131100173;

  public static final int wbcf_customer_tip_white = 2131100174;

  public static final int wbcf_gray_gap = 2131100175;

  public static final int wbcf_guide_black_bg = 2131100176;

  public static final int wbcf_guide_text = 2131100177;

  public static final int wbcf_guide_text_black = 2131100178;

  public static final int wbcf_initial_border = 2131100179;

  public static final int wbcf_light_tint_color = 2131100180;

  public static final int wbcf_protocol_bg_blue = 2131100181;

  public static final int wbcf_protocol_bg_blue_white = 2131100182;

  public static final int wbcf_protocol_title_text_blue = 2131100183;

  public static final int wbcf_protocol_title_text_blue_white = 2131100184;

  public static final int wbcf_protocol_unchecked = 2131100185;

  public static final int wbcf_red = 2131100186;

  public static final int wbcf_red_white = 2131100187;

  public static final int wbcf_sdk_base_blue = 2131100188;

  public static final int wbcf_sdk_light_blue = 2131100189;

  public static final int wbcf_translucent_background = 2131100190;

  public static final int wbcf_white = 2131100191;
}
