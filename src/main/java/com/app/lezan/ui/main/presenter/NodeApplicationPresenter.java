/*
 * Fetches region lists level by level for a CityView and submits the chosen region code as a node
 * application. Each loaded level is cached, so the next request can find its parent among the
 * cities marked selected there.
 */
package com.app.lezan.ui.main.presenter;

import android.util.SparseArray;

import com.app.lezan.base.core.ApiObserver;
import com.app.lezan.base.core.BasePresenter;
import com.app.lezan.bean.CityBean;
import com.app.lezan.rx.RxSchedulers;
import com.app.lezan.ui.main.view.CityView;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Loads the city levels and applies for a node. Each level's children are the regions under the
 * city marked selected (by the city dialog) in the level above; level 1 lists the top regions.
 */
public class NodeApplicationPresenter extends BasePresenter<CityView> {

    /**
     * Keyed by level; each successful load overwrites that level's entry.
     */
    private final SparseArray<List<CityBean>> levels = new SparseArray<>();

    public void loadCities(int level) {
        int parentCode = 0;
        List<CityBean> above = levels.get(level - 1);
        // If several cities are selected, the last one wins. At level 1, with none selected, or
        // before the level above has loaded, parentCode stays 0 and the top regions come back. For
        // example, loadCities(2) after level 1 loaded with city id 44 selected calls
        // listRegions(44).
        if (level > 1 && above != null) {
            for (CityBean city : above) {
                if (city.isSelect()) {
                    parentCode = city.getId();
                }
            }
        }
        addDisposable(apiService.listRegions(parentCode)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<List<CityBean>>(view) {
                    @Override
                    public void onSuccess(List<CityBean> cities) {
                        // Cached before display, so a selection made in this list can feed the
                        // next level's load.
                        levels.put(level, cities);
                        view.showCities(cities);
                    }
                }));
    }

    public void applyNode(String regionCode) {
        JsonObject body = new JsonObject();
        body.addProperty("regionCode", regionCode);
        addDisposable(apiService.applyAgent(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ApiObserver<Object>(view) {
                    @Override
                    public void onSuccess(Object data) {
                        view.showApplySuccess();
                    }
                }));
    }
}
