/*
 * Shows monitors in a two-column grid filtered by a horizontal row of labels. initView sets up
 * both lists and requests the labels, and showLabels then selects the first label and asks for its
 * first page. Label taps and pull-to-refresh reset to page 1, while load-more reuses the stored
 * page. The presenter answers through showMonitorList, which replaces or appends items and
 * advances pageNum. labelId and pageNum are therefore the state every request reads.
 */
package com.app.lezan.ui.monitor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseActivity;
import com.app.lezan.bean.LabelBean;
import com.app.lezan.bean.MonitorCenterBean;
import com.app.lezan.toast.DensityUtils;
import com.app.lezan.toast.EmptyViewUtils;
import com.app.lezan.ui.monitor.presenter.MonitorCenterPresenter;
import com.app.lezan.ui.monitor.adapter.LabelsAdapter;
import com.app.lezan.ui.monitor.adapter.MonitorCenterAdapter;
import com.app.lezan.ui.monitor.view.MonitorCenterView;
import com.app.lezan.widget.ItemDecoration.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MonitorCenterActivity extends BaseActivity<MonitorCenterPresenter> implements MonitorCenterView {

    @BindView(R.id.rv_label)
    RecyclerView rvLabel;

    private LabelsAdapter labelsAdapter;

    @BindView(R.id.rv_monitor)
    RecyclerView mRvMonitor;

    /**
     * Package-visible so MonitorItemClickListener can read the tapped item from it.
     */
    MonitorCenterAdapter monitorAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Page the next request asks for. showMonitorList sets it to one past the page it was given.
     */
    private int pageNum = 1;

    /**
     * Id of the selected label. It is zero until showLabels or a label tap sets it.
     */
    private long labelId;

    private void loadData() {
        presenter.loadMonitors(pageNum, labelId);
    }

    private void loadLabels() {
        presenter.loadLabelList();
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

        rvLabel.setLayoutManager(linearLayoutManager);

        labelsAdapter = new LabelsAdapter();

        rvLabel.setAdapter(labelsAdapter);

        monitorAdapter = new MonitorCenterAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        mRvMonitor.setLayoutManager(gridLayoutManager);
        mRvMonitor.addItemDecoration(new GridItemDecoration(DensityUtils.dp2px(7f), true));
        mRvMonitor.setAdapter(monitorAdapter);
        // Item taps go through MonitorItemClickListener, so the LoginRequired check on its handler
        // applies before a detail screen opens.
        monitorAdapter.setOnItemClickListener(new MonitorItemClickListener(this));

        // Marks only the tapped label as selected, redraws the row and restarts the grid at page 1
        // for that label's id.
        labelsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<LabelBean> list = labelsAdapter.getData();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    list.get(i).setSelect(i == position);
                }
                labelId = labelsAdapter.getItem(position).getId();
                labelsAdapter.notifyDataSetChanged();
                pageNum = 1;
                loadData();
            }
        });


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });


        // Only labels are requested here. The first monitor page follows from showLabels, so an
        // empty label list means no monitors load.
        loadLabels();
    }

    @Override
    public void showMonitorList(int pageNum, boolean hasNextPage, List<MonitorCenterBean> list) {
        // Both finish calls are made because the response may answer either a refresh or a
        // load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Load-more is switched off once the server reports no next page.
        mRefreshLayout.setEnableLoadMore(hasNextPage);
        // Example: a reply for page 1 clears the grid, appends the list and leaves pageNum at 2,
        // so the next load-more requests page 2.
        this.pageNum = pageNum;
        if (pageNum == 1) {
            monitorAdapter.getData().clear();
        }
        monitorAdapter.addData(list);
        // The empty view is attached only when the grid holds no items after this page.
        if (monitorAdapter.getData().isEmpty()) {
            monitorAdapter.setUseEmpty(true);
            monitorAdapter.setEmptyView(EmptyViewUtils.createEmptyView(context));
        }
        monitorAdapter.notifyDataSetChanged();
        this.pageNum++;
    }

    @Override
    public void showLabels(List<LabelBean> list) {
        // Old labels are cleared even when the new list is empty; in that case labelId and the
        // grid keep their previous state.
        labelsAdapter.getData().clear();
        if (!list.isEmpty()) {
            // 初始化
            list.get(0).setSelect(true);
            labelId = list.get(0).getId();
            labelsAdapter.addData(list);
            labelsAdapter.notifyDataSetChanged();

            pageNum = 1;
            loadData();
        }
    }

    @Override
    public MonitorCenterPresenter createPresenter() {
        return new MonitorCenterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_center;
    }
}
