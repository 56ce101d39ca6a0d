/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up the two tracking
 * fields, the logo, the prefix spinner and the separator text by id into the fragment's fields,
 * and sends clicks on the OK button to onViewClicked. unbind clears those fields and the button
 * listener, and throws if it runs a second time.
 */
package com.oppo.th.logistic.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener, which otherwise holds a reference to the
   * fragment.
   */
  private View btOkView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.edtTrackA = Utils.findRequiredViewAsType(source, R.id.edtTrack_a, "field 'edtTrackA'", EditText.class);
    target.edtTrackB = Utils.findRequiredViewAsType(source, R.id.edtTrack_b, "field 'edtTrackB'", EditText.class);
    target.ivLogoCompany = Utils.findRequiredViewAsType(source, R.id.ivLogoCompany, "field 'ivLogoCompany'", ImageView.class);
    target.spnRef = Utils.findRequiredViewAsType(source, R.id.spnRef, "field 'spnRef'", Spinner.class);
    target.txtRefCenter = Utils.findRequiredViewAsType(source, R.id.txtRefCenter, "field 'txtRefCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btOk, "method 'onViewClicked'");
    btOkView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // sends one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTrackA = null;
    target.edtTrackB = null;
    target.ivLogoCompany = null;
    target.spnRef = null;
    target.txtRefCenter = null;

    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
