/*
 * Fills TaskFragment's avatar, level, area, land, step, brand and bottom-list fields from the
 * inflated layout, and wires twelve views to one shared click listener. The constructor does all
 * lookups and wiring at once, and unbind must later be called exactly once to drop them again.
 * Some ids appear both as fields and in CLICK_IDS, such as iv_record, iv_store and several brand
 * rows, so those views are stored and clickable at the same time.
 */
package com.app.lezan.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lezan.R;
import com.app.lezan.widget.AutoSmartRefreshLayout;
import com.app.lezan.widget.CircleImageView;

import me.jingbin.library.ByRecyclerView;

/** Binds TaskFragment's views and routes its clicks to onViewClick. */
public class TaskFragment_ViewBinding implements Unbinder {
    /**
     * The views whose clicks go to onViewClick. clickViews keeps them in the same order, index for
     * index, so unbind can detach exactly these listeners. Adding an id here is enough to make a
     * view clickable, but the layout must contain it or binding fails.
     */
    private static final int[] CLICK_IDS = {R.id.rl_store, R.id.ll_store, R.id.iv_store, R.id.iv_record,
            R.id.ll_brand_high, R.id.ll_brand_3, R.id.ll_brand_5, R.id.rl_brand_red, R.id.rl_brand_1,
            R.id.rl_brand_2, R.id.rl_brand_4, R.id.rl_brand_black};
    /**
     * Set by the constructor and nulled by unbind; null afterwards marks the binding as cleared.
     */
    private TaskFragment target;
    /**
     * Sized from CLICK_IDS so the loop can put the view for CLICK_IDS[i] into slot i.
     */
    private View[] clickViews = new View[CLICK_IDS.length];

