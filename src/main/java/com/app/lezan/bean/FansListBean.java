package com.app.lezan.bean;

/**
 * A fan entry: avatar, mobile, nickname, level name and creation time as strings, plus activeAble,
 * which is false unless set. There are only getters, so this class reads the values and never
 * changes them.
 */
public class FansListBean {
    private String avatar;
    private boolean activeAble;
    private String mobile;
    private String nickName;
    private String levelName;
    private String createTime;

    public String getAvatar() {
        return avatar;
    }

    public boolean isActiveAble() {
        return activeAble;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
