/*
 * Base for fragment screens that ties a presenter and an optional event subscription to the
 * fragment's view rather than to the fragment. Both are set up in onViewCreated and released in
 * onDestroyView, so a fragment whose view is rebuilt gets a fresh presenter and subscription each
 * time. isVisible combines the resumed and hidden states. page and bindPageData serve paged lists.
 */
package com.app.lezan.base.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.bean.PageResult;
import com.app.lezan.toast.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.rxjava3.disposables.Disposable;
import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/**
 * Inflates getLayoutId(), binds the views, attaches the presenter, then runs the hooks in order:
 * initTabs, initView, initData, refreshData, subscribeEvents.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    /**
     * Set in onAttach, so every hook that runs from onViewCreated can use it.
     */
    protected Context context;
    protected P presenter;
    /**
     * Holds the binding made in onViewCreated.
     */
    protected Unbinder unbinder;
    /** Shown to the user: resumed and not hidden. */
    protected boolean isVisible;
    /** The page that paged lists request next; refreshes reset it to 1. */
    protected int page = 1;
    /**
     * Whatever subscribeEvents returned; it is disposed in onDestroyView so the subscription ends
     * with the view.
     */
    private Disposable eventDisposable;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public void initTabs() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /** Loads the screen's data; runs once the views are set up. */
    public void refreshData() {
    }

    /**
     * Override to subscribe to events; the returned Disposable is kept and disposed with the view.
     * Null means there is nothing to dispose.
     */
    protected Disposable subscribeEvents() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            // The cast requires a subclass with a presenter to implement BaseView.
            presenter.attachView((BaseView) this);
        }
        initTabs();
        initView();
        initData();
        refreshData();
        // Subscribing comes last, after the first refreshData, so events only arrive once views
        // and the first load are in place.
        eventDisposable = subscribeEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is resumed while hidden, for example in a show/hide container, stays
        // marked invisible.
        isVisible = !isHidden();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: a fragment is shown again while paused; isResumed is false, so isVisible stays
        // false until onResume sets it.
        isVisible = !hidden && isResumed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (eventDisposable != null) {
            eventDisposable.dispose();
        }
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected void showToast(String message) {
        ToastUtils.showShort(message);
    }

    /** Pads the view by the status bar's height, for screens drawn under it. */
    protected void setStatusBarPadding(View view) {
        // The platform dimension is looked up by name. An id of 0 means it was not found, and the
        // height then counts as 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Adds to the existing top padding, so a second call on the same view adds the height
        // again.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Only sets the layout manager; the caller sets the adapter.
     */
    protected void initRecyclerView(RecyclerView.LayoutManager layoutManager, ByRecyclerView recyclerView) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** Page 1 replaces the adapter's rows, later pages append; load-more stops on the last page. */
    protected <T> void bindPageData(PageResult<T> pageResult, BaseRecyclerAdapter<T, ?> adapter, int page, ByRecyclerView recyclerView) {
        // The page argument decides, not the field, so callers pass the page they requested.
        if (page == 1) {
            adapter.setNewData(pageResult.getList());
        } else {
            adapter.addData(pageResult.getList());
        }
        if (!pageResult.hasNextPage()) {
            recyclerView.loadMoreEnd();
        }
    }
}
