/*
 * Holds eight int constants in a non-instantiable class, and unlike the other classes here their
 * values do not form one unbroken run.
 */
package face.verify.resources;

public final class StyleResIds {
  private StyleResIds() {
    // cannot be instantiated
  }

  /**
   * Stands apart from the rest: the next field, wbcfFaceProtocolThemeBlack, is 2131886901, which
   * is 253 higher, and from there the values rise by one.
   */
  public static final int WbcfAlertButton = 2131886648;

  public static final int wbcfFaceProtocolThemeBlack = 2131886901;

  public static final int wbcfFaceProtocolThemeCustom = 2131886902;

  public static final int wbcfFaceProtocolThemeWhite = 2131886903;

  public static final int wbcfFaceThemeBlack = 2131886904;

  public static final int wbcfFaceThemeCustom = 2131886905;

  public static final int wbcfFaceThemeWhite = 2131886906;

  public static final int wbcf_white_text_16sp_style = 2131886907;
}
