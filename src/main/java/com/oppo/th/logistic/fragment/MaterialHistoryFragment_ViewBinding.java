/*
 * Connects a MaterialHistoryFragment to its inflated layout. The constructor looks up the date
 * text, the list, the swipe-refresh container and the no-data text by id into the fragment's
 * fields, and sends clicks on the date-picker area to onViewClicked. unbind clears those fields
 * and that listener, and throws if it runs a second time.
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

public class MaterialHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private MaterialHistoryFragment target;

  private View lyDatePickerView;

  @UiThread
  public MaterialHistoryFragment_ViewBinding(final MaterialHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout lacks that id or the
    // view has another type.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.recyclerListSo = Utils.findRequiredViewAsType(source, R.id.recycler_list_so, "field 'recyclerListSo'", RecyclerView.class);
    target.swifeRefresh = Utils.findRequiredViewAsType(source, R.id.swifeRefresh, "field 'swifeRefresh'", SwipeRefreshLayout.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyDatePicker, "method 'onViewClicked'");
    lyDatePickerView = view;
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
    MaterialHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.recyclerListSo = null;
    target.swifeRefresh = null;
    target.txtNoData = null;

    lyDatePickerView.setOnClickListener(null);
    lyDatePickerView = null;
  }
}
