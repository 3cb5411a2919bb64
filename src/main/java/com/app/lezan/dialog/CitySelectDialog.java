package com.app.lezan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lezan.R;
import com.app.lezan.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks cities level by level, down to maxLevel. A pick above maxLevel marks the city selected and
 * asks the listener for the next level, which arrives through setCities; a pick at maxLevel, or
 * "暂不选择", hands the picked cities over.
 */
public class CitySelectDialog extends Dialog {

    public interface OnCitySelectedListener {
        void onCitiesSelected(List<CityBean> cities);

        void onCityLevelChanged(int level);
    }

    private final int maxLevel;
    private final List<CityBean> picked;
    private final TextView pathTv;
    private final LinearLayout cityLl;
    private int level = 1;
    private OnCitySelectedListener listener;

    public CitySelectDialog(Context context, List<CityBean> cities, List<CityBean> selected, int maxLevel) {
        super(context);
        this.maxLevel = maxLevel;
        this.picked = new ArrayList<>(selected);
        setContentView(R.layout.dialog_city_select);
        pathTv = findViewById(R.id.tv_city_path);
        cityLl = findViewById(R.id.ll_city_list);
        findViewById(R.id.tv_city_skip).setOnClickListener(v -> listener.onCitiesSelected(picked));
        setCities(cities);
    }

    public void setOnCitySelectedListener(OnCitySelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the cities of the current level. */
    public void setCities(List<CityBean> cities) {
        StringBuilder path = new StringBuilder();
        for (CityBean city : picked) {
            path.append(path.length() == 0 ? "" : "/").append(city.getName());
        }
        pathTv.setText(path.toString());
        cityLl.removeAllViews();
        for (CityBean city : cities) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_city, cityLl, false);
            row.setText(city.getName());
            row.setOnClickListener(v -> pick(cities, city));
            cityLl.addView(row);
        }
    }

    private void pick(List<CityBean> cities, CityBean city) {
        for (CityBean c : cities) {
            c.setSelect(c == city);
        }
        while (picked.size() >= level) {
            picked.remove(picked.size() - 1);
        }
        picked.add(city);
        if (level < maxLevel) {
            level++;
            listener.onCityLevelChanged(level);
        } else {
            listener.onCitiesSelected(picked);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reopened later, the dialog starts again from the first level.
        level = 1;
    }
}
