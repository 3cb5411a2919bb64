/*
 * Holds ten consecutive int constants, 2131820915 through 2131820924, in a non-instantiable class;
 * each is a compile-time constant copied into the callers that use it.
 */
package face.verify.resources;

public final class StringResIds {
  private StringResIds() {
    // cannot be instantiated
  }

  public static final int wbcf_error_msg = 2131820915;

  public static final int wbcf_light_get_pic_failed = 2131820916;

  public static final int wbcf_no_try = 2131820917;

  public static final int wbcf_open_camera_permission = 2131820918;

  public static final int wbcf_quit_verify = 2131820919;

  public static final int wbcf_request_fail = 2131820920;

  public static final int wbcf_sure = 2131820921;

  public static final int wbcf_try_again = 2131820922;

  public static final int wbcf_verify_failed = 2131820923;

  /**
   * Highest value of the run, nine above wbcf_error_msg.
   */
  public static final int wbcf_verify_success = 2131820924;
}
