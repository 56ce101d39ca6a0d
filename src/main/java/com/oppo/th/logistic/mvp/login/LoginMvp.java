/*
 * Contracts linking the login screen, the presenter and the network interactor. The presenter
 * calls the interactor with a LoginListener and drives the view from the result.
 */
package com.oppo.th.logistic.mvp.login;

public interface LoginMvp {

    interface LoginPresenter{

        void login(String username, String password);
        void setSessionLogin(String id, String username, String password, String fullname, String company, String company_name, String is_admin);
        void setStatusLogin(String status, String date);
        boolean checkInputData(String username, String password);

    }

    interface LoginInteractor{


        void login(String username, String password, LoginListener loginListener);
        
    }

    interface LoginView{

        void showDialog();
        void dismissDialog();
        /**
         * Receives the is_admin value from the server reply unchanged.
         */
        void showSuccess(String is_admin);
        void showToastError();
        
    }
}
