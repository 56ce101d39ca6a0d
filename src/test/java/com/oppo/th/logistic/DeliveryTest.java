/*
 * Covers delivering a tracked shipment: a lookup opens DeliveryDialog, its OK starts
 * TakePhotoActivity, a gallery pick supplies the photo, and Send posts it. pickPhoto answers the
 * gallery intent with a JPEG it writes itself, and send waits until the loading dialog that Send
 * opens has closed. Outcomes are checked twice: in the latest toast, and by asking the backend
 * through post afterwards. The second test steps through a wrong option, no option and a stopped
 * server, and restarts the server in a finally block so later requests can reach it again.
 */
package com.oppo.th.logistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.oppo.th.logistic.activity.MainActivity;
import com.oppo.th.logistic.activity.TakePhotoActivity;
import com.oppo.th.logistic.constance.URLService;
import com.oppo.th.logistic.dialog.DeliveryDialog;
import com.oppo.th.logistic.models.InputSOModel;
import com.oppo.th.logistic.utils.UserHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Delivering a tracked shipment with a photo, and the sends that must not succeed. */
public class DeliveryTest extends AppTest {

    @Test
    public void deliveringWithAPickedPhotoMarksItDelivered() throws Exception {
        signIn("2", "0", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runFor(500);
        // Enters CO100001-0001 on the home screen and waits for the DeliveryDialog its reply
        // opens.
        DeliveryDialog dialog = HomeTrackingTest.track(main, "CO", "100001", "0001", DeliveryDialog.class);
        dialog.getView().findViewById(R.id.btOk).performClick();
        // OK on the dialog does not send anything; it starts the photo screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), next.getComponent().getClassName());

        TakePhotoActivity take = Robolectric.buildActivity(TakePhotoActivity.class, next).setup().get();
        // The screen shows the two typed parts rejoined as CO100001-0001.
        assertEquals("CO100001-0001", ((TextView) take.findViewById(R.id.txtSoRef)).getText().toString());
        pickPhoto(take);
        // A drawable on the preview shows the picked file was decoded.
        assertNotNull(((ImageView) take.findViewById(R.id.imgPhoto)).getDrawable());
        send(take);
        assertEquals("Delivery saved", ShadowToast.getTextOfLatestToast());
        assertTrue(take.isFinishing());

        // The backend's record then has delivery_status 1, user "2" as the one who added it, and a
        // photo path under /uploads/.
        String reply = post("api/oppo/co-tracking", URLService.getPRIVATE_KEY(), "co", "CO100001-0001", "company", "3");
        assertTrue(reply, reply.contains("\"delivery_status\":1"));
        assertTrue(reply, reply.contains("\"delivery_add_by\":\"2\""));
        assertTrue(reply, reply.contains("/uploads/"));
    }

    @Test
    public void sendToAnotherBrandNowhereOrADeadServerIsNoSuccess() throws Exception {
        String tracking = "api/realme/so-tracking";
        String key = URLService.getPRIVATE_KEY_REALME();
        // The model is read from the second brand's tracking endpoint, so the photo screen holds a
        // number that only that brand's server knows.
        InputSOModel model = LoganSquare.parse(post(tracking, key, "so_ref", "SO200001R0001", "company", "3"), InputSOModel.class);
        signIn("2", "0", 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // newIntent starts the activity from host, and the intent is taken back from host's shadow
        // to build it.
        TakePhotoActivity.newIntent(host, model);
        Intent intent = shadowOf(host).getNextStartedActivity();
        TakePhotoActivity take = Robolectric.buildActivity(TakePhotoActivity.class, intent).setup().get();
        pickPhoto(take);

        // Option 1 sends to OPPO, which does not hold realme's number: its message, no success.
        send(take);
        assertEquals("SO SO200001R0001 not found", ShadowToast.getTextOfLatestToast());
        // No delivery option: the send goes to no brand and fails with a message.
        new UserHelper(context()).setDeliveryOption(0);
        // Clearing toasts means the next assert sees only this send's message.
        ShadowToast.reset();
        send(take);
        assertEquals("Send data error !!", ShadowToast.getTextOfLatestToast());
        // delivery_status is still 0, so neither failed send delivered the shipment.
        assertTrue(post(tracking, key, "so_ref", "SO200001R0001", "company", "3").contains("\"delivery_status\":0"));
        // The right brand, but the server is gone: the call fails.
        new UserHelper(context()).setDeliveryOption(2);
        ShadowToast.reset();
        server.stop();
        try {
            send(take);
        } finally {
            // Restarted on the port in URL_TMK, so later requests in the same run find a server
            // there again.
            server = BackendServer.start(URI.create(URLService.URL_TMK).getPort());
        }
        // A failed send leaves the photo screen open for another try.
        assertFalse(take.isFinishing());
        assertEquals("Send data error !!", ShadowToast.getTextOfLatestToast());
    }

    /** Presses Gallery and returns a JPEG written into the cache dir as the picked image. */
    private static void pickPhoto(TakePhotoActivity take) throws Exception {
        take.findViewById(R.id.btnGallery).performClick();
        // The gallery was started for a result; receiveResult answers that intent with the file's
        // URI as the picked image.
        Intent pick = shadowOf(take).getNextStartedActivityForResult().intent;
        File jpeg = new File(context().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            // A 40x30 bitmap compressed at quality 90 gives a real JPEG that the activity can
            // decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(take).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        runFor(100);
    }

    /** Presses Send and waits until its loading dialog is gone. */
    private static void send(TakePhotoActivity take) throws Exception {
        // The previous dialog is kept so the assert proves that Send opened a new one and did not
        // reuse a stale one.
        Dialog before = ShadowDialog.getLatestDialog();
        take.findViewById(R.id.btnSend).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotEquals(before, loading);
        // Waits on this dialog object, so a later dialog cannot end the wait early.
        runUntil(() -> !loading.isShowing());
        runFor(500);
    }
}
