package com.oppo.th.logistic.mvp.history;

import com.oppo.th.logistic.models.HistoryModel;
import com.oppo.th.logistic.models.MaterialHistoryModel;

import java.util.List;

/**
 * Contract for the history screen: the view shows results and the loading dialog, the presenter
 * checks connectivity and parses, and the interactor performs the network calls.
 */
public interface HistoryMvp {
    interface HistoryView{
        void historyList(List<HistoryModel.DataItem> historyList);
        void materialHistoryList(List<MaterialHistoryModel.DataItem> materialHistoryList);
        /**
         * Called after a cancel request returns, whatever status the server gives.
         */
        void cancelShow();
        void showDialog();
        void dismissDialog();
    }

    interface HistoryPresenter{
        void getHistory(String date);
        void getCancelSO(String trackingno,String ref_so);
        void getMaterialHistory(String date);
        void getCancelDn(String dn);
    }

    /**
     * Every call reports back through a HistoryListener with the raw response text.
     */
    interface HistoryInteractor{
       void getHistory(String date, HistoryListener historyListener);
       void getCancelSO(String trackingno, String ref_so, HistoryListener historyListener);
       void getMaterialHistory(String date, HistoryListener historyListener);
       void getCancelDn(String dn, HistoryListener historyListener);
    }
}
