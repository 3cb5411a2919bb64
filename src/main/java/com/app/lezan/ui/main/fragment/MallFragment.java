/*
 * Shows banners above a paged news list, with HomePresenter supplying both. Pull-to-refresh calls
 * refreshData, which requests the banners and page 1. Load-more requests the page after the one
 * last shown. The presenter answers through showBanners and showNews. showNews records the page
 * number that arrived, so the next load-more continues from what actually loaded.
 */
package com.app.lezan.ui.main.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseFragment;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.bean.HomePageNewsBean;
import com.app.lezan.ui.main.adapter.HomePageBannerAdapter;
import com.app.lezan.ui.main.adapter.HomePageListAdapter;
import com.app.lezan.ui.main.presenter.HomePresenter;
import com.app.lezan.ui.main.view.HomeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * The home tab: banners over the news list, which pulls to refresh and pages on load-more.
 */
public class MallFragment extends BaseFragment<HomePresenter> implements HomeView {

    private SmartRefreshLayout refreshLayout;
    private BannerViewPager<BannerBean> banner;
    /**
     * Created with the fragment and kept across refreshes; showNews either replaces its rows or
     * appends to them.
     */
    private final HomePageListAdapter newsAdapter = new HomePageListAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void initView() {
        // getView() must be non-null here, so initView has to run after the fragment's layout is
        // created.
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        RecyclerView newsRv = getView().findViewById(R.id.rv_news);
        newsRv.setLayoutManager(new LinearLayoutManager(context));
        newsRv.setAdapter(newsAdapter);
        banner = getView().findViewById(R.id.banner);
        banner.setAdapter(new HomePageBannerAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // page holds the number showNews last recorded, so after page 2 arrives this asks
                // for page 3.
                presenter.loadNews(page + 1);
            }
        });
    }

    @Override
    public void refreshData() {
        presenter.loadBanners();
        presenter.loadNews(1);
    }

    @Override
    public void showNews(int page, boolean isLoadMore, List<HomePageNewsBean> newsList) {
        this.page = page;
        if (isLoadMore) {
            newsAdapter.addData(newsList);
        } else {
            newsAdapter.setList(newsList);
        }
        // Both spinners are stopped because this same callback answers refresh and load-more
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Load-more stays on only while full pages arrive: 20 rows (PAGE_SIZE) leaves it on, while
        // 13 rows turns it off as the last page.
        refreshLayout.setEnableLoadMore(newsList.size() == HomePresenter.PAGE_SIZE);
    }

    @Override
    public void hideRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showBanners(int homepageType, List<BannerBean> bannerBeans) {
        // homepageType is ignored, so both variants show banners the same way.
        showBanners(bannerBeans);
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        banner.refreshData(bannerBeans);
    }
}
