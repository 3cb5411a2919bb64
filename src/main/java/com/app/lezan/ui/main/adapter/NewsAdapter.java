/*
 * Fills news rows with fixed content: USDT as the name, Lucky Pocket in tvCircle, and a fixed
 * relative time, with the logo load given an empty URL. The Context from the constructor is used
 * for that load, and the String item does not change the row.
 */
package com.app.lezan.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.app.lezan.toast.loader.ImageLoader;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class NewsAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    private Context context;

    public NewsAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void bindView(BaseByViewHolder<String> holder, String item, int position) {
        ImageView imgAssetsLogo = holder.getView(R.id.imgAssetsLogo);

        ImageLoader.loadImage(this.context,"",imgAssetsLogo);
        holder.setText(R.id.tvAssetsName, "USDT");
        holder.setText(R.id.tvCircle,"Lucky Pocket");
        holder.setText(R.id.tvAssetsTime,"20分钟前");
    }
}
