/*
 * Dashboard screen with pending and today counts and a list, filled by DashboardPresenter through
 * the DashboardView callbacks. onCreateView binds the views, builds the presenter, adapter and
 * UserHelper through initObj, and picks a header logo from the company ID. On each resume with a
 * nonzero delivery option, it shows the brand strip and asks the presenter for data. The reply
 * arrives in DashboardList, which formats the two counts and passes the body to the adapter. The
 * refresh menu item requests the data again, and tapping the pending area calls
 * AllPendingActivity.newIntent.
 */
package com.oppo.th.logistic.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.oppo.th.logistic.R;
import com.oppo.th.logistic.activity.AllPendingActivity;
import com.oppo.th.logistic.adapter.ListDashboardAdapter;
import com.oppo.th.logistic.models.AllPendinglModel;
import com.oppo.th.logistic.models.DashboardModel;
import com.oppo.th.logistic.models.HistoryModel;
import com.oppo.th.logistic.models.MaterialHistoryModel;
import com.oppo.th.logistic.mvp.dashboard.DashboardMvp;
import com.oppo.th.logistic.mvp.dashboard.DashboardPresenter;
import com.oppo.th.logistic.other.SwLoadingDialog;
import com.oppo.th.logistic.utils.UserHelper;

import java.text.DecimalFormat;
import java.util.List;

public class DashboardFragment extends Fragment implements DashboardMvp.DashboardView {

    @BindView(R.id.txtToday)
    TextView txtToday;
    @BindView(R.id.txtPending)
    TextView txtPending;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    Unbinder unbinder;
    private DashboardPresenter dashboardPresenter;
    private ListDashboardAdapter listDashboardAdapter;
    private Context context;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.imgLogoCompany)
    ImageView imgLogoCompany;
    @BindView(R.id.lyLogoCompany)
    LinearLayout lyLogoCompany;
    private UserHelper userHelper;

    /**
     * This and the next two callbacks come from the shared view interface and do nothing here, so
     * presenter calls to them have no effect on this screen.
     */
    @Override
    public void DetailSOList(List<HistoryModel.DataItem> dataItemList) {

    }

    @Override
    public void materialHistoryList(List<MaterialHistoryModel.DataItem> dataItemList) {

    }

    @Override
    public void PendingAllList(List<AllPendinglModel.DataItem> dataItems) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context must be set here, before onCreateView, because initObj and the Glide calls
        // use it.
        context = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // userHelper is created in onCreateView, which runs before onResume. With option 0, the
        // strip is hidden and no request is sent on resume.
        if (userHelper.getDeliveryOption() != 0)
        {
            lyLogoCompany.setVisibility(View.VISIBLE);
            // Runs on every resume, so the dashboard is fetched again each time the fragment
            // returns to the foreground.
            initView();
        }
        else
            lyLogoCompany.setVisibility(View.GONE);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View views = inflater.inflate(R.layout.fragment_dashboard, container, false);
        unbinder = ButterKnife.bind(this, views);
        // Without this call, onCreateOptionsMenu is never called and the refresh item never
        // appears.
        setHasOptionsMenu(true);
        // Must come before the switch below, which reads userHelper created here.
        initObj();
        // Company "3" and "5" each load their own logo, resized to a fixed size in pixels with a
        // cross-fade. Any other ID hides imgLogo.
        switch (userHelper.getCompanyID()) {
            case "3":
                Glide.with(context).load(R.mipmap.genious_logo).apply(new RequestOptions().override(600, 200)).transition(DrawableTransitionOptions.withCrossFade()).into(imgLogo);

                break;
            case "5":
                Glide.with(context).load(R.mipmap.nkc_logo).apply(new RequestOptions().override(500,150)).transition(DrawableTransitionOptions.withCrossFade()).into(imgLogo);
                break;
            default:
                imgLogo.setVisibility(View.GONE);
                break;
        }



        return views;
    }

    /**
     * recyclerList is already bound at this point, because ButterKnife.bind runs before initObj in
     * onCreateView.
     */
    private void initObj() {
        dashboardPresenter = new DashboardPresenter(this, context);
        listDashboardAdapter = new ListDashboardAdapter(context);
        recyclerList.setLayoutManager(new LinearLayoutManager(context));
        recyclerList.setAdapter(listDashboardAdapter);
        userHelper = new UserHelper(context);
    }

    private void initView() {
        // The request is sent before the icon is chosen, so it also goes out when the default case
        // hides the strip.
        dashboardPresenter.getDashboard();

        // Options 1, 2 and 3 each pick a brand icon. Any other nonzero value hides the strip that
        // onResume has just shown.
        switch (userHelper.getDeliveryOption())
        {
            case 1:
                imgLogoCompany.setImageResource(R.mipmap.ic_oppo);
                break;
            case 2:
                imgLogoCompany.setImageResource(R.mipmap.ic_realme_new);
                break;
            case 3:
                imgLogoCompany.setImageResource(R.mipmap.ic_oneplus);
                break;
            default:
                lyLogoCompany.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void DashboardList(DashboardModel dashboardModel) {
        // A reply that arrives after onDestroyView finds no bound views to fill.
        if (getView() == null) return;
        DecimalFormat df = new DecimalFormat();
        // The pattern groups digits in threes using the default locale's grouping separator, for
        // example 1234567 becomes "1,234,567".
        df.applyPattern("#,###,###");
        // A null or empty count shows as "0". Otherwise the string must be a plain integer,
        // because Integer.parseInt is applied to it next.
        String pending =  dashboardModel.getData().getHeads().getPending() != null && !dashboardModel.getData().getHeads().getPending().isEmpty() ? dashboardModel.getData().getHeads().getPending() : "0";
        String today = dashboardModel.getData().getHeads().getToday() != null && !dashboardModel.getData().getHeads().getToday().isEmpty() ? dashboardModel.getData().getHeads().getToday() : "0";
        txtPending.setText(df.format(Integer.parseInt(pending)));
        txtToday.setText(df.format(Integer.parseInt(today)));
        // The list body goes to the adapter through updateData.
        listDashboardAdapter.updateData(dashboardModel.getData().getBody());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the views are null, so the getView() check in DashboardList keeps late
        // replies away from them.
        unbinder.unbind();
    }

    @OnClick(R.id.lyPending)
    public void onViewClicked() {
        AllPendingActivity.newIntent(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);

        // Returning true marks the click as handled, so it is not passed on to
        // onOptionsItemSelected. This refresh runs whatever the delivery option is.
        menu.findItem(R.id.action_refresh).setOnMenuItemClickListener(item -> {
            dashboardPresenter.getDashboard();
            return true;
        });
    }

}
