/*
 * Lets the user enter or scan a delivery-note tracking number in the form "DN", six digits, a dash
 * and four digits, and hands it to MaterialPresenter.getLocation. The scan button starts
 * ScannerActivity with request code 1, and onActivityResult either splits a matching barcode into
 * the two fields and searches, or shows a BarcodeDialog offering a rescan. The presenter calls
 * back through the MaterialView methods: showDialog and dismissDialog toggle a loading dialog,
 * deliveryWait opens a MaterialDeliveryDialog leading to the photo step, and deliverySuccess opens
 * a DnDetailDialog. View binding in onCreateView must happen before the presenter and text
 * listeners are set up, and it is undone in onDestroyView.
 */
package com.oppo.th.logistic.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.activity.ScannerActivity;
import com.oppo.th.logistic.activity.material.MaterialTakePhotoActivity;
import com.oppo.th.logistic.dialog.BarcodeDialog;
import com.oppo.th.logistic.dialog.DnDetailDialog;
import com.oppo.th.logistic.dialog.material.MaterialDeliveryDialog;
import com.oppo.th.logistic.models.MaterialDeliveryModel;
import com.oppo.th.logistic.mvp.material.MaterialMvp;
import com.oppo.th.logistic.mvp.material.MaterialPresenter;
import com.oppo.th.logistic.other.SwLoadingDialog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaterialHomeFragment extends Fragment implements MaterialMvp.MaterialView{

    /**
     * Set to the host activity in onCreate, which runs before onCreateView, so the presenter and
     * the dialogs are given an attached context.
     */
    private Context context;
    private Unbinder unbinder;
    private MaterialMvp.MaterialPresenter materialPresenter;

    @BindView(R.id.edtTrack_a)
    EditText edtTrackA;
    @BindView(R.id.edtTrack_b)
    EditText edtTrackB;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lyScanBarcode)
    FrameLayout lyScanBarcode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one openBarcodeScanner uses; other codes and cancelled scans are
        // ignored.
        if(requestCode == 1){
            if(resultCode == Activity.RESULT_OK){
                String result = data.getStringExtra("barcode");
                // Tracking barcode: "DN", six digits, a dash and four digits
                Pattern pattern = Pattern.compile("^DN\\d{6}-\\d{4}$");
                Matcher matcher = pattern.matcher(result);
                if(matcher.matches()){
                    String[] str = result.split("-");
                    // The pattern guarantees exactly one dash, so the split yields two parts;
                    // substring(2) drops the "DN" prefix, e.g. "DN123456-0001" fills A with
                    // "123456" and B with "0001".
                    edtTrackA.setText(str[0].substring(2));
                    edtTrackB.setText(str[1]);
                    searchTracking();
                }else{
                    // Any scan that fails the pattern, such as a product barcode, is shown raw in
                    // a dialog whose scan-again action reopens the scanner.
                    showBarcodeDialog(result);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material_home, container, false);
        // Binding must come before initObj and initView because inputTracking registers listeners
        // on the bound EditTexts; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);

        initObj();
        initView();
        return view;
    }

    private void initObj(){
        materialPresenter = new MaterialPresenter(context,this);
    }

    private void initView(){
        inputTracking();
    }

    private void inputTracking(){
        edtTrackA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Auto-advance: once part A holds six characters, the digit count the tracking
                // pattern expects, focus moves to part B.
                if(s.length() == 6){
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
                // When part B is emptied, for example by backspacing its last character, focus
                // returns to part A so deleting can continue there.
                if(s.length() == 0){
                    edtTrackA.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners, so they must not be used until
        // onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick({R.id.btnScan, R.id.btOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnScan:
                openBarcodeScanner();
                break;
            case R.id.btOk:
                searchTracking();
                break;
        }
    }

    private void openBarcodeScanner(){
        startActivityForResult(new Intent(context, ScannerActivity.class),1);
    }

    private void searchTracking(){

        // Both fields are set to the default grey before every search, whether it was started by a
        // scan or by the OK button.
        edtTrackA.setTextColor(Color.parseColor("#545454"));
        edtTrackB.setTextColor(Color.parseColor("#545454"));

        // The keyboard is hidden only when some view has focus, since without a focused view there
        // is no window token to pass.
        View view = getActivity().getCurrentFocus();
        if(view != null){
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),0);
        }

        // Rebuilds the format that onActivityResult splits: A "123456" and B "0001" give
        // "DN123456-0001". The fields are not checked here, so two empty fields send "DN-".
        String trackingNumber = "DN" +edtTrackA.getText().toString()+"-"+edtTrackB.getText().toString();
        materialPresenter.getLocation(trackingNumber);
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSendSuccess() {

    }

    @Override
    public void deliveryWait(MaterialDeliveryModel.Data data) {
        deliveryConfirmDialog(data);
    }

    @Override
    public void deliverySuccess(MaterialDeliveryModel.Data data) {
        showConfirmDialog(data);
    }

    private void showBarcodeDialog(String result){
        BarcodeDialog barcodeDialog = BarcodeDialog.newInstance(result);
        // Scanning again uses request code 1, so the new result comes back through
        // onActivityResult and is checked against the pattern again.
        barcodeDialog.setScanAgainListener(()-> openBarcodeScanner());
        barcodeDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void showConfirmDialog(MaterialDeliveryModel.Data data){
        DnDetailDialog dnDetailDialog = DnDetailDialog.newInstance(context, getParams(data));
        dnDetailDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void deliveryConfirmDialog(MaterialDeliveryModel.Data data){
        MaterialDeliveryDialog materialDeliveryDialog = MaterialDeliveryDialog.newInstance(context, data);
        // The same delivery data shown in the dialog is handed to
        // MaterialTakePhotoActivity.newIntent when the user confirms.
        materialDeliveryDialog.setConfirmListener(()->{
            MaterialTakePhotoActivity.newIntent(context, data);
        });
        materialDeliveryDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Copies the delivery record into the string map given to DnDetailDialog. Only sn goes through
     * String.valueOf; the other getters' values are stored as returned, and a null from any of
     * them becomes a null map value.
     */
    private HashMap<String,String> getParams(MaterialDeliveryModel.Data data){
        HashMap<String,String> params = new HashMap<>();
        params.put("tracking_no", data.getDnNumber());
        params.put("sn", String.valueOf(data.getSn()));
        params.put("sn_ref", data.getSnNumber());
        params.put("contact_name", data.getRecioientName());
        params.put("address", data.getAddress());
        params.put("phone", data.getRecioientPhone());
        params.put("amphure_name", data.getAmphureName());
        params.put("district_name", data.getDistrictName());
        params.put("provice_name", data.getProvinceName());
        params.put("zipcode", data.getZipcode());
        params.put("image", data.getPhoto());
        params.put("path_file", data.getPath());
        params.put("send_date", data.getDateCreate());
        return params;
    }

}
