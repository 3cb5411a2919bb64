/*
 * A paged list screen: load asks the presenter for page 1 on refresh or the page after the current
 * one, and the answer comes back through showQuanYiPage, which records the page and hands the
 * items to showPage.
 */
package com.app.lezan.mvp;

import android.os.Bundle;

import com.app.lezan.base.core.BaseListActivity;
import com.app.lezan.bean.MyQuanYiBean;
import com.app.lezan.mvp.presenter.MyQuanYiPresenter;
import com.app.lezan.mvp.view.MyQuanYiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The rights the user holds, of the type given as the extra "type" (1 by default), page by page. */
public class MyQuanYiActivity extends BaseListActivity<MyQuanYiPresenter> implements MyQuanYiView {

    /**
     * Rows show the name and the price prefixed with ¥.
     */
    private final BaseQuickAdapter<MyQuanYiBean, BaseViewHolder> adapter =
            nameValueAdapter(MyQuanYiBean::getName, bean -> "¥" + bean.getPrice());

    @Override
    public MyQuanYiPresenter createPresenter() {
        return new MyQuanYiPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setUp(adapter);
    }

    @Override
    protected void load(boolean refresh) {
        presenter.loadQuanYiPage(refresh ? 1 : page + 1, getIntent().getIntExtra("type", 1));
    }

    @Override
    public void showQuanYiPage(int page, boolean hasNextPage, List<MyQuanYiBean> list) {
        // The answered page becomes the current one, so after page 2 arrives the next load asks
        // for page 3.
        this.page = page;
        showPage(adapter, list, page == 1, hasNextPage);
    }
}
