package com.app.lezan.bean;

/**
 * Pairs a long id with a title; both can only be read.
 */
public class MonitorCenterBean {
    private long id;
    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
