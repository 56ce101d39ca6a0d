/*
 * Callback for material requests: raw response text on success, or a bare failure signal.
 */
package com.oppo.th.logistic.mvp.material;

public interface MaterialListener {

    interface OnServiceListener{
        void callSuccess(String response);
        void callFailure();
    }

}
