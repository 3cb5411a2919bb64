/*
 * Holds 14 int constants in a non-instantiable class, running consecutively from wbcf_back at
 * 2131624486 to wbcf_verify_success_white at 2131624499.
 */
package face.verify.resources;

public final class IconResIds {
  private IconResIds() {
    // cannot be instantiated
  }

  /**
   * The value is inlined at compile time into each class that reads it, so callers must be
   * recompiled after it changes.
   */
  public static final int wbcf_back = 2131624486;

  public static final int wbcf_change_camera_facing = 2131624487;

  public static final int wbcf_custom_result_fail_icon = 2131624488;

  public static final int wbcf_custom_result_success_icon = 2131624489;

  public static final int wbcf_protocal = 2131624490;

  public static final int wbcf_protocal_b = 2131624491;

  public static final int wbcf_protocal_save_black = 2131624492;

  public static final int wbcf_protocal_save_white = 2131624493;

  public static final int wbcf_protocol_checked = 2131624494;

  public static final int wbcf_protocol_uncheck = 2131624495;

  public static final int wbcf_verify_fail = 2131624496;

  public static final int wbcf_verify_fail_white = 2131624497;

  public static final int wbcf_verify_success = 2131624498;

  public static final int wbcf_verify_success_white = 2131624499;
}
