package com.oppo.th.logistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.oppo.th.logistic.activity.MainActivity;
import com.oppo.th.logistic.dialog.CoDetailDialog;
import com.oppo.th.logistic.dialog.ConfirmActionDialog;
import com.oppo.th.logistic.dialog.SoDetailDialog;
import com.oppo.th.logistic.fragment.DialogPagerImageFragment;
import com.oppo.th.logistic.fragment.HistoryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The history of a day on the main screen, and cancelling a delivery from it. */
public class HistoryTest extends AppTest {

    /**
     * Same value as DashboardTest's key, used for direct posts to the server.
     */
    private static final String OPPO = "oppo-private-key";

    @Test
    public void historyOfADay() throws Exception {
        signIn("2", "0", 1);
        HistoryFragment history = openHistory(1);
        RecyclerView list = history.getView().findViewById(R.id.recycler_list_so);
        // Today the driver delivered nothing.
        assertEquals(View.VISIBLE, history.getView().findViewById(R.id.txtNoData).getVisibility());

        // The month is zero-based as in the platform's date picker: 0 is January, so this picks
        // 2026-01-15.
        history.onDateSet(null, 2026, 0, 15);
        runUntil(() -> list.getAdapter().getItemCount() == 2);
        runFor(2000);
        assertEquals(View.GONE, history.getView().findViewById(R.id.txtNoData).getVisibility());
        // On that day the SO row comes before the CO row.
        assertEquals("SO100001-0003", rowText(list, 0, R.id.txtSoRef));
        assertEquals("CO100001-0002", rowText(list, 1, R.id.txtSoRef));

        // Another delivery that day reaches the list by a swipe refresh.
        post("api/oppo/send-to-server", OPPO, "tracking_no", "TH1000010001", "so_ref", "SO100001-0001",
                "send_date", "2026-01-15 12:00:00", "company", "3", "delivery_add_by", "2");
        // The post above adds an SO dated 12:00 on the 15th, so the refresh must bring three rows.
        SwipeRefreshLayout swipe = history.getView().findViewById(R.id.swifeRefresh);
        // SwipeRefreshLayout has no public way to fire its listener, so the private field is read
        // by reflection. If the library renames the field, this throws NoSuchFieldException.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        runUntil(() -> list.getAdapter().getItemCount() == 3);
        runFor(2000);

        // After the refresh, row 1 opens an SO detail and row 2 a CO detail.
        tap(list, 1, false);
        SoDetailDialog so = dialog(history.getActivity(), SoDetailDialog.class);
        assertPhotoPage(so);
        so.dismiss();
        runFor(500);
        tap(list, 2, false);
        // assertPhotoPage takes an SoDetailDialog, so this compiles only while CoDetailDialog
        // extends it.
        assertPhotoPage(dialog(history.getActivity(), CoDetailDialog.class));
    }

    @Test
    public void cancelDelivery() throws Exception {
        signIn("2", "0", 1);
        HistoryFragment history = openHistory(1);
        RecyclerView list = history.getView().findViewById(R.id.recycler_list_so);
        history.onDateSet(null, 2026, 0, 15);
        runUntil(() -> list.getAdapter().getItemCount() == 2);
        runFor(2000);

        // A long press on a row asks whether to cancel its delivery.
        tap(list, 0, true);
        ConfirmActionDialog confirm = dialog(history.getActivity(), ConfirmActionDialog.class);
        confirm.getView().findViewById(R.id.btnYes).performClick();
        runUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("CO100001-0002", rowText(list, 0, R.id.txtSoRef));
        // The server confirms the cancelled SO is back to status 0.
        assertTrue(post("api/oppo/so-tracking", OPPO, "so_ref", "SO100001-0003", "company", "3")
                .contains("\"delivery_status\":0"));
    }

