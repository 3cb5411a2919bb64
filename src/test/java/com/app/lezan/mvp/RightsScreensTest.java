/*
 * Robolectric tests of the rights screens against the stub backend, reseeded and logged in before
 * each test. They cover exchanging a right with a wrong and then a correct pay password, paging
 * the user's exchanges by type with an empty type, and paging the team list. The tests fill server
 * lists directly so the data spans more than one page.
 */
package com.app.lezan.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.app.lezan.dialog.PayDialog;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RightsScreensTest {

    /**
     * Kept so a test can add records before opening a screen and read back what the app wrote.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    private static int rows(Activity screen) {
        return list(screen).getAdapter().getItemCount();
    }

    /** Pulls load-more until it ends, then checks that no further page is offered. */
    private static void loadMore(Activity screen, int expected) {
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        // Starts from the idle state, so reaching idle again afterwards marks the end of this one
        // load-more; a false from the final autoLoadMore is taken as no further page.
        Backend.await(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        Backend.await(() -> rows(screen) == expected && refresh.getState() == RefreshState.None);
        assertFalse("no next page", refresh.autoLoadMore());
    }

    private static void pay(QuanYiActivity rights, String password) {
        // View holders exist only after layout, so the test waits for the first row before
        // clicking it.
        Backend.await(() -> list(rights).findViewHolderForAdapterPosition(0) != null);
        list(rights).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayDialog);
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.pay_pass_view)).getChildAt(0)).setText(password);
        // Checked right after setText, so entering the full password must close the dialog within
        // that call.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exchangesARightOnlyWithTheRightPayPassword() {
        QuanYiActivity rights = Robolectric.buildActivity(QuanYiActivity.class).setup().get();
        // Two rights are expected. A wrong password must leave the server's exchange list empty,
        // while 123456 must record one named 会员权益.
        Backend.await(() -> rows(rights) == 2);
        pay(rights, "000000");
        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.list("rightsExchanges").size());
        pay(rights, "123456");
        Backend.await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("会员权益", server.list("rightsExchanges").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void myRightsPageByTypeAndAnEmptyTypeShowsNoRows() {
        for (int i = 0; i < 25; i++) {
            // 25 exchanges of type 1 for user 1, written in Gson's lenient JSON with unquoted keys
            // and single quotes.
            server.list("rightsExchanges").add(JsonParser.parseString("{userId:1,type:1,name:'会员权益',price:'100'}"));
        }
        MyQuanYiActivity mine = Robolectric.buildActivity(MyQuanYiActivity.class).setup().get();
        // The first page holds 20; load-more brings the last 5 and offers no third page.
        Backend.await(() -> rows(mine) == 20);
        loadMore(mine, 25);

        // Toast count before opening type 2, used to show that an empty result raises no toast.
        int toasts = ShadowToast.shownToastCount();
        MyQuanYiActivity other = Robolectric.buildActivity(MyQuanYiActivity.class, new Intent().putExtra("type", 2)).setup().get();
        Backend.await(() -> ((SmartRefreshLayout) other.findViewById(R.id.refresh_layout)).getState() == RefreshState.None);
        assertEquals(0, rows(other));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void rightsTeamCountsAndPagesThePushedUsers() {
        for (int i = 0; i < 24; i++) {
            // Adds users 100 to 123 with mobiles 13700001000 to 13700001023, each with spreader 1.
            server.list("users").add(JsonParser.parseString("{id:" + (100 + i) + ",mobile:'1370000" + (1000 + i) + "',spreader:1}"));
        }
        QuanYiTeamActivity team = Robolectric.buildActivity(QuanYiTeamActivity.class).setup().get();
        TextView header = team.findViewById(R.id.tv_header);
        // The header is expected to read 25 although 24 users are added here, so one counted user
        // comes from the seed.
        Backend.await(() -> rows(team) == 20 && header.getText().toString().equals("团队人数：25"));
        Backend.await(() -> list(team).findViewHolderForAdapterPosition(0) != null);
        // Row 0 shows 138****0002, which is none of the added 137 numbers; its middle four digits
        // are masked.
        assertEquals("138****0002", ((TextView) list(team).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        loadMore(team, 25);
    }
}
