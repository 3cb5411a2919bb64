package com.app.lezan.bean;

/**
 * A name and a price, with the price kept as a string.
 */
public class MyQuanYiBean {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
