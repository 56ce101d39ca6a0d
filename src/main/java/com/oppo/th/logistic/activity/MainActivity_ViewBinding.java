package com.oppo.th.logistic.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

/**
 * Binds the fields of MainActivity and routes the three screen buttons to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btnHomeView;

  private View btnHistoryView;

  private View btnDashboardView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.spnDelivery = Utils.findRequiredViewAsType(source, R.id.spnDelivery, "field 'spnDelivery'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnDashboard, "field 'btnDashboard' and method 'onViewClicked'");
    target.btnDashboard = Utils.castView(view, R.id.btnDashboard, "field 'btnDashboard'", Button.class);
    btnDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnHome, "method 'onViewClicked'");
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHistory, "method 'onViewClicked'");
    btnHistoryView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnDelivery = null;
    target.btnDashboard = null;
    target.txtHint = null;

    btnDashboardView.setOnClickListener(null);
    btnDashboardView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
  }
}
