/*
 * Converts dp to whole pixels using the screen density, rounded to the nearest pixel: 10dp at
 * density 2.75 gives 27.5 + 0.5, which truncates to 28.
 */
package com.app.lezan.toast;

import com.app.lezan.app.App;

public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * App.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
