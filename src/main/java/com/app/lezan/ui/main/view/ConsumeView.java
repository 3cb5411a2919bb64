/*
 * Screen contract for the consume page: it receives goods with their page number and load-more
 * flag, the consume info, and banners.
 */
package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.bean.ConsumeInfoBean;
import com.app.lezan.bean.GoodsBean;

import java.util.List;

public interface ConsumeView extends BaseView {
    void showGoods(int page, boolean isLoadMore, List<GoodsBean> beans);

    void showConsumeInfo(ConsumeInfoBean consumeInfo);

    void showBanners(List<BannerBean> bannerBeans);
}
