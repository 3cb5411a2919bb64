/*
 * Masking helpers that replace characters with asterisks, plus a plain concatenation helper. Null
 * or empty input yields an empty string.
 */
package com.app.lezan.toast;

import android.text.TextUtils;

/**
 * 作用:  打码方法
 */

public class MaskUtils {

    /**
     * 所有字符用*替代
     */
    public static String maskAll(String source) {
        if (TextUtils.isEmpty(source)) return "";
        // Whitespace is kept, so "ab cd" becomes "** **".
        return source.replaceAll("\\S", "*");
    }

    /**
     * 用*替代手机号中间4位
     */
    public static String maskPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        // Strings shorter than 11 characters come back unchanged. Otherwise only the digits at
        // indexes 3 to 6 are starred, so "13812345678" gives "138****5678".
        if (phone.length() < 11) return phone;

        String start = phone.substring(0, 3);
        String middle = phone.substring(3, 7);
        String end = phone.substring(7, phone.length());

        return start + middle.replaceAll("\\d", "*") + end;
    }

    /**
     * 字符串拼接
     */
    public static String concat(String... sources) {
        if (sources == null || sources.length == 0) return "";

        int length = sources.length;
        StringBuilder sB = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // A null element is appended as the text "null".
            sB.append(sources[i]);
        }
        return sB.toString();
    }
}
