/*
 * A right on offer: its id, its name, and its price kept as text.
 */
package com.app.lezan.bean;

public class QuanYiBean {
    private int id;
    private String name;
    private String price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
