package com.app.lezan.bus;

import com.app.lezan.toast.UserManager;

/**
 * Posts the account events the screens subscribe to.
 */
public class AccountActions {

    public static final String LOGIN_SUCCESS = "duoLaBox.LOGIN_SUCCESS";
    public static final String LOGOUT = "duoLaBox.logout";
    public static final String REQUEST_LOCATION = "duoLaBox.requestLocation";
    public static final String LOCATION = "duoLaBox.location";

    /** The account changed (login, new user data): every screen reloads it. */
    public static void refresh() {
        if (UserManager.getInstance().isLogin()) {
            post(LOGIN_SUCCESS);
        }
    }

    /** Logs out and tells the screens to reset. */
    public static void clear() {
        UserManager.getInstance().clear();
        post(LOGOUT);
    }

    /** Asks the host to locate the device; it answers with a LOCATION event. */
    public static void requestLocation() {
        post(REQUEST_LOCATION);
    }

    private static void post(String action) {
        RxBus.getInstance().post(new BusEvent(action, null));
    }
}
