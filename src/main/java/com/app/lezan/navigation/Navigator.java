/*
 * Every method builds an Intent and hands it to start, the one place that checks and launches it.
 * Explicit intents for MainActivity, LoginActivity, CommonListActivity and MonitorDetailActivity
 * go straight out; action intents from screen, and the web view intent, are resolved against the
 * package manager first. Each extra name must match what the receiving screen reads.
 */
package com.app.lezan.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.lezan.bean.MassifBean;
import com.app.lezan.toast.ToastUtils;
import com.app.lezan.ui.login.LoginActivity;
import com.app.lezan.ui.main.CommonListActivity;
import com.app.lezan.ui.main.MainActivity;
import com.app.lezan.ui.monitor.MonitorDetailActivity;

/**
 * Opens the screens. Those of this part of the app are started directly; the others are asked for
 * by an intent action that names them ("com.app.lezan.action.WALLET", ...), and where no screen
 * answers, the user is told that it is not open yet.
 */
public class Navigator {

    /**
     * The action begins with the runtime package name, so a build with another application id
     * needs intent filters under that id.
     */
    private static Intent screen(Context context, String name) {
        return new Intent(context.getPackageName() + ".action." + name);
    }

    private static void start(Context context, Intent intent) {
        // An intent with an explicit component is never checked; one without is launched only if
        // some activity resolves it.
        if (intent.getComponent() == null && intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.showShort("暂未开放");
            return;
        }
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Selects a tab of the main screen: 0 home, 1 consume, 2 cosmic farm, 3 seed farm, 4 me. */
    public static void openTab(Context context, int index) {
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and closes the screens
        // above it, so the tab extra reaches it through onNewIntent instead of a new instance.
        start(context, new Intent(context, MainActivity.class).putExtra(MainActivity.TAB, index)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static void openLogin(Context context) {
        start(context, new Intent(context, LoginActivity.class));
    }

    public static void openMyTeam(Context context) {
        // Goes to main-screen tab 3 rather than to a screen of its own.
        openTab(context, 3);
    }

    public static void openHelp(Context context) {
        // CommonListActivity receives type 4 here.
        start(context, new Intent(context, CommonListActivity.class).putExtra("type", 4));
    }

    public static void startMonitorDetail(Context context, long id, String title) {
        // The id travels as a long under push_for_long and the title under push_for_string.
        start(context, new Intent(context, MonitorDetailActivity.class)
                .putExtra("push_for_long", id).putExtra("push_for_string", title));
    }

    public static void openWebView(Context context, String url) {
        // A URL that no installed app can view gets the toast instead of a launch.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openMassifDetail(Context context, MassifBean massif) {
        // Only the massif's id is sent, under "id".
        start(context, screen(context, "MASSIF_DETAIL").putExtra("id", massif.getId()));
    }

    public static void toSetPayPassword(Context context, String mobile, int type) {
        // The mobile number and the type both go along as extras.
        start(context, screen(context, "SET_PAY_PASSWORD").putExtra("mobile", mobile).putExtra("type", type));
    }

    public static void toMyNode(Context context) {
        start(context, screen(context, "MY_NODE"));
    }

    public static void openAvatarPreview(Context context) {
        start(context, screen(context, "AVATAR_PREVIEW"));
    }

    public static void openMyAccount(Context context) {
        start(context, screen(context, "MY_ACCOUNT"));
    }

    public static void openRealNameAuth(Context context) {
        start(context, screen(context, "REAL_NAME_AUTH"));
    }

    public static void openAuditPage(Context context) {
        start(context, screen(context, "AUDIT"));
    }

    public static void openAuditResult(Context context) {
        start(context, screen(context, "AUDIT_RESULT"));
    }

    public static void openVipCenter(Context context) {
        start(context, screen(context, "VIP_CENTER"));
    }

    public static void openShare(Context context) {
        start(context, screen(context, "SHARE"));
    }

    public static void openWallet(Context context, int type) {
        start(context, screen(context, "WALLET").putExtra("type", type));
    }

    public static void openCoupons(Context context) {
        start(context, screen(context, "COUPONS"));
    }

    public static void openSettings(Context context) {
        start(context, screen(context, "SETTINGS"));
    }

    public static void openOrders(Context context, int type) {
        start(context, screen(context, "ORDERS").putExtra("type", type));
    }

    public static void openReturnOrders(Context context) {
        start(context, screen(context, "RETURN_ORDERS"));
    }

    public static void openOrdersByStatus(Context context, int status) {
        start(context, screen(context, "ORDERS_BY_STATUS").putExtra("status", status));
    }

    public static void openLocationPicker(Context context, String city) {
        start(context, screen(context, "LOCATION_PICKER").putExtra("city", city));
    }

    public static void openStore(Context context, int type) {
        start(context, screen(context, "STORE").putExtra("type", type));
    }

    public static void openRecord(Context context) {
        start(context, screen(context, "RECORD"));
    }

    public static void openRecharge(Context context, int userId, int type) {
        // userId and type are sent as int extras.
        start(context, screen(context, "RECHARGE").putExtra("userId", userId).putExtra("type", type));
    }
}
