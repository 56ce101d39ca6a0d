/*
 * Runs the send flow for the view: it checks connectivity, shows a progress dialog, hands the
 * upload to SendDataInteractor, and turns the JSON reply into a success screen, a server-message
 * toast or a generic error. With no connection it shows only a toast and sends nothing.
 */
package com.oppo.th.logistic.mvp.send_data;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.logistic.models.InputSOModel;
import com.oppo.th.logistic.utils.Utils;

import java.io.IOException;

public class SendDataPresenter implements SendDataMvp.SendDataPresenter {
    private SendDataInteractor sendDataInteractor;
    private SendDataMvp.SendDataView sendDataView;
    private Context context;

    public SendDataPresenter(SendDataMvp.SendDataView sendDataView, Context context) {
        this.sendDataView = sendDataView;
        this.context = context;
        sendDataInteractor = new SendDataInteractor(context);
    }

    @Override
    public void sendToServer(InputSOModel soModel, String imagePath) {
        if (Utils.isConnectInternet(context)) {
            sendDataView.showDialog();
            sendDataInteractor.sendToServer(soModel,imagePath, new SendDataListener() {
                @Override
                public void SendSuccess(String jsonStr) {
                    // The reply is parsed into InputSOModel; only status 3 counts as success, and
                    // any other status, for example 1, shows the server's getMessage() as a toast.
                    try {
                        InputSOModel soModel = LoganSquare.parse(jsonStr,InputSOModel.class);
                        if(soModel.getStatus() == 3) {
                            sendDataView.showSendSuccess();
                        } else {
                            Toast.makeText(context,soModel.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        sendDataView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        sendDataView.dismissDialog();
                        sendDataView.showToastError();
                    }

                    sendDataView.dismissDialog();
                }

                @Override
                public void SendFailed() {
                    sendDataView.dismissDialog();
                    sendDataView.showToastError();
                }
            });
        } else {
            Toast.makeText(context,"Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
