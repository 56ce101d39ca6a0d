/*
 * Shows a list of records for one person under the title "Today" and opens a detail dialog when a
 * row is tapped. newIntent packs an id, a full name and a company as Parcels-wrapped extras.
 * onCreate binds the views, builds the presenter and adapter, then unwraps the extras and asks the
 * presenter for the records. The presenter answers through the view callbacks, and DetailSOList
 * stores the list in data, hands it to the adapter and shows its size. Taps go through a
 * RecyclerTouchListener, which passes the row position to a handler that picks the CO or SO dialog
 * and fills it from getParams.
 */
package com.oppo.th.logistic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.adapter.ListHistoryAdapter;
import com.oppo.th.logistic.dialog.CoDetailDialog;
import com.oppo.th.logistic.dialog.SoDetailDialog;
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

public class TodayListActivity extends AppCompatActivity implements DashboardMvp.DashboardView {
    /**
     * These extra keys are shared by newIntent, which writes them, and initView, which reads them,
     * so both sides must keep using the same constants.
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
    private ListHistoryAdapter listHistoryAdapter;

    private DashboardPresenter dashboardPresenter;

    /**
     * Set only by DetailSOList and null until the presenter answers. The tap handler and getParams
     * index into it by adapter position, so they rely on the adapter showing this same list.
     */
    private List<HistoryModel.DataItem> data;

    /**
     * Each value is wrapped with Parcels because initView reads it back with getParcelableExtra
     * and Parcels.unwrap; a plain String extra would not match that read.
     */
    public static void newIntent(Context context, String Id, String fullName, String company) {
        Intent i = new Intent(context, TodayListActivity.class);
        i.putExtra(KEY_GET_ID, Parcels.wrap(Id));
        i.putExtra(KEY_GET_FULL_NAME, Parcels.wrap(fullName));
        i.putExtra(KEY_GET_COMPANY, Parcels.wrap(company));
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_detail);
        ButterKnife.bind(this);

        setTitle("Today");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // add back arrow to toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Order matters: initView calls the presenter, so initObj must create it and attach the
        // adapter first.
        initObj();
        initView();
    }

    private void initObj() {
        dashboardPresenter = new DashboardPresenter(this, this);
        layoutManager = new LinearLayoutManager(this);
        listHistoryAdapter = new ListHistoryAdapter(this);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setAdapter(listHistoryAdapter);
    }

    private void initView() {
        // These rely on newIntent having wrapped plain Strings under these keys.
        String Id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID));
        String fullName = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_FULL_NAME));
        String company = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_COMPANY));

        // The records are not returned here; they arrive later through DetailSOList.
        dashboardPresenter.getDetailSO(Id, company);
        txtName.setText(fullName);

        // The handler lowercases snRef and looks for "co" anywhere in it. So "CO-1", "co12" or
        // "Deco" opens CoDetailDialog, while a null snRef or any other value opens SoDetailDialog.
        recyclerList.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerList, (view, position) -> {
            if (data.get(position).getSnRef() != null && data.get(position).getSnRef().toLowerCase().contains("CO".toLowerCase())) {
                CoDetailDialog.newInstance(this,
                        getParams(position)).show(getSupportFragmentManager(), null);
            } else {
                SoDetailDialog.newInstance(this, getParams(position)).show(getSupportFragmentManager(), null);
            }
        }));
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

    }

    /**
     * Replaces the whole list rather than appending to it. For example, 3 items show "Total : 3".
     */
    @Override
    public void DetailSOList(List<HistoryModel.DataItem> data) {
        this.data = data;
        listHistoryAdapter.updateData(data);
        txtTotal.setText("Total : " + String.valueOf(data.size()));
    }

    @Override
    public void materialHistoryList(List<MaterialHistoryModel.DataItem> data) {

    }

    /**
     * Consumes every menu item by returning true; only the home arrow finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Static, so it holds no reference to the activity and reports taps only through
     * ClickListener.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            // The detector only tells whether an event completes a single tap. Because
            // onSingleTapUp returns true, the detector's onTouchEvent returns true on the
            // finger-up of a tap, while a scroll or fling returns false and fires no click.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    // long presses trigger no action
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }


        /**
         * Always returns false, so the RecyclerView keeps scrolling normally. The listener only
         * watches events and never takes over the gesture, which is why onTouchEvent is empty. The
         * detector is fed only events that land on a child.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)
                    && rv.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                // A child that is being removed has RecyclerView.NO_POSITION (-1) and is skipped,
                // so the handler never passes it to data.get.
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }

    /**
     * Builds the string map handed to both detail dialogs. The keys are fixed strings, so renaming
     * one here changes what the receiving dialog gets under that name. A null getter result is
     * stored as is, since HashMap accepts null values.
     */
    private HashMap<String, String> getParams(int position) {
        HashMap<String, String> param = new HashMap<>();
        param.put("tracking_no", data.get(position).getTrackingNo());
        param.put("sn", data.get(position).getSn());
        param.put("sn_ref", data.get(position).getSnRef());
        param.put("contact_name", data.get(position).getContactName());
        param.put("address", data.get(position).getAddress());
        param.put("phone", data.get(position).getPhone());
        param.put("amphure_name", data.get(position).getAmphureName());
        param.put("district_name", data.get(position).getDistrictName());
        param.put("provice_name", data.get(position).getProviceName());
        param.put("zipcode", data.get(position).getZipcode());
        param.put("image", data.get(position).getImage());
        param.put("send_date", data.get(position).getSendDate());
        param.put("changed_sn", data.get(position).getChangedSn());
        param.put("fullname_created", data.get(position).getFullnameCreated());
        param.put("fullname_scannedout", data.get(position).getFullnameScannedout());
        param.put("fullname_confirmedout", data.get(position).getFullnameConfirmedout());
        param.put("fullname_scannedin", data.get(position).getFullnameScannedin());
        param.put("fullname_completed", data.get(position).getFullnameCompleted());
        param.put("from_warehouse", data.get(position).getFromWarehouse());
        param.put("to_warehouse", data.get(position).getToWarehouse());


        return param;
    }
}
