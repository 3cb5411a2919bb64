/*
 * Emptiness checks that accept null: null or zero-length strings and null or empty collections
 * count as empty, but a string of spaces does not.
 */
package com.app.lezan.toast;

import java.util.Collection;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return c != null && !c.isEmpty();
    }
}
