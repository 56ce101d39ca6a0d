package com.oppo.th.logistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.oppo.th.logistic.activity.LoginActivity;
import com.oppo.th.logistic.activity.MainActivity;
import com.oppo.th.logistic.utils.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login's error paths (the happy path is in AppStartTest) and the logout. */
public class LoginTest extends AppTest {

    @Test
    public void emptyFieldOrWrongPasswordStaysOnLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.edtPassword);
        ((EditText) login.findViewById(R.id.edtUsername)).setText("admin");

        // An empty password: a message, and nothing sent (no loading dialog).
        password.setText("  ");
        // A password of spaces counts as empty.
        login.findViewById(R.id.btnLogin).performClick();
        runFor(500);
        assertEquals("Please enter username and password", ShadowToast.getTextOfLatestToast());
        // No dialog at all shows that no request was made.
        assertNull(ShadowDialog.getLatestDialog());

        // A wrong password: the server's message, no session, no main screen.
        password.setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        runUntil(() -> "Username or password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        runFor(2000);
        // The latest dialog is the login's loading dialog, and it must be closed once the reply
        // arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(new UserHelper(context()).isLogin());

        // The server is gone: the call fails with a message.
        server.stop();
        // The same wrong password again, but this time no reply reaches the app.
        login.findViewById(R.id.btnLogin).performClick();
        runUntil(() -> "Login failed, please try again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutClearsTheSessionAndShowsLogin() {
        signIn("2", "0", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runFor(500);

        shadowOf(main).clickMenuItem(R.id.action_logout);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Cleared so the check on the login screen below does not see an intent left over from the
        // main screen.
        shadowOf(main).clearNextStartedActivities();
        UserHelper userHelper = new UserHelper(context());
        assertFalse(userHelper.isLogin());
        assertNull(userHelper.getUserID());
        // Logout also resets the delivery option to 0.
        assertEquals(0, userHelper.getDeliveryOption());

        // The login screen now stays instead of going straight back to the main screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertFalse(login.isFinishing());
        // With the session cleared, the login screen starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
