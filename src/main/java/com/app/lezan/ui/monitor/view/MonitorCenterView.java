/*
 * Callbacks the monitor center presenter uses: showLabels for the labels, and showMonitorList for
 * one page of monitors with its page number and next-page flag.
 */
package com.app.lezan.ui.monitor.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.LabelBean;
import com.app.lezan.bean.MonitorCenterBean;

import java.util.List;

public interface MonitorCenterView extends BaseView {
    void showMonitorList(int pageNum, boolean hasNextPage, List<MonitorCenterBean> list);

    void showLabels(List<LabelBean> list);
}
