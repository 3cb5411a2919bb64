package com.app.lezan.ui.main.adapter;

import androidx.annotation.NonNull;

import com.app.lezan.R;
import com.app.lezan.bean.GoodsBean;
import com.app.lezan.toast.PriceUtils;
import com.app.lezan.toast.loader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Binds GoodsBean items into item_goods_public rows: the cover image, the name, and a price area
 * whose content depends on whether integral is above zero.
 */
public class JingPinListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public JingPinListAdapter() {
        super(R.layout.item_goods_public);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean item) {
        ImageLoader.loadImage(getContext(), item.getCoverUrl(), helper.getView(R.id.iv));
        helper.setText(R.id.tv_name,item.getName());
        // Only this block sets tv_price visible; its text is replaced by the block below.
        if(item.getIntegral()>0){
            helper.setVisible(R.id.tv_price,true);
            helper.setText(R.id.tv_price, String.format("%s金种子", PriceUtils.formatPrice(item.getIntegral())));
        }else{
            helper.setVisible(R.id.tv_price,false);
        }
        // This check decides the final text. With integral above zero, tv_integer shows the
        // integral plus 金种子 and tv_price shows ¥ and the price. Otherwise tv_integer shows ¥ and
        // the price and tv_price is gone, so integral 0 leaves only the ¥ price showing.
        if(item.getIntegral()>0){
            helper.setText(R.id.tv_integer, String.format("%s金种子", PriceUtils.formatPrice(item.getIntegral())));
            helper.setText(R.id.tv_price, String.format("¥%s", PriceUtils.formatPrice(item.getPrice())));
        }else{
            helper.setText(R.id.tv_integer, String.format("¥%s", PriceUtils.formatPrice(item.getPrice())));
            helper.setGone(R.id.tv_price, true);
        }
    }
}
