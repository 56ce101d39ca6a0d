/*
 * Posts SO or CO tracking lookups for the current company and forwards the raw response or failure
 * to an InputSOListener. For each call, the user's delivery option picks the key header and URL on
 * one ApiService shared by both methods. Parsing is left to the presenter.
 */
package com.oppo.th.logistic.mvp.input_so;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.logistic.constance.URLService;
import com.oppo.th.logistic.service.ApiService;
import com.oppo.th.logistic.utils.UserHelper;

public class InputSOInteractor implements InputSOMvp.InputSOInteractor {

    private Context context;
    private ApiService apiService;
    private UserHelper userHelper;

    public InputSOInteractor(Context context){
        this.context = context;
        apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void tracking(String soRef, final InputSOListener listener) {
        String URL = "";
         // The option is read again for each comparison; values other than 1, 2 or 3 add no header
         // and post to the empty URL.
         if (userHelper.getDeliveryOption() == 1){
             apiService.addHeader(URLService.getPRIVATE_KEY());
             URL = URLService.getURL_SO_TRACKING();
         }else if (userHelper.getDeliveryOption() == 2){
             apiService.addHeader(URLService.getPRIVATE_KEY_REALME());
             URL = URLService.getURL_SO_TRACKING_REALME();
         }else if (userHelper.getDeliveryOption() == 3){
             apiService.addHeader(URLService.getPRIVATE_KEY_ONEPLUS());
             URL = URLService.getURL_SO_TRACKING_ONEPLUS();
         }
        RequestParams params = new RequestParams();
        // Only the SO reference and company ID are sent; tracking lookups include no user ID.
        params.put("so_ref",soRef);
        params.put("company",new UserHelper(context).getCompanyID());

        apiService.post(URL,params,new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                // The HTTP status code is dropped before reaching the listener.
                listener.callFailure();
            }
        });
    }

    @Override
    public void trackingCo(String co, final InputSOListener listener) {
        String URL = "";
        // Same switch as tracking, selecting the CO tracking URLs instead.
        if (userHelper.getDeliveryOption() == 1){
            apiService.addHeader(URLService.getPRIVATE_KEY());
            URL = URLService.getURL_CO_TRACKING();
        }else if (userHelper.getDeliveryOption() == 2) {
            apiService.addHeader(URLService.getPRIVATE_KEY_REALME());
            URL = URLService.getURL_CO_TRACKING_REALME();
        }else if (userHelper.getDeliveryOption() == 3) {
            apiService.addHeader(URLService.getPRIVATE_KEY_ONEPLUS());
            URL = URLService.getURL_CO_TRACKING_ONEPLUS();
        }
        RequestParams params = new RequestParams();
        // The CO number is sent under the key co together with the company ID.
        params.put("co",co);
        params.put("company",new UserHelper(context).getCompanyID());

        apiService.post(URL,params,new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                listener.callFailure();
            }
        });
    }
};
