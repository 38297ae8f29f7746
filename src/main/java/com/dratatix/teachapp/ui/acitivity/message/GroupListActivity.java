/*
 * Shows the current user's groups in a list, each row labelled by its join status, and lets the
 * user apply to join a group. initView builds the adapter and its row binder, and initData then
 * calls getGroupList, which asks the chat model for the list by the stored mobile number and fills
 * the shared list and the adapter. A row whose status object is null gets a join button that sends
 * an application. On HTTP 200 that row is given a local status of "0", so it shows as pending
 * without reloading. A row with status "1" starts IMSendMsgActivity when tapped.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.bumptech.glide.Glide;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.ApproveGroupBean;
import com.dratatix.teachapp.engine.bean.chat.ApproveGroupListBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.LayoutEmpty)
    LinearLayout LayoutEmpty;

    /**
     * Row adapter created in initView; getGroupList replaces its whole contents after each
     * successful non-empty load.
     */
    private RcQuickAdapter<ApproveGroupListBean.DataBean> adapter;
    /**
     * Holds the last non-empty list loaded; it is cleared and refilled together with the adapter,
     * so both carry the same items.
     */
    private List<ApproveGroupListBean.DataBean> mList = new ArrayList<>();

    /**
     * Passes no extras, because the list is fetched with the stored user's mobile number rather
     * than with any value from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GroupListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_group_list;
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Binds one row per item: avatar and name always, then a status label and click action
        // chosen by whether the item has a status object.
        adapter = new RcQuickAdapter<ApproveGroupListBean.DataBean>(mContext,com.dratatix.teachapp.R.layout.item_group_im) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ApproveGroupListBean.DataBean item) {
                Glide.with(GroupListActivity.this.mContext).load(item.getTIcon()).into(helper.getImageView(R.id.iv_avatar));
                helper.getTextView(R.id.tv_name).setText(item.getTName());
                // A non-null status object means an application exists. Status "0" gives the
                // pending label, "1" the joined label, and any other value, for example "2", the
                // rejected label.
                if(item.getJsonObject()!=null){
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_join).setText(item.getJsonObject().getAppstatus().equals("0")?"申请中":item.getJsonObject().getAppstatus().equals("1")?"已进群":"已拒绝");
                    // Only a joined group ("1") reacts to a tap, starting IMSendMsgActivity with
                    // the group id, the group name and false. Pending and rejected rows do
                    // nothing.
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_join).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(item.getJsonObject().getAppstatus().equals("1")){
                                IMSendMsgActivity.start(GroupListActivity.this.mContext,item.getTId(),item.getTName(),false);
                            }
                        }
                    });
                }else{
                    // With no status object the label reads as a join button, and tapping it sends
                    // an application for this group.
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_join).setText("加入");
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_join).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disabled before the request so repeated taps do not send duplicate
                            // applications. This handler re-enables it only when the request
                            // fails.
                            helper.getTextView(com.dratatix.teachapp.R.id.tv_join).setClickable(false);
                            // The dialog stays up until one of the two callbacks below calls
                            // cancelCenterDialog.
                            showCenterDialog();
                            ModelFactory.getChatModel().approveGroup(UserInfoUtil.getMobile(), item.getTId(), new Callback<ApproveGroupBean>() {
                                @Override
                                public void onResponse(Call<ApproveGroupBean> call, Response<ApproveGroupBean> response) {
                                    cancelCenterDialog();
                                    // Success is judged by HTTP 200 alone and the body is not
                                    // read. Any other code closes the dialog and re-enables the button.
                                    if(response.code()==200){
                                        Toast.makeText(context,"申请成功",Toast.LENGTH_SHORT).show();
                                        // The item gets a new status object with status "0" and an
                                        // empty time. When the row is bound again, it takes the
                                        // status branch and shows as pending instead of offering
                                        // to join.
                                        ApproveGroupListBean.DataBean.JsonObjectBean bean = new ApproveGroupListBean.DataBean.JsonObjectBean();
                                        bean.setApptime("");
                                        bean.setAppstatus("0");
                                        item.setJsonObject(bean);
                                        // Updates the label at once by the same rule as the status
                                        // branch. Since the status was just set to "0", this
                                        // always gives the pending label.
                                        helper.getTextView(com.dratatix.teachapp.R.id.tv_join).setText(item.getJsonObject().getAppstatus().equals("0")?"申请中":item.getJsonObject().getAppstatus().equals("1")?"已进群":"已拒绝");
                                    }else{
                                        helper.getTextView(com.dratatix.teachapp.R.id.tv_join).setClickable(true);
                                    }
                                }

                                @Override
                                public void onFailure(Call<ApproveGroupBean> call, Throwable t) {
                                    cancelCenterDialog();
                                    // A network or parsing failure also makes the button clickable
                                    // again, so the user can retry, and shows a network-error
                                    // toast.
                                    helper.getTextView(com.dratatix.teachapp.R.id.tv_join).setClickable(true);
                                    Toast.makeText(context,"加群失败，请检查网络设置",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            }
        };
        // Loading more and pull-to-refresh are both off, and nothing in this class reloads the
        // list after initData.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The response callback writes to the adapter, so initView must have created it before a
        // response arrives.
        getGroupList();
    }

    /**
     * A body with code 0 and at least one item hides the empty layout and replaces the rows. Code
     * 0 with no items shows the empty layout but leaves any earlier rows in the adapter. A null
     * body, any other code or a failure shows a network-failure toast.
     */
    private void getGroupList(){
        ModelFactory.getChatModel().approveGroupList(UserInfoUtil.getMobile(), new Callback<ApproveGroupListBean>() {
            @Override
            public void onResponse(Call<ApproveGroupListBean> call, Response<ApproveGroupListBean> response) {
                if(response.body()!=null && response.body().getCode()==0){
                    if(response.body().getData().size()>0){
                        LayoutEmpty.setVisibility(View.GONE);
                        // Both are cleared before adding, so a second load replaces rows rather
                        // than appending to them.
                        mList.clear();
                        mList.addAll(response.body().getData());
                        adapter.clear();
                        adapter.addAll(mList);
                        adapter.notifyDataSetChanged();
                    }else{
                        LayoutEmpty.setVisibility(View.VISIBLE);
                    }
                }else{
                    Toast.makeText(mContext,"网络请求失败，请检查网络设置",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApproveGroupListBean> call, Throwable t) {
                Toast.makeText(mContext,"网络请求失败，请检查网络设置",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
