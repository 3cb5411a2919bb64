/*
 * Lets the user pick a city through a selection dialog and apply to become that city's agent.
 * Tapping the city row loads first-level cities. The presenter answers through showCities, which
 * creates the dialog once and feeds it each level requested through onCityLevelChanged. When the
 * user confirms, onCitiesSelected keeps the first two real picks, writes them into the header and
 * shows a single apply item. That item's button asks for confirmation, then calls
 * presenter.applyNode, and showApplySuccess refreshes account data and moves on. A separate
 * pay-password dialog is opened from showUserInfo.
 */
package com.app.lezan.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseActivity;
import com.app.lezan.bean.CityBean;
import com.app.lezan.bean.CityNodeInfo;
import com.app.lezan.bus.AccountActions;
import com.app.lezan.dialog.CitySelectDialog;
import com.app.lezan.dialog.DoubleButtonDialog;
import com.app.lezan.dialog.PayPasswordDialog;
import com.app.lezan.navigation.Navigator;
import com.app.lezan.storage.table.DBUserInfo;
import com.app.lezan.toast.StringUtils;
import com.app.lezan.toast.ToastUtils;
import com.app.lezan.toast.UserManager;
import com.app.lezan.ui.main.presenter.NodeApplicationPresenter;
import com.app.lezan.ui.main.view.CityView;
import com.app.lezan.widget.payPassword.PayPassView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class NodeApplicationActivity extends BaseActivity<NodeApplicationPresenter>
        implements CityView, CitySelectDialog.OnCitySelectedListener {

    @BindView(R.id.cityTv)
    TextView cityTv;

    @BindView(R.id.arrowIv)
    ImageView arrowIv;

    @BindView(R.id.recyclerView)
    ByRecyclerView recyclerView;

    /**
     * Tracks the arrow direction. It is set back to false when the city dialog is dismissed.
     */
    private boolean expanded = false;

    private DBUserInfo userInfo;
    private PayPasswordDialog payPassDialog;

    /**
     * The last confirmed selection, passed to a newly created dialog as its starting selection.
     */
    private List<CityBean> cities = new ArrayList<>();

    private BaseRecyclerAdapter<CityNodeInfo, RecyclerView.ViewHolder> nodeAdapter;
    private String secondCityName;

    /**
     * An id of 0 means "not picked yet" while onCitiesSelected scans the selection.
     */
    private int firstCityId;
    private int secondCityId;
    private String firstCityName;

    /**
     * Set when an apply button is tapped and read when the confirmation is accepted, so the latest
     * tapped item is the one applied for.
     */
    private String regionCode;

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        nodeAdapter = new BaseRecyclerAdapter<CityNodeInfo, RecyclerView.ViewHolder>(2131493114) {
            // Activity.getColor(int) needs API 23, hence the annotation.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            protected void bindView(BaseByViewHolder<CityNodeInfo> holder, CityNodeInfo node, int position) {

                holder.setText(R.id.nodeName, node.getName());
                holder.setText(R.id.nodeCode, node.getRegion_name());
                TextView applyBtn = holder.getView(R.id.applyBtn);
                // A node with any agent gets the taken label and style, and its button then does
                // nothing. Only a count of zero shows the apply style.
                if (node.getAgent_count() > 0) {
                    applyBtn.setText("已被申请");
                    applyBtn.setTextColor(getColor(2131099743));
                    applyBtn.setBackgroundResource(2131231117);
                } else {
                    applyBtn.setText("申请");
                    applyBtn.setTextColor(getColor(2131100192));
                    applyBtn.setBackgroundResource(2131231110);
                }

                applyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The count is checked again at click time against the node bound to this
                        // row.
                        if (node.getAgent_count() == 0) {
                            regionCode = node.getRegion_code();
                            DoubleButtonDialog.Builder builder = new DoubleButtonDialog
                                    .Builder(NodeApplicationActivity.this.context);
                            builder.setContent("是否确认申请代理？");
                            builder.setOnButtonClickListener(new DoubleButtonDialog.OnButtonClickListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    dialog.dismiss();
                                    presenter.applyNode(regionCode);
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    }
                });


            }
        };
        recyclerView.setAdapter(nodeAdapter);
    }


    private void showPayPasswordDialog() {

        // Requires showUserInfo to have set userInfo first. Any value other than 1 sends the user
        // to set a pay password, passing their mobile number and 4, and no dialog is shown.
        if (userInfo.getHasPayPassword() != 1) {
            ToastUtils.showCenteredShort("您还未设置支付密码，请先设置支付密码");
            Navigator.toSetPayPassword(context, UserManager.getInstance().getMobile(), 4);
            return;
        }

        payPassDialog = new PayPasswordDialog(context);
        payPassDialog.getPayPassView().setPayClickListener(
                new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String pass) {
                        payPassDialog.close();
                    }

                    @Override
                    public void onPayClose() {
                        payPassDialog.close();
                    }

                    @Override
                    public void onPayForget() {

                    }
                });
        payPassDialog.show();
    }

    /**
     * Null when no dialog exists. It is created in showCities and cleared in onCitiesSelected.
     */
    private CitySelectDialog cityDialog;

    @OnClick(R.id.llCity)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCity:
                // Expanding loads level-1 cities. Collapsing only flips the arrow.
                expanded = !expanded;
                arrowIv.setImageResource(expanded ? 2131624310 : 2131624309);
                if (expanded) {
                    presenter.loadCities(1);
                }

                break;
        }
    }


    @Override
    public void onCityLevelChanged(int currentLevel) {
        // The dialog asks for another level. The presenter's answer returns through showCities,
        // which updates the dialog that already exists.
        presenter.loadCities(currentLevel);
    }

    @Override
    public void showUserInfo(DBUserInfo userInfo) {
        // Must be stored before showPayPasswordDialog, which reads it.
        this.userInfo = userInfo;
        showPayPasswordDialog();
    }

    @Override
    public void onCitiesSelected(List<CityBean> selectedCities) {
        // Dismissing runs the dismiss listener, which resets the arrow. Nulling the field makes
        // the next showCities build a fresh dialog seeded with this new selection.
        cityDialog.dismiss();
        cityDialog = null;
        StringBuilder builder = new StringBuilder();

        // Cleared before the loop so a previous selection cannot leak into this one.
        firstCityId = 0;
        secondCityId = 0;
        cities = new ArrayList<>();
        for (CityBean city : selectedCities) {
            // Entries with a null name and the "no choice" placeholder are skipped. They add
            // nothing to the header text or the kept list.
            if (city.getName() == null || city.getName().equals("暂不选择")) {
                continue;
            }
            builder.append(city.getName());
            cities.add(city);

            // Example: picks [P id 11, C id 205, placeholder] give first 11/P and second 205/C,
            // header "PC", and an item built from C. A third real pick is added to the text and
            // list, but its id is not kept.
            if (firstCityId == 0) {
                firstCityId = city.getId();
                firstCityName = city.getName();
                continue;
            }

            if (secondCityId == 0) {
                secondCityId = city.getId();
                secondCityName = city.getName();
            }
        }

        // With fewer than two real picks a toast asks for a city and the list is left unchanged,
        // but the header text is still updated.
        if (secondCityId == 0) {
            showToast("请选择城市");
        } else {
            showNodeList(new ArrayList<>(Collections.singletonList(new CityNodeInfo
                    (secondCityName + "代理", String.valueOf(secondCityId),
                            firstCityName + "/" + secondCityName))));
        }

        cityTv.setText(builder.toString());
    }

    @Override
    public void showCities(List<CityBean> cityBeans) {
        // The first call builds the dialog with the loaded cities, the previous selection and the
        // value 2. Later calls swap in the new level's cities and show the dialog again if it was
        // hidden.
        if (cityDialog == null) {
            cityDialog = new CitySelectDialog(this, cityBeans, this.cities, 2);
            cityDialog.setOnCitySelectedListener(this);
            cityDialog.show();
            cityDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    expanded = false;
                    arrowIv.setImageResource(2131624309);
                }
            });
        } else {
            cityDialog.setCities(cityBeans);
            if (cityDialog != null && !cityDialog.isShowing()) {
                cityDialog.show();
            }
        }
    }

    public void showNodeList(List<CityNodeInfo> cityNodeInfoList) {
        // An empty list shows a state-view layout instead, and the adapter keeps its old data.
        if (StringUtils.isNotEmpty(cityNodeInfoList)) {
            recyclerView.setStateViewEnabled(false);
            nodeAdapter.setNewData(cityNodeInfoList);
        } else {
            recyclerView.setStateView(2131493219);
        }
    }

    @Override
    public void showCityNode(CityNodeInfo cityNodeInfo) {
    }

    @Override
    public void showApplySuccess() {
        showToast("申请成功");
        // Account data is refreshed, the user's node screen is opened, and this screen is finished
        // so Back does not return to it.
        AccountActions.refresh();
        Navigator.toMyNode(context);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // payPassDialog exists only if showPayPasswordDialog got past its pay-password check.
        if (payPassDialog != null) {
            payPassDialog.close();
        }
    }

    @Override
    public NodeApplicationPresenter createPresenter() {
        return new NodeApplicationPresenter();
    }

    @Override
    public int getLayoutId() {
        return 2131492959;
    }
}
