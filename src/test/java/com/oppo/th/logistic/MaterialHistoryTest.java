/*
 * Covers the material history under option 4, with its tap, long-press cancel and dropped late
 * reply, and also the MaterialActivity scan screen. historyOf15th opens the history, waits for
 * today's empty state, then sets a fixed day whose single row the tests act on. touch sends raw
 * touch events to the list, so the adapter's click and long-click handling is exercised. The
 * helpers shared from MaterialTest start the main screen, find fragments, type lookups and read
 * back a DN's status, which the cancel tests check after Yes or No.
 */
package com.oppo.th.logistic;

import static com.oppo.th.logistic.MaterialTest.assertRowsShow;
import static com.oppo.th.logistic.MaterialTest.find;
import static com.oppo.th.logistic.MaterialTest.location;
import static com.oppo.th.logistic.MaterialTest.lookUp;
import static com.oppo.th.logistic.MaterialTest.startMain;
import static com.oppo.th.logistic.MaterialTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.oppo.th.logistic.activity.MainActivity;
import com.oppo.th.logistic.activity.material.MaterialActivity;
import com.oppo.th.logistic.dialog.BarcodeDialog;
import com.oppo.th.logistic.dialog.ConfirmActionDialog;
import com.oppo.th.logistic.dialog.DnDetailDialog;
import com.oppo.th.logistic.dialog.material.MaterialDeliveryDialog;
import com.oppo.th.logistic.fragment.DialogPagerMaterialImageFragment;
import com.oppo.th.logistic.fragment.MaterialHistoryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The material history of a day with its cancel, and the material scan screen. */
public class MaterialHistoryTest extends AppTest {

    /** A finger on the first row's centre: lifted at once (tap) or after a second (long press). */
    private static void touch(RecyclerView list, boolean longPress) {
        // The events go to the list and not to the row, so the RecyclerView routes them to the row
        // as a real touch would.
        View row = list.getChildAt(0);
        // The centre of the first laid-out child, in list coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Both events carry the same down time, so they form one gesture.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for 1000 ms lets the clock pass the system's long-press timeout before the
        // finger is lifted.
        if (longPress) runFor(1000);
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The history screen of the main screen, set to 2026-01-15, its row laid out. */
    private static RecyclerView historyOf15th(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.btnHistory).performClick();
        // Showing the history is a fragment transaction, so its arrival in the container is
        // awaited.
        runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MaterialHistoryFragment);
        MaterialHistoryFragment history = (MaterialHistoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        View noData = history.getView().findViewById(R.id.txtNoData);
        runUntil(() -> noData.getVisibility() == View.VISIBLE); // nothing delivered today
        runFor(2000);

        // No picker view is needed; the month argument is zero-based as in DatePickerDialog, so 0
        // is the first month.
        history.onDateSet(null, 2026, 0, 15);
        RecyclerView list = history.getView().findViewById(R.id.recycler_list_so);
        // The child count is awaited as well as the adapter count, because touch reads
        // getChildAt(0).
        runUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        runFor(2000);
        assertEquals(View.GONE, noData.getVisibility());
        return list;
    }

    @Test
    public void historyOfADayAndItsCancel() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = historyOf15th(main);
        assertEquals("DN400001-0003", ((TextView) list.getChildAt(0).findViewById(R.id.txtSoRef)).getText().toString());

