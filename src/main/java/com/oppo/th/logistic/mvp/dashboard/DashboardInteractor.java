/*
 * Builds and sends the POST requests behind the dashboard screens, picking the endpoint by the
 * delivery option that UserHelper stores. Options 1 to 3 add a per-brand private key header and
 * use the matching URLService getter. Option 4 posts to a fixed path under URL_TMK and adds no
 * header here. One ApiService instance serves every call, and each method adds its header to that
 * shared object before posting. Results go back to DashboardListener unchanged: the raw body on
 * success, or Failed with the HTTP status code dropped.
 */
package com.oppo.th.logistic.mvp.dashboard;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.logistic.constance.URLService;
import com.oppo.th.logistic.service.ApiService;
import com.oppo.th.logistic.utils.UserHelper;
import com.oppo.th.logistic.utils.Utils;

public class DashboardInteractor implements DashboardMvp.DashboardInteractor {

    /**
     * Kept only for building UserHelper in the constructor; the request methods never read it.
     */
    private Context context;
    private ApiService apiService;
    private UserHelper userHelper;

    public DashboardInteractor(Context context) {
        this.context = context;
        // A single ApiService is created per interactor, so headers added by earlier calls are
        // added to the same instance that later calls post with.
        apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void getDashboard(DashboardListener dashboardListener) {
        // The URL stays empty if the delivery option matches none of the cases below, and that
        // empty string is what gets posted.
        String URL = "";
        // Option 4 is tested before the switch, so the switch only ever sees the other options;
        // each check reads the option from UserHelper again.
        if (userHelper.getDeliveryOption() == 4) {
            URL = URLService.URL_TMK + "api/logistic/overview-delivery-company";
        } else {
            switch (userHelper.getDeliveryOption()) {
                case 1:
                    // The header key and the URL must come from the same brand pair, so a new
                    // brand needs both its key getter and its URL getter.
                    apiService.addHeader(URLService.getPRIVATE_KEY());
                    URL = URLService.getURL_DASHBOARD();
                    break;
                case 2:
                    apiService.addHeader(URLService.getPRIVATE_KEY_REALME());
                    URL = URLService.getURL_DASHBOARD_REALME();
                    break;
                case 3:
                    apiService.addHeader(URLService.getPRIVATE_KEY_ONEPLUS());
                    URL = URLService.getURL_DASHBOARD_ONEPLUS();
                    break;
            }
        }

        // The dashboard request identifies the user by the stored user ID and company ID, not by
        // caller arguments.
        RequestParams params = new RequestParams();
        params.put("id", userHelper.getUserID());
        params.put("company", userHelper.getCompanyID());

        // onFailure discards the status code, so the presenter only learns that the request
        // failed, not why.
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                dashboardListener.Success(response);
            }

            @Override
            public void onFailure(int StatusCode) {
                dashboardListener.Failed();
            }
        });
    }

    @Override
    public void getPendingAll(DashboardListener dashboardListener) {
        // Same option-based choice of URL and header as getDashboard, with pending-specific
        // endpoints.
        String URL = "";

        if (userHelper.getDeliveryOption() == 4) {
            URL = URLService.URL_TMK + "api/logistic/overview-delivery-pending";
        } else {
            switch (userHelper.getDeliveryOption()) {
                case 1:
                    apiService.addHeader(URLService.getPRIVATE_KEY());
                    URL = URLService.getURL_ALL_PENDING();
                    break;
                case 2:
                    apiService.addHeader(URLService.getPRIVATE_KEY_REALME());
                    URL = URLService.getURL_ALL_PENDING_REALME();
                    break;
                case 3:
                    apiService.addHeader(URLService.getPRIVATE_KEY_ONEPLUS());
                    URL = URLService.getURL_ALL_PENDING_ONEPLUS();
                    break;
            }
        }

        RequestParams params = new RequestParams();
        params.put("id", userHelper.getUserID());
        params.put("company", userHelper.getCompanyID());
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                dashboardListener.Success(response);
            }

            @Override
            public void onFailure(int StatusCode) {
                dashboardListener.Failed();
            }
        });
    }

    @Override
    public void getDetailSO(String users, String company, DashboardListener dashboardListener) {
        String URL = "";

        if (userHelper.getDeliveryOption() == 4) {
            URL = URLService.URL_TMK + "api/logistic/overview-delivery-user";
        } else {

            switch (userHelper.getDeliveryOption()) {
                case 1:
                    apiService.addHeader(URLService.getPRIVATE_KEY());
                    URL = URLService.getURL_DETAIL_SO();
                    break;
                case 2:
                    apiService.addHeader(URLService.getPRIVATE_KEY_REALME());
                    URL = URLService.getURL_DETAIL_SO_REALME();
                    break;
                case 3:
                    apiService.addHeader(URLService.getPRIVATE_KEY_ONEPLUS());
                    URL = URLService.getURL_DETAIL_SO_ONEPLUS();
                    break;
            }
        }
        RequestParams params = new RequestParams();
        params.put("delivery_add_by", users);
        params.put("company", company);
        // Today's date from Utils.getDateNow limits the result to the current day on the server
        // side.
        params.put("date", Utils.getDateNow());
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                dashboardListener.Success(response);
            }

            @Override
            public void onFailure(int StatusCode) {
                dashboardListener.Failed();
            }
        });
    }

    @Override
    public void getDetailDN(String users, String company, DashboardListener dashboardListener) {
        // The URL is the same for every delivery option, and this method adds no header of its
        // own, so it relies on whatever the shared ApiService already holds.
        String URL = URLService.URL_TMK + "api/logistic/delivery-history-information";
        RequestParams params = new RequestParams();
        // Sent as "users", not "delivery_add_by" as in getDetailSO, so the two detail calls are
        // not interchangeable.
        params.put("users", users);
        params.put("company", company);
        params.put("date", Utils.getDateNow());

        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                dashboardListener.Success(response);
            }

            @Override
            public void onFailure(int StatusCode) {
                dashboardListener.Failed();
            }
        });
    }

}
