/*
 * Callback fired once a password reset succeeds, with no payload.
 */
package com.app.lezan.ui.login.view;

import com.app.lezan.base.core.BaseView;

public interface ResetPasswordView extends BaseView {

    void onResetSuccess();
}
