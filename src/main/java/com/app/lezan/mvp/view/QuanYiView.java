/*
 * Callbacks for the rights configuration list and for a successful pay-password exchange.
 */
package com.app.lezan.mvp.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.QuanYiBean;

import java.util.List;

public interface QuanYiView extends BaseView {
    void showQuanYiList(List<QuanYiBean> list);
    void onPayPasswordSuccess();
}
