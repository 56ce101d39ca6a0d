/*
 * Lets a user type or scan a DN code made of two parts and sends it to a presenter for lookup. The
 * two EditTexts hold a six-digit part and a four-digit part, and btOk joins them as "DN" + A + "-"
 * + B before calling getLocation. btnScan swaps the form for a ZXing camera view, and handleResult
 * parses the scanned code back into the two fields. isScanView records whether the camera view is
 * showing, so back and the home arrow close the scanner first and finish the activity only from
 * the form. The presenter reports through deliveryWait, which opens a confirm dialog leading to
 * MaterialTakePhotoActivity, and through deliverySuccess, which opens a detail dialog.
 */
package com.oppo.th.logistic.activity.material;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.oppo.th.logistic.R;
import com.oppo.th.logistic.dialog.BarcodeDialog;
import com.oppo.th.logistic.dialog.DnDetailDialog;
import com.oppo.th.logistic.dialog.material.MaterialDeliveryDialog;
import com.oppo.th.logistic.models.MaterialDeliveryModel;
import com.oppo.th.logistic.mvp.material.MaterialMvp;
import com.oppo.th.logistic.mvp.material.MaterialPresenter;
import com.oppo.th.logistic.mvp.scan_barcode.ScanBarcodeMvp;
import com.oppo.th.logistic.other.SwLoadingDialog;

