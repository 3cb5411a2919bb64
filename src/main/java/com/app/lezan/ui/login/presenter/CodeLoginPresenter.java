/*
 * Logs a user in with a phone number and three verification values. The arguments are packed into
 * one JSON body and posted through apiService.loginOauth2. On success the returned LoginInfoBean
 * is stored with saveLoginInfo before the view gets onLoginSuccess; errors fall to ApiObserver's
 * default handling.
 */
package com.app.lezan.ui.login.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.LoginInfoBean;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.login.view.CodeLoginView;
import com.google.gson.JsonObject;

public class CodeLoginPresenter extends BasePresenter<CodeLoginView> {

    public void loginByCode(String phone, String ticket, String randStr, String smsCode) {
        // The keys are paired with the arguments by position in this block, so callers must pass
        // the four strings in the declared order.
        JsonObject data = new JsonObject();
        data.addProperty("mobile", phone);
        data.addProperty("password", ticket);
        data.addProperty("smsCode", randStr);
        data.addProperty("code", smsCode);

        addDisposable(apiService.loginOauth2(data)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<LoginInfoBean>(view) {
                    @Override
                    public void onSuccess(LoginInfoBean data) {
                        // Storing comes first, so the login info is already saved when the view
                        // reacts.
                        saveLoginInfo(data);
                        if (view != null) {
                            view.onLoginSuccess(data);
                        }
                    }
                }));
    }
}
