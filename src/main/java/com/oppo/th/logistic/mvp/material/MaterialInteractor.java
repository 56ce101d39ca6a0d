/*
 * Posts delivery requests to two endpoints under URLService.URL_TMK. One looks up location data
 * for a delivery number, and the other submits receipt details together with photo files. Every
 * request adds the company name and ID stored through UserHelper. Results go back through
 * MaterialListener.OnServiceListener as raw response text or as a bare failure.
 */
package com.oppo.th.logistic.mvp.material;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.oppo.th.logistic.constance.URLService;
import com.oppo.th.logistic.models.MaterialDeliveryModel;
import com.oppo.th.logistic.service.ApiService;
import com.oppo.th.logistic.utils.UserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class MaterialInteractor implements MaterialMvp.MaterialInteractor {

    private Context context;
    private ApiService apiService;

    public MaterialInteractor(Context context){
        this.context = context;
        apiService = new ApiService();
    }

    @Override
    public void getLocation(String dn, final MaterialListener.OnServiceListener onServiceListener) {

        String getLocationUrl = URLService.URL_TMK+"api/logistic/location";

        RequestParams params = new RequestParams();
        params.put("dn",dn);
        // A new UserHelper is built for each value read, and all of them use the same context.
        params.put("company",new UserHelper(context).getCompanyName());
        params.put("company_id",new UserHelper(context).getCompanyID());
        apiService.post(getLocationUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                onServiceListener.callSuccess(response);
            }

            @Override
            public void onFailure(int error_code) {
                onServiceListener.callFailure();
            }
        });

    }

    @Override
    public void sendToServer(MaterialDeliveryModel.Data data, ArrayList<String> photoPath, final MaterialListener.OnServiceListener listener) {

        String receiveInformationUrl = URLService.URL_TMK+"api/logistic/receive-information";

        RequestParams params = new RequestParams();
        params.put("sn",data.getSn());
        params.put("dn",data.getSnDn());
        params.put("dn_number",data.getDnNumber());
        // The delivery man's ID and name come from the stored session, while the serial, DN values
        // and recipient come from the passed delivery data.
        params.put("id_man",new UserHelper(context).getUserID());
        params.put("delivery_man",new UserHelper(context).getFullName());
        params.put("get_people",data.getRecioientName());
        params.put("company",new UserHelper(context).getCompanyName());
        params.put("company_id",new UserHelper(context).getCompanyID());

        try{

            // Each path becomes an indexed form part, so two paths give photo[0] and photo[1]. An
            // empty list adds no photo parts, and the request is still sent.
            for(int i=0;i<photoPath.size();i++){
                params.put("photo["+i+"]",new File(photoPath.get(i)));
            }

        }catch (FileNotFoundException fe){
            fe.printStackTrace();
            listener.callFailure();
            return;
        }

        apiService.post(receiveInformationUrl, params, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String response) {
                listener.callSuccess(response);
            }

            @Override
            public void onFailure(int error_code) {
                listener.callFailure();
            }
        });

    }
}
