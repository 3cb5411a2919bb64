/*
 * Binds each MonitorCenterBean to an item_monitor cell by writing its title into tv_monitor_title;
 * no other field of the bean is shown, and no click handling is set up here.
 */
package com.app.lezan.ui.monitor.adapter;

import androidx.annotation.NonNull;

import com.app.lezan.R;
import com.app.lezan.bean.MonitorCenterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MonitorCenterAdapter extends BaseQuickAdapter<MonitorCenterBean, BaseViewHolder> {
    public MonitorCenterAdapter() {
        super(R.layout.item_monitor);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MonitorCenterBean item) {
        helper.setText(R.id.tv_monitor_title, item.getTitle());
    }
}
