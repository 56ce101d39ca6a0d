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
 * Binds the four value TextViews and the Close button of the pending detail dialog.
 */
public class PendingDetailDialog_ViewBinding implements Unbinder {
    private PendingDetailDialog target;

    private View btnCloseView;

    @UiThread
    public PendingDetailDialog_ViewBinding(final PendingDetailDialog target, View source) {
        this.target = target;

        target.txtSnRef = Utils.findRequiredViewAsType(source, R.id.txtSnRef, "field 'txtSnRef'", TextView.class);
        target.txtSn = Utils.findRequiredViewAsType(source, R.id.txtSn, "field 'txtSn'", TextView.class);
        target.txtTrackingNo = Utils.findRequiredViewAsType(source, R.id.txtTrackingNo, "field 'txtTrackingNo'", TextView.class);
        target.txtInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.txtInvoiceNumber, "field 'txtInvoiceNumber'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClickView'");
        btnCloseView = view;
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
        PendingDetailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSnRef = null;
        target.txtSn = null;
        target.txtTrackingNo = null;
        target.txtInvoiceNumber = null;

        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
