/*
 * Keeps login state in the user_manager preferences file, fetched from the context on every call.
 * A non-empty token means logged in, and the user itself is stored as one Gson JSON string. Writes
 * use apply, so the new value is visible in memory at once and reaches disk later.
 */
package com.app.lezan.toast;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.lezan.app.App;
import com.app.lezan.storage.table.DBUserInfo;
import com.google.gson.Gson;

/**
 * The logged-in account, kept in shared preferences so it survives a restart.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();
    private static final String TOKEN = "token";
    private static final String MOBILE = "mobile";
    private static final String LOCATION = "location";
    private static final String INVITE_CODE_HIDDEN = "invite_code_visible";
    private static final String USER = "user";

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("user_manager", Context.MODE_PRIVATE);
    }

    /**
     * Returns false for both a missing token and an empty one.
     */
    public boolean isLogin() {
        return !StringUtils.isEmpty(getToken());
    }

    public String getToken() {
        return prefs().getString(TOKEN, null);
    }

    /**
     * Passing null removes the key, which also makes isLogin false.
     */
    public void saveToken(String token) {
        prefs().edit().putString(TOKEN, token).apply();
    }

    public void savePhone(String phone) {
        prefs().edit().putString(MOBILE, phone).apply();
    }

    public String getMobile() {
        return prefs().getString(MOBILE, null);
    }

    public void setLocation(String location) {
        prefs().edit().putString(LOCATION, location).apply();
    }

    public String getLocation() {
        return prefs().getString(LOCATION, null);
    }

    public boolean isInviteCodeHidden() {
        return prefs().getBoolean(INVITE_CODE_HIDDEN, false);
    }

    public void setInviteCodeHidden(boolean hidden) {
        prefs().edit().putBoolean(INVITE_CODE_HIDDEN, hidden).apply();
    }

    public void setUserInfo(DBUserInfo userInfo) {
        // The whole object is replaced. A null user is written as the JSON null and reads back as
        // an empty DBUserInfo.
        prefs().edit().putString(USER, new Gson().toJson(userInfo)).apply();
    }

    /** The user last loaded from the server, or an empty one before the first load. */
    public DBUserInfo getUserInfo() {
        // Gson returns null for a null string, which is why the fallback below is needed.
        DBUserInfo user = new Gson().fromJson(prefs().getString(USER, null), DBUserInfo.class);
        return user == null ? new DBUserInfo() : user;
    }

    /**
     * Returns 0 while no user is saved, even if a token is.
     */
    public int getUserId() {
        return getUserInfo().getId();
    }

    /** Logs out: the token and the user go; the phone and the settings stay. */
    public void clear() {
        prefs().edit().remove(TOKEN).remove(USER).apply();
    }
}
