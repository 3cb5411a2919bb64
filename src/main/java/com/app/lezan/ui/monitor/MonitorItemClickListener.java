/*
 * Handles taps on the monitor grid by opening the detail screen with the tapped item's id and
 * title. The item is read from the activity's adapter.
 */
package com.app.lezan.ui.monitor;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.lezan.aspect.login.LoginRequired;
import com.app.lezan.bean.MonitorCenterBean;
import com.app.lezan.navigation.Navigator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class MonitorItemClickListener implements OnItemClickListener {

    final MonitorCenterActivity activity;

    MonitorItemClickListener(MonitorCenterActivity activity) {
        this.activity = activity;
    }

    // The login check runs around this method through the LoginRequired aspect
    @LoginRequired
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current data, so it must match the list the grid showed
        // when it was tapped.
        MonitorCenterBean item = activity.monitorAdapter.getItem(position);
        Navigator.startMonitorDetail(activity.context, item.getId(), item.getTitle());
    }
}
