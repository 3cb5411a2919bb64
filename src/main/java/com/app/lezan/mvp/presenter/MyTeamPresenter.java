/*
 * Fetches team data and pages of push records from the API and forwards each result to MyTeamView.
 * The two loads are independent of each other, and each subscription is registered through
 * addDisposable.
 */
package com.app.lezan.mvp.presenter;

import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.MyPushBean;
import com.app.lezan.bean.MyTeamBean;
import com.app.lezan.bean.PageResult;
import com.app.lezan.mvp.view.MyTeamView;
import com.app.lezan.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class MyTeamPresenter extends BasePresenter<MyTeamView> {
    public void loadTeam() {
        // One request with no parameters, and the whole result object goes to showTeam.
        addDisposable(apiService.getRightsTeam()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new RefreshObserver<MyTeamBean>() {
                    @Override
                    public void onSuccess(MyTeamBean response) {
                        view.showTeam(response);
                    }
                }));
    }

    /**
     * Uses the same paging contract as the rights list: pageNum comes from the caller, the page
     * size is 20, and the view gets the response's own page number and hasNextPage flag.
     */
    public void loadPushPage(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", 20);

        addDisposable(apiService.pushList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new RefreshObserver<PageResult<MyPushBean>>() {
                    @Override
                    public void onSuccess(PageResult<MyPushBean> response) {
                        // A null response or a detached view drops the page.
                        if (response != null && view != null) {
                            view.showPushPage(response.getPageNum(), response.hasNextPage(), response.getList());
                        }
                    }
                }));
    }
}
