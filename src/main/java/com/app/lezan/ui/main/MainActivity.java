/*
 * Hosts the tab bar and answers location requests. initView sets up NavFragment over
 * main_container and subscribes to the bus. A REQUEST_LOCATION event starts the location client;
 * its first fix stops the client and is posted back as a LOCATION event, with the location stored
 * under the key location. onNewIntent switches tab, and onDestroy ends both the subscription and
 * the client.
 */
package com.app.lezan.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseActivity;
import com.app.lezan.base.core.BaseFragment;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bus.AccountActions;
import com.app.lezan.bus.BusEvent;
import com.app.lezan.bus.RxBus;
import com.app.lezan.ui.main.nav.NavFragment;
import com.app.lezan.ui.main.nav.NavigationButton;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The start screen: the tab bar (NavFragment) over the tabs' container. It selects the tab that
 * Navigator.openTab asks for and locates the device when a screen asks for the location.
 */
public class MainActivity extends BaseActivity<BasePresenter> implements NavFragment.NavTabListener {

    public static final String TAB = "tab";
    private NavFragment navFragment;
    private LocationClient locationClient;
    private Disposable locationRequests;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        navFragment = (NavFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_nav);
        navFragment.init(this, getSupportFragmentManager(), R.id.main_container, this);
        // The subscription lives until onDestroy, and each matching event calls locate again.
        locationRequests = RxBus.getInstance().toObservable(BusEvent.class)
                .filter(event -> AccountActions.REQUEST_LOCATION.equals(event.getAction()))
                .subscribe(event -> locate());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The tab index comes from the TAB extra; without one, tab 0 is selected.
        navFragment.selectTab(intent.getIntExtra(TAB, 0), false);
    }

    private void locate() {
        // Set before the client is created, and again on every request.
        LocationClient.setAgreePrivacy(true);
        // The client and its listener are made once and reused by later requests.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stopped after the first result, so each request yields exactly one location
                    // event.
                    locationClient.stop();
                    Bundle extras = new Bundle();
                    extras.putParcelable("location", location);
                    RxBus.getInstance().post(new BusEvent(AccountActions.LOCATION, extras));
                }
            });
        }
        // Restarting the stopped client asks for a fresh fix.
        locationClient.start();
    }

    /** Tapping the shown tab again reloads it. */
    @Override
    public void onTabReselected(NavigationButton old) {
        Fragment fragment = old.getFragment();
        // Only BaseFragment tabs can be reloaded; other fragments are left as they are.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).refreshData();
        }
    }

    @Override
    public void onTabChanging(NavigationButton old) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposed here so bus events stop calling locate on a destroyed screen.
        locationRequests.dispose();
        if (locationClient != null) {
            locationClient.stop();
        }
    }
}
