/*
 * Banner pages show one BannerInfo image each, loaded from getImage() into imageView of
 * item_banner_netimage, using the image view's own context.
 */
package com.app.lezan.ui.main.adapter;

import android.widget.ImageView;

import com.app.lezan.R;
import com.app.lezan.bean.BannerInfo;
import com.app.lezan.toast.loader.ImageLoader;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class SampleAdapter extends BaseBannerAdapter<BannerInfo> {

    @Override
    protected void bindData(BaseViewHolder<BannerInfo> holder, BannerInfo data, int position, int pageSize) {
        ImageView imageView = holder.findView(R.id.imageView);
        ImageLoader.loadImage(imageView.getContext(),data.getImage(),imageView);
    }

    /**
     * Returns item_banner_netimage for any layoutResId, so all pages share it.
     */
    @Override
    public int getLayoutId(int layoutResId) {
        return R.layout.item_banner_netimage;
    }
}
