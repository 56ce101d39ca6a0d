/*
 * Screen where a user keys in a two-part tracking number, picks a reference prefix from a spinner
 * and asks the presenter to look it up. The number is built as prefix + first part + a separator
 * chosen by the user's delivery option + second part. The prefix decides whether tracking or
 * trackingCo is called. The presenter answers through the InputSoView callbacks: sendWait opens a
 * delivery dialog leading to the photo screen, sendSuccess opens a detail dialog chosen by the
 * returned reference, and sendFailure shows a toast. Views are bound in onCreateView and released
 * in onDestroyView.
 */
package com.oppo.th.logistic.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.activity.TakePhotoActivity;
import com.oppo.th.logistic.dialog.CoDetailDialog;
import com.oppo.th.logistic.dialog.DeliveryDialog;
import com.oppo.th.logistic.dialog.SoDetailDialog;
import com.oppo.th.logistic.models.InputSOModel;
import com.oppo.th.logistic.mvp.input_so.InputSOMvp;
import com.oppo.th.logistic.mvp.input_so.InputSOPresenter;
import com.oppo.th.logistic.other.SwLoadingDialog;
import com.oppo.th.logistic.utils.UserHelper;

import java.util.HashMap;

public class HomeFragment extends Fragment implements InputSOMvp.InputSoView {
    private Unbinder unbinder;
    @BindView(R.id.edtTrack_a)
    EditText edtTrackA;
    @BindView(R.id.edtTrack_b)
    EditText edtTrackB;
    @BindView(R.id.ivLogoCompany)
    ImageView ivLogoCompany;
    @BindView(R.id.spnRef)
    Spinner spnRef;
    @BindView(R.id.txtRefCenter)
    TextView txtRefCenter;
    /**
     * Set in onCreate from the host activity; used for the presenter, the user helper, the spinner
     * adapter, toasts and dialogs.
     */
    private Context context;
    /**
     * Last text chosen in the spinner; it becomes the leading part of the tracking number and
     * picks the presenter call in onViewClicked.
     */
    private String ref;
    /**
     * Separator placed between the two tracking parts; initView sets it from the delivery option,
     * and only options 1, 2 and 3 assign it.
     */
    private String ref_center;


