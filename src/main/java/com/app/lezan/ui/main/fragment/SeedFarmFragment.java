package com.app.lezan.ui.main.fragment;

import com.app.lezan.R;
import com.app.lezan.base.core.BaseFragment;
import com.app.lezan.base.core.BasePresenter;

/** The consume tab's page; the tab bar does not open it yet. */
public class SeedFarmFragment extends BaseFragment<BasePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seed_farm;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
