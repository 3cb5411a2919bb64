/*
 * Loads the team screen: the partner level info, and the fans page by page, twenty at a time,
 * passing each result to TeamView. The page field carries the next page number from one successful
 * load to the next call.
 */
package com.app.lezan.ui.fans.presenter;

import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.FansListBean;
import com.app.lezan.bean.LevelInfoBean;
import com.app.lezan.bean.PageResult;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.fans.view.TeamView;

public class TeamPresenter extends BasePresenter<TeamView> {

    private static final int PAGE_SIZE = 20;
    /** The page of fans that the next load-more requests. */
    private int page = 1;

    public void loadLevelInfo() {
        addDisposable(apiService.getPartnerInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new RefreshObserver<LevelInfoBean>() {
                    @Override
                    public void onSuccess(LevelInfoBean data) {
                        view.showLevelInfo(data);
                    }
                }));
    }

    /** refresh starts again at the first page, otherwise the next page is appended. */
    public void loadFans(boolean refresh, boolean needTeamReload) {
        if (refresh) {
            // A refresh restarts paging from 1; without it, the page saved by the last success is
            // requested.
            page = 1;
        }
        addDisposable(apiService.listPartnerFans(page, PAGE_SIZE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new RefreshObserver<PageResult<FansListBean>>() {
                    @Override
                    public void onSuccess(PageResult<FansListBean> data) {
                        // The server says which page comes next. If a load fails, page stays where
                        // it was, so a retry asks for the same page again.
                        page = data.getNextPageNum();
                        // This refresh is the argument of this call, so the view replaces or
                        // appends to match the request that was made.
                        view.showFans(data.getList(), refresh, data.hasNextPage(), data.getTotal());
                    }
                }));
    }
}