    private InputSOPresenter inputSOPresenter;
    private UserHelper userHelper;
    /**
     * The host activity, whose fragment manager shows the result dialogs; it is set in onAttach,
     * so the host must be an AppCompatActivity or the cast throws.
     */
    private FragmentActivity dialogContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dialogContext = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding comes first because initView touches the bound spinner, separator text and logo
        // fields.
        unbinder = ButterKnife.bind(this, view);
        // initObj must run before initView, which reads the delivery option from userHelper.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        inputSOPresenter = new InputSOPresenter(context, this);
        userHelper = new UserHelper(context);
    }

    private void initView() {
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.ref_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnRef.setAdapter(adapter);
        spnRef.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // A Spinner with items reports its first selection after layout, which is how ref
                // gets a value before the user touches the spinner.
                ref = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        inputTracking();
        // Logo and tracking-number separator depend on the user's delivery company
        switch (userHelper.getDeliveryOption()) {
            // Example: option 2 puts R between the parts, so prefix SO with parts 123456 and 789
            // gives SO123456R789.
            case 1:
                ivLogoCompany.setImageResource(R.mipmap.ic_oppo);
                ref_center = "-";
                txtRefCenter.setText(ref_center);
                break;
            case 2:
                ivLogoCompany.setImageResource(R.mipmap.ic_realme_new);
                ref_center = "R";
                txtRefCenter.setText(ref_center);
                break;
            case 3:
                ivLogoCompany.setImageResource(R.mipmap.ic_oneplus);
                ref_center = "-";
                txtRefCenter.setText(ref_center);
                break;
            default:
                // Any other option clears the logo and assigns no separator, leaving the separator
                // text as the layout set it.
                ivLogoCompany.setImageResource(0);

        }

    }

    /**
     * Moves focus between the two fields. The first field hands focus to the second when its text
     * reaches six characters. The second returns focus to the first when emptied, so backspacing
     * past its start continues in the first field.
     */
    private void inputTracking() {
        edtTrackA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is an exact match: pasting text that jumps straight past six characters
                // does not move focus.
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
                if (s.length() == 0) {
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
        // Clears the bound view fields; a second unbind on the same binder would throw.
        unbinder.unbind();
    }

    @OnClick(R.id.btOk)
    public void onViewClicked() {
        // Resets both fields to the same text color before each lookup.
        edtTrackA.setTextColor(Color.parseColor("#545454"));
        edtTrackB.setTextColor(Color.parseColor("#545454"));
        // Hides the keyboard only when some view has focus, since that view's window token is
        // needed.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }


        // checkInputData decides whether the two parts are acceptable; if they are not, a toast is
        // shown and nothing is sent.
        if (inputSOPresenter.checkInputData(edtTrackA.getText().toString(), edtTrackB.getText().toString())) {
            // Only the exact prefix SO goes to tracking; any other spinner entry goes to
            // trackingCo, with the same assembled number.
            if (ref.equals("SO")) {
                inputSOPresenter.tracking(ref + edtTrackA.getText().toString() + ref_center + edtTrackB.getText().toString());
            } else {
                inputSOPresenter.trackingCo(ref + edtTrackA.getText().toString() + ref_center + edtTrackB.getText().toString());
            }

        } else {
            Toast.makeText(context, "Input Empty !!", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void sendWait(InputSOModel inputSOModel) {
        deliveryConfirmDialog(inputSOModel);
    }

    @Override
    public void sendSuccess(InputSOModel inputSOModel) {
        showConfirmDialog(inputSOModel);
    }

    @Override
    public void sendFailure() {
        Toast.makeText(context, "get data error !!", Toast.LENGTH_SHORT).show();
    }


    private void showConfirmDialog(final InputSOModel inputSOModel) {
        // The dialog is picked by the returned sn_ref, not by the spinner. A value containing co
        // in any letter case, such as CO1234, opens the CO detail dialog; null or any other value
        // opens the SO detail dialog. Both receive the same parameter map.
        if (inputSOModel.getData().getSnRef() != null &&
                inputSOModel.getData().getSnRef().toLowerCase().contains("CO".toLowerCase())) {
            CoDetailDialog coDetailDialog = CoDetailDialog.newInstance(context, getParams(inputSOModel));
            coDetailDialog.show(dialogContext.getSupportFragmentManager(), null);
        } else {
            SoDetailDialog soDetailDialog = SoDetailDialog.newInstance(context, getParams(inputSOModel));
            soDetailDialog.show(dialogContext.getSupportFragmentManager(), null);

        }
    }

    private void deliveryConfirmDialog(final InputSOModel item) {
        DeliveryDialog deliveryDialog = DeliveryDialog.newInstance(context, item);
        // Confirming the delivery dialog opens the photo screen for the same item through
        // TakePhotoActivity.newIntent.
        deliveryDialog.setConfirmListener(() -> TakePhotoActivity.newIntent(context, item));
        deliveryDialog.show(dialogContext.getSupportFragmentManager(), null);
    }

    /**
     * Copies the result's data fields into the map passed to the detail dialogs. HashMap accepts
     * null values, so a missing field is stored as null rather than skipped.
     */
    private HashMap<String, String> getParams(InputSOModel inputSOModel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tracking_no", inputSOModel.getData().getTrackingNo());
        params.put("sn", inputSOModel.getData().getSn());
        params.put("sn_ref", inputSOModel.getData().getSnRef());
        params.put("contact_name", inputSOModel.getData().getContactName());
        params.put("address", inputSOModel.getData().getAddress());
        params.put("phone", inputSOModel.getData().getPhone());
        params.put("amphure_name", inputSOModel.getData().getAmphureName());
        params.put("district_name", inputSOModel.getData().getDistrictName());
        params.put("provice_name", inputSOModel.getData().getProviceName());
        params.put("zipcode", inputSOModel.getData().getZipcode());
        params.put("image", inputSOModel.getData().getImage());
        params.put("send_date", inputSOModel.getData().getSendDate());
        params.put("changed_sn", inputSOModel.getData().getChangedSn());
        params.put("fullname_created", inputSOModel.getData().getFullnameCreated());
        params.put("fullname_scannedout", inputSOModel.getData().getFullnameScannedout());
        params.put("fullname_confirmedout", inputSOModel.getData().getFullnameConfirmedout());
        params.put("fullname_scannedin", inputSOModel.getData().getFullnameScannedin());
        params.put("fullname_completed", inputSOModel.getData().getFullnameCompleted());
        params.put("from_warehouse", inputSOModel.getData().getFromWarehouse());
        params.put("to_warehouse", inputSOModel.getData().getToWarehouse());
        return params;
    }

}
