/*
 * Shows the signed-in user's team screen: level icons and team counters, two groups of requirement
 * progress rows, the card of the user who invited them, and a paged list of team members.
 * requestTeamData asks the presenter for level info and the first member page, and the presenter
 * answers through showLevelInfo, showFans or hideRefresh. Bus events reset the screen on logout
 * and reload it on login. Pull-to-refresh, becoming visible and refreshData reload only while a
 * user is logged in. The refresh layout's indicators are stopped only in showFans and hideRefresh.
 */
package com.app.lezan.ui.main;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseFragment;
import com.app.lezan.bean.FansListBean;
import com.app.lezan.bean.LevelInfoBean;
import com.app.lezan.bean.UserInfoBean;
import com.app.lezan.bus.BusEvent;
import com.app.lezan.bus.RxBus;
import com.app.lezan.toast.DensityUtils;
import com.app.lezan.toast.StringUtils;
import com.app.lezan.toast.UserManager;
import com.app.lezan.toast.loader.ImageLoader;
import com.app.lezan.ui.fans.TeamAdapter;
import com.app.lezan.ui.fans.presenter.TeamPresenter;
import com.app.lezan.ui.fans.view.TeamView;
import com.app.lezan.widget.AutoSmartRefreshLayout;
import com.app.lezan.widget.CircleImageView;
import com.app.lezan.widget.ItemDecoration.ItemDecorationPowerful;
import com.app.lezan.widget.SuperButton;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyTeamFragment extends BaseFragment<TeamPresenter> implements TeamView {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.iv_level)
    ImageView ivLevel;

    @BindView(R.id.level_title_tv)
    ImageView levelTitleIv;

    @BindView(R.id.tv_team_active_value)
    TextView tvTeamActiveValue;

    @BindView(R.id.tv_active_fans_count)
    TextView tvActiveFansCount;

    @BindView(R.id.tv_active_value)
    TextView tvActiveValue;

    @BindView(R.id.tv_certify_count)
    TextView tvCertifyCount;


    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.total_precess_ll)
    LinearLayout totalPrecessLl;

    @BindView(R.id.area_precess_ll)
    LinearLayout areaPrecessLl;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.invite_name_tv)
    TextView inviteNameTv;

    @BindView(R.id.sb_isTake)
    SuperButton sbIsTake;

    @BindView(R.id.sb_isCert)
    SuperButton sbIsCert;


    @BindView(R.id.tv_fans_mobile)
    TextView tvFansMobile;

    @BindView(R.id.rv_fans)
    RecyclerView rvFans;

    @BindView(R.id.refresh_layout)
    AutoSmartRefreshLayout mRefreshLayout;

    /**
     * Created in initView, so showFans and resetViews may run only after initView.
     */
    private TeamAdapter teamAdapter;

    @BindView(R.id.up_iv)
    ImageView upIv;

    @BindView(R.id.min_iv)
    ImageView minIv;

    @BindView(R.id.up_rl)
    RelativeLayout upRl;

    @BindView(R.id.up_ll)
    LinearLayout upLl;

    @Override
    public TeamPresenter createPresenter() {
        return new TeamPresenter();
    }

    @Override
    protected Disposable subscribeEvents() {
        // Only two action strings are handled and any other event is ignored. Logout clears the
        // screen without a request. Login success reloads with needTeamReload true, and it is the
        // only caller that passes true.
        return RxBus.getInstance().toObservable(BusEvent.class).subscribe(event -> {
            switch (event.getAction()) {
                case "duoLaBox.logout":
                    resetViews();
                    break;
                case "duoLaBox.LOGIN_SUCCESS":
                    requestTeamData(true);
                    break;
                default:
                    break;
            }
        }, throwable -> {
        });
    }

    @Override
    public void initView() {

        MaterialHeader header = new MaterialHeader(context);
        header.setColorSchemeColors(getResources().getColor(2131099911));
        mRefreshLayout.setRefreshHeader(header);

        mRefreshLayout.setOnAutoRefreshLoadMoreListener(new AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When logged out no request is sent, so finishRefresh must be called here or the
                // spinner would keep running.
                if (UserManager.getInstance().isLogin()) {
                    requestTeamData(false);
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging does not check login. It passes false for both flags, where
                // requestTeamData passes true as the first.
                presenter.loadFans(false, false);
            }
        });

        teamAdapter = new TeamAdapter();
        rvFans.setLayoutManager(new LinearLayoutManager(context));
        rvFans.setAdapter(teamAdapter);

        // Draws a 1dp line between rows of the vertical list.
        rvFans.addItemDecoration(new ItemDecorationPowerful(LinearLayout.VERTICAL,
                getResources().getColor(2131099797), DensityUtils.dp2px(1)));


    }


    @Override
    public void refreshData() {
        // Same request as a pull-to-refresh, skipped entirely when logged out.
        if (UserManager.getInstance().isLogin()) {
            requestTeamData(false);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when the fragment is shown again through a hide/show transaction, so the data is
        // fresh each time it becomes visible.
        if (!hidden && UserManager.getInstance().isLogin()) {
            requestTeamData(false);
        }
    }

    /**
     * needTeamReload only reaches loadFans as its second argument. Its effect lies in the
     * presenter.
     */
    private void requestTeamData(boolean needTeamReload) {
        presenter.loadLevelInfo();
        presenter.loadFans(true, needTeamReload);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLevelInfo(LevelInfoBean levelInfoBean) {
        // A null response leaves every view as it was.
        if (levelInfoBean == null) {
            return;
        }

        UserInfoBean info = levelInfoBean.getInfo();
        // Without info the icons and counters keep their previous values, but the requirement and
        // inviter sections below still update.
        if (info != null) {
            ImageLoader.loadImage(context, info.getLevelIcon(), ivLevel);
            ImageLoader.loadImage(context, info.getLevelLabelIcon(), levelTitleIv);
            tvTeamActiveValue.setText(String.valueOf(info.getTeamActiveValue()));
            tvActiveFansCount.setText(String.valueOf(info.getDirectlyActiveCount()));
            tvActiveValue.setText(info.getMinActiveValue());
            tvCertifyCount.setText(String.valueOf(info.getTeamCertifyCount()));
        }

        List<LevelInfoBean.RequirementBean> totalRequirements = levelInfoBean.getRequirements();
        // Rows are rebuilt only when isNotEmpty accepts the list. Otherwise the rows from the last
        // response stay in place.
        if (StringUtils.isNotEmpty(totalRequirements)) {
            totalPrecessLl.removeAllViews();
            // Each row is followed by a spacer except the last. With 3 requirements the container
            // gets row, spacer, row, spacer, row, which is 5 children. The row index picks the bar
            // style.
            for (int i = 0; i < totalRequirements.size(); i++) {
                addRequirementRow(totalRequirements.get(i), totalPrecessLl, i);
                if (i < totalRequirements.size() - 1) {
                    // The spacer has no content, so WRAP_CONTENT gives it no width. Its only job
                    // is a 13dp vertical gap.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            DensityUtils.dp2px(13)
                    );
                    View line = new View(context);
                    line.setLayoutParams(params);
                    totalPrecessLl.addView(line);
                }

            }
        }

        List<LevelInfoBean.RequirementBean> areaRequirements = levelInfoBean.getMinRequirements();


        // Unlike the total section, this section and its icon are hidden when there are no
        // requirements.
        if (StringUtils.isNotEmpty(areaRequirements)) {
            minIv.setVisibility(View.VISIBLE);
            areaPrecessLl.setVisibility(View.VISIBLE);
            areaPrecessLl.removeAllViews();
            for (int i = 0; i < areaRequirements.size(); i++) {
                addRequirementRow(areaRequirements.get(i), areaPrecessLl, i);
                if (i < areaRequirements.size() - 1) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            DensityUtils.dp2px(13)
                    );
                    View line = new View(context);
                    line.setLayoutParams(params);
                    areaPrecessLl.addView(line);
                }

            }
        } else {
            minIv.setVisibility(View.GONE);
            areaPrecessLl.setVisibility(View.GONE);
        }

        int hasSpreader = levelInfoBean.getHasSpreader();
        // Only the value 1 shows the inviter card. Any other value hides it.
        if (hasSpreader == 1) {

            upLl.setVisibility(View.VISIBLE);
            FansListBean spreaderInfo = levelInfoBean.getSpreaderInfo();
            // If hasSpreader is 1 but the info is null, the card is shown with whatever it
            // displayed last.
            if (spreaderInfo != null) {

                ImageLoader.loadImage(context, spreaderInfo.getAvatar(), ivAvatar);

                // isActiveAble picks both the button style and its label: selected style with the
                // verified text, or normal style with the unverified text.
                if (spreaderInfo.isActiveAble()) {
                    sbIsTake.setSelectedStyle();
                    sbIsTake.setText("已实名");
                } else {
                    sbIsTake.setNormalStyle();
                    sbIsTake.setText("未实名");
                }

                tvFansMobile.setText(spreaderInfo.getMobile());
                inviteNameTv.setText(spreaderInfo.getNickName());
                sbIsCert.setText(spreaderInfo.getLevelName());
                timeTv.setText("注册时间：" + spreaderInfo.getCreateTime());

            }
        } else {
            upLl.setVisibility(View.GONE);
        }
    }


    @Override
    public void showFans(List<FansListBean> list, boolean refresh, boolean hasNextPage, long total) {
        // With refresh true the list is replaced by this page. With false the page is appended.
        if (refresh) {
            teamAdapter.setNewData(list);
        } else {
            teamAdapter.addData(list);
        }
        // Both indicators are stopped because the caller does not say which gesture started the
        // request.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        // Load-more is turned off on the last page, so onLoadMore stops firing past the end.
        mRefreshLayout.setEnableLoadMore(hasNextPage);
    }

    @Override
    public void hideRefresh() {
        // Stops the indicators without touching the list or the load-more setting.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }


    private void addRequirementRow(
            LevelInfoBean.RequirementBean rule,
            LinearLayout parent,
            int index) {
        // Inflating with a null parent drops the layout_ attributes of the row's root view.
        // parent.addView then gives the row the container's default layout params.
        View rowView = LayoutInflater.from(context).inflate(2131493151, null);

        TextView title = rowView.findViewById(R.id.title);

        ProgressBar progressBar = rowView.findViewById(R.id.progress);


        // cycle through three progress bar styles
        int colorIndex = index % 3;
        // Example: rows with index 0, 1, 2, 3, 4 get styles 0, 1, 2, 0, 1.
        if (colorIndex == 0) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                    2131230829));
        } else if (colorIndex == 1) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                    2131230830));
        } else {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                    2131230831));
        }

        TextView desc = rowView.findViewById(R.id.desc);
        // A null rule still adds a row, showing the inflated defaults with the chosen bar style.
        if (rule != null) {
            title.setText(rule.getTitle());
            // Values are scaled by 100 and truncated to int so fractional targets fit
            // ProgressBar's integer range. With reqVal 2.5 and nowVal 1.2 the bar has max 250 and
            // progress 120, so it is 48% full. A value of 0.456 becomes 45.
            progressBar.setMax((int) (rule.getReqVal() * 100.0));
            progressBar.setProgress((int) (rule.getNowVal() * 100.0));
            desc.setText(rule.getDesc());
        }

        parent.addView(rowView);
    }


    /**
     * 重置当前页面显示
     */
    private void resetViews() {


        // Only the counters, requirement rows, inviter card and list are reset. The level icons,
        // avatar and area-section visibility keep their current state.
        tvTeamActiveValue.setText("0");
        tvActiveFansCount.setText("0");
        tvActiveValue.setText("0");
        tvCertifyCount.setText("0");

        totalPrecessLl.removeAllViews();
        areaPrecessLl.removeAllViews();


        upLl.setVisibility(View.GONE);

        // An empty list is passed rather than null.
        teamAdapter.setNewData(new ArrayList<>());

    }


    @Override
    public int getLayoutId() {
        // Layout resource inflated for this fragment.
        return 2131493085;
    }
}
