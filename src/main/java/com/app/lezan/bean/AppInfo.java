package com.app.lezan.bean;

/**
 * Exposes two fields through getters; nothing in this class sets them.
 */
public class AppInfo {
    private int appRes;
    private String appName;

    public int getAppRes() {
        return appRes;
    }

    public String getAppName() {
        return appName;
    }
}
