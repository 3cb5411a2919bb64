package com.app.lezan.base.core;

import com.app.lezan.storage.table.DBUserInfo;

/**
 * Callbacks that presenters of several screens deliver; a screen overrides those it shows.
 */
public interface BaseView {

    default void showUserInfo(DBUserInfo userInfo) {
    }

    default void hideRefresh() {
    }
}
