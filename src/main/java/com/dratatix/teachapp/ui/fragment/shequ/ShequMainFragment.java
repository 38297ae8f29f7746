/*
 * Shows a community feed: a pull-to-refresh list of posts under a header that holds a horizontal
 * strip of topics. Each time the fragment becomes visible to the user, it requests both the topic
 * list and the post list, and a successful reply replaces the matching adapter's contents as a
 * whole. Each post row shows a clickable topic tag, counters, author info, follow and like
 * controls, and either a video thumbnail or an image grid. Like and follow taps call the backend
 * and then reload the whole post list. A PostRefreshEvent either reloads everything or patches one
 * cached post in place. A single SpannableStringBuilder is shared by all rows as they are bound.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.adapter.UserViewInfo;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchPostBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchTopicBean;
import com.dratatix.teachapp.engine.bean.shequ.TopicDataBean;
import com.dratatix.teachapp.listener.NoDoubleListener;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.AllTopicActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.PostInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.TopicInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.UserInfoNewActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.photo.MPreviewActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShequMainFragment extends BaseFragment {

    private String PAGE_TAG = "ShequMainFragment";

    @BindView(R.id.rv_tuijian_tiezi)
    XRecyclerView rvTuijianTiezi;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Keeps the last non-empty topic list received; the topic adapter is refilled from it.
     */
    private List<TopicDataBean> topicList = new ArrayList<>();

    /**
     * The posts from the latest successful load; postRefresh searches and edits these entries and
     * then notifies postAdapter.
     */
    private List<SearchPostBean.DataBean> dataList = new ArrayList<SearchPostBean.DataBean>();
    RcQuickAdapter<SearchPostBean.DataBean> postAdapter;
    RcQuickAdapter<TopicDataBean> topicAdapter;
    /**
     * One builder shared by every post row; convert clears it before each use, so its content
     * belongs only to the row most recently bound.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();

    /**
     * String form of the current user id, set in initView and again before every post request; it
     * is compared with creator ids to hide the follow control on the user's own posts and is
     * passed to topic detail.
     */
    private String userID = "";

    /**
     * Creates the fragment with an empty arguments bundle; it needs no parameters.
     */
    public static ShequMainFragment newInstance() {
        Bundle args = new Bundle();
        ShequMainFragment fragment = new ShequMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int guanzhuState = 0;

    /**
     * Builds the header, both adapters and the feed list wiring; it loads no data itself. Data
     * arrives through setUserVisibleHint, scrollToTop and pull to refresh.
     */
    @Override
    public void initView(View rootView) {

        // Concatenating with an empty string turns whatever getUserid returns into a String, so a
        // numeric id 42 becomes "42" for the equals checks against creator ids.
        userID = "" + UserInfoUtil.getUserid();

        // Inflated without a parent so it can be handed to the feed list as a header view further
        // down.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.shequ_common_header, null);
        HeaderViewHolder viewHolder = new HeaderViewHolder(headerView);

        // The more icon in the header opens the full topic list.
        viewHolder.ivMore.setOnClickListener(view -> AllTopicActivity.start(mContext));

        postAdapter = new RcQuickAdapter<SearchPostBean.DataBean>(mContext, R.layout.item_dongtai_img) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, SearchPostBean.DataBean item) {

                // Hides the follow control on the viewer's own posts; the same view's visibility
                // is set again further down, where own posts get GONE.
                if (("" + UserInfoUtil.getUserid()).equals(item.getCreatorId()))
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.INVISIBLE);
                else
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.VISIBLE);

                // A post with a non-empty topic id gets text of the form #topic#content, with the
                // tag part coloured and clickable. For topic "Art" the spans cover characters 0 to
                // 5, which is the topic length plus the two # signs.
                if (item.getTopicId() != null && item.getTopicId().length() > 0) {
                    style.clear();
                    // Concatenating the topic with "" writes "null" for a null topic, and the span
                    // length below uses the same expression, so text and span stay aligned.
                    style.append("#").append("" + item.getTopic()).append("#").append(StringUtils.deleteHtml(item.getContent()));

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // 处理点击事件
                            TopicInfoActivity.start(mContext, item.getTopicId(), userID);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Removes the default link underline while keeping the span clickable.
                            ds.setUnderlineText(false);
                        }
                    };
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
                    style.setSpan(span, 0, ("" + item.getTopic()).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(clickableSpan, 0, ("" + item.getTopic()).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // LinkMovementMethod routes taps inside the text to the ClickableSpan; without
                    // it the tag would not respond.
                    helper.getTextView(R.id.item_dongtai_img_content).setMovementMethod(LinkMovementMethod.getInstance());
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    // A transparent highlight keeps the tapped span from flashing a selection
                    // colour.
                    helper.getTextView(R.id.item_dongtai_img_content).setHighlightColor(getResources().getColor(android.R.color.transparent));
                } else {
                    // Cleared on this path too, so the shared builder does not keep the previous
                    // row's tagged text.
                    style.clear();
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getContent()));
                }

                helper.getTextView(R.id.item_dongtai_img_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), item.isFollow, item.isThumbsUp());
                    }
                });
                // Counters are shown by concatenating with an empty string; no formatting is
                // applied.
                helper.getTextView(R.id.tv_item_dianzan).setText("" + item.getThumbsCount());
                helper.getTextView(R.id.tv_item_pinglun).setText("" + item.getCommentCount());
                helper.getTextView(R.id.tv_item_fenxiang).setText("" + item.getShareCount());

                Glide.with(context).load(item.getUserImg())
                        .into(helper.getImageView(R.id.iv_item_touxiang));

                helper.getTextView(R.id.tv_item_name).setText(item.getCreatorRealName());
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);
                // The subtitle is the site name followed by the creation date. The T between date
                // and time in the timestamp is replaced by a space before it is reformatted to
                // year-month-day.
                helper.getTextView(R.id.tv_item_time).setText(UserInfoUtil.getSite(item.getSiteId()) + DateTimeUtils.dateFormat(item.getCreateTime().replace("T", " "), "yyyy-MM-dd"));

                // Own posts hide the follow control entirely. Otherwise, isFollow == 1 selects the
                // followed label, selected background, grey text and check icon; any other value
                // gets the follow label, the topic-tag colour and the add icon.
                if (userID.equals(item.getCreatorId())) {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.GONE);
                } else {
                    //关注
                    helper.getTextView(R.id.tv_item_guanzhu).setText(item.isFollow == 1 ? "已关注" : "关注");
                    helper.getView(R.id.layout_item_guanzhu).setBackground(item.isFollow == 1 ? getResources().getDrawable(R.drawable.attention_selector_sel) : getResources().getDrawable(R.drawable.attention_selector));
                    helper.getTextView(R.id.tv_item_guanzhu).setTextColor(item.isFollow == 1 ? Color.parseColor("#A8ABBE") : Color.parseColor("#00A2E9"));
                    helper.getImageView(R.id.iv_guanzhu_state).setImageDrawable(item.isFollow == 1 ? mContext.getResources().getDrawable(R.drawable.icon_check) : mContext.getResources().getDrawable(R.drawable.icon_add_post));
                }

                //转发
                helper.getView(R.id.layout_zhuanfa).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });


                //点击帖子，进入帖子详情页（查看视频或图片帖子时除外）
                helper.getView(R.id.layout_post).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), item.isFollow, item.isThumbsUp());
                    }
                });

                // Both the like icon's selected state and the counter colour follow isThumbsUp.
                helper.getImageView(R.id.iv_item_dianzan).setSelected(item.isThumbsUp());
                helper.getTextView(R.id.tv_item_dianzan).setTextColor(item.isThumbsUp() ? Color.parseColor("#F15817") : Color.parseColor("#A8ABBE"));

                //点赞
                helper.getView(R.id.layout_dianzan).setOnClickListener(new NoDoubleListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        showCenterDialog();
                        // Sends 1 to remove the like when the post is already liked, and 0 to add
                        // one otherwise.
                        int state = 0;//0为点赞,1为取消点赞
                        if (item.isThumbsUp())
                            state = 1;
                        else
                            state = 0;
                        ModelFactory.getShequModel().addOrDelThumbs("" + UserInfoUtil.getUserid(), item.getId(), state, new Callback<CommonResultBean>() {
                            @Override
                            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                                cancelCenterDialog();
                                // Success requires HTTP 200 and a body code of 0. The row is not
                                // changed locally; the whole list is reloaded so the count and
                                // state come from the server.
                                if (response.code() == 200) {
                                    CommonResultBean bean = response.body();
                                    if (bean.getCode() == 0) {
                                        getPostList();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                                // On failure only the dialog is dismissed, and the row keeps its
                                // previous state.
                                cancelCenterDialog();
                            }
                        });
                    }
                });
                //关注
                helper.getTextView(R.id.tv_item_guanzhu).setOnClickListener(new NoDoubleListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        showCenterDialog();
                        // isFollow 0 sends 1 to follow; any other value sends 0 to unfollow.
                        int state = 0;//1为关注,0为取消关注
                        if (item.isFollow == 0)
                            state = 1;
                        else
                            state = 0;
                        ModelFactory.getShequModel().getaddOrDelFollow("" + UserInfoUtil.getUserid(), item.getCreatorId(), state, new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                // Whatever response arrives, the row switches to the opposite of
                                // the item's pre-tap isFollow. getPostList then reloads the list,
                                // which rebinds every row from fresh data.
                                cancelCenterDialog();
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
                                getPostList();
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                cancelCenterDialog();
                            }
                        });
                    }
                });

                //点击头像跳转到用户详情界面
                helper.getView(R.id.layout_author).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A creator id of "Admin" uses the overload that also takes the avatar
                        // URL. Any other creator id is parsed with Integer.valueOf, which throws
                        // NumberFormatException if it is not numeric.
                        if (item.getCreatorId().equals("Admin")) {
                            UserInfoNewActivity.start(mContext, Integer.valueOf("000000"), item.getUserImg(), item.isFollow);
                        } else {
                            UserInfoNewActivity.start(mContext, Integer.valueOf(item.getCreatorId()), item.isFollow);
                        }
                    }
                });

                // All media containers are hidden first because rows are reused. The branch below
                // that matches the post shows one of them again, and a post with neither video nor
                // images shows none.
                helper.getView(R.id.layout_video_img).setVisibility(View.GONE);
                helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.GONE);
                helper.getGridView(R.id.gv_postinfo_images).setVisibility(View.GONE);
                helper.getNineGridView(R.id.ngl_images).setVisibility(View.GONE);

                //视频图片模式
                if (!TextUtils.isEmpty(item.getVideoPaths())) {
                    helper.getView(R.id.layout_video_img).setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(item.getVideoImgPaths())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_default_image)
                                    .dontAnimate())
                            .into(helper.getImageView(R.id.iv_postinfo_videopic));

                    helper.getImageView(R.id.iv_postinfo_videopic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VideoActivity.start(getContext(),
                                    item.getVideoPaths(),
                                    item.getVideoImgPaths());
                        }
                    });
                } else if (!TextUtils.isEmpty(item.getImgPaths())) {

                    // Image paths arrive as one semicolon-separated string, so "a.jpg;b.jpg"
                    // yields two URLs. String.split drops trailing empty pieces, so a trailing
                    // semicolon adds no entry.
                    String[] imgUrlList = item.getImgPaths().split(";");
                    List<String> imgUrlss = new ArrayList<String>();
                    for (int k = 0; k < imgUrlList.length; k++) {
                        imgUrlss.add(imgUrlList[k]);
                    }

                    helper.getNineGridView(R.id.ngl_images).setVisibility(View.VISIBLE);
                    List<UserViewInfo> userViewInfoList = new ArrayList<>();
                    NineGridImageViewAdapter<UserViewInfo> mAdapter = new NineGridImageViewAdapter<UserViewInfo>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, UserViewInfo viewInfo) {

                            // The placeholder is set first so a reused cell does not show an
                            // earlier image while Glide loads. The load center-crops, applies
                            // rounded corners and caches the transformed resource on disk.
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_image));

                            Glide.with(context)
                                    .load(viewInfo.getUrl())
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                            new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))))
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_default_image)
                                            .dontAnimate())
                                    .into(imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> viewInfos) {

                        }
                    };
                    helper.getNineGridView(R.id.ngl_images).setAdapter(mAdapter);
                    // A tap records each thumbnail's on-screen rectangle, then opens the preview
                    // activity at the tapped index with dot indicators and a duration of 100.
                    helper.getNineGridView(R.id.ngl_images).setItemImageClickListener(new ItemImageClickListener<UserViewInfo>() {
                        @Override
                        public void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> list) {
                            Log.d("onItemImageClick", list.get(index).getUrl());
                            // Bounds are written into the list entries before the same list is
                            // passed to setData, which matches the stated purpose of
                            // computeBoundsBackward: feeding the preview animation.
                            computeBoundsBackward(list, helper.getNineGridView(R.id.ngl_images));
                            // The context is cast to Activity, so this throws ClassCastException
                            // if the grid's context is not an Activity.
                            GPreviewBuilder.from((Activity) context)
                                    .to(MPreviewActivity.class)
                                    .setData(list)
                                    .setDuration(100)
                                    .setCurrentIndex(index)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }
                    });

                    List<UserViewInfo> viewInfoList = new ArrayList<>();

                    // computeBoundsBackward pairs list entry i with grid child i, so this URL
                    // order is what links each image to its thumbnail.
                    for (int i = 0; i < imgUrlList.length; i++) {
                        viewInfoList.add(new UserViewInfo(imgUrlList[i]));
                    }
                    helper.getNineGridView(R.id.ngl_images).setImagesData(viewInfoList);

                }
            }
        };

        // Load more is disabled, so the list shows only what a single getPostList call returns;
        // pull to refresh stays enabled below.
        rvTuijianTiezi.setLayoutManager(new LinearLayoutManager(mContext));
        rvTuijianTiezi.setLoadingMoreEnabled(false);
        rvTuijianTiezi.addHeaderView(headerView);
        rvTuijianTiezi.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is emptied at once, and getPostList refills it when the reply arrives.
                // refreshComplete is called there on both success and failure.
                dataList.clear();
                postAdapter.clear();
                postAdapter.notifyDataSetChanged();
                getPostList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        rvTuijianTiezi.setPullRefreshEnabled(true);
        rvTuijianTiezi.setAdapter(postAdapter);


        // Each topic card loads its banner image and opens topic detail with the current userID
        // when tapped.
        topicAdapter = new RcQuickAdapter<TopicDataBean>(mContext, R.layout.item_hottopic) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, TopicDataBean item) {
                Glide.with(mContext).load(item.getImgPaths()).into(helper.getImageView(R.id.item_iv_topic_banner));

                helper.getView(R.id.item_layout_hottopic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TopicInfoActivity.start(mContext, item.getId(), userID);
                    }
                });
            }
        };
        // The topic strip in the header scrolls horizontally, separate from the vertical feed
        // list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rvTuijianHuati.setLayoutManager(mLayoutManager);
        viewHolder.rvTuijianHuati.setAdapter(topicAdapter);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Holds the header views; the constructor binds them right away, so the fields can be used as
     * soon as it returns.
     */
    class HeaderViewHolder {
        @BindView(R.id.tv_jingxuan)
        TextView tvJingxuan;
        @BindView(R.id.bt_tuijian_more)
        LinearLayout btTuijianMore;
        @BindView(R.id.rv_tuijian_huati)
        RecyclerView rvTuijianHuati;
        @BindView(R.id.iv_more)
        ImageView ivMore;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 记录每张缩略图在屏幕上的位置，供预览动画使用
     */
    private void computeBoundsBackward(List<UserViewInfo> list, NineGridImageView itemImageView) {
        // Writes each grid child's visible screen rectangle into the list entry at the same index;
        // a null child leaves an empty Rect. The list needs at least as many entries as the grid
        // has children, or list.get throws IndexOutOfBoundsException.
        for (int i = 0; i < itemImageView.getChildCount(); i++) {
            View itemView = itemImageView.getChildAt(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            list.get(i).setBounds(bounds);
            list.get(i).setUrl(list.get(i).getUrl());
        }
    }


    /**
     * Shows the progress dialog, refreshes userID and requests that user's posts. A successful
     * non-empty reply replaces dataList and the adapter contents. An empty reply shows the empty
     * layout but leaves the current rows in place.
     */
    private void getPostList() {

        showCenterDialog();
        userID = "" + UserInfoUtil.getUserid();

        Map<String, Object> map = new HashMap<>();
        map.put("content", "");
        map.put("types", 1);
        map.put("userid", userID);


        //访问后台接口，获取帖子更新
        ModelFactory.getShequModel().getPostSearchSiteList1("", userID, new Callback<SearchPostBean>() {
            @Override
            public void onResponse(Call<SearchPostBean> call, Response<SearchPostBean> response) {
                cancelCenterDialog();
                // Ends the pull-to-refresh indicator; the failure path does the same, so it never
                // stays spinning.
                rvTuijianTiezi.refreshComplete();
                Log.e("1111111", "66666==");
                // Success requires an HTTP 2xx status and a body code of 0; any other reply leaves
                // both the list and the empty view as they were.
                if (response.isSuccessful() && 0 == response.body().getCode()) {
                    if (response.body().getData().size() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                        // dataList is rebuilt before the adapter, so postRefresh later searches
                        // the same posts the list displays.
                        dataList.clear();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            dataList.add(response.body().getData().get(i));
                        }
                        Log.e("1111111", dataList.size() + "==");
                        postAdapter.clear();
                        postAdapter.addAll(dataList);
                        postAdapter.notifyDataSetChanged();
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchPostBean> call, Throwable t) {
                cancelCenterDialog();
                Log.e("1111111", "5555==");
                rvTuijianTiezi.refreshComplete();
            }
        });
    }

    /**
     * Runs on the main thread. An empty post id reloads everything; otherwise only the first
     * cached post with that id is patched, and the adapter is notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postRefresh(PostRefreshEvent event) {
        //刷新整个列表
        if (event.getPostID().length() == 0) {
            getPostList();
        }
        //刷新某一帖子
        else {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId().equals(event.getPostID())) {
                    //如果点赞,且原来点赞数是点赞过的状态,保持不变
                    if (event.isThumb() && dataList.get(i).isThumbsUp()) {
                    } else {
                        // Example with a count of 5: a like on an unliked post gives 6, an unlike
                        // on a liked post gives 4, and an unlike on an unliked post keeps 5.
                        if (event.isThumb())
                            dataList.get(i).setThumbsCount(dataList.get(i).getThumbsCount() + 1);
                        else {
                            if (dataList.get(i).isThumbsUp())
                                dataList.get(i).setThumbsCount(dataList.get(i).getThumbsCount() - 1);
                        }
                    }
                    // The comment count is replaced outright by the event's value. The flags are
                    // written only after the count, so the count logic above compares against the
                    // cached state from before the event.
                    dataList.get(i).setCommentCount(event.getPinglunNum());
                    dataList.get(i).setIsNotice(event.isNotice());
                    dataList.get(i).setIsThumb(event.isThumb());
                    postAdapter.notifyDataSetChanged();
                    // Stops at the first match; if no post matches, nothing changes and the
                    // adapter is not notified.
                    return;
                }
            }
        }
    }


    /**
     * Requests the topic list. Only a successful reply with body code 0 and at least one topic
     * replaces the strip, so an empty or failed reply keeps the previous topics.
     */
    private void getTopicSrarchList() {
        Map<String, Object> map = new HashMap<>();
        map.put("state", 1);

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(map));
        //访问后台接口，获取话题列表
        ModelFactory.getShequModel().getTopicSearchList(new Callback<SearchTopicBean>() {
            @Override
            public void onResponse(Call<SearchTopicBean> call, Response<SearchTopicBean> response) {
                if (response.isSuccessful() && 0 == response.body().getCode() && response.body().getData().size() > 0) {
                    topicList.clear();
                    topicList.addAll(response.body().getData());
                    topicAdapter.clear();
                    topicAdapter.addAll(topicList);
                    topicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SearchTopicBean> call, Throwable t) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both lists are reloaded every time the fragment becomes visible to the user, not just the
     * first time. This is the only place topics are requested.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getTopicSrarchList();
            getPostList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Jumps to the first position and reloads the posts; the reload shows the progress dialog.
     */
    public void scrollToTop() {
        rvTuijianTiezi.scrollToPosition(0);
        getPostList();
    }

    /**
     * Supplies the layout that holds the feed list and the empty view bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_main;
    }
}
