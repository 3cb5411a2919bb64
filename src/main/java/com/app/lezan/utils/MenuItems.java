/*
 * Defines the fixed list of thirteen menu rows for the "me" tab. Each row has the same ic_menu
 * icon, an empty third argument and 0 as the fourth.
 */
package com.app.lezan.utils;

import com.app.lezan.R;
import com.app.lezan.bean.PersonItemInfo;

import java.util.Arrays;
import java.util.List;

/** The rows of the "me" tab's menu; MineFragment.onItemClick handles them by position. */
public class MenuItems {

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing items throws. Rows are handled
     * by position and three of them share the label 敬请期待, so reordering the rows changes what a
     * tap does.
     */
    public static final List<PersonItemInfo> MINE_ITEMS = Arrays.asList(
            new PersonItemInfo(R.drawable.ic_menu, "我的账户", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "敬请期待", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "敬请期待", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "实名认证", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "敬请期待", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "审核", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "VIP中心", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "我的团队", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "分享", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "钱包", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "优惠券", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "设置", "", 0),
            new PersonItemInfo(R.drawable.ic_menu, "帮助中心", "", 0));
}
