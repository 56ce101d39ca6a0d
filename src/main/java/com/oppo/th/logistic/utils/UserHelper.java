package com.oppo.th.logistic.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserHelper {
    static String perfsName = "UserHelper";
    static int perfsMode = 0;
    SharedPreferences sharedPerfs;
    Context context;
    SharedPreferences.Editor editor;

    public UserHelper(Context context) {
        this.context = context;
        sharedPerfs = this.context.getSharedPreferences(perfsName, perfsMode);
        editor = sharedPerfs.edit();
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

    public void deleteSession() {
        editor.clear();
        editor.commit();
    }

    public boolean isLogin() {
        return sharedPerfs.getBoolean("isLogin", false);
    }

    public String getUserID() {
        return sharedPerfs.getString("id", null);
    }

    public String getUserName() {
        return sharedPerfs.getString("user_name", null);
    }

    public String getUserPass() {
        return sharedPerfs.getString("user_pass", null);
    }

    public String getFullName() {
        return sharedPerfs.getString("fullname", null);
    }

    public String getCompanyID() {
        return sharedPerfs.getString("company", null);
    }

    public String getCompanyName() {
        return sharedPerfs.getString("company_name", null);
    }

    public String getStatusLogin() {
        return sharedPerfs.getString("status_login", null);
    }

    public String getDateLogin() {
        return sharedPerfs.getString("date_login", null);
    }

    public String getIsAdmin() {
        return sharedPerfs.getString("is_admin", null);
    }

    public int getDeliveryOption() {
        return sharedPerfs.getInt("delivery_type", 0);
    }

}