        // A tap opens the detail dialog; its image pager then adds a
        // DialogPagerMaterialImageFragment as a child fragment.
        touch(list, false);
        runUntil(() -> find(main, DnDetailDialog.class) != null);
        DnDetailDialog detail = find(main, DnDetailDialog.class);
        runUntil(() -> detail.getChildFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof DialogPagerMaterialImageFragment));
        detail.getView().findViewById(R.id.btnClose).performClick();
        runFor(1000);

        // A long press asks to cancel; Yes removes the row and returns the DN's status to Waiting
        // on the backend.
        touch(list, true);
        runUntil(() -> find(main, ConfirmActionDialog.class) != null);
        find(main, ConfirmActionDialog.class).getView().findViewById(R.id.btnYes).performClick();
        runUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(location("DN400001-0003").contains("\"status\":\"Waiting\""));
    }

    /** Rule: No on the cancel question keeps the delivery. */
    @Test
    public void cancelAnsweredNoKeepsTheDelivery() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = historyOf15th(main);
        touch(list, true);
        runUntil(() -> find(main, ConfirmActionDialog.class) != null);
        find(main, ConfirmActionDialog.class).getView().findViewById(R.id.btnNo).performClick();
        runFor(2000);
        assertNull(find(main, ConfirmActionDialog.class));
        assertEquals(1, list.getAdapter().getItemCount());
        // The status stays Duplicate, the same status a delivery sets in MaterialTest.
        assertTrue(location("DN400001-0003").contains("\"status\":\"Duplicate\""));
    }

    /** Rule: the history's reply that comes after the main screen was closed is dropped. */
    @Test
    public void replyAfterLeavingTheHistoryIsDropped() throws Exception {
        signIn("2", "0", 4);
        // The controller is kept so the activity can be taken down while its call is still open.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        runFor(500);
        controller.get().findViewById(R.id.btnHistory).performClick();
        // Runs the transaction now, so the history starts its load and shows the loading dialog
        // before the activity is destroyed.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The activity is paused, stopped and destroyed with the reply still outstanding; the only
        // condition left is that the loading dialog ends up closed.
        controller.pause().stop().destroy();
        runUntil(() -> !loading.isShowing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, tall enough for the dialog's ten rows
    public void materialScanScreen() throws Exception {
        MainActivity main = startMain();
        // The material menu item starts MaterialActivity, which is then built from that intent.
        shadowOf(main).clickMenuItem(R.id.action_material);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MaterialActivity.class.getName(), next.getComponent().getClassName());
        MaterialActivity scan = Robolectric.buildActivity(MaterialActivity.class, next).setup().get();
        View root = scan.findViewById(android.R.id.content);
        // lookUp works on any screen with the two boxes and OK; 0001 opens the delivery dialog and
        // 0003 the detail dialog.
        assertRowsShow(lookUp(scan, root, "400001", "0001", MaterialDeliveryDialog.class));
        lookUp(scan, root, "400001", "0003", DnDetailDialog.class);

        // A CODE_128 DN fills the boxes with the parts before and after the dash: 400001 and 0002.
        scan.handleResult(new Result("DN400001-0002", null, null, BarcodeFormat.CODE_128));
        assertEquals("400001", text(root, R.id.edtTrack_a));
        assertEquals("0002", text(root, R.id.edtTrack_b));
        // A QR code is ignored: the second box keeps 0002 and no barcode dialog appears.
        scan.handleResult(new Result("DN400001-0001", null, null, BarcodeFormat.QR_CODE));
        runFor(500);
        assertEquals("0002", text(root, R.id.edtTrack_b));
        assertNull(find(scan, BarcodeDialog.class));
        // A CODE_128 result that is not a DN opens BarcodeDialog.
        scan.handleResult(new Result("HELLO123", null, null, BarcodeFormat.CODE_128));
        runUntil(() -> find(scan, BarcodeDialog.class) != null);
        find(scan, BarcodeDialog.class).getView().findViewById(R.id.btnOk).performClick();
        ViewGroup camera = root.findViewById(R.id.lyScanBarcode);
        // After the dialog's OK the camera area is visible with one child view.
        assertTrue(camera.getVisibility() == View.VISIBLE && camera.getChildCount() == 1);
        // Back first hides the camera area and does not close the screen.
        scan.onBackPressed();
        assertEquals(View.GONE, camera.getVisibility());
        assertFalse(scan.isFinishing());
    }
}
