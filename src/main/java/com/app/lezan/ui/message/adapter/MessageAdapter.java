/*
 * Shows message beans as rows inflated from item_message. The base adapter creates a ViewHolder,
 * whose constructor binds its three text views. convert then copies each bean's content, title and
 * creation time into them.
 */
package com.app.lezan.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.lezan.R;
import com.app.lezan.bean.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, MessageAdapter.ViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(ViewHolder holder, MessageBean item) {
        holder.tvMessageContent.setText(item.getContent());
        holder.tvMessageTitle.setText(item.getTitle());
        holder.tvTime.setText(item.getCreateTime());
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;

        ViewHolder(View view) {
            super(view);
            // Binding here means the fields are set before convert reads them. A layout missing
            // one of the ids fails when the row is created rather than in convert.
            ButterKnife.bind(this, view);
        }
    }
}
