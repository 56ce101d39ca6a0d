/*
 * Runs the login flow. After a connectivity check it shows a progress dialog, passes the trimmed
 * credentials to LoginInteractor and parses the reply into LoginModel with LoganSquare. On status
 * 3 it stores the session through UserHelper, tells the view and records a login status for the
 * day. Any other status shows the server's message, and a request failure or parse error shows the
 * view's generic error. The dialog is dismissed on the success, error-status, parse-error and
 * request-failure paths.
 */
package com.oppo.th.logistic.mvp.login;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.logistic.models.LoginModel;
import com.oppo.th.logistic.utils.UserHelper;
import com.oppo.th.logistic.utils.Utils;

import java.io.IOException;

public class LoginPresenter implements LoginMvp.LoginPresenter {

    private LoginMvp.LoginView loginView;
    private LoginInteractor loginInteractor;
    private Context context;
    private UserHelper userHelper;

    public LoginPresenter(LoginMvp.LoginView view, Context c){

        loginView = view;
        context = c;
        loginInteractor = new LoginInteractor(c);
        userHelper = new UserHelper(c);

    }

    @Override
    public void login(final String username, final String password) {

        // With no connection, no request is made and no dialog is shown; only a toast appears.
        if(Utils.isConnectInternet(context)){

            loginView.showDialog();
            // The credentials are trimmed here and again when the session is saved, so the session
            // stores the same values that were sent.
            loginInteractor.login(username.trim(), password.trim(), new LoginListener() {
                @Override
                public void LoginSuccess(String response) {

                    try {
                        LoginModel loginModel = LoganSquare.parse(response, LoginModel.class);
                        if(loginModel.getStatus() == 3){

                            // logged in success
                            setSessionLogin(loginModel.getData().getId(),
                                    username.trim(),
                                    password.trim(),
                                    loginModel.getData().getFullname(),
                                    loginModel.getData().getCompany(),
                                    loginModel.getData().getCompanyName(),
                                    loginModel.getData().getIsAdmin());
                            loginView.showSuccess(loginModel.getData().getIsAdmin());

                            // The status is written only when no date is stored yet or the stored
                            // date differs from Utils.getDateNow(). A second login on the same day
                            // leaves the stored status unchanged.
                            if(userHelper.getDateLogin() != null && !userHelper.getDateLogin().isEmpty()){
                                if(!userHelper.getDateLogin().equals(Utils.getDateNow())){
                                    setStatusLogin("Y", Utils.getDateNow());
                                }
                            }else {
                                setStatusLogin("Y", Utils.getDateNow());
                            }

                        }else{
                            Toast.makeText(context, loginModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        loginView.dismissDialog();

                    } catch (IOException e) {
                        e.printStackTrace();
                        loginView.dismissDialog();
                        loginView.showToastError();
                    }

                }

                @Override
                public void LoginFailed() {
                    loginView.dismissDialog();
                    loginView.showToastError();
                }
            });
        }else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setSessionLogin(String id,String username, String password, String fullname, String company,  String company_name,String is_admin) {
        // Logs only the identity fields; username, password and is_admin go to UserHelper without
        // being logged.
        Log.i("DEV", "id : " + id + ", fullname : " + fullname + ", company : " + company + ", company_name : " + company_name);
        userHelper.createSession(id, username, password, fullname, company, company_name,is_admin);
    }

    @Override
    public void setStatusLogin(String status, String date) {
        userHelper.setStatusLogin(status, date);
    }

    @Override
    public boolean checkInputData(String username, String password) {

        // Both fields must be non-empty after trimming, so a username of "  " gives length 0 and
        // returns false. A null argument throws NullPointerException from trim().
        return username.trim().length() > 0 && password.trim().length() > 0;
    }
}
