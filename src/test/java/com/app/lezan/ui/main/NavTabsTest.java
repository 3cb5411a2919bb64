/*
 * Tests the bottom navigation of MainActivity. Tabs are fragments tagged by class name and
 * switched by hiding the others, reselecting home reloads its news list, a failed load still ends
 * each tab's refresh, and the home news list pages by 20. Each test starts its own stub server and
 * reads tabs back by tag, so identity checks show that fragments are reused instead of recreated.
 */
package com.app.lezan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.app.lezan.navigation.Navigator;
import com.app.lezan.ui.main.fragment.MallFragment;
import com.app.lezan.ui.main.fragment.MineFragment;
import com.app.lezan.ui.main.fragment.TaskFragment;
import com.app.lezan.ui.main.nav.NavFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NavTabsTest {

    private static Fragment tab(MainActivity activity, Class<?> type) {
        // Tabs are tagged with their class name, so this returns the live instance, or null for a
        // tab never opened.
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        Backend.await(() -> true);
    }

    @Test
    public void tabsSwitchByHidingAndReselectReloads() throws Exception {
        StubServer server = Backend.start();
        Backend.login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        NavFragment nav = (NavFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_nav);
        // The home tab may not exist right after setup, hence the wait.
        Backend.await(() -> tab(activity, MallFragment.class) != null);
        Fragment home = tab(activity, MallFragment.class);
        assertTrue(nav.getCurrentButton().isSelected());

        tap(activity, R.id.nav_item_cosmic_farm);
        assertTrue(tab(activity, TaskFragment.class).isVisible());
        // Switching hides the previous tab instead of removing it.
        assertTrue(home.isHidden());
        tap(activity, R.id.nav_item_seed_farm);
        assertTrue(tab(activity, MyTeamFragment.class).isVisible());
        tap(activity, R.id.nav_item_me);
        assertTrue(tab(activity, MineFragment.class).isVisible());
        Fragment me = tab(activity, MineFragment.class);

        tap(activity, R.id.nav_item_consume);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        // The consume item only shows the not-yet-available toast; the current tab and its
        // instance stay in place.
        assertSame(me, tab(activity, MineFragment.class));
        assertTrue(me.isVisible());

        tap(activity, R.id.nav_item_home);
        // Going back home reuses the same fragment instance.
        assertSame(home, tab(activity, MallFragment.class));
        assertFalse(home.isHidden());
        RecyclerView news = activity.findViewById(R.id.rv_news);
        Backend.await(() -> news.getAdapter().getItemCount() == 3);
        JsonObject video = new JsonObject();
        video.addProperty("itemType", 1);
        server.list("videos").add(video);
        tap(activity, R.id.nav_item_home);
        // The server starts with three news items, so adding a video and tapping home while it is
        // current reloads the list to four.
        Backend.await(() -> news.getAdapter().getItemCount() == 4);

        Navigator.openTab(activity, 4);
        // Navigator.openTab starts MainActivity with an intent, and delivering it through
        // newIntent switches to tab 4, the existing profile instance.
        controller.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Backend.await(() -> me.isVisible());
    }

    @Test
    public void aFailedLoadEndsThePullOnEveryTabAndKeepsItsRows() throws Exception {
        StubServer server = Backend.start();
        Backend.login();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = activity.findViewById(R.id.rv_news);
        Backend.await(() -> news.getAdapter().getItemCount() == 3);
        // Each pair is a tab's nav item and its refresh layout id; refresh_layout appears for two
        // tabs, which is why the visible fragment is searched for below.
        int[][] tabs = {{R.id.nav_item_cosmic_farm, R.id.refreshLayout}, {R.id.nav_item_seed_farm, R.id.refresh_layout},
                {R.id.nav_item_me, R.id.smart_refresh_layout}, {R.id.nav_item_home, R.id.refresh_layout}};
        // Opening every tab once while the server is up gives each its first load before the
        // server stops.
        for (int[] tab : tabs) tap(activity, tab[0]);
        server.stop();
        for (int[] tab : tabs) {
            tap(activity, tab[0]);
            Fragment shown = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.isVisible() && f.getView().findViewById(tab[1]) != null).findFirst().get();
            SmartRefreshLayout refresh = shown.getView().findViewById(tab[1]);
            // Waits for any earlier refresh to settle, so autoRefresh starts a new one.
            Backend.await(() -> refresh.getState() == RefreshState.None);
            refresh.autoRefresh();
            // A failed refresh must show the network error toast and return the layout to idle.
            Backend.await(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()) && refresh.getState() == RefreshState.None);
            // Resetting keeps this toast from satisfying the next tab's check.
            ShadowToast.reset();
        }
        // The home rows loaded before the failures are kept.
        assertEquals(3, news.getAdapter().getItemCount());
    }

    @Test
    public void homeNewsPageOnLoadMoreAndRefreshOnPull() throws Exception {
        StubServer server = Backend.start();
        // 22 videos fill page one's 20 rows and leave more for page two.
        for (int i = 0; i < 22; i++) {
            JsonObject video = new JsonObject();
            video.addProperty("itemType", 1);
            server.list("videos").add(video);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = activity.findViewById(R.id.rv_news);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        Backend.await(() -> news.getAdapter().getItemCount() == 20);
        refresh.autoLoadMore();
        // 25 is the 22 seeded videos plus the three items the server already holds.
        Backend.await(() -> news.getAdapter().getItemCount() == 25);
        Backend.await(() -> refresh.getState() == RefreshState.None);
        // autoLoadMore returns false once the last page has been marked as loaded.
        assertFalse("no more pages", refresh.autoLoadMore());
        refresh.autoRefresh();
        // A refresh reloads only the first page, so the count goes back to 20.
        Backend.await(() -> news.getAdapter().getItemCount() == 20);
    }
}
