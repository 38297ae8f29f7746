/*
 * Connects the five view fields of a FileListAdapter.FileListHolder to views looked up by id under
 * a given root view, and releases them again. The constructor sets every field at once and throws
 * if a required view is missing or has the wrong type. unbind may run only once, because a second
 * call finds the target already cleared.
 */
package com.dratatix.teachapp.utils.project.download.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.utils.project.download.DownloadProgressButton;

public class FileListAdapter$FileListHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private FileListAdapter.FileListHolder target;

  public FileListAdapter$FileListHolder_ViewBinding(FileListAdapter.FileListHolder target,
      View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadButton'", DownloadProgressButton.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvJundu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tvJundu'", TextView.class);
  }

  @Override
  public void unbind() {
    FileListAdapter.FileListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind call fails at the check above.
    this.target = null;

    target.imageview = null;
    target.itemTitle = null;
    target.downloadButton = null;
    target.layout = null;
    target.tvJundu = null;
  }
}
