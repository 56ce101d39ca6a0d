/*
 * Binds DialogPagerImageFragment's webview field to the view with id webview in the inflated
 * layout, and clears it again on unbind. The lookup fails if that view is missing or is not a
 * WebView.
 */
package com.oppo.th.logistic.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class DialogPagerImageFragment_ViewBinding implements Unbinder {
  private DialogPagerImageFragment target;

  @UiThread
  public DialogPagerImageFragment_ViewBinding(DialogPagerImageFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPagerImageFragment target = this.target;
    // A second unbind finds target null and throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
