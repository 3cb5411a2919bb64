package com.app.lezan.bean;

/**
 * One image string with a getter; no constructor or setter assigns it.
 */
public class BannerInfo {
    private String image;

    public String getImage() {
        return image;
    }
}
