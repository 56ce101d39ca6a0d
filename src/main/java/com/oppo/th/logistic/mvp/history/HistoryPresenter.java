/*
 * Drives the history screen: each request first checks connectivity, then shows the loading
 * dialog. It then asks HistoryInteractor to post, and on success parses the returned string with
 * LoganSquare. History and material results reach the view as lists, while both cancel requests
 * end in cancelShow whatever status comes back. Without a connection only a toast appears, and no
 * request or dialog starts. Each success, failure and IOException path dismisses the dialog.
 */
package com.oppo.th.logistic.mvp.history;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.logistic.models.HistoryModel;
import com.oppo.th.logistic.models.MaterialHistoryModel;
import com.oppo.th.logistic.utils.Utils;

import java.io.IOException;

public class HistoryPresenter implements HistoryMvp.HistoryPresenter {

    private HistoryMvp.HistoryView historyView;
    /**
     * Created in the constructor from the same context, so the presenter owns its interactor.
     */
    private HistoryInteractor historyInteractor;
    private Context context;

    public HistoryPresenter(HistoryMvp.HistoryView historyView, Context context){
        this.historyView = historyView;
        this.context = context;
        this.historyInteractor = new HistoryInteractor(context);
    }

    @Override
    public void getHistory(String date) {
        // Offline requests stop here with a toast, before the dialog is shown.
        if(Utils.isConnectInternet(context)){

            historyView.showDialog();
            historyInteractor.getHistory(date, new HistoryListener() {
                @Override
                public void Success(String response) {
                    try {
                        HistoryModel  historyModel = LoganSquare.parse(response,HistoryModel.class);
                        // Only status 3 updates the list; any other status leaves the view's
                        // current list as it was and just closes the dialog.
                        if(historyModel.getStatus() == 3){
                            historyView.historyList(historyModel.getData());
                        }
                        historyView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        historyView.dismissDialog();
                    }
                    // Runs after the try or catch, so on success dismissDialog reaches the view
                    // twice; the view must accept repeated calls.
                    historyView.dismissDialog();
                }

                @Override
                public void Failed() {
                    // A network failure only closes the dialog; the view receives no list and no
                    // message.
                    historyView.dismissDialog();
                }
            });
        }else {
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCancelSO(String trackingno, String ref_so) {
        if(Utils.isConnectInternet(context)){
            historyView.showDialog();
            historyInteractor.getCancelSO(trackingno, ref_so, new HistoryListener() {
                @Override
                public void Success(String response) {
                    try {
                        // The cancel reply is read with HistoryModel, though only its status is
                        // used.
                        HistoryModel historyModel = LoganSquare.parse(response,HistoryModel.class);
                        // Both branches dismiss the dialog and call cancelShow, which reloads the list.
                        if(historyModel.getStatus() == 3){
                            historyView.dismissDialog();
                            historyView.cancelShow();
                        }else {
                            historyView.dismissDialog();
                            historyView.cancelShow();
                        }
                    } catch (IOException e) {
                        // A parse error closes the dialog but skips cancelShow.
                        e.printStackTrace();
                        historyView.dismissDialog();
                    }
                }

                @Override
                public void Failed() {
                  historyView.dismissDialog();
                }
            });
        }else {
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getMaterialHistory(String date) {
        if(Utils.isConnectInternet(context)){
            historyView.showDialog();
            historyInteractor.getMaterialHistory(date, new HistoryListener() {
                @Override
                public void Success(String response) {
                    try {
                        // No status check here: the parsed data goes to the view whatever the
                        // status is.
                        MaterialHistoryModel materialHistoryModel = LoganSquare.parse(response,MaterialHistoryModel.class);
                        historyView.materialHistoryList(materialHistoryModel.getData());
                        historyView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        historyView.dismissDialog();
                    }
                    historyView.dismissDialog();
                }

                @Override
                public void Failed() {
                    historyView.dismissDialog();
                }
            });
        }else {
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCancelDn(String dn) {
        if(Utils.isConnectInternet(context)){
            historyView.showDialog();
            historyInteractor.getCancelDn(dn, new HistoryListener() {
                @Override
                public void Success(String response) {
                    try {
                        // DN removal replies are read as MaterialHistoryModel, whose status is a
                        // string compared with "Success"; both outcomes dismiss the dialog and
                        // call cancelShow.
                        MaterialHistoryModel materialHistoryModel = LoganSquare.parse(response,MaterialHistoryModel.class);
                        if(materialHistoryModel.getStatus().equals("Success")){
                            historyView.dismissDialog();
                            historyView.cancelShow();
                        }else {
                            historyView.dismissDialog();
                            historyView.cancelShow();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        historyView.dismissDialog();
                    }
                }

                @Override
                public void Failed() {
                   // As in the other requests, failure closes the dialog without calling
                   // cancelShow.
                   historyView.dismissDialog();
                }
            });
        }else {
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }
}
