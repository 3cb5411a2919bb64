package com.app.lezan.bean;

/**
 * Three strings: a logo URL, a name and an item URL. The full constructor sets them and the
 * no-argument one leaves them null. There are no setters, so the values do not change after
 * construction.
 */
public class AssetsHomeBean {
    private String logoUrl;
    private String name;
    private String itemUrl;

    public AssetsHomeBean() {
    }

    public AssetsHomeBean(String logoUrl, String name, String itemUrl) {
        this.logoUrl = logoUrl;
        this.name = name;
        this.itemUrl = itemUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getItemUrl() {
        return itemUrl;
    }
}
