/*
 * Binds TodayListActivity's three view fields from a root view and clears them again on unbind.
 * The one-argument constructor uses the activity window's decor view as that root. The
 * two-argument one looks up each id with Utils.findRequiredViewAsType, which requires the view to
 * exist and to have the expected type.
 */
package com.oppo.th.logistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class TodayListActivity_ViewBinding implements Unbinder {
  private TodayListActivity target;

  @UiThread
  public TodayListActivity_ViewBinding(TodayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayListActivity_ViewBinding(TodayListActivity target, View source) {
    this.target = target;

    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayListActivity target = this.target;
    // unbind works only once: nulling target marks the binding as used, so a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.txtName = null;
    target.txtTotal = null;
  }
}
