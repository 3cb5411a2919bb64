package com.app.lezan.bean;

/**
 * Holds only a mobile string, read through its getter.
 */
public class MyPushBean {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
