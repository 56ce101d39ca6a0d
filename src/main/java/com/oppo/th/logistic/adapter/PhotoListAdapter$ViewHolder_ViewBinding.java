/*
 * Connects the image, delete label and container views of a photo item to
 * PhotoListAdapter.ViewHolder, and sets them back to null in unbind. ButterKnife.bind finds and
 * runs it from the holder constructor.
 */
package com.oppo.th.logistic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oppo.th.logistic.R;

public class PhotoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoListAdapter.ViewHolder target;

  @UiThread
  public PhotoListAdapter$ViewHolder_ViewBinding(PhotoListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    // The delete control is bound as a TextView, so the layout's delete id must be a TextView or
    // one of its subclasses, or binding throws.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.lyPhoto = Utils.findRequiredViewAsType(source, R.id.lyPhoto, "field 'lyPhoto'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.delete = null;
    target.lyPhoto = null;
  }
}
