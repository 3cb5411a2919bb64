/*
 * Serves account-side lists and actions. Bills, coin logs, swaps and received massifs come back
 * page by page, banners come back by type, and location and massif purchases are posted. Each call
 * builds its request, runs it through RxSchedulers and registers the subscription with
 * addDisposable. The decoded result then goes to one AccountView method, while errors go to
 * ApiObserver. The three map-based lists share pageParams and page with pageNum and pageSize.
 */
package com.app.lezan.ui.main.presenter;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.bean.BillBean;
import com.app.lezan.bean.BuyInfoBean;
import com.app.lezan.bean.MassifBean;
import com.app.lezan.bean.MemberLevelBean;
import com.app.lezan.bean.PageResult;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.toast.StringUtils;
import com.app.lezan.ui.main.view.AccountView;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the lists of CommonByListFragment, buys massifs and uploads the location.
 */
public class CommonListPresenter extends BasePresenter<AccountView> {

    /**
     * The pageSize for all four paged lists here, so changing it changes each of them.
     */
    private static final int PAGE_SIZE = 20;

    public void uploadLocation(String adCode) {
        // Only the region code is sent: longitude and latitude go as 0 and the address as null. An
        // empty adCode becomes 0. Otherwise adCode must be all digits, so "4401" becomes 4401, and
        // a non-numeric code throws NumberFormatException before any request is made.
        addDisposable(apiService.updateLocation(locationBody(0, 0, StringUtils.isEmpty(adCode) ? 0 : Integer.parseInt(adCode), null))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object data) {
                        view.showLocationSaved();
                    }
                }));
    }

    public void getUserInfo() {
        // Delegates to the base presenter's shared user load.
        loadUser();
    }

    public void buyMassif(int id, int extraFlag, double price, String remark, String inputCode) {
        // extraFlag goes out as the type field and inputCode as pay_password; the view hears only
        // of success, not the returned BuyInfoBean.
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("type", extraFlag);
        body.addProperty("price", price);
        body.addProperty("remark", remark);
        body.addProperty("pay_password", inputCode);
        addDisposable(apiService.createFarmLand(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<BuyInfoBean>(view) {
                    @Override
                    public void onSuccess(BuyInfoBean data) {
                        view.showPurchaseSuccess();
                    }
                }));
    }

    /** A year of 0 asks for every date; extra, when given, is the currency. */
    public void getBillList(int page, int year, int month, int day, String extra, String types) {
        Map<String, Object> params = pageParams(page, extra);
        params.put("types", types);
        // A positive year adds month and day too, whatever their values. A year of 0 or less sends
        // only pageNum, pageSize, types and, when given, currency.
        if (year > 0) {
            params.put("year", year);
            params.put("month", month);
            params.put("day", day);
        }
        addDisposable(apiService.listBills(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<PageResult<BillBean>>(view) {
                    @Override
                    public void onSuccess(PageResult<BillBean> data) {
                        view.showBillPage(data);
                    }
                }));
    }

    public void getMassifList(int type, int page) {
        // Paging goes as separate arguments here rather than through pageParams, but with the same
        // PAGE_SIZE.
        addDisposable(apiService.listReceivedQuests(type, page, PAGE_SIZE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<PageResult<MassifBean>>(view) {
                    @Override
                    public void onSuccess(PageResult<MassifBean> data) {
                        view.showMassifPage(data);
                    }
                }));
    }

    public void getBanners(int type) {
        addDisposable(apiService.listBanners(type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<List<BannerBean>>(view) {
                    @Override
                    public void onSuccess(List<BannerBean> data) {
                        // type is passed back so the view learns which banner request this answer
                        // belongs to.
                        view.showBanners(type, data);
                    }
                }));
    }

    /** extra is the currency and extra2 the log types; either may be null. */
    public void getAssetsRecord(int page, String extra, String extra2) {
        Map<String, Object> params = pageParams(page, extra);
        // Without extra2 no types key is sent at all, unlike getBillList, which always puts types,
        // even when it is null.
        if (extra2 != null) {
            params.put("types", extra2);
        }
        addDisposable(apiService.listCoinLogs(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<PageResult<BillBean>>(view) {
                    @Override
                    public void onSuccess(PageResult<BillBean> data) {
                        view.showCoinLogPage(data);
                    }
                }));
    }

    /** The rows are local (HomeDataProvider); this only fetches the user's fee level. */
    public void getTradeLevel() {
        addDisposable(apiService.getPoundageConfig()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<MemberLevelBean>(view) {
                    @Override
                    public void onSuccess(MemberLevelBean data) {
                    }
                }));
    }

    public void getFlashRecord(String currency, int page) {
        // currency goes in the currency key through pageParams and is left out when it is null.
        addDisposable(apiService.listSwaps(pageParams(page, currency))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<PageResult<BillBean>>(view) {
                    @Override
                    public void onSuccess(PageResult<BillBean> data) {
                        view.showSwapPage(data);
                    }
                }));
    }

    /**
     * Builds a fresh paging map for each call, so callers can add keys freely; page 3 with a null
     * currency gives {pageNum=3, pageSize=20}.
     */
    private static Map<String, Object> pageParams(int page, String currency) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        if (currency != null) {
            params.put("currency", currency);
        }
        return params;
    }
}
