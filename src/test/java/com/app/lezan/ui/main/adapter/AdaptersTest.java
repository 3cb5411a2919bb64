/*
 * Robolectric tests that bind several list and banner adapters to items built from JSON and read
 * back what their rows show. items() parses each JSON string with Gson. list() puts an adapter in
 * a vertical RecyclerView laid out at 480 by 2000, so rows get created. show() renders chosen
 * views of a row as one space-separated string of texts, image sources or hidden markers. Several
 * checks replace the data and lay out again to see a reused row rebound.
 */
package com.app.lezan.ui.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.app.lezan.R;
import com.app.lezan.bean.*;
import com.google.gson.Gson;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import me.jingbin.library.adapter.*;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static <T> List<T> items(Class<T> type, String... json) {
        List<T> items = new ArrayList<>();
        // Gson's fromJson on a string parses leniently, so unquoted keys and single-quoted values
        // in these literals are accepted.
        for (String item : json) items.add(new Gson().fromJson(item, type));
        return items;
    }

    private static <V extends View> V laidOut(V view) {
        // Exact measure specs give the view a fixed 480 by 2000 pixel size, so layout creates rows
        // without a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
        return view;
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return laidOut(list);
    }

    /** What the views show: texts, "res <id>" or the Glide request for images, "-" when hidden, else "+". */
    private static String show(View parent, int... ids) {
        StringJoiner shown = new StringJoiner(" ");
        for (int id : ids) {
            View view = parent.findViewById(id);
            // When this tag is set, its text is cut down to the non-space run after model= and
            // before a comma, giving the image URL.
            Object request = view.getTag(R.id.glide_custom_view_target_tag);
            // Checks run in order: hidden gives "-", a TextView gives its text, a tagged request
            // gives its model, an ImageView gives "res" plus its drawable's resource id, and
            // anything else gives "+".
            shown.add(view.getVisibility() != View.VISIBLE ? "-" : view instanceof TextView ? ((TextView) view).getText()
                    : request != null ? request.toString().replaceAll(".*model=(\\S+),.*", "$1")
                    : view instanceof ImageView ? "res " + shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() : "+");
        }
        return shown.toString();
    }

    @Test
    public void byRecyclerViewAdaptersBindTheirRows() {
        int icon = R.drawable.ic_lucky;
        AppAdapter apps = new AppAdapter(R.layout.item_app);
        apps.setNewData(items(AppInfo.class, "{appRes:" + icon + ",appName:'钱包'}"));
        // AppAdapter shows the app name and the drawable resource given by appRes.
        assertEquals("钱包 res " + icon, show(list(apps).getChildAt(0), R.id.tvName, R.id.image_view));

        AssetsAdapter assets = new AssetsAdapter();
        assets.setNewData(items(CoinInfo.class, "{id:'1',image:'http://h/u.png',has:{value:'12.5',dollar:'13'}}", "{image:'" + icon + "'}"));
        RecyclerView coins = list(assets);
        int[] ids = {R.id.tvAssetsAmount, R.id.tvAssetsUSDT, R.id.imgAssetsLogo};
        // A coin with a has block shows its value and a dollar-prefixed dollar amount, and a URL
        // image loads through the tagged request.
        assertEquals("12.5 $ 13 http://h/u.png", show(coins.getChildAt(0), ids));
        // A coin without has shows 0.0 for both amounts, and an image holding a resource id as
        // text is shown as that drawable.
        assertEquals("0.0 $ 0.0 res " + icon, show(coins.getChildAt(1), ids));
        assets.setNewData(items(CoinInfo.class, "{id:'2',image:'http://h/v.png'}"));
        // The reused row 0 is rebound to the new coin's URL with zero amounts.
        assertEquals("0.0 $ 0.0 http://h/v.png", show(laidOut(coins).getChildAt(0), ids));

        CopyAdapter copies = new CopyAdapter();
        copies.setNewData(new ArrayList<>(List.of("")));
        // CopyAdapter shows USDT for an empty string item.
        assertEquals("USDT", show(list(copies).getChildAt(0), R.id.tvAssetsName));

        ItemAdapter menu = new ItemAdapter(R.layout.item_rv_menu_list);
        menu.setNewData(items(PersonItemInfo.class, "{leftRes:" + icon + ",leftStr:'LUCKY',rightStr:'USDT'}", "{leftStr:'无',bottomLineShow:true}"));
        RecyclerView rows = list(menu);
        // Row 0 shows its icon and right text with the bottom line hidden; row 1 has no icon, so
        // the icon is hidden, and bottomLineShow true shows the line.
        assertEquals("res " + icon + " USDT -", show(rows.getChildAt(0), R.id.imgLeftIcon, R.id.tvRightContent, R.id.viewLineBottom));
        assertEquals("- 无 +", show(rows.getChildAt(1), R.id.imgLeftIcon, R.id.tvLeftText, R.id.viewLineBottom));
        menu.setNewData(items(PersonItemInfo.class, "{leftStr:'无'}"));
        // Rebinding the row to an item without rightStr clears the right text instead of keeping
        // USDT.
        assertEquals("", show(laidOut(rows).getChildAt(0), R.id.tvRightContent));

        BaseDiffRecyclerAdapter<String, RecyclerView.ViewHolder> diff = new BaseDiffRecyclerAdapter<>(R.layout.item_app) {
            @Override
            protected void bindItem(BaseByViewHolder<String> holder, String item, int position) {
                // The text joins item and position, so the second row reads 乙1.
                holder.setText(R.id.tvName, item + position);
            }
        };
        diff.submitList(List.of("甲", "乙"));
        assertEquals("乙1", show(list(diff).getChildAt(1), R.id.tvName));
    }

    @Test
    public void quickAndBannerAdaptersBindTheirRows() {
        JingPinListAdapter goods = new JingPinListAdapter();
        goods.setList(items(GoodsBean.class, "{coverUrl:'http://h/g.png',integral:100,price:9.9}", "{price:5}"));
        RecyclerView shop = list(goods);
        // A goods row with integral 100 shows the image URL, 100金种子 and a ¥-prefixed price.
        assertEquals("http://h/g.png 100金种子 ¥9.9", show(shop.getChildAt(0), R.id.iv, R.id.tv_integer, R.id.tv_price));
        // Without an integral, the integral view shows the price itself and the price view is
        // hidden.
        assertEquals("¥5 -", show(shop.getChildAt(1), R.id.tv_integer, R.id.tv_price));

        SeedFarmProgressAdapter progress = new SeedFarmProgressAdapter();
        progress.setList(items(TaskCenterBean.ProgressListBean.class, "{completeCount:2,dailyCount:5}"));
        // Progress reads completeCount/dailyCount followed by the (今日) suffix, here 2/5(今日).
        assertEquals("2/5(今日)", show(list(progress).getChildAt(0), R.id.tv_progress));

        BannerViewPager<BannerBean> collection = new BannerViewPager<>(context);
        collection.setAdapter(new CollectionBannerAdapter()).create(items(BannerBean.class, "{imageUrl:'http://h/c.png'}"));
        // Banner pagers are laid out directly and searched for the image view of their shown page.
        assertEquals("http://h/c.png", show(laidOut(collection), R.id.banner_iv));
        BannerViewPager<BannerInfo> samples = new BannerViewPager<>(context);
        samples.setAdapter(new SampleAdapter()).create(items(BannerInfo.class, "{image:'http://h/s.png'}"));
        assertEquals("http://h/s.png", show(laidOut(samples), R.id.imageView));
    }
}
