/*
 * Robolectric test of the monitor center and detail screens against the stub server. The center
 * shows the selected label's monitors in a paged grid, with the first label selected at the start.
 * Tapping another label reloads the grid. Tapping a monitor is refused until login and then starts
 * the detail activity. That intent is replayed into MonitorDetailActivity, whose video view plays
 * a stream registered with ShadowMediaPlayer and follows the activity's pause, resume and destroy.
 */
package com.app.lezan.ui.monitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.util.*;

import backend.StubServer;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {

    private static void tap(RecyclerView list, int position) {
        // The holder is awaited because rows exist only after binding, and the closing await acts
        // as a settle step after the click.
        Backend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Backend.await(() -> true);
    }

    @Test
    public void labelsPageTheirMonitorsAndAMonitorPlaysWithTheActivity() throws Exception {
        StubServer server = Backend.start();
        // Adds 23 monitors on label 1 with ids 100 to 122; the grid reaches 20 on the first page
        // and 25 after load-more, two more than those added.
        for (int i = 0; i < 23; i++) server.list("monitors").add(JsonParser.parseString("{id:" + (100 + i) + ",labelId:1}"));
        server.list("monitorLabels").add(JsonParser.parseString("{id:3}"));
        MonitorCenterActivity center = Robolectric.buildActivity(MonitorCenterActivity.class).setup().get();
        RecyclerView grid = center.mRvMonitor;
        SmartRefreshLayout refresh = center.mRefreshLayout;
        Backend.await(() -> grid.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        assertTrue(center.rvLabel.getChildAt(0).findViewById(R.id.tv_label_name).isSelected());
        refresh.autoLoadMore();
        Backend.await(() -> grid.getAdapter().getItemCount() == 25 && refresh.getState() == RefreshState.None);
        assertFalse("no next page", refresh.autoLoadMore());
        refresh.autoRefresh();
        Backend.await(() -> grid.getAdapter().getItemCount() == 20);

        // Selecting the label at position 1 leaves a single monitor and unselects the first label.
        tap(center.rvLabel, 1);
        Backend.await(() -> grid.getAdapter().getItemCount() == 1);
        assertFalse(center.rvLabel.getChildAt(0).findViewById(R.id.tv_label_name).isSelected());
        tap(grid, 0);
        // While logged out, a monitor tap only shows the login toast; after login the same tap
        // starts the detail activity, whose intent is kept.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Backend.login();
        tap(grid, 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        tap(center.rvLabel, 2);
        // The label at position 2 has no monitors, so the adapter switches to its empty view.
        Backend.await(center.monitorAdapter::hasEmptyView);

        String url = "http://127.0.0.1:18089/live/21.m3u8";
        // ShadowMediaPlayer needs media info for the URL before a player prepares it, here a
        // 60,000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // The create listener collects each MediaPlayer, so the first one's data source and state
        // can be checked later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<MonitorDetailActivity> controller = Robolectric.buildActivity(MonitorDetailActivity.class, detail).setup();
        assertEquals("白云1号棚", ((TextView) controller.get().findViewById(R.id.tv_location)).getText().toString());
        VideoView video = controller.get().findViewById(R.id.video_view);
        Backend.await(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(DataSource.toDataSource(url), shadowOf(players.get(0)).getDataSource());
        // Pausing the activity pauses playback and resuming restarts it, each checked straight
        // after the lifecycle call.
        controller.pause();
        assertEquals(VideoView.STATE_PAUSED, video.getCurrentPlayState());
        controller.resume();
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());
        controller.pause().stop().destroy();
        // Destroying the activity ends with the player in the END state, which MediaPlayer reaches
        // after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }
}
