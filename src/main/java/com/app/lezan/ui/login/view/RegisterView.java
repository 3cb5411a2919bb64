/*
 * Callback fired once registration succeeds; it carries no payload.
 */
package com.app.lezan.ui.login.view;

import com.app.lezan.base.core.BaseView;

public interface RegisterView extends BaseView {
    void onRegisterSuccess();
}
