/*
 * Lists delivery history for one chosen date and lets the user open or cancel an entry. The
 * fragment asks HistoryPresenter for the list on resume, on pull-to-refresh, after a date is
 * picked and on cancelShow. Each list that reaches historyList is stored in data and handed to the
 * adapter. Tapping a row opens a CO or SO detail dialog built by getParams. A long press asks for
 * confirmation, then passes the row's tracking number and SN reference to the presenter to cancel
 * the entry.
 */
package com.oppo.th.logistic.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.adapter.ListHistoryAdapter;
import com.oppo.th.logistic.dialog.CoDetailDialog;
import com.oppo.th.logistic.dialog.ConfirmActionDialog;
import com.oppo.th.logistic.dialog.SoDetailDialog;
import com.oppo.th.logistic.models.HistoryModel;
import com.oppo.th.logistic.models.MaterialHistoryModel;
import com.oppo.th.logistic.mvp.history.HistoryMvp;
import com.oppo.th.logistic.mvp.history.HistoryPresenter;
import com.oppo.th.logistic.other.SwLoadingDialog;
import com.oppo.th.logistic.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class HistoryFragment extends Fragment implements DatePickerDialog.OnDateSetListener, HistoryMvp.HistoryView {

    @BindView(R.id.recycler_list_so)
    RecyclerView recyclerListSo;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    private Unbinder unbinder;

    /**
     * The hosting activity, captured in onCreate; it is cast to AppCompatActivity to reach its
     * fragment manager when a dialog opens.
     */
    private Context context;

    /**
     * Date whose history is requested; it starts from Utils.today() and is replaced by onDateSet.
     */
    private String date = Utils.today();

    private HistoryPresenter historyPresenter;
    private ListHistoryAdapter listHistoryAdapter;
    /**
     * Rows from the latest historyList call; the tap, long-press and cancel handlers read rows
     * from it by adapter position.
     */
    private List<HistoryModel.DataItem> data;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.txtNoData)
    TextView txtNoData;

    public HistoryFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        // initObj attaches the layout manager and adapter before initView adds touch handling to
        // the same RecyclerView.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        // The presenter receives this fragment as its HistoryView, so it can answer through the
        // view methods below.
        historyPresenter = new HistoryPresenter(this, context);
        listHistoryAdapter = new ListHistoryAdapter(context);

        layoutManager = new LinearLayoutManager(context);
        recyclerListSo.setLayoutManager(layoutManager);
        recyclerListSo.setAdapter(listHistoryAdapter);
    }

    private void initView() {
        // Only the date label is set here; the first list request happens in onResume.
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        swipeRefresh();

        recyclerListSo.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerListSo, new HistoryFragment.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The check ignores case and matches "co" anywhere in the reference: "CO123" or
                // "xco9" opens CoDetailDialog, while "SO123" or a null reference opens
                // SoDetailDialog.
                if ((data.get(position).getSnRef() != null) && (data.get(position).getSnRef().toLowerCase().contains("CO".toLowerCase()))) {
                    CoDetailDialog.newInstance(context, getParams(position)).show(((AppCompatActivity) context).getSupportFragmentManager(), null);
                } else {
                    SoDetailDialog.newInstance(context, getParams(position)).show(((AppCompatActivity) context).getSupportFragmentManager(), null);
                }
            }


            @Override
            public void onLongClick(View view, int position) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                showConfirmCancel(position);
            }
        }));
    }

    /**
     * Opens a picker preset to the current day, not to the selected date, with this fragment as
     * its listener.
     */
    @OnClick(R.id.txtDate)
    public void onViewClicked() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(HistoryFragment.this
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        // onResume looks up this tag to reattach the listener, so the two strings must stay equal.
        datePickerDialog.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
    }

    private void getHistory() {
        historyPresenter.getHistory(date);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from zero, hence the +1. For example, monthOfYear 8 and dayOfMonth 3
        // give "-09-03" after the year, with each part padded to two digits.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        getHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, including the first display.
        getHistory();

        // A picker restored by the fragment manager after recreation would not report to this
        // instance; setting the listener again sends the chosen date here.
        DatePickerDialog dp = (DatePickerDialog) getActivity().getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dp != null) {
            dp.setOnDateSetListener(HistoryFragment.this);
        }
    }


    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once instead of staying on until the request
            // finishes.
            swifeRefresh.setRefreshing(false);
            getHistory();
        });

    }

    @Override
    public void showDialog() {
        // SwLoadingDialog shows its loading indicator with the activity context, and dismissDialog
        // hides it.
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void cancelShow() {
        // Requests the list again for the date currently selected.
        getHistory();
    }

    @Override
    public void historyList(List<HistoryModel.DataItem> data) {
        // A reply that arrives after onDestroyView finds no bound views to fill.
        if (getView() == null) return;
        this.data = data;
        // The same list object is kept here and passed to the adapter, so positions from the touch
        // listener index both alike.
        listHistoryAdapter.updateData(this.data);

        // An empty list shows the no-data label, and a non-empty one hides it.
        if (!this.data.isEmpty()) {
            txtNoData.setVisibility(View.GONE);
        } else {
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void materialHistoryList(List<MaterialHistoryModel.DataItem> data) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Callbacks that RecyclerTouchListener sends with the touched row view and its adapter
     * position.
     */
    public interface ClickListener {
        void onClick(View v, int position);

        void onLongClick(View v, int position);
    }

    /**
     * Turns raw touches on the RecyclerView into tap and long-press callbacks through a
     * GestureDetector, without consuming any event.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private HistoryFragment.ClickListener clicklistener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final HistoryFragment.ClickListener clicklistener) {
            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true for the event
                    // that completes a single tap, which onInterceptTouchEvent treats as a click.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long press arrives from the detector's own timer after the press, so the
                    // row is found again from the press coordinates.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null && recycleView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                        // The position is NO_POSITION (-1) while the list is changing, and such a
                        // row is skipped rather than used as a list index.
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector is fed only when the touch lands on a row and a listener exists,
            // because the && chain stops at the first false term.
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)
                    && rv.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Always false, so the RecyclerView keeps its own scrolling and row touches while this
            // class only observes.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }


    /**
     * The position is fixed at long-press time, and the lambda reads data at that position only
     * when the user confirms.
     */
    void showConfirmCancel(int position) {
        String title = "ระบบแจ้งเตือน";
        String message = "คุณต้องการยกเลิกรายการส่งมอบนี้\nใช่ หรือ ไม่ ?";
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, message);
        dialog.setConfirmListener(() -> {
            String txn = data.get(position).getTrackingNo();
            String sn_ref = data.get(position).getSnRef();
            // Cancellation is keyed by the row's tracking number together with its SN reference.
            historyPresenter.getCancelSO(txn, sn_ref);
        });
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Copies one row into the string map that the detail dialogs receive. Keys such as
     * "provice_name", "send_date" and "image" are the ones DialogPagerDetailFragment and
     * DialogPagerImageFragment read, so renaming a key needs the same change on both sides.
     */
    private HashMap<String, String> getParams(int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tracking_no", data.get(position).getTrackingNo());
        params.put("sn", data.get(position).getSn());
        params.put("sn_ref", data.get(position).getSnRef());
        params.put("contact_name", data.get(position).getContactName());
        params.put("address", data.get(position).getAddress());
        params.put("phone", data.get(position).getPhone());
        params.put("amphure_name", data.get(position).getAmphureName());
        params.put("district_name", data.get(position).getDistrictName());
        params.put("provice_name", data.get(position).getProviceName());
        params.put("zipcode", data.get(position).getZipcode());
        params.put("image", data.get(position).getImage());
        params.put("send_date", data.get(position).getSendDate());
        params.put("changed_sn", data.get(position).getChangedSn());
        params.put("fullname_created", data.get(position).getFullnameCreated());
        params.put("fullname_scannedout", data.get(position).getFullnameScannedout());
        params.put("fullname_confirmedout", data.get(position).getFullnameConfirmedout());
        params.put("fullname_scannedin", data.get(position).getFullnameScannedin());
        params.put("fullname_completed", data.get(position).getFullnameCompleted());
        params.put("from_warehouse", data.get(position).getFromWarehouse());
        params.put("to_warehouse", data.get(position).getToWarehouse());
        return params;
    }
}
