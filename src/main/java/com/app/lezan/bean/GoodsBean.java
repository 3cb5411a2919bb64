package com.app.lezan.bean;

/**
 * A product with a cover URL and a name. integral and price are doubles, so fractional amounts are
 * kept, and both are 0.0 when not set.
 */
public class GoodsBean {
    private String coverUrl;
    private String name;
    private double integral;
    private double price;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getName() {
        return name;
    }

    public double getIntegral() {
        return integral;
    }

    public double getPrice() {
        return price;
    }
}
