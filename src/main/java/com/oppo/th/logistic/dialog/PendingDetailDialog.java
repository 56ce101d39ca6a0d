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

/**
 * Shows the SO reference, serial, tracking number and invoice number of one pending item; the
 * Close button dismisses it.
 */
public class PendingDetailDialog extends DialogFragment {

    private static String KEY_SN_REF = "sn_ref";
    private static String KEY_SN = "sn";
    private static String KEY_TRACKING_NO = "tracking_no";
    private static String KEY_INVOICE_NUMBER = "invoice_number";
    private Unbinder unbinder;
    @BindView(R.id.txtSnRef)
    TextView txtSnRef;
    @BindView(R.id.txtSn)
    TextView txtSn;
    @BindView(R.id.txtTrackingNo)
    TextView txtTrackingNo;
    @BindView(R.id.txtInvoiceNumber)
    TextView txtInvoiceNumber;

    public static PendingDetailDialog newInstance(Context c, String snRef, String sn, String trackingNo, String invoiceNumber) {
        PendingDetailDialog pendingDetailDialog = new PendingDetailDialog();
        Bundle args = new Bundle();
        args.putString(KEY_SN_REF, snRef);
        args.putString(KEY_SN, sn);
        args.putString(KEY_TRACKING_NO, trackingNo);
        args.putString(KEY_INVOICE_NUMBER, invoiceNumber);
        pendingDetailDialog.setArguments(args);
        return pendingDetailDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_pending_detail, null);
        unbinder = ButterKnife.bind(this, v);
        Bundle args = getArguments();
        txtSnRef.setText(": " + args.getString(KEY_SN_REF));
        txtSn.setText(": " + args.getString(KEY_SN));
        txtTrackingNo.setText(": " + args.getString(KEY_TRACKING_NO));
        txtInvoiceNumber.setText(": " + args.getString(KEY_INVOICE_NUMBER));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.btnClose)
    public void onClickView() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
