package com.oppo.th.logistic.mvp.send_data;

/**
 * Callback for the upload result.
 */
public interface SendDataListener {
    void SendSuccess(String jsonStr);
    void SendFailed();
}
