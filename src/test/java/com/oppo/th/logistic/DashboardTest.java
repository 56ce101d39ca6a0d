/*
 * Drives the admin dashboard, the list of all pending shipments and one user's day list through
 * Robolectric, against the backend that the base class's post and server reach. Each test signs
 * in, then openDashboard builds MainActivity, sets the delivery spinner and presses the dashboard
 * button. Counts arrive after network replies, so values are awaited with runUntil before they are
 * asserted. Each follow-on screen is built by start from the intent the previous screen actually
 * started, so it carries the extras the app set. deliverToday posts a delivery straight to the
 * backend, and a test then re-reads the counts that delivery changes.
 */
package com.oppo.th.logistic;

import static com.oppo.th.logistic.HistoryTest.dialog;
import static com.oppo.th.logistic.HistoryTest.row;
import static com.oppo.th.logistic.HistoryTest.rowText;
import static com.oppo.th.logistic.HistoryTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.oppo.th.logistic.activity.AllPendingActivity;
import com.oppo.th.logistic.activity.MainActivity;
import com.oppo.th.logistic.activity.TodayListActivity;
import com.oppo.th.logistic.activity.material.TodayMaterialListActivity;
import com.oppo.th.logistic.dialog.DnDetailDialog;
import com.oppo.th.logistic.dialog.PendingDetailDialog;
import com.oppo.th.logistic.dialog.SoDetailDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The admin's dashboard, the list of all pending shipments and one user's day. */
public class DashboardTest extends AppTest {

    /**
     * Passed as post's key argument in deliverToday; the logistic calls in these files pass null
     * there instead.
     */
    private static final String OPPO = "oppo-private-key";

