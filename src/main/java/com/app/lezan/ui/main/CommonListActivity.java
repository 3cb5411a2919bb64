/*
 * Hosts one CommonByListFragment under a title bar. The intent's "type" chooses the title and the
 * list parameters, and "extra" is passed on only for type 11. The built CommonListParamEntity goes
 * to the fragment, which does all loading and rendering.
 */
package com.app.lezan.ui.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import com.app.lezan.R;

import com.app.lezan.base.core.BaseActivity;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.CommonListParamEntity;
import com.app.lezan.widget.CustomTitleLayout;

/**
 * 公共列表界面 根据类型显示不同的列表样式
 */
public class CommonListActivity extends BaseActivity<BasePresenter> {
    @BindView(R.id.title)
    CustomTitleLayout title;
    @BindView(2131296531)
    FrameLayout contentFl;
    private int listType;
    private String extra;
    private CommonListParamEntity listParam;

    @Override
    public int getLayoutId() {
        return 2131492915;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        listType = getIntent().getIntExtra("type", 0);
        extra = getIntent().getStringExtra("extra");
        // Only types 1, 4, 7, 8, 9 and 11 are handled. Any other type, including the default 0
        // when the extra is absent, leaves listParam null, and the fragment's setupAdapter then
        // returns early.
        switch (listType) {
            case 1:
                title.setTitle("交易等级");
                listParam = new CommonListParamEntity(listType, false, false, null);
                break;
            case 7:
                title.setTitle("活跃度");
                // Types 7, 8, 9 and 11 pass true for both boolean flags, while types 1 and 4 pass
                // false for both.
                listParam = new CommonListParamEntity(listType, true, true, null);
                break;
            case 8:
                title.setTitle("交易值");
                listParam = new CommonListParamEntity(listType, true, true, null);
                break;
            case 9:
                title.setTitle("分享值");
                listParam = new CommonListParamEntity(listType, true, true, null);
                break;
            case 4:
                title.setTitle("帮助中心");
                listParam = new CommonListParamEntity(listType, false, false, null);
                break;
            case 11:
                title.setTitle("闪兑记录");
                listParam = new CommonListParamEntity(listType, true, true, extra);
                break;
        }
        addFragment(2131296531, CommonByListFragment.newInstance(listParam));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
