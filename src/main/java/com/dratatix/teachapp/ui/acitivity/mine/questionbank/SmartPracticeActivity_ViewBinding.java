/*
 * Binds the back button, practice label, choice icon and choice row of SmartPracticeActivity,
 * using the decor view as the root when given only the activity. unbind clears those four fields
 * and the target, and throws IllegalStateException if called twice.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class SmartPracticeActivity_ViewBinding implements Unbinder {
  private SmartPracticeActivity target;

  @UiThread
  public SmartPracticeActivity_ViewBinding(SmartPracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartPracticeActivity_ViewBinding(SmartPracticeActivity target, View source) {
    this.target = target;

    // iv_back resolves through the imported R, and the other three ids through
    // com.dratatix.teachapp.R, matching the activity's annotations.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPratice = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.tv_pratice, "field 'tvPratice'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.layoutChoose = Utils.findRequiredViewAsType(source, com.dratatix.teachapp.R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views held by the activity once the binding is undone.
    target.ivBack = null;
    target.tvPratice = null;
    target.ivChoose = null;
    target.layoutChoose = null;
  }
}
