/*
 * Presenter for the monitor center: it fetches the label list and pages of monitors through
 * apiService, moves the work across threads with RxSchedulers, and hands each successful result to
 * the MonitorCenterView. Each subscription goes through addDisposable. Only onSuccess is
 * overridden, so failures are left to ApiObserver.
 */
package com.app.lezan.ui.monitor.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.CategoryListBean;
import com.app.lezan.bean.MonitorCenterBean;
import com.app.lezan.bean.PageResult;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.monitor.view.MonitorCenterView;

import java.util.HashMap;
import java.util.Map;

public class MonitorCenterPresenter extends BasePresenter<MonitorCenterView> {

    public void loadLabelList() {
        addDisposable(apiService.getAnchorMain()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<CategoryListBean>(view) {
                    @Override
                    public void onSuccess(CategoryListBean data) {
                        view.showLabels(data.getLabelList());
                    }
                }));
    }

    public void loadMonitors(int pageNum, long labelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("labelId", labelId);
        addDisposable(apiService.getAnchorList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<PageResult<MonitorCenterBean>>(view) {
                    @Override
                    public void onSuccess(PageResult<MonitorCenterBean> page) {
                        // The page number passed on comes from the response, not from the pageNum
                        // argument, and hasNextPage tells the view whether another page of 20 can
                        // be asked for.
                        view.showMonitorList(page.getPageNum(), page.hasNextPage(), page.getList());
                    }
                }));
    }
}
