package com.app.lezan.bean;

/**
 * Holds a single count, fansCount, which is 0 unless set.
 */
public class MyTeamBean {
    private int fansCount;

    public int getFansCount() {
        return fansCount;
    }
}
