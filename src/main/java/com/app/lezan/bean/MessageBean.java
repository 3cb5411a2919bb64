package com.app.lezan.bean;

/**
 * A message with title, content and creation time as strings, read-only through getters.
 */
public class MessageBean {
    private String content;
    private String title;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
