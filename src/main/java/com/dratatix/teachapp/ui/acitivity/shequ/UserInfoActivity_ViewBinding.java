/*
 * Binds a UserInfoActivity to its layout by finding eighteen views by id and storing them in the
 * activity's fields. The follow and send-message text views also get click listeners that forward
 * to the activity's onViewClicked. The binding keeps its own references to those two views so that
 * unbind can detach their listeners after it clears the activity's fields. Build it only after the
 * content view is set; a second unbind throws.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    /**
     * Kept so unbind can still reach the view and remove its listener after the activity's field
     * has been nulled.
     */
    private View guanzhuView;
    private View sendmsgView;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        target.hvUserinfo = Utils.findRequiredViewAsType(source, R.id.hv_userinfo, "field 'hvUserinfo'", HeaderBarView.class);
        target.ivUserinfoHead = Utils.findRequiredViewAsType(source, R.id.iv_userinfo_head, "field 'ivUserinfoHead'", CircleImageView.class);
        target.ivUserinfoVip = Utils.findRequiredViewAsType(source, R.id.iv_userinfo_vip, "field 'ivUserinfoVip'", CircleImageView.class);
        target.tvUserinfoNickname = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_nickname, "field 'tvUserinfoNickname'", TextView.class);
        target.tvUserinfoName = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_name, "field 'tvUserinfoName'", TextView.class);
        target.tvFocusXueyuan = Utils.findRequiredViewAsType(source, R.id.tv_focus_xueyuan, "field 'tvFocusXueyuan'", TextView.class);
        View view;
        // Fetched as a plain View first because the same object becomes both the field value and
        // the click source; the quoted text names both uses in the error thrown if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvUserinfoGuanzhu' and method 'onViewClicked'");
        // castView throws if the view under tv_guanzhu is not a TextView.
        target.tvUserinfoGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvUserinfoGuanzhu'", TextView.class);
        guanzhuView = view;
        // A debouncing listener ignores further clicks until the main thread re-enables it, so a
        // rapid double tap reaches onViewClicked only once. That gate is shared with the other
        // debouncing listener below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same method and pass the clicked view, so the handler
                // gets the tv_guanzhu view here and the tv_sendmsg view from the second listener.
                target.onViewClicked(v);
            }
        });
        // The local view is reused, and sendmsgView keeps this second view for unbind.
        view = Utils.findRequiredView(source, R.id.tv_sendmsg, "field 'tvSendmsg' and method 'onViewClicked'");
        target.tvSendmsg = Utils.castView(view, R.id.tv_sendmsg, "field 'tvSendmsg'", TextView.class);
        sendmsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvKeshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeshi'", TextView.class);
        target.tvUserinfoZuoti = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_zuoti, "field 'tvUserinfoZuoti'", TextView.class);
        target.tvZuoti = Utils.findRequiredViewAsType(source, R.id.tv_zuoti, "field 'tvZuoti'", TextView.class);
        target.tvUserinfoTiezi = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_tiezi, "field 'tvUserinfoTiezi'", TextView.class);
        target.tvTiezi = Utils.findRequiredViewAsType(source, R.id.tv_tiezi, "field 'tvTiezi'", TextView.class);
        target.rvUserinfo = Utils.findRequiredViewAsType(source, R.id.rv_userinfo, "field 'rvUserinfo'", XRecyclerView.class);
        target.tvUserinfoKeshi = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_keshi, "field 'tvUserinfoKeshi'", TextView.class);
        target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
        target.layoutGuanzhu = Utils.findRequiredViewAsType(source, R.id.layout_guanzhu, "field 'layoutGuanzhu'", LinearLayout.class);
        target.ivGuanzhuState = Utils.findRequiredViewAsType(source, R.id.iv_guanzhu_state, "field 'ivGuanzhuState'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hvUserinfo = null;
        target.ivUserinfoHead = null;
        target.ivUserinfoVip = null;
        target.tvUserinfoNickname = null;
        target.tvUserinfoName = null;
        target.tvFocusXueyuan = null;
        target.tvUserinfoGuanzhu = null;
        target.tvSendmsg = null;
        target.tvKeshi = null;
        target.tvUserinfoZuoti = null;
        target.tvZuoti = null;
        target.tvUserinfoTiezi = null;
        target.tvTiezi = null;
        target.rvUserinfo = null;
        target.tvUserinfoKeshi = null;
        target.tvTest = null;
        target.layoutGuanzhu = null;
        target.ivGuanzhuState = null;

        // The listeners capture target, so detaching them keeps the views from holding the
        // activity after unbind.
        guanzhuView.setOnClickListener(null);
        guanzhuView = null;
        sendmsgView.setOnClickListener(null);
        sendmsgView = null;
    }
}
