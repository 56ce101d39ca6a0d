/*
 * Connects DialogPagerDetailFragment's eleven label fields to the views of an inflated layout, and
 * later disconnects them. The constructor looks up each view by id under the given root and
 * assigns it to the fragment's matching field. unbind drops the held target and then sets every
 * field back to null, so it can succeed only once per binding.
 */
package com.oppo.th.logistic.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class DialogPagerDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; it becomes null once unbind has run, and that is how a second
   * unbind is detected.
   */
  private DialogPagerDetailFragment target;

  @UiThread
  public DialogPagerDetailFragment_ViewBinding(DialogPagerDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view is not a TextView, so a layout mismatch fails at bind time instead of
    // later.
    target.txtTrackingNo = Utils.findRequiredViewAsType(source, R.id.txtTrackingNo, "field 'txtTrackingNo'", TextView.class);
    target.txtSn = Utils.findRequiredViewAsType(source, R.id.txtSn, "field 'txtSn'", TextView.class);
    target.txtSnRef = Utils.findRequiredViewAsType(source, R.id.txtSnRef, "field 'txtSnRef'", TextView.class);
    target.txtContactName = Utils.findRequiredViewAsType(source, R.id.txtContactName, "field 'txtContactName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtAmphure = Utils.findRequiredViewAsType(source, R.id.txtAmphure, "field 'txtAmphure'", TextView.class);
    target.txtDistrict = Utils.findRequiredViewAsType(source, R.id.txtDistrict, "field 'txtDistrict'", TextView.class);
    target.txtProvince = Utils.findRequiredViewAsType(source, R.id.txtProvince, "field 'txtProvince'", TextView.class);
    target.txtZipcode = Utils.findRequiredViewAsType(source, R.id.txtZipcode, "field 'txtZipcode'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtDateSend = Utils.findRequiredViewAsType(source, R.id.txtDateSend, "field 'txtDateSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPagerDetailFragment target = this.target;
    // A repeated call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.txtTrackingNo = null;
    target.txtSn = null;
    target.txtSnRef = null;
    target.txtContactName = null;
    target.txtAddress = null;
    target.txtAmphure = null;
    target.txtDistrict = null;
    target.txtProvince = null;
    target.txtZipcode = null;
    target.txtPhone = null;
    target.txtDateSend = null;
  }
}
