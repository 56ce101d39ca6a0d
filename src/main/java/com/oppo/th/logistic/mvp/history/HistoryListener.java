/*
 * Callback pair carrying a raw response string or a bare failure.
 */
package com.oppo.th.logistic.mvp.history;

public interface HistoryListener {
    void Success(String response);
    void Failed();
}
