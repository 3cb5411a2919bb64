package com.app.lezan.bean;

/**
 * A bill row of title, amount and creation time, all kept as strings, so they are shown as
 * received without parsing.
 */
public class BillBean {
    private String title;
    private String amount;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
