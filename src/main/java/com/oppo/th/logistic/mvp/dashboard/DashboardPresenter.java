/*
 * Links the dashboard view to the interactor. Each method checks connectivity, shows a dialog,
 * calls the matching interactor method, parses the raw JSON with LoganSquare into that call's
 * model, and passes the data to the view. The dialog is dismissed on success, on a parse
 * IOException and on request failure. When offline, only a toast appears and no dialog is opened,
 * so there is nothing to dismiss. For the dashboard, pending and SO calls, the data reaches the
 * view only when the status equals 3; getDetailDN passes its list without checking any status.
 */
package com.oppo.th.logistic.mvp.dashboard;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.logistic.models.AllPendinglModel;
import com.oppo.th.logistic.models.DashboardModel;
import com.oppo.th.logistic.models.HistoryModel;
import com.oppo.th.logistic.models.MaterialHistoryModel;
import com.oppo.th.logistic.utils.Utils;

import java.io.IOException;

public class DashboardPresenter implements DashboardMvp.DashboardPresenter {

    private DashboardMvp.DashboardView dashboardView;
    private Context context;
    private DashboardInteractor dashboardInteractor;

    public DashboardPresenter(DashboardMvp.DashboardView dashboardView, Context context) {
        this.dashboardView = dashboardView;
        this.context = context;
        // The presenter creates its own interactor with the same context, so all four requests
        // share that interactor's ApiService.
        dashboardInteractor = new DashboardInteractor(context);
    }

    @Override
    public void getDashboard() {
        if (Utils.isConnectInternet(context)) {
            // The dialog opens before the request starts, and each callback path below ends by
            // dismissing it.
            dashboardView.showDialog();
            dashboardInteractor.getDashboard(new DashboardListener() {
                @Override
                public void Success(String response) {
                    try {
                        DashboardModel dashboardModel = LoganSquare.parse(response, DashboardModel.class);
                        // getDashboard is the only method here that checks the parsed model for
                        // null before reading its status.
                        if (dashboardModel != null) {
                            // Any status other than 3 still closes the dialog but gives the view
                            // nothing, so the screen keeps its previous content.
                            if (dashboardModel.getStatus() == 3)
                                dashboardView.DashboardList(dashboardModel);
                        }
                        dashboardView.dismissDialog();

                    } catch (IOException e) {
                        e.printStackTrace();
                        dashboardView.dismissDialog();
                    }
                }

                @Override
                public void Failed() {
                    dashboardView.dismissDialog();
                }
            });
        } else {
            // No request is made and no dialog is shown when there is no connection.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPendingAll() {
        if (Utils.isConnectInternet(context)) {
            dashboardView.showDialog();
            dashboardInteractor.getPendingAll(new DashboardListener() {
                @Override
                public void Success(String response) {
                    try {

                        AllPendinglModel item = LoganSquare.parse(response, AllPendinglModel.class);
                        // Only the data list is passed on, unlike getDashboard, which passes the
                        // whole model.
                        if (item.getStatus() == 3)
                            dashboardView.PendingAllList(item.getData());

                        dashboardView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        dashboardView.dismissDialog();
                    }
                }

                @Override
                public void Failed() {
                    dashboardView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getDetailSO(String users, String company) {
        if (Utils.isConnectInternet(context)) {
            dashboardView.showDialog();
            dashboardInteractor.getDetailSO(users, company, new DashboardListener() {
                @Override
                public void Success(String response) {
                    try {
                        // SO details are parsed into HistoryModel, whose items DetailSOList
                        // expects.
                        HistoryModel item = LoganSquare.parse(response, HistoryModel.class);
                        if (item.getStatus() == 3) {
                            dashboardView.DetailSOList(item.getData());
                        }
                        dashboardView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        dashboardView.dismissDialog();
                    }
                }

                @Override
                public void Failed() {
                    dashboardView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getDetailDN(String users, String company) {
        if (Utils.isConnectInternet(context)) {
            dashboardView.showDialog();
            dashboardInteractor.getDetailDN(users, company, new DashboardListener() {
                @Override
                public void Success(String response) {
                    try {
                        // MaterialHistoryModel keeps its status as an unchecked String, so every
                        // parsed list is forwarded, including null when the body has no "data"
                        // key.
                        MaterialHistoryModel item = LoganSquare.parse(response, MaterialHistoryModel.class);
                        dashboardView.materialHistoryList(item.getData());
                        dashboardView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        dashboardView.dismissDialog();
                    }
                }

                @Override
                public void Failed() {
                    dashboardView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
