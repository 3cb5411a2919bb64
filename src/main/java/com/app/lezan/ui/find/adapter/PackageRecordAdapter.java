/*
 * Binds a bill to a record row: title, amount and creation time go into the text views exactly as
 * the bean gives them, with no formatting.
 */
package com.app.lezan.ui.find.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.app.lezan.bean.BillBean;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/** Bill rows: title, amount and time. The assets and flash records use the same row. */
public class PackageRecordAdapter extends BaseRecyclerAdapter<BillBean, RecyclerView.ViewHolder> {

    /**
     * layoutId chooses the row layout, which must contain tv_record_title, tv_record_amount and
     * tv_record_time.
     */
    public PackageRecordAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindView(BaseByViewHolder<BillBean> holder, BillBean bean, int position) {
        holder.setText(R.id.tv_record_title, bean.getTitle());
        holder.setText(R.id.tv_record_amount, bean.getAmount());
        holder.setText(R.id.tv_record_time, bean.getCreateTime());
    }
}
