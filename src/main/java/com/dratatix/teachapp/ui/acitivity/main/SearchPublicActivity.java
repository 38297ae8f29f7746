/*
 * Searches public classes by keyword, lists the results and keeps a strip of tags for past
 * searches. initView binds the title-bar editor, builds the row adapter and wires the status
 * layout. initData then loads the history and runs the first search with the keyword passed to
 * start. Each search runs through doSearch, which stores the keyword, records it in history,
 * redraws the tags and calls getPost; getPost's callback refills the adapter or sets the status
 * layout. A row's action button books the class, logs into a live room through DWLive before
 * opening the live screen, or opens the replay player, depending on the row's live flag.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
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

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchPostBean;
import com.dratatix.teachapp.engine.bean.study.PublicDetailByKindeBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.view.statuslayout.StatusLayout;
import com.dratatix.teachapp.ui.view.statuslayout.StatusLayoutListener;
import com.dratatix.teachapp.ui.view.tag.TagView;
import com.dratatix.teachapp.ui.view.tag.TagViewSub;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.GsonInstance;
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

public class SearchPublicActivity extends BaseActivity {

    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.titlebar_edit_center)
    EditText titlebarEditCenter;
    @BindView(R.id.img_clear_search)
    ImageView imgClearSearch;
    @BindView(R.id.titlebar_search_right)
    TextView titlebarSearchRight;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.tag_history)
    TagView tagHistory;
    @BindView(R.id.layout_clear_history)
    LinearLayout layoutClearHistory;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.layout_hot_or_history)
    LinearLayout layoutHotOrHistory;
    @BindView(R.id.layout_search_result)
    LinearLayout layoutSearchResult;
    @BindView(R.id.rv_search_list)
    XRecyclerView rvSearchList;
    @BindView(R.id.statuslayout)
    StatusLayout statuslayout;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;

    private String PAGE_TAG = "SearchPostActivity";
    /**
     * Last keyword sent to the server. It starts as the intent extra and is overwritten by
     * doSearch only when the editor is not empty. The status layout's retry reuses it, not the
     * current editor text.
     */
    private String keyWord = "";
    /**
     * Reset to -1 by the keyboard search action and by history tags before searching. The
     * right-hand search button leaves them as they are.
     */
    private int type = -1, media = -1;
    /**
     * Replaced as a whole by each model call that adds, loads or clears history.
     * doRefreshHistoryView rebuilds the tag strip from it.
     */
    private List<String> searchHistory = new ArrayList<>();
    private SpannableStringBuilder style = new SpannableStringBuilder();
    private RcQuickAdapter<PublicDetailByKindeBean.RowsBean> adapter;
    /**
     * Holds the rows of the last non-empty search and is copied into the adapter. An empty result
     * leaves it untouched.
     */
    private List<PublicDetailByKindeBean.RowsBean> dataList = new ArrayList<>();


    /**
     * The keyword extra set here is what initView puts into the editor and what initData searches
     * for first.
     */
    public static void start(Context context, String keyWord) {
        Intent starter = new Intent(context, SearchPublicActivity.class);
        starter.putExtra("keyWord", keyWord);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_public;
    }

    @Override
    public void initView() {
        // Stays null if the activity was started without the extra. doSearch reads the editor text
        // rather than this field, so the first search still gets a string.
        keyWord = getIntent().getStringExtra("keyWord");
        // Must be assigned before any live login, because writeSharePreference calls edit() on
        // this field when DWLive reports success.
        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        titlebarEditCenter.setText(keyWord);
        titlebarEditCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key triggers a search. Returning true consumes it,
                // and other actions return false so the system handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    type = -1;
                    media = -1;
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
                // Clearing the box hides the result panel, but typing never searches. A new search
                // needs the search key, the right-hand button or a history tag.
                if (s.length() == 0) {
                    layoutSearchResult.setVisibility(View.GONE);
                }

            }
        });

        // Binds one public-class row. The button label and style follow getIsLive: 0 is bookable,
        // 1 is live now, and any other value is treated as a finished class with a replay.
        adapter = new RcQuickAdapter<PublicDetailByKindeBean.RowsBean>(mContext, R.layout.item_public_class) {
            @Override
            protected void convert(final BaseRcAdapterHelper helper, final PublicDetailByKindeBean.RowsBean item) {
                // Shows the default image while the cover loads and also if the load fails.
                Glide.with(mContext).load(item.getImg()).apply(new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image)).into(helper.getImageView(R.id.iv_item_img));
                helper.getTextView(R.id.tv_item_title).setText(item.getTitle());
                helper.getTextView(R.id.tv_item_title).getPaint().setFakeBoldText(true);
                // The count is followed by fixed text, so 12 is shown as "12" plus that suffix.
                helper.getTextView(R.id.tv_people).setText(item.getNum() + "人已报名");

                String yuyueStr = "";
                // For a bookable class that is not yet booked, only the label is set and the
                // layout's own colour and background are kept.
                if (item.getIsLive() == 0) {//直播课
                    if (item.isRead()) { //已经报名了
                        yuyueStr = "预约成功";
                        helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                        helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                    } else {
                        yuyueStr = "立即预约";
                    }

                } else if (item.getIsLive() == 1) {//直播课
                    yuyueStr = "观看直播";
                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_live));

                } else if(!(item.getAliSrc() + "").equals("null") && (item.getAliSrc() + "").length() > 0 && item.getAliSrc().contains("http")){
                    yuyueStr = "观看回放";
                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_replay));
                }else  {
                    yuyueStr = "回放生成中";
                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_huifang));

                }
                helper.getTextView(R.id.tv_yuyue).setText(yuyueStr);

                // The click handler uses the same isLive split as the label, but it reads the
                // item's state at click time, so a row booked since it was bound does not book
                // again.
                helper.getTextView(R.id.tv_yuyue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getIsLive() == 0) {//直播课
                            if (!item.isRead()) { //未报名
                                // Sends the user's nickname, mobile and user id together with the
                                // class id and the value 1. A class that is already booked sends
                                // nothing.
                                ModelFactory.getStudyModel().signPublic(UserInfoUtil.getNickName(), UserInfoUtil.getMobile(), UserInfoUtil.getUserid(),
                                        item.getId(), 1, new Callback<StudyErrorBean>() {
                                            @Override
                                            public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                                // Code 0 means the booking went through: the item is
                                                // marked booked and the button on this row is restyled
                                                // to the booked look.
                                                // Any other code shows the same network toast as a
                                                // transport failure.
                                                if (response.body() != null && response.body().getCode() == 0) {
                                                    // Marking the item as booked means a later rebind of
                                                    // this row takes the booked branch above, and a
                                                    // later click sends no second booking.
                                                    item.setRead(true);
                                                    Toast.makeText(mContext, "预约成功", Toast.LENGTH_SHORT).show();

                                                    helper.getTextView(R.id.tv_yuyue).setText("预约成功");
                                                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                                                    helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                                                } else {
                                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        } else if (item.getIsLive() == 1) {//直播课
                            // Joining with "" makes a null ccConfig read as "null", so that case
                            // falls to the toast instead of throwing.
                            if (("" + item.getCcConfig()).length() > 0 && !("" + item.getCcConfig()).equals("null") && item.getCcConfig().contains("&")) {
                                // Expects ccConfig to hold an '=' before its first '&'. The room
                                // id is the text between those two, and the user id is everything
                                // after the last '='. For "a=R1&b=U9" that gives roomId "R1" and
                                // liveuid "U9". A config with no '&' gets the toast.
                                String roomId = item.getCcConfig().substring(item.getCcConfig().indexOf("=") + 1, item.getCcConfig().indexOf("&"));
                                String liveuid = item.getCcConfig().substring(item.getCcConfig().lastIndexOf("=") + 1);
                                doLiveLogin(roomId, liveuid);
                            } else {
                                Toast.makeText(mContext, "当前公开课暂未配置直播地址", Toast.LENGTH_SHORT).show();
                            }
                        } else {//视频课
                            // Only a null aliSrc is rejected here, so any non-null source opens
                            // the player, even one the label marked as pending. If aliSrc is null
                            // and liveConfig is not, nothing happens.
                            if (!("" + item.getAliSrc()).equals("null")) {
                                // Passes the row's source URL, id, title, cover, video source and
                                // duration (turned into a string), together with fixed values for
                                // the remaining arguments.
                                AliPlayActivity.start(mContext, item.getAliSrc(), item.getId(), true, item.getTitle(), item.getImg(),
                                        "王老师", item.getId(), item.getVideoSrc(), 2, -1, "-1",
                                        "" + item.getDuration(), "0", "0", 0);
                            } else if (("" + item.getLiveConfig()).equals("null")) {
                                Toast.makeText(context, "当前课程暂未配置视频信息", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                });

                //跳转详情
                helper.getView(R.id.layout_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap anywhere on the row opens the detail screen for that class id,
                        // while the action button keeps its own handler.
                        PublicInfoActivity.start(mContext, item.getId());
                    }
                });
            }
        };

        // Paging and pull-to-refresh are both off, so one getPost call fills the whole list.
        rvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearchList.setLoadingMoreEnabled(false);
        rvSearchList.setPullRefreshEnabled(false);
        rvSearchList.setAdapter(adapter);

        // Text shown when getPost sets the EMPTY status.
        statuslayout.setEmptySource("暂无公开课");
        statuslayout.setStatusLayoutListener(new StatusLayoutListener() {
            @Override
            public void errorClick() {
                // Retrying repeats the last stored keyword and does not touch the search history.
                getPost(keyWord);
            }
        });
    }

    /**
     * Builds the login info, registers the listener together with it, and only then calls
     * startLogin, so the callbacks below are in place before the login begins. The viewer name is
     * the user id, a slash and the nickname, for example "42/nick".
     */
    private void doLiveLogin(String liveRoomId, String liveuserid) {
        final LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(liveRoomId);
        loginInfo.setUserId(liveuserid);
        loginInfo.setViewerName(UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
        loginInfo.setViewerToken("123");

        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                                                      @Override
                                                      public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                                                          Log.e("ClassFragment", "登陆成功");

                                                          // The room, user id and viewer name are stored
                                                          // before the live screen opens.
                                                          writeSharePreference(liveRoomId, liveuserid, UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());

                                                          // The live screen gets fixed course, show, class and
                                                          // semester values rather than values from this row.
                                                          Bundle bundle = new Bundle();
                                                          bundle.putString("CourseId", "no");
                                                          bundle.putString("ShowId", "no");
                                                          bundle.putString("sClass", "-1");
                                                          bundle.putString("sSemester", "-1");
                                                          go(TempLiveActivity.class, bundle);
                                                      }

                                                      @Override
                                                      public void onException(DWLiveException e) {
                                                          // The error code and both messages go to the log,
                                                          // and the user sees only the localized message.
                                                          Log.e("ClassFragment", "登陆失败" + e.getErrorCode() + e.getLocalizedMessage() + e.getMessage());
                                                          Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                                      }
                                                  }
                , loginInfo);
        DWLive.getInstance().startLogin();
    }

    /**
     * Set in initView from the "live_login_info" file and used only by writeSharePreference.
     */
    SharedPreferences preferences;

    /**
     * Writes the four live-login keys in one editor and commits them with apply. The change is
     * visible in memory at once, and the disk write happens in the background.
     */
    private void writeSharePreference(String liveRoomId, String liveuid, String liveusername) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", liveuid);
        editor.putString("liveroomid", liveRoomId);
        editor.putString("liveusername", liveusername);
        // The stored password is the same fixed value used as the viewer token in doLiveLogin.
        editor.putString("livepassword", "123");
        editor.apply();
    }

    /**
     * Starts the activity from mContext with every entry of the bundle copied into the intent
     * extras.
     */
    public void go(Class activity, Bundle bundle) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        // History is loaded and drawn before the first search. The search then adds the start
        // keyword to history and redraws the strip again.
        super.initData();
        searchHistory = ModelFactory.getShequModel().getSearchHistory();
        doRefreshHistoryView();
        doSearch();
    }

    private void doSearch() {
        // This local hides the field until the search is confirmed. An empty editor shows a toast
        // and leaves the field, the history and the results unchanged.
        String keyWord = titlebarEditCenter.getText().toString();
        if (keyWord.length() == 0) {
            GlobalToast.show("请输入搜索内容");
            return;
        }
        this.keyWord = keyWord;
        layoutSearchResult.setVisibility(View.VISIBLE);
        // The model returns the list to use from now on, so it is assigned back rather than
        // changed in place.
        searchHistory = ModelFactory.getStudyModel().addSearchHistory(searchHistory, keyWord);
        doRefreshHistoryView();
        getPost(this.keyWord);
    }

    private void getPost(String keyWord) {
        // Every path of the callback below cancels this dialog, including a null body, which is
        // routed through onFailure.
        showCenterDialog();
        // Passes the user's mobile, the constants 1, 0 and 99, and the keyword.
        ModelFactory.getStudyModel().getPublicByKind(UserInfoUtil.getMobile(), 1, 0, 99, keyWord,
                new Callback<PublicDetailByKindeBean>() {
                    @Override
                    public void onResponse(Call<PublicDetailByKindeBean> call, Response<PublicDetailByKindeBean> response) {
                        cancelCenterDialog();
                        // A missing body is handled like a network failure: onFailure is called
                        // with a null throwable and gives the same toast and error status.
                        if (response.body() == null) {
                            onFailure(call, null);
                            return;
                        }
                        // On rows the adapter is cleared and refilled with status NORMAL. On an
                        // empty result only status EMPTY is set.
                        if (response.body().getRows().size() > 0) {
                            dataList.clear();
                            dataList.addAll(response.body().getRows());
                            adapter.clear();
                            adapter.addAll(dataList);
                            adapter.notifyDataSetChanged();

                            statuslayout.setStatus(StatusLayout.NORMAL);
                        } else {
                            statuslayout.setStatus(StatusLayout.EMPTY);
                        }
                    }

                    @Override
                    public void onFailure(Call<PublicDetailByKindeBean> call, Throwable t) {
                        cancelCenterDialog();
                        Toast.makeText(SearchPublicActivity.this, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // The error view is shown only when the adapter has no rows. With 5 rows
                        // left from an earlier search, the old list stays in view and the status
                        // layout is hidden.
                        if(statuslayout!=null){
                            statuslayout.setVisibility(adapter.count() == 0 ?
                                    View.VISIBLE : View.GONE);
                            statuslayout.setStatus(StatusLayout.ERROR);
                        }

                    }
                });
    }

    /**
     * Removes all tags and builds one TagViewSub per history entry, in list order. Removing first
     * keeps a rebuild from stacking duplicates, and an empty history hides both the strip and its
     * header.
     */
    private void doRefreshHistoryView() {
        tagHistory.removeAllViews();
        if (searchHistory.size() == 0) {
            tagHistory.setVisibility(View.GONE);
            layoutHistory.setVisibility(View.GONE);
        } else {
            tagHistory.setVisibility(View.VISIBLE);
            layoutHistory.setVisibility(View.VISIBLE);

            // All tags share one layout-params object with a 5dp margin on each side. The margin
            // is truncated to whole pixels, while the paddings are rounded by
            // getDimensionPixelSize.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            int margin = (int) getResources().getDimension(R.dimen.dp_5);
            layoutParams.setMargins(margin, margin, margin, margin);
            int paddingV = getResources().getDimensionPixelSize(R.dimen.dp_5);
            int paddingH = getResources().getDimensionPixelSize(R.dimen.dp_8);
            for (int i = 0, size = searchHistory.size(); i < size; i++) {
                TagViewSub tagViewSub = new TagViewSub(this);
                tagViewSub.setText(searchHistory.get(i));
                tagViewSub.setTextSize(14);
                tagViewSub.setPadding(paddingH, paddingV, paddingH, paddingV);
                tagViewSub.setBackground(getResources().getDrawable(R.drawable.drawable_tag_normal));
                tagViewSub.setLayoutParams(layoutParams);
                // Each tag stores its own keyword, so the shared listener reads the keyword from
                // the clicked view rather than from the loop.
                tagViewSub.setTag(searchHistory.get(i));
                tagViewSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String key = (String) v.getTag();
                        titlebarEditCenter.setText(key);
                        // Moves the cursor to the end of the restored keyword.
                        titlebarEditCenter.setSelection(key.length());
                        type = -1;
                        media = -1;
                        // Searching from a tag records the keyword in history again, which
                        // rebuilds this strip.
                        doSearch();
                    }
                });
                tagHistory.addView(tagViewSub);
            }
        }
    }

    /**
     * Posts a JSON body with the keys "userId" and "filedId" to add a like. On HTTP 200 with
     * success it adds one to the count text, colours it, selects the icon and marks the item
     * liked. Integer.valueOf expects the count text to be a plain number. Any other outcome shows
     * a toast and leaves the icon unselected.
     */
    private void savePostThumbsData(final String id, final ImageView imgThumbs,
                                    final TextView txtThumbs, final SearchPostBean.DataBean item) {
        showCenterDialog();
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + UserInfoUtil.getUserid());
        params.put("filedId", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
        ModelFactory.getShequModel().dianzanPost(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment", txtThumbs.getText().toString());
                        // Adds one to the shown count, so "7" becomes "8".
                        txtThumbs.setText("" + (Integer.valueOf(txtThumbs.getText().toString()) + 1));
                        txtThumbs.setTextColor(Color.parseColor("#F15817"));
                        imgThumbs.setSelected(true);
                        item.setIsThumb(true);
                    } else {
                        Toast.makeText(mContext, "网络请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        imgThumbs.setSelected(false);
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    imgThumbs.setSelected(false);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                imgThumbs.setSelected(false);
            }
        });
    }

    /**
     * Undoes a like with the same JSON body sent to cancelPost. On success it takes one from the
     * count, greys the text, deselects the icon and clears the item's like flag. Any failure
     * reselects the icon so it still shows as liked.
     */
    private void cancelPostThumbsData(final String id, final ImageView imgThumbs,
                                      final TextView txtThumbs, final SearchPostBean.DataBean item) {
        showCenterDialog();
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + UserInfoUtil.getUserid());
        params.put("filedId", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
        ModelFactory.getShequModel().cancelPost(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment", txtThumbs.getText().toString());
                        // Takes one from the shown count, so "8" becomes "7".
                        txtThumbs.setText("" + (Integer.valueOf(txtThumbs.getText().toString()) - 1));
                        txtThumbs.setTextColor(Color.parseColor("#A8ABBE"));
                        imgThumbs.setSelected(false);
                        item.setIsThumb(false);
                    } else {
                        Toast.makeText(mContext, "网络请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        imgThumbs.setSelected(true);
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    imgThumbs.setSelected(true);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                imgThumbs.setSelected(true);
            }
        });
    }

    /**
     * Handles the back arrow, the clear-history row and the right-hand search button. A click on
     * the no-result layout is bound but does nothing.
     */
    @OnClick({R.id.iv_search_back, R.id.layout_clear_history, R.id.titlebar_search_right, R.id.layout_layout_no_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.layout_clear_history:
                // The model clears the stored history and returns the list to keep, which is then
                // redrawn.
                searchHistory = ModelFactory.getShequModel().clearSearchHistory();
                doRefreshHistoryView();
                break;
            case R.id.titlebar_search_right:
                // Unlike the keyboard action and the history tags, this leaves type and media
                // unchanged before searching.
                doSearch();
                break;
            case R.id.layout_layout_no_result:
                break;
            default:

        }
    }
}
