/*
 * Callbacks for an SMS code sent and an SMS code verified.
 */
package com.app.lezan.ui.login.view;

import com.app.lezan.base.core.BaseView;

public interface SmsCodeView extends BaseView {

    void onSmsSent();

    void onVerifySuccess();
}
