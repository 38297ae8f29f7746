/*
 * Search screen for community posts. The user types a keyword or taps a saved history tag; the
 * keyword is added to the search history and sent to the shequ model, and the returned posts are
 * shown in a list. initView wires the input box, builds the row adapter and sets the retry hook,
 * and initData loads the stored history. Every search path goes through doSearch into getPost,
 * which shares keyWord with the status-layout retry. Each row binds topic text, counters, author,
 * follow state and media, and its like and follow buttons call the server and then update that
 * row's views and the bound item in place.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.acxq.ichong.ui.view.photoviewer.PhotoViewer;
import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.GridByPathAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchPostBean;
import com.dratatix.teachapp.listener.NoDoubleListener;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.view.statuslayout.StatusLayout;
import com.dratatix.teachapp.ui.view.tag.TagView;
import com.dratatix.teachapp.ui.view.tag.TagViewSub;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageLoad;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPostActivity extends BaseActivity {

    private String PAGE_TAG = SearchPostActivity.class.getSimpleName();

    @BindView(R.id.titlebar_edit_center)
    EditText titlebarEditCenter;
    @BindView(R.id.img_clear_search)
    ImageView imgClearSearch;
    @BindView(R.id.titlebar_search_right)
    TextView titlebarSearchRight;
    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.layout_clear_history)
    LinearLayout layoutClearHistory;
    @BindView(R.id.tag_history)
    TagView tagHistory;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.layout_hot_or_history)
    LinearLayout layoutHotOrHistory;
    @BindView(R.id.rv_search_list)
    XRecyclerView rvSearchList;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;
    @BindView(R.id.layout_search_result)
    LinearLayout layoutSearchResult;
    @BindView(R.id.statuslayout)
    StatusLayout statuslayout;

    /**
     * Row adapter built in initView. getPost replaces its items after each successful search, and
     * onFailure reads its count to decide whether the status layout is shown.
     */
    RcQuickAdapter<SearchPostBean.DataBean> postAdapter;

    /**
     * Last accepted keyword. Only doSearch sets it, and only for non-empty input; the
     * status-layout retry reuses it, so a retry repeats the same search.
     */
    private String keyWord = "";
    /**
     * Reset to -1 before each search started from the keyboard or from a history tag.
     */
    private int type = -1;
    private int media = -1;
    /**
     * Keywords shown as history tags. Each change replaces this reference with the list the shequ
     * model returns, and doRefreshHistoryView then redraws the tags from it.
     */
    private List<String> searchHistory = new ArrayList<>();
    /**
     * Id passed in through start. It is sent as userId in search, like and unlike requests,
     * forwarded to topic details, and compared with each post's creator to remove the follow
     * button.
     */
    private String userID = "";

    /**
     * Latest non-empty result set; getPost clears and refills it before handing it to the adapter.
     */
    private List<SearchPostBean.DataBean> dataList = new ArrayList<>();
    /**
     * One builder shared by all rows. convert clears it before building each row's text, so its
     * content only belongs to the row currently being bound.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();

    /**
     * Launches the screen with the user id under the "userID" extra, which initView reads back
     * into userID.
     */
    public static void start(Context context,String userID) {
        Intent intent = new Intent(context, SearchPostActivity.class);
        intent.putExtra("userID",userID);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_post;
    }

    @Override
    public void initView() {
        // Runs before any row is bound or any request is sent, since both read userID.
        userID = getIntent().getStringExtra("userID");
        titlebarEditCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning true consumes it;
                // returning false lets other actions keep their normal behaviour.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box, whether by typing or through the clear icon, hides the result
                // panel. getPost makes the panel visible again on the next search.
                if (editable.length() == 0) {
                    layoutSearchResult.setVisibility(View.GONE);
                }
            }
        });

        // Each row inflates item_dongtai_img, and convert fills it from one post on every bind.
        // Views that change from post to post are reset or set on both branches so a reused holder
        // shows no leftovers.
        postAdapter = new RcQuickAdapter<SearchPostBean.DataBean>(mContext, new MultiItemTypeSupport<SearchPostBean.DataBean>() {
            @Override
            public int getItemViewType(int position, SearchPostBean.DataBean item) {
                // Returning the position gives every row its own view type, so each position gets
                // its own holder, even though all rows use the same layout.
                return position;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_dongtai_img;
            }
        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, SearchPostBean.DataBean item) {
                // The follow button is made invisible when the creator is the logged-in user from
                // UserInfoUtil. The later check against userID can then remove it entirely with
                // GONE.
                if (("" + UserInfoUtil.getUserid()).equals(item.getCreatorId())) {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.VISIBLE);
                }
                Log.e("item.getTopic()",""+item.getTopic());
                // A non-empty topic id selects the rich-text path with a tappable "#topic" prefix;
                // rows without a topic id get plain content.
                if (item.getTopicId() != null && item.getTopicId().length() > 0) {
                    style.clear();
                    // SpannableStringBuilder先append("#")，再append(topic)，最后append(内容)
                    style.append("#").append(item.getTopic() + "").append(StringUtils.deleteHtml(item.getContent()));

                    // 配置给用户一些文本组合操作
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            //查看话题详情
                            TopicInfoActivity.start(mContext, item.getTopicId(), userID);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // 去掉下划线
                            ds.setUnderlineText(false);
                        }
                    };

                    //处理SpannableStringBuilder，为"#话题"着色
                    // Span到之前append("#")的地方，则第一个参数是"#"的起始位置即为0
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
                    // Both spans cover "#" plus the topic, from 0 to topic length plus one, with
                    // the end excluded. For topic "abc" and body "hi" the text is "#abchi", and
                    // the spans cover indices 0 to 3, which is "#abc". A null topic becomes the
                    // text "null" through string concatenation, so "#null" is coloured.
                    style.setSpan(span, 0, ("" + item.getTopic()).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //为#话题 设置点击事件
                    style.setSpan(clickableSpan, 0, ("" + item.getTopic()).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // LinkMovementMethod is what lets the ClickableSpan receive taps. The
                    // transparent highlight colour keeps a tapped span from showing a selection
                    // background.
                    helper.getTextView(R.id.item_dongtai_img_content).setMovementMethod(LinkMovementMethod.getInstance());
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    helper.getTextView(R.id.item_dongtai_img_content).setHighlightColor(getResources().getColor(android.R.color.transparent));
                } else {
                    // The plain path also clears the shared builder. The second setText replaces
                    // the first, so the row shows only the content after StringUtils.deleteHtml.
                    style.clear();
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getContent()));
                }
                // Tapping the text, like tapping layout_post, opens post details with the post id,
                // creator id and the item's current follow and like flags. Details therefore open
                // with the state this row last recorded.
                helper.getTextView(R.id.item_dongtai_img_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostInfoActivity.start(mContext,item.getId(),item.getCreatorId(),item.isFollow,item.isIsThumb());
                    }
                });
                //点赞数量
                helper.getTextView(R.id.tv_item_dianzan).setText("" + item.getThumbsCount());
                //评论数量
                helper.getTextView(R.id.tv_item_pinglun).setText("" + item.getCommentCount());
                //分享数量
                helper.getTextView(R.id.tv_item_fenxiang).setText("" + item.getShareCount());
                //用户头像
                Glide.with(context).load(item.getUserImg()).into(helper.getImageView(R.id.iv_item_touxiang));
                //用户名称
                helper.getTextView(R.id.tv_item_name).setText(item.getCreatorRealName());
                // Fake bold thickens the name through the paint without changing the typeface. The
                // time line below joins the site name from UserInfoUtil.getSite with the creation
                // date; a "T" between date and time in createTime becomes a space before
                // DateTimeUtils formats it as yyyy-MM-dd.
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);
                //发布时间
                helper.getTextView(R.id.tv_item_time).setText(UserInfoUtil.getSite(item.getSiteId())+DateTimeUtils
                        .dateFormat(item.getCreateTime().replace("T", " "), "yyyy-MM-dd"));

                //是否关注 0、未关注 1、已关注
                if (userID.equals(item.getCreatorId())) {
                    // When the creator equals the userID passed to this screen, the follow button
                    // is removed. Otherwise its text, background, text colour and icon all follow
                    // item.isFollow, where 1 means followed and 0 not followed.
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.GONE);
                } else {
                    //是否关注
                    helper.getTextView(R.id.tv_item_guanzhu).setText(item.isFollow == 1 ? "已关注" : "关注");
                    // These three lines use the same isFollow test as the label, so the button's
                    // look always matches its text for the bound item.
                    helper.getView(R.id.layout_item_guanzhu).setBackground(item.isFollow == 1 ? getResources().getDrawable(R.drawable.attention_selector_sel) : getResources().getDrawable(R.drawable.attention_selector));
                    helper.getTextView(R.id.tv_item_guanzhu).setTextColor(item.isFollow == 1 ? Color.parseColor("#A8ABBE") : Color.parseColor("#00A2E9"));
                    helper.getImageView(R.id.iv_guanzhu_state).setImageDrawable(item.isFollow == 1 ? mContext.getResources().getDrawable(R.drawable.icon_check) : mContext.getResources().getDrawable(R.drawable.icon_add_post));
                }
                //转发
                helper.getView(R.id.layout_zhuanfa).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                //帖子点击事件
                helper.getView(R.id.layout_post).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostInfoActivity.start(mContext,item.getId(),item.getCreatorId(),item.isFollow,item.isIsThumb());
                    }
                });
                //点赞数据
                helper.getImageView(R.id.iv_item_dianzan).setSelected(item.isIsThumb());
                // The like count turns orange when the item is liked and grey otherwise, and the
                // like icon's selected state carries the same flag.
                helper.getTextView(R.id.tv_item_dianzan).setTextColor(item.isIsThumb() ? Color.parseColor("#F15817") : Color.parseColor("#A8ABBE"));
                //点赞或取消点赞
                helper.getView(R.id.layout_dianzan).setOnClickListener(new NoDoubleListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The branch follows item.isIsThumb. The request methods change that flag
                        // only after the server confirms, so after a failed request the next tap
                        // takes the same branch again.
                        if (item.isIsThumb()) {
                            cancelPostThumbsData(item.getId(), helper.getImageView(R.id.iv_item_dianzan), helper.getTextView(R.id.tv_item_dianzan), item);
                        } else {
                            savePostThumbsData(item.getId(), helper.getImageView(R.id.iv_item_dianzan), helper.getTextView(R.id.tv_item_dianzan), item);
                        }
                    }
                });
                //是否关注
                helper.getTextView(R.id.tv_item_guanzhu).setOnClickListener(new NoDoubleListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Requests type 1 (follow) when isFollow is 0, and 0 (unfollow) otherwise.
                        // This local variable hides the field of the same name.
                        int type = item.isFollow == 0 ? 1 : 0;
                        ModelFactory.getShequModel().getaddOrDelFollow("" + UserInfoUtil.getUserid(), item.getCreatorId(), type, new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                // Only HTTP 200 counts as success. The views are switched using
                                // the old isFollow value before the flag is flipped below, so
                                // these two steps must stay in this order.
                                if (response.code() == 200) {
                                    if (item.isFollow == 1) {
                                        helper.getTextView(R.id.tv_item_guanzhu).setText("关注");
                                        helper.getView(R.id.layout_item_guanzhu).setBackground(getResources().getDrawable(R.drawable.attention_selector));
                                        helper.getTextView(R.id.tv_item_guanzhu).setTextColor(Color.parseColor("#00A2E9"));
                                        helper.getImageView(R.id.iv_guanzhu_state).setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_add_post));
                                    } else {
                                        helper.getTextView(R.id.tv_item_guanzhu).setText("已关注");
                                        helper.getView(R.id.layout_item_guanzhu).setBackground(getResources().getDrawable(R.drawable.attention_selector_sel));
                                        helper.getTextView(R.id.tv_item_guanzhu).setTextColor(Color.parseColor("#A8ABBE"));
                                        helper.getImageView(R.id.iv_guanzhu_state).setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_check));
                                    }
                                    // Flipping the stored flag makes later binds, the details
                                    // screen and the next tap use the new follow state.
                                    item.isFollow = item.isFollow == 1 ? 0 : 1;
                                } else {
                                    Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                //整个作者布局点击事件
                helper.getView(R.id.layout_author).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The creator id "Admin" is sent as Integer.valueOf("000000"), which is 0,
                        // together with the avatar URL. Any other creator id is parsed as an int,
                        // so it must be a decimal number or Integer.valueOf throws
                        // NumberFormatException.
                        if (item.getCreatorId().equals("Admin")) {
                            UserInfoNewActivity.start(mContext, Integer.valueOf("000000"), item.getUserImg(), item.isFollow);
                        } else {
                            UserInfoNewActivity.start(mContext, Integer.valueOf(item.getCreatorId()), item.isFollow);
                        }
                    }
                });

                // All three media views are hidden first because holders are reused; the branch
                // below then shows only the view this post needs.
                helper.getImageView(R.id.iv_postinfo_videopic).setVisibility(View.GONE);
                helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.GONE);
                helper.getGridView(R.id.gv_postinfo_images).setVisibility(View.GONE);

                //视频
                if (item.getVideoPaths() != null) {
                    // A non-null video path takes priority over images. The thumbnail shows a
                    // placeholder until Glide loads it, and a tap opens VideoActivity with the
                    // video path and an empty second argument.
                    helper.getView(R.id.layout_video_img).setVisibility(View.VISIBLE);
                    helper.getImageView(R.id.iv_postinfo_videopic).setVisibility(View.VISIBLE);
                    //加载视频缩略图
                    Glide.with(mContext).load(item.getVideoImgPaths()).apply(new RequestOptions()
                            .placeholder(R.drawable.ic_default_image).dontAnimate())
                            .into(helper.getImageView(R.id.iv_postinfo_videopic));
                    helper.getImageView(R.id.iv_postinfo_videopic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //调用播放视频
                            VideoActivity.start(mContext, item.getVideoPaths(), "");
                        }
                    });
                } else if (item.getImgPaths() != null) {//图片地址
                    // Image paths come as one string separated by semicolons. "a.jpg;b.jpg" gives
                    // two entries and takes the grid branch, while "a.jpg" gives one and takes the
                    // single-image branch; an empty string still splits into one empty entry.
                    String[] imgPaths = item.getImgPaths().split(";");
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < imgPaths.length; i++) {
                        list.add(imgPaths[i]);
                    }
                    if (imgPaths.length > 1) {
                        helper.getView(R.id.gv_postinfo_images).setVisibility(View.VISIBLE);
                        // resultList is a separate list handed to the grid through setData and
                        // shortened by removeImage. Item clicks still index into the original
                        // imgPaths array.
                        final ArrayList<String> resultList = new ArrayList<>(Arrays.asList(imgPaths));
                        GridByPathAdapter adapter = new GridByPathAdapter(mContext, 3) {
                            @Override
                            protected void loadImage(String ImgUrl, int height, int width, ImageView iv) {
                                // Empty URLs go to ImageLoad.loadImage with an empty string
                                // instead of to Glide.
                                if (ImgUrl.length() > 0) {
                                    Glide.with(mContext).load(ImgUrl).into(iv);
                                } else {
                                    ImageLoad.loadImage(mContext, iv, "");
                                }
                            }

                            @Override
                            protected void removeImage(String ImgUrl) {
                                resultList.remove(ImgUrl);
                            }
                        };
                        helper.getGridView(R.id.gv_postinfo_images).setAdapter(adapter);
                        // A tap opens PhotoViewer at imgPaths[position], using the row's
                        // R.id.image view as the clicked image, and Glide loads each URL the
                        // viewer shows. The cast requires context to be an AppCompatActivity.
                        helper.getGridView(R.id.gv_postinfo_images).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                //图片浏览
                                PhotoViewer.INSTANCE
                                        .setClickSingleImg(imgPaths[position], helper.getImageView(R.id.image))
                                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                            @Override
                                            public void show(ImageView imageView, String url) {
                                                Glide.with(mContext).load(url).into(imageView);
                                            }
                                        })
                                        .start((AppCompatActivity) context);

                            }
                        });
                        // The data is set after the adapter and click listener are attached to the
                        // grid.
                        adapter.setData(resultList);
                    } else {
                        // With a single path, only the single ImageView is shown, and tapping it
                        // opens the same viewer on imgPaths[0].
                        helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(imgPaths[0]).into(helper.getImageView(R.id.iv_postinfo_singleimg));
                        helper.getImageView(R.id.iv_postinfo_singleimg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //图片浏览
                                PhotoViewer.INSTANCE
                                        .setClickSingleImg(imgPaths[0], helper.getImageView(R.id.iv_postinfo_singleimg))
                                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                            @Override
                                            public void show(ImageView imageView, String url) {
                                                Glide.with(mContext).load(url).into(imageView);
                                            }
                                        })
                                        .start((AppCompatActivity) context);
                            }
                        });
                    }
                }
            }
        };

        // Paging and pull-to-refresh are off, so each search shows one batch of results and the
        // list changes only through getPost.
        rvSearchList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearchList.setLoadingMoreEnabled(false);
        rvSearchList.setPullRefreshEnabled(false);
        rvSearchList.setAdapter(postAdapter);
        statuslayout.setEmptySource("暂无帖子");
        // The status layout's listener reruns getPost with keyWord, which is the last keyword
        // doSearch accepted.
        statuslayout.setStatusLayoutListener(() -> {
            getPost(keyWord);
        });
    }

    @Override
    public void initData() {
        super.initData();
        // History is loaded from the shequ model once at start, and the tags are drawn from it.
        searchHistory = ModelFactory.getShequModel().getSearchHistory();
        doRefreshHistoryView();
    }

    /**
     * 开始搜索
     */
    private void doSearch() {
        String keyWordT = titlebarEditCenter.getText().toString();
        // Empty input only shows a toast, and keyWord, history and results stay unchanged. Text
        // made only of spaces counts as non-empty.
        if (keyWordT.length() == 0) {
            GlobalToast.show("请输入搜索内容");
        } else {
            this.keyWord = keyWordT;
            // The model receives the current list and the new keyword and returns the list to
            // keep, which replaces searchHistory before the tags are redrawn.
            searchHistory = ModelFactory.getShequModel().addSearchHistory(searchHistory, keyWord);
            doRefreshHistoryView();

            getPost(keyWord);
        }
    }

    private void getPost(String keyWord) {

        // The loading dialog opened here is closed in both callbacks. The result panel is made
        // visible before the response arrives, so the status changes below appear inside it.
        showCenterDialog();

        layoutSearchResult.setVisibility(View.VISIBLE);

        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("state", 0);
        bodyMap.put("userId", userID);
        bodyMap.put("content", keyWord);

        RequestBody searchBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(bodyMap));
        // types 1 and userID are passed directly with the keyword.
        ModelFactory.getShequModel().getPostSearchSiteList(keyWord, 1,userID, new Callback<SearchPostBean>() {
            @Override
            public void onResponse(Call<SearchPostBean> call, Response<SearchPostBean> response) {
                cancelCenterDialog();
                // Results replace the list only when the HTTP call succeeds and the body's code is
                // 0. Any other outcome shows a toast and leaves the list and status as they were.
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 0) {
                        // An empty result sets the EMPTY status but leaves the adapter's earlier
                        // rows in place.
                        if (response.body().getData().size() > 0) {
                            dataList.clear();
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                dataList.add(response.body().getData().get(i));
                            }
                            // Clearing before addAll and then notifying the whole set makes each
                            // search replace the rows instead of appending to them.
                            postAdapter.clear();
                            postAdapter.addAll(dataList);
                            postAdapter.notifyDataSetChanged();
                            // 0：显示内容
                            statuslayout.setStatus(StatusLayout.NORMAL);
                        } else {
                            // 2：无数据
                            statuslayout.setStatus(StatusLayout.EMPTY);
                        }
                    } else {
                        Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SearchPostBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                // On failure the status view is shown only when no rows are listed yet, so earlier
                // results stay visible. The status is set to ERROR in both cases.
                if (statuslayout != null) {
                    statuslayout.setVisibility((postAdapter.count() == 0) ? View.VISIBLE : View.GONE);
                    // 1：加载失败
                    statuslayout.setStatus(StatusLayout.ERROR);
                }
            }
        });
    }

    /**
     * 刷新历史搜索标签列表
     */
    private void doRefreshHistoryView() {
        // All tags are removed first, so each call rebuilds the list from searchHistory without
        // duplicates. An empty list hides both the tag view and its section.
        tagHistory.removeAllViews();
        if (searchHistory.size() == 0) {
            tagHistory.setVisibility(View.GONE);
            layoutHistory.setVisibility(View.GONE);
        } else {
            tagHistory.setVisibility(View.VISIBLE);
            layoutHistory.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT);
            // getDimension returns a float that the cast truncates, while getDimensionPixelSize
            // rounds to whole pixels, so margin and px_5 can differ by a pixel for the same dp_5
            // resource. One MarginLayoutParams object is shared by every tag.
            int margin = (int) getResources().getDimension(R.dimen.dp_5);
            lp.setMargins(margin, margin, margin, margin);
            int px_5 = getResources().getDimensionPixelSize(R.dimen.dp_5);
            int px_8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
            for (int i = 0, size = searchHistory.size(); i < size; i++) {
                TagViewSub tagMain = new TagViewSub(this);
                tagMain.setText(searchHistory.get(i));
                tagMain.setTextSize(14);
                tagMain.setPadding(px_8, px_5, px_8, px_5);
                tagMain.setBackground(getResources().getDrawable(R.drawable.drawable_tag_normal));
                tagMain.setLayoutParams(lp);
                // The keyword is stored as the view's tag, so the click handler reads it back from
                // whichever view was tapped.
                tagMain.setTag(searchHistory.get(i));
                tagMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped keyword is placed in the box with the cursor at its end, and
                        // doSearch then runs as if the user had typed it. That also passes the
                        // keyword through addSearchHistory again.
                        String keyword = (String) v.getTag();
                        titlebarEditCenter.setText(keyword);
                        titlebarEditCenter.setSelection(keyword.length());
                        type = -1;
                        media = -1;
                        doSearch();

                    }
                });
                tagHistory.addView(tagMain);
            }

        }
    }

    /**
     * 点赞数据
     */
    private void savePostThumbsData(String postId, ImageView ivDianzan, TextView tvDianzan, SearchPostBean.DataBean item) {
        //开始加载
        showCenterDialog();
        // Sends userId, and the post id under the key filedId, as JSON to dianzanPost. The dialog
        // opened above is closed in every callback before any view is changed.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("userId", userID);
        bodyMap.put("filedId", postId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(bodyMap));
        ModelFactory.getShequModel().dianzanPost(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean
                    > response) {
                //停止加载
                cancelCenterDialog();
                // Success needs HTTP 200 and isSuccess on the body. The shown count is then parsed
                // from the TextView and raised by one, so "12" becomes "13", and the item is
                // marked liked so the next tap unlikes.
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment", tvDianzan.getText().toString());
                        // The count is read back from the text that convert set from
                        // getThumbsCount, so that text must remain a plain integer string or
                        // Integer.valueOf throws.
                        tvDianzan.setText(((Integer.valueOf(tvDianzan.getText().toString()) + 1) + ""));
                        tvDianzan.setTextColor(Color.parseColor("#F15817"));
                        ivDianzan.setSelected(true);
                        item.setIsThumb(true);
                    } else {
                        Toast.makeText(mContext, "网络请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        // Each failure path sets the icon back to unselected, matching the unliked
                        // state this request started from.
                        ivDianzan.setSelected(false);

                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，" + (response.body() != null ? response.body().getMsg() : ""), Toast.LENGTH_SHORT).show();
                    ivDianzan.setSelected(false);

                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                //停止加载
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                ivDianzan.setSelected(false);

            }
        });
    }

    /**
     * 取消点赞
     */
    private void cancelPostThumbsData(String postId, ImageView ivDianzan, TextView tvDianzan, SearchPostBean.DataBean item) {
        //开始加载
        showCenterDialog();
        // Sends the same body as savePostThumbsData, but to cancelPost. On success the count drops
        // by one, so "13" becomes "12", the text turns grey and the item is marked not liked.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("userId", userID);
        bodyMap.put("filedId", postId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(bodyMap));
        ModelFactory.getShequModel().cancelPost(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                //停止加载
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment", tvDianzan.getText().toString());
                        tvDianzan.setText(((Integer.valueOf(tvDianzan.getText().toString()) - 1) + ""));
                        tvDianzan.setTextColor(Color.parseColor("#A8ABBE"));
                        ivDianzan.setSelected(false);
                        item.setIsThumb(false);
                    } else {
                        Toast.makeText(mContext, "网络请求失败，" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        // Failure paths keep the icon selected, because the post is still liked.
                        ivDianzan.setSelected(true);
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，" + (response.body() != null ? response.body().getMsg() : ""), Toast.LENGTH_SHORT).show();
                    ivDianzan.setSelected(true);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                //停止加载
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                ivDianzan.setSelected(true);
            }
        });

    }

    @OnClick({R.id.iv_search_back, R.id.layout_clear_history, R.id.titlebar_search_right, R.id.img_clear_search})
    public void onViewClicked(View view) {
        // Dispatches on the view id among the four ids listed in @OnClick.
        switch (view.getId()) {
            //清空历史数据
            case R.id.layout_clear_history:
                // The model clears the stored history and returns the replacement list, and the
                // tags are redrawn from it.
                searchHistory = ModelFactory.getShequModel().clearSearchHistory();
                doRefreshHistoryView();
                break;
            case R.id.titlebar_search_right:
                //搜索搜索内容
                doSearch();
                break;
            case R.id.iv_search_back:
                // Closes the search screen.
                finish();
                break;
            case R.id.img_clear_search:
                // Setting empty text triggers afterTextChanged, which hides the result panel.
                titlebarEditCenter.setText("");
                break;
        }
    }
}
