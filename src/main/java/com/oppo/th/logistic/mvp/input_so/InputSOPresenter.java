/*
 * Handles SO and CO lookups for the input screen. After a connectivity check it shows the loading
 * view, sends the trimmed number through InputSOInteractor and parses the reply into InputSOModel.
 * The model's status and delivery status decide whether the view gets sendWait, sendSuccess or
 * sendFailure, and a missing record only shows a toast. checkInputData is a separate check that
 * neither lookup calls.
 */
package com.oppo.th.logistic.mvp.input_so;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.logistic.models.InputSOModel;
import com.oppo.th.logistic.utils.Utils;

import java.io.IOException;

public class InputSOPresenter implements InputSOMvp.InputSOPresenter {

    private Context context;
    private InputSOMvp.InputSoView inputSoView;
    /**
     * Built in the constructor, so every lookup goes through the InputSOInteractor for this
     * context.
     */
    private InputSOMvp.InputSOInteractor inputSoInteractor;

    public InputSOPresenter(Context context, InputSOMvp.InputSoView inputSoView){
        this.context = context;
        this.inputSoView = inputSoView;
        this.inputSoInteractor = new InputSOInteractor(context);
    }

    @Override
    public void tracking(String soRef) {
        if(Utils.isConnectInternet(context)){
            inputSoView.showDialogLoading();
            // Trimming drops surrounding spaces, so " SO123 " is sent as "SO123"; a null soRef
            // throws here before any request.
            inputSoInteractor.tracking(soRef.trim(), new InputSOListener() {
                @Override
                public void callSuccess(String response) {
                    // The full raw response is written to the debug log under the DEV tag.
                    Log.d("DEV",response);
                    try {
                        InputSOModel inputSOModel = LoganSquare.parse(response, InputSOModel.class);
                        // Status 3 with data set means the lookup matched; status 3 with no data
                        // shows the not-found toast; other statuses end in sendFailure.
                        if(inputSOModel.getStatus() == 3) {
                            if(inputSOModel.getData() != null){
                                // Delivery status 0 waits and 1 is delivered; any other value ends
                                // in sendFailure.
                                if(inputSOModel.getData().getDeliveryStatus() == 0){
                                    //สถานะไม่เท่ากับ 1
                                    inputSoView.sendWait(inputSOModel);

                                }else if(inputSOModel.getData().getDeliveryStatus() == 1){
                                    //สถานะเท่ากับ 1
                                    inputSoView.sendSuccess(inputSOModel);
                                }else {
                                    inputSoView.sendFailure();
                                }
                            }else {
                                // The not-found case gives no result callback; the view only sees
                                // the loading dialog hidden.
                                Toast.makeText(context,"SO Number Not Found.", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            inputSoView.sendFailure();
                        }
                        // hideDialogLoading is called here and again after the try, so on each
                        // parsed reply the view gets it twice.
                        inputSoView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        inputSoView.hideDialogLoading();
                        // A parse error reports failure after hiding the dialog, the same outcome
                        // as a network failure.
                        inputSoView.sendFailure();
                    }
                    inputSoView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // The listener carries no status code, so every network failure looks the same
                    // to the view.
                    inputSoView.hideDialogLoading();
                    inputSoView.sendFailure();
                }
            });
        }else {
            Toast.makeText(context,"Please Connect to the internet.",Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void trackingCo(String co) {
        if(Utils.isConnectInternet(context)){
            inputSoView.showDialogLoading();
            // Same flow as tracking, using the CO number; only the toast text for a missing record
            // differs.
            inputSoInteractor.trackingCo(co.trim(), new InputSOListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        InputSOModel inputSOModel = LoganSquare.parse(response, InputSOModel.class);
                        if(inputSOModel.getStatus() == 3) {
                            if(inputSOModel.getData() != null){
                                if(inputSOModel.getData().getDeliveryStatus() == 0){
                                    //สถานะไม่เท่ากับ 1
                                    inputSoView.sendWait(inputSOModel);

                                }else if(inputSOModel.getData().getDeliveryStatus() == 1){
                                    //สถานะเท่ากับ 1
                                    inputSoView.sendSuccess(inputSOModel);
                                }else {
                                    inputSoView.sendFailure();
                                }
                            }else {
                                Toast.makeText(context,"CO Number Not Found.", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            inputSoView.sendFailure();
                        }
                        inputSoView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        inputSoView.hideDialogLoading();
                        inputSoView.sendFailure();
                    }
                    // Second hide after the try, matching the double call in tracking.
                    inputSoView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    inputSoView.hideDialogLoading();
                    inputSoView.sendFailure();
                }
            });
        }else {
            Toast.makeText(context,"Please Connect to the internet.",Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public boolean checkInputData(String soRef, String coNumber) {
        // Both values must be non-null and non-blank after trim(): "SO1" with " " gives false,
        // because the second trims to length 0.
        return soRef.trim().length() > 0 && coNumber.trim().length() > 0;
    }
}