import java.util.HashMap;
import java.util.regex.Pattern;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class MaterialActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler,
        ScanBarcodeMvp.ScanBarcodeView, MaterialMvp.MaterialView {
    @BindView(R.id.edtTrack_a)
    EditText edtTrackA;
    @BindView(R.id.edtTrack_b)
    EditText edtTrackB;
    @BindView(R.id.lyScanBarcode)
    FrameLayout lyScanBarcode;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private ZXingScannerView mScannerView;
    private MaterialMvp.MaterialPresenter materialPresenter;

    /**
     * Set true by startScan and cleared by a valid scan in handleResult, or by back or home before
     * they call pauseScan.
     */
    private boolean isScanView = false;

    public static void newIntent(Context context) {
        Intent i = new Intent(context, MaterialActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // add back arrow to toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    private void initObj() {
        // The scanner view is created once and reused: startScan adds it to lyScanBarcode and
        // pauseScan removes it each time.
        mScannerView = new ZXingScannerView(this);
        materialPresenter = new MaterialPresenter(this, this);
    }

    private void initView() {
        inputTracking();
    }

    private void inputTracking() {
        edtTrackA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once part A reaches 6 characters, for example on the sixth digit of "123456",
                // focus moves to part B. Text set by a scan also triggers this.
                if (s.length() == 6) {
                    edtTrackB.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtTrackB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting the last character of part B moves focus back to part A, so backspace
                // carries on across the two fields.
                if (s.length() == 0) {
                    edtTrackA.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.btnScan, R.id.btOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btOk:
                // Resets both fields to the normal text colour before a new lookup.
                edtTrackA.setTextColor(Color.parseColor("#545454"));
                edtTrackB.setTextColor(Color.parseColor("#545454"));
                if (getCurrentFocus() != null) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                // For example, "123456" and "7890" become "DN123456-7890", the same shape that
                // handleResult's pattern accepts.
                materialPresenter.getLocation("DN" + edtTrackA.getText().toString() + "-" + edtTrackB.getText().toString());
                break;
            case R.id.btnScan:
                startScan();
                break;
        }
    }

    @Override
    public void handleResult(Result result) {
        // Only CODE_128 barcodes are checked. Any other format resumes the preview and waits for
        // another scan without leaving the scanner.
        if (result.getBarcodeFormat().name().equalsIgnoreCase("CODE_128")) {
            String barcode = result.getText();
            // The camera stops before the text is checked, so both a match and a mismatch leave
            // the form showing.
            pauseScan();
            // The pattern takes "DN", then 6 digits, a dash and 4 digits, e.g. "DN123456-7890".
            // substring(2) then drops the two letters, leaving "123456" and "7890".
            Pattern p = Pattern.compile("^DN\\d{6}-\\d{4}$");
            if (p.matcher(barcode).matches()) {
                String[] tracking = barcode.split("-");
                edtTrackA.setText(tracking[0].substring(2));
                edtTrackB.setText(tracking[1]);
                isScanView = false;
            } else {
                showBarcodeDialog(barcode);
            }
        } else {
            resumeScan();
        }
    }

    @Override
    public void startScan() {
        isScanView = true;
        scrollView.setVisibility(View.GONE);
        lyScanBarcode.setVisibility(View.VISIBLE);
        // This addView pairs with removeView in pauseScan. pauseScan must run before another
        // startScan, because a view that already has a parent cannot be added again.
        lyScanBarcode.addView(mScannerView);
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void pauseScan() {
        scrollView.setVisibility(View.VISIBLE);
        lyScanBarcode.setVisibility(View.GONE);
        lyScanBarcode.removeView(mScannerView);
        mScannerView.stopCamera();
    }

    @Override
    public void resumeScan() {
        // Restarts frame decoding after a result has been delivered, while the camera keeps
        // running.
        mScannerView.resumeCameraPreview(this);
    }

    @Override
    public void showBarcodeDialog(String barcode) {
        BarcodeDialog barcodeDialog = BarcodeDialog.newInstance(barcode);
        // Closing the invalid-barcode dialog restarts the scanner that handleResult stopped.
        barcodeDialog.setScanAgainListener(() -> startScan());
        barcodeDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showSendSuccess() {

    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Stops the camera and brings back the form whenever the activity leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseScan();
    }

    /**
     * The home arrow follows the same two-step rule as onBackPressed, and every item is consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (isScanView) {
                isScanView = false;
                pauseScan();
            } else {
                finish();
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (isScanView) {
            isScanView = false;
            pauseScan();
        } else {
            finish();
        }
    }

    /**
     * Opens the confirm dialog; confirming it starts MaterialTakePhotoActivity with this same
     * model.
     */
    @Override
    public void deliveryWait(MaterialDeliveryModel.Data model) {
        deliveryConfirmDialog(model);
    }

    @Override
    public void deliverySuccess(MaterialDeliveryModel.Data model) {
        showConfirmDialog(model);
    }

    private void showConfirmDialog(MaterialDeliveryModel.Data model) {
        DnDetailDialog dnDetailDialog = DnDetailDialog.newInstance(this,
                getParams(model));
        dnDetailDialog.show(getSupportFragmentManager(), null);
    }

    private void deliveryConfirmDialog(MaterialDeliveryModel.Data model) {
        MaterialDeliveryDialog materialDeliveryDialog = MaterialDeliveryDialog.newInstance(this, model);
        materialDeliveryDialog.setConfirmListener(() -> MaterialTakePhotoActivity.newIntent(this, model));
        materialDeliveryDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Maps delivery fields onto the key names DnDetailDialog expects, the same keys
     * MaterialHomeFragment uses.
     */
    private HashMap<String, String> getParams(MaterialDeliveryModel.Data model) {
        HashMap<String, String> param = new HashMap<>();
        param.put("tracking_no", model.getDnNumber());
        // getSn goes through String.valueOf, while the other values are stored exactly as their
        // getters return them.
        param.put("sn", String.valueOf(model.getSn()));
        param.put("sn_ref", model.getSnNumber());
        param.put("contact_name", model.getRecioientName());
        param.put("address", model.getAddress());
        param.put("phone", model.getRecioientPhone());
        param.put("amphure_name", model.getAmphureName());
        param.put("district_name", model.getDistrictName());
        param.put("provice_name", model.getProvinceName());
        param.put("zipcode", model.getZipcode());
        param.put("image", model.getPhoto());
        param.put("path_file", model.getPath());
        param.put("send_date", model.getDateCreate());
        return param;
    }
}
