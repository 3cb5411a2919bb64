/*
 * Finds the detail screen's title bar and location text by id in the root view and assigns them to
 * the activity. The video view is not handled here, and unbind nulls only these two fields.
 */
package com.app.lezan.ui.monitor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lezan.R;
import com.app.lezan.widget.CustomTitleLayout;

public class MonitorDetailActivity_ViewBinding implements Unbinder {
    private MonitorDetailActivity target;

    @UiThread
    public MonitorDetailActivity_ViewBinding(MonitorDetailActivity target, View source) {
        this.target = target;

        target.ctlTop = Utils.findRequiredViewAsType(source, R.id.ctl_top, "field 'ctlTop'", CustomTitleLayout.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorDetailActivity target = this.target;
        // A second unbind throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctlTop = null;
        target.tvLocation = null;
    }
}
