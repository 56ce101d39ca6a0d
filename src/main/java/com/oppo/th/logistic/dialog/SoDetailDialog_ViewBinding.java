package com.oppo.th.logistic.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

/**
 * Binds the ViewPager and the Close button of the detail dialog; also used for CoDetailDialog and
 * DnDetailDialog, which have no binding class of their own.
 */
public class SoDetailDialog_ViewBinding implements Unbinder {
    private SoDetailDialog target;

    private View btnCloseView;

    @UiThread
    public SoDetailDialog_ViewBinding(final SoDetailDialog target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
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
        SoDetailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;

        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
