/*
 * Shows the signed-in user's "mine" page: profile, balances, invite code, order shortcuts and a
 * menu list, and falls back to blank or zeroed views when nobody is logged in. The presenter loads
 * the user and calls back into showUserInfo, which caches the user for the click handlers. Bus
 * events for login and logout reload or reset the same views. One menu entry starts a Baidu
 * location request, and each location fix is shown in a reusable dialog that can send the area
 * code back to the presenter.
 */
package com.app.lezan.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lezan.R;
import com.app.lezan.aspect.click.SingleClick;
import com.app.lezan.aspect.login.LoginRequired;
import com.app.lezan.app.App;
import com.app.lezan.base.core.BaseFragment;
import com.app.lezan.bean.MassifBean;
import com.app.lezan.bean.TaskCenterBean;
import com.app.lezan.dialog.LocationDialog;
import com.app.lezan.navigation.Navigator;
import com.app.lezan.permissions.PermissionRequest;
import com.app.lezan.permissions.PermissionUtils;
import com.app.lezan.bus.AccountActions;
import com.app.lezan.bus.BusEvent;
import com.app.lezan.bus.RxBus;
import com.app.lezan.storage.table.DBUserInfo;
import com.app.lezan.ui.main.adapter.ItemAdapter;
import com.app.lezan.ui.main.presenter.MinePresenter;
import com.app.lezan.ui.main.view.LocationCallback;
import com.app.lezan.ui.main.view.TaskCenterView;
import com.app.lezan.utils.ClipboardUtils;
import com.app.lezan.toast.FormatUtils;
import com.app.lezan.toast.MaskUtils;
import com.app.lezan.utils.MenuItems;
import com.app.lezan.toast.StringUtils;
import com.app.lezan.toast.ToastUtils;
import com.app.lezan.toast.UserManager;
import com.app.lezan.toast.loader.ImageLoader;
import com.app.lezan.widget.AutoSmartRefreshLayout;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import me.jingbin.library.ByRecyclerView;

