/*
 * Lists TaskCenterBean progress entries in item_seed_farm_progress rows, with the name as the
 * title, an icon loaded through ImageLoader, and a daily count line.
 */
package com.app.lezan.ui.main.adapter;

import androidx.annotation.NonNull;

import com.app.lezan.R;
import com.app.lezan.bean.TaskCenterBean;
import com.app.lezan.toast.loader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SeedFarmProgressAdapter extends BaseQuickAdapter<TaskCenterBean.ProgressListBean, BaseViewHolder> {
    public SeedFarmProgressAdapter() {
        super(R.layout.item_seed_farm_progress);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskCenterBean.ProgressListBean item) {
        helper.setText(R.id.tv_title,item.getName());
        // Shows the completed count over the daily count with the 今日 suffix, so completeCount 2
        // and dailyCount 5 give 2/5(今日).
        helper.setText(R.id.tv_progress,String.format("%s/%s(今日)",item.getCompleteCount(),item.getDailyCount()));
        ImageLoader.loadImage(getContext(), item.getIcon(), helper.getView(R.id.iv_icon));
    }
}
