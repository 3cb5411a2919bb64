/*
 * Looks up the activity's monitor grid, refresh layout and label list by id in the given root view
 * and stores them in its fields. unbind nulls those fields again.
 */
package com.app.lezan.ui.monitor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lezan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MonitorCenterActivity_ViewBinding implements Unbinder {
    private MonitorCenterActivity target;

    @UiThread
    public MonitorCenterActivity_ViewBinding(MonitorCenterActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, so the layout
        // must contain all three views.
        target.mRvMonitor = Utils.findRequiredViewAsType(source, R.id.rv_monitor, "field 'mRvMonitor'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorCenterActivity target = this.target;
        // Unbind works only once: a second call finds target cleared and throws instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMonitor = null;
        target.mRefreshLayout = null;
        target.rvLabel = null;
    }
}
