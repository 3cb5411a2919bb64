/*
 * Base for presenters. It holds the attached view, the API service and a set of subscriptions that
 * detachView clears together with the view. Subclasses pass each request to addDisposable so
 * detaching cancels it. The helpers cover loading the user, building a location body, observers
 * that end a pull on failure, and saving a login token.
 */
package com.app.lezan.base.core;

import com.app.lezan.bean.LoginInfoBean;
import com.app.lezan.bus.AccountActions;
import com.app.lezan.network.ApiClient;
import com.app.lezan.network.api.ApiService;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.storage.table.DBUserInfo;
import com.app.lezan.toast.UserManager;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BasePresenter<V extends BaseView> {

    protected V view;
    /**
     * Fetched from ApiClient once, when the presenter is constructed.
     */
    protected ApiService apiService = ApiClient.getApiService();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        // clear disposes every added subscription but keeps the container usable, so the presenter
        // can be attached again and take new requests.
        disposables.clear();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Loads the user, keeps it in UserManager and shows it. */
    protected void loadUser() {
        // Runs through RxSchedulers.applySchedulers before subscribing. On success the user is
        // stored in UserManager before the view shows it.
        addDisposable(apiService.getUserDetail()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<DBUserInfo>(view) {
                    @Override
                    public void onSuccess(DBUserInfo user) {
                        UserManager.getInstance().setUserInfo(user);
                        view.showUserInfo(user);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        onUserLoadFailed();
                    }
                }));
    }

    /** loadUser failed (after the usual toast): a screen that waits for the user stops waiting. */
    protected void onUserLoadFailed() {
    }

    /** The body of updateLocation. */
    protected static JsonObject locationBody(int longitude, int latitude, int adCode, String address) {
        // Longitude, latitude and adCode are ints here and are written as JSON numbers under these
        // four keys.
        JsonObject body = new JsonObject();
        body.addProperty("longitude", longitude);
        body.addProperty("latitude", latitude);
        body.addProperty("adCode", adCode);
        body.addProperty("address", address);
        return body;
    }

    /** An observer whose failure, after the usual toast, also ends the view's pull (hideRefresh). */
    protected abstract class RefreshObserver<T> extends ApiObserver<T> {

        protected RefreshObserver() {
            // An inner class reads the enclosing presenter's view, so create it after attachView.
            // The same view is used when a failure calls hideRefresh.
            super(view);
        }

        @Override
        public void onError(int code, String message) {
            super.onError(code, message);
            view.hideRefresh();
        }
    }

    protected void saveLoginInfo(LoginInfoBean loginInfo) {
        // The token is stored before AccountActions.refresh runs, so anything that refresh
        // triggers can already read it.
        UserManager.getInstance().saveToken(loginInfo.getToken());
        AccountActions.refresh();
    }
}
