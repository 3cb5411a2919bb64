/*
 * Logs in with phone and password by calling apiService.loginWithPassword with the fixed client
 * value "app". On success it stores the login info and the phone number, then notifies the view.
 */
package com.app.lezan.ui.login.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.LoginInfoBean;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.toast.UserManager;
import com.app.lezan.ui.login.view.PhoneLoginView;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {

    public void loginWithPassword(String phone, String pwd, String uuid) {
        addDisposable(apiService.loginWithPassword(phone, pwd, uuid, "app")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<LoginInfoBean>(view) {
                    @Override
                    public void onSuccess(LoginInfoBean data) {
                        saveLoginInfo(data);
                        // The phone is saved only after a successful login, so a failed attempt
                        // leaves the stored number as it was.
                        UserManager.getInstance().savePhone(phone);
                        if (view != null) {
                            view.onPhoneLoginSuccess(data);
                        }
                    }
                }));
    }
}
