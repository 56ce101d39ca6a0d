/*
 * Dialog fragment that displays one scanned code passed through its arguments and offers a single
 * button. newInstance stores the code in the arguments Bundle, onCreateView binds the layout and
 * shows the code, and onStart stretches the window to full width. The button dismisses the dialog
 * and then calls the ScanAgainListener, if the caller set one.
 */
package com.oppo.th.logistic.dialog;

import android.app.Dialog;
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
 * Shows a scanned code that is not a DN number; its button closes the dialog and then tells the
 * ScanAgainListener, so the caller can scan again.
 */
public class BarcodeDialog extends DialogFragment {

    /**
     * Argument key written in newInstance and read in onCreateView.
     */
    private static String KEY_BARCODE = "barcode";
    private Unbinder unbinder;
    /**
     * Held only in a field, not in the arguments, so it is null after the system recreates the
     * fragment unless setScanAgainListener is called again.
     */
    private ScanAgainListener scanAgainListener;
    @BindView(R.id.txtBarcode)
    TextView txtBarcode;

    public static BarcodeDialog newInstance(String barcode) {
        BarcodeDialog barcodeDialog = new BarcodeDialog();
        Bundle args = new Bundle();
        args.putString(KEY_BARCODE, barcode);
        barcodeDialog.setArguments(args);
        // Only the button closes it, so the listener always runs and scanning goes on.
        barcodeDialog.setCancelable(false);
        return barcodeDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to come before the dialog's content is set, which is why it is done
        // here in onCreateDialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own background show at the
        // edges.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not applied; the window size is
        // set in onStart instead.
        View v = inflater.inflate(R.layout.dialog_barcode, null);
        unbinder = ButterKnife.bind(this, v);
        // getArguments is non-null only when the fragment was made through newInstance.
        txtBarcode.setText(getArguments().getString(KEY_BARCODE));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its layout can be set here: full width, with
        // height taken from the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.btnOk)
    public void onClickView() {
        // Dismiss comes first, so the listener's next scan starts with this dialog already
        // closing.
        dismiss();
        if (scanAgainListener != null) {
            scanAgainListener.scanAgain();
        }
    }

    public void setScanAgainListener(ScanAgainListener scanAgainListener) {
        this.scanAgainListener = scanAgainListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. onCreateView must have run first, since unbinder is set there.
        unbinder.unbind();
    }

    public interface ScanAgainListener {
        void scanAgain();
    }
}
