/*
 * Binds MaterialActivity's four view fields and routes clicks on btnScan and btOk to its
 * onViewClicked, then undoes both on unbind. Each button gets a DebouncingOnClickListener. The
 * button views are kept in fields only so that unbind can detach those listeners. The one-argument
 * constructor binds against the activity window's decor view.
 */
package com.oppo.th.logistic.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class MaterialActivity_ViewBinding implements Unbinder {
  private MaterialActivity target;

  private View btnScanView;

  private View btOkView;

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    this.target = target;

    View view;
    target.edtTrackA = Utils.findRequiredViewAsType(source, R.id.edtTrack_a, "field 'edtTrackA'", EditText.class);
    target.edtTrackB = Utils.findRequiredViewAsType(source, R.id.edtTrack_b, "field 'edtTrackB'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lyScanBarcode = Utils.findRequiredViewAsType(source, R.id.lyScanBarcode, "field 'lyScanBarcode'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnScan, "method 'onViewClicked'");
    btnScanView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onViewClicked'");
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialActivity target = this.target;
    // unbind works only once: nulling target marks the binding as used, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTrackA = null;
    target.edtTrackB = null;
    target.scrollView = null;
    target.lyScanBarcode = null;

    // Removing the listeners stops a later click on a button that is still attached from calling
    // into the activity after unbind.
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
