/*
 * Callback interface whose one method, onNavigate, takes no arguments and returns nothing.
 */
package com.app.lezan.ui.main.nav;

public interface NavCallback {
    void onNavigate();
}
