/*
 * Receives the boolean outcome of the phone-number check.
 */
package com.app.lezan.ui.login.view;

import com.app.lezan.base.core.BaseView;

public interface VerifyCodeView extends BaseView {
    void onVerifyResult(boolean phoneRegistered);
}
