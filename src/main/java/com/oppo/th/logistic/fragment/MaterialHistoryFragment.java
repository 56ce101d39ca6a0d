/*
 * Shows one day's material delivery history in a list. The chosen date goes to the presenter's
 * getMaterialHistory, and the reply arrives in materialHistoryList, which fills the adapter and
 * keeps the same list for later position lookups. The list reloads on every resume, on swipe,
 * after a new date is picked and after a cancellation reported through cancelShow. A tap on a row
 * opens its detail dialog, and a long press asks for confirmation before asking the presenter to
 * cancel that row's DN number.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.oppo.th.logistic.adapter.ListMaterialHistoryAdapter;
import com.oppo.th.logistic.dialog.ConfirmActionDialog;
import com.oppo.th.logistic.dialog.DnDetailDialog;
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

public class MaterialHistoryFragment extends Fragment implements DatePickerDialog.OnDateSetListener, HistoryMvp.HistoryView {
    private Unbinder unbinder;
    private Context context;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.recycler_list_so)
    RecyclerView recyclerListSo;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.txtNoData)
    TextView txtNoData;
    /**
     * Selected day sent to the presenter; it starts at Utils.today(), and onDateSet replaces it
     * with zero-padded year-month-day text.
     */
    private String date = Utils.today();
    private HistoryPresenter historyPresenter;
    private ListMaterialHistoryAdapter listHistoryAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Last list delivered by materialHistoryList, indexed by adapter position, so it must match
     * what the adapter shows; it is null until the first reply.
     */
    private List<MaterialHistoryModel.DataItem> data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        historyPresenter = new HistoryPresenter(this, context);
        listHistoryAdapter = new ListMaterialHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        // Requires the views to be bound, which is why initObj runs after ButterKnife.bind in
        // onCreateView.
        recyclerListSo.setLayoutManager(layoutManager);
        recyclerListSo.setAdapter(listHistoryAdapter);
    }

    private void initView() {
        // Shows the starting date before any data arrives; the first load itself starts in
        // onResume.
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        swipeRefresh();
        // Tap shows the delivery details, long press asks to cancel the delivery
        recyclerListSo.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerListSo, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                DnDetailDialog dnDetailDialog = DnDetailDialog.newInstance(context, getParams(position));
                dnDetailDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), null);
            }

            @Override
            public void onLongClick(View view, int position) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                showConfirmCancel(position);
            }
        }));
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(() -> {
            // The swipe indicator is stopped at once; progress is shown instead by the loading
            // dialog through showDialog and dismissDialog.
            swifeRefresh.setRefreshing(false);
            getHistory();
        });
    }


    private void getHistory() {
        historyPresenter.getMaterialHistory(date);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads for the current date each time the fragment resumes, including its first
        // display.
        getHistory();
        // Reattach the listener to a date picker restored after recreation
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        // The tag must match the one used in onViewClicked, or a restored picker's choice would
        // not reach this fragment.
        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.lyDatePicker)
    public void onViewClicked() {
        // The picker always opens on today's date rather than on the date currently shown.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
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
    public void cancelShow() {
        // After a cancellation the list is reloaded for the same date.
        getHistory();
    }

    @Override
    public void historyList(List<HistoryModel.DataItem> historyModel) {

    }

    @Override
    public void materialHistoryList(List<MaterialHistoryModel.DataItem> data) {
        // A reply that arrives after onDestroyView finds no bound views to fill.
        if (getView() == null) return;
        this.data = data;
        listHistoryAdapter.updateData(data);
        // An empty reply still replaces the adapter data, clearing old rows, and reveals the
        // no-data text.
        if (!data.isEmpty()) {
            txtNoData.setVisibility(View.GONE);
        } else {
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based. For example, monthOfYear 0 and dayOfMonth 5 give the year
        // followed by -01-05.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getHistory();
    }

    void showConfirmCancel(final int position) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance("ระบบแจ้งเตือน", "คุณต้องการยกเลิกรายการส่งมอบนี้\nใช่ หรือ ไม่ ?");
        // The row's DN number is read when the user confirms, from the list held at that moment.
        dialog.setConfirmListener(() -> historyPresenter.getCancelDn(data.get(position).getDnNumber()));
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Maps one row onto many of the keys HomeFragment also builds for its detail dialogs, plus
     * path_file; the sn value is turned into text with String.valueOf.
     */
    private HashMap<String, String> getParams(int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tracking_no", data.get(position).getDnNumber());
        params.put("sn", String.valueOf(data.get(position).getSn()));
        params.put("sn_ref", data.get(position).getSnNumber());
        params.put("contact_name", data.get(position).getRecioientName());
        params.put("address", data.get(position).getAddress());
        params.put("phone", data.get(position).getRecioientPhone());
        params.put("amphure_name", data.get(position).getAmphureName());
        params.put("district_name", data.get(position).getDistrictName());
        params.put("provice_name", data.get(position).getProvinceName());
        params.put("zipcode", data.get(position).getZipcode());
        params.put("image", data.get(position).getPhoto());
        params.put("path_file", data.get(position).getPath());
        params.put("send_date", data.get(position).getDateCreate());
        return params;
    }


    /**
     * Turns raw touches on the list into tap and long-press callbacks carrying the row's adapter
     * position, using a GestureDetector fed from onInterceptTouchEvent.
     */
    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clicklistener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clicklistener) {

            this.clicklistener = clicklistener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector's onTouchEvent report true when a single
                    // tap is lifted, which is what triggers onClick below.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clicklistener != null && recycleView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                        // The position is RecyclerView.NO_POSITION, -1, while the layout is
                        // changing; such a row is skipped, as the data lookup would fail.
                        clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only touches over a row are fed to the detector, because the child check comes first
            // in the condition.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clicklistener != null && gestureDetector.onTouchEvent(e)
                    && rv.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                clicklistener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never takes over the gesture, so the list still scrolls and rows
            // still receive their touches.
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
     * Receives only positions other than RecyclerView.NO_POSITION; initView implements it to open
     * details or confirm a cancel.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
