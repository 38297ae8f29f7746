/*
 * Gives the member list titles taken from IMGroupMemberBean.MsgBean rows by overriding getTitle,
 * so the parent's offset and drawing logic groups rows by role string. It uses the protected
 * constructor, leaving the parent's own list unset.
 */
package com.dratatix.teachapp.ui.view.decoration;

import android.content.Context;

import com.dratatix.teachapp.engine.bean.chat.IMGroupMemberBean;

import java.util.List;

/**
 * The TitleItemDecoration of an IM group's member list: roles "1" and "2" are admins.
 */
public class IMItemDecoration extends TitleItemDecoration {

    private final List<IMGroupMemberBean.MsgBean> members;

    public IMItemDecoration(Context context, List<IMGroupMemberBean.MsgBean> members) {
        super(context);
        this.members = members;
    }

    @Override
    protected String getTitle(int position) {
        // Out-of-range positions, including the -1 a detached view reports, give no title, so no
        // header is drawn for them.
        if (position < 0 || position >= members.size()) {
            return null;
        }
        String role = members.get(position).getGuRole();
        // The literal is compared first, so a null role counts as a member.
        return "1".equals(role) || "2".equals(role) ? "管理员" : "群成员";
    }
}
