package com.oppo.th.logistic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

/**
 * Binds the fields of TakePhotoActivity and routes its three buttons to onViewClicked.
 */
public class TakePhotoActivity_ViewBinding implements Unbinder {
  private TakePhotoActivity target;

  private View btnCameraView;

  private View btnGalleryView;

  private View btnSendView;

  @UiThread
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.txtSoRef = Utils.findRequiredViewAsType(source, R.id.txtSoRef, "field 'txtSoRef'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onViewClicked'");
    btnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGallery, "method 'onViewClicked'");
    btnGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onViewClicked'");
    btnSendView = view;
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
    TakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSoRef = null;
    target.imgPhoto = null;

    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnGalleryView.setOnClickListener(null);
    btnGalleryView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
