package com.app.lezan.bean;

public class LabelBean {
    private long id;
    private boolean select;

    public long getId() {
        return id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
