/*
 * Shows the signed-in user's followed users or followed topics in one of two lists, and a two-tab
 * bar switches between them. The caller picks the starting tab through the focusType extra (0 for
 * users, 1 for topics) and passes an id that is forwarded to the topic detail screen. Both lists
 * are fetched from the community model with the id from UserInfoUtil. They are reloaded on every
 * resume and on each tab switch. Each user row can unfollow that user; on success the row is
 * relabelled, its button is disabled and a PostRefreshEvent is posted.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.shequ.NoticeTopicBean;
import com.dratatix.teachapp.engine.bean.shequ.NoticeUserBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 关注页面
 */
public class FocusActivity extends BaseActivity {

    @BindView(R.id.hv_focus)
    HeaderBarView hvFocus;
    @BindView(R.id.tb_focus)
    TabLayout tbFocus;
    @BindView(R.id.rv_focus_user)
    XRecyclerView rvFocusUser;
    @BindView(R.id.rv_focus_topic)
    XRecyclerView rvFocusTopic;
    /**
     * Both adapters are created once in initView and kept; the load methods replace their contents
     * instead of building new adapters.
     */
    RcQuickAdapter<NoticeUserBean.DataBean> noticeUserAdapter;
    RcQuickAdapter<NoticeTopicBean.DataBean> noticeTopicAdapter;
    RequestBody requestBody;
    /**
     * Holds a single "id" entry with the uID extra, which initView serializes to JSON into
     * requestBody.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * Local copies of the last successful responses; each load clears and refills them before
     * copying them into the adapter.
     */
    private List<NoticeUserBean.DataBean> userList = new ArrayList<>();
    private List<NoticeTopicBean.DataBean> topicList = new ArrayList<>();

    /**
     * 0 starts on the user list, 1 on the topic list; read from the intent extra, defaulting to 0.
     */
    private int focusType;
    private Gson gson;
    /**
     * Id passed by the caller; the lists are not fetched with it (they use
     * UserInfoUtil.getUserid()), it only goes into params and on to TopicInfoActivity.
     */
    private String uID = "";

    /**
     * Starts the screen; type is the tab index to open (0 users, 1 topics) and id becomes uID.
     */
    public static void start(Context context, int type, String id) {
        Intent intent = new Intent(context, FocusActivity.class);
        intent.putExtra("focusType", type);
        intent.putExtra("uID", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_focus;
    }

    @Override
    public void initView() {
        gson = new Gson();
        focusType = getIntent().getIntExtra("focusType", 0);
        // Matches the visible list to the starting tab before any data arrives.
        if (focusType == 0) {
            rvFocusTopic.setVisibility(View.GONE);
            rvFocusUser.setVisibility(View.VISIBLE);
        } else if (focusType == 1) {
            rvFocusUser.setVisibility(View.GONE);
            rvFocusTopic.setVisibility(View.VISIBLE);
        }
        uID = getIntent().getStringExtra("uID");
        params.put("id", uID);
        requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));

