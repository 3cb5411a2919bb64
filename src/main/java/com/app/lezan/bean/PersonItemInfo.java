/*
 * A row of a person list: an icon resource and text on the left, text and an icon resource on the
 * right, and two flags for divider lines.
 */
package com.app.lezan.bean;

public class PersonItemInfo {
    private int leftRes;
    private String leftStr;
    private String rightStr;
    private int rightRes;
    private boolean bottomLineShow;
    private boolean rightBottomLineShow;

    public PersonItemInfo() {
    }

    /**
     * Leaves bottomLineShow and rightBottomLineShow false, and no code here ever sets them.
     */
    public PersonItemInfo(int leftRes, String leftStr, String rightStr, int rightRes) {
        this.leftRes = leftRes;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
        this.rightRes = rightRes;
    }

    public int getLeftRes() {
        return leftRes;
    }

    public String getLeftStr() {
        return leftStr;
    }

    public String getRightStr() {
        return rightStr;
    }

    public boolean isBottomLineShow() {
        return bottomLineShow;
    }

    public boolean isRightBottomLineShow() {
        return rightBottomLineShow;
    }
}
