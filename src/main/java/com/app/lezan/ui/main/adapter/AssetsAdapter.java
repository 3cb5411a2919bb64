package com.app.lezan.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.app.lezan.bean.CoinInfo;
import com.app.lezan.toast.StringUtils;
import com.app.lezan.toast.loader.ImageLoader;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/**
 *描述：资产适配
 */

public class AssetsAdapter extends BaseRecyclerAdapter<CoinInfo, RecyclerView.ViewHolder>{

    private Context context;

    @Override
    protected void bindView(BaseByViewHolder<CoinInfo> holder, CoinInfo item, int position) {
        ImageView imgAssetsLogo = holder.getView(R.id.imgAssetsLogo);
        context = holder.itemView.getContext();

        holder.setText(R.id.tvAssetsName, item.getName());

        // without an id the image field holds a local resource id
        if (StringUtils.isEmpty(item.getId())) {
            // With no id, getImage() must hold a decimal integer string; anything else, or null,
            // makes Integer.parseInt throw NumberFormatException.
            ImageLoader.loadImage(context,Integer.parseInt(item.getImage()),imgAssetsLogo);
            holder.setText(R.id.tvAssetsAmount, "0.0");
            holder.setText(R.id.tvAssetsUSDT, "$ 0.0");
        }else {
            ImageLoader.loadImage(context,item.getImage(),imgAssetsLogo);
            CoinInfo.HasBean has = item.getHas();
            // Without holdings the coin shows zero, as a coin without an id does.
            if (has != null) {
                holder.setText(R.id.tvAssetsAmount, has.getValue());
                holder.setText(R.id.tvAssetsUSDT, "$ " +has.getDollar());
            } else {
                holder.setText(R.id.tvAssetsAmount, "0.0");
                holder.setText(R.id.tvAssetsUSDT, "$ 0.0");
            }
        }

    }

    /**
     * Protected, with the item_assets row passed to the base; callable only from subclasses or
     * this package.
     */
    protected AssetsAdapter() {
        super(R.layout.item_assets);
    }

}
