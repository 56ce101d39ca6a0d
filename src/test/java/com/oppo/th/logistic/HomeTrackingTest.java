/*
 * Looks up SO and CO numbers on the home fragment and checks which dialog or toast follows. enter
 * selects the reference type on the spinner, types both number parts and presses OK; track then
 * waits, through find, for a dialog fragment of the requested class. The dialog depends on the
 * shipment: one number opens DeliveryDialog and another opens a detail dialog. Other lookups check
 * the empty-input message, the not-found message and the error message shown while the server is
 * stopped.
 */
package com.oppo.th.logistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.oppo.th.logistic.activity.MainActivity;
import com.oppo.th.logistic.dialog.CoDetailDialog;
import com.oppo.th.logistic.dialog.DeliveryDialog;
import com.oppo.th.logistic.dialog.SoDetailDialog;
import com.oppo.th.logistic.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Tracking an SO or CO number on the home screen of a brand. */
public class HomeTrackingTest extends AppTest {

    @Test
    public void trackingOpensTheDialogOfTheShipment() throws Exception {
        // The third argument 2 selects the brand whose separator the comment below names.
        signIn("2", "0", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runFor(500);

        // realme's separator "R"; these numbers exist on realme's server only.
        DeliveryDialog waiting = track(main, "SO", "200001", "0001", DeliveryDialog.class);
        assertEquals(": SO200001R0001", ((TextView) waiting.getView().findViewById(R.id.txtSnRef)).getText().toString());
        waiting.dismiss();
        // The 0002 number under the same option opens the detail dialog instead of the delivery
        // one.
        track(main, "SO", "200001", "0002", SoDetailDialog.class).dismiss();

        ((Spinner) main.findViewById(R.id.spnDelivery)).setSelection(1);
        // Spinner position 1 changes the option; the run lets that change apply before the CO
        // lookup.
        runFor(500);
        track(main, "CO", "100001", "0002", CoDetailDialog.class);
    }

    @Test
    public void unknownOrEmptyNumberSaysSo() throws Exception {
        signIn("2", "0", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runFor(500);

        // Realme's number under OPPO is unknown.
        enter(main, "SO", "200001", "0001");
        // The not-found toast appears only after the reply, so it is awaited; the 2000 ms run then
        // lets it pass before the next lookup.
        runUntil(() -> "SO Number Not Found.".equals(ShadowToast.getTextOfLatestToast()));
        runFor(2000);

        // An empty second part is refused before any call: the message is already showing and no
        // dialog fragment exists.
        enter(main, "SO", "100001", "");
        assertEquals("Input Empty !!", ShadowToast.getTextOfLatestToast());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));

        // The server is gone: an SO and a CO lookup each say that they failed.
        server.stop();
        // Toasts are cleared on each pass, so the wait cannot match the message left by the
        // previous reference type.
        for (String ref : new String[]{"SO", "CO"}) {
            ShadowToast.reset();
            enter(main, ref, "100001", "0001");
            runUntil(() -> "get data error !!".equals(ShadowToast.getTextOfLatestToast()));
            runFor(2000);
        }
    }

    /** Types the number, presses OK and waits for the dialog of this class. */
    static <T extends DialogFragment> T track(MainActivity main, String ref, String a, String b, Class<T> dialog)
            throws Exception {
        enter(main, ref, a, b);
        runUntil(() -> find(main, dialog) != null);
        runFor(2000);
        return find(main, dialog);
    }

    static void enter(MainActivity main, String ref, String a, String b) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        View root = home.getView();
        Spinner spnRef = root.findViewById(R.id.spnRef);
        // Position 0 is SO; any other ref string selects position 1.
        spnRef.setSelection(ref.equals("SO") ? 0 : 1);
        runFor(100);
        ((EditText) root.findViewById(R.id.edtTrack_a)).setText(a);
        ((EditText) root.findViewById(R.id.edtTrack_b)).setText(b);
        root.findViewById(R.id.btOk).performClick();
        runFor(100);
    }

    /**
     * Returns the first top-level fragment of the type, or null; fragments nested inside others
     * are not searched.
     */
    static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
