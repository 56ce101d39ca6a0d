/*
 * Tests looking up a material DN on the home fragment and the photo delivery that follows;
 * MaterialHistoryTest reuses its helpers. startMain signs in under option 4 and builds
 * MainActivity. lookUp types the two number parts, presses OK and waits through find for a dialog.
 * openPhotoStep chains these into the MaterialTakePhotoActivity built from the intent that the
 * dialog's OK started. pick writes a JPEG and answers the gallery intent with it, and location
 * reads a DN's record back from the backend, so a test can check what a send or a failure left
 * there.
 */
package com.oppo.th.logistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.oppo.th.logistic.activity.MainActivity;
import com.oppo.th.logistic.activity.ScannerActivity;
import com.oppo.th.logistic.activity.material.MaterialTakePhotoActivity;
import com.oppo.th.logistic.dialog.BarcodeDialog;
import com.oppo.th.logistic.dialog.DnDetailDialog;
import com.oppo.th.logistic.dialog.material.MaterialDeliveryDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Looking up a material DN on the main screen, then delivering it with photos. */
public class MaterialTest extends AppTest {

    /** The main screen of driver "2" under option 4; its container shows MaterialHomeFragment. */
    static MainActivity startMain() {
        // The third argument selects option 4, under which the container shows the material home
        // screen.
        signIn("2", "0", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runFor(500);
        return main;
    }

    /**
     * Returns the first top-level fragment of the type, or null; child fragments, such as pages
     * inside a dialog, are not searched.
     */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Types the two boxes, presses OK and waits for the dialog of that type. */
    static <T extends Fragment> T lookUp(Activity screen, android.view.View root, String a, String b,
                                         Class<T> dialog) throws InterruptedException {
        ((EditText) root.findViewById(R.id.edtTrack_a)).setText(a);
        ((EditText) root.findViewById(R.id.edtTrack_b)).setText(b);
        root.findViewById(R.id.btOk).performClick();
        // A null type only presses OK, for lookups expected to fail; the caller then waits for the
        // toast or the dialog itself.
        if (dialog == null) return null;
        // The cast requires screen to be a FragmentActivity, or the lookup fails with
        // ClassCastException.
        runUntil(() -> find((FragmentActivity) screen, dialog) != null);
        runFor(2000);
        return find((FragmentActivity) screen, dialog);
    }

    static String text(android.view.View root, int id) {
        return ((EditText) root.findViewById(id)).getText().toString();
    }

    /** The dialog's last row is laid out with its value, so all ten rows show. */
    static void assertRowsShow(Fragment dialog) {
        // Width and height stay 0 for a view that was never given space, so positive values show
        // the last row fit in the dialog.
        android.view.View phone = dialog.getView().findViewById(R.id.txtPhone);
        assertTrue(phone.getWidth() > 0 && phone.getHeight() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, tall enough for the dialog's ten rows
    public void lookUpTypedAndScanned() throws Exception {
        MainActivity main = startMain();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // 0001 opens the delivery dialog, 0003 the detail dialog, and the unknown 999999 opens
        // nothing but the error toast.
        MaterialDeliveryDialog waiting = lookUp(main, home.getView(), "400001", "0001", MaterialDeliveryDialog.class);
        assertRowsShow(waiting);
        waiting.dismiss();
        lookUp(main, home.getView(), "400001", "0003", DnDetailDialog.class);
        lookUp(main, home.getView(), "999999", "0001", null);
        runUntil(() -> "get data error !!".equals(ShadowToast.getTextOfLatestToast()));
        runFor(2000);

        // Scan starts ScannerActivity; its result is then fed in by calling onActivityResult
        // directly with request code 1.
        home.getView().findViewById(R.id.btnScan).performClick();
        assertEquals(ScannerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("barcode", "DN400001-0002"));
        assertEquals("400001", text(home.getView(), R.id.edtTrack_a));
        assertEquals("0002", text(home.getView(), R.id.edtTrack_b));
        // A scanned DN starts the lookup by itself, so its dialog opens without pressing OK.
        runUntil(() -> find(main, MaterialDeliveryDialog.class) != null);
        runFor(2000);
        // Scanned text that is not a DN opens BarcodeDialog instead of a lookup.
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("barcode", "HELLO123"));
        runUntil(() -> find(main, BarcodeDialog.class) != null);

        // The scanner finishes with RESULT_OK and hands back the raw text in the "barcode" extra.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        scanner.handleResult(new Result("DN400001-0001", null, null, BarcodeFormat.CODE_128));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("DN400001-0001", shadowOf(scanner).getResultIntent().getStringExtra("barcode"));
    }

    /** From the main screen: DN400001-0001 looked up, its dialog's OK, the photo screen. */
    static MaterialTakePhotoActivity openPhotoStep() throws InterruptedException {
        MainActivity main = startMain();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        MaterialDeliveryDialog dialog = lookUp(main, home.getView(), "400001", "0001", MaterialDeliveryDialog.class);
        // OK on the dialog starts MaterialTakePhotoActivity, which is then built from that intent.
        dialog.getView().findViewById(R.id.btOk).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MaterialTakePhotoActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MaterialTakePhotoActivity.class, next).setup().get();
    }

    /** Gallery pressed, a JPEG of the cache dir picked (or the pick cancelled). */
    static void pick(MaterialTakePhotoActivity take, int n, int resultCode) throws Exception {
        // The file name includes n, so each pick is a separate file; a 40x30 bitmap at quality 90
        // gives a decodable JPEG.
        File file = new File(context().getCacheDir(), "pick" + n + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        runFor(100);
        take.findViewById(R.id.btnGallery).performClick();
        Intent gallery = shadowOf(take).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The file's URI is attached even with RESULT_CANCELED, so a cancelled pick carries data
        // that must still add no photo.
        shadowOf(take).receiveResult(gallery, resultCode, new Intent().setData(Uri.fromFile(file)));
        runFor(100);
    }

    static String location(String dn) throws Exception {
        // Returns the raw JSON reply; callers match its status and photo fields as text.
        return post("api/logistic/location", null, "dn", dn, "company", "Genius Logistics", "company_id", "3");
    }

    @Test
    public void deliverWithPhotos() throws Exception {
        MaterialTakePhotoActivity take = openPhotoStep();
        RecyclerView photos = take.findViewById(R.id.recycler_photo);
        // Three picks add three photos to the list.
        for (int n = 0; n < 3; n++) pick(take, n, Activity.RESULT_OK);
        assertEquals(3, photos.getAdapter().getItemCount());
        // Deleting the middle photo, position 1, leaves two.
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        runFor(100);
        assertEquals(2, photos.getAdapter().getItemCount());

        take.findViewById(R.id.btnSend).performClick();
        runUntil(take::isFinishing);
        assertEquals("Delivery saved", ShadowToast.getTextOfLatestToast());
        String reply = location("DN400001-0001");
        // After the send the DN reads Duplicate, the status that a history cancel turns back into
        // Waiting.
        assertTrue(reply, reply.contains("\"status\":\"Duplicate\""));
        // photo must hold exactly two comma-separated names, one per kept photo, with no quote or
        // comma inside a name.
        assertTrue(reply, reply.matches(".*\"photo\":\"[^\",]+,[^\",]+\".*"));
    }

    /** Rules: a failed lookup closes the loading dialog and opens nothing. */
    @Test
    public void lookupFailureClosesLoading() throws Exception {
        MainActivity main = startMain();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        server.stop();
        lookUp(main, home.getView(), "400001", "0001", null);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is already showing while the call to the stopped server is still
        // failing.
        assertTrue(loading.isShowing());
        runUntil(() -> !loading.isShowing());
        assertNull(find(main, MaterialDeliveryDialog.class));
        assertEquals("get data error !!", ShadowToast.getTextOfLatestToast());
    }

    /** Rules of the photo step: no photo -> nothing sent; a cancelled pick adds none; a failed send stays. */
    @Test
    public void photoStepRules() throws Exception {
        MaterialTakePhotoActivity take = openPhotoStep();
        RecyclerView photos = take.findViewById(R.id.recycler_photo);
        take.findViewById(R.id.btnSend).performClick();
        // With no photo, Send only shows this message and posts nothing.
        assertEquals("Please take a photo", ShadowToast.getTextOfLatestToast());
        pick(take, 0, Activity.RESULT_CANCELED);
        assertEquals(0, photos.getAdapter().getItemCount());
        // The DN stays Waiting, since nothing was sent.
        assertTrue(location("DN400001-0001").contains("\"status\":\"Waiting\""));

        pick(take, 1, Activity.RESULT_OK);
        // One photo is picked, so the send gets past the photo check and fails only on the stopped
        // server.
        server.stop();
        take.findViewById(R.id.btnSend).performClick();
        Dialog sending = ShadowDialog.getLatestDialog();
        runUntil(() -> !sending.isShowing());
        assertFalse(take.isFinishing());
        assertEquals("Send data error !!", ShadowToast.getTextOfLatestToast());
    }
}
