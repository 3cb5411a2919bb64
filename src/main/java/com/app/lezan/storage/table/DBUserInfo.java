/*
 * Holds the account data that UserManager stores as JSON in shared preferences. Gson fills the
 * private fields directly by name, so a renamed field no longer matches a saved user and reads
 * back at its default. Amounts such as score, boxes and integral are strings, while greenSeeds and
 * laborValue are doubles.
 */
package com.app.lezan.storage.table;

public class DBUserInfo {
    /**
     * This is 0 in the empty user that getUserInfo returns before any user is saved.
     */
    private int id;
    private String address;
    private String score;
    private String boxes;
    private int hasPayPassword;
    private String avatar;
    private String nickname;
    private String inviteCode;
    private double greenSeeds;
    private double laborValue;
    private String vipLevel;
    private String integral;
    private int level;
    private String token;
    private int auditStatus;
    private int status;

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getScore() {
        return score;
    }

    public String getBoxes() {
        return boxes;
    }

    public int getHasPayPassword() {
        return hasPayPassword;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public double getGreenSeeds() {
        return greenSeeds;
    }

    public double getLaborValue() {
        return laborValue;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getIntegral() {
        return integral;
    }

    public int getLevel() {
        return level;
    }

    public String getToken() {
        return token;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getStatus() {
        return status;
    }
}
