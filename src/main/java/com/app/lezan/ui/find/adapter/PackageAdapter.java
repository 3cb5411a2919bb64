/*
 * Binds each massif package to a row and forwards its detail and buy taps to the listener given at
 * construction, together with that row's bean.
 */
package com.app.lezan.ui.find.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.app.lezan.bean.MassifBean;
import com.app.lezan.toast.loader.ImageLoader;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/** Massif packages: icon, name, price and received count, with detail and buy actions. */
public class PackageAdapter extends BaseRecyclerAdapter<MassifBean, RecyclerView.ViewHolder> {

    public interface OnItemActionListener {
        void onDetailClick(MassifBean bean);

        void onBuyClick(MassifBean bean);
    }

    private final Context context;
    /**
     * Must not be null: the click handlers call it without a check.
     */
    private final OnItemActionListener listener;

    public PackageAdapter(Context context, int layoutId, OnItemActionListener listener) {
        super(layoutId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindView(BaseByViewHolder<MassifBean> holder, MassifBean bean, int position) {
        ImageLoader.loadImage(context, bean.getIcon(), holder.getView(R.id.iv_package_icon));
        holder.setText(R.id.tv_package_name, bean.getName());
        // The price is shown as given after ¥: a price of 9.9 shows as ¥9.9.
        holder.setText(R.id.tv_package_price, String.format("¥%s", bean.getPrice()));
        // Shows received over maximum, so 3 received out of 10 shows as 3/10.
        holder.setText(R.id.tv_package_count, String.format("%s/%s", bean.getAlreadyReceivedCount(), bean.getMaximumReceiveCount()));
        // Listeners are set again on each bind, so a recycled row reports its current bean and not
        // the one it showed before.
        holder.getView(R.id.tv_package_detail).setOnClickListener(v -> listener.onDetailClick(bean));
        holder.getView(R.id.tv_package_buy).setOnClickListener(v -> listener.onBuyClick(bean));
    }
}
