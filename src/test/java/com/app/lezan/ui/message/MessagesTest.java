package com.app.lezan.ui.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.app.lezan.bean.MessageBean;
import com.app.lezan.ui.message.adapter.MessageAdapter;
import com.app.lezan.ui.message.presenter.MessagePresenter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void pagesOfMessagesBoundIntoRows() throws Exception {
        StubServer server = Backend.start();
        for (int i = 2; i <= 25; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("title", "通知" + i);
            notice.addProperty("content", "内容" + i);
            notice.addProperty("createTime", "2026-12-" + i);
            server.list("notices").add(notice);
        }
        Backend.login();
        List<String> pages = new ArrayList<>();
        List<MessageBean> messages = new ArrayList<>();
        MessagePresenter presenter = new MessagePresenter();
        presenter.attachView((list, isRefresh, hasMoreData) -> {
            pages.add(list.size() + "/" + isRefresh + "/" + hasMoreData);
            messages.addAll(list);
        });
        presenter.loadMessages(true);
        Backend.await(() -> pages.size() == 1);
        presenter.loadMessages(false);
        Backend.await(() -> pages.size() == 2);
        presenter.loadMessages(true);
        Backend.await(() -> pages.size() == 3);
        assertEquals(List.of("20/true/true", "5/false/false", "20/true/true"), pages);

        MessageAdapter adapter = new MessageAdapter();
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setList(messages.subList(0, 2));
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        View row = recyclerView.getChildAt(1);
        assertEquals("通知2", ((TextView) row.findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals("内容2", ((TextView) row.findViewById(R.id.tv_message_content)).getText().toString());
        assertEquals("2026-12-2", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
    }
}
