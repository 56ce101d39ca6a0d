/*
 * Shows the DN rows that the dashboard presenter fetches for one id and company, with the person's
 * name and a row count. newIntent packs the id, name and company into the Intent. onCreate binds
 * the views, then initObj builds the presenter and the list, and initView reads the extras and
 * starts the request. The presenter answers through the DashboardView callbacks; only
 * materialHistoryList does anything here, storing the list and filling the adapter. A tap on a row
 * turns the stored item at that position into a string map and opens DnDetailDialog with it.
 */
package com.oppo.th.logistic.activity.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.activity.TodayListActivity;
import com.oppo.th.logistic.adapter.ListMaterialHistoryAdapter;
import com.oppo.th.logistic.dialog.DnDetailDialog;
import com.oppo.th.logistic.models.AllPendinglModel;
import com.oppo.th.logistic.models.DashboardModel;
import com.oppo.th.logistic.models.HistoryModel;
import com.oppo.th.logistic.models.MaterialHistoryModel;
import com.oppo.th.logistic.mvp.dashboard.DashboardMvp;
import com.oppo.th.logistic.mvp.dashboard.DashboardPresenter;
import com.oppo.th.logistic.other.SwLoadingDialog;

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

/**
 * The material twin of TodayListActivity: lists the DN deliveries fetched for one id and company,
 * and opens the DN detail dialog for the tapped row.
 */
public class TodayMaterialListActivity extends AppCompatActivity implements DashboardMvp.DashboardView {
    /**
     * Extra keys that newIntent writes and initView reads back; both sides must use the same
     * constant for a value to arrive.
     */
    private static final String KEY_GET_ID = "get_id";
    private static final String KEY_GET_FULL_NAME = "get_full_name";
    private static final String KEY_GET_COMPANY = "get_company";
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtTotal)
    TextView txtTotal;


    private LinearLayoutManager layoutManager;
    private ListMaterialHistoryAdapter listMaterialHistoryAdapter;

    private DashboardPresenter dashboardPresenter;

    /**
     * Last list handed over by materialHistoryList. It is null until the first reply arrives, and
     * getParams reads it by row position.
     */
    private List<MaterialHistoryModel.DataItem> data;

    /**
     * All three values are wrapped with Parceler, as in TodayListActivity.
     */
    public static void newIntent(Context context, String Id, String fullName, String company) {
        // Starts the activity itself rather than returning the Intent.
        Intent i = new Intent(context, TodayMaterialListActivity.class);
        i.putExtra(KEY_GET_ID, Parcels.wrap(Id));
        i.putExtra(KEY_GET_FULL_NAME, Parcels.wrap(fullName));
        i.putExtra(KEY_GET_COMPANY, Parcels.wrap(company));
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_detail);
        // Binding must come before initObj, because initObj attaches the layout manager and
        // adapter to recyclerList.
        ButterKnife.bind(this);

        setTitle("Today");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // add back arrow to toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj must run before initView, since initView calls the presenter that initObj
        // creates.
        initObj();
        initView();
    }

    private void initObj() {
        // The presenter receives this activity, which implements DashboardView and so gets the
        // loading and list callbacks.
        dashboardPresenter = new DashboardPresenter(this, this);
        layoutManager = new LinearLayoutManager(this);
        listMaterialHistoryAdapter = new ListMaterialHistoryAdapter(this);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setAdapter(listMaterialHistoryAdapter);
    }

    private void initView() {
        // Each extra was wrapped with Parcels.wrap in newIntent, so it is read with
        // getParcelableExtra and unwrapped back to a String.
        String Id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID));
        String fullName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_FULL_NAME));
        String company = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_COMPANY));

        // Only starts the fetch. The rows arrive later in materialHistoryList, so the list stays
        // empty and the total unset until then.
        dashboardPresenter.getDetailDN(Id, company);
        txtName.setText(fullName);

        // The touch listener reports the adapter position, which getParams uses as an index into
        // data. Each tap builds and shows a fresh DnDetailDialog with a null tag.
        recyclerList.addOnItemTouchListener(new TodayListActivity.RecyclerTouchListener(this, recyclerList, (view, position) ->
                DnDetailDialog.newInstance(this, getParams(position)).show(getSupportFragmentManager(), null)));
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * This screen only calls getDetailDN, so the other list callbacks of DashboardView are left
     * empty.
     */
    @Override
    public void DashboardList(DashboardModel data) {

    }

    @Override
    public void PendingAllList(List<AllPendinglModel.DataItem> data) {

    }

    @Override
    public void DetailSOList(List<HistoryModel.DataItem> data) {

    }

    @Override
    public void materialHistoryList(List<MaterialHistoryModel.DataItem> data) {
        // The list kept here must match the adapter's rows, because getParams indexes it by
        // adapter position. The presenter passes null when the reply has no "data" array.
        this.data = data;
        listMaterialHistoryAdapter.updateData(data);
        // The count falls back to 0 when the list is null. For example, 3 rows give "Total : 3"
        // and null gives "Total : 0".
        txtTotal.setText("Total : " + String.valueOf(data == null ? 0 : data.size()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu item reaches the superclass handler; only home
        // has an action.
        return true;
    }

    /**
     * The same keys MaterialHistoryFragment passes to DnDetailDialog, path_file included.
     */
    private HashMap<String, String> getParams(int position) {
        // Builds a new map on each call from the row at position. DnDetailDialog receives the key
        // names, not the getter names, so the DN number goes under "tracking_no" and the photo
        // under "image".
        HashMap<String, String> params = new HashMap<>();
        params.put("tracking_no", data.get(position).getDnNumber());
        // The map holds only Strings, so the sn value goes through String.valueOf.
        params.put("sn", String.valueOf(data.get(position).getSn()));
        params.put("sn_ref", data.get(position).getSnNumber());
        params.put("contact_name", data.get(position).getRecioientName());
        params.put("address", data.get(position).getAddress());
        params.put("phone", data.get(position).getRecioientPhone());
        params.put("amphure_name", data.get(position).getAmphureName());
        params.put("district_name", data.get(position).getDistrictName());
        // Keys are matched by exact text, so a key renamed here no longer matches whatever reads
        // the map.
        params.put("provice_name", data.get(position).getProvinceName());
        params.put("zipcode", data.get(position).getZipcode());
        params.put("image", data.get(position).getPhoto());
        params.put("path_file", data.get(position).getPath());
        params.put("send_date", data.get(position).getDateCreate());
        return params;
    }
}
