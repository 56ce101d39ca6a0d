/*
 * Receives either the raw lookup response or a bare failure signal.
 */
package com.oppo.th.logistic.mvp.input_so;

public interface InputSOListener {
    void callSuccess(String response);
    void callFailure();
}
