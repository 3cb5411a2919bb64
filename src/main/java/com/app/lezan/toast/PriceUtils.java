package com.app.lezan.toast;

import java.math.BigDecimal;

public class PriceUtils {

    /** At most two decimals, trailing zeros dropped: 5.0 gives "5", 5.456 gives "5.46". */
    public static String formatPrice(double price) {
        return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
