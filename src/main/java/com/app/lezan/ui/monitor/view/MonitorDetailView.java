/*
 * Callback through which the detail presenter hands over the URL to play.
 */
package com.app.lezan.ui.monitor.view;

import com.app.lezan.base.core.BaseView;

public interface MonitorDetailView extends BaseView {
    void playVideo(String url);
}
