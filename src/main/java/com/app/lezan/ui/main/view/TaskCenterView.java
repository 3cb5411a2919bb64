/*
 * Screen contract for the task center: its data or an empty state, showing and hiding a loading
 * state, and a list of massifs.
 */
package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.MassifBean;
import com.app.lezan.bean.TaskCenterBean;

import java.util.List;

public interface TaskCenterView extends BaseView {
    void showTaskCenter(TaskCenterBean data);

    void showTaskEmpty();

    void showLoading();

    void hideLoading();

    void showMassifList(List<MassifBean> massifBeanList);
}
