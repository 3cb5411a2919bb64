/*
 * The user's level icons and team figures: the team active value and minimum active value as text,
 * and the directly active and certified counts as ints.
 */
package com.app.lezan.bean;

public class UserInfoBean {
    private String levelIcon;
    private String levelLabelIcon;
    private String teamActiveValue;
    private int directlyActiveCount;
    private String minActiveValue;
    private int teamCertifyCount;

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getLevelLabelIcon() {
        return levelLabelIcon;
    }

    public String getTeamActiveValue() {
        return teamActiveValue;
    }

    public int getDirectlyActiveCount() {
        return directlyActiveCount;
    }

    public String getMinActiveValue() {
        return minActiveValue;
    }

    public int getTeamCertifyCount() {
        return teamCertifyCount;
    }
}
