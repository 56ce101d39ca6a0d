/*
 * Finds the code TextView and the button in the dialog's view, and wires the button to onClickView
 * through a debouncing listener. unbind clears the target, the text field and the button's
 * listener; calling it twice throws.
 */
package com.oppo.th.logistic.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

/**
 * Binds the code TextView and the button of the barcode dialog.
 */
public class BarcodeDialog_ViewBinding implements Unbinder {
    private BarcodeDialog target;

    private View btnOkView;

    @UiThread
    public BarcodeDialog_ViewBinding(final BarcodeDialog target, View source) {
        this.target = target;

        target.txtBarcode = Utils.findRequiredViewAsType(source, R.id.txtBarcode, "field 'txtBarcode'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClickView'");
        btnOkView = view;
        // DebouncingOnClickListener drops further clicks until the main thread next posts, so a
        // quick double tap calls onClickView once and does not start two scans.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BarcodeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBarcode = null;

        // The listener is removed from the button because it holds the target.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
