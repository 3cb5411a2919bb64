/*
 * Screen contract that receives a list of messages and also a single coin's info.
 */
package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.CoinInfo;
import com.app.lezan.bean.MessageBean;

import java.util.List;

public interface HomeMessageView extends BaseView {
    void showMessages(List<MessageBean> messageList);

    void showCoinInfo(CoinInfo info);
}
