/*
 * Callback for a successful code login, receiving the stored login info.
 */
package com.app.lezan.ui.login.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.LoginInfoBean;

public interface CodeLoginView extends BaseView {

    void onLoginSuccess(LoginInfoBean data);
}
