/*
 * Checks the shared list screen and list fragment against the stub server, one list type at a time
 * by its integer type or style. open builds CommonListActivity with a type extra, and host adds a
 * CommonByListFragment to a MainActivity container; both return the ByRecyclerView whose rows are
 * then inspected. Rows can be read only once they are laid out, so text returns null until then
 * and await polls until a row exists. Server lists such as bills and questMassifs are seeded
 * before a screen loads. Backend.login switches the screens from their logged-out to their
 * logged-in content, including a massif purchase through the location and pay-password dialogs.
 */
package com.app.lezan.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.app.lezan.Backend;
import com.app.lezan.R;
import com.app.lezan.bean.CommonListParamEntity;
import com.app.lezan.bus.*;
import com.app.lezan.dialog.*;
import com.app.lezan.toast.*;
import com.google.gson.JsonParser;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.LocalDate;

import backend.StubServer;
import me.jingbin.library.ByRecyclerView;

@RunWith(RobolectricTestRunner.class)
public class CommonListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    private static ByRecyclerView open(int type) {
        // The list type travels as the type intent extra, and the view is looked up after setup so
        // that the layout has been inflated.
        return Robolectric.buildActivity(CommonListActivity.class, new Intent().putExtra("type", type)).setup().get().findViewById(R.id.recycleView);
    }

    private static ByRecyclerView host(int style, String extra) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The extra string varies by style in these tests: an id such as 1 or 0, a currency such
        // as USDT, or null.
        CommonByListFragment fragment = CommonByListFragment.newInstance(new CommonListParamEntity(style, true, true, extra));
        // commitNow attaches the fragment synchronously, so its recycleView field is already set
        // when it is returned.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragment).commitNow();
        return fragment.recycleView;
    }

    /** The text of a view in a laid-out row, else null. */
    private static String text(ByRecyclerView list, int position, int id) {
        // findViewByPosition returns null for rows that are not yet laid out, which is the null
        // this helper passes on.
        View row = list.getLayoutManager().findViewByPosition(position);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String await(ByRecyclerView list, int position, int id) {
        Backend.await(() -> text(list, position, id) != null);
        return text(list, position, id);
    }

    private static void tap(ByRecyclerView list, int position, int id) {
        View row = list.getLayoutManager().findViewByPosition(position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        Backend.await(() -> true);
    }

    /** Lets another app answer the intent. */
    static void answer(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // Registers a match for exactly this intent under a package other than the app, so that
        // starting the intent resolves to another app.
        info.activityInfo.packageName = info.activityInfo.name = "other";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private void bill(int type, String time) {
        // Seeds a bill owned by user id 1 with the given type and creation time, written in the
        // lenient JSON that Gson's parser accepts.
        server.list("bills").add(JsonParser.parseString("{userId:1,type:" + type + ",title:'账单',currency:'USDT',createTime:'" + time + "'}"));
    }

    @Test
    public void activityTypesShowTheirLists() {
        // Logged out, type 1 shows seven items: the state view in front of the six levels.
        assertEquals("logged out: the state view, then the levels", 7, open(1).getAdapter().getItemCount());
        Backend.login();
        ByRecyclerView levels = open(1);
        assertEquals("V0", await(levels, 0, R.id.tvLevelTittle));
        // Logged in, the state view is gone and only the six levels remain, starting at V0.
        assertEquals(6, levels.getAdapter().getItemCount());
        ByRecyclerView help = open(4);
        Backend.await(() -> help.getAdapter().getItemCount() == 2);
        ByRecyclerView scores = open(7);
        assertEquals("活跃度扣减", await(scores, 2, R.id.tv_record_title));
        // Row 0 is a header showing both balances, and the record at position 2 is a deduction.
        assertEquals("10.0 2.0", text(scores, 0, R.id.tv_my_score) + " " + text(scores, 0, R.id.tv_my_boxs));
        assertEquals("USDT兑换SEED", await(open(11), 0, R.id.tv_record_title));
    }

    @Test
    public void billsPageOnScrollAndRefreshOnPull() {
        // 25 bills are more than one page of 20, so a second page of 5 is needed.
        for (int i = 0; i < 25; i++) bill(6, "2026-06-01");
        Backend.login();
        ByRecyclerView bills = open(9);
        await(bills, 0, R.id.tv_record_title);
        assertEquals(20, bills.getAdapter().getItemCount());
        bills.scrollBy(0, 100_000);
        // Scrolling far past the end loads the next page; 26 is the 25 bills plus one further
        // adapter item.
        Backend.await(() -> bills.getAdapter().getItemCount() == 26);
        bills.scrollToPosition(0);
        Backend.await(() -> true);
        // 100dp converted to pixels, so the pull distance scales with the screen density.
        float pull = 100 * bills.getResources().getDisplayMetrics().density;
        bills.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A down event followed by an up event 100dp lower, both stamped at time 0, is dispatched
        // as a pull-to-refresh gesture.
        bills.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10 + pull, 0));
        // A refresh reloads page one only, so the count drops back to 20.
        Backend.await(() -> bills.getAdapter().getItemCount() == 20);
    }

    @Test
    public void fragmentStylesShowTheirLists() {
        String url = HomeDataProvider.createSwapList().get(0).getItemUrl();
        // Lets the first swap item's URL resolve, so a tap starts a view intent whose data the
        // test can read back.
        answer(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        ByRecyclerView find = host(2, "1");
        assertEquals("Uniswap", await(find, 0, R.id.tvAssetsNameSmall));
        tap(find, 0, 0);
        assertEquals(url, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        ByRecyclerView news = host(3, "1");
        await(news, 0, R.id.tvCircle);
        tap(news, 0, 0);
        // Tapping a news row shows the not-yet-available toast instead of opening anything.
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        // With a null extra the news style shows dated rows in month, day and weekday form.
        assertEquals("07月27 星期三", await(host(3, null), 0, R.id.tv_date));

        Backend.login();
        assertEquals("提现", await(host(6, "USDT"), 1, R.id.tv_record_title));
        bill(2, LocalDate.now() + " 08:00");
        ByRecyclerView today = host(10, "USDT");
        await(today, 0, R.id.tv_record_title);
        // Style 10 keeps only bills created today, and the bill seeded just above is its single
        // row.
        assertEquals("only today's bills", 1, today.getAdapter().getItemCount());
    }

    @Test
    public void theStateViewStandsBeforeTheMassifsThatALoginBrings() {
        ByRecyclerView massifs = host(5, "1");
        assertEquals(1, massifs.getAdapter().getItemCount());
        Backend.await(() -> massifs.getLayoutManager().findViewByPosition(0) != null);
        // Logged out, the massif list holds only the state view, whose first child shows the
        // no-data text.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) massifs.getLayoutManager().findViewByPosition(0)).getChildAt(0)).getText().toString());
        Backend.login();
        // After login the state view stays at position 0, so the first massif lands at position 1.
        assertEquals("¥100", await(massifs, 1, R.id.tv_package_price));
    }

    private static void pay(Dialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.et_confirm_code)).setText(password);
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void buyingAMassifAsksForALocationFirstThenThePayPassword() {
        // Seeds a massif with a limit of 2 and none received, so one purchase should read 1/2.
        server.list("questMassifs").add(JsonParser.parseString("{id:9,type:0,price:'50',surplusExtraCount:0,maximumReceiveCount:2,alreadyReceivedCount:0}"));
        Backend.login();
        ByRecyclerView massifs = host(5, "0");
        assertEquals("¥50", await(massifs, 0, R.id.tv_package_price));
        tap(massifs, 0, R.id.tv_package_detail);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());

        // With no stored location, buying first shows the location dialog; confirming it stores
        // the full location locally, saves the address without the country part on the server, and
        // then opens the pay dialog.
        tap(massifs, 0, R.id.tv_package_buy);
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof LocationDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertEquals("中国/广东省/深圳市/南山区", UserManager.getInstance().getLocation());
        assertEquals("广东省/深圳市/南山区", server.find("users", "id", "1").get("address").getAsString());

        Dialog confirm = ShadowDialog.getLatestDialog();
        pay(confirm, "000000");
        Backend.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong pay password leaves the dialog open for another try.
        assertTrue(confirm.isShowing());
        pay(confirm, "123456");
        Backend.await(() -> "1/2".equals(text(massifs, 0, R.id.tv_package_count)));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        tap(massifs, 0, R.id.tv_package_buy);
        // Once a location is stored, buying goes straight to a new pay dialog.
        assertNotSame("a stored location goes straight to a new purchase", confirm, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);

        Bundle extras = new Bundle();
        extras.putParcelable("location", Backend.location("广州市", "440100"));
        // A location event posted on the bus reopens the location dialog, and confirming it
        // replaces the server address with the new province and city.
        RxBus.getInstance().post(new BusEvent(AccountActions.LOCATION, extras));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof LocationDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> "广东省/广州市".equals(server.find("users", "id", "1").get("address").getAsString()));
    }
}
