/*
 * Shows one community topic: a header with its title, creator, image and the current user's follow
 * state, "最新"/"热门" tabs, and a list of the topic's posts with like, follow, media and preview
 * actions. start() passes the topic id and a user id as Intent extras, and initView reads them,
 * reports a topic view, wires the follow button and tabs, and builds the row adapter. onResume and
 * tab selection call getPostList, which fills both the header and the list from a single response
 * and copies the posts into dataList and the adapter. guanzhuType mirrors the topic follow state
 * and is changed only after a successful response. Row actions either patch the row in place
 * (author follow) or reload the whole list (likes).
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.adapter.UserViewInfo;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonModel;
import com.dratatix.teachapp.engine.bean.CommonTModel;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchPostBean;
import com.dratatix.teachapp.engine.bean.shequ.TopicInfoBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.photo.MPreviewActivity;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * BaseActivity supplies mContext, the center loading dialog and the lifecycle hooks overridden
 * below (layout id, status bar, initView, initData).
 */
public class TopicInfoActivity extends BaseActivity {

    private String PAGE_TAG = "SearchPostActivity";            //页面TAG
    /**
     * Filled from the "topicID" extra in initView; sent as the topic id in the view count, list,
     * detail and post-creation calls.
     */
    private String topicID = "";                           //请求参数

    /**
     * Filled from the "userID" extra; sent in list and detail requests and compared with each
     * post's creator id to hide the row's follow text. Follow and like requests use
     * UserInfoUtil.getUserid() instead.
     */
    private String userID = "";       //请求参数
    /**
     * Topic follow state for the header button: 1 means followed (button reads "取消关注"), 0 means
     * not followed ("+关注"). Set from server responses and flipped by the follow button only after
     * the server reports success.
     */
    int guanzhuType = 0;
    @BindView(R.id.hv_topic_info)
    HeaderBarView hvTopicInfo;
    @BindView(R.id.tb_topic_info)
    TabLayout tbTopicInfo;
    @BindView(R.id.rv_topic_info)
    XRecyclerView rvTopicInfo;
    @BindView(R.id.iv_post)
    ImageView ivPost;
    @BindView(R.id.iv_topicinfo)
    CircleImageView ivTopicinfo;
    @BindView(R.id.tv_topicinfo_title)
    TextView tvTopicinfoTitle;
    @BindView(R.id.tv_topicinfo_tiezi)
    TextView tvTopicinfoTiezi;
    @BindView(R.id.tv_topicinfo_renyuan)
    TextView tvTopicinfoRenyuan;
    @BindView(R.id.tv_topicinfo_guanzhu)
    TextView tvTopicinfoGuanzhu;

    @BindView(R.id.tv_creator)
    TextView tvCreator;


    /**
     * Holds the posts from the last non-empty list response; it is cleared and refilled on each
     * load before being copied into postAdapter.
     */
    private List<CommonModel.data.post> dataList = new ArrayList<>();     //数据源


    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * One builder shared by every row of the adapter; convert clears it before building each row's
     * "#topic#content" text, so leftover spans from a previous row never carry over.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();

    //跳转至本页面
    public static void start(Context mActivity, String topicId, String userId) {
        Intent intent = new Intent(mActivity, TopicInfoActivity.class);
        intent.putExtra("topicID", topicId);
        intent.putExtra("userID", userId);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_info;
    }

