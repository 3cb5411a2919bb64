/*
 * Base for screens. onCreate inflates getLayoutId, binds views with ButterKnife, creates and
 * attaches the presenter, then calls initView. onDestroy detaches that presenter and any added
 * through attach. The activity itself is cast to BaseView, so a subclass whose presenter is not
 * null must implement BaseView or the cast throws ClassCastException.
 */
package com.app.lezan.base.core;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.lezan.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    public Context context;
    protected P presenter;
    private final List<BasePresenter> morePresenters = new ArrayList<>();

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public void initView(Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Binding comes after setContentView so the views exist, and before initView so bound
        // fields can be used there.
        ButterKnife.bind(this);
        presenter = createPresenter();
        // createPresenter may return null for a screen without a presenter.
        if (presenter != null) {
            presenter.attachView((BaseView) this);
        }
        initView(savedInstanceState);
    }

    /** A further presenter, for a further view that this screen implements: detached with the screen's own. */
    @SuppressWarnings("unchecked")
    protected <T extends BasePresenter> T attach(T morePresenter) {
        // The same BaseView cast applies, so the screen must implement the view this presenter
        // expects.
        morePresenter.attachView((BaseView) this);
        morePresenters.add(morePresenter);
        return morePresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        for (BasePresenter morePresenter : morePresenters) {
            morePresenter.detachView();
        }
    }

    protected void showToast(String message) {
        ToastUtils.showShort(message);
    }

    protected void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }
}
