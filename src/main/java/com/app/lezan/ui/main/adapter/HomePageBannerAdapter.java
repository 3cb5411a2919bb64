/*
 * Banner pages show one BannerBean image each in banner_iv, using the same collection_banner_item
 * layout as CollectionBannerAdapter.
 */
package com.app.lezan.ui.main.adapter;

import android.widget.ImageView;

import com.app.lezan.R;
import com.app.lezan.bean.BannerBean;
import com.app.lezan.toast.loader.ImageLoader;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomePageBannerAdapter extends BaseBannerAdapter<BannerBean> {

    @Override
    protected void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
        ImageView imageView = holder.findView(R.id.banner_iv);
        // Loads through ImageLoader.loadImage, as CollectionBannerAdapter does.
        ImageLoader.loadImage(holder.itemView.getContext(),data.getImageUrl(),imageView);
    }
    /**
     * Returns collection_banner_item for any layoutResId, so all pages share one layout.
     */
    @Override
    public int getLayoutId(int layoutResId) {
        return R.layout.collection_banner_item;
    }
}
