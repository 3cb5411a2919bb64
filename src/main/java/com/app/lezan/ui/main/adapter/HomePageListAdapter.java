/*
 * Builds a two-type news list. Type 1 rows use item_looking_doctor_no and show a fixed slogan.
 * Type 2 rows use item_news_layout and show a news item's thumbnail, title, description, author
 * nickname and date as yyyy/MM/dd.
 */
package com.app.lezan.ui.main.adapter;

import com.app.lezan.R;
import com.app.lezan.bean.HomePageNewsBean;
import com.app.lezan.toast.DateUtils;
import com.app.lezan.toast.loader.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomePageListAdapter extends BaseMultiItemQuickAdapter<HomePageNewsBean, BaseViewHolder> {

    public HomePageListAdapter(){
        addItemType(1, R.layout.item_looking_doctor_no);
        addItemType(2, R.layout.item_news_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageNewsBean item) {
        // Looks the type up by the item's position, and any type other than 1 takes the news
        // branch.
        if (getItemViewType(getItemPosition(item)) == 1) {
            helper.setText(R.id.sort, "用“爱”传递绿色  让“您”找回健康");
        }else{
            ImageLoader.loadImage(getContext(), item.getThumb(), helper.getView(R.id.img));
            helper.setText(R.id.news_title, item.getTitle());
            helper.setText(R.id.item_patient_tv_deteil, item.getDesc());
            // Needs a non-null author, or a NullPointerException ends the bind.
            helper.setText(R.id.news_resource, item.getAuthor().getNickname());
            helper.setText(R.id.news_time, DateUtils.formatDate(item.getTime(), "yyyy/MM/dd"));
        }
    }
}