    //设置沉浸式状态栏
    @Override
    public void statusBarControl() {
        // Makes the status bar transparent and switches it to light mode so its icons stay
        // readable over the header background.
        StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.TRANSPARENT);
        StatusBarUtils.StatusBarLightMode((Activity) mContext);

    }


    //子类实现该方法，用于执行初始化View操作
    @Override
    public void initView() {
        // Both ids must be read before addTopicViewCount and any list request, since those send
        // the fields directly.
        topicID = getIntent().getStringExtra("topicID");
        userID = getIntent().getStringExtra("userID");
        Log.e("topicID:", topicID);
        // Reports the view as soon as the screen initialises; the response is ignored, so a failed
        // report does not affect the page.
        addTopicViewCount();
        StatusBarUtils.StatusBarLightMode((Activity) mContext);
        Log.e("TopicInfoActivity", "StatusBarUtils.getStatusHeight(mContext):" + StatusBarUtils.getStatusHeight(mContext));
        // Only the left header button does something: it closes the screen. The right callback is
        // required by the interface and left empty.
        hvTopicInfo.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        hvTopicInfo.setBackground(R.drawable.bcg_jianbian);

        tvTopicinfoGuanzhu.setOnClickListener(view -> {             //加入关注与取消关注
            // newType is the opposite of the current state, e.g. guanzhuType 0 sends 1 (follow)
            // and guanzhuType 1 sends 0 (unfollow).
            int newType;
            if (guanzhuType == 0) {
                newType = 1;
            } else {
                newType = 0;
            }
            // The request carries the logged-in user id as a string, the topic id and the target
            // state; guanzhuType and the button look change only when the body code is 0, so a
            // failed toggle leaves the button as it was.
            ModelFactory.getShequModel().getaddUserNoticeTopic("" + UserInfoUtil.getUserid(
            ), topicID, newType,
                    new Callback<CommonResultBean>() {
                        @Override
                        public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean>
                                response) {
                            cancelCenterDialog();
                            // A non-2xx HTTP status goes to the outer else and shows the status
                            // code; a 2xx with a non-zero body code shows the server message.
                            if (response.isSuccessful()) {
                                if (response.body().getCode() == 0) {
                                    if (newType == 1) {
                                        guanzhuType = 1;
                                        tvTopicinfoGuanzhu.setTextColor(getResources().getColor(R.color
                                                .guanzhu_1));
                                        tvTopicinfoGuanzhu.setBackground(getResources().getDrawable(R
                                                .drawable.bcg_guanzhun_1));
                                        tvTopicinfoGuanzhu.setText("取消关注");
                                    } else {
                                        guanzhuType = 0;
                                        tvTopicinfoGuanzhu.setTextColor(getResources().getColor(R.color
                                                .guanzhu_0));
                                        tvTopicinfoGuanzhu.setBackground(getResources().getDrawable(R
                                                .drawable.bcg_guanzhun_0));
                                        tvTopicinfoGuanzhu.setText("+关注");
                                    }
                                } else {
                                    Toast.makeText(mContext, "关注失败，" + response.body().getMsg(),
                                            Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "关注失败，" + response.code(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResultBean> call, Throwable t) {
                            cancelCenterDialog();
                            Toast.makeText(mContext, "网络请求失败，请检查网络设置",
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        });

        // The first tab added to an empty TabLayout is selected automatically, and the listener is
        // attached after that, so no request fires here; the first load comes from onResume.
        tbTopicInfo.addTab(tbTopicInfo.newTab().setText("最新"));
        tbTopicInfo.addTab(tbTopicInfo.newTab().setText("热门"));
        // Tab 0 loads with state 0 and tab 1 with state 1; reselecting the current tab does not
        // reload.
        tbTopicInfo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    getPostList(0);
                } else if (tab.getPosition() == 1) {
                    getPostList(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // Binds each post row from item_dongtai_img: text with topic prefix, counts, author, time,
        // follow and like controls, and one media container chosen by the post's video and image
        // paths.
        postAdapter = new RcQuickAdapter<CommonModel.data.post>
                (mContext, R.layout.item_dongtai_img) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, CommonModel.data.post item) {
                // The follow area is hidden (space kept) when the post was written by the
                // logged-in user, compared as the string form of UserInfoUtil.getUserid().
                if (("" + UserInfoUtil.getUserid()).equals(item.getCreatorId())) {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.VISIBLE);
                }
                // Posts with a topic id get a coloured, clickable "#topic#" prefix before their
                // content; posts without one show only the content with HTML removed.
                if (item.getTopicId() != null) {


                    //话题点击事件（空实现）
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false); // 去除下划线
                        }
                    };

                    //话题名颜色
                    style.clear();
                    ForegroundColorSpan colorSpanTopic = null;
                    // Builds "#" + topic + "#" + content. A null topic becomes the text "null"
                    // through string concatenation, so the prefix is then "#null#".
                    style.append("#").append("" + item.getTopic()).append("#").append(StringUtils.deleteHtml(item.getContent()));
                    colorSpanTopic = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
                    // The span end is the topic length plus the two "#" marks, e.g. topic "数学" (2
                    // chars) gives 0..4, covering exactly "#数学#" and none of the content.
                    style.setSpan(colorSpanTopic, 0, ("" + item.getTopic()).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    //设置点击事件（执行上面的点击事件）
                    style.setSpan(clickableSpan, 0, ("" + item.getTopic()).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.getTextView(R.id.item_dongtai_img_content).setMovementMethod(LinkMovementMethod.getInstance());        //没有这一步，点击事件无效

                    //设置话题+文本
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);

                    //点击事件后背景色为透明色
                    helper.getTextView(R.id.item_dongtai_img_content).setHighlightColor(getResources()
                            .getColor(android.R.color.transparent));
                } else {
                    style.clear();
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getContent()));
                }

                //文本点击事件
                helper.getTextView(R.id.item_dongtai_img_content).setOnClickListener(new View.OnClickListener() {             //帖子文本点击事件
                    @Override
                    public void onClick(View v) {
                        // Tapping the text opens the post detail with the same arguments as the
                        // whole-row click below, so both paths show the same state.
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), item.isFollow
                                , item.isThumbsUp());
                    }
                });

                //大拇指数
                helper.getTextView(R.id.tv_item_dianzan).setText("" + item.getThumbsCount());        //点赞数
                helper.getTextView(R.id.tv_item_pinglun).setText("" + item.getCommentCount());
                helper.getTextView(R.id.tv_item_fenxiang).setText("" + item.getShareCount());


                Glide.with(context).load(item.getUserPic()).into(helper.getImageView(R.id
                        .iv_item_touxiang));
                helper.getTextView(R.id.tv_item_name).setText(item.getCreatorRealName());
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);     //字体变粗
                // The time line is the site name from getSite followed by the date; the "T"
                // between date and time in createTime is replaced by a space before parsing, and
                // only year-month-day is shown.
                helper.getTextView(R.id.tv_item_time).setText("" + UserInfoUtil.getSite(item.getSiteId()) + DateTimeUtils
                        .dateFormat(item.getCreateTime().replace("T", " "), "yyyy-MM-dd"));


                // Reset to visible first because rows are recycled and a previous bind may have
                // hidden it.
                helper.getTextView(R.id.tv_item_guanzhu).setVisibility(View.VISIBLE);

                // Rows by the user passed in the Intent lose the follow text; for others, isFollow
                // == 1 shows "已关注" with the selected background, grey text and check icon, any
                // other value shows "关注" with the add icon.
                if (userID.equals(item.getCreatorId())) {
                    helper.getTextView(R.id.tv_item_guanzhu).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.tv_item_guanzhu).setText(item.isFollow == 1 ?
                            "已关注" : "关注");
                    helper.getView(R.id.layout_item_guanzhu).setBackground(item.isFollow == 1 ?
                            getResources().getDrawable(R.drawable.attention_selector_sel) : getResources().getDrawable(R
                            .drawable.attention_selector));
                    helper.getTextView(R.id.tv_item_guanzhu).setTextColor(item.isFollow == 1 ?
                            Color.parseColor("#A8ABBE") : Color.parseColor("#00A2E9"));
                    //是否关注小图标样式
                    helper.getImageView(R.id.iv_guanzhu_state).setImageDrawable(item.isFollow == 1 ? mContext.getResources().getDrawable(
                            R.drawable.icon_check) : mContext.getResources().getDrawable(R
                            .drawable.icon_add_post));
                }
                helper.getView(R.id.layout_zhuanfa).setOnClickListener(new View
                        .OnClickListener() {             //转发点击事件
                    @Override
                    public void onClick(View view) {
                    }
                });
                // Tapping anywhere on the row opens the post detail with the item's id, creator
                // id, follow flag and like flag.
                helper.getView(R.id.layout_post).setOnClickListener(new View
                        .OnClickListener() {             //跳转到详情点击事件
                    @Override
                    public void onClick(View view) {
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), item.isFollow
                                , item.isThumbsUp());
                    }
                });
                // The like icon's selected state mirrors isThumbsUp, so the drawable selector can
                // show liked and unliked looks.
                if (item.isThumbsUp()) {
                    helper.getImageView(R.id.iv_item_dianzan).setSelected(true);
                } else {
                    helper.getImageView(R.id.iv_item_dianzan).setSelected(false);
                }

                helper.getTextView(R.id.tv_item_dianzan).setTextColor(item.isThumbsUp() ?
                        Color.parseColor("#F15817") : Color.parseColor("#A8ABBE"));     //点赞数变色

                helper.getView(R.id.layout_dianzan).setOnClickListener(new View
                        .OnClickListener() {             //点赞点击事件
                    @Override
                    public void onClick(View view) {
                        // state is 1 when the post is already liked and 0 when not; the server
                        // receives it as the current state to toggle.
                        int state = item.isThumbsUp() ? 1 : 0;
                        ModelFactory.getShequModel().addOrDelThumbs("" + UserInfoUtil.getUserid
                                (), item.getId
                                (), state, new Callback<CommonResultBean>() {
                            @Override
                            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean>
                                    response) {
                                cancelCenterDialog();
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 0) {
                                        // On success the whole list is reloaded with state 0
                                        // rather than patched, which refreshes the like count and
                                        // icon for every row and also rewrites the header and
                                        // post-count label.
                                        getPostList(0);
                                    } else {
                                        Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                                cancelCenterDialog();
                                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                helper.getTextView(R.id.tv_item_guanzhu).setOnClickListener(new View
                        .OnClickListener() {             //关注事件
                    @Override
                    public void onClick(View view) {
                        // state is the opposite of the current value, e.g. isFollow 0 sends 1
                        // (follow) and 1 sends 0 (unfollow); the request targets the post's
                        // creator, not the topic.
                        int state = item.isFollow == 0 ? 1 : 0;
                        ModelFactory.getShequModel().getaddOrDelFollow("" + UserInfoUtil.getUserid
                                (), item.getCreatorId
                                        (), state,
                                new Callback<Object>() {
                                    @Override
                                    public void onResponse(Call<Object> call, Response<Object> response) {
                                        if (response.code() == 200) {
                                            // Any HTTP 200 counts as success because the body is
                                            // untyped. The row's views are switched from isFollow
                                            // as it was before the request, and item.isFollow is
                                            // then set to the new state.
                                            if (item.isFollow == 1) {
                                                helper.getTextView(R.id.tv_item_guanzhu).setText("关注");
                                                helper.getView(R.id.layout_item_guanzhu).setBackground(getResources().getDrawable
                                                        (R.drawable.attention_selector));
                                                helper.getTextView(R.id.tv_item_guanzhu).setTextColor((Color
                                                        .parseColor
                                                                ("#00A2E9")));
                                                helper.getImageView(R.id.iv_guanzhu_state).setImageDrawable(mContext.getResources()
                                                        .getDrawable(
                                                                R.drawable.icon_add_post));

                                            } else {
                                                helper.getTextView(R.id.tv_item_guanzhu).setText("已关注");
                                                helper.getView(R.id.layout_item_guanzhu).setBackground(getResources().getDrawable
                                                        (R.drawable.attention_selector_sel));
                                                helper.getTextView(R.id.tv_item_guanzhu).setTextColor((Color
                                                        .parseColor
                                                                ("#A8ABBE")));
                                                helper.getImageView(R.id.iv_guanzhu_state).setImageDrawable(mContext.getResources()
                                                        .getDrawable(
                                                                R.drawable.icon_check));
                                            }
                                            // Storing the new state in the item makes the next tap
                                            // send the reverse request and makes a rebind of this
                                            // row show the new look. Other rows by the same author
                                            // keep their old state until the list reloads.
                                            item.isFollow = state;
                                        } else {
                                            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT)
                                                    .show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Object> call, Throwable t) {             //关注切换失败
                                        Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                });
                    }
                });
                helper.getView(R.id.layout_author).setOnClickListener(new View.OnClickListener() {          //跳转到用户详情
                    @Override
                    public void onClick(View v) {
                        // The creator id "Admin" opens the profile with id 0 and the post's
                        // picture; every other creator id must parse as an int or Integer.valueOf
                        // throws.
                        if (item.getCreatorId().equals("Admin")) {
                            UserInfoNewActivity.start(mContext, Integer.valueOf("000000"), item.getUserPic(), item.isFollow);
                        } else {
                            UserInfoNewActivity.start(mContext, Integer.valueOf(item.getCreatorId()), item.isFollow);
                        }
                    }
                });

                // 布局隐藏
                helper.getView(R.id.layout_video_img).setVisibility(View.GONE);
                // Every media container is hidden first because rows are recycled; at most one of
                // video or nine-grid is shown again below.
                helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.GONE);
                helper.getNineGridView(R.id.ngl_images).setVisibility(View.GONE);
                helper.getGridView(R.id.gv_postinfo_images).setVisibility(View.GONE);
                helper.getRecyclerView(R.id.rv_postinfo_images).setVisibility(View.GONE);
                /**
                 * 先判断是否是视频，再判断是否有图片
                 */
                if (!TextUtils.isEmpty(item.getVideoPaths()) && item.getVideoPaths() != null) {      //视频
                    // A non-empty video path wins over images: the row shows the video cover, and
                    // the image grid stays hidden even if image paths exist.
                    helper.getView(R.id.layout_video_img).setVisibility(View.VISIBLE);
                    // The cover shows a placeholder while loading and uses no fade, so recycled
                    // rows do not flash the previous cover.
                    Glide.with(mContext).load(item.getVideoImgPaths())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_default_image)
                                    .dontAnimate())
                            .into(helper.getImageView(R.id.iv_postinfo_videopic));
                    // Tapping the cover opens the player with the video path and an empty second
                    // argument.
                    helper.getImageView(R.id.iv_postinfo_videopic).setOnClickListener(new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VideoActivity.start(mContext, item.getVideoPaths(), "");
                        }
                    });
                } else {
                    if (!TextUtils.isEmpty(item.getImgPaths()) && item.getImgPaths() != null) {    //图片
                        // Image paths are joined with ";"; String.split drops trailing empty
                        // strings, so "a.jpg;b.jpg;" yields two entries.
                        String[] picArrays = item.getImgPaths().split(";");
                        helper.getNineGridView(R.id.ngl_images).setVisibility(View.VISIBLE);
                        NineGridImageViewAdapter<UserViewInfo> nineGridImageViewAdapter = new
                                NineGridImageViewAdapter<UserViewInfo
                                        >() {
                                    @Override
                                    protected void onDisplayImage(Context context, ImageView
                                            imageView, UserViewInfo imageInfo) {

                                        // Each cell is centre-cropped and then given rounded
                                        // corners of radius 20 with no margin; the transformed
                                        // result is what the disk cache keeps (RESOURCE).
                                        Glide.with(context)
                                                .load(imageInfo.getUrl())
                                                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                                                        new CenterCrop(), new RoundedCornersTransformation(20, 0,
                                                        RoundedCornersTransformation.CornerType.ALL)
                                                )))
                                                .apply(new RequestOptions().placeholder(R.drawable.ic_default_image
                                                ).diskCacheStrategy(DiskCacheStrategy
                                                        .RESOURCE).dontAnimate())
                                                .into(imageView);
                                    }

                                    @Override
                                    protected ImageView generateImageView(Context context) {
                                        return super.generateImageView(context);
                                    }

                                    @Override
                                    protected void onItemImageClick(Context context, ImageView
                                            imageView, int index, List<UserViewInfo> list) {

                                    }
                                };
                        // The adapter is set before the click listener and the data, so the grid
                        // knows how to draw cells when setImagesData supplies them.
                        helper.getNineGridView(R.id.ngl_images).setAdapter(nineGridImageViewAdapter);
                        helper.getNineGridView(R.id.ngl_images).setItemImageClickListener(new
                                                                                                  ItemImageClickListener<UserViewInfo>() {
                                                                                                      @Override
                                                                                                      public void onItemImageClick(
                                                                                                              Context context,
                                                                                                              ImageView
                                                                                                                      imageView,
                                                                                                              int index, List<UserViewInfo> list) {
                                                                                                          // The thumbnails' on-screen rectangles are recorded
                                                                                                          // into the list items before the preview starts, so
                                                                                                          // the preview can animate from and back to each
                                                                                                          // cell.
                                                                                                          computeBoundsBackward(list,
                                                                                                                  helper.getNineGridView(R
                                                                                                                          .id.ngl_images));
                                                                                                          // Opens MPreviewActivity at the tapped index with a
                                                                                                          // 100 ms transition, single-fling dismiss and a dot
                                                                                                          // indicator.
                                                                                                          GPreviewBuilder.from((Activity) context)
                                                                                                                  .to(MPreviewActivity.class)
                                                                                                                  .setData(list)
                                                                                                                  .setDuration(100)
                                                                                                                  .setSingleFling(true)
                                                                                                                  .setCurrentIndex(index)
                                                                                                                  .setType(GPreviewBuilder.IndicatorType
                                                                                                                          .Dot)
                                                                                                                  .start();//启动
                                                                                                      }
                                                                                                  });
                        // One UserViewInfo per split path, in the same order, so a tapped index
                        // matches both the grid cell and the preview page.
                        List<UserViewInfo> userViewInfos = new ArrayList<>();
                        for (int i = 0; i < picArrays.length; i++) {
                            userViewInfos.add(new UserViewInfo(picArrays[i]));
                        }
                        helper.getNineGridView(R.id.ngl_images).setImagesData(userViewInfos);
                    }
                }

            }
        };

        // Pull-to-refresh and load-more are disabled, so the list only reloads from onResume, tab
        // selection or a successful like.
        rvTopicInfo.setLayoutManager(new LinearLayoutManager(mContext));
        rvTopicInfo.setLoadingMoreEnabled(false);
        rvTopicInfo.setPullRefreshEnabled(false);
        rvTopicInfo.setAdapter(postAdapter);

    }

    RcQuickAdapter<CommonModel.data.post> postAdapter;

    //初始化数据
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads for the selected tab every time the screen returns to the foreground, so changes
        // made in the post detail or post creation screens show up. Any position other than 0
        // loads with state 1.
        if (tbTopicInfo.getSelectedTabPosition() == 0) {
            getPostList(0);
        } else {
            getPostList(1);
        }
    }

    //记录各缩略图在屏幕上的位置，供预览动画使用
    private void computeBoundsBackward(List<UserViewInfo> mThumbViewInfoList,
                                       NineGridImageView
                                               nineGridImageView) {
        // Walks the grid's child views by index and writes each one's global visible rectangle
        // into the matching list item; the list must hold at least as many items as the grid has
        // children, or list.get(i) throws.
        for (int i = 0; i < nineGridImageView.getChildCount(); i++) {
            View itemView = nineGridImageView.getChildAt(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            // A null child leaves an empty Rect (all zeros), so that item still gets bounds rather
            // than keeping stale ones.
            mThumbViewInfoList.get(i).setBounds(bounds);
            mThumbViewInfoList.get(i).setUrl(mThumbViewInfoList.get(i).getUrl());
        }
    }


    /**
     * 浏览话题
     */
    private void addTopicViewCount() {
        // Fire-and-forget: every response and failure branch is empty, so the outcome never
        // reaches the user.
        ModelFactory.getShequModel().addTopicViewCount(topicID, new Callback<CommonTModel>() {
            @Override
            public void onResponse(Call<CommonTModel> call, Response<CommonTModel> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                    } else {
                    }
                } else {
                }
            }

            @Override
            public void onFailure(Call<CommonTModel> call, Throwable t) {
            }
        });
    }


    //获取话题详情
    private void getTopicInfo() {
        // Sends a JSON body with "userId" and "filedId" (the topic id) and fills the header from
        // TopicInfoBean; it is a separate path from getPostList, which fills the same header from
        // the list response.
        showCenterDialog();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userID);
        map.put("filedId", topicID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonInstance.getGson().toJson(map));
        ModelFactory.getShequModel().getTopicInfo(body, new Callback<TopicInfoBean>() {
            @Override
            public void onResponse(Call<TopicInfoBean> call, Response<TopicInfoBean> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    // Success here is the body's isSuccess flag, not a numeric code as in
                    // getPostList.
                    if (response.body().isSuccess()) {
                        tvTopicinfoTitle.setText(response.body().getData().getTitle());
                        tvCreator.setText("创建人：" + response.body().getData().getCreatorRealName());
                        ivPost.setOnClickListener(new View.OnClickListener() {             //发帖点击事件
                            @Override
                            public void onClick(View v) {
                                // The click reads the title from the captured response at tap
                                // time, so the post screen opens preset to this topic.
                                PostActivity.start(mContext, true, topicID, response.body().getData().getTitle());
                            }
                        });
                        // isIsNotice true maps to 1, anything else to 0, and the button is styled
                        // to match.
                        guanzhuType = response.body().getData().isIsNotice() ? 1 : 0;
                        if (guanzhuType == 1) {
                            tvTopicinfoGuanzhu.setTextColor(getResources().getColor(R.color
                                    .guanzhu_1));
                            tvTopicinfoGuanzhu.setBackground(getResources().getDrawable(R
                                    .drawable.bcg_guanzhun_1));
                            tvTopicinfoGuanzhu.setText("取消关注");
                        } else {
                            tvTopicinfoGuanzhu.setTextColor(getResources().getColor(R.color
                                    .guanzhu_0));
                            tvTopicinfoGuanzhu.setBackground(getResources().getDrawable(R
                                    .drawable.bcg_guanzhun_0));
                            tvTopicinfoGuanzhu.setText("+关注");
                        }
                        Glide.with(mContext).load(response.body().getData().getImgPaths()).into
                                (ivTopicinfo);

                    } else {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TopicInfoBean> call, Throwable t) {
                // A transport failure only closes the dialog; unlike the other requests it shows
                // no message.
                cancelCenterDialog();
            }
        });
    }

    /**
     * Loads the topic header and its posts in one call. state 0 also updates the post-count label;
     * both tabs otherwise render the response the same way.
     */
    private void getPostList(int state) {
        showCenterDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("state", state);
        map.put("userId", userID);
        map.put("filedId", topicID);
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonInstance.getGson().toJson(map));

        // The call is keyed by topicID and userID from the Intent; its response carries both the
        // topic record and the post list.
        ModelFactory.getShequModel().getTopicDetailAndList(topicID, userID, new Callback<CommonModel>() {
                    @Override
                    public void onResponse(Call<CommonModel> call, Response<CommonModel> response) {
                        cancelCenterDialog();
                        if (response.isSuccessful()) {
                            // Only a 2xx status with body code 0 updates the screen; every other
                            // outcome leaves the previous header and rows in place and shows a
                            // toast.
                            if (response.body().getCode() == 0) {
                                tvTopicinfoTitle.setText(response.body().getData().getTopic().getTitle());
                                tvCreator.setText("创建人：" + response.body().getData().getTopic().getCreatorRealName());
                                ivPost.setOnClickListener(new View.OnClickListener() {             //发帖点击事件
                                    @Override
                                    public void onClick(View v) {
                                        // The new-post button is rebound on every load so it
                                        // always opens PostActivity with this topic's current
                                        // title.
                                        PostActivity.start(mContext, true, topicID, response.body().getData().getTopic().getTitle());
                                    }
                                });
                                // The topic's isFollow equal to 1 maps to followed, any other
                                // value to not followed; this overwrites guanzhuType on every
                                // reload.
                                guanzhuType = response.body().getData().getTopic().isFollow == 1 ? 1 : 0;
                                if (guanzhuType == 1) {
                                    tvTopicinfoGuanzhu.setTextColor(getResources().getColor(R.color
                                            .guanzhu_1));
                                    tvTopicinfoGuanzhu.setBackground(getResources().getDrawable(R
                                            .drawable.bcg_guanzhun_1));
                                    tvTopicinfoGuanzhu.setText("取消关注");
                                } else {
                                    tvTopicinfoGuanzhu.setTextColor(getResources().getColor(R.color
                                            .guanzhu_0));
                                    tvTopicinfoGuanzhu.setBackground(getResources().getDrawable(R
                                            .drawable.bcg_guanzhun_0));
                                    tvTopicinfoGuanzhu.setText("+关注");
                                }
                                Glide.with(mContext).load(response.body().getData().getTopic().getImgPaths()).into
                                        (ivTopicinfo);

                                // Collects the distinct creator ids of the loaded posts;
                                // duplicates collapse, e.g. three posts by two authors leave two
                                // entries.
                                Set nums = new HashSet();
                                // An empty post list shows the empty layout and empties dataList
                                // and the adapter.
                                if (response.body().getData().getPost().size() > 0) {
                                    // dataList is replaced, not appended to, so repeated loads
                                    // never duplicate posts.
                                    dataList.clear();
                                    for (int i = 0; i < response.body().getData().getPost().size(); i++) {
                                        dataList.add(response.body().getData().getPost().get(i));
                                    }
                                    for (int i = 0; i < dataList.size(); i++) {
                                        nums.add(dataList.get(i).getCreatorId());
                                    }
                                    // Only the state 0 load writes "共N条帖子", e.g. 12 posts give
                                    // "共12条帖子"; a state 1 load leaves the previous count text.
                                    if (state == 0) {
                                        tvTopicinfoRenyuan.setText("共" + dataList.size() + "条帖子");
                                    }

                                    // The adapter is cleared before addAll so it holds exactly the
                                    // posts of this response, in server order.
                                    postAdapter.clear();
                                    postAdapter.addAll(dataList);
                                    postAdapter.notifyDataSetChanged();

                                    if (postAdapter.getItemCount() > 0) {
                                        layoutEmpty.setVisibility(View.GONE);
                                    } else {
                                        layoutEmpty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // An empty post list clears both stores and shows the empty
                                    // layout, so rows from an earlier load do not remain.
                                    dataList.clear();
                                    postAdapter.clear();
                                    postAdapter.notifyDataSetChanged();
                                    layoutEmpty.setVisibility(View.VISIBLE);
                                }

                            } else {
                                Toast.makeText(mContext, "网络请求失败，请检查网络设置!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonModel> call, Throwable t) {
                        cancelCenterDialog();
                        // The failure toast appends the Throwable's string form to the message.
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置11" + t, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //关注话题
    private void noticedTopic(String noticedId) {
        // Follows a topic by sending "userId" and "noticedId" as JSON; on isSuccess the header
        // switches to the followed look and guanzhuType becomes 1.
        showCenterDialog();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userID);
        map.put("noticedId", noticedId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson()
                .toJson(map));
        ModelFactory.getShequModel().noticedTopic(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                cancelCenterDialog();
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        // State changes only after a successful body, matching the toggle in
                        // initView.
                        guanzhuType = 1;
                        tvTopicinfoGuanzhu.setTextColor(getResources().getColor(R.color
                                .guanzhu_1));
                        tvTopicinfoGuanzhu.setBackground(getResources().getDrawable(R
                                .drawable.bcg_guanzhun_1));
                        tvTopicinfoGuanzhu.setText("取消关注");
                    } else {
                        Toast.makeText(mContext, "关注失败，" + response.body().getMsg(),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "关注失败，" + response.code(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Likes a post by sending "userId" and "filedId" (the post id); the views are updated only
     * after success, and on any failure the icon is forced back to unselected.
     */
    private void savePostThumbsData(String postID, ImageView ivZan, TextView tvZan, SearchPostBean.DataBean item) {
        showCenterDialog();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userID);
        map.put("filedId", postID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson()
                .toJson(map));
        ModelFactory.getShequModel().dianzanPost(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment", tvZan.getText().toString());
                        // The count is parsed from the current label and incremented, e.g. "7"
                        // becomes "8"; the label must hold a plain integer or Integer.valueOf
                        // throws.
                        tvZan.setText("" + (Integer.valueOf(tvZan.getText().toString()) + 1));
                        tvZan.setTextColor(Color.parseColor("#F15817"));
                        ivZan.setSelected(true);
                        item.setIsThumb(true);
                        // Posts a PostRefreshEvent with the post id and its new like, follow and
                        // comment values so EventBus subscribers can update their copies of this
                        // post.
                        EventBus.getDefault().post(new PostRefreshEvent(postID, item.isIsThumb(), item.isIsNotice(), item.getCommentCount()));
                    } else {
                        Toast.makeText(mContext, "网络请求失败，" + response.body().getMsg(),
                                Toast.LENGTH_SHORT).show();
                        // A rejected like leaves the icon unselected and the count unchanged.
                        ivZan.setSelected(false);
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，" + response.code(),
                            Toast.LENGTH_SHORT).show();
                    ivZan.setSelected(false);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置",
                        Toast.LENGTH_SHORT).show();
                ivZan.setSelected(false);
            }
        });
    }

    /**
     * Mirror of savePostThumbsData for removing a like: the count drops by one on success, and
     * every failure puts the icon back to selected.
     */
    private void cancelPostThumbsData(String postID, ImageView ivZan, TextView tvZan, SearchPostBean.DataBean item) {
        showCenterDialog();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userID);
        map.put("filedId", postID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson()
                .toJson(map));
        ModelFactory.getShequModel().cancelPost(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment", tvZan.getText().toString());
                        // Decrements the parsed label, e.g. "8" becomes "7"; nothing stops it from
                        // going below zero if the label already reads "0".
                        tvZan.setText("" + (Integer.valueOf(tvZan.getText().toString()) - 1));
                        tvZan.setTextColor(Color.parseColor("#A8ABBE"));
                        ivZan.setSelected(false);
                        item.setIsThumb(false);
                        EventBus.getDefault().post(new PostRefreshEvent(postID, item.isIsThumb(), item.isIsNotice(), item.getCommentCount()));
                    } else {
                        Toast.makeText(mContext, "网络请求失败，" + response.body().getMsg(),
                                Toast.LENGTH_SHORT).show();
                        // A rejected unlike leaves the icon selected and the count unchanged.
                        ivZan.setSelected(true);
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，" + response.code(),
                            Toast.LENGTH_SHORT).show();
                    ivZan.setSelected(true);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置",
                        Toast.LENGTH_SHORT).show();
                ivZan.setSelected(true);
            }
        });
    }

    //取消关注话题
    private void ignoreNoticeTopic(String noticedId) {
        // Unfollows a topic with the same JSON shape as noticedTopic; on isSuccess the header
        // switches to "+关注" and guanzhuType becomes 0.
        showCenterDialog();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userID);
        map.put("noticedId", noticedId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson()
                .toJson(map));
        ModelFactory.getShequModel().ignoreNoticeTopic(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                cancelCenterDialog();
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        // Reset only after the server confirms, so a failed request keeps the
                        // button showing the followed state.
                        guanzhuType = 0;
                        tvTopicinfoGuanzhu.setTextColor(getResources().getColor(R.color
                                .guanzhu_0));
                        tvTopicinfoGuanzhu.setBackground(getResources().getDrawable(R
                                .drawable.bcg_guanzhun_0));
                        tvTopicinfoGuanzhu.setText("+关注");
                    } else {
                        Toast.makeText(mContext, "取消关注失败，" + response.body().getMsg(),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "取消关注失败，" + response.code(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
