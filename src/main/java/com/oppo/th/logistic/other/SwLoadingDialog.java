/*
 * Shows and dismisses a non-cancelable progress dialog kept in one static field, so only the most
 * recently shown dialog can be dismissed.
 */
package com.oppo.th.logistic.other;

import android.content.Context;
import android.graphics.Color;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SwLoadingDialog {
    private static SweetAlertDialog pDialog;
    public static void ShowLoadingDialog(Context context) {
        pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
    }
    /**
     * Works the same as ShowLoadingDialog except for the title.
     */
    public static void ShowSendingDialog(Context context) {
        pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Sending Data...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * Must follow a Show call, since it uses the dialog that call stored.
     */
    public static void DismissLoadingDialog() {
        pDialog.dismissWithAnimation();
    }
}
