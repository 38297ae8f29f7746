/*
 * Binds TopicInfoActivity's header, topic summary views, tab strip, post list, follow text, post
 * button, creator text and empty-state layout to their views by id, and nulls every one of them on
 * unbind. Binding happens once, in the constructor. Unbind can run only once after that, because
 * the first call drops the target reference.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class TopicInfoActivity_ViewBinding implements Unbinder {
  private TopicInfoActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  public TopicInfoActivity_ViewBinding(TopicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicInfoActivity_ViewBinding(TopicInfoActivity target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another class throws at bind time,
    // naming the field.
    target.hvTopicInfo = Utils.findRequiredViewAsType(source, R.id.hv_topic_info, "field 'hvTopicInfo'", HeaderBarView.class);
    // The view under iv_topicinfo must be a CircleImageView; a plain ImageView there would fail
    // the type check.
    target.ivTopicinfo = Utils.findRequiredViewAsType(source, R.id.iv_topicinfo, "field 'ivTopicinfo'", CircleImageView.class);
    target.tvTopicinfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_topicinfo_title, "field 'tvTopicinfoTitle'", TextView.class);
    target.tvTopicinfoRenyuan = Utils.findRequiredViewAsType(source, R.id.tv_topicinfo_renyuan, "field 'tvTopicinfoRenyuan'", TextView.class);
    target.tvTopicinfoTiezi = Utils.findRequiredViewAsType(source, R.id.tv_topicinfo_tiezi, "field 'tvTopicinfoTiezi'", TextView.class);
    target.tbTopicInfo = Utils.findRequiredViewAsType(source, R.id.tb_topic_info, "field 'tbTopicInfo'", TabLayout.class);
    target.rvTopicInfo = Utils.findRequiredViewAsType(source, R.id.rv_topic_info, "field 'rvTopicInfo'", XRecyclerView.class);
    target.tvTopicinfoGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_topicinfo_guanzhu, "field 'tvTopicinfoGuanzhu'", TextView.class);
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'ivPost'", ImageView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    // layout_empty must be a LinearLayout for this cast to pass.
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicInfoActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at once instead of nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvTopicInfo = null;
    target.ivTopicinfo = null;
    target.tvTopicinfoTitle = null;
    target.tvTopicinfoRenyuan = null;
    target.tvTopicinfoTiezi = null;
    target.tbTopicInfo = null;
    target.rvTopicInfo = null;
    target.tvTopicinfoGuanzhu = null;
    target.ivPost = null;
    target.tvCreator = null;
    target.layoutEmpty = null;
  }
}
