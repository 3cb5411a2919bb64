package com.app.lezan.bean;

/**
 * A region node with a name, a region code and a region name, set by the three-argument
 * constructor. agent_count has no constructor parameter or setter, so it stays 0 for objects built
 * with either constructor.
 */
public class CityNodeInfo {
    private String name;
    private String region_code;
    private String region_name;
    private int agent_count;

    public CityNodeInfo() {
    }

    public CityNodeInfo(String name, String region_code, String region_name) {
        this.name = name;
        this.region_code = region_code;
        this.region_name = region_name;
    }

    public String getName() {
        return name;
    }

    public String getRegion_code() {
        return region_code;
    }

    public String getRegion_name() {
        return region_name;
    }

    public int getAgent_count() {
        return agent_count;
    }
}