        hvFocus.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                Intent intent = new Intent();
                // Reports result code 2 with an empty intent before finishing, for callers that
                // started this screen for a result.
                setResult(2, intent);
                FocusActivity.this.finish();
            }

            @Override
            public void rightClick(View view) {
            }
        });
        // Tab order must match the indexes used for focusType and in onTabSelected: index 0 is
        // users, index 1 is topics.
        tbFocus.addTab(tbFocus.newTab().setText("用户"));
        tbFocus.addTab(tbFocus.newTab().setText("话题"));
        tbFocus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("FocusActivity", tab.getText().toString());
                // Switching tabs swaps visibility and reloads that list, so the shown data is
                // refreshed on each switch.
                if (tab.getPosition() == 0) {
                    rvFocusTopic.setVisibility(View.GONE);
                    rvFocusUser.setVisibility(View.VISIBLE);
                    getFocusUser();
                } else if (tab.getPosition() == 1) {
                    rvFocusUser.setVisibility(View.GONE);
                    rvFocusTopic.setVisibility(View.VISIBLE);
                    getFocusTopic();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is attached first so this selection reaches it. TabLayout selects the first
        // added tab on its own, so for focusType 0 this is a reselect that onTabReselected
        // ignores, and the users come from the explicit getFocusUser call at the end of initView;
        // for focusType 1 onTabSelected fires and loads topics.
        tbFocus.getTabAt(focusType).select();
        noticeUserAdapter = new RcQuickAdapter<NoticeUserBean.DataBean>(mContext, new MultiItemTypeSupport<NoticeUserBean.DataBean>() {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_focus_user;
            }

            @Override
            public int getItemViewType(int position, NoticeUserBean.DataBean mDataBean) {
                // Returning the position gives each row its own view type, so RecyclerView never
                // reuses one row's views at another position; all rows still use the same layout.
                return position;
            }
        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, NoticeUserBean.DataBean item) {
                helper.getTextView(R.id.tv_focus_name).setText(item.getUserName() + "");
                Glide.with(context).load(item.getUserImg())
                        .into(helper.getImageView(R.id.iv_focus_head));
                helper.getView(R.id.bt_guanzhu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is shown before the request and dismissed in both callbacks.
                        showCenterDialog();
                        // Unfollows item.getNoticedUserId() on behalf of the signed-in user.
                        ModelFactory.getShequModel().getaddOrDelFollow(UserInfoUtil.getUserid() + "", item.getNoticedUserId(), 0, new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                cancelCenterDialog();
                                // Only the HTTP status is checked here, not a code in the body.
                                if (response.code() != 200) {
                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Toast.makeText(mContext, "取关成功", Toast.LENGTH_SHORT).show();
                                // The row stays in the list but is relabelled and made
                                // unclickable, so the same user cannot be unfollowed twice; it
                                // disappears only when the list is next rebuilt.
                                helper.getTextView(R.id.tv_focus_guanzhu).setText("已取消关注");
                                helper.getView(R.id.bt_guanzhu).setClickable(false);
                                // Posts on the default EventBus so other subscribers can refresh;
                                // the event carries an empty string.
                                EventBus.getDefault().post(new PostRefreshEvent(""));
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                cancelCenterDialog();
                                Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        };
        rvFocusUser.setLayoutManager(new LinearLayoutManager(mContext));
        rvFocusUser.setLoadingMoreEnabled(false);
        rvFocusUser.setPullRefreshEnabled(false);
        rvFocusUser.setAdapter(noticeUserAdapter);

        /**
         * 关注的话题列表
         */
        noticeTopicAdapter
                = new RcQuickAdapter<NoticeTopicBean.DataBean>(mContext, new MultiItemTypeSupport<NoticeTopicBean.DataBean>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_focus_topic;
            }

            @Override
            public int getItemViewType(int position, NoticeTopicBean.DataBean mDataBean) {
                return position;
            }
        }) {

            @Override
            protected void convert(BaseRcAdapterHelper helper, final NoticeTopicBean.DataBean bean) {
                // An empty or null title leaves the text view unchanged.
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    helper.getTextView(R.id.tv_topic_title).setText(bean.getTitle());
                }
                Glide.with(mContext).load(bean.getImgPaths())
                        .into(helper.getImageView(R.id.iv_focus_tpoic));
                helper.getView(R.id.bt_focus_topic).setOnClickListener(view -> {
                    // Opens the topic with its id and the uID extra this screen received.
                    TopicInfoActivity.start(mContext, bean.getId(), uID);
                });
            }
        };
        rvFocusTopic.setLayoutManager(new LinearLayoutManager(mContext));
        rvFocusTopic.setLoadingMoreEnabled(false);
        rvFocusTopic.setPullRefreshEnabled(false);
        rvFocusTopic.setAdapter(noticeTopicAdapter);
        // Loads the user list even when the topic tab was chosen; the user list stays hidden in
        // that case.
        getFocusUser();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists reload on each resume whatever tab is visible, so changes made on other
        // screens, such as TopicInfoActivity, show up on return.
        getFocusUser();
        getFocusTopic();
    }

    /**
     * 获取关注的人
     */
    private void getFocusUser() {
        ModelFactory.getShequModel().getFocusUser(UserInfoUtil.getUserid() + "", new Callback<NoticeUserBean>() {
            @Override
            public void onResponse(Call<NoticeUserBean> call, Response<NoticeUserBean> response) {
                if (response.code() == 200) {
                    // A body code other than 0 is ignored without a message, and the list keeps
                    // its previous rows.
                    if (response.body().getCode() == 0) {
                        Log.e("response.body()", gson.toJson(response.body()));
                        // Clearing before addAll replaces the rows instead of appending: three
                        // rows followed by a response of two leaves two.
                        userList.clear();
                        userList.addAll(response.body().getData());
                        noticeUserAdapter.clear();
                        noticeUserAdapter.addAll(userList);
                        // Redraws the list after its contents were swapped.
                        noticeUserAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NoticeUserBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the signed-in user's followed topics with the same flow and error handling as
     * getFocusUser, minus the log line.
     */
    private void getFocusTopic() {
        ModelFactory.getShequModel().getFocusTopic(UserInfoUtil.getUserid() + "", new Callback<NoticeTopicBean>() {
            @Override
            public void onResponse(Call<NoticeTopicBean> call, Response<NoticeTopicBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                        topicList.clear();
                        topicList.addAll(response.body().getData());
                        noticeTopicAdapter.clear();
                        noticeTopicAdapter.addAll(topicList);
                        noticeTopicAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<NoticeTopicBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
