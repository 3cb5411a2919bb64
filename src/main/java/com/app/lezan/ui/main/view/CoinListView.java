/*
 * Screen contract that receives a list of coins and also a single coin's info.
 */
package com.app.lezan.ui.main.view;

import com.app.lezan.base.core.BaseView;
import com.app.lezan.bean.CoinInfo;

import java.util.List;

public interface CoinListView extends BaseView {
    void showCoinList(List<CoinInfo> coinList);

    void showCoinInfo(CoinInfo info);
}
