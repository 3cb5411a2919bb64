package com.app.lezan.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.app.lezan.Backend;
import com.app.lezan.bean.MyPushBean;
import com.app.lezan.bean.MyQuanYiBean;
import com.app.lezan.bean.MyTeamBean;
import com.app.lezan.bean.QuanYiBean;
import com.app.lezan.mvp.presenter.MyQuanYiPresenter;
import com.app.lezan.mvp.presenter.MyTeamPresenter;
import com.app.lezan.mvp.presenter.QuanYiPresenter;
import com.app.lezan.mvp.view.MyQuanYiView;
import com.app.lezan.mvp.view.MyTeamView;
import com.app.lezan.mvp.view.QuanYiView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RightsPresentersTest {

    private StubServer server;
    private final List<Object> shown = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
    }

    @Test
    public void listExchangeWithPayPasswordThenMyRightsPage() {
        QuanYiPresenter rights = new QuanYiPresenter();
        rights.attachView(new QuanYiView() {
            public void showQuanYiList(List<QuanYiBean> list) {
                shown.add(list.size());
            }

            public void onPayPasswordSuccess() {
                shown.add("paid");
            }
        });
        rights.loadQuanYiList();
        Backend.await(() -> shown.contains(2));

        rights.submitPayPassword(1, "000000");
        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown.contains("paid"));
        rights.submitPayPassword(1, "123456");
        Backend.await(() -> shown.contains("paid"));

        MyQuanYiPresenter mine = new MyQuanYiPresenter();
        mine.attachView((MyQuanYiView) (page, hasNextPage, list) -> shown.add(page + "/" + hasNextPage + "/" + list.size()));
        mine.loadQuanYiPage(1, 1);
        Backend.await(() -> shown.contains("1/false/1"));
        mine.loadQuanYiPage(1, 2);
        Backend.await(() -> shown.contains("1/false/0"));
    }

    @Test
    public void teamAndPushPages() {
        for (int i = 0; i < 24; i++) {
            JsonObject fan = new JsonObject();
            fan.addProperty("id", 100 + i);
            fan.addProperty("mobile", "1370000" + (1000 + i));
            fan.addProperty("spreader", 1);
            server.list("users").add(fan);
        }
        MyTeamPresenter presenter = new MyTeamPresenter();
        presenter.attachView(new MyTeamView() {
            public void showTeam(MyTeamBean data) {
                shown.add(data);
            }

            public void showPushPage(int page, boolean hasNextPage, List<MyPushBean> list) {
                shown.add(page + "/" + hasNextPage + "/" + list.size());
            }
        });
        presenter.loadTeam();
        Backend.await(() -> !shown.isEmpty());
        assertTrue(shown.get(0) instanceof MyTeamBean);
        presenter.loadPushPage(1);
        Backend.await(() -> shown.contains("1/true/20"));
        presenter.loadPushPage(2);
        Backend.await(() -> shown.contains("2/false/5"));
    }
}
