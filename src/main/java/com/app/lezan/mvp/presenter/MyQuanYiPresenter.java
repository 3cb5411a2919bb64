/*
 * Requests one page of entries from the rightsList endpoint and passes the response's page number,
 * next-page flag and items to MyQuanYiView.
 */
package com.app.lezan.mvp.presenter;

import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.MyQuanYiBean;
import com.app.lezan.bean.PageResult;
import com.app.lezan.mvp.view.MyQuanYiView;
import com.app.lezan.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class MyQuanYiPresenter extends BasePresenter<MyQuanYiView> {

    /**
     * The caller's page and type go out as pageNum and type, with a fixed page size of 20. The
     * view receives the page number echoed by the response, not the one requested.
     */
    public void loadQuanYiPage(int page, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", 20);
        params.put("type", type);

        addDisposable(apiService.rightsList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new RefreshObserver<PageResult<MyQuanYiBean>>() {
                    @Override
                    public void onSuccess(PageResult<MyQuanYiBean> response) {
                        // A null response or a detached view drops the result without any
                        // callback.
                        if (response != null && view != null) {
                            view.showQuanYiPage(response.getPageNum(), response.hasNextPage(), response.getList());
                        }
                    }
                }));
    }
}
