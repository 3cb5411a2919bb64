/*
 * Binds each fan to an item_fans row: the avatar goes through ImageLoader, then name, phone, level
 * name and creation time are shown as the bean gives them.
 */
package com.app.lezan.ui.fans;

import androidx.annotation.NonNull;

import com.app.lezan.R;
import com.app.lezan.bean.FansListBean;
import com.app.lezan.toast.loader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** The team tab's fans, one row each. */
public class TeamAdapter extends BaseQuickAdapter<FansListBean, BaseViewHolder> {

    public TeamAdapter() {
        super(R.layout.item_fans);
    }

    /**
     * Runs for each row shown, recycled ones included, so every view is set again here from the
     * current item.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, FansListBean item) {
        ImageLoader.loadImage(getContext(), item.getAvatar(), holder.getView(R.id.iv_fans_avatar));
        holder.setText(R.id.tv_fans_name, item.getNickName());
        holder.setText(R.id.tv_fans_phone, item.getMobile());
        holder.setText(R.id.tv_fans_level, item.getLevelName());
        holder.setText(R.id.tv_fans_time, item.getCreateTime());
    }
}
