/*
 * Binds PersonItemInfo rows: an optional left icon, left text, optional right text, and two bottom
 * divider lines, each shown or hidden from the item's fields. Every view is set on every bind,
 * because rows are recycled and would otherwise keep an earlier item's state.
 */
package com.app.lezan.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lezan.R;
import com.app.lezan.bean.PersonItemInfo;
import com.app.lezan.toast.StringUtils;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

/**
 *描述：个人条目
 */

public class ItemAdapter extends BaseRecyclerAdapter<PersonItemInfo, RecyclerView.ViewHolder> {

    public ItemAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindView(BaseByViewHolder<PersonItemInfo> holder, PersonItemInfo item, int position) {
        ImageView imageViewLeft = holder.getView(R.id.imgLeftIcon);
        // A leftRes of 0 means no icon, and GONE rather than INVISIBLE also frees the icon's space
        // in the layout.
        if(item.getLeftRes() != 0){
            imageViewLeft.setVisibility(View.VISIBLE);
            imageViewLeft.setImageResource(item.getLeftRes());
        }else {
            imageViewLeft.setVisibility(View.GONE);
        }

        holder.setText(R.id.tvLeftText, item.getLeftStr());

        // An empty rightStr clears tvRightContent, so a recycled row never shows the previous row's text.
        if(StringUtils.isNotEmpty(item.getRightStr())){
            holder.setText(R.id.tvRightContent, item.getRightStr());
        }else {
            holder.setText(R.id.tvRightContent, "");
        }
        holder.getView(R.id.viewLineBottom).setVisibility(item.isBottomLineShow() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.viewRightLineBottom).setVisibility(item.isRightBottomLineShow() ? View.VISIBLE : View.GONE);
    }

}
