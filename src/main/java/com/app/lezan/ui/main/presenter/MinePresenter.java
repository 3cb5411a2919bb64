/*
 * Loads the user for the mine view and saves a located address, reporting a successful save
 * through hideRefresh.
 */
package com.app.lezan.ui.main.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.main.view.TaskCenterView;

public class MinePresenter extends BasePresenter<TaskCenterView> {

    public void loadUserInfo() {
        loadUser();
    }

    @Override
    protected void onUserLoadFailed() {
        view.hideLoading();
    }

    /** Stores the located region as the user's address. */
    public void requestAddressInfo(int longitude, int latitude, int adCode, String address) {
        addDisposable(apiService.updateLocation(locationBody(longitude, latitude, adCode, address))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object data) {
                        view.hideRefresh();
                    }
                }));
    }
}
