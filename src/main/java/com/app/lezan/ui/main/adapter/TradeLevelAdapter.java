/*
 * Shows trade level rows in the fixed trade_level_item layout, and each row gets level V0 and the
 * same two description lines whatever String item is bound.
 */
package com.app.lezan.ui.main.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/**
 *描述：交易等级
 */

public class TradeLevelAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {


    /**
     * The layout is fixed here, unlike the adapters that take a layout id.
     */
    public TradeLevelAdapter(Context context) {
        super(R.layout.trade_level_item);
    }

    @Override
    protected void bindView(BaseByViewHolder<String> holder, String item, int position) {
        holder.setText(R.id.tvLevelTittle,"V0");
        holder.setText(R.id.tvLevelLine1,"活跃直推3人");
        holder.setText(R.id.tvLevelLine2,"手续费50%");
    }

}
