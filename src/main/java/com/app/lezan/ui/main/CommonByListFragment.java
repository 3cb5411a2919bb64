/*
 * Renders one of several list screens, chosen by the style number in a CommonListParamEntity taken
 * from the arguments. initData reads the parameters, and setupAdapter then picks the adapter,
 * decorations and paging listeners for that style. Refresh and load-more reset or advance the
 * inherited page counter and call loadData, which asks CommonListPresenter for the matching data.
 * The presenter answers through the AccountView callbacks that fill the adapters. An RxBus
 * subscription reloads visible lists on account events. It also turns location events into a
 * dialog that uploads the area code.
 */
package com.app.lezan.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseFragment;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.bean.BillBean;
import com.app.lezan.bean.CoinInfo;
import com.app.lezan.bean.CommonListParamEntity;
import com.app.lezan.bean.MassifBean;
import com.app.lezan.bean.PageResult;
import com.app.lezan.bus.AccountActions;
import com.app.lezan.bus.BusEvent;
import com.app.lezan.bus.RxBus;
import com.app.lezan.dialog.ConfirmDialog;
import com.app.lezan.dialog.LocationDialog;
import com.app.lezan.navigation.Navigator;
import com.app.lezan.storage.table.DBUserInfo;
import com.app.lezan.toast.DensityUtils;
import com.app.lezan.toast.HomeDataProvider;
import com.app.lezan.toast.MaskUtils;
import com.app.lezan.toast.NumberUtils;
import com.app.lezan.toast.StringUtils;
import com.app.lezan.toast.UserManager;
import com.app.lezan.ui.assets.adapter.AssetsRecordAdapter;
import com.app.lezan.ui.assets.adapter.FlashRecordAdapter;
import com.app.lezan.ui.find.adapter.PackageAdapter;
import com.app.lezan.ui.find.adapter.PackageRecordAdapter;
import com.app.lezan.ui.main.adapter.AlertsAdapter;
import com.app.lezan.ui.main.adapter.FindAdapter;
import com.app.lezan.ui.main.adapter.NewsAdapter;
import com.app.lezan.ui.main.adapter.TradeLevelAdapter;
import com.app.lezan.ui.main.presenter.CommonListPresenter;
import com.app.lezan.ui.main.view.AccountView;
import com.app.lezan.ui.setting.HelpAdapter;
import com.app.lezan.widget.ItemDecoration.LinearItemDecoration;
import com.baidu.location.BDLocation;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.decoration.SpacesItemDecoration;

/**
 * 公共 ByRecyclerView 列表 fragment
 */

public class CommonByListFragment extends BaseFragment<CommonListPresenter> implements AccountView, ByRecyclerView.OnLoadMoreListener, ByRecyclerView.OnRefreshListener {

    /**
     * Assigned by the generated binding class and set back to null when it unbinds.
     */
    @BindView(R.id.recycleView)
    ByRecyclerView recycleView;
    /**
     * Set once in initData. loadData, showUserInfo and the bus handler all dereference it, so it
     * must be set before any of them runs.
     */
    private CommonListParamEntity listParam;
    private PackageAdapter packageAdapter;
    private PackageRecordAdapter packageRecordAdapter;
    private AssetsRecordAdapter assetsRecordAdapter;
    /**
     * Cached by showUserInfo. Style 5 fetches user info again on load only while this is still
     * null.
     */
    private DBUserInfo userInfo;
    private AlertsAdapter alertsAdapter;
    private TradeLevelAdapter tradeLevelAdapter;
    private FindAdapter findAdapter;
    private HelpAdapter helpAdapter;
    private NewsAdapter newsAdapter;
    /**
     * year, month and day are filled by initCalendar just before each style-10 load, with month
     * stored 1-based.
     */
    private int year;
    private int month;
    private int day;
    /**
     * The plot a buy click is waiting on while a location is collected. showPurchaseDialog clears
     * it, so showLocationSaved opens that purchase at most once per click.
     */
    private MassifBean selectedMassif;
    private FlashRecordAdapter flashRecordAdapter;
    /**
     * Address text and area code from the latest location event. locationAddress becomes the
     * user's stored location once showLocationSaved runs.
     */
    private String locationAddress;
    private String adCode;
    LocationDialog locationDialog;

    /**
     * The most recently opened purchase dialog. It is dismissed on purchase success and on destroy
     * while showing.
     */
    private ConfirmDialog purchaseDialog;

