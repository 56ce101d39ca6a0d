/*
 * Sends the history screen's four POST requests through one shared ApiService and hands each raw
 * response string or failure to the caller's HistoryListener. History lookups and SO cancellation
 * pick their key header and URL from the user's stored delivery option. Material history and DN
 * removal use fixed paths under URLService.URL_TMK. User and company IDs come from UserHelper;
 * nothing is parsed here, so the presenter owns all interpretation of the response.
 */
package com.oppo.th.logistic.mvp.history;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.logistic.constance.URLService;
import com.oppo.th.logistic.service.ApiService;
import com.oppo.th.logistic.utils.UserHelper;

public class HistoryInteractor implements HistoryMvp.HistoryInteractor {

    private Context context;
    /**
     * Shared by all four methods; each option-based call adds its header to this same instance
     * before posting.
     */
    private ApiService apiService;
    private UserHelper userHelper;

    public HistoryInteractor(Context context) {
        this.context = context;
        apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void getHistory(String date, final  HistoryListener historyListener) {
        String URL = "";
        // Option 1, 2 or 3 selects the header key and history URL; for any other value no header
        // is added and the post goes to the empty URL.
        int deliveryOption = userHelper.getDeliveryOption();
        if(deliveryOption == 1){
            apiService.addHeader(URLService.getPRIVATE_KEY());
            URL = URLService.getURL_HISTORY();

        }else if (deliveryOption == 2){
            apiService.addHeader(URLService.getPRIVATE_KEY_REALME());
            URL = URLService.getURL_HISTORY_REALME();

        }else if (deliveryOption == 3){
            apiService.addHeader(URLService.getPRIVATE_KEY_ONEPLUS());
            URL = URLService.getURL_HISTORY_ONEPLUS();
        }
        RequestParams params = new RequestParams();
        // The user ID is sent as delivery_add_by and combined with the company ID and the given
        // date to scope the history query.
        params.put("delivery_add_by", new UserHelper(context).getUserID());
        params.put("company", new UserHelper(context).getCompanyID());
        params.put("date",date);
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                historyListener.Success(response);
            }

            @Override
            public void onFailure(int statusCode) {
                historyListener.Failed();
            }
        });
    }

    @Override
    public void getCancelSO(String trackingno, String ref_so, final HistoryListener historyListener) {
        String URL = "";
        // Same option switch as getHistory, but choosing the SO cancel URL.
        int deliveryOption = userHelper.getDeliveryOption();
        if(deliveryOption == 1){
            apiService.addHeader(URLService.getPRIVATE_KEY());
            URL = URLService.getURL_CANCEL_SO();

        }else if (deliveryOption == 2){
            apiService.addHeader(URLService.getPRIVATE_KEY_REALME());
            URL = URLService.getURL_CANCEL_SO_REALME();

        }else if (deliveryOption == 3){
            apiService.addHeader(URLService.getPRIVATE_KEY_ONEPLUS());
            URL = URLService.getURL_CANCEL_SO_ONEPLUS();
        }
        RequestParams params = new RequestParams();
        // Tracking number and SO reference are passed as given, alongside the same company and
        // user IDs as the history query.
        params.put("tracking_no",trackingno);
        params.put("so_ref", ref_so);
        params.put("company", new UserHelper(context).getCompanyID());
        params.put("delivery_add_by",new UserHelper(context).getUserID());

            apiService.post(URL, params, new ApiService.ApiServiceListener() {
                @Override
                public void onSuccess(String response) {
                    historyListener.Success(response);
                }

                @Override
                public void onFailure(int statusCode) {
                historyListener.Failed();
                }
            });
        }

    @Override
    public void getMaterialHistory(String date, final HistoryListener historyListener) {
        // No option switch and no header are added here; the endpoint is a fixed path under
        // URLService.URL_TMK.
        String URL = URLService.URL_TMK + "api/logistic/delivery-history-information";
        RequestParams params = new RequestParams();
        // The user ID goes under the key users here, not delivery_add_by as in getHistory.
        params.put("users",new UserHelper(context).getUserID());
        params.put("company",new UserHelper(context).getCompanyID());
        params.put("date",date);
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                historyListener.Success(response);
            }

            @Override
            public void onFailure(int statusCode) {
                historyListener.Failed();

            }
        });
    }

    @Override
    public void getCancelDn(String dn, final HistoryListener historyListener) {
        // Only the DN is sent; this method adds no user ID, company ID or header.
        String URL = URLService.URL_TMK + "api/logistic/remove-delivery-list";
        RequestParams params = new RequestParams();
        params.put("dn",dn);
        apiService.post(URL, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                historyListener.Success(response);
            }

            @Override
            public void onFailure(int statusCode) {
                historyListener.Failed();
            }
        });
    }
}
