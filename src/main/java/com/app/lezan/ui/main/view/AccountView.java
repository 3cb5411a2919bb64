package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.bean.BillBean;
import com.app.lezan.bean.CoinInfo;
import com.app.lezan.bean.MassifBean;
import com.app.lezan.bean.PageResult;

import java.util.List;

/**
 * Screen contract for account data: pages of massifs, bills, coin logs and swaps, each through its
 * own call, the results of a purchase and of a location upload, and banners with a homepage type.
 */
public interface AccountView extends BaseView {
    void showMassifPage(PageResult<MassifBean> massifBeanPageResult);

    void showBillPage(PageResult<BillBean> billBeanPageResult);

    void showMassifList(List<MassifBean> massifBeanList);

    void showCoinList(List<CoinInfo> coinInfoList);

    void showPurchaseSuccess();

    void showLocationSaved();

    void showSwapPage(PageResult<BillBean> billBeanPageResult);

    void showCoinLogPage(PageResult<BillBean> billBeanPageResult);

    void showBanners(int homepageType, List<BannerBean> bannerBeanList);
}
