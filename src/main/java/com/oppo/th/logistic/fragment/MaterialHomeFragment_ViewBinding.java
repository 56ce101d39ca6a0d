/*
 * Connects MaterialHomeFragment to its inflated layout. The constructor finds four required views
 * by id and assigns them to the fragment's fields, then attaches click listeners to btnScan and
 * btOk that both call onViewClicked. unbind reverses this by clearing the fields and listeners,
 * and it throws if called a second time.
 */
package com.oppo.th.logistic.fragment;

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

public class MaterialHomeFragment_ViewBinding implements Unbinder {
  private MaterialHomeFragment target;

  private View btnScanView;
  private View btOkView;

  @UiThread
  public MaterialHomeFragment_ViewBinding(final MaterialHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, using the
    // quoted field name in the message.
    target.edtTrackA = Utils.findRequiredViewAsType(source, R.id.edtTrack_a, "field 'edtTrackA'", EditText.class);
    target.edtTrackB = Utils.findRequiredViewAsType(source, R.id.edtTrack_b, "field 'edtTrackB'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lyScanBarcode = Utils.findRequiredViewAsType(source, R.id.lyScanBarcode, "field 'lyScanBarcode'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnScan, "method 'onViewClicked'");
    btnScanView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap yields one onViewClicked
    // call.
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
    MaterialHomeFragment target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind fails loudly rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTrackA = null;
    target.edtTrackB = null;
    target.scrollView = null;
    target.lyScanBarcode = null;

    // Listeners are removed so the buttons stop holding a reference back to the fragment.
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
