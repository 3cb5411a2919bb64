package com.app.lezan.bean;

/**
 * An item with an id, a name, an icon and a price kept as a string. Three int counts (surplus
 * extra, maximum receive, already received) are 0 when absent. buttonAction is a string kept as
 * given, and every field is read only through getters.
 */
public class MassifBean {
    private int id;
    private String price;
    private int surplusExtraCount;
    private String buttonAction;
    private int maximumReceiveCount;
    private int alreadyReceivedCount;
    private String icon;
    private String name;

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public int getSurplusExtraCount() {
        return surplusExtraCount;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    public int getMaximumReceiveCount() {
        return maximumReceiveCount;
    }

    public int getAlreadyReceivedCount() {
        return alreadyReceivedCount;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
