/*
 * Sends form-encoded POST requests through one shared asynchronous HTTP client and hands each
 * result to a listener the caller supplies. On success the listener gets the response body as
 * text, and on failure only the status code. A key set through addHeader goes with every later
 * request from the same instance.
 */
package com.oppo.th.logistic.service;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class ApiService {

    private AsyncHttpClient client;

    public ApiService() {
        this.client = new AsyncHttpClient();
        // The timeout is in milliseconds, so 60000 allows one minute.
        this.client.setTimeout(60000);
    }

    public void addHeader(String token) {
        client.addHeader("Privatekey", token);
    }

    public void post(String url, RequestParams param, final ApiServiceListener listener) {
        client.post(url, param, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Log.d("DEV", "onSuccess " + new String(responseBody));
                // The body bytes are decoded with the platform default charset before logging and
                // delivery.
                listener.onSuccess(new String(responseBody));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
                Log.d("DEV", "OnFailure statusCode : " + statusCode);
                listener.onFailure(statusCode);
            }
        });
    }

    public interface ApiServiceListener {
        void onSuccess(String response);
        void onFailure(int statusCode);
    }
}
