/*
 * Screen contract with one call that receives a list of messages.
 */
package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.MessageBean;

import java.util.List;

public interface MessageView extends BaseView {
    void showMessages(List<MessageBean> messageList);
}
