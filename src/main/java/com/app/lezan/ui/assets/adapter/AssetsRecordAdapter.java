package com.app.lezan.ui.assets.adapter;

import com.app.lezan.ui.find.adapter.PackageRecordAdapter;

/** Coin log rows, shown like the bill rows. */
public class AssetsRecordAdapter extends PackageRecordAdapter {

    public AssetsRecordAdapter(int layoutId) {
        super(layoutId);
    }
}
