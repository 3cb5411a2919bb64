/*
 * Sends and checks SMS verification codes for a phone number and a numeric scene. Both requests
 * post a small JSON body and report success through SmsCodeView, and verification adds the entered
 * code under "code". The presenter keeps no state between the two calls, so the caller is
 * responsible for passing verifySmsCode the same phone and scene it gave sendSmsCode.
 */
package com.app.lezan.ui.login.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.login.view.SmsCodeView;
import com.google.gson.JsonObject;

public class SmsCodePresenter extends BasePresenter<SmsCodeView> {

    /**
     * 发送短信验证码
     *
     * @param phone 手机号
     * @param scene 场景
     */
    public void sendSmsCode(String phone, int scene) {
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        // The int overload of addProperty writes scene as a JSON number, not a string.
        data.addProperty("scene", scene);

        addDisposable(apiService.sendSmsCode(data)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object data) {
                        if (view != null) {
                            view.onSmsSent();
                        }
                    }
                }));
    }

    /**
     * 校验短信验证码
     *
     * @param phone   手机号
     * @param scene   场景
     * @param smsCode 验证码
     */
    public void verifySmsCode(String phone, int scene, String smsCode) {
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("scene", scene);
        data.addProperty("code", smsCode);

        // A failed check goes through ApiObserver's default onError; onVerifySuccess fires only
        // when the request succeeds.
        addDisposable(apiService.verifySmsCode(data)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object data) {
                        if (view != null) {
                            view.onVerifySuccess();
                        }
                    }
                }));
    }
}
