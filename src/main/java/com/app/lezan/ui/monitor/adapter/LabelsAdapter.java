/*
 * Adapter for the monitor label row: each LabelBean is bound to an item_monitor_label view, with
 * its name as the text and its select flag as the view's selected state.
 */
package com.app.lezan.ui.monitor.adapter;

import androidx.annotation.NonNull;

import com.app.lezan.R;
import com.app.lezan.bean.LabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** The monitor labels; the selected one is drawn in its selected state. */
public class LabelsAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public LabelsAdapter() {
        super(R.layout.item_monitor_label);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LabelBean item) {
        helper.setText(R.id.tv_label_name, item.getName());
        // Set on every bind, true or false, so a recycled view never keeps the previous label's
        // selection.
        helper.getView(R.id.tv_label_name).setSelected(item.isSelect());
    }
}
