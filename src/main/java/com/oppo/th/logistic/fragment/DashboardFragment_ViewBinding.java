/*
 * Fills DashboardFragment's six view fields from its inflated layout and sends taps on lyPending
 * to onViewClicked. ButterKnife.bind in the fragment returns an instance of this class, and the
 * fragment's onDestroyView calls unbind() once to clear everything.
 */
package com.oppo.th.logistic.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class DashboardFragment_ViewBinding implements Unbinder {
    private DashboardFragment target;

    private View lyPendingView;

    @UiThread
    public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or the view has another type, and the quoted text
        // names the field in the error.
        target.txtToday = Utils.findRequiredViewAsType(source, R.id.txtToday, "field 'txtToday'", TextView.class);
        target.txtPending = Utils.findRequiredViewAsType(source, R.id.txtPending, "field 'txtPending'", TextView.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.imgLogoCompany = Utils.findRequiredViewAsType(source, R.id.imgLogoCompany, "field 'imgLogoCompany'", ImageView.class);
        target.lyLogoCompany = Utils.findRequiredViewAsType(source, R.id.lyLogoCompany, "field 'lyLogoCompany'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.lyPending, "method 'onViewClicked'");
        lyPendingView = view;
        // The debouncing listener ignores further taps until its posted re-enable runs, so a quick
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DashboardFragment target = this.target;
        // Calling unbind() a second time throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtToday = null;
        target.txtPending = null;
        target.recyclerList = null;
        target.imgLogo = null;
        target.imgLogoCompany = null;
        target.lyLogoCompany = null;

        // Removing the listener releases the anonymous class's hold on the fragment.
        lyPendingView.setOnClickListener(null);
        lyPendingView = null;
    }
}
