/*
 * Lists community topics and runs in one of two modes chosen by the "type" extra. In browsing
 * mode, a tab strip switches between newest and hottest topics, and tapping a topic opens its
 * detail screen. In picking mode, tapping a topic returns its id and title to the caller and
 * closes the screen. initView reads the mode, builds the adapter, wires the tabs and header, and
 * triggers the first load through getSearchTopicList. Each load's callback replaces the shared
 * dataList and the adapter contents with the response items, so the rows mirror the last
 * successful, non-empty response.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.dratatix.teachapp.engine.bean.shequ.TopicBean;
import com.dratatix.teachapp.engine.bean.shequ.TopicDataBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalkListActivity extends BaseActivity {
    @BindView(R.id.hv_talklist)
    HeaderBarView hvTalklist;
    @BindView(R.id.tb_talklist)
    TabLayout tbTalklist;
    @BindView(R.id.rv_huati)
    XRecyclerView rvTopic;

    /**
     * Holds the items currently shown; each successful non-empty response clears and refills it
     * before it is copied into the adapter.
     */
    private List<TopicDataBean> dataList = new ArrayList<>();

    RcQuickAdapter<TopicDataBean> topicAdapter;
    private Gson gson;
    /**
     * Reused across loads; in this file only the "state" key is written, so each call overwrites
     * the previous value.
     */
    private Map<String, Integer> params = new HashMap<>();
    /**
     * Mode flag read in initView: 0 browses topics, and any other value runs the picker path that
     * returns a result.
     */
    private int type = 1; //0 浏览话题 1 为帖子选择话题
    /**
     * Extra keys under which the picked topic's id and title are handed back to the launching
     * screen.
     */
    public static final String TAG = "topic_tag";
    public static final String TAG_TITLE = "topic_title";
    /**
     * Current user id as text, passed along when a topic's detail screen is opened.
     */
    private String userID = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_talk_list;
    }

    /**
     * Launches the list with the mode stored under the "type" extra; for example, start(ctx, 0)
     * opens browsing with tabs.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, TalkListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        gson = new Gson();
        // Appending an empty string turns whatever getUserid returns into its text form.
        userID = UserInfoUtil.getUserid() + "";
        // Falls back to 1, the picker mode, when the launching intent has no type extra.
        type = getIntent().getIntExtra("type", 1);
        if (type == 0) {
            tbTalklist.setVisibility(View.VISIBLE);
        }

        // Rows are bound in convert below; the click handler it installs reads type at click time
        // to choose between opening details and returning a result.
        topicAdapter = new RcQuickAdapter<TopicDataBean>(mContext, new MultiItemTypeSupport<TopicDataBean>() {
            @Override
            public int getItemViewType(int position, TopicDataBean topic) {
                // Returning the position gives every row its own view type, while getLayoutId maps
                // all of them to the same item layout.
                return position;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_talklist;
            }
        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final TopicDataBean item) {
                helper.getTextView(R.id.tv_talklist_title).setText(item.getTitle());
                helper.getTextView(R.id.tv_talklist_renyuan).setText(item.getNotiCount() + "人参与");
                helper.getTextView(R.id.tv_talklist_tiezi).setText(item.getPostCount() + "条帖子");
                // Only a non-null image path is handed to Glide; a null path leaves the image view
                // as it is.
                if (item.getImgPaths() != null) {
                    Glide.with(context).load(item.getImgPaths()).into(helper.getImageView(R.id.iv_talklist));
                }
                helper.getView(R.id.rl_talklist).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Browse mode opens the topic's detail screen with the topic id and the
                        // current user id.
                        if (type == 0) {
                            TopicInfoActivity.start(mContext, item.getId(), userID);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString(TalkListActivity.TAG, item.getId());
                            bundle.putString(TAG_TITLE, item.getTitle());
                            // PostActivity.HUATI_TAGS is the result code; the bundle carries the
                            // id under TAG and the title under TAG_TITLE, and finish delivers
                            // them.
                            TalkListActivity.this.setResult(PostActivity.HUATI_TAGS, new Intent().putExtras(bundle));
                            TalkListActivity.this.finish();
                        }

                    }
                });

            }
        };

        rvTopic.setLayoutManager(new LinearLayoutManager(mContext));
        // Paging and pull-to-refresh are off, so the rows change only through getSearchTopicList.
        rvTopic.setLoadingMoreEnabled(false);
        rvTopic.setPullRefreshEnabled(false);
        rvTopic.setAdapter(topicAdapter);

        if (type == 0) {
            tbTalklist.addTab(tbTalklist.newTab().setText("最新话题"));
            tbTalklist.addTab(tbTalklist.newTab().setText("最热话题"));
            // The listener is attached after both tabs exist, so the first load comes from the
            // explicit call below rather than from a selection event.
            tbTalklist.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.e("TalkListActivity", "tab.getText():" + tab.getText() + "---" + tab.getPosition());
                    // Tab 0 maps to state 0 (newest) and tab 1 to state 2 (hot), matching the
                    // values documented on getSearchTopicList.
                    if (tab.getPosition() == 0) {
                        getSearchTopicList(0);
                    } else {
                        getSearchTopicList(2);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            getSearchTopicList(0);
        } else {
            // Picker mode hides the tabs and loads once with state 0.
            tbTalklist.setVisibility(View.GONE);
            getSearchTopicList(0);
        }


        // Only the left header button acts; it closes the screen without setting a result.
        hvTalklist.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                TalkListActivity.this.finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
    }

    /**
     * 话题列表
     *
     * @param state 0 是最新, 2 是热点
     */
    private void getSearchTopicList(int state) {
        params.put("state", state);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(params));
        // The callback changes the list only when the HTTP status is 200, the body code is 0, and
        // there is at least one item.
        ModelFactory.getShequModel().getTopicList1("", new Callback<TopicBean>() {
            @Override
            public void onResponse(Call<TopicBean> call, Response<TopicBean> response) {
                if (response.code() == 200) {
                    // A non-zero code or an empty data list leaves the previous rows on screen and
                    // shows no message.
                    if (response.body().getCode() == 0 && response.body().getData().size() > 0) {
                        dataList.clear();
                        dataList.addAll(response.body().getData());
                        // Clearing before addAll makes the adapter match the fresh response; for
                        // example, switching tabs replaces 10 old rows instead of appending to
                        // them.
                        topicAdapter.clear();
                        topicAdapter.addAll(dataList);
                    }

                } else {
                    // Any non-200 HTTP status shows the network error toast and logs the status
                    // code.
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    Log.e("TalkListActivity", "response.code():" + response.code());
                }
            }

            @Override
            public void onFailure(Call<TopicBean> call, Throwable t) {
                // A transport failure dismisses the center dialog before showing the same toast.
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
