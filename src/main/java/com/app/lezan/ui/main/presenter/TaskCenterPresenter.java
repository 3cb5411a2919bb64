package com.app.lezan.ui.main.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.BaseResult;
import com.app.lezan.bean.BuyInfoBean;
import com.app.lezan.bean.MassifBean;
import com.app.lezan.bean.TaskCenterBean;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.storage.table.DBUserInfo;
import com.app.lezan.toast.UserManager;
import com.app.lezan.ui.main.view.TaskCenterView;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The task tab: the user, the task center, the massifs, receiving tasks and buying massifs. Success
 * of an action reaches the view as showLoading (it reloads); an expired login as hideLoading; a
 * task center answered without data as showTaskEmpty; a failed one as showTaskCenter(null).
 */
public class TaskCenterPresenter extends BasePresenter<TaskCenterView> {

    public void init() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        addDisposable(apiService.getUserDetail()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new TaskObserver<DBUserInfo>() {
                    @Override
                    public void onSuccess(DBUserInfo user) {
                        UserManager.getInstance().setUserInfo(user);
                        view.showUserInfo(user);
                    }
                }));
    }

    /** Loads the user too while none is kept, as after a login on the open tab. */
    public void loadTaskCenter() {
        if (UserManager.getInstance().getUserInfo().getId() == 0) {
            init();
        }
        addDisposable(apiService.getTaskCenter()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new TaskObserver<TaskCenterBean>() {
                    @Override
                    public void onSuccess(TaskCenterBean data) {
                        view.showTaskCenter(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (code == BaseResult.SUCCESS) {
                            view.showTaskEmpty();
                        } else {
                            super.onError(code, message);
                            view.showTaskCenter(null);
                        }
                    }
                }));
    }

    public void loadMassifList() {
        addDisposable(apiService.listQuestConfigs()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new TaskObserver<List<MassifBean>>() {
                    @Override
                    public void onSuccess(List<MassifBean> data) {
                        view.showMassifList(data);
                    }
                }));
    }

    public void receiveTask(int type, String key, String timestamp) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("key", key);
        body.addProperty("timestamp", timestamp);
        addDisposable(apiService.receiveQuest(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new TaskObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.showLoading();
                    }
                }));
    }

    /** type 1 receives the massif, 0 buys it; both are confirmed with the pay password. */
    public void buyMassif(int massifId, int type, String payPassword) {
        JsonObject body = new JsonObject();
        body.addProperty("id", massifId);
        body.addProperty("type", type);
        body.addProperty("pay_password", payPassword);
        addDisposable(apiService.createFarmLand(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new TaskObserver<BuyInfoBean>() {
                    @Override
                    public void onSuccess(BuyInfoBean data) {
                        view.showLoading();
                    }
                }));
    }

    /** Stores the located region, then reloads the user (whose data it changes) and the tab. */
    public void submitLocation(int longitude, int latitude, int adCode, String address) {
        addDisposable(apiService.updateLocation(locationBody(longitude, latitude, adCode, address))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new TaskObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        init();
                        view.showLoading();
                    }
                }));
    }

    /** A 401 (login expired) goes to hideLoading, which logs out; other errors are toasted. */
    private abstract class TaskObserver<T> extends ApiObserver<T> {

        TaskObserver() {
            super(view);
        }

        @Override
        public void onError(int code, String message) {
            if (code == 401) {
                view.hideLoading();
            } else {
                super.onError(code, message);
            }
        }
    }
}
