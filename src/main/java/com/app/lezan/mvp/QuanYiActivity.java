/*
 * Loads all rights at once: showQuanYiList always passes first-page true and no next page. Tapping
 * a row opens a PayDialog; a finished password goes to the presenter with the right's id, and
 * onPayPasswordSuccess shows a toast and reloads the whole list.
 */
package com.app.lezan.mvp;

import android.os.Bundle;

import com.app.lezan.base.core.BaseListActivity;
import com.app.lezan.bean.QuanYiBean;
import com.app.lezan.dialog.PayDialog;
import com.app.lezan.mvp.presenter.QuanYiPresenter;
import com.app.lezan.mvp.view.QuanYiView;
import com.app.lezan.widget.payPassword.PayPassView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The rights (权益) on offer; tapping one exchanges it once the pay password is entered. */
public class QuanYiActivity extends BaseListActivity<QuanYiPresenter> implements QuanYiView {

    private final BaseQuickAdapter<QuanYiBean, BaseViewHolder> adapter =
            nameValueAdapter(QuanYiBean::getName, bean -> "¥" + bean.getPrice());

    @Override
    public QuanYiPresenter createPresenter() {
        return new QuanYiPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter.setOnItemClickListener((a, view, position) -> showPayDialog(adapter.getItem(position)));
        setUp(adapter);
    }

    @Override
    protected void load(boolean refresh) {
        // The refresh flag is ignored; every load fetches the full list.
        presenter.loadQuanYiList();
    }

    private void showPayDialog(QuanYiBean bean) {
        PayDialog payDialog = new PayDialog(this);
        payDialog.getPayPassView().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String password) {
                // The dialog is dismissed as soon as the password is submitted, without waiting
                // for the presenter's answer.
                presenter.submitPayPassword(bean.getId(), password);
                payDialog.dismiss();
            }

            @Override
            public void onPayClose() {
                payDialog.dismiss();
            }

            // Forget-password taps do nothing here.
            @Override
            public void onPayForget() {
            }
        });
        payDialog.show();
    }

    @Override
    public void showQuanYiList(List<QuanYiBean> list) {
        showPage(adapter, list, true, false);
    }

    @Override
    public void onPayPasswordSuccess() {
        showToast("兑换成功");
        load(true);
    }
}
