package com.app.lezan.bean;

/**
 * A label with a long id, a name and a select flag. The flag has a setter, so a chosen label can
 * be marked in a list.
 */
public class LabelBean {
    private long id;
    private String name;
    private boolean select;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
