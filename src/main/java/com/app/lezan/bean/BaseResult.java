/*
 * Response envelope of code, message and data. A code other than SUCCESS (200) marks a failed
 * request.
 */
package com.app.lezan.bean;

public class BaseResult<T> {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
