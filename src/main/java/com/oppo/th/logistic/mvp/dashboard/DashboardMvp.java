/*
 * Groups the three contracts of the dashboard screen. The view triggers presenter methods, which
 * take no callback. Interactor methods take a DashboardListener and return raw strings. View
 * methods receive parsed model data and open or close a progress dialog.
 */
package com.oppo.th.logistic.mvp.dashboard;

import com.oppo.th.logistic.models.AllPendinglModel;
import com.oppo.th.logistic.models.DashboardModel;
import com.oppo.th.logistic.models.HistoryModel;
import com.oppo.th.logistic.models.MaterialHistoryModel;

import java.util.List;

public interface DashboardMvp {

    interface DashboardInteractor{
        void getDashboard(DashboardListener dashboardListener);
        void getPendingAll(DashboardListener dashboardListener);
        void getDetailSO(String users, String company, DashboardListener dashboardListener);
        void getDetailDN(String users, String company, DashboardListener dashboardListener);
    }

    interface DashboardView{
        /**
         * Receives the whole DashboardModel, while the other three list methods receive only the
         * parsed data lists.
         */
        void DashboardList(DashboardModel dashboardModel);
        void PendingAllList(List<AllPendinglModel.DataItem> item);
        /**
         * Fed by getDetailSO with HistoryModel items; materialHistoryList is fed by getDetailDN
         * with MaterialHistoryModel items.
         */
        void DetailSOList(List<HistoryModel.DataItem> item);
        void materialHistoryList(List<MaterialHistoryModel.DataItem> item);
        /**
         * The presenter calls showDialog before each request and dismissDialog on every outcome of
         * that request.
         */
        void showDialog();
        void dismissDialog();
    }

    interface DashboardPresenter{
        void getDashboard();
        void getPendingAll();
        void getDetailSO(String users, String company);
        void getDetailDN(String users, String company);
    }

}
