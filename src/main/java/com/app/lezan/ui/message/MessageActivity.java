/*
 * Lists notices through BaseListActivity. setUp installs the adapter, and load forwards each
 * refresh or load-more to MessagePresenter. showMessages hands the result, with its refresh and
 * more-data flags, to showPage.
 */
package com.app.lezan.ui.message;

import android.os.Bundle;

import com.app.lezan.base.core.BaseListActivity;
import com.app.lezan.bean.MessageBean;
import com.app.lezan.ui.message.adapter.MessageAdapter;
import com.app.lezan.ui.message.presenter.MessagePresenter;
import com.app.lezan.ui.message.view.MessageView;

import java.util.List;

/** The notices, page by page. */
public class MessageActivity extends BaseListActivity<MessagePresenter> implements MessageView {

    private final MessageAdapter adapter = new MessageAdapter();

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setUp(adapter);
    }

    @Override
    protected void load(boolean refresh) {
        presenter.loadMessages(refresh);
    }

    @Override
    public void showMessages(List<MessageBean> list, boolean isRefresh, boolean hasMoreData) {
        showPage(adapter, list, isRefresh, hasMoreData);
    }
}
