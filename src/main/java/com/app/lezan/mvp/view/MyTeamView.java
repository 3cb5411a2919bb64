/*
 * Callbacks for showing team data and for one page of push records with its next-page flag.
 */
package com.app.lezan.mvp.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.MyPushBean;
import com.app.lezan.bean.MyTeamBean;

import java.util.List;

public interface MyTeamView extends BaseView {
    void showTeam(MyTeamBean data);
    void showPushPage(int page, boolean hasNextPage, List<MyPushBean> list);
}
