/*
 * Connects a HistoryFragment to its inflated layout. The constructor looks up the date text, the
 * list, the swipe-refresh container and the no-data text by id and stores them in the fragment's
 * fields. It also routes clicks on the date text to onViewClicked. unbind reverses this and may
 * run only once per binding, after which the fragment's view fields are null.
 */
package com.oppo.th.logistic.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released, so a second unbind throws.
   */
  private HistoryFragment target;

  private View txtDateView;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the failure message if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'onViewClicked'");
    target.txtDate = Utils.castView(view, R.id.txtDate, "field 'txtDate'", TextView.class);
    txtDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerListSo = Utils.findRequiredViewAsType(source, R.id.recycler_list_so, "field 'recyclerListSo'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.recyclerListSo = null;
    target.swifeRefresh = null;
    target.txtNoData = null;

    txtDateView.setOnClickListener(null);
    txtDateView = null;
  }
}
