/*
 * Runs a topic search screen. The user submits a keyword through the keyboard's search action, the
 * right-hand title button or a tapped history tag, and each of these goes through doSearch.
 * doSearch records the keyword in the search history held by the shequ model, redraws the history
 * tags and calls getPost. getPost requests topics for the keyword, keeps the relevant ones in the
 * adapter and switches the status layout between normal, empty and error. The keyWord field holds
 * the last submitted keyword, and the status layout's retry reuses it.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.shequ.TopicBean;
import com.dratatix.teachapp.engine.bean.shequ.TopicDataBean;
import com.dratatix.teachapp.ui.view.statuslayout.StatusLayout;
import com.dratatix.teachapp.ui.view.tag.TagView;
import com.dratatix.teachapp.ui.view.tag.TagViewSub;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchTopicActivity extends BaseActivity {
    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.img_clear_search)
    ImageView imgClearSearch;
    @BindView(R.id.titlebar_edit_center)
    EditText titlebarEditCenter;
    @BindView(R.id.titlebar_search_right)
    TextView titlebarSearchRight;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.layout_clear_history)
    LinearLayout layoutClearHistory;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.tag_history)
    TagView tagHistory;
    @BindView(R.id.layout_hot_or_history)
    LinearLayout layoutHotOrHistory;
    @BindView(R.id.rv_search_list)
    XRecyclerView rvSearchList;
    @BindView(R.id.statuslayout)
    StatusLayout statuslayout;
    @BindView(R.id.layout_search_result)
    LinearLayout layoutSearchResult;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;

    private String PAGE_TAG = "SearchPostActivity";
    /**
     * Last keyword that passed doSearch's empty check; it starts empty, and a retry from the
     * status layout searches it again even if the text box has changed since.
     */
    private String keyWord = "";
    /**
     * Replaced as a whole by whatever the shequ model returns on load, add or clear;
     * doRefreshHistoryView draws the tags from it.
     */
    private List<String> searchHistory = new ArrayList<>();
    /**
     * Filtered results of the latest response; it is cleared before each fill so results never
     * pile up across searches.
     */
    private List<TopicDataBean> dataList = new ArrayList<>();

    RcQuickAdapter<TopicDataBean> topicAdapter;

    private SpannableStringBuilder style = new SpannableStringBuilder();

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchTopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Only the keyboard's search action runs a search and consumes the event; other actions
        // return false so the editor handles them as usual.
        titlebarEditCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        titlebarEditCenter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, including through the clear button, hides the result panel;
                // typing again does not show it until getPost runs.
                if (s.length() == 0) {
                    layoutSearchResult.setVisibility(View.GONE);
                }
            }
        });

        // Each row shows the title, participant count and visit count with Chinese suffixes, and
        // loads the topic image with Glide; tapping a row opens TopicInfoActivity with the topic
        // id and the current user id as a string.
        topicAdapter = new RcQuickAdapter<TopicDataBean>(mContext, R.layout.item_topic) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, TopicDataBean item) {
                helper.getTextView(R.id.tvpostTitle).setText(item.getTitle());
                helper.getTextView(R.id.tv_num).setText(item.getPostCount() + "人参与");
                helper.getTextView(R.id.tv_access).setText(item.getPageView() + "人访问");
                Glide.with(SearchTopicActivity.this.mContext).load(item.getImgPaths()).into(helper.getImageView(R.id.tvpostImageView));
                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicInfoActivity.start(SearchTopicActivity.this.mContext, item.getId(), "" + UserInfoUtil.getUserid());
                    }
                });
            }
        };
        // Paging and pull-to-refresh are turned off, since getPost replaces the whole list from a
        // single response.
        rvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearchList.setLoadingMoreEnabled(false);
        rvSearchList.setPullRefreshEnabled(false);
        rvSearchList.setAdapter(topicAdapter);

        statuslayout.setEmptySource("暂无话题");
        // Retry from the empty or error state reruns the search for the last submitted keyword
        // stored in keyWord.
        statuslayout.setStatusLayoutListener(() -> getPost(keyWord));

    }

    @Override
    public void initData() {
        super.initData();
        // Loads the stored history before any search so its tags show on open;
        // doRefreshHistoryView hides the section when the list is empty.
        searchHistory = ModelFactory.getShequModel().getSearchHistory();
        doRefreshHistoryView();
    }

    private void doSearch() {
        String s = titlebarEditCenter.getText().toString();
        // Only a length of zero counts as blank: it shows a prompt and leaves keyword, history and
        // results unchanged, while input made only of spaces is searched as typed.
        if (s.length() == 0) {
            GlobalToast.show("请输入搜索内容");
            return;
        }
        keyWord = s;
        // The model returns the updated list, which replaces the field; the tags are redrawn
        // before the request, so the new entry shows at once.
        searchHistory = ModelFactory.getShequModel().addSearchHistory(searchHistory, s);
        doRefreshHistoryView();
        getPost(keyWord);
    }

    private void getPost(final String keyWord) {
        showCenterDialog();
        // The result panel is shown before the reply arrives; both callbacks dismiss the dialog
        // opened just above.
        layoutSearchResult.setVisibility(View.VISIBLE);
        ModelFactory.getShequModel().getTopicList1(keyWord, new Callback<TopicBean>() {
            @Override
            public void onResponse(Call<TopicBean> call, Response<TopicBean> response) {
                cancelCenterDialog();
                // A missing body or a nonzero code counts as no results and shows the empty state
                // rather than the error state.
                if (response.body() != null && response.body().getCode() == 0) {
                    dataList.clear();
                    // Keep topics whose title matches the keyword, plus the current user's own topics
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        if (response.body().getData().get(i).getTitle().contains(keyWord)) {
                            dataList.add(response.body().getData().get(i));
                        }
                        // This test skips titles that already matched, so a topic is added at most
                        // once. For example, with keyword "math", "math club" by anyone and "art"
                        // by the current user are kept, while "art" by someone else is dropped.
                        if (!response.body().getData().get(i).getTitle().contains(keyWord)
                                && response.body().getData().get(i).getCreatorId().equals(UserInfoUtil.getUserid() + "")) {
                            dataList.add(response.body().getData().get(i));
                        }
                    }
                    // The adapter is cleared and refilled from dataList, and the status follows
                    // its item count: zero gives EMPTY, anything else gives NORMAL.
                    topicAdapter.clear();
                    topicAdapter.addAll(dataList);
                    topicAdapter.notifyDataSetChanged();
                    if (topicAdapter.getItemCount() == 0) {
                        statuslayout.setStatus(StatusLayout.EMPTY);
                    } else {
                        statuslayout.setStatus(StatusLayout.NORMAL);
                    }
                } else {
                    statuslayout.setStatus(StatusLayout.EMPTY);
                }

            }

            @Override
            public void onFailure(Call<TopicBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                if (statuslayout != null) {
                    // The status layout stays visible only when the adapter is empty, so a failed
                    // search leaves any earlier results on screen and shows the error state only
                    // over an empty list.
                    statuslayout.setVisibility(topicAdapter.count() == 0 ? View.VISIBLE : View.GONE);
                    statuslayout.setStatus(StatusLayout.ERROR);
                }
            }
        });
    }


    private void doRefreshHistoryView() {
        // All old tags are removed first, so each call rebuilds the section from searchHistory
        // without repeats.
        tagHistory.removeAllViews();
        if (searchHistory.size() == 0) {
            tagHistory.setVisibility(View.GONE);
            layoutHistory.setVisibility(View.GONE);
        } else {
            tagHistory.setVisibility(View.VISIBLE);
            layoutHistory.setVisibility(View.VISIBLE);
            // A single params object, with margins from the dp_5 dimension, is shared by every
            // tag; the tag padding comes from dp_8 horizontally and dp_5 vertically, both read in
            // pixels.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            int margin = (int) getResources().getDimension(R.dimen.dp_5);
            params.setMargins(margin, margin, margin, margin);
            int paddingVertical = getResources().getDimensionPixelSize(R.dimen.dp_5);
            int paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.dp_8);
            for (int i = 0, size = searchHistory.size(); i < size; i++) {
                TagViewSub historyTag = new TagViewSub(this);
                historyTag.setText(searchHistory.get(i));
                historyTag.setTextSize(14);
                historyTag.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                historyTag.setBackground(getResources().getDrawable(R.drawable.drawable_tag_normal));
                historyTag.setLayoutParams(params);
                // The history text is stored as the view's tag so the click handler reads it back
                // from the clicked view instead of from the loop index.
                historyTag.setTag(searchHistory.get(i));
                historyTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String) v.getTag();
                        // The tag's text goes into the box with the cursor at its end, then a
                        // normal search runs, which passes the text to the model's history add
                        // again.
                        titlebarEditCenter.setText(tag);
                        titlebarEditCenter.setSelection(tag.length());
                        doSearch();
                    }
                });
                tagHistory.addView(historyTag);
            }
        }
    }


    @OnClick({R.id.iv_search_back, R.id.layout_clear_history, R.id.titlebar_search_right,R.id.img_clear_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.layout_clear_history:
                searchHistory = ModelFactory.getShequModel().clearSearchHistory();
                doRefreshHistoryView();
                break;
            case R.id.img_clear_search:
                titlebarEditCenter.setText("");
                break;
            case R.id.titlebar_search_right:
                doSearch();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Uses the layout named activity_search_post, whose ids match the lookups in this screen's
        // binding class.
        return R.layout.activity_search_post;
    }
}
