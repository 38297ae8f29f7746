/*
 * Shows a messaging list meant to be filled from the chat SDK's recent contacts, after signing the
 * current user in to that SDK. initData calls doLogin, which reads the stored IM token and, once
 * login succeeds, queries recent contacts. onResume repeats that query only while the fragment is
 * flagged as visible to the user. initView must run first so the list has its layout manager and
 * adapter in place. Each failure path, including a missing token, ends in the same short toast.
 */
package com.dratatix.teachapp.ui.fragment.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.im.impl.NimUIKitImpl;
import com.dratatix.teachapp.utils.project.im.view.rv.SlideRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class IMTeacherFragment extends BaseFragment { 

    @BindView(R.id.rv_message)
    SlideRecyclerView rvMessage;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private SimpleDateFormat simpleDateFormat;
    RcQuickAdapter<RecentContact> adapter;
    /**
     * Created with the fragment, so it is non-null before initView or any callback runs.
     */
    List<RecentContact> mList=new ArrayList<>();
    @Override
    public void initView(View view) {
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // One row per RecentContact, inflated from item_msg_group; convert is where a row's views
        // receive that contact's data.
        adapter = new RcQuickAdapter<RecentContact>(mContext, R.layout.item_msg_group) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, RecentContact item) {

            }

        };
        rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        rvMessage.setAdapter(adapter);
    }
    /**
     * Passes an empty arguments bundle, so getArguments() returns non-null for instances made
     * here.
     */
    public static IMTeacherFragment newInstance() {
        Bundle args = new Bundle();
        IMTeacherFragment fragment = new IMTeacherFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initData() {
        super.initData();
        doLogin();
    }
    @Override
    public void onResume() {
        super.onResume();
        // A pager marks pages it has created but not shown with a false hint, so hidden pages skip
        // the query.
        if(getUserVisibleHint()){
            getMyGroup();
        }
    }

    /**
     * Asynchronous: the SDK reports the outcome through one onResult call carrying a code, the
     * list and any throwable, not through separate success and failure methods.
     */
    private void getMyGroup() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {

                    }
                });
    }
    /**
     * The account id is the user's mobile number, and the token defaults to "" when the preference
     * is absent, so a missing token takes the else branch.
     */
    public void doLogin() {
        String accid = UserInfoUtil.getMobile();
        String token = SRPreferences.getInstance().getString("srp_im_token", "");
        if (token.length() > 0) {
            LoginInfo info = new LoginInfo(accid, token, null, 0);
            NimUIKitImpl.login(info, new RequestCallback<LoginInfo>() {

                @Override
                public void onSuccess(LoginInfo param) {
                    // The recent-contact query runs from here, so it starts only after login has
                    // succeeded.
                    getMyGroup();
                }

                @Override
                public void onFailed(int code) {
                    Toast.makeText(mContext, "消息模块初始化失败，请重新登陆", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onException(Throwable exception) {
                    Toast.makeText(mContext, "消息模块初始化失败，请重新登陆", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(mContext, "消息模块初始化失败，请重新登陆", Toast.LENGTH_SHORT).show();
        }
    }
    private void groupTop(String gid, boolean top, final TextView textView) {
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_teacher;
    }
}
