/*
 * Screen contract for city data: it receives the city list, a city node's info, and notice that a
 * node application succeeded.
 */
package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.CityBean;
import com.app.lezan.bean.CityNodeInfo;

import java.util.List;

public interface CityView extends BaseView {
    void showCities(List<CityBean> cityList);

    /**
     * Called when the node application succeeds.
     */
    void showApplySuccess();

    void showCityNode(CityNodeInfo cityNodeInfo);
}
