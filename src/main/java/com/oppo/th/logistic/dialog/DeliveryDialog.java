/*
 * Dialog fragment that lists the address and reference fields of one InputSOModel. newInstance
 * wraps the model with Parceler into the arguments, and onCreateView inflates and binds the
 * layout. onActivityCreated unwraps the model, keeps its Data and writes each field, prefixed by
 * ": ", into the matching TextView. The OK button goes through clickOk, which calls the
 * ConfirmListener when one is set and then dismisses.
 */
package com.oppo.th.logistic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oppo.th.logistic.R;
import com.oppo.th.logistic.models.InputSOModel;

import org.parceler.Parcels;

/**
 * Dialog that shows the delivery details of one InputSOModel (SO or CO) and closes on the OK
 * button, telling an optional ConfirmListener first.
 */
public class DeliveryDialog extends DialogFragment {

    private static String KEY_GET_MODEL = "get_model";
    /**
     * Written but not read in this class.
     */
    private Context context;
    /**
     * Set in onActivityCreated from the arguments; null before that.
     */
    private InputSOModel.Data data;
    private Unbinder unbinder;
    /**
     * Plain field, so it does not survive recreation of the fragment and must be set again.
     */
    private ConfirmListener confirmListener;
    @BindView(R.id.txtSn)
    TextView txtSn;
    @BindView(R.id.txtSnRef)
    TextView txtSnRef;
    @BindView(R.id.txtContactName)
    TextView txtContactName;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtAmphure)
    TextView txtAmphure;
    @BindView(R.id.txtDistrict)
    TextView txtDistrict;
    @BindView(R.id.txtProvince)
    TextView txtProvince;
    @BindView(R.id.txtZipcode)
    TextView txtZipcode;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtTrackingNo)
    TextView txtTrackingNo;


    /**
     * The data travels in the arguments Bundle wrapped by Parceler, so it is restored when the
     * fragment is recreated, while the context is not.
     */
    public static DeliveryDialog newInstance(Context c, InputSOModel data) {
        DeliveryDialog deliveryDialog = new DeliveryDialog();
        Bundle args = new Bundle();
        deliveryDialog.context = c;
        // The whole InputSOModel is wrapped, and onActivityCreated keeps only its Data part.
        args.putParcelable(KEY_GET_MODEL, Parcels.wrap(data));
        deliveryDialog.setArguments(args);
        return deliveryDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside closes the dialog without calling clickOk or the listener.
        dialog.setCanceledOnTouchOutside( true );
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the window size is set in onStart instead.
        View v = inflater.inflate(R.layout.dialog_delivery,null);
        unbinder = ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the bound TextViews exist here. The
        // unwrapped value is cast to InputSOModel before its Data is taken.
        data = ((InputSOModel) Parcels.unwrap(getArguments().getParcelable(KEY_GET_MODEL))).getData();

        // Each value is joined to ": " by string concatenation, so a tracking number of "TH1"
        // shows ": TH1" and a null value shows ": null".
        txtTrackingNo.setText(": "+data.getTrackingNo());
        txtSn.setText(": "+data.getSn());
        txtSnRef.setText(": "+data.getSnRef());
        txtContactName.setText(": "+data.getContactName());
        txtAddress.setText(": "+data.getAddress());
        txtAmphure.setText(": "+data.getAmphureName());
        txtDistrict.setText(": "+data.getDistrictName());
        txtProvince.setText(": "+data.getProviceName());
        txtZipcode.setText(": "+data.getZipcode());
        txtPhone.setText(": "+data.getPhone());
    }

    @OnClick(R.id.btOk)
    public void onClickView(View view) {
        // Only btOk is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btOk: {
                clickOk();
            }
        }
    }

    void clickOk() {
        // The listener is told before dismiss, while the dialog is still attached.
        if (confirmListener != null) {
            confirmListener.clickOK();
        }
        dismiss();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the views bound in onCreateView.
        unbinder.unbind();
    }

    public interface ConfirmListener {
        void clickOK();
    }
}
