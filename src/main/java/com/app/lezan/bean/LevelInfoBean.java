package com.app.lezan.bean;

import java.util.List;

/**
 * Level details: the user's info, two lists of requirements, a spreader flag and the spreader's
 * entry, which reuses FansListBean. Each RequirementBean holds a title, a description and two
 * doubles, a required value and a current value. All fields are read through getters only.
 */
public class LevelInfoBean {
    private UserInfoBean info;
    private List<RequirementBean> requirements;
    private List<RequirementBean> minRequirements;
    /**
     * An int flag rather than a boolean; it is 0 when absent.
     */
    private int hasSpreader;
    private FansListBean spreaderInfo;

    public UserInfoBean getInfo() {
        return info;
    }

    public List<RequirementBean> getRequirements() {
        return requirements;
    }

    public List<RequirementBean> getMinRequirements() {
        return minRequirements;
    }

    public int getHasSpreader() {
        return hasSpreader;
    }

    public FansListBean getSpreaderInfo() {
        return spreaderInfo;
    }

    public static class RequirementBean {
        private String title;
        private double reqVal;
        private double nowVal;
        private String desc;

        public String getTitle() {
            return title;
        }

        public double getReqVal() {
            return reqVal;
        }

        public double getNowVal() {
            return nowVal;
        }

        public String getDesc() {
            return desc;
        }
    }
}
