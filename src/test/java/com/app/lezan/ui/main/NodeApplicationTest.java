/*
 * Robolectric tests of the node application screen, run against a stub backend that is started and
 * logged in before each test. Helpers open the city dialog and wait for each named row before
 * clicking it. Others read views of the top node row in the activity's recycler view, or apply for
 * a node through the confirm dialog. The tests cover a taken node against a free one, a
 * province-only pick, a taken row ignoring taps, and the pay-password branch of showUserInfo. The
 * free node's claim succeeds and starts the my-node action.
 */
package com.app.lezan.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.*;
import android.widget.EditText;
import android.widget.TextView;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.app.lezan.bean.CityNodeInfo;
import com.app.lezan.bus.*;
import com.app.lezan.dialog.CitySelectDialog;
import com.app.lezan.dialog.PayPasswordDialog;
import com.app.lezan.storage.table.DBUserInfo;
import com.google.gson.Gson;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NodeApplicationTest {

    private StubServer server;
    private NodeApplicationActivity activity;

    /**
     * The stub server must be up and the session logged in before the activity is built, because
     * setup() runs its create, start and resume lifecycle straight away.
     */
    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        activity = Robolectric.buildActivity(NodeApplicationActivity.class).setup().get();
    }

    /** The city's row in the shown city dialog, else null. */
    private static View city(String name) {
        // Only the most recently shown dialog is searched, and a missing or dismissed dialog
        // yields null, which the wait in pick treats as not ready yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup list = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.ll_city_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            // Rows are matched by their full text, and every child of the list is cast to
            // TextView, so the list is expected to hold text rows only.
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) return list.getChildAt(i);
        }
        return null;
    }

    private void pick(String... cities) {
        activity.findViewById(R.id.llCity).performClick();
        for (String name : cities) {
            // Waiting separately for each name lets a later row, such as a city after its
            // province, appear before it is clicked.
            Backend.await(() -> city(name) != null);
            city(name).performClick();
        }
        // The always-true condition makes this await only a settle step after the last click.
        Backend.await(() -> true);
    }

    private TextView node(int id) {
        // Always the first child, so node() reads the top row only; it fails with a null pointer
        // if the list has no child yet.
        return activity.recyclerView.getChildAt(0).findViewById(id);
    }

    private void apply() {
        node(R.id.applyBtn).performClick();
        // The confirm click goes to whichever dialog is latest, so apply assumes the apply button
        // has just opened one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void pickingTwoCitiesOffersTheirNodeAndApplyingClaimsIt() {
        List<String> events = new ArrayList<>();
        // Subscribed after setUp, so the events list only sees bus actions posted from this point
        // on.
        RxBus.getInstance().toObservable(BusEvent.class).subscribe(e -> events.add(e.getAction()));
        pick("广东省", "广州市");
        assertEquals("广东省广州市", activity.cityTv.getText().toString());
        assertEquals("广州市代理", node(R.id.nodeName).getText().toString());
        apply();
        // The first node is already taken, so the screen stays open and only shows the taken
        // toast.
        Backend.await(() -> "该节点已被申请".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        pick("广东省", "深圳市");
        assertEquals("申请", node(R.id.applyBtn).getText().toString());
        CommonListTest.answer(new Intent("com.app.lezan.action.MY_NODE"));
        apply();
        Backend.await(activity::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals("com.app.lezan.action.MY_NODE", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertTrue(events.contains(AccountActions.LOGIN_SUCCESS));
        // The claim is checked on the server by looking up an agents row with the new region code.
        assertNotNull(server.find("agents", "regionCode", "440300"));
    }

    @Test
    public void oneCityOnlyAsksForACityAndTakenNodesIgnoreTaps() {
        pick("广东省");
        Backend.await(() -> city("深圳市") != null);
        // Skipping with only a province chosen is refused with a toast, and the city text keeps
        // the province alone.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_city_skip).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        assertEquals("广东省", activity.cityTv.getText().toString());

        // A node parsed from JSON with only agent_count set to 1 is pushed straight into the list,
        // where it renders as already taken.
        activity.showNodeList(new ArrayList<>(List.of(new Gson().fromJson("{agent_count:1}", CityNodeInfo.class))));
        Backend.await(() -> activity.recyclerView.getChildCount() == 1);
        assertEquals("已被申请", node(R.id.applyBtn).getText().toString());
        node(R.id.applyBtn).performClick();
        // Tapping the taken row opens nothing new, so the latest dialog is still the city picker.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CitySelectDialog);
    }

    @Test
    public void userWithoutPayPasswordIsSentToSetOneElseAsked() {
        // hasPayPassword 0 gives a not-open toast and no pay password dialog; the value 1 below
        // opens the dialog instead.
        activity.showUserInfo(new Gson().fromJson("{hasPayPassword:0}", DBUserInfo.class));
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);

        activity.showUserInfo(new Gson().fromJson("{hasPayPassword:1}", DBUserInfo.class));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayPasswordDialog && pay.isShowing());
        ((EditText) ((ViewGroup) ((PayPasswordDialog) pay).getPayPassView()).getChildAt(0)).setText("123456");
        // Filling the first child of the pay view with six digits closes the dialog without any
        // confirm click.
        assertFalse(pay.isShowing());
    }
}
