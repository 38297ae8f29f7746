/*
 * Lists the members of one chat group, whose id arrives as the groupID intent extra. initView
 * reads that id, sets the header's back action and builds the row adapter. initData then requests
 * the member list through the chat model, so it relies on initView having set groupID first. The
 * callback refills userList and the adapter and adds a section decoration built from the same
 * list. A centre progress dialog covers the request and is cancelled on every response and on
 * failure.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.GroupMemberBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.decoration.TitleItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserListActivity extends BaseActivity {

    @BindView(R.id.hv_user_list)
    HeaderBarView hvUserList;
    @BindView(R.id.rv_user_list)
    RecyclerView rvUserList;

    private RcQuickAdapter<GroupMemberBean> adapter;
    /**
     * Stays empty until initView copies the extra. getStringExtra returns null if the starter left
     * the extra out.
     */
    private String groupID = "";
    /**
     * Holds the last non-empty response and is the same list given to TitleItemDecoration.
     */
    private List<GroupMemberBean> userList = new ArrayList<>();
    private TitleItemDecoration mDecoration;

    /**
     * The extra key "groupID" must match the key read back in initView.
     */
    public static void start(Context context, String groupID) {
        Intent starter = new Intent(context, UserListActivity.class);
        starter.putExtra("groupID", groupID);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_list;
    }

    @Override
    public void initView() {
        groupID = getIntent().getStringExtra("groupID");
        hvUserList.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        adapter = new RcQuickAdapter<GroupMemberBean>(mContext, R.layout.item_group_user) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, GroupMemberBean bean) {
                // Role id 0 gets the orange name colour and every other role gets grey, so a
                // member with role 2 renders as #666666.
                if (bean.getUG_GRroleID() == 0) {
                    helper.getTextView(R.id.tv_item_name).setTextColor(Color.parseColor("#F15817"));
                } else {
                    helper.getTextView(R.id.tv_item_name).setTextColor(Color.parseColor("#666666"));
                }
                helper.getTextView(R.id.tv_item_name).setText(bean.getU_NickName());
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);//加粗
                // Glide loads the avatar URL asynchronously into the row's image view.
                Glide.with(mContext).load(bean.getU_HeadPortrait()).into(helper.getImageView(R.id.iv_item_headerimg));
            }
        };
        rvUserList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        getGroupUserList();
    }

    private void getGroupUserList() {
        showCenterDialog();
        ModelFactory.getChatModel().getGroupUserList(groupID, new Callback<List<GroupMemberBean>>() {
            @Override
            public void onResponse(Call<List<GroupMemberBean>> call, Response<List<GroupMemberBean>> response) {
                cancelCenterDialog();
                // Only status 200 counts as success. Any other code, including other 2xx codes,
                // shows the network error toast.
                if (response.code() == 200) {
                    // An empty body leaves the previous list and adapter untouched and shows the
                    // same toast as a bad status.
                    if (response.body().size() != 0) {
                        userList.clear();
                        userList.addAll(response.body());
                        adapter.clear();
                        adapter.addAll(userList);
                        // The decoration reads userList, which holds the same entries the adapter
                        // was just filled with, so section titles line up with the rows.
                        mDecoration = new TitleItemDecoration(mContext, userList);
                        rvUserList.addItemDecoration(mDecoration);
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
                // Runs for transport failures such as no connectivity. Non-200 responses arrive in
                // onResponse instead.
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                cancelCenterDialog();
            }
        });
    }
}
