/*
 * Fills each notification row with fixed text: a date in tv_date, a time, a content paragraph, and
 * two count labels in tv_num and tv_deal. The String item and the position do not change what a
 * row shows, so every row looks the same.
 */
package com.app.lezan.ui.main.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/**
 *描述：通知
 */

public class AlertsAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    public AlertsAdapter(Context context, int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindView(BaseByViewHolder<String> holder, String item, int position) {
        TextView textViewDate = holder.getView(R.id.tv_date);
        textViewDate.setText("07月27 星期三");

        holder.setText(R.id.tv_time, "1:42");
        holder.setText(R.id.tv_content, "m dolor sit amet, consectetur adipiscing elit. Aenean euismod bibendum laoreet. Proin gravida dolor sit amet lacus accumsan et viverra justo commodo. Proin sodales pulvinar sic tempor. S");
        holder.setText(R.id.tv_num, "利好21");
        holder.setText(R.id.tv_deal, "利空21");
    }
}
