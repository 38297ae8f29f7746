/*
 * Shows a chat group's details and member roster, and lets the current user change their group
 * nickname, open the group notice screen, or close this screen with a result. start() passes
 * groupID and tel as extras, and initView reads them and wires the header bar, member grid
 * adapter, nickname dialog and app-bar fade. initView must run before getGroupInfo and
 * getGroupUserList, because both requests send groupID. The request callbacks fill the bound views
 * and store the notice text, which the notice button later forwards. The two fetch callbacks
 * return early once the activity is destroyed, so a late response does not update a finished
 * screen.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.suke.widget.SwitchButton;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.ChatResultBean;
import com.dratatix.teachapp.engine.bean.chat.GroupInfoBean;
import com.dratatix.teachapp.engine.bean.chat.GroupMemberBean;
import com.dratatix.teachapp.ui.ChangeInfoEvent;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.HeaderBarView2;
import com.dratatix.teachapp.ui.view.PercentCircleView;
import com.dratatix.teachapp.ui.view.PercentCircleView2;
import com.dratatix.teachapp.ui.view.dialog.CommonDialog;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Outline：群聊信息
 * ---------------------------------------------------------
 */
public class GroupInfoActivity extends BaseActivity {

    @BindView(R.id.tv_group_info_name)
    TextView tvGroupInfoName;
    @BindView(R.id.hv_group_info)
    HeaderBarView2 hvGroupInfo;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.circle_time)
    PercentCircleView circleTime;
    @BindView(R.id.circle_number)
    PercentCircleView2 circleNumber;
    @BindView(R.id.tv_qunzhu)
    TextView tvQunzhu;
    @BindView(R.id.iv_item_touxiang)
    CircleImageView ivItemTouxiang;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_time)
    TextView tvItemTime;
    @BindView(R.id.tv_item_guanzhu)
    TextView tvItemGuanzhu;
    @BindView(R.id.layout_author)
    RelativeLayout layoutAuthor;
    @BindView(R.id.iv_groupinfo_group_header)
    CircleImageView ivGroupinfoGroupHeader;
    @BindView(R.id.tv_groupinfo_kemu_name)
    TextView tvGroupinfoKemuName;
    @BindView(R.id.tv_groupinfo_jianjie)
    TextView tvGroupinfoJianjie;
    @BindView(R.id.tv_groupinfo_chengyuan)
    TextView tvGroupinfoChengyuan;
    @BindView(R.id.tv_groupinfo_nickname)
    TextView tvGroupinfoNickname;
    @BindView(R.id.bt_groupinfo_gonggao)
    LinearLayout btGroupinfoGonggao;
    @BindView(R.id.bt_groupinfo_file)
    LinearLayout btGroupinfoFile;
    @BindView(R.id.sw_miaodarao)
    SwitchButton swMiaodarao;
    @BindView(R.id.bt_setting_tixing)
    LinearLayout btSettingTixing;
    @BindView(R.id.sw_zhiding)
    SwitchButton swZhiding;
    @BindView(R.id.bt_groupinfo_zhiding)
    LinearLayout btGroupinfoZhiding;
    @BindView(R.id.bt_setting_logout)
    Button btSettingLogout;
    @BindView(R.id.n_scroll_view)
    NestedScrollView nScrollView;
    @BindView(R.id.rv_group_people)
    RecyclerView rvGroupPeople;
    @BindView(R.id.tv_groupinfo_more)
    TextView tvGroupInfoMore;
    @BindView(R.id.layout_item_guanzhu)
    LinearLayout layoutItemGuanzhu;

    /**
     * groupID and tel start as "" but are replaced by getStringExtra in initView, which yields
     * null when the extra is absent.
     */
    private String groupID = "";
    private String tel = "";
    /**
     * Filled by getGroupInfo and passed on by the notice button; stays "" until the first
     * successful group-info response arrives.
     */
    private String notice = "";

    /**
     * The adapter's items are replaced from userList in getGroupUserList, so the two lists hold
     * the same members after each successful fetch.
     */
    private RcQuickAdapter<GroupMemberBean> adapter;
    private List<GroupMemberBean> userList = new ArrayList<>();
    private CommonDialog nickNameDialog;
    /**
     * Bundle key the close button uses for its result; the value it stores is "close".
     */
    public static final String CLOSE_TAG = "close_tag";

    /**
     * 启动这个Activity
     */
    public static void start(Context context, String groupID, String tel) {
        // The extra keys "groupID" and "tel" must match the keys initView reads back.
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("groupID", groupID);
        intent.putExtra("tel", tel);
        context.startActivity(intent);
    }

    //初始化布局View
    @Override
    public void initView() {
        layoutItemGuanzhu.setVisibility(View.GONE);

        // Read before any request is sent, since every call below sends groupID and the nickname
        // update also sends tel.
        groupID = getIntent().getStringExtra("groupID");
        tel = getIntent().getStringExtra("tel");

        // Fixed progress values; they are not taken from any response.
        circleTime.setProgress("105");
        circleNumber.setProgress("500");

        tvItemGuanzhu.setVisibility(View.INVISIBLE);

        // The left header button closes the screen; the right button has no action.
        hvGroupInfo.setOnViewClick(new HeaderBarView2.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {

            }
        });

        //配置全部成员
        adapter = new RcQuickAdapter<GroupMemberBean>(mContext, R.layout.item_image) {
            // Each cell of item_image shows only the member's head portrait, loaded by Glide from
            // its URL.
            @Override
            protected void convert(BaseRcAdapterHelper helper, GroupMemberBean item) {
                Glide.with(mContext)
                        .load(item.getU_HeadPortrait())
                        .into(helper.getImageView(R.id.iv_item_headimg));
            }
        };
        // The grid is empty until getGroupUserList fills the adapter.
        rvGroupPeople.setAdapter(adapter);

        tvGroupInfoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full member list for the same group.
                UserListActivity.start(mContext, groupID);
            }
        });

        //修改昵称弹框
        nickNameDialog = new CommonDialog(this);
        // The positive button receives the typed nickname and sends it with groupID and tel; the
        // dialog is dismissed only when the server reports success, so on any failure it stays
        // open for another try.
        nickNameDialog.setTitle("修改昵称")
                .setMessage("昵称仅支持中文、英文、数字")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String nickName) {
                        ModelFactory.getChatModel().updateNickName(groupID,
                                nickName,
                                tel, new Callback<ChatResultBean>() {
                                    @Override
                                    public void onResponse(Call<ChatResultBean> call, Response<ChatResultBean> response) {
                                        // A 200 status alone is not enough: the body's success
                                        // flag must also be set before the label changes.
                                        if (response.code() == 200) {
                                            if (response.body().isIsSuccess()) {
                                                Toast.makeText(mContext, "昵称修改成功", Toast.LENGTH_SHORT).show();
                                                tvGroupinfoNickname.setText(nickName);
                                                nickNameDialog.dismiss();
                                                // Posted only after the label is updated, so any
                                                // ChangeInfoEvent subscriber reacts to a change the
                                                // server accepted.
                                                EventBus.getDefault().post(new ChangeInfoEvent());
                                            } else {
                                                // The server's error text is appended to the failure
                                                // message.
                                                Toast.makeText(mContext, "昵称修改失败，" + response.body().getError(), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<ChatResultBean> call, Throwable t) {
                                        // Called when the request never produced an HTTP response,
                                        // as opposed to the non-200 branch above.
                                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }

                    @Override
                    public void onNegtiveClick() {
                        // Cancelling sends nothing and leaves the current nickname label
                        // unchanged.
                        nickNameDialog.dismiss();
                    }
                });

        //滑动修改头部工具条透明度
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Maps how far the app bar has collapsed to an alpha of 0–255; for example, an offset
            // of -150 with a scroll range of 300 gives 0.5 × 255 = 127.5, truncated to 127 ("7F"),
            // and the inverse 128 ("80"). With both values 0 the float division is NaN, which the
            // int cast turns into 0.
            int percent = (int) ((float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange() * 255);
            String alphaHex = Integer.toHexString(percent).toUpperCase();
            String inverseAlphaHex = Integer.toHexString(255-percent).toUpperCase();
            // Values below 16 give one hex digit, e.g. 10 → "A" → "0A"; padding keeps the
            // #AARRGGBB form that Color.parseColor needs.
            if (alphaHex.length() < 2) {
                alphaHex = "0" + alphaHex;
            }
            if (inverseAlphaHex.length() < 2) {
                inverseAlphaHex = "0" + inverseAlphaHex;
            }
            // As the bar collapses, the header background and title fade in from transparent to
            // white and black, while the large group name fades out using the inverse alpha; fully
            // expanded gives "00" and "FF".
            hvGroupInfo.setBackground("#"+alphaHex+"ffffff");
            hvGroupInfo.setTitleColor("#"+alphaHex+"000000");
            tvGroupInfoName.setTextColor(Color.parseColor("#"+inverseAlphaHex+"ffffff"));
        });
    }


    @Override
    public void initData() {
        super.initData();


        //获取小组信息
        getGroupInfo();

        //获取小组成员
        getGroupUserList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests group info whenever the screen returns to the foreground, so the name, intro
        // and stored notice follow the server after the user comes back from other screens.
        getGroupInfo();
    }

    @Override
    public void statusBarControl() {
        // Dark status-bar icons on a fixed status-bar colour.
        StatusBarUtils.StatusBarDarkMode((Activity) mContext);
        StatusBarUtils.setStatusBarColor((Activity) mContext, "#D1C5BB");
    }

    private void getGroupInfo() {
        ModelFactory.getChatModel().getGroupInfo(groupID,
                new Callback<GroupInfoBean>() {
                    @Override
                    public void onResponse(Call<GroupInfoBean> call, Response<GroupInfoBean> response) {
                        // The response can arrive after the activity has finished; returning here
                        // avoids updating its views.
                        if (isDestroyed()) {
                            return;
                        }
                        if (response.code() == 200) {
                            // The group name is written to both the subject label and the large
                            // header name.
                            tvItemTime.setText("");
                            tvGroupinfoKemuName.setText(response.body().getUG_Name());
                            tvGroupInfoName.setText(response.body().getUG_Name());
                            tvGroupinfoJianjie.setText(response.body().getUG_Intro());
                            // Kept for the notice button, which forwards it to
                            // GroupNoticeActivity.
                            notice = response.body().getUG_Notice() + "";
                        } else {
                            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<GroupInfoBean> call, Throwable t) {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void getGroupUserList() {
        ModelFactory.getChatModel().getGroupUserList(groupID,
                new Callback<List<GroupMemberBean>>() {
                    @Override
                    public void onResponse(Call<List<GroupMemberBean>> call, Response<List<GroupMemberBean>> response) {
                        if (isDestroyed()) {
                            return;
                        }
                        if (response.code() == 200) {
                            // An empty member list takes the same path as an error: a toast is
                            // shown and the grid and labels keep their previous contents.
                            if (response.body().size() != 0) {
                                // Clearing before adding keeps repeated fetches from duplicating
                                // members.
                                userList.clear();
                                userList.addAll(response.body());
                                tvGroupinfoChengyuan.setText("小组成员（" + userList.size() + "）");
                                // Each member is checked twice: role 0 fills the author row, and a
                                // telephone equal to the logged-in user's mobile fills the user's
                                // own avatar and nickname row; one member can match both.
                                for (int i = 0; i < userList.size(); i++) {
                                    if (userList.get(i).getUG_GRroleID() == 0) {
                                        // The avatar is loaded here only when the URL starts with
                                        // "http"; the name is set from U_NickName.
                                        if (userList.get(i).getU_HeadPortrait().startsWith("http"))
                                            Glide.with(mContext).load(userList.get(i).getU_HeadPortrait()).into(ivItemTouxiang);
                                        tvItemName.setText(userList.get(i).getU_NickName());
                                    }
                                    // The current user is found by telephone number, not by an id.
                                    if (userList.get(i).getU_Telephone().equals(UserInfoUtil.getMobile())) {
                                        Glide.with(mContext).load(userList.get(i).getU_HeadPortrait()).into(ivGroupinfoGroupHeader);
                                        tvGroupinfoNickname.setText(userList.get(i).getUG_GroupNick());
                                    }
                                    // This second role-0 block runs after the first for the same
                                    // member, so its group nickname and avatar, loaded with an
                                    // error drawable, are what stay visible;
                                    // response.body().get(i) is the same member as userList.get(i)
                                    // because the list was copied in order.
                                    if (userList.get(i).getUG_GRroleID() == 0) {

                                        RequestOptions myOptions = new RequestOptions()
                                                .error(R.drawable.icon_error);
                                        Glide.with(mContext)
                                                .load(response.body().get(i).getU_HeadPortrait())
                                                .apply(myOptions)
                                                .into(ivItemTouxiang);
                                        tvItemName.setText(response.body().get(i).getUG_GroupNick());
                                    }
                                }
                                // The adapter's items are replaced with the fresh list, then the
                                // grid is redrawn.
                                adapter.clear();
                                adapter.addAll(userList);
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<GroupMemberBean>> call, Throwable t) {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_group_info;
    }

    //布局View点击逻辑
    @OnClick({R.id.tv_groupinfo_nickname, R.id.bt_groupinfo_gonggao, R.id.bt_setting_logout})
    public void onViewClicked(View view) {
        // Only these three ids are bound to this handler.
        switch (view.getId()) {
            case R.id.tv_groupinfo_nickname:
                nickNameDialog.show();
                break;
            case R.id.bt_groupinfo_gonggao:
                // Passes the notice stored by the last group-info response, so a tap before that
                // response arrives sends "".
                GroupNoticeActivity.start(mContext, groupID, notice, tel, "0");
                break;
            case R.id.bt_setting_logout:
                // The close button sets result code 100 with CLOSE_TAG = "close" and finishes;
                // because start() uses plain startActivity, this result reaches only a caller that
                // launched the screen for a result.
                Bundle bundle = new Bundle();
                bundle.putString(GroupInfoActivity.CLOSE_TAG, "close");
                GroupInfoActivity.this.setResult(100, new Intent().putExtras(bundle));
                GroupInfoActivity.this.finish();
                break;
        }
    }
}
