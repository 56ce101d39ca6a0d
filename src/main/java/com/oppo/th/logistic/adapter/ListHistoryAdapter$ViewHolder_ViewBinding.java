/*
 * Fills ListHistoryAdapter.ViewHolder's reference, contact, phone, send-date and container fields
 * from a history card view, and clears them in unbind. ButterKnife.bind, called in the holder
 * constructor, looks this class up by the holder's binary name plus _ViewBinding, so it runs once
 * for each inflated card.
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

public class ListHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListHistoryAdapter.ViewHolder target;

  @UiThread
  public ListHistoryAdapter$ViewHolder_ViewBinding(ListHistoryAdapter.ViewHolder target, View source
      ) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, with the quoted
    // field name in the message. The layout must therefore contain all five ids.
    target.txtSoRef = Utils.findRequiredViewAsType(source, R.id.txtSoRef, "field 'txtSoRef'", TextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtSendDate = Utils.findRequiredViewAsType(source, R.id.txtSendDate, "field 'txtSendDate'", TextView.class);
    target.lyHistory = Utils.findRequiredViewAsType(source, R.id.lyHistory, "field 'lyHistory'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSoRef = null;
    target.txtContact = null;
    target.txtPhone = null;
    target.txtSendDate = null;
    target.lyHistory = null;
  }
}
