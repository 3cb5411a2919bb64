/*
 * Shows the team size in the header and the pushed users as a paged list. A refresh loads both the
 * team summary and page 1; a later load asks only for the page after the current one. The two
 * answers arrive separately through showTeam and showPushPage.
 */
package com.app.lezan.mvp;

import android.os.Bundle;
import android.view.View;

import com.app.lezan.base.core.BaseListActivity;
import com.app.lezan.bean.MyPushBean;
import com.app.lezan.bean.MyTeamBean;
import com.app.lezan.mvp.presenter.MyTeamPresenter;
import com.app.lezan.mvp.view.MyTeamView;
import com.app.lezan.toast.MaskUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The rights team: its size over the users that the user pushed (invited), page by page. */
public class QuanYiTeamActivity extends BaseListActivity<MyTeamPresenter> implements MyTeamView {

    /**
     * Rows show the masked mobile number and an empty value.
     */
    private final BaseQuickAdapter<MyPushBean, BaseViewHolder> adapter =
            nameValueAdapter(bean -> MaskUtils.maskPhoneNumber(bean.getMobile()), bean -> "");

    @Override
    public MyTeamPresenter createPresenter() {
        return new MyTeamPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // tvHeader is made visible here to hold the team size.
        tvHeader.setVisibility(View.VISIBLE);
        setUp(adapter);
    }

    @Override
    protected void load(boolean refresh) {
        if (refresh) {
            presenter.loadTeam();
        }
        presenter.loadPushPage(refresh ? 1 : page + 1);
    }

    @Override
    public void showTeam(MyTeamBean data) {
        tvHeader.setText(String.format("团队人数：%s", data.getFansCount()));
    }

    @Override
    public void showPushPage(int page, boolean hasNextPage, List<MyPushBean> list) {
        // The answered page becomes current, so the next load asks for the one after it.
        this.page = page;
        showPage(adapter, list, page == 1, hasNextPage);
    }
}
