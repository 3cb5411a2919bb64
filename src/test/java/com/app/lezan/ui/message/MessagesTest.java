/*
 * Robolectric tests of the message list screen, which pages notices from the stub server through a
 * SmartRefreshLayout. The first test adds 24 notices and expects a page of 20, then 25 after a
 * load-more. It then swaps in an empty array and expects an empty list with no new toast. The
 * second test turns notices into a plain string so that a pull fails with a toast. It then
 * restores the array with one more row and expects the next pull to load both.
 */
package com.app.lezan.ui.message;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void pagesOfMessagesIntoRowsAndAnEmptyListShowsNone() throws Exception {
        StubServer server = Backend.start();
        for (int i = 2; i <= 25; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("title", "通知" + i);
            server.list("notices").add(notice);
        }
        Backend.login();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = messages.findViewById(R.id.refresh_layout);
        // Waiting for the holder at position 0 as well as the count makes sure the row is bound
        // before its text is read.
        Backend.await(() -> list.getAdapter().getItemCount() == 20 && list.findViewHolderForAdapterPosition(0) != null);
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_content);
        // The first row shows 欢迎使用 rather than any of the added titles, and the total is 25 after
        // load-more, one more than the 24 added.
        assertEquals("欢迎使用", first.getText().toString());
        // Load-more is started only from an idle layout, so the wait for RefreshState.None comes
        // first.
        Backend.await(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        Backend.await(() -> list.getAdapter().getItemCount() == 25);

        // Replacing the notices entry in server.state with an empty array makes the next refresh
        // return no rows.
        server.state.add("notices", new JsonArray());
        int toasts = ShadowToast.shownToastCount();
        Backend.await(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        Backend.await(() -> list.getAdapter().getItemCount() == 0 && refresh.getState() == RefreshState.None);
        assertEquals("no error", toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aFailedLoadEndsThePullAndTheNextPullLoads() throws Exception {
        StubServer server = Backend.start();
        JsonArray notices = server.list("notices");
        Backend.login();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = messages.findViewById(R.id.refresh_layout);
        Backend.await(() -> list.getAdapter().getItemCount() == 1 && refresh.getState() == RefreshState.None);

        // A string in place of the array makes the next refresh fail with a toast, and the pull
        // must still end in RefreshState.None.
        server.state.addProperty("notices", "broken");
        int toasts = ShadowToast.shownToastCount();
        refresh.autoRefresh();
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        Backend.await(() -> refresh.getState() == RefreshState.None);

        // notices still refers to the first array, so duplicating its single row and putting it
        // back yields two rows.
        notices.add(notices.get(0));
        server.state.add("notices", notices);
        refresh.autoRefresh();
        Backend.await(() -> list.getAdapter().getItemCount() == 2 && refresh.getState() == RefreshState.None);
    }
}
