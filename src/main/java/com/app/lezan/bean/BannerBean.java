package com.app.lezan.bean;

/**
 * Holds one image URL string, read by a getter and never set here.
 */
public class BannerBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
