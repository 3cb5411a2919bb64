/*
 * Fetches the home banners and the news pages for HomeView, pushing each result to the view on
 * success.
 */
package com.app.lezan.ui.main.presenter;

import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.bean.HomePageNewsBean;
import com.app.lezan.bean.PageResult;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.main.view.HomeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Also read by MallFragment, which keeps load-more on only while a page holds exactly this
     * many rows.
     */
    public static final int PAGE_SIZE = 20;

    public void loadBanners() {
        addDisposable(apiService.bannerList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new RefreshObserver<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> banners) {
                        view.showBanners(banners);
                    }
                }));
    }

    public void loadNews(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        addDisposable(apiService.videoList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new RefreshObserver<PageResult<HomePageNewsBean>>() {
                    @Override
                    public void onSuccess(PageResult<HomePageNewsBean> result) {
                        // The server's pageNum decides both the page the view records and how the
                        // rows are applied: page 1 replaces the list, while page 2 and up append
                        // to it.
                        view.showNews(result.getPageNum(), result.getPageNum() > 1, result.getList());
                    }
                }));
    }
}
