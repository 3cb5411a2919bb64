/*
 * Callbacks for invite-code login: success, or rejection with the entered code.
 */
package com.app.lezan.ui.login.view;

import com.app.lezan.base.core.BaseView;

public interface InviteCodeView extends BaseView {
    void onInviteCodeSuccess();

    void onInviteCodeError(String inviteCode);
}