/**
 * 描述 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements TaskCenterView, LocationCallback {
    @BindView(R.id.iv_vip)
    ImageView levelIv;

    @BindView(R.id.ll_labor_value)
    LinearLayoutCompat mLlLaborValue;
    /**
     * Backs the menu list, filled once in initView; a click position indexes the same order as the
     * items.
     */
    private ItemAdapter adapter;

    @BindView(R.id.tv_invite_code)
    TextView mTvInviteCode;

    @BindView(R.id.iv_hide_invite_code)
    ImageView mIvHideInviteCode;

    @BindView(R.id.tv_gold_seeds)
    TextView mTvGoldSeeds;

    @BindView(R.id.tv_green_seeds)
    TextView mTvGreenSeeds;

    @BindView(R.id.tv_fans_count)
    TextView mTvFansCount;

    @BindView(R.id.tv_labor_value)
    TextView mTvLaborValue;

    @BindView(R.id.ll_invite_code)
    LinearLayoutCompat mLlInviteCode;

    @BindView(R.id.tv_fans_count_title)
    TextView mTvFansCountTitle;

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;

    @BindView(R.id.refresh_layout)
    AutoSmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;

    @BindView(R.id.tv_copy)
    TextView mTvCopy;

    @BindView(R.id.tv_nickname)
    TextView mTvNickname;

    @BindView(R.id.tv_integral)
    TextView mTvIntegral;

    @BindView(R.id.recyclerView)
    ByRecyclerView recyclerView;
    @BindView(R.id.tv_vip_level)
    TextView mTvVipLevel;

    @BindView(R.id.ll_order_wait_received)
    LinearLayoutCompat mLlOrderWaitReceived;

    @BindView(R.id.ll_order_wait_pay)
    LinearLayoutCompat mLlOrderWaitPay;

    @BindView(R.id.tv_order_all)
    TextView mTvOrderAll;

    @BindView(R.id.ll_order_return)
    LinearLayoutCompat mLlOrderReturn;

    /**
     * Copied from the user's level in showUserInfo and stays 0 until the first load.
     */
    private int vipLevel;
    /**
     * Null until the presenter delivers a user; the copy and hide-invite-code handlers skip their
     * work while it is null.
     */
    private DBUserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        setStatusBarPadding(mRlTop);

        // The login state decides the first fill: a remote load that ends in showUserInfo, or an
        // immediate reset to placeholder values.
        if (UserManager.getInstance().isLogin()) {
            presenter.loadUserInfo();
        } else {
            resetUserInfoViews();
        }
        mRefreshLayout.setRefreshHeader(new MaterialHeader(context));
        mRefreshLayout.setOnAutoRefreshLoadMoreListener(new AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When logged in, the refresh is left to AccountActions, and the spinner is
                // stopped later by showUserInfo or hideLoading. When logged out nothing would stop
                // it, so it is finished here at once.
                if (UserManager.getInstance().isLogin()) {
                    AccountActions.refresh();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });

        // Underlines the copy label so it reads as a link.
        mTvCopy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvCopy.getPaint().setAntiAlias(true);
        mIvAvatar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Navigator.openAvatarPreview(context);
                return false;
            }
        });

        initRecyclerView(new LinearLayoutManager(context), recyclerView);
        // The adapter is kept in a field because the next lines and the item-click handler rely on
        // it.
        recyclerView.setAdapter(adapter = new ItemAdapter(R.layout.item_rv_menu_list));
        recyclerView.setOnItemClickListener((view, position) -> onItemClick(position));
        adapter.setNewData(MenuItems.MINE_ITEMS);
    }

    /**
     * 重置用户信息显示
     */
    private void resetUserInfoViews() {
        // Used both on first start while logged out and on the logout event, so the view returns
        // to a blank state without a reload. The invite-code row and VIP badge are hidden until
        // showUserInfo makes them visible again.
        mIvAvatar.setImageResource(R.mipmap.ic_launcher);
        mTvNickname.setText("");
        mLlInviteCode.setVisibility(View.GONE);
        mTvVipLevel.setVisibility(View.GONE);
        mTvGreenSeeds.setText(String.format("%s", 0));
        mTvLaborValue.setText(String.format("%s", 0));
        mTvFansCount.setText(String.format("%s", 0));
        mTvIntegral.setText(String.format("%s", 0));
    }

    @Override
    public void showUserInfo(DBUserInfo userInfo) {
        // Cached before any view is filled, so the copy and toggle handlers see this user even if
        // a later line throws.
        this.userInfo = userInfo;
        ImageLoader.loadImage(context, userInfo.getAvatar(), mIvAvatar);
        mTvNickname.setText(userInfo.getNickname());
        // The stored hide flag picks the starting state: when hidden, the text is blank and the
        // toggle icon is selected, matching what the toggle handler in onClick produces.
        mTvInviteCode.setText(UserManager.getInstance().isInviteCodeHidden() ? "" : String.format("%s", userInfo.getInviteCode()));
        mIvHideInviteCode.setSelected(UserManager.getInstance().isInviteCodeHidden());
        mTvGreenSeeds.setText(String.format("%s", FormatUtils.formatCompact(userInfo.getGreenSeeds())));
        mTvLaborValue.setText(FormatUtils.formatCompact(userInfo.getLaborValue()));
        mRefreshLayout.finishRefresh();
        mLlInviteCode.setVisibility(View.VISIBLE);
        mTvVipLevel.setVisibility(View.VISIBLE);
        mTvVipLevel.setText(userInfo.getVipLevel());
        // getIntegral must hold a numeric string: Double.parseDouble throws on null, empty or
        // non-numeric text. For "1234.5" the parsed value goes to formatCompact.
        mTvIntegral.setText(String.format("%s", FormatUtils.formatCompact(Double.parseDouble(userInfo.getIntegral()))));
        this.vipLevel = userInfo.getLevel();
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected Disposable subscribeEvents() {
        // Maps bus actions to view updates: the login-success action reloads the user and the
        // logout action resets the views. Any other action is ignored. The error handler swallows
        // errors, but under RxJava an error still ends the subscription, so no later events arrive
        // after one.
        return RxBus.getInstance().toObservable(BusEvent.class)
                .subscribe(busEvent -> {
                    String action = busEvent.getAction();
                    switch (action) {
                        case "duoLaBox.LOGIN_SUCCESS":
                            presenter.loadUserInfo();
                            break;
                        case "duoLaBox.logout":
                            resetUserInfoViews();
                            break;
                    }
                }, error -> {
                    // 忽略异常
                });
    }

    /**
     * The position comes from the list in MenuItems.MINE_ITEMS. Position 4 and positions above 12
     * fall to default and do nothing.
     */
    @LoginRequired
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                Navigator.openMyAccount(context);
                break;
            case 1:
                showToast("");
                break;
            case 2:
                showToast("");
                break;
            case 3:
                // An empty token starts the location flow (client setup, permission check, then
                // the dialog). A non-empty token goes straight to the real-name page.
                if (StringUtils.isEmpty(UserManager.getInstance().getUserInfo().getToken()))
                    startLocation();
                else
                    Navigator.openRealNameAuth(context);
                break;
            case 5:
                // 审核状态
                switch (UserManager.getInstance().getUserInfo().getAuditStatus()) {
                    case -1:
                        Navigator.openAuditPage(context);
                        break;
                    case 1:
                        Navigator.openAuditResult(context);
                        break;
                    case 0:
                        showToast("正在审批中，请稍后查询");
                        break;
                    case 2:
                        showToast("");
                        Navigator.openAuditPage(context);
                        break;
                }
                break;
            case 6:
                Navigator.openVipCenter(context);
                break;
            case 7:
                Navigator.openMyTeam(context);
                break;
            case 8:
                Navigator.openShare(context);
                break;
            case 9:
                Navigator.openWallet(context, 1);
                break;
            case 10:
                Navigator.openCoupons(context);
                break;
            case 11:
                Navigator.openSettings(context);
                break;
            case 12:
                Navigator.openHelp(context);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTaskEmpty() {

    }

    @OnClick({R.id.ll_fans_count, R.id.tv_order_all, R.id.ll_order_wait_pay, R.id.ll_order_wait_received,
            R.id.ll_order_completed, R.id.ll_order_return, R.id.ll_order_evaluate, R.id.iv_hide_invite_code,
            R.id.tv_copy, R.id.tv_nickname, R.id.ll_gold_seeds, R.id.ll_labor_value, R.id.iv_vip,
            R.id.ll_green_seeds, R.id.ll_integral, R.id.tv_invite_code})
    @LoginRequired
    @SingleClick(ignoreView = R.id.iv_hide_invite_code)
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // One handler serves every bound view and branches on its id. Several rows open the same
        // order screen with different numeric arguments; for example, both green seeds and
        // integral pass 4.
        switch (view.getId()) {
            case R.id.tv_copy:
            case R.id.tv_invite_code:
                if (userInfo != null) {
                    ClipboardUtils.copy(context, userInfo.getInviteCode());
                    ToastUtils.showCenteredShort("推广ID复制成功");
                }
                break;
            case R.id.iv_hide_invite_code:
                if (userInfo != null) {
                    // The toggle reads the current flag three times before flipping it, so the
                    // text and icon are set from the old value and then the flag is inverted.
                    // Example: flag false, so the text is cleared, the icon is selected, and the
                    // flag becomes true. The next tap restores the code, deselects the icon and
                    // sets the flag back to false.
                    if (!UserManager.getInstance().isInviteCodeHidden())
                        mTvInviteCode.setText("");
                    else
                        mTvInviteCode.setText(String.format("%s", userInfo.getInviteCode()));
                    mIvHideInviteCode.setSelected(!UserManager.getInstance().isInviteCodeHidden());
                    UserManager.getInstance().setInviteCodeHidden(!UserManager.getInstance().isInviteCodeHidden());
                }
                break;
            case R.id.iv_vip:
                Navigator.openVipCenter(context);
                break;
            case R.id.ll_labor_value:
                Navigator.openOrders(context, 3);
                break;
            case R.id.ll_green_seeds:
                Navigator.openOrders(context, 4);
                break;
            case R.id.ll_integral:
                Navigator.openOrders(context, 4);
                break;
            case R.id.ll_gold_seeds:
                Navigator.openOrders(context, 2);
                break;
            case R.id.ll_fans_count:
                Navigator.openOrders(context, 5);
                break;
            case R.id.ll_order_return:
                Navigator.openReturnOrders(context);
                break;
            case R.id.tv_order_all:
                Navigator.openOrdersByStatus(context, 0);
                break;
            case R.id.ll_order_completed:
                Navigator.openOrdersByStatus(context, 4);
                break;
            case R.id.ll_order_wait_pay:
                Navigator.openOrdersByStatus(context, 1);
                break;
            case R.id.ll_order_wait_received:
                Navigator.openOrdersByStatus(context, 2);
                break;
            case R.id.ll_order_evaluate:
                Navigator.openOrdersByStatus(context, 3);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The client exists only if the location flow ran. Stopping it and removing the listener
        // before super releases the fix callbacks, which point back at this fragment.
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void showMassifList(List<MassifBean> massifInfoList) {

    }

    @Override
    public void showTaskCenter(TaskCenterBean taskCenter) {

    }

    @Override
    public void hideRefresh() {
        // Triggers an account refresh and then opens the real-name page. When the user enters the
        // location flow from menu position 3, it is the same page they would reach with a token.
        AccountActions.refresh();
        Navigator.openRealNameAuth(context);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.finishRefresh();
    }


    /**
     * Text and area code of the latest fix, overwritten on each fix. The dialog's confirm reads
     * adCode at click time, so it uses the newest value.
     */
    private String locationText;
    private String adCode;
    private LocationDialog locationDialog;
    private LocationClient locationClient;

    private void startLocation() {
        // The client is created lazily on first use, so later calls reuse it and the permission
        // step only starts or restarts it.
        if (locationClient == null)
            initLocationClient();
        requestLocationPermission();
    }

    private LocationListener locationListener;

    private void initLocationClient() {
        try {
            // Privacy consent must be set before the LocationClient constructor runs, so this call
            // comes first. Any failure in setup is caught and printed, leaving the client null.
            LocationClient.setAgreePrivacy(true);

            locationClient = new LocationClient(App.getContext());
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setNeedNewVersionRgc(true);
            option.setCoorType("");
            // Asks for a new fix every 3,600,000 ms, which is one hour. Each fix reaches the
            // listener and opens the dialog again.
            option.setScanSpan(3600000);
            locationClient.setLocOption(option);
            // The listener is given this fragment as its callback and is kept in a field so
            // onDestroy can unregister the same instance.
            locationListener = new LocationListener(this);
            locationClient.registerLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {

    }

    private void requestLocationPermission() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        // With permission already granted, the client is restarted if it is running, so a fresh
        // fix is requested; otherwise it is started. The same rule runs after a successful
        // request. A denial does nothing, so no dialog appears.
        if (PermissionUtils.hasPermissions(context, permissions)) {
            if (locationClient.isStarted())
                locationClient.restart();
            else
                locationClient.start();
        } else {
            PermissionUtils.request(new PermissionRequest(this, permissions), new PermissionUtils.Callback() {
                @Override
                public void onSuccess() {
                    if (locationClient.isStarted())
                        locationClient.restart();
                    else
                        locationClient.start();
                }

                @Override
                public void onDenied(List<String> neverAsk, List<String> denied) {

                }
            });
        }
    }

    /**
     * 定位回调
     */
    public class LocationListener extends BDAbstractLocationListener implements LocationCallback {
        /**
         * Receives Baidu fixes and drops null ones. It first notifies the wrapped callback, whose
         * fragment implementation is empty, and then shows the dialog through the enclosing
         * fragment.
         */
        private final LocationCallback callback;

        public LocationListener(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;
            callback.onReceiveLocation(location);
            showLocationDialog(location);
        }
    }

    /**
     * 显示定位弹框
     */
    private void showLocationDialog(BDLocation location) {
        // The location is joined as country/province/city/district for display. The area code is
        // stored separately for confirm.
        if (location != null) {
            String country = location.getCountry();
            String province = location.getProvince();
            String city = location.getCity();
            String area = location.getDistrict();
            adCode = location.getAdCode();
            locationText = MaskUtils.concat(country, "/", province, "/", city, "/", area);

            // A single dialog instance is reused: later fixes only replace its address text.
            // Cancel stops the client and clears the field, so the next fix builds a fresh dialog.
            if (locationDialog == null)
                locationDialog = new LocationDialog(context, locationText, new LocationDialog.Listener() {
                    @Override
                    public void onSettings() {
                        Navigator.openLocationPicker(context, "");
                    }

                    @Override
                    public void onConfirm() {
                        // An empty area code is sent as 0. Any other value must parse as an
                        // integer: for example, "110105" becomes 110105, and non-numeric text
                        // makes parseInt throw.
                        presenter.requestAddressInfo(0, 0, StringUtils.isEmpty(adCode) ? 0 : Integer.parseInt(adCode), null);
                    }

                    @Override
                    public void cancel() {
                        if (locationClient != null) {
                            locationClient.stop();
                        }

                        locationDialog = null;
                    }
                });
            else
                locationDialog.setAddress(locationText);

            locationDialog.show();
        }
    }
}
