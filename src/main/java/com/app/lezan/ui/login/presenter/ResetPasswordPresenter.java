/*
 * Resets the password for a phone number by posting phone, new password and SMS code to
 * apiService.resetPassword. On success only onResetSuccess fires; the response body is discarded
 * and no login state is changed.
 */
package com.app.lezan.ui.login.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.login.view.ResetPasswordView;
import com.google.gson.JsonObject;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

    public void resetPassword(String phone, String pwd, String smsCode) {
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("password", pwd);
        data.addProperty("sms_code", smsCode);

        // Failures are left to ApiObserver's default handling, because the view has no error
        // callback of its own.
        addDisposable(apiService.resetPassword(data)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object data) {
                        if (view != null) {
                            view.onResetSuccess();
                        }
                    }
                }));
    }
}
