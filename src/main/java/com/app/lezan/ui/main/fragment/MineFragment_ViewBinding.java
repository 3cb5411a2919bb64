/*
 * Connects a MineFragment to the views of its inflated layout. The constructor looks up each view
 * by resource id under source and stores twenty-two of them in the fragment's fields with a
 * checked cast. It also routes clicks on twenty-two views to the fragment's single onClick(View)
 * handler, which receives only the clicked view to tell them apart. Every clicked view is also
 * kept in this object's own fields, whether or not the fragment holds it, so unbind can later
 * detach each listener. The expected order is one construction while the layout exists, then
 * exactly one unbind; a second unbind throws.
 */
package com.app.lezan.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lezan.R;
import com.app.lezan.widget.AutoSmartRefreshLayout;

import me.jingbin.library.ByRecyclerView;

/**
 * Implementing Unbinder exposes the release step through that interface alone, so a caller holding
 * it needs no knowledge of the individual views.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind; a null value here is the marker that the
     * bindings were already released.
     */
    private MineFragment target;

    /**
     * Each of these fields holds one clicked view, kept so unbind can remove the listener attached
     * to it; some of the same views also sit in fragment fields, but unbind nulls those first.
     */
    private View hideInviteCodeView;

    private View evaluateView;

    private View foView;

    private View afterSaleView;

    private View forgotPassView;

    private View levelView;

    private View laborValueView;

    private View orderWaitEvaluatedView;

    private View orderWaitAfterSaleView;

    private View orderReturnView;

    private View orderWaitPayView;

    private View orderWaitReceivedView;

    private View copyView;

    private View inviteCodeView;

    private View nicknameView;

    private View orderAllView;

    private View greenSeedsView;

    private View integralView;

    private View goldSeedsView;

    private View fansCountView;

    private View orderCompletedView;

    private View orderEvaluateView;

    /**
     * Must run on the main thread, since it attaches listeners to views. A layout under source
     * that lacks any of these ids fails here, during binding, rather than later through a null
     * field.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the untyped lookup result so the same object
        // can be cast into the fragment field, remembered in a binding field and given a listener.
        View view;
        // findRequiredViewAsType combines lookup and cast; the quoted description only feeds the
        // exception message raised when the id is absent or the view has another type.
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'mRlTop'", RelativeLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.civ_nav_head, "field 'mIvAvatar'", ImageView.class);
        // Clickable views with a fragment field take two steps, lookup then castView, because the
        // raw View is needed for the listener and for unbind while the fragment gets the typed
        // reference.
        view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname' and method 'onClick'");
        target.mTvNickname = Utils.castView(view, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        nicknameView = view;
        // DebouncingOnClickListener suppresses a click that arrives before an earlier click's
        // reset has run on the main thread, so a quick double tap produces one onClick call; the
        // same listener pattern repeats for every clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_code, "field 'mTvInviteCode' and method 'onClick'");
        target.mTvInviteCode = Utils.castView(view, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
        inviteCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_labor_value, "field 'mLlLaborValue' and method 'onClick'");
        target.mLlLaborValue = Utils.castView(view, R.id.ll_labor_value, "field 'mLlLaborValue'", LinearLayoutCompat.class);
        laborValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_all, "field 'mTvOrderAll' and method 'onClick'");
        target.mTvOrderAll = Utils.castView(view, R.id.tv_order_all, "field 'mTvOrderAll'", TextView.class);
        orderAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_wait_pay, "field 'mLlOrderWaitPay' and method 'onClick'");
        target.mLlOrderWaitPay = Utils.castView(view, R.id.ll_order_wait_pay, "field 'mLlOrderWaitPay'", LinearLayoutCompat.class);
        orderWaitPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_wait_received, "field 'mLlOrderWaitReceived' and method 'onClick'");
        target.mLlOrderWaitReceived = Utils.castView(view, R.id.ll_order_wait_received, "field 'mLlOrderWaitReceived'", LinearLayoutCompat.class);
        orderWaitReceivedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_return, "field 'mLlOrderReturn' and method 'onClick'");
        target.mLlOrderReturn = Utils.castView(view, R.id.ll_order_return, "field 'mLlOrderReturn'", LinearLayoutCompat.class);
        orderReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These display-only views get no listener, so there is no matching binding field and
        // unbind only nulls the fragment field.
        target.mLlInviteCode = Utils.findRequiredViewAsType(source, R.id.ll_inviteCode, "field 'mLlInviteCode'", LinearLayoutCompat.class);
        target.mTvGreenSeeds = Utils.findRequiredViewAsType(source, R.id.tv_gs, "field 'mTvGreenSeeds'", TextView.class);
        target.mTvLaborValue = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'mTvLaborValue'", TextView.class);
        target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fce, "field 'mTvFansCount'", TextView.class);
        target.mTvFansCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_fce_title, "field 'mTvFansCountTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_hide_invite_code, "field 'mIvHideInviteCode' and method 'onClick'");
        target.mIvHideInviteCode = Utils.castView(view, R.id.iv_hide_invite_code, "field 'mIvHideInviteCode'", ImageView.class);
        hideInviteCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The refresh layout, and the list bound further down, get no listeners here; any refresh
        // or item callbacks are not attached by this binding.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", AutoSmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onClick'");
        target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound under iv_vip; the quoted description is used only in error messages, so it carries
        // the fragment field name rather than the id.
        view = Utils.findRequiredView(source, R.id.iv_vip, "field 'levelIv' and method 'onClick'");
        target.levelIv = Utils.castView(view, R.id.iv_vip, "field 'levelIv'", ImageView.class);
        levelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'mTvVipLevel'", TextView.class);
        target.mTvGoldSeeds = Utils.findRequiredViewAsType(source, R.id.tv_gsc, "field 'mTvGoldSeeds'", TextView.class);
        target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycle_view, "field 'recyclerView'", ByRecyclerView.class);
        // From here to the end, views are bound for clicks only: the fragment holds no reference
        // to them, so the description names just the method, and the binding field is the sole
        // handle unbind has for detaching the listener.
        view = Utils.findRequiredView(source, R.id.btn_forgot_pass, "method 'onClick'");
        forgotPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_wait_evaluated, "method 'onClick'");
        orderWaitEvaluatedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_wait_after_sale, "method 'onClick'");
        orderWaitAfterSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fo, "method 'onClick'");
        foView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onClick'");
        evaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_after_sale, "method 'onClick'");
        afterSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_green_seeds, "method 'onClick'");
        greenSeedsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onClick'");
        integralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gold_seeds, "method 'onClick'");
        goldSeedsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fans_count, "method 'onClick'");
        fansCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_completed, "method 'onClick'");
        orderCompletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_evaluate, "method 'onClick'");
        orderEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fragment can still be reached after this.target is set to null
        // below.
        MineFragment target = this.target;
        // A second call finds target null and throws instead of silently doing nothing, which
        // makes a duplicated release visible.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any view is touched, so the guard above rejects every later call.
        this.target = null;

        // Nulling the fragment fields lets the views be collected while the fragment object lives
        // on; fragment code that reads these fields after unbind gets null.
        target.mRlTop = null;
        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvInviteCode = null;
        target.mLlLaborValue = null;
        target.mTvOrderAll = null;
        target.mLlOrderWaitPay = null;
        target.mLlOrderWaitReceived = null;
        target.mLlOrderReturn = null;
        target.mLlInviteCode = null;
        target.mTvGreenSeeds = null;
        target.mTvLaborValue = null;
        target.mTvFansCount = null;
        target.mTvFansCountTitle = null;
        target.mIvHideInviteCode = null;
        target.mRefreshLayout = null;
        target.mTvCopy = null;
        target.levelIv = null;
        target.mTvVipLevel = null;
        target.mTvGoldSeeds = null;
        target.mTvIntegral = null;
        target.recyclerView = null;

        // Each listener still references the fragment through the captured target, so it is
        // removed before the reference is dropped. All twenty-two views were set in the constructor,
        // which is the only way an instance exists, so none is null here on the first call.
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        inviteCodeView.setOnClickListener(null);
        inviteCodeView = null;
        laborValueView.setOnClickListener(null);
        laborValueView = null;
        orderAllView.setOnClickListener(null);
        orderAllView = null;
        orderWaitPayView.setOnClickListener(null);
        orderWaitPayView = null;
        orderWaitReceivedView.setOnClickListener(null);
        orderWaitReceivedView = null;
        orderReturnView.setOnClickListener(null);
        orderReturnView = null;
        hideInviteCodeView.setOnClickListener(null);
        hideInviteCodeView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        levelView.setOnClickListener(null);
        levelView = null;
        forgotPassView.setOnClickListener(null);
        forgotPassView = null;
        orderWaitEvaluatedView.setOnClickListener(null);
        orderWaitEvaluatedView = null;
        orderWaitAfterSaleView.setOnClickListener(null);
        orderWaitAfterSaleView = null;
        foView.setOnClickListener(null);
        foView = null;
        evaluateView.setOnClickListener(null);
        evaluateView = null;
        afterSaleView.setOnClickListener(null);
        afterSaleView = null;
        greenSeedsView.setOnClickListener(null);
        greenSeedsView = null;
        integralView.setOnClickListener(null);
        integralView = null;
        goldSeedsView.setOnClickListener(null);
        goldSeedsView = null;
        fansCountView.setOnClickListener(null);
        fansCountView = null;
        orderCompletedView.setOnClickListener(null);
        orderCompletedView = null;
        orderEvaluateView.setOnClickListener(null);
        // After this the binding holds neither views nor target and cannot be reused; a new view
        // hierarchy needs a new binding constructed for it.
        orderEvaluateView = null;
    }
}
