/*
 * Presenter for the monitor detail screen: it posts the monitor id to farmLivePullUrl and, on
 * success, passes the returned string to MonitorDetailView.playVideo.
 */
package com.app.lezan.ui.monitor.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.monitor.view.MonitorDetailView;
import com.google.gson.JsonObject;

public class MonitorDetailPresenter extends BasePresenter<MonitorDetailView> {

    /** Asks for the monitor's stream URL and plays it. */
    public void loadDetail(long monitorId) {
        JsonObject body = new JsonObject();
        // The request body is the JSON object {"id": monitorId}; a failed call reaches
        // ApiObserver, never playVideo.
        body.addProperty("id", monitorId);
        addDisposable(apiService.farmLivePullUrl(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<String>(view) {
                    @Override
                    public void onSuccess(String url) {
                        view.playVideo(url);
                    }
                }));
    }
}
