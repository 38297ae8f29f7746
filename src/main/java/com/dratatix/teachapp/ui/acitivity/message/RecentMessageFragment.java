/*
 * initView wires the four fixed entries and an adapter whose convert fills each session row;
 * initData then calls refreshData, which asks the IM service for recent contacts and replaces the
 * adapter's contents when the answer succeeds. Group rows start with the contact id as the name
 * and swap in the group name when a lookup answers. closeMenu lets the owner close an open slide
 * menu on the list.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.ui.acitivity.mine.WonderfulActivity;
import com.dratatix.teachapp.utils.project.im.view.rv.SlideRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The message tab: entries for notices, notices to confirm, events and my teacher, then the recent
 * IM sessions, the latest first; a tap opens the group or one-to-one chat.
 */
public class RecentMessageFragment extends BaseFragment {
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.tv_tongzhi)
    TextView tvTongzhi;
    @BindView(R.id.tv_message_tognzhi)
    TextView tvMessageTognzhi;
    @BindView(R.id.layout_message_tongzhi)
    RelativeLayout layoutMessageTongzhi;
    @BindView(R.id.tv_queren)
    TextView tvQueren;
    @BindView(R.id.tv_queren_hint)
    TextView tvQuerenHint;
    @BindView(R.id.layout_confirm)
    RelativeLayout layoutConfirm;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.tv_huodong)
    TextView tvHuodong;
    @BindView(R.id.tv_huodong_hint)
    TextView tvHuodongHint;
    @BindView(R.id.layout_active)
    RelativeLayout layoutActive;
    @BindView(R.id.tv_laoshi)
    TextView tvLaoshi;
    @BindView(R.id.tv_message_teacher)
    TextView tvMessageTeacher;
    @BindView(R.id.layout_message_teacher)
    RelativeLayout layoutMessageTeacher;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.recycler_view)
    SlideRecyclerView recyclerView;
    @BindView(R.id.emptyBg)
    TextView emptyBg;
    @BindView(R.id.messages_list_layout)
    RelativeLayout messagesListLayout;
    /**
     * Created in initView. refreshData's callback uses it, so initView must run before any answer
     * arrives.
     */
    private RcQuickAdapter<RecentContact> adapter;
    /**
     * Used only from convert, on the thread that binds rows; the pattern has no year, so sessions
     * from different years look alike.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recent_message;
    }

    @Override
    public void initView(View view) {
        layoutMessageTongzhi.setOnClickListener(v -> SystemMsgActivity.start(mContext, 0));
        layoutConfirm.setOnClickListener(v -> ConfirmNoticeActivity.start(mContext));
        layoutActive.setOnClickListener(v -> WonderfulActivity.start(mContext, 0));
        layoutMessageTeacher.setOnClickListener(v -> MyTeacherActivity.start(mContext));
        adapter = new RcQuickAdapter<RecentContact>(mContext, R.layout.item_msg_session) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, RecentContact item) {
                final TextView tvName = helper.getTextView(R.id.tv_name);
                tvName.setText(item.getContactId());
                // The tag records which contact this recycled row currently shows; the group
                // lookup below checks it before writing.
                tvName.setTag(item.getContactId());
                helper.getTextView(R.id.tv_content).setText(item.getContent());
                helper.getTextView(R.id.tv_time).setText(simpleDateFormat.format(new Date(item.getTime())));
                // Decides both whether the name is looked up and which chat screen a tap opens.
                boolean team = item.getSessionType() == SessionTypeEnum.Team;
                if (team) {
                    // 群会话显示群名
                    NIMClient.getService(TeamService.class).searchTeam(item.getContactId()).setCallback(new RequestCallbackWrapper<Team>() {
                        @Override
                        public void onResult(int code, Team result, Throwable exception) {
                            // A row may be rebound to another session before the lookup answers.
                            // The tag check drops a late name meant for an earlier session, and a
                            // null team leaves the contact id shown.
                            if (result != null && item.getContactId().equals(tvName.getTag())) {
                                tvName.setText(result.getName());
                            }
                        }
                    });
                }
                helper.getView(R.id.layout_item).setOnClickListener(v -> {
                    if (team) {
                        // Group chats get whatever name the row shows at tap time: the group name
                        // once the lookup has answered, otherwise the contact id.
                        IMSendMsgActivity.start(mContext, item.getContactId(), tvName.getText().toString(), false);
                    } else {
                        // One-to-one chats pass the contact id as both the second and the third
                        // argument.
                        IMP2PMsgActivity.start(mContext, item.getContactId(), item.getContactId(), "false");
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The base setup runs before the first load.
        super.initData();
        refreshData();
    }

    public void refreshData() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        // the view may be gone by the time the answer comes
                        if (code != ResponseCode.RES_SUCCESS || emptyBg == null) {
                            return;
                        }
                        // The list is replaced, not merged; on a failed answer the previous rows
                        // stay.
                        adapter.clear();
                        adapter.addAll(recents);
                        adapter.notifyDataSetChanged();
                        // The empty hint shows only when a successful answer has no sessions.
                        emptyBg.setVisibility(recents.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public void closeMenu() {
        // Does nothing while the list is unbound, so callers need not know the view's state.
        if (recyclerView != null) {
            recyclerView.closeMenu();
        }
    }
}