    /**
     * Must run on the main thread, after the fragment's layout has been inflated into source.
     */
    @UiThread
    public TaskFragment_ViewBinding(final TaskFragment target, View source) {
        this.target = target;

        // Each lookup requires the view and casts it to the given type. A missing id or a wrong
        // type fails here, with the quoted field name in the message, so the layout and the field
        // types must agree.
        target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.levelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelTv'", TextView.class);
        target.mTvUnfreezeCount = Utils.findRequiredViewAsType(source, R.id.tv_unfreeze_count, "field 'mTvUnfreezeCount'", TextView.class);
        target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
        target.area1Rl = Utils.findRequiredViewAsType(source, R.id.rl_area_1, "field 'area1Rl'", RelativeLayout.class);
        target.areaHighRl = Utils.findRequiredViewAsType(source, R.id.rl_area_high, "field 'areaHighRl'", RelativeLayout.class);
        target.area2Rl = Utils.findRequiredViewAsType(source, R.id.rl_area_2, "field 'area2Rl'", RelativeLayout.class);
        target.area3Rl = Utils.findRequiredViewAsType(source, R.id.rl_area_3, "field 'area3Rl'", RelativeLayout.class);
        target.area4Rl = Utils.findRequiredViewAsType(source, R.id.rl_area_4, "field 'area4Rl'", RelativeLayout.class);
        target.area5Rl = Utils.findRequiredViewAsType(source, R.id.rl_area_5, "field 'area5Rl'", RelativeLayout.class);
        target.areaBlackRl = Utils.findRequiredViewAsType(source, R.id.rl_area_black, "field 'areaBlackRl'", RelativeLayout.class);
        target.areaRedRl = Utils.findRequiredViewAsType(source, R.id.rl_area_red, "field 'areaRedRl'", RelativeLayout.class);
        target.area1NameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_1_name, "field 'area1NameTv'", TextView.class);
        target.area2NameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_2_name, "field 'area2NameTv'", TextView.class);
        target.area3NameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_3_name, "field 'area3NameTv'", TextView.class);
        target.area4NameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_4_name, "field 'area4NameTv'", TextView.class);
        target.area5NameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_5_name, "field 'area5NameTv'", TextView.class);
        target.areaBlackNameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_black_name, "field 'areaBlackNameTv'", TextView.class);
        target.areaHighNameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_high_name, "field 'areaHighNameTv'", TextView.class);
        target.areaRedNameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_red_name, "field 'areaRedNameTv'", TextView.class);
        target.land1Iv = Utils.findRequiredViewAsType(source, R.id.iv_land_1, "field 'land1Iv'", ImageView.class);
        target.land2Iv = Utils.findRequiredViewAsType(source, R.id.iv_land_2, "field 'land2Iv'", ImageView.class);
        target.land3Iv = Utils.findRequiredViewAsType(source, R.id.iv_land_3, "field 'land3Iv'", ImageView.class);
        target.land4Iv = Utils.findRequiredViewAsType(source, R.id.iv_land_4, "field 'land4Iv'", ImageView.class);
        target.land5Iv = Utils.findRequiredViewAsType(source, R.id.iv_land_5, "field 'land5Iv'", ImageView.class);
        target.landBlackIv = Utils.findRequiredViewAsType(source, R.id.iv_land_black, "field 'landBlackIv'", ImageView.class);
        target.landHighIv = Utils.findRequiredViewAsType(source, R.id.iv_land_high, "field 'landHighIv'", ImageView.class);
        target.landRedIv = Utils.findRequiredViewAsType(source, R.id.iv_land_red, "field 'landRedIv'", ImageView.class);
        target.step1Tv = Utils.findRequiredViewAsType(source, R.id.tv_step_1, "field 'step1Tv'", TextView.class);
        target.step2Tv = Utils.findRequiredViewAsType(source, R.id.tv_step_2, "field 'step2Tv'", TextView.class);
        target.step3Tv = Utils.findRequiredViewAsType(source, R.id.tv_step_3, "field 'step3Tv'", TextView.class);
        target.step4Tv = Utils.findRequiredViewAsType(source, R.id.tv_step_4, "field 'step4Tv'", TextView.class);
        target.step5Tv = Utils.findRequiredViewAsType(source, R.id.tv_step_5, "field 'step5Tv'", TextView.class);
        target.stepBlackTv = Utils.findRequiredViewAsType(source, R.id.tv_step_black, "field 'stepBlackTv'", TextView.class);
        target.stepHighTv = Utils.findRequiredViewAsType(source, R.id.tv_step_high, "field 'stepHighTv'", TextView.class);
        target.stepRedTv = Utils.findRequiredViewAsType(source, R.id.tv_step_red, "field 'stepRedTv'", TextView.class);
        // iv_record is kept in recordIv and is also listed in CLICK_IDS, so it is looked up again
        // below and gets the click listener.
        target.recordIv = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'recordIv'", ImageView.class);
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.bottomRv = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'bottomRv'", ByRecyclerView.class);
        // The field type is the app's own AutoSmartRefreshLayout, so the layout must use that
        // class for the cast to succeed.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", AutoSmartRefreshLayout.class);
        target.brand1Rl = Utils.findRequiredViewAsType(source, R.id.rl_brand_1, "field 'brand1Rl'", RelativeLayout.class);
        target.brandHighRl = Utils.findRequiredViewAsType(source, R.id.rl_brand_high, "field 'brandHighRl'", RelativeLayout.class);
        target.brand2Rl = Utils.findRequiredViewAsType(source, R.id.rl_brand_2, "field 'brand2Rl'", RelativeLayout.class);
        target.brand3Rl = Utils.findRequiredViewAsType(source, R.id.rl_brand_3, "field 'brand3Rl'", RelativeLayout.class);
        target.brand4Rl = Utils.findRequiredViewAsType(source, R.id.rl_brand_4, "field 'brand4Rl'", RelativeLayout.class);
        target.brand5Rl = Utils.findRequiredViewAsType(source, R.id.rl_brand_5, "field 'brand5Rl'", RelativeLayout.class);
        target.brandBlackRl = Utils.findRequiredViewAsType(source, R.id.rl_brand_black, "field 'brandBlackRl'", RelativeLayout.class);
        target.brandRedRl = Utils.findRequiredViewAsType(source, R.id.rl_brand_red, "field 'brandRedRl'", RelativeLayout.class);
        target.storeIv = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'storeIv'", ImageView.class);
        // One listener serves all twelve views. Its debouncing drops clicks that come before the
        // main thread has run the pending re-enable. A fast double tap, even across two different
        // views, therefore reaches onViewClick once. The clicked view is passed on so onViewClick
        // can tell the views apart.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        };
        // Wires the views in CLICK_IDS order; a missing id throws here just as it does in the
        // field lookups.
        for (int i = 0; i < CLICK_IDS.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClick'");
            clickViews[i].setOnClickListener(listener);
        }
    }

    /**
     * Call once, when the fragment's view is destroyed; subclasses that override this must call it
     * too.
     */
    @Override
    @CallSuper
    public void unbind() {
        TaskFragment target = this.target;
        // A second call ends here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a layout that no longer
        // exists.
        target.mCivAvatar = null;
        target.nameTv = null;
        target.levelTv = null;
        target.mTvUnfreezeCount = null;
        target.mTvIntegral = null;
        target.area1Rl = null;
        target.areaHighRl = null;
        target.area2Rl = null;
        target.area3Rl = null;
        target.area4Rl = null;
        target.area5Rl = null;
        target.areaBlackRl = null;
        target.areaRedRl = null;
        target.area1NameTv = null;
        target.area2NameTv = null;
        target.area3NameTv = null;
        target.area4NameTv = null;
        target.area5NameTv = null;
        target.areaBlackNameTv = null;
        target.areaHighNameTv = null;
        target.areaRedNameTv = null;
        target.land1Iv = null;
        target.land2Iv = null;
        target.land3Iv = null;
        target.land4Iv = null;
        target.land5Iv = null;
        target.landBlackIv = null;
        target.landHighIv = null;
        target.landRedIv = null;
        target.step1Tv = null;
        target.step2Tv = null;
        target.step3Tv = null;
        target.step4Tv = null;
        target.step5Tv = null;
        target.stepBlackTv = null;
        target.stepHighTv = null;
        target.stepRedTv = null;
        target.recordIv = null;
        target.bottomLl = null;
        target.bottomRv = null;
        target.mRefreshLayout = null;
        target.brand1Rl = null;
        target.brandHighRl = null;
        target.brand2Rl = null;
        target.brand3Rl = null;
        target.brand4Rl = null;
        target.brand5Rl = null;
        target.brandBlackRl = null;
        target.brandRedRl = null;
        target.storeIv = null;
        // The shared listener captures target, so each view's listener has to be removed;
        // otherwise any view still alive would keep the fragment reachable.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Dropping the array releases this binding's references to the clickable views.
        clickViews = null;
    }
}
