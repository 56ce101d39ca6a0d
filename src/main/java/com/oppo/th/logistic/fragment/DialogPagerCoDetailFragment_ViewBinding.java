/*
 * Fills DialogPagerCoDetailFragment's ten text-view fields from its inflated layout, with no click
 * handlers. ButterKnife.bind in the fragment returns an instance of this class, and unbind()
 * clears the same fields when the view is destroyed.
 */
package com.oppo.th.logistic.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class DialogPagerCoDetailFragment_ViewBinding implements Unbinder {
    private DialogPagerCoDetailFragment target;

    @UiThread
    public DialogPagerCoDetailFragment_ViewBinding(DialogPagerCoDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view is not a TextView. The
        // quoted text names the field in that error, so a layout without one of these IDs fails at
        // bind time instead of later.
        target.txtCreated = Utils.findRequiredViewAsType(source, R.id.txtCreated, "field 'txtCreated'", TextView.class);
        target.txtScannedOut = Utils.findRequiredViewAsType(source, R.id.txtScannedOut, "field 'txtScannedOut'", TextView.class);
        target.txtConfirmedOut = Utils.findRequiredViewAsType(source, R.id.txtConfirmedOut, "field 'txtConfirmedOut'", TextView.class);
        target.txtScannedIn = Utils.findRequiredViewAsType(source, R.id.txtScannedIn, "field 'txtScannedIn'", TextView.class);
        target.txtCompleted = Utils.findRequiredViewAsType(source, R.id.txtCompleted, "field 'txtCompleted'", TextView.class);
        target.txtFromWarehouse = Utils.findRequiredViewAsType(source, R.id.txtFromWarehouse, "field 'txtFromWarehouse'", TextView.class);
        target.txtToWarehouse = Utils.findRequiredViewAsType(source, R.id.txtToWarehouse, "field 'txtToWarehouse'", TextView.class);
        target.txtSn = Utils.findRequiredViewAsType(source, R.id.txtSn, "field 'txtSn'", TextView.class);
        target.txtChangedSn = Utils.findRequiredViewAsType(source, R.id.txtChangedSn, "field 'txtChangedSn'", TextView.class);
        target.txtDateSend = Utils.findRequiredViewAsType(source, R.id.txtDateSend, "field 'txtDateSend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogPagerCoDetailFragment target = this.target;
        // A repeat call finds target already null and throws, so unbind() must run exactly once
        // for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes the check above trip on any later call.
        this.target = null;

        // Nulling the fields lets the views be collected while the fragment instance lives on.
        target.txtCreated = null;
        target.txtScannedOut = null;
        target.txtConfirmedOut = null;
        target.txtScannedIn = null;
        target.txtCompleted = null;
        target.txtFromWarehouse = null;
        target.txtToWarehouse = null;
        target.txtSn = null;
        target.txtChangedSn = null;
        target.txtDateSend = null;
    }
}
