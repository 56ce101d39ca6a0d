/*
 * Drives the delivery screen. Each action checks connectivity, shows a dialog and calls
 * MaterialInteractor, then parses the reply into MaterialDeliveryModel with LoganSquare and
 * switches the view by the status string. A lookup sends the data to either a waiting or an
 * already-delivered view state, while a submit reports success only for "Success". Request
 * failures and parse errors end in a toast, and the dialog is dismissed once the reply has been
 * handled.
 */
package com.oppo.th.logistic.mvp.material;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.logistic.models.MaterialDeliveryModel;
import com.oppo.th.logistic.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

public class MaterialPresenter implements MaterialMvp.MaterialPresenter {

    private MaterialMvp.MaterialView materialView;
    private MaterialMvp.MaterialInteractor materialInteractor; //Interactor
    private Context context;

    public MaterialPresenter(Context c, MaterialMvp.MaterialView materialView) {
        this.context = c;
        this.materialView = materialView;
        this.materialInteractor = new MaterialInteractor(c);
    }

    @Override
    public void getLocation(String dn) {

        // When offline, the lookup returns without showing a dialog or any message.
        if(Utils.isConnectInternet(context)){

            materialView.showDialog();
            materialInteractor.getLocation(dn, new MaterialListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV",response);
                    try{

                        MaterialDeliveryModel materialDeliveryModel = LoganSquare.parse(response,MaterialDeliveryModel.class);
                        // "Warning" shows an error toast, "Duplicate" passes the data to
                        // deliverySuccess, and any other status sends it to deliveryWait.
                        if(!materialDeliveryModel.getStatus().equals("Warning")){

                            if(materialDeliveryModel.getStatus().equals("Duplicate")){
                                materialView.deliverySuccess(materialDeliveryModel.getData());
                            }else{
                                materialView.deliveryWait(materialDeliveryModel.getData());
                            }

                        }else{
                            Toast.makeText(context, "get data error !!", Toast.LENGTH_SHORT).show();
                        }

                    }catch (IOException io){
                        io.printStackTrace();
                        Toast.makeText(context, "get data error !!", Toast.LENGTH_SHORT).show();
                    }
                    // Placed after the try/catch so the dialog closes after a parsed reply and
                    // after a parse error alike.
                    materialView.dismissDialog();
                }

                @Override
                public void callFailure() {
                    materialView.dismissDialog();
                    Toast.makeText(context, "get data error !!", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }

    @Override
    public void sendToServer(MaterialDeliveryModel.Data data, ArrayList<String> photoPath) {

        if(Utils.isConnectInternet(context)){

            materialView.showDialog();
            materialInteractor.sendToServer(data, photoPath, new MaterialListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV",response);
                    try{

                        MaterialDeliveryModel materialSaveModel = LoganSquare.parse(response,MaterialDeliveryModel.class);

                        // Any status other than exactly "Success", including one differing only in
                        // letter case, counts as a failed send.
                        if(materialSaveModel.getStatus().equals("Success")){
                            materialView.showSendSuccess();
                        }else{
                            Toast.makeText(context, "Send data error !!", Toast.LENGTH_SHORT).show();
                        }
                        materialView.dismissDialog();

                    }catch (IOException io){
                        io.printStackTrace();
                        materialView.dismissDialog();
                        Toast.makeText(context, "Send data error !!", Toast.LENGTH_SHORT).show();
                    }

                    materialView.dismissDialog();

                }

                @Override
                public void callFailure() {
                    materialView.dismissDialog();
                    Toast.makeText(context, "Send data error !!", Toast.LENGTH_SHORT).show();
                }
            });

        }else{
            // With no connection, nothing is sent and only this toast appears.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }
}
