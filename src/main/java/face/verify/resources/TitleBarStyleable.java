/*
 * Pairs a six-element int array with six index constants, 0 through 5, that give positions in that
 * array.
 */
package face.verify.resources;

public final class TitleBarStyleable {
  private TitleBarStyleable() {
    // cannot be instantiated
  }

  /**
   * The index constants follow array order, so WbcfTitleBarAttr[WbcfTitleBarAttr_wbcf_bar_title]
   * is 2130969964 and index 5 gives 2130969969.
   */
  public static final int WbcfTitleBarAttr_wbcf_bar_title = 0;

  public static final int WbcfTitleBarAttr_wbcf_left_image = 1;

  public static final int WbcfTitleBarAttr_wbcf_left_image_visible = 2;

  public static final int WbcfTitleBarAttr_wbcf_left_text = 3;

  public static final int WbcfTitleBarAttr_wbcf_right_image_visible = 4;

  public static final int WbcfTitleBarAttr_wbcf_right_text = 5;

  public static final int[] WbcfTitleBarAttr = {
    2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969
  };
}
