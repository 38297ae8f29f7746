/*
 * Binds ChangeInfoActivity's views by id and routes clicks on its seven clickable views (the six
 * rl_config rows and the save button) to the activity's single onViewClicked handler. The
 * constructor looks up each view under the given root and assigns it to the activity field. For
 * each clickable view it also keeps the view in a field of its own and attaches a debouncing
 * listener. unbind must be called at most once: it nulls the activity fields, then removes each
 * listener and drops the kept view.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class ChangeInfoActivity_ViewBinding implements Unbinder {
  private ChangeInfoActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on, even after the
   * activity field is nulled. The six view fields below serve the same purpose.
   */
  private View viewRlConfigHeadimg;

  private View viewRlConfigNickname;

  private View viewRlConfigRealname;

  private View viewRlConfigSex;

  private View viewRlConfigAge;

  private View viewRlConfigDiqu;

  private View viewBtChangeSave;

  public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeInfoActivity_ViewBinding(final ChangeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvConfigNickname = Utils.findRequiredViewAsType(source, R.id.tv_config_nickname, "field 'tvConfigNickname'", TextView.class);
    target.tvConfigSex = Utils.findRequiredViewAsType(source, R.id.tv_config_sex, "field 'tvConfigSex'", TextView.class);
    target.tvConfigAge = Utils.findRequiredViewAsType(source, R.id.tv_config_age, "field 'tvConfigAge'", TextView.class);
    target.tvConfigAdress = Utils.findRequiredViewAsType(source, R.id.tv_config_adress, "field 'tvConfigAdress'", TextView.class);
    // findRequiredView fails with the quoted description when the id is absent, and castView then
    // checks the type before the field is set.
    view = Utils.findRequiredView(source, R.id.rl_config_headimg, "field 'rlConfigHeadimg' and method 'onViewClicked'");
    target.rlConfigHeadimg = Utils.castView(view, R.id.rl_config_headimg, "field 'rlConfigHeadimg'", RelativeLayout.class);
    viewRlConfigHeadimg = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so one tap gives one onViewClicked call. Every row passes its
    // own view, so the handler must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_config_nickname, "field 'rlConfigNickname' and method 'onViewClicked'");
    target.rlConfigNickname = Utils.castView(view, R.id.rl_config_nickname, "field 'rlConfigNickname'", RelativeLayout.class);
    viewRlConfigNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views like this one get a typed lookup but no listener.
    target.tvConfigName = Utils.findRequiredViewAsType(source, R.id.tv_config_name, "field 'tvConfigName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_config_realname, "field 'rlConfigRealname' and method 'onViewClicked'");
    target.rlConfigRealname = Utils.castView(view, R.id.rl_config_realname, "field 'rlConfigRealname'", RelativeLayout.class);
    viewRlConfigRealname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_config_sex, "field 'rlConfigSex' and method 'onViewClicked'");
    target.rlConfigSex = Utils.castView(view, R.id.rl_config_sex, "field 'rlConfigSex'", RelativeLayout.class);
    viewRlConfigSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_config_age, "field 'rlConfigAge' and method 'onViewClicked'");
    target.rlConfigAge = Utils.castView(view, R.id.rl_config_age, "field 'rlConfigAge'", RelativeLayout.class);
    viewRlConfigAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_config_diqu, "field 'rlConfigDiqu' and method 'onViewClicked'");
    target.rlConfigDiqu = Utils.castView(view, R.id.rl_config_diqu, "field 'rlConfigDiqu'", RelativeLayout.class);
    viewRlConfigDiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change_save, "field 'btChangeSave' and method 'onViewClicked'");
    target.btChangeSave = Utils.castView(view, R.id.bt_change_save, "field 'btChangeSave'", Button.class);
    viewBtChangeSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChangeHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_change_headimg, "field 'ivChangeHeadimg'", ImageView.class);
    target.hvChangeInfo = Utils.findRequiredViewAsType(source, R.id.hv_changeinfo, "field 'hvChangeInfo'", HeaderBarView.class);
  }

  @Override
  public void unbind() {
    ChangeInfoActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfigNickname = null;
    target.tvConfigSex = null;
    target.tvConfigAge = null;
    target.tvConfigAdress = null;
    target.rlConfigHeadimg = null;
    target.rlConfigNickname = null;
    target.tvConfigName = null;
    target.rlConfigRealname = null;
    target.rlConfigSex = null;
    target.rlConfigAge = null;
    target.rlConfigDiqu = null;
    target.btChangeSave = null;
    target.ivChangeHeadimg = null;
    target.hvChangeInfo = null;

    // Listeners are removed after the fields are nulled. Each listener holds the activity, so
    // clearing them stops the views from referencing it.
    viewRlConfigHeadimg.setOnClickListener(null);
    viewRlConfigHeadimg = null;
    viewRlConfigNickname.setOnClickListener(null);
    viewRlConfigNickname = null;
    viewRlConfigRealname.setOnClickListener(null);
    viewRlConfigRealname = null;
    viewRlConfigSex.setOnClickListener(null);
    viewRlConfigSex = null;
    viewRlConfigAge.setOnClickListener(null);
    viewRlConfigAge = null;
    viewRlConfigDiqu.setOnClickListener(null);
    viewRlConfigDiqu = null;
    viewBtChangeSave.setOnClickListener(null);
    viewBtChangeSave = null;
  }
}
