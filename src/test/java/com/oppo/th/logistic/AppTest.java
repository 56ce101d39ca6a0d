package com.oppo.th.logistic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.oppo.th.logistic.constance.URLService;
import com.oppo.th.logistic.utils.UserHelper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/**
 * Base of the app's tests: a fresh stand-in server on the port of URLService's base address for
 * each test, and the looper and session helpers the tests need.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(URI.create(URLService.URL_TMK).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets ButterKnife's click debouncing end, or the next test's first click is ignored. */
    @After
    public void endClickDebouncing() {
        runFor(100);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a session as a login of this seed user does, and the delivery option. */
    protected static void signIn(String id, String isAdmin, int option) {
        UserHelper userHelper = new UserHelper(context());
        userHelper.createSession(id, "user" + id, "secret", id.equals("1") ? "Anna Admin" : "Dan Driver",
                "3", "Genius Logistics", isAdmin);
        userHelper.setDeliveryOption(option);
    }

    /** Lets the main looper run, with real time for the HTTP thread, until the condition holds. */
    protected static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper for this much clock time (dialog animations, click debouncing). */
    protected static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Asks the server directly, to check what it now holds: a form POST, the reply body. */
    protected static String post(String path, String key, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=')
                    .append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(URLService.URL_TMK + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (key != null) connection.setRequestProperty("Privatekey", key);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
