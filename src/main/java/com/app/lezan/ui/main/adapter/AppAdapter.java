/*
 * Binds each AppInfo to a row, putting its drawable resource id in image_view and its name in
 * tvName. The row layout is whatever id the caller passes to the constructor.
 */
package com.app.lezan.ui.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.app.lezan.bean.AppInfo;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/**
 * 描述：应用列表
 */

public class AppAdapter extends BaseRecyclerAdapter<AppInfo, RecyclerView.ViewHolder> {

    public AppAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindView(BaseByViewHolder<AppInfo> holder, AppInfo item, int position) {
        holder.setImageResource(R.id.image_view, item.getAppRes());
        holder.setText(R.id.tvName, item.getAppName());
    }
}