    /**
     * Reads the current date on every call, so each style-10 load asks for the day it runs on
     * rather than the day the fragment opened.
     */
    private void initCalendar() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1; // monthOfYear 的索引是从 0 开始
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The entity travels as a Parcelable under the key that initData reads back, so both sides
     * must use the same key string.
     */
    public static CommonByListFragment newInstance(CommonListParamEntity paramEntity) {
        CommonByListFragment fragment = new CommonByListFragment();
        Bundle args = new Bundle();
        args.putParcelable("commonListParamEntity", paramEntity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restarts from the first page by delegating to onRefresh.
     */
    @Override
    public void refreshData() {
        onRefresh();
    }

    @Override
    protected Disposable subscribeEvents() {
        // Listens to every BusEvent. The action string selects the handling, and actions not
        // listed below are ignored.
        return RxBus.getInstance().toObservable(BusEvent.class)
                .subscribe(busEvent -> {
                    switch (busEvent.getAction()) {
                        case "duoLaBox.location":
                            // Only the instance whose extra is "0" reacts to location events, so
                            // other lists built by this fragment do not open the dialog too.
                            if ("0".equals(listParam.getExtra())) {
                                Bundle bundle = busEvent.getExtras();
                                BDLocation location = bundle.getParcelable("location");
                                if (location != null) {
                                    String country = location.getCountry();
                                    String province = location.getProvince();
                                    String city = location.getCity();
                                    String district = location.getDistrict();
                                    adCode = location.getAdCode();
                                    locationAddress = MaskUtils.concat(country, "/", province, "/", city, "/", district);
                                    // The dialog is created lazily and reused. Later events
                                    // replace its address text and the area code it confirms.
                                    if (locationDialog == null) {
                                        // The lambda reads the adCode field when confirmed, not
                                        // when it is created, so a reused dialog uploads the
                                        // newest code.
                                        locationDialog = new LocationDialog(context, locationAddress, confirmedAddress -> presenter.uploadLocation(adCode));
                                    } else {
                                        locationDialog.setAddress(locationAddress);
                                    }
                                    locationDialog.show();
                                }
                            }
                            break;
                        case "duoLaBox.LOGIN_SUCCESS":
                        case "duoLaBox.refreshMassif":
                        case "duoLaBox.refreshOrder":
                        case "duoLaBox.logout":
                        case "duoLaBox.REFRESH_LIST":
                            // Only a visible list reloads on these events; a hidden one keeps its
                            // current data until it is refreshed again.
                            if (isVisible) {
                                refreshData();
                            }
                            break;
                    }
                });
    }

    @Override
    public void showCoinList(List<CoinInfo> data) {

    }

    /**
     * Style 5 copies a non-empty address into UserManager as the location, which lets later buy
     * clicks skip the location request. Style 7 adds a header showing score and boxes.
     */
    @Override
    public void showUserInfo(DBUserInfo userInfo) {
        this.userInfo = userInfo;
        switch (listParam.getStyle()) {
            case 5:
                if (StringUtils.isNotEmpty(userInfo.getAddress())) {
                    UserManager.getInstance().setLocation(userInfo.getAddress());
                }
                break;
            case 7:
                // The header is inflated against the list's parent without attaching, so it takes
                // the parent's layout params, and addHeaderView then places it.
                View view = LayoutInflater.from(context).inflate(2131493206, ((ViewGroup) this.recycleView.getParent()), false);
                TextView scoreTv = view.findViewById(2131296419);
                TextView boxesTv = view.findViewById(2131297617);
                scoreTv.setText(NumberUtils.parseDoubleToString(userInfo.getScore()));
                boxesTv.setText(NumberUtils.parseDoubleToString(userInfo.getBoxes()));
                recycleView.addHeaderView(view);
                break;
        }
    }

    @Override
    public void showMassifList(List<MassifBean> dataList) {
        // Replaces the whole plot list at once, without paging.
        packageAdapter.setNewData(dataList);
    }

    @Override
    public void showMassifPage(PageResult<MassifBean> d) {
        // Each paged callback forwards the reply, the current page and the list to the base
        // bindPageData and differs only in the target adapter. That adapter must be the one
        // setupAdapter created for the style that made the request.
        bindPageData(d, packageAdapter, page, recycleView);
    }

    @Override
    public void showBillPage(PageResult<BillBean> d) {
        bindPageData(d, packageRecordAdapter, page, recycleView);
    }

    @Override
    public void showCoinLogPage(PageResult<BillBean> d) {
        bindPageData(d, assetsRecordAdapter, page, recycleView);
    }

    @Override
    public void showSwapPage(PageResult<BillBean> d) {
        bindPageData(d, flashRecordAdapter, page, recycleView);
    }

    @Override
    public void showBanners(int type, List<BannerBean> d) {
        // The type argument is ignored: all banners go into the help list, which only style 4
        // creates.
        helpAdapter.setNewData(d);
    }

    @Override
    public int getLayoutId() {
        return 2131493069;
    }

    @Override
    public void initData() {
        // Order matters here: listParam is read and the layout manager set before setupAdapter
        // builds the adapter for the style.
        listParam = getArguments().getParcelable("commonListParamEntity");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        setupAdapter(listParam);
        initView();
    }

    @Override
    public CommonListPresenter createPresenter() {
        return new CommonListPresenter();
    }

    private void setupAdapter(CommonListParamEntity paramEntity) {
        // A null entity returns before any adapter or listener is set. A style not matched below
        // gets no adapter but still receives the paging flags.
        if (paramEntity == null) return;
        switch (paramEntity.getStyle()) {
            case 5:
                // Style 5 is the plot list, with 15dp spacing between items.
                LinearItemDecoration itemDecoration = new LinearItemDecoration(DensityUtils.dp2px(15F));
                recycleView.addItemDecoration(itemDecoration);
                recycleView.setAdapter(packageAdapter = new PackageAdapter(context, 2131493157, new PackageAdapter.OnItemActionListener() {
                    @Override
                    public void onDetailClick(MassifBean bean) {
                        Navigator.openMassifDetail(context, bean);
                    }

                    @Override
                    public void onBuyClick(MassifBean bean) {
                        // Kept so showLocationSaved can resume this plot's purchase once a
                        // location has been saved.
                        selectedMassif = bean;
                        if (StringUtils.isEmpty(UserManager.getInstance().getLocation())) {
                            AccountActions.requestLocation();
                        } else {
                            showPurchaseDialog(bean);
                        }

                    }
                }));
                break;
            case 6:
                SpacesItemDecoration itemDecoration2 = new SpacesItemDecoration(context);
                itemDecoration2.setNoShowDivider(1, 2);
                itemDecoration2.setDrawable(2131231156);
                recycleView.addItemDecoration(itemDecoration2);
                recycleView.setAdapter(assetsRecordAdapter = new AssetsRecordAdapter(2131493156));
                break;
            case 3:
                // Style 3 shows static keyword data from HomeDataProvider. Extra "1" picks the
                // news adapter, whose items only show a not-open toast.
                if ("1".equals(paramEntity.getExtra())) {
                    recycleView.setAdapter(newsAdapter = new NewsAdapter(context, 2131493136));
                    recycleView.setOnItemClickListener((v, position) -> showToast("暂未开放"));
                    newsAdapter.setNewData(HomeDataProvider.createSearchKeywords());
                } else {
                    recycleView.setAdapter(alertsAdapter = new AlertsAdapter(context, 2131493106));
                    alertsAdapter.setNewData(HomeDataProvider.createSearchKeywords());
                }
                break;
            case 11:
                SpacesItemDecoration itemDecoration4 = new SpacesItemDecoration(context);
                itemDecoration4.setNoShowDivider(1, 2);
                itemDecoration4.setDrawable(2131231156);
                recycleView.addItemDecoration(itemDecoration4);
                recycleView.setAdapter(flashRecordAdapter = new FlashRecordAdapter(2131493156));
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                // Styles 7 to 10 share the record adapter. Only style 7 fetches user info here,
                // for its header.
                if (7 == paramEntity.getStyle()) {
                    presenter.getUserInfo();
                }
                SpacesItemDecoration itemDecoration3 = new SpacesItemDecoration(context);
                itemDecoration3.setNoShowDivider(1, 2);
                itemDecoration3.setDrawable(2131231156);
                recycleView.addItemDecoration(itemDecoration3);
                recycleView.setAdapter(packageRecordAdapter = new PackageRecordAdapter(2131493156));
                break;
            case 2:
                recycleView.setAdapter(findAdapter = new FindAdapter(context, 2131493135));
                // A click opens the item's URL in a web view. The data is static, chosen by extra
                // "1" to "4"; any other extra leaves the list empty.
                recycleView.setOnItemClickListener((v, position) -> Navigator.openWebView(context, findAdapter.getItemData(position).getItemUrl()));
                switch (paramEntity.getExtra()) {
                    case "1":
                        findAdapter.setNewData(HomeDataProvider.createSwapList());
                        break;
                    case "2":
                        findAdapter.setNewData(HomeDataProvider.createStakingList());
                        break;
                    case "3":
                        findAdapter.setNewData(HomeDataProvider.createPoolList());
                        break;
                    case "4":
                        findAdapter.setNewData(HomeDataProvider.createDappList());
                        break;
                }
                break;
            case 4:
                recycleView.setAdapter(helpAdapter = new HelpAdapter(context));
                break;
            case 1:
                recycleView.setAdapter(tradeLevelAdapter = new TradeLevelAdapter(context));
                // Style 1 fills static data here, and loadData may additionally request the trade
                // level.
                tradeLevelAdapter.setNewData(HomeDataProvider.createBannerUrls());
                break;
        }

        recycleView.setLoadMoreEnabled(paramEntity.isPullUpEnable());
        recycleView.setRefreshEnabled(paramEntity.isPullDownEnable());
        // Both listeners are registered together when at least one gesture is on; the set*Enabled
        // flags above decide which gesture is active.
        if (paramEntity.isPullUpEnable() || paramEntity.isPullDownEnable()) {
            recycleView.setOnLoadMoreListener(this, 100);
            recycleView.setOnRefreshListener(this);
        }
    }

    public void initView() {
    }

    @Override
    public void showPurchaseSuccess() {
        if (purchaseDialog != null) {
            purchaseDialog.dismiss();
        }
        showToast("领取成功");
        refreshData();
    }

    @Override
    public void showLocationSaved() {
        UserManager.getInstance().setLocation(locationAddress);
        AccountActions.refresh();
        if (selectedMassif != null) {
            showPurchaseDialog(selectedMassif);
        }
    }

    /**
     * Clears selectedMassif first so a later location save does not reopen this dialog. On
     * confirm, the second buyMassif argument is 1 while the plot's surplus extra count is above
     * zero, else 0; a surplus of 2 sends 1, a surplus of 0 sends 0. The price string is parsed at
     * confirm time, and a non-numeric price throws NumberFormatException there.
     */
    private void showPurchaseDialog(MassifBean massif) {
        selectedMassif = null;
        purchaseDialog = new ConfirmDialog(requireActivity(), 7);
        purchaseDialog.setOnConfirmListener((inputStr, inputCode) -> {
            if (massif.getSurplusExtraCount() > 0) {
                presenter.buyMassif(massif.getId(), 1, Double.parseDouble(massif.getPrice()), null, inputCode);
            } else {
                presenter.buyMassif(massif.getId(), 0, Double.parseDouble(massif.getPrice()), null, inputCode);
            }
        });
        purchaseDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A purchase dialog still showing is dismissed, so it does not outlive the fragment.
        if (purchaseDialog != null && purchaseDialog.isShowing()) {
            purchaseDialog.dismiss();
            purchaseDialog = null;
        }
    }

    @Override
    public void onLoadMore() {
        ++page;
        loadData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    public void loadData() {
        // Maps the style to a request. Styles 7, 8 and 9 fetch bills with zero date parts and the
        // type filters "3,4", "5" and "6". Style 10 fetches the current day's bills for the extra
        // with filter "2". Styles 5 and 1 show a state view instead when the user is logged out.
        switch (listParam.getStyle()) {
            case 10:
                initCalendar();
                presenter.getBillList(page, year, month, day, listParam.getExtra(), "2");
                break;
            case 7:
                presenter.getBillList(page, 0, 0, 0, null, "3,4");
                break;
            case 8:
                presenter.getBillList(page, 0, 0, 0, null, "5");
                break;
            case 9:
                presenter.getBillList(page, 0, 0, 0, null, "6");
                break;
            case 5:
                if (UserManager.getInstance().isLogin()) {
                    // User info is requested on each load while userInfo stays null; its reply may
                    // store the address as the location.
                    if (userInfo == null) presenter.getUserInfo();
                    // For style 5 the extra must be numeric, since Integer.parseInt throws
                    // otherwise.
                    presenter.getMassifList(Integer.parseInt(listParam.getExtra()), page);
                } else {
                    recycleView.setStateView(2131493219);
                }
                break;
            case 4:
                // Style 4 has no paging and always asks for banner type 3.
                presenter.getBanners(3);
                break;
            case 6:
                presenter.getAssetsRecord(page, listParam.getExtra(), listParam.getExtra2());
                break;
            case 1:
                if (UserManager.getInstance().isLogin()) {
                    if ("1".equals(listParam.getExtra())) {
                        presenter.getTradeLevel();
                    }
                } else {
                    recycleView.setStateView(2131493219);
                }
                break;
            case 11:
                presenter.getFlashRecord(null, page);
                break;
        }
    }
}
