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

    /**
     * Every row shows the same USDT label and zero amounts; the item string is not read.
     */
    @Override
    protected void e(BaseByViewHolder<String> holder, String item, int position) {
        ImageView imgAssetsLogo = holder.getView(R.id.imgAssetsLogo);

        ImageLoader.loadImage(context,"",imgAssetsLogo);
        holder.d(R.id.tvAssetsName, "USDT");
        holder.d(R.id.tvAssetsAmount,"0.0");
        holder.d(R.id.tvAssetsUSDT,"$ 0.0");
    }

    /**
     * Protected, with layout id 0 passed to the base, as in AssetsAdapter.
     */
    protected CopyAdapter() {
        super(0);
    }
}
