/*
 * Holds four consecutive int constants, 2131755011 to 2131755014, which are inlined at compile
 * time into any class that reads them.
 */
package face.verify.resources;

public final class LivenessActionResIds {
  private LivenessActionResIds() {
    // cannot be instantiated
  }

  public static final int wbcf_blinking = 2131755011;

  public static final int wbcf_keep_face_in = 2131755012;

  public static final int wbcf_open_mouth = 2131755013;

  public static final int wbcf_shake_head = 2131755014;
}
