package com.app.lezan.base.core;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.function.Function;

import butterknife.BindView;

/**
 * A screen of one list (activity_list, with a header text that is hidden until set): a pull loads
 * the first page, load-more the next while more follow. Subclasses load in load(refresh) and hand
 * each page to showPage.
 */
public abstract class BaseListActivity<P extends BasePresenter> extends BaseActivity<P> {

    @BindView(R.id.tv_header)
    protected TextView tvHeader;
    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;
    /** The page last shown. */
    protected int page = 1;

    /** Loads the first page when refresh is set, else the page after the one shown. */
    protected abstract void load(boolean refresh);

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    /** Shows the list through the adapter and loads its first page. */
    protected void setUp(RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                load(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                load(false);
            }
        });
        load(true);
    }

    /** The first page replaces the rows, a later one is appended; load-more stays on while more follow. */
    protected <T> void showPage(BaseQuickAdapter<T, ?> adapter, List<T> list, boolean refresh, boolean hasNextPage) {
        if (refresh) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(hasNextPage);
    }

    /** A failed load ends the pull and the load-more (BaseView.hideRefresh of the screen's view). */
    public void hideRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /** Rows of item_name_value: a name and a value for each item. */
    protected static <T> BaseQuickAdapter<T, BaseViewHolder> nameValueAdapter(Function<T, String> name, Function<T, String> value) {
        return new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_name_value) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, T item) {
                holder.setText(R.id.tv_name, name.apply(item)).setText(R.id.tv_value, value.apply(item));
            }
        };
    }
}
