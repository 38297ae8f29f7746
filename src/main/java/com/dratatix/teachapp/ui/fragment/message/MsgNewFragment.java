/*
 * Hosts two tabbed pages, recent messages and a group list, and builds them only after the chat
 * SDK login succeeds. initView calls doLogin, and its success callback runs initFragment.
 * initFragment fills the pager, links the tabs to it, and makes any page movement close the first
 * page's open menu. onResume asks both pages to refresh while this fragment is visible. If login
 * fails or no token is stored, the pager stays empty and a toast is shown.
 */
package com.dratatix.teachapp.ui.fragment.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ShequViewpagerAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.ui.acitivity.message.GroupListActivity;
import com.dratatix.teachapp.ui.acitivity.message.RecentMessageFragment;
import com.dratatix.teachapp.ui.view.CustomViewPager;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.im.impl.NimUIKitImpl;

import java.util.ArrayList;
import java.util.List;

public class MsgNewFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.iv_add_group)
    ImageView ivAddGroup;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    /**
     * Order matters: index 0 is the recent-message page and index 1 the group list, matching the
     * title array passed to the adapter.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private IMMessageNewFragment imMessageNewFragment;
    private RecentMessageFragment teacherFragment;

    @Override
    public void initView(View view) {
        doLogin();

    }

    private void initFragment() {
        // The child manager ties the nested pages' lifecycle to this fragment rather than to the
        // activity.
        FragmentManager fm = getChildFragmentManager();
        teacherFragment = new RecentMessageFragment();
        imMessageNewFragment = new IMMessageNewFragment();
        //消息fragment
        fragments.add(teacherFragment);
        //群列表fragment
        fragments.add(imMessageNewFragment);
        // Titles pair with fragments by position, so "消息" labels the first page and "群列表" the
        // second.
        viewpager.setAdapter(new ShequViewpagerAdapter(fm, fragments, new String[]{"消息", "群列表"}));
        tablayout.setupWithViewPager(viewpager);
        // A limit of 3 is above the two pages, so once both exist neither is destroyed while
        // swiping.
        viewpager.setOffscreenPageLimit(3);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag, so the menu closes as soon as a
                // swipe begins, not only once a page is chosen.
                teacherFragment.closeMenu();
            }

            @Override
            public void onPageSelected(int position) {
                teacherFragment.closeMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);
        // The add button only opens GroupListActivity, and it gets its listener only after login
        // has built the pager.
        ivAddGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupListActivity.start(mContext);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both pages are null until login succeeds and initFragment runs, so these checks let an
        // early onResume pass safely.
        if (getUserVisibleHint()) {
            if (imMessageNewFragment != null) {
                imMessageNewFragment.refreshData();
            }
            if (teacherFragment != null) {
                teacherFragment.refreshData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references means no refresh is sent to pages that belong to a destroyed
        // host.
        imMessageNewFragment = null;
        teacherFragment = null;
    }

    public static MsgNewFragment newInstance() {
        Bundle args = new Bundle();
        MsgNewFragment fragment = new MsgNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the same token lookup as the other message screens; an empty stored token skips the
     * login call and shows the toast.
     */
    public void doLogin() {
        String accid = UserInfoUtil.getMobile();
        String token = SRPreferences.getInstance().getString("srp_im_token", "");
        if (token.length() > 0) {
            LoginInfo info = new LoginInfo(accid, token, null, 0);
            NimUIKitImpl.login(info, new RequestCallback<LoginInfo>() {

                @Override
                public void onSuccess(LoginInfo param) {
                    // This log marks the only path that builds the pager.
                    Log.e("IMMessageFragment", "login success");
                    // Exceptions thrown while building the pager are caught and logged. A failure
                    // here leaves the tabs unset instead of crashing.
                    try {
                        initFragment();
                    } catch (Exception exception) {
                        Log.e("IMMessageFragment", "init pager failed", exception);
                    }

                }

                @Override
                public void onFailed(int code) {
                    // On failure the pager is never built; doLogin is public, so a caller can try
                    // again.
                    Log.e("IMMessageFragment", "login failed" + code);
                    Toast.makeText(mContext, "消息模块初始化失败，请重新登陆", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onException(Throwable exception) {
                    Log.e("IMMessageFragment", "login onException---" + exception.getMessage());
                    Toast.makeText(mContext, "消息模块初始化失败，请重新登陆", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(mContext, "消息模块初始化失败，请重新登陆", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_new;
    }
}
