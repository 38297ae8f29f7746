/*
 * Binds PhotoActivity's single photo view by id and nulls it again on unbind.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.photoviewer.photoview.PhotoView;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    // Fails if R.id.img1 is missing from the layout or is not a PhotoView; the quoted field name
    // appears in that error.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
  }
}
