/*
 * Registers an account by posting phone, password, SMS code and invite code as a JSON body to
 * apiService.registerUser. Unlike the login presenters it stores nothing: the response body is
 * ignored and the view only gets onRegisterSuccess.
 */
package com.app.lezan.ui.login.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.login.view.RegisterView;
import com.google.gson.JsonObject;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public void register(String phone, String password, String smsCode, String inviteCode) {
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("password", password);
        data.addProperty("sms_code", smsCode);
        // A null inviteCode is written as JSON null by Gson's addProperty, so the key is still
        // present.
        data.addProperty("invite_code", inviteCode);

        addDisposable(apiService.registerUser(data)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object data) {
                        if (view != null) {
                            view.onRegisterSuccess();
                        }
                    }
                }));
    }
}
