package com.app.lezan.bean;

/**
 * A coin with name, id and image strings, plus a nested HasBean holding a value and a dollar
 * amount as strings. has is null when absent, so callers check it before reading its fields.
 */
public class CoinInfo {
    private String name;
    private String id;
    private String image;
    private HasBean has;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public HasBean getHas() {
        return has;
    }

    public static class HasBean {
        private String value;
        private String dollar;

        public String getValue() {
            return value;
        }

        public String getDollar() {
            return dollar;
        }
    }
}
