/*
 * Binds AssetsHomeBean rows. The logo comes from a local resource id carried as text in logoUrl,
 * and the name fills both name labels. The Context passed to the constructor is kept for the image
 * loads.
 */
package com.app.lezan.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.app.lezan.bean.AssetsHomeBean;
import com.app.lezan.toast.loader.ImageLoader;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

public class FindAdapter extends BaseRecyclerAdapter<AssetsHomeBean, RecyclerView.ViewHolder> {

    private Context context;

    public FindAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void bindView(BaseByViewHolder<AssetsHomeBean> holder, AssetsHomeBean item, int position) {
        ImageView imgAssetsLogo = holder.getView(R.id.imgAssetsLogo);

        // logoUrl must hold a decimal integer, because Integer.parseInt throws
        // NumberFormatException for null, empty or non-numeric text such as "12a".
        ImageLoader.loadImage(context, Integer.parseInt(item.getLogoUrl()), imgAssetsLogo);

        holder.setText(R.id.tvAssetsName, item.getName());
        holder.setText(R.id.tvAssetsNameSmall, item.getName());

        ImageView imgEnter = holder.getView(R.id.imgEnter);
        imgEnter.setOnClickListener( l -> {

        });
    }

}
