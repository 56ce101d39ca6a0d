package com.oppo.th.logistic.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.activity.material.MaterialActivity;
import com.oppo.th.logistic.fragment.DashboardFragment;
import com.oppo.th.logistic.fragment.HistoryFragment;
import com.oppo.th.logistic.fragment.HomeFragment;
import com.oppo.th.logistic.fragment.MaterialHistoryFragment;
import com.oppo.th.logistic.fragment.MaterialHomeFragment;
import com.oppo.th.logistic.utils.UserHelper;
import com.oppo.th.logistic.utils.Utils;

/**
 * The main screen. The spinner stores the delivery option (1 to 3 = the brands, 4 = material),
 * and the buttons show the home, history and (admins only) dashboard screens of that option.
 * A new fragment is made each time, so it reads the option stored at that moment.
 */
public class MainActivity extends AppCompatActivity {
    @BindView(R.id.spnDelivery)
    Spinner spnDelivery;
    @BindView(R.id.btnDashboard)
    Button btnDashboard;
    @BindView(R.id.txtHint)
    TextView txtHint;

    private UserHelper userHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        userHelper = new UserHelper(this);
        // The scanners and the photo steps need the camera and the photo files.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!Utils.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }

        btnDashboard.setVisibility("1".equals(userHelper.getIsAdmin()) ? View.VISIBLE : View.GONE);
        // The position in this list is the delivery option.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{"Choose delivery", "OPPO", "realme", "OnePlus", "Material"});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnDelivery.setAdapter(adapter);
        spnDelivery.setSelection(userHelper.getDeliveryOption());
        // Also called once when the spinner is first laid out, which shows the stored option.
        spnDelivery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                userHelper.setDeliveryOption(position);
                showHome();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @OnClick({R.id.btnHome, R.id.btnHistory, R.id.btnDashboard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnHome:
                showHome();
                break;
            case R.id.btnHistory:
                showFragment(userHelper.getDeliveryOption() == 4 ? new MaterialHistoryFragment() : new HistoryFragment());
                break;
            case R.id.btnDashboard:
                showFragment(new DashboardFragment());
                break;
        }
    }

    private void showHome() {
        showFragment(userHelper.getDeliveryOption() == 4 ? new MaterialHomeFragment() : new HomeFragment());
    }

    private void showFragment(Fragment fragment) {
        // No screen until an option is chosen.
        boolean chosen = userHelper.getDeliveryOption() != 0;
        txtHint.setVisibility(chosen ? View.GONE : View.VISIBLE);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        if (chosen) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        } else if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_material:
                MaterialActivity.newIntent(this);
                return true;
            case R.id.action_logout:
                userHelper.deleteSession();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
