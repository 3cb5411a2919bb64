/*
 * Finishes a login by submitting an invite code to apiService.bindOauth2Login. A successful reply
 * is stored with saveLoginInfo and then reported through onInviteCodeSuccess. Error code 1001
 * becomes onInviteCodeError, carrying the code the user typed. Every other error goes to
 * ApiObserver's default onError.
 */
package com.app.lezan.ui.login.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.LoginInfoBean;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.login.view.InviteCodeView;
import com.google.gson.JsonObject;

public class InviteCodePresenter extends BasePresenter<InviteCodeView> {

    public void loginWithInviteCode(String inviteCode) {
        JsonObject data = new JsonObject();
        data.addProperty("code", inviteCode);

        addDisposable(apiService.bindOauth2Login(data)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<LoginInfoBean>(view) {
                    @Override
                    public void onError(int code, String message) {
                        // Only 1001 is intercepted. Without the else branch, every other error
                        // would be swallowed instead of reaching the base handler.
                        if (code == 1001) {
                            if (view != null) {
                                view.onInviteCodeError(inviteCode);
                            }
                        } else {
                            super.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(LoginInfoBean data) {
                        saveLoginInfo(data);
                        if (view != null) {
                            view.onInviteCodeSuccess();
                        }
                    }
                }));
    }
}
