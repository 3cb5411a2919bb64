/*
 * String helpers for amounts, pay-type labels, phone numbers and usernames. Large amounts are
 * shortened with a ten-thousand unit (w or 万) or a hundred-million unit (亿). The phone checks and
 * masking work on 11-digit numbers, and the validators share the empty-string checks.
 */
package com.app.lezan.toast;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class FormatUtils {

    /**
     * Matches eleven digits starting with 1, anchored at both ends.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^[1][0-9][0-9]{9}$");// 验证手机号


    /**
     * 大于等于一万时以w为单位，最多保留两位小数
     */
    public static String formatCompact(double price) {
        String newPrice = "";
        if (price >= 10000) {
            // Truncates to whole hundreds, then splits the value into units of ten thousand plus
            // two decimals, with no rounding. For 12345: hundreds is 123, decimalPart 23 and
            // wholePart 1, giving "1.23w". For 10500 the result is "1.05w".
            int hundreds = (int) (price / 100);
            int decimalPart = hundreds % 100;
            int wholePart = hundreds / 100;
            newPrice = wholePart + "";

            // Decimals are kept only when wholePart is 1 to 9. From 10 upward the value is whole,
            // so 123456 gives "12w".
            if (wholePart <= 9) {
                if (decimalPart != 0) {
                    newPrice += ".";
                    if (decimalPart < 10) {
                        newPrice += "0" + decimalPart;
                    } else {
                        newPrice += decimalPart;
                    }
                }
            }

            newPrice += "w";
        } else {
            // Below ten thousand, the formatting is left to PriceUtils.formatPrice.
            newPrice = PriceUtils.formatPrice(price);
        }
        return newPrice;
    }


    /**
     * Rounds to two decimals with DecimalFormat, then drops trailing zeros. For example, 1234.5
     * gives "1234.5", 15000 gives "1.5万", 20000 gives "2万" and 250000000 gives "2.5亿".
     */
    public static String formatChinese(double price) {
        String newPrice = "";
        DecimalFormat df = new DecimalFormat("0.00");
        if (price < 10000) {
            newPrice = df.format(price).replace(".00", "");
            if (newPrice.contains(".") && newPrice.endsWith("0")) {
                newPrice = newPrice.substring(0, newPrice.length() - 1);
            }
        } else if (price < 100000000) { //小于一亿
            newPrice = df.format(price / 10000);
            if (newPrice.contains(".")) {
                if (newPrice.endsWith("00")) {
                    // Cutting three characters removes ".00" together with the decimal point.
                    newPrice = newPrice.substring(0, newPrice.length() - 3);
                } else if (newPrice.endsWith("0")) {
                    newPrice = newPrice.substring(0, newPrice.length() - 1);
                }
            }
            newPrice += "万";
        } else {
            newPrice = df.format(price / 100000000);
            if (newPrice.contains(".")) {
                if (newPrice.endsWith("00")) {
                    newPrice = newPrice.substring(0, newPrice.length() - 3);
                } else if (newPrice.endsWith("0")) {
                    newPrice = newPrice.substring(0, newPrice.length() - 1);
                }
            }
            newPrice += "亿";
        }

        return newPrice;
    }

    public static String payTypeName(String payType) {
        String typeStr;

        // A null code throws NullPointerException from the string switch. Any code not listed gets
        // the unknown label.
        switch (payType) {
            case "ALIPAY_APP":
                typeStr = "支付宝支付";
                break;
            case "WECHAT_APP":
                typeStr = "微信支付";
                break;
            case "APP_INTEGRAL":
                typeStr = "绿色种子支付";
                break;
            case "SANDPAY":
                typeStr = "杉德支付";
                break;
            case "DUOLA_BOND":
                typeStr = "哆啦券支付";
                break;
            default:
                typeStr = "未知";
        }

        return typeStr;
    }

    /**
     * 手机号打码
     *
     * @param phone 手机号字符串
     * @return 中间4位用****替代
     */
    public static String maskMobileNumber(String phone) {
        if (isEmptyString(phone))
            return "";

        // The pattern is not anchored, so every eleven-digit run in the input is masked. For
        // example, "13812345678" becomes "138****5678".
        String regExp = "(\\d{3})\\d{4}(\\d{4})";
        return phone.replaceAll(regExp, "$1****$2");
    }

    public static boolean isEmptyChars(CharSequence s) {
        return null == s || 0 == s.length();
    }

    public static boolean isEmptyString(String s) {
        return null == s || 0 == s.length();
    }

    public static boolean isMobileNumber(String number) {
        // The emptiness check keeps null away from the matcher.
        return areAllNotEmptyStrings(number) && PHONE_PATTERN.matcher(number).matches();
    }

    public static boolean areAllNotEmptyChars(CharSequence... params) {
        // Returns true when there are no arguments, and false as soon as one argument is null or
        // empty.
        for (CharSequence para : params) {
            if (!isEmptyChars(para)) {
                continue;
            }

            return false;
        }

        return true;
    }

    public static boolean areAllNotEmptyStrings(String... params) {
        for (String para : params) {
            if (!isEmptyString(para))
                continue;
            return false;
        }
        return true;
    }


    /**
     * 字母，数字，下划线，中文，且不以下划线开头或结尾
     */
    public static boolean isValidUsername(String nickname) {
        // The lookaheads reject a leading or trailing underscore. The allowed characters are ASCII
        // letters, digits, underscore and CJK ideographs from U+4E00 to U+9FA5, and the + rules
        // out an empty string.
        String titlePattern = "^(?!_)(?!.*?_$)[a-zA-Z0-9_\\u4e00-\\u9fa5]+$";
        return Pattern.matches(titlePattern, nickname);
    }
}
