/*
 * Callback through which one page of rights entries reaches the screen.
 */
package com.app.lezan.mvp.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.MyQuanYiBean;

import java.util.List;

public interface MyQuanYiView extends BaseView {
    void showQuanYiPage(int page, boolean hasNextPage, List<MyQuanYiBean> list);
}
