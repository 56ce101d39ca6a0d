package com.oppo.th.logistic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.adapter.ListAllPendingAdapter;
import com.oppo.th.logistic.models.AllPendinglModel;
import com.oppo.th.logistic.models.DashboardModel;
import com.oppo.th.logistic.models.HistoryModel;
import com.oppo.th.logistic.models.MaterialHistoryModel;
import com.oppo.th.logistic.mvp.dashboard.DashboardMvp;
import com.oppo.th.logistic.mvp.dashboard.DashboardPresenter;
import com.oppo.th.logistic.other.SwLoadingDialog;

import java.util.List;

/**
 * Lists every pending shipment. The search box narrows the list through the adapter's filter; a
 * tapped row opens its detail dialog from the adapter.
 */
public class AllPendingActivity extends AppCompatActivity implements DashboardMvp.DashboardView {
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.txtTotal)
    TextView txtTotal;

    private LinearLayoutManager layoutManager;
    private ListAllPendingAdapter listAllPendingAdapter;

    private DashboardPresenter dashboardPresenter;

    public static void newIntent(Context context) {
        Intent i = new Intent(context, AllPendingActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_pending);
        ButterKnife.bind(this);

        setTitle("All Pending");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // add back arrow to toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    private void initObj() {
        dashboardPresenter = new DashboardPresenter(this, this);
        layoutManager = new LinearLayoutManager(this);
        listAllPendingAdapter = new ListAllPendingAdapter(this);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setAdapter(listAllPendingAdapter);
    }

    private void initView() {
        dashboardPresenter.getPendingAll();
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void DashboardList(DashboardModel data) {

    }

    @Override
    public void PendingAllList(List<AllPendinglModel.DataItem> data) {
        listAllPendingAdapter.updateData(data);
        txtTotal.setText("Total : " + String.valueOf(data.size()));
        // The adapter's filter copies the list on its first use, so the search box is hooked up
        // only once the list has arrived.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listAllPendingAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void DetailSOList(List<HistoryModel.DataItem> data) {

    }

    @Override
    public void materialHistoryList(List<MaterialHistoryModel.DataItem> data) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
