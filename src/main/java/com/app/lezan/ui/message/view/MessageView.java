/*
 * Receives a loaded page of messages, whether it replaces the list, and whether more pages remain.
 */
package com.app.lezan.ui.message.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.MessageBean;

import java.util.List;

public interface MessageView extends BaseView {
    void showMessages(List<MessageBean> list, boolean isRefresh, boolean hasMoreData);
}
