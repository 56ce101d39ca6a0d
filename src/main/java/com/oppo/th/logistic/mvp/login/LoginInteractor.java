/*
 * Sends the login request by adding the header from URLService to its own ApiService and posting
 * username and password as form fields to the login URL. The outcome goes to the given
 * LoginListener, either as raw response text or as a bare failure.
 */
package com.oppo.th.logistic.mvp.login;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.logistic.constance.URLService;
import com.oppo.th.logistic.service.ApiService;

public class LoginInteractor implements LoginMvp.LoginInteractor{

    private Context context;
    private ApiService apiService;

    public LoginInteractor(Context c){
        context = c;
        apiService = new ApiService();
    }

    @Override
    public void login(String username, String password, final LoginListener loginListener) {

        // The header is set on the shared ApiService before the post, so this request carries it.
        apiService.addHeader(URLService.getPRIVATE_KEY());
        String urlLogin = URLService.getURL_LOGIN();

        RequestParams params = new RequestParams();
        params.put("username",username);
        params.put("password",password);
        apiService.post(urlLogin, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                loginListener.LoginSuccess(response);
            }

            @Override
            public void onFailure(int error_code) {
                // The error code is dropped, so the listener learns only that login failed and not
                // why.
                loginListener.LoginFailed();
            }
        });

    }
}
