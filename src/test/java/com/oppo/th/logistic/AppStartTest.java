package com.oppo.th.logistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.oppo.th.logistic.activity.LoginActivity;
import com.oppo.th.logistic.activity.MainActivity;
import com.oppo.th.logistic.fragment.HomeFragment;
import com.oppo.th.logistic.fragment.MaterialHomeFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app against the stand-in server: the login screen, a login as the seed admin, then
 * each delivery option on the main screen. Screens are saved under target/screens.
 * Run with: mvn test -Dtest=AppStartTest
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends AppTest {

    @Test
    public void start() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        save(login, "login");

        ((EditText) login.findViewById(R.id.edtUsername)).setText("admin");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("admin123");
        login.findViewById(R.id.btnLogin).performClick();
        runUntil(login::isFinishing);
        runFor(2000); // the loading dialog's dismiss animation

        assertFalse(context().getSharedPreferences("UserHelper", 0).getAll().containsValue("admin123"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnDashboard).getVisibility());

        Spinner spinner = main.findViewById(R.id.spnDelivery);
        Fragment last = null;
        for (int n = 1; n <= 4; n++) {
            spinner.setSelection(n);
            runFor(500);
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
            assertNotNull(shown);
            assertNotSame(last, shown);
            assertEquals(n == 4 ? MaterialHomeFragment.class : HomeFragment.class, shown.getClass());
            if (n < 4) {
                // each brand builds its numbers with its own separator
                assertEquals(n == 2 ? "R" : "-", ((TextView) main.findViewById(R.id.txtRefCenter)).getText().toString());
            }
            save(main, "main-option-" + n);
            last = shown;
        }
    }

    private static void save(AppCompatActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
