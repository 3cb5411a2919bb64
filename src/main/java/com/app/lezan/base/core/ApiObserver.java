package com.app.lezan.base.core;

import com.app.lezan.toast.ToastUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Receives the unwrapped data of a request. Server error codes and network failures both arrive in
 * onError(code, message); by default the message is toasted unless showError is false.
 */
public abstract class ApiObserver<T> extends DisposableObserver<T> {

    private final boolean showError;

    public ApiObserver(BaseView view) {
        this(view, true);
    }

    public ApiObserver(BaseView view, boolean showError) {
        this.showError = showError;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
        if (showError && message != null) {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onError(((ApiException) e).getCode(), e.getMessage());
        } else {
            onError(-1, "网络异常");
        }
    }

    @Override
    public void onComplete() {
    }
}
