/*
 * Parses loosely formatted numeric strings, mapping null, the empty string, the literal text
 * "null" and anything unparsable to zero.
 */
package com.app.lezan.toast;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * 字符串转为double
     */
    public static double parseDouble(String s) {
        try {
            if (s == null) {
                return 0;
            } else if (TextUtils.isEmpty(s)) {
                return 0;
            } else if (TextUtils.equals(s, "null")) {
                return 0;
            } else {
                // Parses the trimmed text through BigDecimal, so " 1.50 " gives 1.5. A parse
                // failure prints its stack trace and falls through to 0.
                return new BigDecimal(s.trim()).doubleValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 字符串转为double后再转为字符串
     */
    public static String parseDoubleToString(String s) {
        // The result uses Java's double text form: "3" gives "3.0", and bad input gives "0.0".
        return String.valueOf(parseDouble(s));
    }
}
