package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.bean.BillBean;
import com.app.lezan.bean.CoinInfo;
import com.app.lezan.bean.MassifBean;
import com.app.lezan.bean.PageResult;

import java.util.List;

/**
 * Screen contract for account data. Bill pages arrive through three calls (first page, refresh,
 * further page) so each case can be shown on its own. Banners carry a homepage type.
 */
public interface AccountView extends BaseView {
    void showMassifPage(PageResult<MassifBean> massifBeanPageResult);

    void showBillPage(PageResult<BillBean> billBeanPageResult);

    void showMassifList(List<MassifBean> massifBeanList);

    void showCoinList(List<CoinInfo> coinInfoList);

    void showLoading();

    void hideLoading();

    void showBillsMore(PageResult<BillBean> billBeanPageResult);

    void showBillRefresh(PageResult<BillBean> billBeanPageResult);

    void showBanners(int homepageType, List<BannerBean> bannerBeanList);
}
