package com.oppo.th.logistic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

/**
 * Binds the three required views of AllPendingActivity.
 */
public class AllPendingActivity_ViewBinding implements Unbinder {
  private AllPendingActivity target;

  @UiThread
  public AllPendingActivity_ViewBinding(AllPendingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPendingActivity_ViewBinding(AllPendingActivity target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPendingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerList = null;
    target.txtTotal = null;
  }
}
