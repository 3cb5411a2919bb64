/*
 * Callback for a successful password login, receiving the login info.
 */
package com.app.lezan.ui.login.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.LoginInfoBean;

public interface PhoneLoginView extends BaseView {

    void onPhoneLoginSuccess(LoginInfoBean data);
}
