/*
 * Loads pages of notices for a MessageView. loadMessages fetches the stored page through the api
 * service on the shared schedulers. It keeps the page number the result reports as next and hands
 * the list to the view if one is still attached.
 */
package com.app.lezan.ui.message.presenter;

import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.MessageBean;
import com.app.lezan.bean.PageResult;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.message.view.MessageView;

public class MessagePresenter extends BasePresenter<MessageView> {

    private int pageNum = 1;
    private int pageSize = 20;

    public void loadMessages(final boolean isRefresh) {
        // A refresh restarts at page 1; otherwise the page stored by the last success is
        // requested. For example, after page 1 reports next page 2, a load-more asks for page 2.
        if (isRefresh) {
            pageNum = 1;
        }
        addDisposable(apiService.listNotices(pageNum, pageSize)
                .compose(RxSchedulers.<PageResult<MessageBean>>applySchedulers())
                .subscribeWith(new RefreshObserver<PageResult<MessageBean>>() {
                    @Override
                    public void onSuccess(PageResult<MessageBean> pageResult) {
                        pageNum = pageResult.getNextPageNum();
                        // The view may have detached before the response arrives, so it is checked
                        // before use.
                        if (MessagePresenter.this.view != null) {
                            MessagePresenter.this.view.showMessages(pageResult.getList(), isRefresh, pageResult.hasNextPage());
                        }
                    }
                }));
    }
}
