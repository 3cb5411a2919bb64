package com.app.lezan.bean;

/**
 * A city with a name, an id and a select flag. Only the flag has a setter, so the selection can be
 * toggled in a list while the name and id stay fixed.
 */
public class CityBean {
    private String name;
    private int id;
    private boolean select;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
