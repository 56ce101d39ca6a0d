/*
 * Finds the ten detail TextViews and the OK button of DeliveryDialog in a given view and writes
 * them into the dialog's fields. There is only the two-argument constructor, so the caller must
 * supply the root view to search. The button gets a debouncing listener that forwards the clicked
 * view to onClickView. unbind nulls every field, removes the button's listener and refuses a
 * second call by throwing.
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
 * Holds the target only until unbind; a null target is how a repeated unbind is detected.
 */
public class DeliveryDialog_ViewBinding implements Unbinder {
    private DeliveryDialog target;

    private View btOkView;

    @UiThread
    public DeliveryDialog_ViewBinding(DeliveryDialog target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or names a view of another type, so the layout
        // has to carry all ten ids.
        target.txtSn = Utils.findRequiredViewAsType(source, R.id.txtSn, "field 'txtSn'", TextView.class);
        target.txtSnRef = Utils.findRequiredViewAsType(source, R.id.txtSnRef, "field 'txtSnRef'", TextView.class);
        target.txtContactName = Utils.findRequiredViewAsType(source, R.id.txtContactName, "field 'txtContactName'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtAmphure = Utils.findRequiredViewAsType(source, R.id.txtAmphure, "field 'txtAmphure'", TextView.class);
        target.txtDistrict = Utils.findRequiredViewAsType(source, R.id.txtDistrict, "field 'txtDistrict'", TextView.class);
        target.txtProvince = Utils.findRequiredViewAsType(source, R.id.txtProvince, "field 'txtProvince'", TextView.class);
        target.txtZipcode = Utils.findRequiredViewAsType(source, R.id.txtZipcode, "field 'txtZipcode'", TextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
        target.txtTrackingNo = Utils.findRequiredViewAsType(source, R.id.txtTrackingNo, "field 'txtTrackingNo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btOk, "method 'onClickView'");
        btOkView = view;
        // A tap that arrives before the main thread next posts is dropped, so a double tap reaches
        // clickOk once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSn = null;
        target.txtSnRef = null;
        target.txtContactName = null;
        target.txtAddress = null;
        target.txtAmphure = null;
        target.txtDistrict = null;
        target.txtProvince = null;
        target.txtZipcode = null;
        target.txtPhone = null;
        target.txtTrackingNo = null;

        // Removing the listener stops the button from referring to the dialog after unbind.
        btOkView.setOnClickListener(null);
        btOkView = null;
    }
}
