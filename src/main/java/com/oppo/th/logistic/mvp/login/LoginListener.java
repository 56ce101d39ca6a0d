/*
 * Callback pair for the login request: raw response text on success, or a bare failure signal.
 */
package com.oppo.th.logistic.mvp.login;

public interface LoginListener {

    void LoginSuccess(String response);
    void LoginFailed();

}
