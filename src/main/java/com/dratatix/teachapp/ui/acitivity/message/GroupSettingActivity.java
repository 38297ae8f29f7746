/*
 * Shows and edits the settings of one chat group. start packs the group id, phone number, group
 * name and pinned state into the Intent. initView reads them back and builds the nickname dialog,
 * the member preview grid and the handlers that open the member, notice and file screens. initData
 * loads the group details from the NIM TeamService and the member list through getMember, which
 * runs again after each successful nickname change. The pin switch and the mute switch each send
 * their new state to a server when toggled.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.suke.widget.SwitchButton;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.GroupTopBean;
import com.dratatix.teachapp.engine.bean.chat.GroupTypeBean;
import com.dratatix.teachapp.engine.bean.chat.IMChangeNameBean;
import com.dratatix.teachapp.engine.bean.chat.IMGroupUserBean;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.dialog.IMChangeNameDialog;
import com.dratatix.teachapp.utils.MyGridLayoutManager;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_group_head)
    CircleImageView ivGroupHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;
    @BindView(R.id.layout_prople)
    LinearLayout layoutProple;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.layout_gonggao)
    LinearLayout layoutGonggao;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_group_xueyuan)
    TextView tvGroupXueyuan;
    @BindView(R.id.tv_group_jianjie)
    TextView tvGroupJianjie;
    @BindView(R.id.tv_group_nickname)
    TextView tvGroupNickname;
    @BindView(R.id.bt_groupinfo_name)
    LinearLayout btGroupinfoName;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.bt_groupinfo_zhiding)
    LinearLayout btGroupinfoZhiding;
    @BindView(R.id.sw_jinyan)
    SwitchButton swJinyan;
    @BindView(R.id.bt_groupinfo_jinyan)
    LinearLayout btGroupinfoJinyan;
    @BindView(R.id.sw_darao)
    SwitchButton swDarao;
    @BindView(R.id.sw_zhiding)
    SwitchButton swZhiding;
    @BindView(R.id.textview)
    TextView textview;


    /**
     * Set from the Intent in initView and used by every request and every screen opened from here.
     */
    private String groupID = "";
    private String tel = "";
    private static final String INTENT_EXTRA_DATA = "INTENT_EXTRA_DATA";

    private RcQuickAdapter<IMGroupUserBean.MsgBean.RowsBean> adapter;
    private RcQuickAdapter<TeamMember> userAdapter;
    private String groupName="";
    private List<IMGroupUserBean.MsgBean.RowsBean> mList = new ArrayList<>();
    private List<TeamMember> userList = new ArrayList<>();
    /**
     * Initial pinned state taken from the Intent; it is used only to preset swZhiding.
     */
    private boolean isTop=false;
    /**
     * Shared between the pin switch listener and groupTop's response handler; it starts true.
     */
    private boolean canChange=true;
    public static void start(Context context, String groupId, String userTel,String name,boolean top) {
        Intent intent = new Intent(context, GroupSettingActivity.class);
        intent.putExtra("groupID", groupId);
        intent.putExtra("tel", userTel);
        intent.putExtra("groupName", name);
        intent.putExtra("isTop", top);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        groupID = getIntent().getStringExtra("groupID");
        tel = getIntent().getStringExtra("tel");
        groupName=getIntent().getStringExtra("groupName");
        isTop=getIntent().getBooleanExtra("isTop",false);
        // The switch is preset before its listener is attached later in this method, so this
        // initial state sends no pin request.
        swZhiding.setChecked(isTop);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupSettingActivity.this.finish();
                overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
            }
        });
        nameDialog = new IMChangeNameDialog(mContext);
        // The positive action updates the nickname label at once, before the server confirms. It
        // then asks the chat model to rename the member identified by UserInfoUtil.getMobile() in
        // this group.
        nameDialog.setTitle("本群昵称").setMessage("设置你在本群里的昵称，不超过15个字")
                .setOnClickBottomListener(new IMChangeNameDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String title, String name) {
                        tvGroupNickname.setText(name);
                        nameDialog.dismiss();
                        ModelFactory.getChatModel().imChangeName(groupID, UserInfoUtil.getMobile(),name,new Callback<IMChangeNameBean>() {
                            @Override
                            public void onResponse(Call<IMChangeNameBean> call, Response<IMChangeNameBean> response) {
                                if (response.body()!=null && response.body().getCode()==0){
                                    // Only an exact match with the server's success text counts as
                                    // success. That case reloads the members, which re-reads the
                                    // nickname from the server. Any other message is shown as a
                                    // toast, and the label keeps the locally typed name.
                                    if (response.body().getMsg().equals("修改成功")){
                                        getMember();
                                    }else {
                                        Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(mContext, "修改失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            }
                            @Override
                            public void onFailure(Call<IMChangeNameBean> call, Throwable t) {
                                Toast.makeText(mContext, "修改失败，请检查网络设置", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                    @Override
                    public void onNegtiveClick() {
                        nameDialog.dismiss();
                    }
                });
        adapter = new RcQuickAdapter<IMGroupUserBean.MsgBean.RowsBean>(mContext, R.layout.item_group_setting) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, IMGroupUserBean.MsgBean.RowsBean item) {
                helper.getTextView(R.id.tv_name).setText(item.getGuName());
                Glide.with(mContext).load(item.getJsonObject().getIcon()).into(helper.getImageView(R.id.iv_head));
            }
        };
        // Five columns with scrolling turned off, matching getMember, which puts at most five
        // members into this adapter.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(mContext, 5);
        gridLayoutManager.setScrollEnabled(false);
        rvPeople.setLayoutManager(gridLayoutManager);
        rvPeople.setAdapter(adapter);
        layoutProple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMUserListActivity.start(mContext,groupID);
            }
        });
        layoutGonggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    GroupNoticeListActivity.start(mContext,groupID);
            }
        });
        btGroupinfoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameDialog.show();
            }
        });


        layoutFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupFileListActivity.start(mContext,groupID);
            }
        });
        // Each change normally calls groupTop. If canChange was cleared by a rejected request,
        // this change is not sent; the flag is only set back to true, so the next change is sent
        // again.
        swZhiding.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (canChange){
                    groupTop();
                }else {
                    canChange=true;
                }
            }
        });
    }

    /**
     * Created in initView, before any click handler can show it.
     */
    IMChangeNameDialog nameDialog;

    @Override
    public void initData() {
        super.initData();
        // Looks up the group in the NIM SDK. On success it fills the name, icon, category and
        // introduction, and presets the mute switch from isAllMute.
        NIMClient.getService(TeamService.class).searchTeam(groupID).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                param.getIntroduce();
                Log.e("GroupSettingActivity", param.getIntroduce() + "");
                // The team's server extension string is parsed as JSON into GroupTypeBean. Its
                // allKind value is turned into label text by UserInfoUtil.getXueyuanName.
                GroupTypeBean groupTypeBean = GsonInstance.getGson().fromJson(param.getExtServer(), GroupTypeBean.class);
                tvGroupXueyuan.setText(UserInfoUtil.getXueyuanName(groupTypeBean.getAllKind()));
                // An empty introduction shows fixed placeholder text; otherwise the text goes
                // through StringUtils.deleteHtml.
                tvGroupJianjie.setText(param.getIntroduce().length() > 0 ? StringUtils.deleteHtml(param.getIntroduce()) : "群主很懒，还没有群介绍哦~");
                tvGroupName.setText(param.getName());
                tvName.setText(param.getName());
                Glide.with(mContext).load(param.getIcon()).into(ivGroupHead);
                // The switch gets its initial value before its listener is attached, so this call
                // sends no mute request. The listener exists only after a successful lookup.
                swJinyan.setChecked(param.isAllMute());

                swJinyan.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        // Each later change mutes or unmutes all members to match the switch.
                        // Failures are only logged, and the switch is not reverted.
                        NIMClient.getService(TeamService.class).muteAllTeamMember(groupID, isChecked).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {

                            }

                            @Override
                            public void onFailed(int code) {
                                Log.e("GroupSettingActivity", "设置禁言失败" + code);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                Log.e("GroupSettingActivity", "设置禁言失败" + exception.getMessage());
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                Log.e("GroupSettingActivity", "获取群组信息失败" + code);
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("GroupSettingActivity", "获取群组信息失败" + exception.getMessage());
            }
        });
        // Started right after the team lookup without waiting for its result; the two callbacks
        // fill different views.
        getMember();
    }
    /**
     * Sends swZhiding's state as 1 or 0 for the member given by UserInfoUtil.getMobile(). An exact
     * success message sets canChange true. Code 0 with any other message shows that message and
     * clears canChange. A missing body, a non-zero code or a network failure only shows a toast
     * and leaves canChange as it was.
     */
    private void groupTop(){
        ModelFactory.getChatModel().groupTop(groupID, UserInfoUtil.getMobile(),swZhiding.isChecked()?1:0,new Callback<GroupTopBean>() {
            @Override
            public void onResponse(Call<GroupTopBean> call, Response<GroupTopBean> response) {
                if (response.body()!=null && response.body().getCode()==0){
                    if (response.body().getMsg().equals("操作成功")){
                        canChange=true;
                    }else {
                        Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        canChange=false;

                    }
                }else {
                    Toast.makeText(mContext, "置顶失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<GroupTopBean> call, Throwable t) {
                Toast.makeText(mContext, "置顶失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Requests members with 0 and 999 as paging arguments, and returns without touching the views
     * if the body is missing. It finds the row whose mobile equals UserInfoUtil.getMobile() and
     * shows that row's nickname. The mute control is revealed only when that row's guRole is "2".
     */
    private void getMember(){
        ModelFactory.getChatModel().getIMGroupUser(groupID, 0,999,new Callback<IMGroupUserBean>() {
            @Override
            public void onResponse(Call<IMGroupUserBean> call, Response<IMGroupUserBean> response) {
                if (response.body()==null){
                    return;
                }
                // The loop stops at the first matching row. If no row matches, the nickname label
                // and the mute control keep their current state.
                for (int i=0;i<response.body().getMsg().getRows().size();i++){
                    if (response.body().getMsg().getRows().get(i).getJsonObject().getMobile().equals(UserInfoUtil.getMobile())){
                        response.body().getMsg().getRows().get(i).getGuName();
                        tvGroupNickname.setText(response.body().getMsg().getRows().get(i).getGuName());
                        if (response.body().getMsg().getRows().get(i).getGuRole().equals("2")){
                            btGroupinfoJinyan.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
                // Cleared first because this runs again after every successful rename and would
                // otherwise append a second copy.
                adapter.clear();
                // Only the first five rows are previewed: with 12 rows, subList(0,5) shows rows 0
                // to 4. The count label uses the server's total, not the row count.
                if (response.body().getMsg().getRows().size()>=5){
                    adapter.addAll(response.body().getMsg().getRows().subList(0,5));
                }else {
                    adapter.addAll(response.body().getMsg().getRows());
                }
                adapter.notifyDataSetChanged();
                String total = response.body().getMsg().getTotal() + "";
                tvGroupNum.setText("共" + total + "人");
            }
            @Override
            public void onFailure(Call<IMGroupUserBean> call, Throwable t) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_setting;
    }

}
