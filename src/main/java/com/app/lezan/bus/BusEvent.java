/*
 * An immutable event for RxBus: an action name and an extras Bundle, which AccountActions posts as
 * null.
 */
package com.app.lezan.bus;

import android.os.Bundle;

public class BusEvent {

    private final String action;
    private final Bundle extras;

    public BusEvent(String action, Bundle extras) {
        this.action = action;
        this.extras = extras;
    }

    public String getAction() {
        return action;
    }

    public Bundle getExtras() {
        return extras;
    }
}
