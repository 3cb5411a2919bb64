package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.CityBean;
import com.app.lezan.bean.CityNodeInfo;

import java.util.List;

public interface CityView extends BaseView {
    void showCities(List<CityBean> cityList);

    /**
     * An empty city result has its own call instead of an empty list.
     */
    void showCitiesEmpty();

    void showCityNode(CityNodeInfo cityNodeInfo);
}
