/*
 * Binds the five views of the shared history card into ListMaterialHistoryAdapter.ViewHolder and
 * releases them in unbind. It looks up the same ids as the ListHistoryAdapter binding, which lets
 * both adapters inflate layout_card_history.
 */
package com.oppo.th.logistic.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class ListMaterialHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListMaterialHistoryAdapter.ViewHolder target;

  @UiThread
  public ListMaterialHistoryAdapter$ViewHolder_ViewBinding(ListMaterialHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it. An absent id or a wrong view
    // type throws at bind time, not later when the field is first used.
    target.txtSoRef = Utils.findRequiredViewAsType(source, R.id.txtSoRef, "field 'txtSoRef'", TextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtSendDate = Utils.findRequiredViewAsType(source, R.id.txtSendDate, "field 'txtSendDate'", TextView.class);
    target.lyHistory = Utils.findRequiredViewAsType(source, R.id.lyHistory, "field 'lyHistory'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListMaterialHistoryAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the target is taken and cleared first, so a repeat call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSoRef = null;
    target.txtContact = null;
    target.txtPhone = null;
    target.txtSendDate = null;
    target.lyHistory = null;
  }
}
