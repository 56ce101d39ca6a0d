package com.oppo.th.logistic.activity.material;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

/**
 * Binds the fields of MaterialTakePhotoActivity and routes its three buttons to onViewClicked.
 */
public class MaterialTakePhotoActivity_ViewBinding implements Unbinder {
  private MaterialTakePhotoActivity target;

  private View btnCameraView;

  private View btnGalleryView;

  private View btnSendView;

  @UiThread
  public MaterialTakePhotoActivity_ViewBinding(MaterialTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialTakePhotoActivity_ViewBinding(final MaterialTakePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.txtDnNumber = Utils.findRequiredViewAsType(source, R.id.txtDnNumber, "field 'txtDnNumber'", TextView.class);
    target.recyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'recyclerPhoto'", RecyclerView.class);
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
    MaterialTakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDnNumber = null;
    target.recyclerPhoto = null;

    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnGalleryView.setOnClickListener(null);
    btnGalleryView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
