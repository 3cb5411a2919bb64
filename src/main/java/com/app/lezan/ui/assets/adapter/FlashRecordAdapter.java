package com.app.lezan.ui.assets.adapter;

import com.app.lezan.ui.find.adapter.PackageRecordAdapter;

/** Swap (flash exchange) rows, shown like the bill rows. */
public class FlashRecordAdapter extends PackageRecordAdapter {

    public FlashRecordAdapter(int layoutId) {
        super(layoutId);
    }
}
