/*
 * Wires an AliPlayActivity's view fields to views looked up by id in a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Either constructor must run after the layout is set, because every lookup is required.
 * unbind nulls the target reference first, so a second call throws IllegalStateException instead
 * of touching the activity again.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodJustPlayView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.tablayout.CommonTabLayout;

public class AliPlayActivity_ViewBinding implements Unbinder {
  private AliPlayActivity target;

  /**
   * Delegates with the decor view, so the lookups search the whole window content.
   */
  public AliPlayActivity_ViewBinding(AliPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AliPlayActivity_ViewBinding(AliPlayActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is missing from the layout or
    // the view has another type. The quoted text only names the field in that message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_play, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_play, "field 'viewPager'", ViewPager.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", AliyunVodPlayerView.class);
    target.videoHead = Utils.findRequiredViewAsType(source, R.id.video_teacher, "field 'videoHead'", AliyunVodJustPlayView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the views are released.
    AliPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivTeacher = null;
    target.tvClassName = null;
    target.tvTeacherName = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.layoutHeader = null;
    target.videoView = null;
    target.videoHead = null;
  }
}
