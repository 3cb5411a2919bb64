/*
 * Robolectric tests of the task tab fragment against a stub server whose JSON rows each test edits
 * before opening the tab. open() sets the first user's token, logs in and opens the tab. It then
 * waits until the second step counter, the profile name and the cached user with id 1 have all
 * loaded. tap() moves the main looper clock on by the single-click interval before every click.
 * The tests cover buying and receiving slots through pay dialogs, slots with other actions, the
 * location flow without a token, the bottom grid, the store shortcut and clearing on logout.
 */
package com.app.lezan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.app.lezan.aspect.click.SingleClickAspect;
import com.app.lezan.bus.AccountActions;
import com.app.lezan.dialog.BuyDialog;
import com.app.lezan.dialog.LocationDialog;
import com.app.lezan.dialog.PayDialog;
import com.app.lezan.dialog.ReceiveDialog;
import com.app.lezan.toast.UserManager;
import com.app.lezan.ui.main.fragment.TaskFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {

    private StubServer server;
    private TaskFragment task;

    /**
     * Login is left to each test, because user fields such as the token must be edited before it
     * happens.
     */
    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    private JsonObject row(String list, int i) {
        return server.list(list).get(i).getAsJsonObject();
    }

    private void open(String token) {
        row("users", 0).addProperty("token", token);
        Backend.login();
        task = Backend.openTab(R.id.nav_item_cosmic_farm, TaskFragment.class);
        // The wait covers three separately loaded parts: the step counter, the profile name and
        // the cached user with id 1.
        Backend.await(() -> text(R.id.tv_step_2).equals("0/2") && !text(R.id.tv_name).isEmpty()
                && UserManager.getInstance().getUserInfo().getId() == 1);
    }

    private String text(int id) {
        return ((TextView) task.getView().findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void tap(int id) {
        // Advancing the main looper by SingleClickAspect.INTERVAL first spaces back-to-back taps
        // by at least that interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SingleClickAspect.INTERVAL));
        task.getView().findViewById(id).performClick();
        Backend.await(() -> true);
    }

    private TextView gridCount(int position) {
        RecyclerView grid = task.getView().findViewById(R.id.rv_bottom);
        // Grid rows exist only once bound, so the holder is awaited before its tv_level count view
        // is read.
        Backend.await(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_level);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void confirmAndPay(int confirm, String password) {
        // The confirm button is expected to replace the latest dialog with a PayDialog; the
        // password then goes into the first child of its pay_pass_view.
        dialog().findViewById(confirm).performClick();
        assertTrue(dialog() instanceof PayDialog);
        ((EditText) ((ViewGroup) dialog().findViewById(R.id.pay_pass_view)).getChildAt(0)).setText(password);
    }

    @Test
    public void showsTheCenterAndBuysASlotOnlyWithTheRightPayPassword() {
        // integral 12345 is expected as 1.23w in the unfreeze count, which is 12345 / 10000 shown
        // to two decimals.
        row("users", 0).addProperty("integral", "12345");
        open("t");
        assertEquals("乐赞用户", text(R.id.tv_name));
        assertEquals("1.23w", text(R.id.tv_unfreeze_count));
        assertEquals("高级地块", text(R.id.tv_area_high_name));
        assertEquals("0/3", gridCount(1).getText().toString());

        tap(R.id.rl_brand_1);
        assertTrue(dialog() instanceof BuyDialog);
        confirmAndPay(R.id.btn_buy_confirm, "000000");
        // A wrong password leaves the first slot's alreadyReceivedCount at 0 on the server.
        Backend.await(() -> "支付密码错误".equals(toast()));
        assertEquals(0, row("questMassifs", 0).get("alreadyReceivedCount").getAsInt());

        tap(R.id.rl_brand_1);
        confirmAndPay(R.id.btn_buy_confirm, "123456");
        // The right password moves the first step to 1/3 and the integral text to 100.
        Backend.await(() -> text(R.id.tv_step_1).equals("1/3") && text(R.id.tv_integral).equals("100"));
    }

    @Test
    public void aLoginOnTheOpenTabLoadsTheUserForTheBuySlot() {
        row("users", 0).addProperty("token", "t");
        // The tab is opened before login here, so the user can only load through the login
        // reaching the already open tab.
        task = Backend.openTab(R.id.nav_item_cosmic_farm, TaskFragment.class);
        Backend.login();
        Backend.await(() -> text(R.id.tv_step_1).equals("0/3") && UserManager.getInstance().getUserInfo().getId() == 1);
        tap(R.id.rl_brand_1);
        assertTrue(dialog() instanceof BuyDialog);
    }

    @Test
    public void receiveSlotPaysAsAReceiptAndOtherActionsFollowTheirRules() {
        // The three slot rows get different setups: a receive action, an already used count, and a
        // detail action.
        row("questMassifs", 0).addProperty("buttonAction", "receive");
        row("questMassifs", 1).addProperty("alreadyReceivedCount", 1);
        row("questMassifs", 2).addProperty("buttonAction", "detail");
        open("t");
        tap(R.id.rl_brand_1);
        assertTrue(dialog() instanceof ReceiveDialog);
        confirmAndPay(R.id.btn_receive_confirm, "123456");
        Backend.await(() -> text(R.id.tv_step_1).equals("1/3"));
        // Paying as a receipt leaves surplusExtraCount at 0 on the server.
        assertEquals(0, row("questMassifs", 0).get("surplusExtraCount").getAsInt());

        // last is kept to prove that the next two taps open no new dialog.
        Dialog last = dialog();
        tap(R.id.ll_brand_high);
        assertEquals("暂无可领取次数", toast());
        assertSame(last, dialog());
        tap(R.id.rl_brand_2);
        assertEquals("暂未开放", toast());
        assertSame("a detail slot opens no purchase", last, dialog());
    }

    @Test
    public void withoutTokenASlotLocatesFirstAndABuyerOfAnotherStatusGoesToRecharge() {
        row("users", 0).addProperty("status", 0);
        // An empty token makes a slot tap ask for location permission first, and status 0 shapes
        // the later tap.
        open("");
        tap(R.id.rl_brand_1);
        // The permission result is delivered by hand to the fragment tagged permission_request,
        // with request code 1 and fine location granted.
        task.getChildFragmentManager().findFragmentByTag("permission_request").onRequestPermissionsResult(1,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        Backend.await(() -> dialog() instanceof LocationDialog);
        Dialog location = dialog();
        location.findViewById(R.id.btn_confirm).performClick();
        // Confirming the location dialog is expected to give the user a non-empty token.
        Backend.await(() -> !UserManager.getInstance().getUserInfo().getToken().isEmpty());
        // A location built from a city name alone is fed to the LocationReceiver, and a second
        // confirm then ends in the region-not-found toast.
        task.new LocationReceiver(task).onReceiveLocation(Backend.location("广州市", null));
        location.findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> "地区不存在".equals(toast()));

        // With status 0 on the user, the next slot tap only shows the not-open toast and leaves
        // the location dialog as the latest.
        tap(R.id.rl_brand_1);
        assertEquals("暂未开放", toast());
        assertSame(location, dialog());
    }

    @Test
    public void bottomItemReceivesItsTaskShortcutsRouteAndLogoutClears() {
        open("t");
        ((View) gridCount(0).getParent()).performClick();
        // One click on the first grid item receives its task, giving level 1 and count 1/1; a
        // second click gets the used-up toast, and the server keeps one questReceives row.
        Backend.await(() -> text(R.id.tv_level).equals("1") && gridCount(0).getText().toString().equals("1/1"));
        ((View) gridCount(0).getParent()).performClick();
        Backend.await(() -> "今日次数已用完".equals(toast()));
        assertEquals(1, server.list("questReceives").size());

        tap(R.id.ll_store);
        // The store shortcut starts an activity whose MainActivity.TAB extra is 4.
        assertEquals(4, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra(MainActivity.TAB, 0));

        // After AccountActions.clear, the grid empties, the counters reset to 0 or empty, and a
        // slot tap asks for login.
        AccountActions.clear();
        Backend.await(() -> true);
        assertEquals(0, ((RecyclerView) task.getView().findViewById(R.id.rv_bottom)).getAdapter().getItemCount());
        assertEquals("0", text(R.id.tv_unfreeze_count));
        assertEquals("", text(R.id.tv_step_1));
        tap(R.id.rl_brand_1);
        assertEquals("请先登录", toast());
    }
}
