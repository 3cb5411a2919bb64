/*
 * Exercises the profile tab: its logged-out defaults, the profile filled in after login, menu
 * routing, the invite code's copy and hide controls, the intent each bound view fires, and the
 * real-name flow that asks for location permission. openMe opens the tab through Backend and keeps
 * its MainActivity in a field that text, tap and tapRow use, so it must run before them. Server
 * users are edited in place, and a refresh or a re-login makes the tab show the change.
 */
package com.app.lezan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.app.lezan.aspect.click.SingleClickAspect;
import com.app.lezan.ui.login.LoginActivity;
import com.app.lezan.ui.main.fragment.MineFragment;
import com.app.lezan.widget.AutoSmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private StubServer server;
    /**
     * Set by openMe; every view lookup in this class goes through it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    private MineFragment openMe() {
        MineFragment mine = Backend.openTab(R.id.nav_item_me, MineFragment.class);
        activity = (MainActivity) mine.requireActivity();
        return mine;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tapRow(int position) {
        RecyclerView menu = activity.findViewById(R.id.my_recycle_view);
        // Scrolling first makes sure the row gets a view holder, because rows off screen are not
        // bound until then.
        menu.scrollToPosition(position);
        Backend.await(() -> menu.findViewHolderForAdapterPosition(position) != null);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        Backend.await(() -> true);
    }

    @Test
    public void showsTheUserAndRoutesTheMenuOnlyWhenLoggedIn() {
        openMe();
        assertEquals("0", text(R.id.tv_gs));
        // The menu has thirteen rows; row 12, the last, is tapped both logged out and logged in.
        assertEquals(13, ((RecyclerView) activity.findViewById(R.id.my_recycle_view)).getAdapter().getItemCount());
        tapRow(12);
        // Logged out, a menu tap shows the login prompt and starts LoginActivity instead of the
        // row's screen.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Setting an avatar before login lets the test check that the head image request names it.
        server.list("users").get(0).getAsJsonObject().addProperty("avatar", "avatar.png");
        Backend.login(Robolectric.buildActivity(LoginActivity.class, login).setup().get(), "13800000001", "abc123");
        Backend.await(() -> text(R.id.tv_nickname).equals("乐赞用户"));
        // The tag kept under the image loader's key on the head view must mention the avatar path.
        assertTrue(activity.findViewById(R.id.civ_nav_head).getTag(R.id.glide_custom_view_target_tag).toString().contains("avatar.png"));
        assertEquals("LZ1001", text(R.id.tv_invite_code));
        // tv_gs is shown in the compact format, hence the w suffix.
        assertEquals("1.23w", text(R.id.tv_gs));
        assertEquals("88", text(R.id.tv_lv));
        assertEquals("VIP1", text(R.id.tv_vip_level));
        assertEquals("2500", text(R.id.tv_integral));
        tapRow(12);
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonListActivity.class.getName(), help.getComponent().getClassName());
        // Logged in, row 12 opens the common list with type 4, the type CommonListTest shows as a
        // two-item list.
        assertEquals(4, help.getIntExtra("type", 0));
        tapRow(0);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());

        server.list("users").get(0).getAsJsonObject().addProperty("nickname", "新昵称");
        ((AutoSmartRefreshLayout) activity.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        Backend.await(() -> text(R.id.tv_nickname).equals("新昵称"));
    }

    private void tap(int id) {
        // Advancing the clock by the single-click interval before each tap keeps the aspect from
        // dropping it as a repeat.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(SingleClickAspect.INTERVAL));
        activity.findViewById(id).performClick();
        Backend.await(() -> true);
    }

    @Test
    public void theCodeCopiesAndHidesAndEveryBoundViewRoutes() {
        Backend.login();
        openMe();
        Backend.await(() -> text(R.id.tv_invite_code).equals("LZ1001"));
        assertEquals("复制", text(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        tap(R.id.tv_invite_code);
        assertEquals("LZ1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
        activity.findViewById(R.id.tv_copy).performClick();
        Backend.await(() -> true);
        // tv_copy was clicked without advancing the clock, so the click is dropped within the
        // interval and the toast count stays 1.
        assertEquals("a second copy within the interval is dropped", 1, ShadowToast.shownToastCount());

        View hide = activity.findViewById(R.id.iv_hide_invite_code);
        android.graphics.drawable.Drawable shown = ((ImageView) hide).getDrawable().getCurrent();
        hide.performClick();
        Backend.await(() -> true);
        // Hiding blanks the code text and selects the icon, which changes its current drawable; a
        // second click restores the code.
        assertEquals("", text(R.id.tv_invite_code));
        assertTrue(hide.isSelected());
        assertNotSame(shown, ((ImageView) hide).getDrawable().getCurrent());
        hide.performClick();
        Backend.await(() -> true);
        assertEquals("LZ1001", text(R.id.tv_invite_code));

        // Each route is a view id, an action suffix, an optional int extra name and that extra's
        // expected value.
        Object[][] routes = {{R.id.iv_vip, "VIP_CENTER", null, 0}, {R.id.ll_order_return, "RETURN_ORDERS", null, 0},
                {R.id.ll_green_seeds, "ORDERS", "type", 4}, {R.id.ll_integral, "ORDERS", "type", 4},
                {R.id.ll_gold_seeds, "ORDERS", "type", 2}, {R.id.ll_fans_count, "ORDERS", "type", 5},
                {R.id.ll_order_completed, "ORDERS_BY_STATUS", "status", 4}, {R.id.ll_order_evaluate, "ORDERS_BY_STATUS", "status", 3}};
        for (Object[] route : routes) {
            ResolveInfo screen = new ResolveInfo();
            screen.activityInfo = new ActivityInfo();
            screen.activityInfo.packageName = activity.getPackageName();
            screen.activityInfo.name = (String) route[1];
            // The action is the package name, then .action., then the suffix; a match is
            // registered for it so the implicit intent can start.
            String action = activity.getPackageName() + ".action." + route[1];
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(action), screen);
            tap((int) route[0]);
            Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(action, asked.getAction());
            // Routes without an extra skip the extra check.
            if (route[2] != null) assertEquals(route[3], asked.getIntExtra((String) route[2], -1));
        }
    }

    @Test
    public void realNameWithoutTokenLocatesAndStoresTheAddress() {
        Backend.login();
        MineFragment mine = openMe();
        Backend.await(() -> text(R.id.tv_nickname).equals("乐赞用户"));
        // Row 3 starts the real-name flow, which asks for location permission through a child
        // fragment tagged permission_request.
        tapRow(3);
        Fragment request = mine.getChildFragmentManager().findFragmentByTag("permission_request");
        // The grant is delivered by calling the result callback directly with request code 1.
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the located address including the country part.
        assertEquals("中国/广东省/深圳市/南山区", ((TextView) dialog.findViewById(R.id.tv_address)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> "暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the address without the country part, and the dialog has closed.
        assertEquals("广东省/深圳市/南山区", server.list("users").get(0).getAsJsonObject().get("address").getAsString());
        assertFalse(dialog.isShowing());
        // A new listener fed a location with a null code makes the next confirm fail with the
        // region-missing toast.
        mine.new LocationListener(mine).onReceiveLocation(Backend.location("广州市", null));
        dialog.findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> "地区不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
