/*
 * Screen contract for paged news with a page number and load-more flag, and for banners that come
 * either with a homepage type or without one.
 */
package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.bean.HomePageNewsBean;

import java.util.List;

public interface HomeView extends BaseView {
    void showNews(int page, boolean isLoadMore, List<HomePageNewsBean> newsList);

    void showBanners(int homepageType, List<BannerBean> bannerBeans);

    void showBanners(List<BannerBean> bannerBeans);
}
