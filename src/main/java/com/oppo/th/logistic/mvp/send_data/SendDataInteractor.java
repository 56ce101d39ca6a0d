/*
 * Uploads a delivery record with its photo as a multipart POST, choosing the endpoint and key
 * header from the user's saved delivery option, and reports the outcome to a SendDataListener. The
 * presenter supplies the model and image path, and the result comes back later through the
 * listener's callbacks.
 */
package com.oppo.th.logistic.mvp.send_data;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.logistic.constance.URLService;
import com.oppo.th.logistic.models.InputSOModel;
import com.oppo.th.logistic.service.ApiService;
import com.oppo.th.logistic.utils.UserHelper;
import com.oppo.th.logistic.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;

public class SendDataInteractor implements SendDataMvp.SendDataInteractor {
    private ApiService apiService;
    private Context context;
    private UserHelper userHelper;

    public SendDataInteractor(Context context) {
        this.context = context;
        this.apiService = new ApiService();
        userHelper = new UserHelper(context);
    }

    @Override
    public void sendToServer(InputSOModel soModel, String imagePath, final SendDataListener sendDataListener) {

        String url = "";
        // 1 = OPPO, 2 = realme, 3 = OnePlus; any other option leaves the URL empty
        switch (userHelper.getDeliveryOption()) {
            case 1:
                apiService.addHeader(URLService.getPRIVATE_KEY());
                url = URLService.getURL_SEND_TO_SERVER();
                break;
            case 2:
                apiService.addHeader(URLService.getPRIVATE_KEY_REALME());
                url = URLService.getURL_SEND_TO_SERVER_REALME();
                break;
            case 3:
                apiService.addHeader(URLService.getPRIVATE_KEY_ONEPLUS());
                url = URLService.getURL_SEND_TO_SERVER_ONEPLUS();
                break;
        }

        File addedFile = new File(imagePath);
        RequestParams postParams = new RequestParams();
        // When the model has no tracking number, one is built from the SO reference; for example,
        // snRef SO123 gives co_from_app_SO123.
        postParams.put("tracking_no", soModel.getData().getTrackingNo() == null ? "co_from_app_" + soModel.getData().getSnRef() : soModel.getData().getTrackingNo());
        postParams.put("so_ref", soModel.getData().getSnRef());
        // The send date is the device's time when the request is built, not a value from the
        // model.
        postParams.put("send_date", Utils.getDateTimeNow());
        // The company and user IDs come from the stored user profile through new UserHelper
        // instances.
        postParams.put("company", new UserHelper(context).getCompanyID());
        postParams.put("delivery_add_by", new UserHelper(context).getUserID());
        // If the image file cannot be opened, the exception is only logged and the post still goes
        // out.
        try {
            postParams.put("image", addedFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Success and failure are relayed through the callbacks of SendDataListener.
        apiService.post(url, postParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                sendDataListener.SendSuccess(response);
            }

            @Override
            public void onFailure(int statusCode) {
                sendDataListener.SendFailed();
            }
        });
    }
}
