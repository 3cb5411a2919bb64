package com.app.lezan.bean;

import java.util.List;

/**
 * Wraps a list of LabelBean labels; the list is null when never set.
 */
public class CategoryListBean {
    private List<LabelBean> labelList;

    public List<LabelBean> getLabelList() {
        return labelList;
    }
}
