/*
 * Wires the five views of a pending-item card into the fields of ListAllPendingAdapter.ViewHolder
 * and clears them again in unbind. ButterKnife.bind, called in the holder's constructor, finds
 * this class by the holder's binary name plus _ViewBinding, so the constructor runs once for each
 * inflated card.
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

public class ListAllPendingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAllPendingAdapter.ViewHolder target;

  @UiThread
  public ListAllPendingAdapter$ViewHolder_ViewBinding(ListAllPendingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts it to the given type. It throws if the view
    // is absent or of another type, naming the quoted field in the message.
    target.txtSoRef = Utils.findRequiredViewAsType(source, R.id.txtSoRef, "field 'txtSoRef'", TextView.class);
    target.txtSn = Utils.findRequiredViewAsType(source, R.id.txtSn, "field 'txtSn'", TextView.class);
    target.txtTracking = Utils.findRequiredViewAsType(source, R.id.txtTracking, "field 'txtTracking'", TextView.class);
    target.txtInvoice = Utils.findRequiredViewAsType(source, R.id.txtInvoice, "field 'txtInvoice'", TextView.class);
    target.lyPending = Utils.findRequiredViewAsType(source, R.id.lyPending, "field 'lyPending'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAllPendingAdapter.ViewHolder target = this.target;
    // The target is read and cleared first, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSoRef = null;
    target.txtSn = null;
    target.txtTracking = null;
    target.txtInvoice = null;
    target.lyPending = null;
  }
}
