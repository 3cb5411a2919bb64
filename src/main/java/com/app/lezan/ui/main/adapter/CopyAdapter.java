/*
 * Fills rows of the shared item_assets layout with fixed asset values: USDT as the name, 0.0 as
 * the amount and $ 0.0 as the dollar value, whatever String item is bound. The logo load is given
 * an empty URL.
 */
package com.app.lezan.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.app.lezan.toast.loader.ImageLoader;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/**
 * 描述：跟单
 */

public class CopyAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    private Context context;

    @Override
    protected void bindView(BaseByViewHolder<String> holder, String item, int position) {
        ImageView imgAssetsLogo = holder.getView(R.id.imgAssetsLogo);
        // Taken from the bound row's view on each bind, so the field holds the context of the
        // latest row.
        context = holder.itemView.getContext();

        ImageLoader.loadImage(context,"",imgAssetsLogo);
        holder.setText(R.id.tvAssetsName, "USDT");
        holder.setText(R.id.tvAssetsAmount,"0.0");
        holder.setText(R.id.tvAssetsUSDT,"$ 0.0");
    }

    /**
     * Protected, with the item_assets row passed to the base, as in AssetsAdapter.
     */
    protected CopyAdapter() {
        super(R.layout.item_assets);
    }
}
