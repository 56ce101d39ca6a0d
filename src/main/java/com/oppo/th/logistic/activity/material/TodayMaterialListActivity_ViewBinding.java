/*
 * Connects the three view fields of TodayMaterialListActivity to views found by id, and clears
 * them again. The one-argument constructor searches the window's decor view. The two-argument one
 * searches a given root and writes the fields straight into the target. unbind drops the target
 * and nulls each field, and a second call throws.
 */
package com.oppo.th.logistic.activity.material;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

/**
 * Binds the three required views of TodayMaterialListActivity.
 */
public class TodayMaterialListActivity_ViewBinding implements Unbinder {
  private TodayMaterialListActivity target;

  @UiThread
  public TodayMaterialListActivity_ViewBinding(TodayMaterialListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayMaterialListActivity_ViewBinding(TodayMaterialListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout lacking any of these ids fails at bind time.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayMaterialListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.txtName = null;
    target.txtTotal = null;
  }
}
