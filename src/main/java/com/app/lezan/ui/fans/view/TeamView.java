package com.app.lezan.ui.fans.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.FansListBean;
import com.app.lezan.bean.LevelInfoBean;

import java.util.List;

public interface TeamView extends BaseView {
    void showLevelInfo(LevelInfoBean levelInfo);

    /** refresh: the list replaces the shown one, else it is appended. */
    void showFans(List<FansListBean> list, boolean refresh, boolean hasNextPage, long total);
}
