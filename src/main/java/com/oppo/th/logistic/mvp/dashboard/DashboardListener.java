/*
 * Callback pair through which the interactor returns a raw response body or reports a failure
 * without details.
 */
package com.oppo.th.logistic.mvp.dashboard;

public interface DashboardListener {
    void Success(String response);
    void Failed();
}
