/*
 * Finds the title and message TextViews and the Yes and No buttons in the dialog's view. Each
 * button gets its own debouncing listener that forwards the clicked view to onClickView, and
 * forwarding the view is what lets onClickView tell the buttons apart by id. unbind nulls the
 * target's fields, removes both listeners and forgets the buttons; a second call throws.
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
 * Binds the title and message TextViews and the Yes and No buttons of the confirm dialog.
 */
public class ConfirmActionDialog_ViewBinding implements Unbinder {
    private ConfirmActionDialog target;

    private View btnYesView;

    private View btnNoView;

    @UiThread
    public ConfirmActionDialog_ViewBinding(final ConfirmActionDialog target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes these calls throw, so the layout must
        // contain all four ids.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnYes, "method 'onClickView'");
        btnYesView = view;
        // Debouncing drops a second tap that arrives before the main thread next posts, so a
        // double tap on Yes cannot call the listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNo, "method 'onClickView'");
        btnNoView = view;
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
        ConfirmActionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtMessage = null;

        // Both buttons' listeners are cleared because each one holds the target.
        btnYesView.setOnClickListener(null);
        btnYesView = null;
        btnNoView.setOnClickListener(null);
        btnNoView = null;
    }
}
