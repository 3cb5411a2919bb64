/*
 * Loads the list of rights configurations and submits an exchange request authorised by a pay
 * password, reporting each success to QuanYiView. Both calls are subscriptions registered through
 * addDisposable.
 */
package com.app.lezan.mvp.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.QuanYiBean;
import com.app.lezan.mvp.view.QuanYiView;
import com.app.lezan.rx.RxSchedulers;
import com.google.gson.JsonObject;

import java.util.List;

public class QuanYiPresenter extends BasePresenter<QuanYiView> {

    public void loadQuanYiList() {
        addDisposable(apiService.listRightsConfigs()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new RefreshObserver<List<QuanYiBean>>() {
                    @Override
                    public void onSuccess(List<QuanYiBean> response) {
                        view.showQuanYiList(response);
                    }
                }));
    }

    /**
     * Sends a JSON body with id and pay_password. The response body is ignored, and only the fact
     * of success reaches the view, through onPayPasswordSuccess.
     */
    public void submitPayPassword(final int id, final String payPassword) {
        JsonObject param = new JsonObject();
        param.addProperty("id", id);
        param.addProperty("pay_password", payPassword);

        addDisposable(apiService.rightsExchange(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object response) {
                        view.onPayPasswordSuccess();
                    }
                }));
    }
}
