/*
 * Checks a phone number through apiService.checkPhone and hands the view a boolean. Both outcomes
 * count as results here. A successful response gives onVerifyResult(false), and error code 710
 * gives true. Any other error goes to the base onError.
 */
package com.app.lezan.ui.login.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.login.view.VerifyCodeView;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeView> {

    public void verifyCode(String phone) {
        addDisposable(apiService.checkPhone(phone)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<Object>(view, false) {
                    @Override
                    public void onError(int code, String message) {
                        // Example: a 710 reply calls onVerifyResult(true) and skips super.onError,
                        // so no default error handling runs for that code.
                        if (code == 710) {
                            if (view != null) {
                                view.onVerifyResult(true);
                            }
                        } else {
                            super.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (view != null) {
                            view.onVerifyResult(false);
                        }
                    }
                }));
    }
}
