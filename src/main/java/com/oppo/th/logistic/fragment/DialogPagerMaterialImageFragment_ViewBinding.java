/*
 * Binds DialogPagerMaterialImageFragment's webview field to the view with id webview in the
 * inflated layout, and clears it on unbind. The lookup fails when that view is missing or is of
 * another type.
 */
package com.oppo.th.logistic.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class DialogPagerMaterialImageFragment_ViewBinding implements Unbinder {
  private DialogPagerMaterialImageFragment target;

  @UiThread
  public DialogPagerMaterialImageFragment_ViewBinding(DialogPagerMaterialImageFragment target,
      View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPagerMaterialImageFragment target = this.target;
    // Throws on a second unbind, because target is cleared right after the first check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