    /** The delivery option picks the brand's history: options 2 and 3 list realme's and OnePlus's. */
    @Test
    public void optionPicksTheBrandsHistory() throws Exception {
        signIn("2", "0", 2);
        // Indexed by option - 2.
        String[] expected = {"SO200001R0002", "SO300001-0002"};
        for (int option = 2; option <= 3; option++) {
            HistoryFragment history = openHistory(option);
            RecyclerView list = history.getView().findViewById(R.id.recycler_list_so);
            history.onDateSet(null, 2026, 0, 15);
            runUntil(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(expected[option - 2], rowText(list, 0, R.id.txtSoRef));
            runFor(2000);
        }
    }

    /** "No", a refused cancel or a cancel call that fails leaves the row and the delivery. */
    @Test
    public void cancelNotDoneKeepsTheRow() throws Exception {
        signIn("2", "0", 1);
        HistoryFragment history = openHistory(1);
        RecyclerView list = history.getView().findViewById(R.id.recycler_list_so);
        history.onDateSet(null, 2026, 0, 15);
        runUntil(() -> list.getAdapter().getItemCount() == 2);
        runFor(2000);

        tap(list, 0, true);
        // No closes the question. The check below shows the delivery is still status 1.
        dialog(history.getActivity(), ConfirmActionDialog.class).getView().findViewById(R.id.btnNo).performClick();
        runFor(2000);
        assertTrue(post("api/oppo/so-tracking", OPPO, "so_ref", "SO100001-0003", "company", "3")
                .contains("\"delivery_status\":1"));

        // Cancelled meanwhile elsewhere: the refused cancel closes its loading dialog and reloads.
        post("api/oppo/cancel-so", OPPO, "so_ref", "SO100001-0003", "company", "3", "delivery_add_by", "2");
        // The delivery was cancelled on the server just above, so this cancel is refused. The
        // reload still drops the row.
        tap(list, 0, true);
        dialog(history.getActivity(), ConfirmActionDialog.class).getView().findViewById(R.id.btnYes).performClick();
        // Taken right after Yes, while the cancel's loading dialog is the latest one.
        Dialog loading = ShadowDialog.getLatestDialog();
        runUntil(() -> !loading.isShowing() && list.getAdapter().getItemCount() == 1);
        runFor(2000);

        // With the server stopped, the cancel call fails and the row must stay.
        server.stop();
        tap(list, 0, true);
        dialog(history.getActivity(), ConfirmActionDialog.class).getView().findViewById(R.id.btnYes).performClick();
        // The latest dialog is looked up on each check, not captured once.
        runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("CO100001-0002", rowText(list, 0, R.id.txtSoRef));
    }

    /** Opens the main screen with this option, presses its history button and waits for today's empty list. */
    private static HistoryFragment openHistory(int option) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Spinner) main.findViewById(R.id.spnDelivery)).setSelection(option);
        runFor(500);
        main.findViewById(R.id.btnHistory).performClick();
        runFor(500);
        HistoryFragment history = (HistoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Every caller relies on today having no deliveries. The no-data view appearing shows that
        // the first load is done.
        runUntil(() -> history.getView().findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);
        runFor(2000);
        return history;
    }

    private static void assertPhotoPage(SoDetailDialog dialog) {
        ViewPager pager = dialog.getView().findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The photo pages are child fragments of the dialog.
        assertTrue(dialog.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogPagerImageFragment));
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** A row's view, scrolled into sight. */
    static View row(RecyclerView list, int position) {
        // Only laid-out positions have a view holder. For a row out of sight,
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        runFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to a row and touches its centre as a finger would: a tap, or a press held for a second. */
    static void tap(RecyclerView list, int position, boolean longPress) {
        View row = row(list, position);
        // Left, right, top and bottom are relative to the list, which is the view the events go
        // to.
        float x = (row.getLeft() + row.getRight()) / 2f;
        float y = (row.getTop() + row.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 1000 ms is held past the platform's long-press timeout; 50 ms stays well under it.
        runFor(longPress ? 1000 : 50);
        // The same down time on both events makes them one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        runFor(500);
    }

    /** The shown dialog of exactly this class. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // An exact class match, not instanceof, so asking for SoDetailDialog does not match
            // its subclass CoDetailDialog.
            if (f.getClass() == type && ((DialogFragment) f).getDialog().isShowing()) return type.cast(f);
        }
        fail(type.getSimpleName() + " not shown");
        // Never reached, since fail throws; the return only satisfies the compiler.
        return null;
    }
}
