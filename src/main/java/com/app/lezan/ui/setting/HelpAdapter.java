/*
 * Adapter for the help center list, built on the me.jingbin BaseRecyclerAdapter with the item_help
 * row layout.
 */
package com.app.lezan.ui.setting;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.toast.loader.ImageLoader;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/** The help center's images, one per row. */
public class HelpAdapter extends BaseRecyclerAdapter<BannerBean, RecyclerView.ViewHolder> {

    /**
     * Passed to ImageLoader on every bind and held for as long as the adapter lives.
     */
    private final Context context;

    public HelpAdapter(Context context) {
        super(R.layout.item_help);
        this.context = context;
    }

    @Override
    protected void bindView(BaseByViewHolder<BannerBean> holder, BannerBean bean, int position) {
        // The position argument is not used; each row depends only on its bean's image URL.
        ImageLoader.loadImage(context, bean.getImageUrl(), holder.getView(R.id.iv_help));
    }
}
