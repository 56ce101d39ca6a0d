/*
 * Keeps the signed-in user's profile, login status and delivery choice in one private
 * SharedPreferences file. Writes go through a single editor held for the object's life, and typed
 * getters read the values back. createSession marks the user as logged in, and deleteSession wipes
 * every stored key. Each getter falls back to null, false or zero when its key is absent.
 */
package com.oppo.th.logistic.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserHelper {
    static String prefsName = "UserHelper";
    static int prefsMode = Context.MODE_PRIVATE;
    SharedPreferences sharedPrefs;
    Context context;
    /**
     * One editor serves all writes, and each setter commits right away, so its values are stored
     * before it returns.
     */
    SharedPreferences.Editor editor;

    public UserHelper(Context context) {
        this.context = context;
        sharedPrefs = this.context.getSharedPreferences(prefsName, prefsMode);
        editor = sharedPrefs.edit();
    }

    public void createSession(String id, String user_name, String user_pass, String fullname, String company, String company_name, String is_admin) {
        editor.putBoolean("isLogin", true);
        editor.putString("id", id);
        editor.putString("user_name", user_name);
        // The password is not kept on the device; one stored by an earlier version is removed.
        editor.remove("user_pass");
        editor.putString("fullname", fullname);
        editor.putString("company", company);
        editor.putString("company_name", company_name);
        editor.putString("is_admin", is_admin);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public void setStatusLogin(String status_login, String date_login) {
        editor.putString("status_login", status_login);
        editor.putString("date_login", date_login);
        editor.commit();
    }

    public void setDeliveryOption(int type) {
        editor.putInt("delivery_type", type);
        editor.commit();
    }

    /**
     * Clearing removes every key, including the login status and delivery option, so afterwards
     * isLogin returns false and getDeliveryOption returns 0.
     */
    public void deleteSession() {
        editor.clear();
        editor.commit();
    }

    public boolean isLogin() {
        return sharedPrefs.getBoolean("isLogin", false);
    }

    public String getUserID() {
        return sharedPrefs.getString("id", null);
    }

    public String getUserName() {
        return sharedPrefs.getString("user_name", null);
    }

    public String getUserPass() {
        return sharedPrefs.getString("user_pass", null);
    }

    public String getFullName() {
        return sharedPrefs.getString("fullname", null);
    }

    public String getCompanyID() {
        return sharedPrefs.getString("company", null);
    }

    public String getCompanyName() {
        return sharedPrefs.getString("company_name", null);
    }

    public String getStatusLogin() {
        return sharedPrefs.getString("status_login", null);
    }

    public String getDateLogin() {
        return sharedPrefs.getString("date_login", null);
    }

    public String getIsAdmin() {
        return sharedPrefs.getString("is_admin", null);
    }

    /**
     * Returns 0 when no option has been saved, or after deleteSession.
     */
    public int getDeliveryOption() {
        return sharedPrefs.getInt("delivery_type", 0);
    }

}
