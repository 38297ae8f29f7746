/*
 * Connects each view field of GroupDownAdapter.ViewHolder to its row view by id, and clears those
 * fields again on unbind. The constructor fills every field from the given row view. The stored
 * target doubles as a once-only flag: unbind nulls it, so a second call throws instead of clearing
 * twice.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.utils.project.download.DownloadProgressButton;

public class GroupDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupDownAdapter.ViewHolder target;

  @UiThread
  public GroupDownAdapter$ViewHolder_ViewBinding(GroupDownAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted field
    // name goes into that error message.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvZhiding = Utils.findRequiredViewAsType(source, R.id.tv_zhiding, "field 'tvZhiding'", TextView.class);
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.downButton = Utils.findRequiredViewAsType(source, R.id.down_button, "field 'downButton'", DownloadProgressButton.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDownAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the guard above trips on
    // any later call.
    this.target = null;

    target.imageview = null;
    target.tvFileName = null;
    target.tvZhiding = null;
    target.ivComplete = null;
    target.tvTime = null;
    target.tvFileSize = null;
    target.downButton = null;
    target.layoutItem = null;
  }
}
