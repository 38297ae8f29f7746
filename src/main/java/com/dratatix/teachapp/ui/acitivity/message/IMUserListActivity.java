/*
 * Lists the members of one chat group and lets the user filter them by nickname. The caller passes
 * a group ID through start; initView reads it, builds one adapter for the full list and one for
 * search results, and wires the search box. initData then asks the chat model for the members, and
 * only a successful, non-empty reply fills userList and attaches the main list. Each edit to the
 * search box rebuilds searchList from userList and shows it in rvSearch. Tapping a row in the main
 * list runs two requests in turn, a lookup by mobile number and then an attention query, and opens
 * the member's profile only if both succeed.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.IMGroupMemberBean;
import com.dratatix.teachapp.engine.bean.main.InfoByTelBean;
import com.dratatix.teachapp.engine.bean.shequ.GetAttentionBean;
import com.dratatix.teachapp.ui.acitivity.shequ.UserInfoNewActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.decoration.IMItemDecoration;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IMUserListActivity extends BaseActivity {

    @BindView(R.id.hv_user_list)
    HeaderBarView hvUserList;
    @BindView(R.id.rv_user_list)
    RecyclerView rvUserList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    /**
     * Renders the full member list in rvUserList; it is attached only after the member request
     * succeeds.
     */
    private RcQuickAdapter<IMGroupMemberBean.MsgBean> adapter;
    /**
     * Renders the filtered members in rvSearch, using the same item layout and drawing rules as
     * adapter.
     */
    private RcQuickAdapter<IMGroupMemberBean.MsgBean> searchAdapter;
    /**
     * Overwritten in initView by the "groupID" extra, which is null if the extra is absent.
     */
    private String groupID = "";
    /**
     * Filled once by getGroupUserList and shared by the main adapter, the item decoration and the
     * search filter; a search typed before it arrives matches nothing.
     */
    private List<IMGroupMemberBean.MsgBean> userList = new ArrayList<>();
    /**
     * Rebuilt from userList on every text change, so it only ever holds matches for the current
     * query.
     */
    private List<IMGroupMemberBean.MsgBean> searchList = new ArrayList<>();
    private IMItemDecoration mDecoration;


    /**
     * The extra key must match the one initView reads.
     */
    public static void start(Context context, String groupID) {
        Intent intent = new Intent(context, IMUserListActivity.class);
        intent.putExtra("groupID", groupID);
        context.startActivity(intent);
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
        adapter = new RcQuickAdapter<IMGroupMemberBean.MsgBean>(mContext, R.layout.item_group_user) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, IMGroupMemberBean.MsgBean item) {
                // Role codes "1" and "2" get the orange name colour; any other value gets grey.
                if (item.getGuRole().equals("2") || item.getGuRole().equals("1")) {
                    helper.getTextView(R.id.tv_item_name).setTextColor(Color.parseColor("#F15817"));
                } else {
                    helper.getTextView(R.id.tv_item_name).setTextColor(Color.parseColor("#666666"));
                }
                helper.getTextView(R.id.tv_item_name).setText(item.getGuName());
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);
                // The avatar URL comes from the member's nested JSON object, not from the
                // top-level member fields.
                Glide.with(mContext).load(item.getJsonObject().getIcon()).into(helper.getImageView(R.id.iv_item_headerimg));
                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list item has only a mobile number, so it is first resolved to a
                        // user record to get the numeric ID the profile page needs.
                        ModelFactory.getMainModel().getInfoByTel(item.getJsonObject().getMobile(), new Callback<InfoByTelBean>() {
                            @Override
                            public void onResponse(Call<InfoByTelBean> call, Response<InfoByTelBean> response) {
                                // Retrofit gives a null body for non-2xx replies, so this covers
                                // HTTP errors as well as empty replies.
                                if (response.body() == null) {
                                    Toast.makeText(mContext, "获取用户信息失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                } else if (response.body().isIsSuccess()) {
                                    // Copied into a local so the inner callback can still use it
                                    // after its own parameter, also named response, hides the
                                    // outer one.
                                    int userid = response.body().getData().getId();
                                    // Both IDs are sent as strings built by concatenating them
                                    // with "". The first is the signed-in user and the second is
                                    // the tapped member.
                                    ModelFactory.getShequModel().getUserAttention("" + UserInfoUtil.getUserid(), "" + response.body().getData().getId(), new Callback<GetAttentionBean>() {
                                        @Override
                                        public void onResponse(Call<GetAttentionBean> call, Response<GetAttentionBean> response) {
                                            // The attention result only decides whether to
                                            // navigate; its data is not read, and the profile
                                            // opens with the member ID and 0.
                                            if (response.body() != null && response.body().isSuccess()) {
                                                UserInfoNewActivity.start(mContext, userid, 0);
                                            } else {
                                                Toast.makeText(mContext, "获取用户信息失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<GetAttentionBean> call, Throwable t) {
                                            Toast.makeText(mContext, "获取用户信息失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } else {
                                    // The server's error text goes first in the toast, followed by
                                    // the generic failure text.
                                    Toast.makeText(mContext, response.body().getError() + "，获取用户信息失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<InfoByTelBean> call, Throwable t) {
                                Toast.makeText(mContext, "获取用户信息失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        };


        searchAdapter = new RcQuickAdapter<IMGroupMemberBean.MsgBean>(mContext, R.layout.item_group_user) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, IMGroupMemberBean.MsgBean item) {
                if (item.getGuRole().equals("2") || item.getGuRole().equals("1")) {
                    helper.getTextView(R.id.tv_item_name).setTextColor(Color.parseColor("#F15817"));
                } else {
                    helper.getTextView(R.id.tv_item_name).setTextColor(Color.parseColor("#666666"));
                }
                helper.getTextView(R.id.tv_item_name).setText(item.getGuName());
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);
                Glide.with(mContext).load(item.getJsonObject().getIcon()).into(helper.getImageView(R.id.iv_item_headerimg));
                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };

        // Only afterTextChanged does any work; the filter reruns on every edit.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String search = etSearch.getText().toString();
                // For example, with nicknames "Li Ming" and "Ming", the query "Ming" matches both,
                // but "li" matches neither because contains is case-sensitive.
                if(search.length() > 0) {
                    rvSearch.setVisibility(View.VISIBLE);
                    // Both the list and the adapter are cleared first; otherwise results from
                    // earlier queries would pile up.
                    searchList.clear();
                    searchAdapter.clear();
                    for (int i = 0; i < userList.size(); i++) {
                        // The match is on the nickname in the nested JSON object, while rows
                        // display getGuName, so the shown name may differ from the one searched.
                        if (userList.get(i).getJsonObject().getNickname().contains(search)) {
                            searchList.add(userList.get(i));
                        }
                    }
                    searchAdapter.addAll(searchList);
                } else {
                    // An empty query hides the result list and empties it, which leaves the full
                    // list in view.
                    rvSearch.setVisibility(View.GONE);
                    searchList.clear();
                    searchAdapter.clear();
                }
            }
        });

        // The search list is set up at once, while rvUserList gets its layout manager only when
        // member data arrives.
        rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearch.setAdapter(searchAdapter);
    }

    @Override
    public void initData() {
        // The base class's initData runs before the member request.
        super.initData();

        getGroupUserList();
    }

    private void getGroupUserList() {
        ModelFactory.getChatModel().getGroupMember(groupID, new Callback<IMGroupMemberBean>() {
            @Override
            public void onResponse(Call<IMGroupMemberBean> call, Response<IMGroupMemberBean> response) {
                // A null body, a nonzero code or an empty member list leaves the screen empty with
                // no message; only a transport failure shows a toast.
                if (response.body() != null && response.body().getCode() == 0 && response.body().getMsg().size() > 0) {
                    // This appends, so the list holds duplicates if the request runs more than
                    // once.
                    userList.addAll(response.body().getMsg());
                    rvUserList.setLayoutManager(new LinearLayoutManager(mContext));
                    // The decoration holds userList itself, so its contents must match what
                    // adapter shows.
                    mDecoration = new IMItemDecoration(mContext, userList);
                    rvUserList.addItemDecoration(mDecoration);
                    rvUserList.setAdapter(adapter);
                    adapter.addAll(userList);
                }
            }

            @Override
            public void onFailure(Call<IMGroupMemberBean> call, Throwable t) {
                // Called for transport failures such as no connection, not for server error
                // replies.
                Toast.makeText(mContext, "获取群成员失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
