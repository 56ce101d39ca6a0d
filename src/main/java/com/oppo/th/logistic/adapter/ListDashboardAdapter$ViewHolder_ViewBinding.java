/*
 * Copies the name, today-count and container views of a dashboard card into
 * ListDashboardAdapter.ViewHolder's fields, and nulls them in unbind. ButterKnife.bind in the
 * holder constructor locates this class by the holder's binary name with _ViewBinding appended.
 */
package com.oppo.th.logistic.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class ListDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListDashboardAdapter.ViewHolder target;

  @UiThread
  public ListDashboardAdapter$ViewHolder_ViewBinding(ListDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtToday = Utils.findRequiredViewAsType(source, R.id.txtToday, "field 'txtToday'", TextView.class);
    target.lyDashboard = Utils.findRequiredViewAsType(source, R.id.lyDashboard, "field 'lyDashboard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDashboardAdapter.ViewHolder target = this.target;
    // A repeat unbind throws because target is cleared on the first call. Nulling the holder's
    // fields drops its references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtToday = null;
    target.lyDashboard = null;
  }
}
