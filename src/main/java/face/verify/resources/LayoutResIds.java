/*
 * Holds eight consecutive int constants, 2131493386 through 2131493393, in a class with only a
 * private constructor, so they are read statically and inlined into callers at compile time.
 */
package face.verify.resources;

public final class LayoutResIds {
  private LayoutResIds() {
    // cannot be instantiated
  }

  public static final int wbcf_base_fragment_layout = 2131493386;

  public static final int wbcf_dialog_layout = 2131493387;

  public static final int wbcf_face_guide_layout = 2131493388;

  public static final int wbcf_face_protocol_layout = 2131493389;

  public static final int wbcf_face_verify_layout = 2131493390;

  public static final int wbcf_fragment_face_live = 2131493391;

  public static final int wbcf_title_bar_layout = 2131493392;

  public static final int wbcf_verify_result_layout = 2131493393;
}