    @Test
    public void dashboard() throws Exception {
        // The third argument matches the spinner option chosen by openDashboard on the next line.
        signIn("1", "1", 1);
        MainActivity main = openDashboard(1);
        // The backend starts with three pending and none delivered today; the pending count is
        // awaited because it only appears after the reply.
        runUntil(() -> text(main, R.id.txtPending).equals("3"));
        assertEquals("0", text(main, R.id.txtToday));
        RecyclerView rows = main.findViewById(R.id.recycler_list);
        // Two user rows; row 1 is the user whose today count moves once deliverToday runs.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Anna Admin", rowText(rows, 0, R.id.txtName));
        assertEquals("Dan Driver", rowText(rows, 1, R.id.txtName));
        assertEquals("0", rowText(rows, 1, R.id.txtToday));
        // Lets the remaining main-thread work finish before the backend is changed under the open
        // screen.
        runFor(2000);

        // One shipment moves from pending to today (3 becomes 2, 0 becomes 1), but the screen only
        // shows it after the toolbar's refresh item reloads.
        deliverToday();
        ((Toolbar) main.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().performIdentifierAction(R.id.action_refresh, 0);
        runUntil(() -> text(main, R.id.txtPending).equals("2"));
        assertEquals("1", text(main, R.id.txtToday));
        // The user rows can update after the header counts, so a short run comes before reading
        // row 1.
        runFor(100);
        assertEquals("1", rowText(rows, 1, R.id.txtToday));
    }

    @Test
    public void allPending() throws Exception {
        signIn("1", "1", 1);
        MainActivity main = openDashboard(1);
        runUntil(() -> text(main, R.id.txtPending).equals("3"));
        runFor(2000);
        // Clicking the pending box starts AllPendingActivity; start checks the class and builds
        // the activity from that intent.
        main.findViewById(R.id.lyPending).performClick();
        AllPendingActivity pending = start(main, AllPendingActivity.class);
        RecyclerView rows = pending.findViewById(R.id.recycler_list);
        // The list shows the same three shipments the dashboard counted as pending.
        runUntil(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("Total : 3", text(pending, R.id.txtTotal));
        runFor(2000);

        ((EditText) pending.findViewById(R.id.edtSearch)).setText("CO");
        // Typing "CO" narrows the three rows to the single CO shipment; the filter runs after the
        // text change, hence the wait.
        runUntil(() -> rows.getAdapter().getItemCount() == 1);
        runFor(100);
        assertEquals("CO100001-0001", rowText(rows, 0, R.id.txtSoRef));
        row(rows, 0).performClick();
        runFor(500);
        PendingDetailDialog detail = dialog(pending, PendingDetailDialog.class);
        // The dialog prefixes its reference field with ": ".
        assertEquals(": CO100001-0001", ((TextView) detail.getView().findViewById(R.id.txtSnRef)).getText().toString());
    }

    @Test
    public void oneUsersDay() throws Exception {
        // Posted before sign-in, so the dashboard loads with the delivery already counted for that
        // user.
        deliverToday();
        signIn("1", "1", 1);
        MainActivity main = openDashboard(1);
        RecyclerView users = main.findViewById(R.id.recycler_list);
        runUntil(() -> users.getAdapter().getItemCount() == 2);
        runFor(2000);
        // Row 1 is the user who received the delivery; the click starts TodayListActivity for that
        // row.
        row(users, 1).performClick();
        TodayListActivity today = start(main, TodayListActivity.class);
        RecyclerView rows = today.findViewById(R.id.recycler_list);
        runUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Total : 1", text(today, R.id.txtTotal));
        assertEquals("Dan Driver", text(today, R.id.txtName));
        runFor(2000);
        assertEquals("SO100001-0001", rowText(rows, 0, R.id.txtSoRef));
        tap(rows, 0, false);
        dialog(today, SoDetailDialog.class);
    }

    /** Under option 4 the dashboard counts material DNs and a user's row lists that user's DNs. */
    @Test
    public void materialOptionUsesMaterialCalls() throws Exception {
        // Creates a material DN straight on the backend for id_man 2, so under option 4 the today
        // and pending counts both read 1.
        post("api/logistic/receive-information", null, "sn", "90001", "dn", "4001", "dn_number", "DN400001-0001",
                "id_man", "2", "delivery_man", "Dan Driver", "get_people", "Kanya", "company", "3", "company_id", "3");
        signIn("1", "1", 4);
        MainActivity main = openDashboard(4);
        runUntil(() -> text(main, R.id.txtToday).equals("1"));
        assertEquals("1", text(main, R.id.txtPending));
        runFor(2000);
        RecyclerView users = main.findViewById(R.id.recycler_list);
        row(users, 1).performClick();
        TodayMaterialListActivity today = start(main, TodayMaterialListActivity.class);
        RecyclerView rows = today.findViewById(R.id.recycler_list);
        runUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Total : 1", text(today, R.id.txtTotal));
        runFor(2000);
        assertEquals("DN400001-0001", rowText(rows, 0, R.id.txtSoRef));
        tap(rows, 0, false);
        dialog(today, DnDetailDialog.class);
    }

    /** The search matches SO, tracking and invoice numbers in any case; an empty box shows all again. */
    @Test
    public void pendingSearch() throws Exception {
        signIn("1", "1", 1);
        // Built directly instead of from the dashboard, because the list loads by itself on setup.
        AllPendingActivity pending = Robolectric.buildActivity(AllPendingActivity.class).setup().get();
        RecyclerView rows = pending.findViewById(R.id.recycler_list);
        runUntil(() -> rows.getAdapter().getItemCount() == 3);
        runFor(2000);
        EditText search = pending.findViewById(R.id.edtSearch);
        // Each pair is a query and its expected row count: a lower-case invoice number gives 1, an
        // unknown word 0, a tracking number padded with spaces 1, and an empty box all 3.
        String[][] cases = {{"iv100001-0002", "1"}, {"nothing", "0"}, {" TH1000010001 ", "1"}, {"", "3"}};
        for (String[] c : cases) {
            search.setText(c[0]);
            runUntil(() -> rows.getAdapter().getItemCount() == Integer.parseInt(c[1]));
        }
    }

    /**
     * Marks SO100001-0001, tracking TH1000010001, as delivered by user 2, through the send
     * endpoint and not the app.
     */
    private static void deliverToday() throws Exception {
        post("api/oppo/send-to-server", OPPO, "tracking_no", "TH1000010001", "so_ref", "SO100001-0001",
                "send_date", "", "company", "3", "delivery_add_by", "2");
    }

    /**
     * The spinner position equals option; each 500 ms run lets the selection, and then the click,
     * take effect before the next step.
     */
    private static MainActivity openDashboard(int option) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Spinner) main.findViewById(R.id.spnDelivery)).setSelection(option);
        runFor(500);
        main.findViewById(R.id.btnDashboard).performClick();
        runFor(500);
        return main;
    }

    /** Builds the activity the given one started, checking it is of this class. */
    private static <T extends AppCompatActivity> T start(AppCompatActivity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call of start consumes one
        // recorded start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the intent hands the new activity the extras the app put in it.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass.
     */
    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
