/*
 * Robolectric tests of the team tab fragment against the stub server, where extra user rows can be
 * added as fans of user 1. open() keeps the fragment's root view and refresh layout. settle()
 * waits for the layout to return to RefreshState.None, so the next pull or load-more starts from
 * an idle layout. One test checks counts, progress bars, the inviter, paging and clearing on
 * logout. The other checks that a pull before login shows no toast and that login triggers the
 * load.
 */
package com.app.lezan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.app.lezan.bus.AccountActions;
import com.app.lezan.toast.DensityUtils;
import com.app.lezan.ui.fans.TeamAdapter;
import com.app.lezan.widget.AutoSmartRefreshLayout;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TeamTabTest {

    private StubServer server;
    private View root;
    private AutoSmartRefreshLayout refresh;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    private void open() {
        root = Backend.openTab(R.id.nav_item_seed_farm, MyTeamFragment.class).getView();
        refresh = root.findViewById(R.id.refresh_layout);
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int fans() {
        // Counts the adapter's data rather than visible children, so off-screen rows are included.
        return ((TeamAdapter) ((RecyclerView) root.findViewById(R.id.rv_fans)).getAdapter()).getData().size();
    }

    private void settle() {
        Backend.await(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void showsLevelInviterAndPagedFansUntilLogout() {
        // Users 3 to 23 are 21 active fans with laborValue 10 each, so the active count is 21 and
        // the team value is 21 × 10 = 210.
        for (int id = 3; id <= 23; id++) {
            server.list("users").add(JsonParser.parseString("{id:" + id + ",spreader:1,laborValue:10,auditStatus:1}"));
        }
        server.list("users").add(JsonParser.parseString("{id:99,nickname:'邀请人',auditStatus:1,level:2}"));
        // The spreader field makes user 99 the inviter shown for user 1.
        server.list("users").get(0).getAsJsonObject().addProperty("spreader", 99);
        Backend.login();
        open();
        // The first page stops at 20 rows; the load-more below brings the total to 22, one more
        // than the rows added here.
        Backend.await(() -> fans() == 20 && text(R.id.tv_active_fans_count).equals("21"));
        assertEquals("210", text(R.id.tv_team_active_value));
        LinearLayout total = root.findViewById(R.id.total_precess_ll);
        assertEquals("row, spacer, row", 3, total.getChildCount());
        // The spacer between the two progress rows is 13 dp converted to pixels.
        assertEquals(DensityUtils.dp2px(13), total.getChildAt(1).getLayoutParams().height);
        ProgressBar team = total.getChildAt(2).findViewById(R.id.progress);
        assertEquals(50000, team.getMax());
        assertEquals(21000, team.getProgress());
        assertEquals(1, ((LinearLayout) root.findViewById(R.id.area_precess_ll)).getChildCount());
        assertEquals("邀请人", text(R.id.invite_name_tv));

        settle();
        refresh.autoLoadMore();
        Backend.await(() -> fans() == 22);
        settle();
        // autoLoadMore returns false once the last page is in, and the refresh after it resets the
        // list to the first 20.
        assertFalse("no next page", refresh.autoLoadMore());
        refresh.autoRefresh();
        Backend.await(() -> fans() == 20);

        AccountActions.clear();
        Backend.await(() -> fans() == 0);
        assertEquals("0", text(R.id.tv_active_fans_count));
        assertEquals(0, total.getChildCount());
        // Logout also removes every progress row and hides up_ll.
        assertEquals(View.GONE, root.findViewById(R.id.up_ll).getVisibility());
    }

    @Test
    public void pullsOnlyLoggedInReloadsOnLoginAndHidesAnEmptyArea() {
        open();
        // Comparing toast counts before and after shows that a pull while logged out surfaces no
        // error.
        int toasts = ShadowToast.shownToastCount();
        refresh.autoRefresh();
        settle();
        assertEquals("no request, no login error", toasts, ShadowToast.shownToastCount());

        Backend.login();
        View area = root.findViewById(R.id.area_precess_ll);
        Backend.await(() -> fans() == 1 && area.getVisibility() == View.VISIBLE);
        // Setting the user's level to 0 and pulling again hides the area progress and min_iv.
        server.list("users").get(0).getAsJsonObject().addProperty("level", 0);
        refresh.autoRefresh();
        Backend.await(() -> area.getVisibility() == View.GONE);
        assertEquals(View.GONE, root.findViewById(R.id.min_iv).getVisibility());
    }
}
