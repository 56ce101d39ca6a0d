package com.oppo.th.logistic.mvp.send_data;

/**
 * Callback for the upload result; the names say login but they report the send.
 */
public interface SendDataListener {
    void LoginSuccess(String jsonStr);
    void LoginFailed();
}
