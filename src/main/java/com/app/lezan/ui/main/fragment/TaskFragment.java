/*
 * Drives the task-center screen: it shows the user's profile, two counters, a grid of daily task
 * progress and eight fixed land slots filled from a massif list. Pull-to-refresh, bus events and
 * some presenter callbacks all go through refreshData, which asks the presenter for both the task
 * center and the massif list. The presenter answers through showTaskCenter and showMassifList.
 * Tapping a slot or a task first checks the stored token: with no token it starts a location fix,
 * and the fix opens a LocationDialog that submits the area code; with a token it opens the
 * receive, buy or detail flow, and receive and buy end in a pay-password dialog. The location
 * client is built lazily, started under a runtime permission check and stopped in onDestroy.
 */
package com.app.lezan.ui.main.fragment;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lezan.R;
import com.app.lezan.app.App;
import com.app.lezan.aspect.click.SingleClick;
import com.app.lezan.aspect.login.LoginRequired;
import com.app.lezan.base.core.BaseFragment;
import com.app.lezan.bean.MassifBean;
import com.app.lezan.bean.TaskCenterBean;
import com.app.lezan.dialog.BuyDialog;
import com.app.lezan.dialog.LocationDialog;
import com.app.lezan.dialog.PayDialog;
import com.app.lezan.dialog.ReceiveDialog;
import com.app.lezan.navigation.Navigator;
import com.app.lezan.bus.RxBus;
import com.app.lezan.bus.BusEvent;
import com.app.lezan.bus.AccountActions;
import com.app.lezan.toast.FormatUtils;
import com.app.lezan.toast.MaskUtils;
import com.app.lezan.toast.StringUtils;
import com.app.lezan.toast.ToastUtils;
import com.app.lezan.toast.UserManager;
import com.app.lezan.toast.loader.ImageLoader;
import com.app.lezan.storage.table.DBUserInfo;
import com.app.lezan.ui.main.presenter.TaskCenterPresenter;
import com.app.lezan.ui.main.view.LocationCallback;
import com.app.lezan.ui.main.view.TaskCenterView;
import com.app.lezan.widget.AutoSmartRefreshLayout;
import com.app.lezan.widget.CircleImageView;
import com.app.lezan.widget.payPassword.PayPassView;
import com.app.lezan.permissions.PermissionUtils;
import com.app.lezan.permissions.PermissionRequest;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class TaskFragment extends BaseFragment<TaskCenterPresenter> implements TaskCenterView, LocationCallback {

    @BindView(R.id.civ_avatar)
    CircleImageView mCivAvatar;

    @BindView(R.id.tv_name)
    TextView nameTv;

    @BindView(R.id.tv_level)
    TextView levelTv;

    @BindView(R.id.tv_unfreeze_count)
    TextView mTvUnfreezeCount;

    @BindView(R.id.tv_integral)
    TextView mTvIntegral;

    @BindView(R.id.rl_area_1)
    RelativeLayout area1Rl;

    @BindView(R.id.rl_area_high)
    RelativeLayout areaHighRl;

    @BindView(R.id.rl_area_2)
    RelativeLayout area2Rl;

    @BindView(R.id.rl_area_3)
    RelativeLayout area3Rl;

    @BindView(R.id.rl_area_4)
    RelativeLayout area4Rl;

    @BindView(R.id.rl_area_5)
    RelativeLayout area5Rl;

    @BindView(R.id.rl_area_black)
    RelativeLayout areaBlackRl;

    @BindView(R.id.rl_area_red)
    RelativeLayout areaRedRl;

    @BindView(R.id.tv_area_1_name)
    TextView area1NameTv;

    @BindView(R.id.tv_area_2_name)
    TextView area2NameTv;

    @BindView(R.id.tv_area_3_name)
    TextView area3NameTv;

    @BindView(R.id.tv_area_4_name)
    TextView area4NameTv;

    @BindView(R.id.tv_area_5_name)
    TextView area5NameTv;

    @BindView(R.id.tv_area_black_name)
    TextView areaBlackNameTv;

    @BindView(R.id.tv_area_high_name)
    TextView areaHighNameTv;

    @BindView(R.id.tv_area_red_name)
    TextView areaRedNameTv;

    @BindView(R.id.iv_land_1)
    ImageView land1Iv;

    @BindView(R.id.iv_land_2)
    ImageView land2Iv;

    @BindView(R.id.iv_land_3)
    ImageView land3Iv;

    @BindView(R.id.iv_land_4)
    ImageView land4Iv;

    @BindView(R.id.iv_land_5)
    ImageView land5Iv;

    @BindView(R.id.iv_land_black)
    ImageView landBlackIv;

    @BindView(R.id.iv_land_high)
    ImageView landHighIv;

    @BindView(R.id.iv_land_red)
    ImageView landRedIv;

    @BindView(R.id.tv_step_1)
    TextView step1Tv;

    @BindView(R.id.tv_step_2)
    TextView step2Tv;

    @BindView(R.id.tv_step_3)
    TextView step3Tv;

    @BindView(R.id.tv_step_4)
    TextView step4Tv;

    @BindView(R.id.tv_step_5)
    TextView step5Tv;

    @BindView(R.id.tv_step_black)
    TextView stepBlackTv;

    @BindView(R.id.tv_step_high)
    TextView stepHighTv;

    @BindView(R.id.tv_step_red)
    TextView stepRedTv;

    @BindView(R.id.iv_record)
    ImageView recordIv;

    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    @BindView(R.id.rv_bottom)
    ByRecyclerView bottomRv;

    @BindView(R.id.refreshLayout)
    AutoSmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rl_brand_1)
    RelativeLayout brand1Rl;

    @BindView(R.id.rl_brand_high)
    RelativeLayout brandHighRl;

    @BindView(R.id.rl_brand_2)
    RelativeLayout brand2Rl;

    @BindView(R.id.rl_brand_3)
    RelativeLayout brand3Rl;

    @BindView(R.id.rl_brand_4)
    RelativeLayout brand4Rl;

    @BindView(R.id.rl_brand_5)
    RelativeLayout brand5Rl;

    @BindView(R.id.rl_brand_black)
    RelativeLayout brandBlackRl;

    @BindView(R.id.rl_brand_red)
    RelativeLayout brandRedRl;

    @BindView(R.id.iv_store)
    ImageView storeIv;

    /**
     * Holds the last non-empty list from showMassifList; entry i matches the i-th entry of
     * brandLayouts, areaNameViews and stepViews and the slot index chosen in onViewClick.
     */
    private List<MassifBean> massifList;
    /**
     * These three lists are parallel and share one order (1, high, 2, 3, 4, 5, black, red), set in
     * initView; showMassifList and onMassifItemAction rely on that order.
     */
    private List<RelativeLayout> brandLayouts;
    private List<TextView> stepViews;
    private List<TextView> areaNameViews;
    private BaseRecyclerAdapter<TaskCenterBean.ProgressListBean, RecyclerView.ViewHolder> taskAdapter;
    private LocationClient locationClient;
    private LocationReceiver locationListener;
    /**
     * Set by showUserInfo, and read again from UserManager in the buy branch just before the
     * status check.
     */
    private DBUserInfo userInfo;

    private LocationDialog locationDialog;
    /**
     * Both come from the latest location fix in showLocationDialog; adCode is read later, when the
     * dialog's confirm button is tapped.
     */
    private String regionText;
    private String adCode;

    @Override
    public TaskCenterPresenter createPresenter() {
        return new TaskCenterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void initView() {
        // The order here must match the index cases in onViewClick, so that index 1 is the high
        // slot in all three lists.
        brandLayouts = Arrays.asList(
                brand1Rl, brandHighRl, brand2Rl,
                brand3Rl, brand4Rl, brand5Rl,
                brandBlackRl, brandRedRl
        );
        areaNameViews = Arrays.asList(
                area1NameTv, areaHighNameTv, area2NameTv,
                area3NameTv, area4NameTv, area5NameTv,
                areaBlackNameTv, areaRedNameTv
        );
        stepViews = Arrays.asList(
                step1Tv, stepHighTv, step2Tv,
                step3Tv, step4Tv, step5Tv,
                stepBlackTv, stepRedTv
        );
        presenter.init();
        MaterialHeader header = new MaterialHeader(context);
        header.setColorSchemeColors(getResources().getColor(R.color.blueLight));
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.setOnAutoRefreshLoadMoreListener(new AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When not logged in nothing is requested, so the header is finished here;
                // otherwise showTaskCenter finishes it when the data arrives.
                if (UserManager.getInstance().isLogin()) {
                    refreshData();
                }else{
                    mRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });


        // Uses six columns. Each cell shows the task icon and its complete/daily counts, so 2 done
        // out of 5 daily reads "2/5".
        bottomRv.setLayoutManager(new GridLayoutManager(context, 6));
        bottomRv.setAdapter(taskAdapter = new BaseRecyclerAdapter<TaskCenterBean.ProgressListBean, RecyclerView.ViewHolder>(R.layout.item_task) {
            @Override
            protected void bindView(BaseByViewHolder<TaskCenterBean.ProgressListBean> holder, TaskCenterBean.ProgressListBean bean, int position) {
                ImageView view = holder.getView(R.id.iv_icon);
                ImageLoader.loadImage(TaskFragment.this.context, bean.getIcon(), view);
                holder.setText(R.id.tv_level, String.format("%s/%s", bean.getCompleteCount(), bean.getDailyCount()));
            }
        });
        // The position indexes the adapter's current data, which showTaskCenter replaces on each
        // load.
        bottomRv.setOnItemClickListener((view, position) -> onBottomItemClick(position));
    }

    private void startLocation() {
        // Builds the client on first use only, then starts or restarts it under the permission
        // check.
        if (locationClient == null)
            initLocationClient();
        startLocationWithPermission();
    }

    @LoginRequired
    public void onBottomItemClick(int position) {
        // An empty token sends the user into the location flow instead. With a token, the tapped
        // task's key is sent together with the current time in milliseconds as a string.
        if (StringUtils.isEmpty(UserManager.getInstance().getUserInfo().getToken())) {
            startLocation();
        }else {
            presenter.receiveTask(1, taskAdapter.getData().get(position).getKey(), System.currentTimeMillis() + "");
        }
    }

    private void initLocationClient() {
        try {
            // Privacy agreement is set before the client is constructed; any exception in this
            // block is only printed.
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(App.getContext());
            LocationClientOption option = new LocationClientOption();
            // Address output is turned on so that fixes carry the country, province, city,
            // district and area code that showLocationDialog reads.
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            option.setCoorType("");
            // A span of 3,600,000 ms, that is one hour between periodic fixes once the client is
            // started.
            option.setScanSpan(3600000);
            locationClient.setLocOption(option);


            // The receiver forwards each fix to this fragment and then shows the location dialog.
            locationListener = new LocationReceiver(this);
            locationClient.registerLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @LoginRequired
    @OnClick({R.id.rl_store, R.id.ll_store, R.id.iv_store, R.id.iv_record, R.id.ll_brand_high,
            R.id.ll_brand_3, R.id.ll_brand_5, R.id.rl_brand_red, R.id.rl_brand_1, R.id.rl_brand_2,
            R.id.rl_brand_4, R.id.rl_brand_black})
    @SingleClick
    public void onViewClick(View view) {
        // Slot clicks pass the same index order as brandLayouts. Store and record clicks only
        // navigate: ll_store opens tab 4 and rl_store opens tab 2.
        switch (view.getId()) {
            case R.id.ll_store:
                Navigator.openTab(context, 4);
                break;
            case R.id.rl_store:
                Navigator.openTab(context, 2);
                break;
            case R.id.iv_store:
                Navigator.openStore(context, 0);
                break;
            case R.id.iv_record:
                Navigator.openRecord(context);
                break;
            case R.id.rl_brand_1:
                onMassifItemAction(0);
                break;
            case R.id.ll_brand_high:
                onMassifItemAction(1);
                break;
            case R.id.rl_brand_2:
                onMassifItemAction(2);
                break;
            case R.id.ll_brand_3:
                onMassifItemAction(3);
                break;
            case R.id.rl_brand_4:
                onMassifItemAction(4);
                break;
            case R.id.ll_brand_5:
                onMassifItemAction(5);
                break;
            case R.id.rl_brand_black:
                onMassifItemAction(6);
                break;
            case R.id.rl_brand_red:
                onMassifItemAction(7);
                break;
        }
    }

    private void onMassifItemAction(int index) {
        // Uses the same token gate as the task grid. With a token, the action runs only when the
        // list is loaded and covers the index, so a tap before any data arrives does nothing.
        if (StringUtils.isEmpty(UserManager.getInstance().getUserInfo().getToken())) {
            startLocation();
        }else if (StringUtils.isNotEmpty(massifList) && index < massifList.size()) {
            MassifBean massif = massifList.get(index);
            // The slot's button action picks the flow. Receive asks for confirmation and then the
            // password, with type 1. Buy checks the account status and the remaining count, then
            // uses type 0. Detail opens the detail page.
            if ("receive".equals(massif.getButtonAction())) {
                ReceiveDialog dialog = new ReceiveDialog(context);
                dialog.setListener(new ReceiveDialog.Listener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        showPayDialog(massif, 1);
                    }
                });
                dialog.show();
            } else if ("buy".equals(massif.getButtonAction())) {
                userInfo = UserManager.getInstance().getUserInfo();
                // Any status other than 1 shows a toast and opens recharge instead of the buy
                // dialog.
                if (userInfo.getStatus() != 1) {
                    ToastUtils.showCenteredShort("");
                    Navigator.openRecharge(context, UserManager.getInstance().getUserId(),4);
                } else {
                    // For example, a maximum of 3 with 3 already received gives 0, so only the
                    // no-claims toast appears; a maximum of 3 with 1 received gives 2, and the buy
                    // dialog opens.
                    int remainingCount = massif.getMaximumReceiveCount() - massif.getAlreadyReceivedCount();
                    if (remainingCount == 0) {
                        showToast("暂无可领取次数");
                    } else {
                        BuyDialog dialog = new BuyDialog(context, massif);
                        dialog.setListener(new BuyDialog.Listener() {
                            @Override
                            public void onConfirm(Dialog dialog, MassifBean bean) {
                                showPayDialog(massif, 0);
                            }
                        });
                        dialog.show();
                    }
                }
            } else if ("detail".equals(massif.getButtonAction())) {
                Navigator.openMassifDetail(context, massif);
            }
        }
    }

    private void showPayDialog(MassifBean massif, int type) {
        PayDialog payDialog = new PayDialog(context);
        // Once the full password is entered, it goes to buyMassif with the slot id and the type
        // passed in, and the dialog closes. Closing the dialog without a password sends nothing.
        payDialog.getPayPassView().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String password) {
                presenter.buyMassif(massif.getId(), type, password);
                payDialog.dismiss();
            }

            @Override
            public void onPayClose() {
                payDialog.dismiss();
            }

            @Override
            public void onPayForget() {

            }
        });
        payDialog.show();
    }

    private void startLocationWithPermission() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        // A client that is already running is restarted so that a fresh fix arrives. If permission
        // is denied, nothing starts and no dialog appears.
        if (PermissionUtils.hasPermissions(context, permissions)) {
            if (locationClient.isStarted()) {
                locationClient.restart();
            } else {
                locationClient.start();
            }
        } else {
            PermissionUtils.request(new PermissionRequest(this, permissions), new PermissionUtils.Callback() {
                @Override
                public void onSuccess() {
                    if (locationClient.isStarted()) {
                        locationClient.restart();
                    } else {
                        locationClient.start();
                    }
                }

                @Override
                public void onDenied(List<String> grantedPermissions, List<String> deniedPermissions) {
                }
            });
        }
    }

    @Override
    public void showLoading() {
        // Besides the toast, this triggers a reload through refreshData, which does nothing when
        // not logged in.
        showToast("");
        refreshData();
    }

    @Override
    public void showTaskCenter(TaskCenterBean bean) {
        // A null bean leaves the views unchanged, but the refresh header is still finished below.
        if (bean != null) {
            ImageLoader.loadImage(context, bean.getAvatarUrl(), mCivAvatar);
            nameTv.setText(bean.getNickname());
            levelTv.setText(bean.getQuestCount());
            // Both values arrive as strings and are parsed to double before compact formatting.
            mTvUnfreezeCount.setText(FormatUtils.formatCompact(Double.parseDouble(bean.getIntegral())));
            mTvIntegral.setText(FormatUtils.formatCompact(Double.parseDouble(bean.getAppleValue())));
            List<TaskCenterBean.ProgressListBean> progressList = bean.getProgressList();
            taskAdapter.setNewData(progressList);
        }
        mRefreshLayout.finishRefresh();
    }
    @Override
    public void showTaskEmpty() {
        // An empty result leads to another request through refreshData.
        refreshData();
    }

    @Override
    public void showMassifList(List<MassifBean> massifList) {
        // A null or empty list keeps the previous list and slot views. Otherwise entry i fills
        // slot i in initView order: its icon is loaded into the slot layout, its name is shown,
        // and a received/maximum label such as "1/3" is set.
        if (StringUtils.isNotEmpty(massifList)) {
            this.massifList = massifList;
            ImageLoader loader = new ImageLoader();
            for (int i = 0; i < massifList.size(); i++) {
                MassifBean bean = massifList.get(i);
                loader.load(context, bean.getIcon(), brandLayouts.get(i));
                areaNameViews.get(i).setText(bean.getName());
                stepViews.get(i).setText(String.format("%s/%s",
                        bean.getAlreadyReceivedCount(), bean.getMaximumReceiveCount()));
            }
        }
    }

    @Override
    public void hideLoading() {
        AccountActions.clear();
    }

    @Override
    public void showUserInfo(DBUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {

    }

    @Override
    public void refreshData() {
        // Both requests are skipped when not logged in; their results arrive in showTaskCenter and
        // showMassifList.
        if (UserManager.getInstance().isLogin()) {
            presenter.loadTaskCenter();
            presenter.loadMassifList();
        }
    }

    /**
     * An inner class, so it can reach showLocationDialog; null fixes are dropped before either the
     * delegate or the dialog sees them.
     */
    public class LocationReceiver extends BDAbstractLocationListener implements LocationCallback {

        private final LocationCallback delegate;


        public LocationReceiver(LocationCallback callback) {
            this.delegate = callback;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null == location) return;
            // The delegate is this fragment, whose onReceiveLocation does nothing, so the visible
            // effect comes from showLocationDialog.
            delegate.onReceiveLocation(location);

            showLocationDialog(location);

        }
    }

    private void showLocationDialog(BDLocation location) {
        if (location != null) {
            String country = location.getCountry();
            String province = location.getProvince();
            String city = location.getCity();
            String district = location.getDistrict();
            adCode = location.getAdCode();
            // The region text joins the four address parts with slashes, in the form
            // country/province/city/district.
            String regionName = MaskUtils.concat(country, "/", province, "/",
                    city, "/", district);
            regionText = regionName;
            // The dialog is built once and reused, and later fixes only update its address. Cancel
            // stops the client and drops the dialog, so the next fix builds a new one.
            if (locationDialog == null) {
                locationDialog = new LocationDialog(context, regionText,
                        new LocationDialog.Listener() {
                            @Override
                            public void onHelp() {
                                Navigator.openWebView(context, "");
                            }

                            @Override
                            public void onConfirm() {
                                // Submits the area code from the most recent fix, parsed to an
                                // int, so "110105" becomes 110105, or 0 when it is empty; the
                                // other arguments are fixed.
                                presenter.submitLocation(0,0, StringUtils.isEmpty(adCode) ? 0 : Integer.parseInt(adCode),null);
                            }

                            @Override
                            public void cancel() {
                                if (locationClient != null) {
                                    locationClient.stop();
                                }
                                locationDialog = null;
                            }
                        });
            }else {
                locationDialog.setAddress(regionName);
            }
            locationDialog.show();
        }
    }

    @Override
    protected Disposable subscribeEvents() {
        return RxBus.getInstance()
                .toObservable(BusEvent.class)
                .subscribe(event -> {
                    // Refresh-home and login-success events reload both lists. Logout resets the
                    // avatar and counters, empties the task grid and blanks all eight step labels.
                    // An error ends the subscription with no handling here.
                    switch (event.getAction()) {
                        case "duoLaBox.refreshHome":
                        case "duoLaBox.LOGIN_SUCCESS":
                            refreshData();
                            break;
                        case "duoLaBox.logout":
                            mCivAvatar.setImageResource(R.mipmap.default_avatar);
                            mTvUnfreezeCount.setText("0");
                            mTvIntegral.setText("0");
                            taskAdapter.setNewData(Collections.EMPTY_LIST);
                            stepHighTv.setText("");
                            step3Tv.setText("");
                            step5Tv.setText("");
                            stepRedTv.setText("");
                            step1Tv.setText("");
                            step2Tv.setText("");
                            step4Tv.setText("");
                            stepBlackTv.setText("");
                            break;
                    }
                }, throwable -> {

                });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops the client and detaches the receiver before the base teardown; this is skipped
        // when the location flow never ran.
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
        }
        super.onDestroy();
    }
}
