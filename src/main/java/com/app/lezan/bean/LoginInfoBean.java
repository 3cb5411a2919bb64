package com.app.lezan.bean;

/**
 * Carries the token string that saveLoginInfo stores in UserManager.
 */
public class LoginInfoBean {
    private String token;

    public String getToken() {
        return token;
    }
}
