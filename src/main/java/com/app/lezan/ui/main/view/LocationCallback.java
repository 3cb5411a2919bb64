/*
 * Callback with one method that receives a BDLocation result.
 */
package com.app.lezan.ui.main.view;

import com.baidu.location.BDLocation;

public interface LocationCallback {
    void onReceiveLocation(BDLocation location);
}
