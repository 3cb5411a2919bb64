package com.app.lezan.rx;

import com.app.lezan.base.core.ApiException;
import com.app.lezan.bean.BaseResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Runs the request on the io scheduler, unwraps the BaseResult, turns an error code into an
     * ApiException and delivers on the main thread.
     */
    public static <T> ObservableTransformer<BaseResult<T>, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .map(result -> {
                    if (result.getCode() != BaseResult.SUCCESS || result.getData() == null) {
                        throw new ApiException(result.getCode(), result.getMsg());
                    }
                    return result.getData();
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
