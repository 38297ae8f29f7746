/*
 * Drives the home screen. A header view holds course shortcut tiles, a banner, a horizontally
 * scrolling strip of public-class cards and the user's avatar and name, and it sits above a
 * pull-to-refresh list of hot posts. initView creates every adapter and listener that the network
 * callbacks of initData, getData and getPostList later touch, so it has to run first. Posts are
 * fetched whole into dataList and revealed five at a time through showList, whose entries are the
 * same objects as in dataList, and postRefresh patches them in place. The course categories are
 * cached as JSON under "srp_title", so the tiles can read them before the network answers.
 */
package com.dratatix.teachapp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.util.ColorParser;
import com.google.gson.reflect.TypeToken;
import com.jaeger.ninegridimageview.ItemImageClickListener;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.GridByPathAdapter;
import com.dratatix.teachapp.adapter.PostAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.adapter.UserViewInfo;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.main.ClassifyBean;
import com.dratatix.teachapp.engine.bean.main.PublicListBean;
import com.dratatix.teachapp.engine.bean.main.WxPublicListBean;
import com.dratatix.teachapp.engine.bean.mine.BannerBean;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchPostBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.UndevelopedActivity;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.acitivity.main.ClassPagerNewActivity;
import com.dratatix.teachapp.ui.acitivity.main.HotFunActivity;
import com.dratatix.teachapp.ui.acitivity.main.KefuBoardActivity;
import com.dratatix.teachapp.ui.acitivity.main.PublicClassActivity;
import com.dratatix.teachapp.ui.acitivity.main.PublicInfoActivity;
import com.dratatix.teachapp.ui.acitivity.message.SystemMsgActivity;
import com.dratatix.teachapp.ui.acitivity.mine.ActiveInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.PostInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.TopicInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.UserInfoNewActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.photo.MPreviewActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation;
import com.dratatix.teachapp.utils.project.MyImageSpan;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.qrcode.ScannerActivity;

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

public class MainpageFragment extends BaseFragment {
    /**
     * Passed to PostAdapter and compared in postRefresh, so that a refresh event naming this page
     * does not trigger another reload here.
     */
    private String PAGE_TAG = "MainpageFragment";

    private final int REQUEST_PERMISION_CODE_CAMARE = 0;
    /**
     * Request code that goScanner uses when it starts the scanner.
     */
    private final int RESULT_REQUEST_CODE = 1;
    /**
     * Category list behind the seven course tiles. It starts empty, is replaced from the
     * "srp_title" cache in initView and from the server in initData. The tiles read the fixed
     * indexes 0 to 6 from it.
     */
    private CommonListTModel<ClassifyBean> classifyList = new CommonListTModel<>();

    String classData = "";

    /**
     * Main post list. Pull-to-refresh refetches from the server, while load-more pages through
     * posts already in memory.
     */
    @BindView(R.id.rv_mainpage)
    XRecyclerView rvMainPage;

    /**
     * Opened in initView on the "live_login_info" file; writeSharePreference stores the live-room
     * login there.
     */
    SharedPreferences preferences;
    /**
     * getPostList shows this when the server returns no posts and hides it again when posts
     * arrive.
     */
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private HeaderViewHolder headerViewHolder;
    /**
     * The adapter that is set on rvMainPage. It is fed only the shown slice held in showList.
     */
    private RcQuickAdapter<SearchPostBean.DataBean> postAdapter;
    /**
     * Every post from the last successful getPostList, in server order.
     */
    private List<SearchPostBean.DataBean> dataList = new ArrayList<>();
    /**
     * The part of dataList shown so far. onLoadMore grows it by up to five posts.
     */
    private List<SearchPostBean.DataBean> showList = new ArrayList<>();
    /**
     * Items of the last non-empty banner response.
     */
    private List<BannerBean.DataBean> activeList = new ArrayList<>();
    private RcQuickAdapter<BannerBean.DataBean> imgAdapter;

    /**
     * One builder reused by every bind of postAdapter. It is cleared and refilled for each row
     * before being passed to setText.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();
    /**
     * Current user id as text. It is reread in initView and getPostList and is also part of the
     * live viewer name.
     */
    private String userID = "";

    /**
     * Adapter for the horizontal public-class strip; publicList holds what was last loaded from
     * getPublicList.
     */
    private RcQuickAdapter<PublicListBean.DataBean> publicAdater;
    private List<PublicListBean.DataBean> publicList = new ArrayList<>();

    private RcQuickAdapter<WxPublicListBean> wxPublicAdater;
    private List<WxPublicListBean> wxPublicList = new ArrayList<>();

    private PostAdapter postNewAdapter;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it here.
     */
    public static MainpageFragment newInstance() {
        Bundle args = new Bundle();
        MainpageFragment fragment = new MainpageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the header, the post row binder, the refresh and paging listeners, the tile handlers
     * and the public-class strip. Callbacks in initData and getData dereference publicAdater and
     * headerViewHolder, so those must be set here first.
     */
    @Override
    public void initView(View view) {
        // Concatenation turns the numeric id into text, the form compared with creator ids in post
        // rows.
        userID = UserInfoUtil.getUserid() + "";
        preferences = mContext.getSharedPreferences("live_login_info",
                Context.MODE_PRIVATE);
        // Inflated with a null parent, so the inflater applies none of the root's layout_
        // attributes; the list gives the header its parameters once it is added.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.mainpage_headerview, null);
        headerViewHolder = new HeaderViewHolder(headView);
        // Restores the category list last saved by initData so the tiles work before any response.
        // A parse failure is only logged and leaves the empty default in place.
        String srp = SRPreferences.getInstance().getString("srp_title", "");
        if (srp.length() > 0) {
            try {
                classifyList = GsonInstance.getGson().fromJson(srp, new TypeToken<CommonListTModel<ClassifyBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Binds one post row: author, topic-prefixed content, counts, follow and like controls,
        // and then at most one kind of media, either a video cover or an image grid.
        postAdapter = new RcQuickAdapter<SearchPostBean.DataBean>(mContext, R.layout.item_dongtai_img) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, SearchPostBean.DataBean item) {
                // Own posts hide the follow control here. The follow-state block further down then
                // sets it to GONE for the same case, so it takes no space.
                if ((UserInfoUtil.getUserid() + "").equals(item.getCreatorId())) {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.VISIBLE);
                }
                // A topic prefix is drawn only when both topic id and name are present and the
                // name is not the literal text "null". Example: topic "abc" gives "#abc#" followed
                // by the cleaned content, and the color and click spans cover indexes 0 to 5,
                // which is the topic length plus the two # signs.
                if (item.getTopicId() != null && item.getTopic() != null) {
                    if (!item.getTopic().equals("null")) {
                        // The shared builder must be cleared first, or the text and spans of the
                        // previous row would carry over.
                        style.clear();
                        String allContent = item.getContent().replaceAll("\n", "");
                        style.append("#")
                                .append(item.getTopic() + "")
                                .append("#").append(StringUtils.deletePostContent(item.getContent()));
                        // Tapping the #topic# prefix opens that topic with the current user id.
                        // Underlining is turned off so the prefix shows only its color.
                        ClickableSpan click1 = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                TopicInfoActivity.start(mContext, item.getTopicId(), userID);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//超链接无下划线
                            }
                        };
                        ClickableSpan click2 = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), item.isFollow, item.isThumbsUp());
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);//超链接无下划线
                            }
                        };
                        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
                        style.setSpan(colorSpan1, 0, (item.getTopic() + "").length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(click1, 0, (item.getTopic() + "").length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // LinkMovementMethod is what delivers taps to the ClickableSpan. The
                        // transparent highlight hides the color the TextView would otherwise paint
                        // over a tapped span.
                        helper.getTextView(R.id.item_dongtai_img_content).setMovementMethod(LinkMovementMethod.getInstance());
                        helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                        helper.getTextView(R.id.item_dongtai_img_content).setHighlightColor(getResources().getColor(android.R.color.transparent));
                    } else {
                        // A topic name of "null" falls back to the content with HTML stripped.
                        helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getContent()));
                    }
                } else {
                    // Without a topic the shared builder is still cleared, and the row text ends
                    // up as the HTML-stripped content.
                    style.clear();
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getContent()));
                }

                // Tapping the content opens the post detail, passing its creator plus the follow
                // and like state.
                helper.getTextView(R.id.item_dongtai_img_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), item.isFollow, item.isThumbsUp());
                    }
                });

                // Counts are shown as plain numbers through string concatenation.
                helper.getTextView(R.id.tv_item_dianzan).setText(item.getThumbsCount() + "");
                helper.getTextView(R.id.tv_item_pinglun).setText(item.getCommentCount() + "");
                helper.getTextView(R.id.tv_item_fenxiang).setText(item.getShareCount() + "");
                Glide.with(context).load(item.getUserImg()).into(helper.getImageView(R.id.iv_item_touxiang));
                helper.getTextView(R.id.tv_item_name).setText(item.getCreatorRealName());
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);
                // Shows the site label followed by the first ten characters of createTime. A
                // timestamp shorter than ten characters makes substring throw
                // StringIndexOutOfBoundsException.
                helper.getTextView(R.id.tv_item_time).setText(UserInfoUtil.getSite(item.getSiteId()) + item.getCreateTime().substring(0, 10));
                if ((UserInfoUtil.getUserid() + "").equals(item.getCreatorId())) {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.GONE);
                } else {
                    // isFollow == 1 means followed. The same test picks the label, background,
                    // text color and icon, so all four always agree.
                    helper.getTextView(R.id.tv_item_guanzhu).setText(item.isFollow == 1 ? "已关注" : "关注");
                    helper.getView(R.id.layout_item_guanzhu).setBackground(item.isFollow == 1 ? getResources().getDrawable(R.drawable.attention_selector_sel) : getResources().getDrawable(R.drawable.attention_selector));
                    helper.getTextView(R.id.tv_item_guanzhu).setTextColor(item.isFollow == 1 ? Color.parseColor("#A8ABBE") : Color.parseColor("#00A2E9"));
                    helper.getImageView(R.id.iv_guanzhu_state).setImageDrawable(item.isFollow == 1 ? mContext.getResources().getDrawable(R.drawable.icon_check) : mContext.getResources().getDrawable(R.drawable.icon_add_post));
                }
                helper.getView(R.id.layout_zhuanfa).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                // Tapping anywhere on the row body also opens the post detail.
                helper.getView(R.id.layout_post).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), item.isFollow, item.isThumbsUp());
                    }
                });

                // The like state sets both the icon's selected state and the count color.
                helper.getImageView(R.id.iv_item_dianzan).setSelected(item.isThumbsUp());
                helper.getTextView(R.id.tv_item_dianzan).setTextColor(item.isThumbsUp() ? Color.parseColor("#F15817") : Color.parseColor("#A8ABBE"));
                // Like toggle: isLike is 1 when the post is already liked and 0 otherwise, and it
                // is sent to addOrDelThumbs. On HTTP 200 with body code 0, the whole hot list is
                // fetched again so the counts come from the server. The center dialog is closed on
                // every outcome.
                helper.getView(R.id.layout_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCenterDialog();
                        int isLike = 0;
                        if (item.isThumbsUp()) {
                            isLike = 1;
                        }
                        ModelFactory.getShequModel().addOrDelThumbs(UserInfoUtil.getUserid() + "", item.getId(), isLike, new Callback<CommonResultBean>() {
                            @Override
                            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                                cancelCenterDialog();
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 0) {

                                        getPostList();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                                cancelCenterDialog();
                            }
                        });
                    }
                });

                // Follow toggle: it sends 1 when isFollow is 0 and 0 for any other value.
                helper.getTextView(R.id.tv_item_guanzhu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCenterDialog();
                        int isLike = 0;
                        if (item.isFollow == 0) {
                            isLike = 1;
                        }
                        ModelFactory.getShequModel().getaddOrDelFollow(UserInfoUtil.getUserid() + "", item.getCreatorId(), isLike, new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                // Any HTTP response flips the control based on the old isFollow
                                // and then reloads the list. Only a transport failure shows a
                                // toast.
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
                                Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                // Author tap: the creator id "Admin" opens the profile with id 0, which is what
                // Integer.valueOf("000000") returns, together with the post's avatar. Any other
                // creator id is parsed as an integer, so a non-numeric id throws
                // NumberFormatException.
                helper.getView(R.id.layout_author).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getCreatorId().equals("Admin")) {
                            UserInfoNewActivity.start(mContext, Integer.valueOf("000000"), item.getUserImg(), item.isFollow);
                        } else {
                            UserInfoNewActivity.start(mContext, Integer.valueOf(item.getCreatorId()), item.isFollow);
                        }

                    }
                });

                // Every media view is hidden at the start of each bind, so a row reused for
                // another post keeps none of its old media. Below, a video path takes priority
                // over image paths, and a post with neither shows no media.
                helper.getView(R.id.layout_video_img).setVisibility(View.GONE);
                helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.GONE);
                helper.getNineGridView(R.id.ngl_images).setVisibility(View.GONE);
                helper.getGridView(R.id.gv_postinfo_images).setVisibility(View.GONE);
                helper.getRecyclerView(R.id.rv_postinfo_images).setVisibility(View.GONE);
                helper.getGridView(R.id.gv_postinfo_images).setAdapter(new GridByPathAdapter(mContext, 1) {
                    @Override
                    protected void loadImage(String path, int position, int index, ImageView img) {

                    }

                    @Override
                    protected void removeImage(String path) {

                    }
                });
                if (!TextUtils.isEmpty(item.getVideoPaths())) {
                    helper.getView(R.id.layout_video_img).setVisibility(View.VISIBLE);
                    ///设置封面
                    helper.getImageView(R.id.iv_postinfo_videopic).setImageDrawable(getResources().getDrawable(R.drawable.ic_default_image));
                    // The cover is first set to the default drawable. Glide then loads the real
                    // cover, with the same drawable as its placeholder and no fade.
                    Glide.with(mContext).load(item.getVideoImgPaths()).apply(new RequestOptions().placeholder(R.drawable.ic_default_image).dontAnimate()).into(helper.getImageView(R.id.iv_postinfo_videopic));

                    helper.getImageView(R.id.iv_postinfo_videopic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VideoActivity.start(getContext(), item.getVideoPaths(), item.getVideoImgPaths());
                        }
                    });
                } else if (!TextUtils.isEmpty(item.getImgPaths())) {
                    List<UserViewInfo> list = new ArrayList<>();
                    // Image paths are separated by ';', so "a;b" yields two images. String.split
                    // drops trailing empty entries, so "a;b;" also yields two.
                    String[] iList = item.getImgPaths().split(";");
                    helper.getNineGridView(R.id.ngl_images).setVisibility(View.VISIBLE);
                    NineGridImageViewAdapter imageAdapter = new NineGridImageViewAdapter<UserViewInfo>() {

                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, UserViewInfo s) {
                            // Each cell is reset to the default image before loading. The image is
                            // center-cropped, its corners are rounded by 20, and it is not cached
                            // on disk.
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_image));
                            Glide.with(context).load(s.getUrl())
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(),
                                            new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))))
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_image).dontAnimate())
                                    .into(imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }

                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> list) {

                        }
                    };
                    helper.getNineGridView(R.id.ngl_images).setAdapter(imageAdapter);
                    helper.getNineGridView(R.id.ngl_images).setFocusable(false);
                    helper.getNineGridView(R.id.ngl_images).setItemImageClickListener(new ItemImageClickListener<UserViewInfo>() {
                        @Override
                        public void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> list) {
                            Log.d("onItemImageClick", list.get(index).getUrl());
                            // The screen bounds of every cell are written into the list before the
                            // preview starts, so the preview receives them along with the tapped
                            // index.
                            computeBoundsBackward(list, helper.getNineGridView(R.id.ngl_images));
                            GPreviewBuilder.from((Activity) context)
                                    .to(MPreviewActivity.class)
                                    .setData(list)
                                    .setSingleFling(true)
                                    .setCurrentIndex(index)
                                    .setDuration(300)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }
                    });
                    // The list is filled after the adapter and click listener are attached;
                    // setImagesData is what hands it to the grid.
                    for (int i = 0; i < iList.length; i++) {
                        list.add(new UserViewInfo(iList[i]));
                    }
                    helper.getNineGridView(R.id.ngl_images).setImagesData(list);
                }

            }
        };
        postNewAdapter = new PostAdapter(mContext, PAGE_TAG);
        postNewAdapter.setDataList(dataList);
        rvMainPage.setLayoutManager(new LinearLayoutManager(mContext));
        // Both gestures are enabled. Load-more only reveals posts already in dataList and makes no
        // request.
        rvMainPage.setLoadingMoreEnabled(true);
        rvMainPage.setPullRefreshEnabled(true);
        rvMainPage.addHeaderView(headView);
        rvMainPage.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh empties both lists and turns load-more back on after any earlier no-more
                // state. It then refetches the posts and the header data (public classes and
                // banner). The adapter rows are replaced when getPostList succeeds.
                dataList.clear();
                showList.clear();
                postAdapter.notifyDataSetChanged();
                rvMainPage.setLoadingMoreEnabled(true);
                rvMainPage.setNoMore(false);
                getPostList();
                getData();
            }

            @Override
            public void onLoadMore() {
                // Reveals the next five posts, or the remainder when five or fewer are left.
                // Example with 12 posts: 5 are shown; 5 < 7 adds indexes 5 to 9; then 10 < 12 adds
                // the last 2. The next call reaches the no-more branch.
                int rank = showList.size();
                int end = showList.size() + 5;
                if (showList.size() < dataList.size() - 5) {
                    showList.addAll(dataList.subList(rank, end));
                    postAdapter.addAll(dataList.subList(rank, end));
                }else if(showList.size() < dataList.size()){
                    int diff = dataList.size() - showList.size();
                    showList.addAll(dataList.subList(rank, diff + rank));
                    postAdapter.addAll(dataList.subList(rank, diff + rank));
                } else {
                    // Nothing is left, so the list shows no-more and stops loading until a refresh
                    // turns loading back on.
                    rvMainPage.setNoMore(true, true);
                    rvMainPage.setLoadingMoreEnabled(false);
                }
                postAdapter.notifyDataSetChanged();
                // Ends the load-more footer state on every branch.
                rvMainPage.loadMoreComplete();
            }
        });


        rvMainPage.setAdapter(postAdapter);
        //设置头像
        Glide.with(mContext).load(UserInfoUtil.getUserImg()).into(headerViewHolder.ivHeadImg);
        headerViewHolder.tvUserName.setText(UserInfoUtil.getNickName());
        headerViewHolder.ivRili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UndevelopedActivity.start(mContext, "日历");
            }
        });

        headerViewHolder.ivGuihua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KefuBoardActivity.start(mContext);
            }
        });

        headerViewHolder.ivHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Each course tile opens ClassPagerNewActivity with the JSON of a fixed classifyList entry
        // and a fixed type code: entries 0 to 6 go with codes 1, 2, 5, 6, 7, 9 and 8. With fewer
        // than seven entries loaded, for example no cache and no response yet, get throws
        // IndexOutOfBoundsException on tap.
        headerViewHolder.layoutZhuanben.setOnClickListener(v -> {
            ClassPagerNewActivity.start(mContext, GsonInstance.getGson().toJson(classifyList.getData().get(0)), 1);
        });
        headerViewHolder.layoutKaoyan.setOnClickListener(v -> {
            ClassPagerNewActivity.start(mContext, GsonInstance.getGson().toJson(classifyList.getData().get(1)), 2);
        });
        headerViewHolder.layoutJianzhu.setOnClickListener(v -> {
            ClassPagerNewActivity.start(mContext, GsonInstance.getGson().toJson(classifyList.getData().get(2)), 5);
        });
        headerViewHolder.layoutYiyao.setOnClickListener(v -> {
            ClassPagerNewActivity.start(mContext, GsonInstance.getGson().toJson(classifyList.getData().get(3)), 6);
        });
        headerViewHolder.layoutCaikuai.setOnClickListener(v -> {
            ClassPagerNewActivity.start(mContext, GsonInstance.getGson().toJson(classifyList.getData().get(4)), 7);
        });
        headerViewHolder.layoutYupei.setOnClickListener(v -> {
            ClassPagerNewActivity.start(mContext, GsonInstance.getGson().toJson(classifyList.getData().get(5)), 9);
        });
        headerViewHolder.layoutPeixun.setOnClickListener(v -> {
            ClassPagerNewActivity.start(mContext, GsonInstance.getGson().toJson(classifyList.getData().get(6)), 8);
        });
        headerViewHolder.layoutMore.setOnClickListener(v -> {
            HotFunActivity.start(mContext);
        });
        headerViewHolder.layoutMsg.setOnClickListener(v -> {
            SystemMsgActivity.start(mContext, 0);
        });

        headerViewHolder.layoutPublicMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCenterDialog();
                // Fetches the free-class categories on demand and opens PublicClassActivity with
                // the response body as JSON. A non-200 status toasts the HTTP message, and a
                // failure only closes the dialog.
                ModelFactory.getMainModel().getClassify("Nav.Enumeration.Free", new Callback<CommonListTModel<ClassifyBean>>() {
                    @Override
                    public void onResponse(Call<CommonListTModel<ClassifyBean>> call, Response<CommonListTModel<ClassifyBean>> response) {
                        cancelCenterDialog();
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                PublicClassActivity.start(mContext, GsonInstance.getGson().toJson(response.body()));
                            } else {
                                Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonListTModel<ClassifyBean>> call, Throwable t) {
                        cancelCenterDialog();
                    }
                });
            }
        });

        // Binds one public-class card: cover, title with a status icon, start time, booking count,
        // and an action button whose label and style follow getIsLive.
        publicAdater = new RcQuickAdapter<PublicListBean.DataBean>(mContext, R.layout.view_card_item) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, PublicListBean.DataBean item) {
                Glide.with(mContext).asBitmap().load(item.getMimg())
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(),
                                new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))))
                        .apply(new RequestOptions().placeholder(R.drawable.ic_default_image))
                        .into(helper.getImageView(R.id.iv_class_img));
                // The title gets two leading spaces. The image span later covers index 0 to 1, so
                // the icon replaces the first space and the second space keeps a gap before the
                // title.
                SpannableStringBuilder style = new SpannableStringBuilder("  " + item.getTitle());
                // Shows the first 16 characters of getStartEnd; a shorter value makes substring
                // throw.
                helper.getTextView(R.id.tv_class_time).setText("直播时间：" + item.getStartEnd().substring(0, 16));
                // A missing count concatenates to "null" and shows only "0"; otherwise the count
                // is followed by the booked suffix.
                helper.getTextView(R.id.tv_num).setText((item.getNum() + "").equals("null") ? "0" : item.getNum() + "人已预约");
                MyImageSpan imageSpan;
                String yuyueText="";
                // getIsLive 0 is a bookable class, 1 is a live class, and any other value is a
                // replay. A replay counts as watchable only when getAliSrc contains "http";
                // otherwise it is labelled as still being generated. Each branch chooses the title
                // icon and the button text.
                if(item.getIsLive()==0){
                    imageSpan = new MyImageSpan(mContext,R.drawable.icon_yuyuezhong);
                    if (item.isRead()) {
                        helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                        helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                        yuyueText="预约成功";
                    }else{
                        yuyueText="立即预约";
                    }
                }else if(item.getIsLive()==1){
                    imageSpan = new MyImageSpan(mContext,R.drawable.icon_zhibozhong);
                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_live));
                    yuyueText="观看直播";
                }else{
                    if((item.getAliSrc()+"").length()>0 && !(item.getAliSrc()+"").equals("null") && item.getAliSrc().contains("http")){
                        imageSpan = new MyImageSpan(mContext,R.drawable.icon_huifangzhong);
                        helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                        helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_replay));
                        yuyueText="观看回放";
                    }else{
                        imageSpan = new MyImageSpan(mContext,R.drawable.icon_huifangzhong);
                        helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                        helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_huifang));
                        yuyueText="回放生成中";
                    }
                }
                helper.getTextView(R.id.tv_yuyue).setText(yuyueText);
                style.setSpan(imageSpan,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.getTextView(R.id.tv_class_title).setText(style);
                helper.getView(R.id.layout_public).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicInfoActivity.start(mContext,item.getId());
                    }
                });
                helper.getTextView(R.id.tv_yuyue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // The tap action switches on the same getIsLive() value as the button
                       // styling. A booking that succeeds marks the item booked and restyles this
                       // button.
                       if(item.getIsLive()==0){
                            //未预约
                            if(!item.isRead()){
                                //预约
                                ModelFactory.getStudyModel().signPublic(UserInfoUtil.getNickName(), UserInfoUtil.getMobile(), UserInfoUtil.getUserid(), item.getId(), 1, new Callback<StudyErrorBean>() {
                                    @Override
                                    public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                        // Only body code 0 counts as booked. The item is marked
                                        // read so later binds show it as booked, and the button is
                                        // restyled at once.
                                        if(response.body()!=null && response.body().getCode()==0){
                                            item.setRead(true);
                                            Toast.makeText(mContext, "预约成功", Toast.LENGTH_SHORT).show();
                                            helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                                            helper.getTextView(R.id.tv_yuyue).setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                                            helper.getTextView(R.id.tv_yuyue).setText("预约成功");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                        Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }else if(item.getIsLive()==1){
                            // A live class needs a config containing both "http" and "&". The room
                            // id is the text between the first "=" and the first "&", and the UID
                            // is the text after the last "=". For a query roomid=R1&userid=U2 that
                            // gives R1 and U2. An "&" before the first "=" makes substring throw.
                            if((item.getCcConfig()+"").length()>0 && !(item.getCcConfig()+"").equals("null") && item.getCcConfig().contains("http") && item.getCcConfig().contains("&")){
                                //观看直播
                                String liveRoomId = item.getCcConfig().substring(item.getCcConfig().indexOf("=") + 1, item.getCcConfig().indexOf("&"));
                                String liveUID = item.getCcConfig().substring(item.getCcConfig().lastIndexOf("=") + 1);
                                doLiveLogin(liveRoomId,liveUID);
                            }else{
                                Toast.makeText(mContext, "当前公开课暂未配置直播地址", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                           //回放url
                           if(!(item.getAliSrc()+"").equals("null") && item.getAliSrc().contains("http")){
                               // The replay prefers getAliSrc and falls back to getBackUrl, each
                               // accepted only if it contains "http"; the other arguments go to
                               // AliPlayActivity as given.
                               AliPlayActivity.start(mContext,item.getAliSrc(),item.getId(),true,item.getTitle(),item.getImg(),"林老师",2222,
                                       item.getVideoSrc(),2,-1,"-1",item.getDuration()+"","0","0",0f);
                           }else if(!(item.getBackUrl()+"").equals("null") && item.getBackUrl().contains("http")){
                               AliPlayActivity.start(mContext,item.getBackUrl(),item.getId(),true,item.getTitle(),item.getImg(),"林老师",2222,
                                       item.getVideoSrc(),2,-1,"-1",item.getDuration()+"","0","0",0f);
                           }else{
                               Toast.makeText(context, "当前课程暂未配置视频信息", Toast.LENGTH_SHORT).show();
                           }
                       }
                    }
                });
            }
        };

        // Horizontal strip of public-class cards inside the header.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerViewHolder.rvPublic.setLayoutManager(layoutManager);
        headerViewHolder.rvPublic.setAdapter(publicAdater);
        // Scales each visible card's height according to its distance from the centered position.
        // This gives the middle card full height and the side cards 90 percent.
        headerViewHolder.rvPublic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int count = recyclerView.getChildCount();
                // Reads child 0, so nothing is done when no card is laid out.
                if (count == 0) {
                    return;
                }
                // halfWidth is the left edge a centered card would have, not the list's midpoint.
                // With a 1000 px list and 600 px cards it is 200.
                int childWidth = recyclerView.getChildAt(0).getWidth();
                /*获取RecyclerView有多长，除以2得到它的中点位置*/
                int halfWidth = (recyclerView.getWidth() - childWidth) / 2;
                float scale;
                for (int i = 0; i < count; i++) {
                    View child = recyclerView.getChildAt(i);
                    // Cards at or left of center: scale is how many card widths they lie left of
                    // center, capped at 1, so their height runs from 1.0 down to 0.9. A left edge
                    // of -100 gives 0.5, so the height is 0.95; -400 or further gives 0.9.
                    if (child.getLeft() <= halfWidth) {
                        /*如果这个流程走完，得到的scale是 0.9到1 */
                        /*0.9是最小缩放，1是最大缩放，即中点*/
                        scale = 1;
                        if (child.getLeft() >= (halfWidth - child.getWidth())) {
                            scale = (halfWidth - child.getLeft()) * 1.0f / child.getWidth();
                        }
                        child.setScaleY(1 - scale * 0.1f);
                    } else {
                        // Cards right of center: scale measures how far they are inside the right
                        // limit (list width minus halfWidth, 800 in the example), in card widths.
                        // A left edge of 500 gives 0.5, so the height is 0.95; 800 or beyond stays
                        // at 0.9.
                        scale = 0;
                        if (child.getLeft() <= (recyclerView.getWidth() - halfWidth)) {
                            scale = (recyclerView.getWidth() - halfWidth - child.getLeft()) * 1.0f / child.getWidth();
                        }
                        child.setScaleY(0.9f + scale * 0.1f);
                    }
                }
            }
        });

        // Sets the look of the strip before any scroll. With fewer than three children, only child
        // 1 is shrunk to 0.9. Otherwise children 0 and 2 are shrunk, leaving the middle card at
        // full height.
        headerViewHolder.rvPublic.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                if (headerViewHolder.rvPublic.getChildCount() < 3) {
                    if (headerViewHolder.rvPublic.getChildAt(1) != null) {
                        headerViewHolder.rvPublic.getChildAt(1).setScaleY(0.9f);
                    }
                } else {
                    if (headerViewHolder.rvPublic.getChildAt(0) != null) {
                        headerViewHolder.rvPublic.getChildAt(0).setScaleY(0.9f);
                    }
                    if (headerViewHolder.rvPublic.getChildAt(2) != null) {
                        headerViewHolder.rvPublic.getChildAt(2).setScaleY(0.9f);
                    }
                }
            }
        });

    }


    /**
     * Loads the course categories and the public-class cards. Failures are ignored, so the cached
     * categories and any cards already shown stay as they were.
     */
    @Override
    public void initData() {
        super.initData();
        ModelFactory.getMainModel().getClassify("Nav.Enumeration", new Callback<CommonListTModel<ClassifyBean>>() {
            @Override
            public void onResponse(Call<CommonListTModel<ClassifyBean>> call, Response<CommonListTModel<ClassifyBean>> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        classifyList = response.body();
                        // The saved JSON is what initView restores on the next launch.
                        SRPreferences.getInstance().setString("srp_title", GsonInstance.getGson().toJson(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonListTModel<ClassifyBean>> call, Throwable t) {

            }
        });
        ModelFactory.getStudyModel().getPublicList(UserInfoUtil.getMobile(), new Callback<PublicListBean>() {
            @Override
            public void onResponse(Call<PublicListBean> call, Response<PublicListBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        // Body code 0 replaces publicList and the adapter contents wholesale; a
                        // null body or another code leaves both as they were.
                        publicList.clear();
                        publicList.addAll(response.body().getData());
                        publicAdater.clear();
                        publicAdater.addAll(publicList);
                        publicAdater.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<PublicListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Reloads the public-class cards exactly as initData does, plus the banner. Pull-to-refresh
     * calls it.
     */
    private void getData(){
        ModelFactory.getStudyModel().getPublicList(UserInfoUtil.getMobile(), new Callback<PublicListBean>() {
            @Override
            public void onResponse(Call<PublicListBean> call, Response<PublicListBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 0) {
                        publicList.clear();
                        publicList.addAll(response.body().getData());
                        publicAdater.clear();
                        publicAdater.addAll(publicList);
                        publicAdater.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<PublicListBean> call, Throwable t) {

            }
        });

        ModelFactory.getMainModel().getMainBanner(1, 1, new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // A banner response with no items leaves the current banner untouched. Otherwise a
                // new adapter and indicator are built and attached on each call, and autoplay is
                // turned on.
                if (response.body() != null && response.body().getData().size() > 0) {
                    activeList.clear();
                    activeList.addAll(response.body().getData());
                    imgAdapter = new RcQuickAdapter<BannerBean.DataBean>(mContext, R.layout.item_banner_image) {
                        @Override
                        protected void convert(BaseRcAdapterHelper helper, BannerBean.DataBean item) {
                            Glide.with(mContext).load(item.getBImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(helper.getImageView(R.id.imageview));
                            helper.getImageView(R.id.imageview).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A banner tap opens the activity page named by the item's
                                    // tag.
                                    ActiveInfoActivity.start(mContext, item.getBTag());
                                }
                            });
                        }
                    };
                    //指示器配置
                    IndicatorView indicatorView = new IndicatorView(mContext)
                            .setIndicatorColor(ColorParser.parseCssColor("#D4D4D4"))
                            .setIndicatorSelectorColor(ColorParser.parseCssColor("#FFFFFF"));
                    imgAdapter.addAll(response.body().getData());
                    imgAdapter.notifyDataSetChanged();
                    headerViewHolder.banner.setAdapter(imgAdapter);
                    headerViewHolder.banner.setIndicator(indicatorView);
                    headerViewHolder.banner.setAutoPlay(true);
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {

            }
        });


    }

    /**
     * Fetches the hot post list for the current user, rereading the id first in case it has
     * changed.
     */
    private void getPostList() {
        userID = UserInfoUtil.getUserid() + "";
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("state", 1);
        reqMap.put("userId", userID);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(reqMap));

        ModelFactory.getShequModel().getPostHotList(UserInfoUtil.getUserid(), new Callback<SearchPostBean>() {
            @Override
            public void onResponse(Call<SearchPostBean> call, Response<SearchPostBean> response) {
                // Both outcomes close the center dialog and the refresh spinner, because the like
                // and follow taps and pull-to-refresh all finish through here.
                cancelCenterDialog();
                rvMainPage.refreshComplete();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 0) {
                        // With at least one post, dataList is replaced, and the first min(5, size)
                        // posts become showList and the adapter rows; with 3 posts all 3 show. An
                        // empty list only shows the empty view and keeps the rows already shown.
                        if (response.body().getData().size() > 0) {
                            layoutEmpty.setVisibility(View.GONE);
                            dataList.clear();
                            showList.clear();
                            dataList.addAll(response.body().getData());

                            List<SearchPostBean.DataBean> newDataList = new ArrayList<>();
                            newDataList.addAll(dataList.subList(0, Math.min(5, dataList.size())));

                            showList.addAll(newDataList);
                            postAdapter.clear();
                            postAdapter.addAll(showList);
                            postAdapter.notifyDataSetChanged();
                        } else {
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchPostBean> call, Throwable t) {
                cancelCenterDialog();
                rvMainPage.refreshComplete();
            }
        });

    }

    /**
     * EventBus handler, run on the main thread, for post changes reported by other screens. With a
     * post id it patches the matching shown post; with an empty id it reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postRefresh(PostRefreshEvent event) {
        if (event.getPostID().length() != 0) {
            // Only showList is searched, and the first match ends the loop.
            for (int i = 0; i < showList.size(); i++) {
                if (showList.get(i).getId().equals(event.getPostID())) {
                    // The count changes only when the like state flips. Liking a post not yet
                    // liked adds 1, and unliking a liked post subtracts 1. An event that matches
                    // the current state leaves the count unchanged.
                    if (!event.isThumb() || !showList.get(i).isThumbsUp()) {
                        if (event.isThumb()) {
                            // 如果当前是未点赞就加1
                            showList.get(i).setThumbsCount(showList.get(i).getThumbsCount() + 1);
                        } else {
                            if (showList.get(i).isThumbsUp()) {
                                showList.get(i).setThumbsCount(showList.get(i).getThumbsCount() - 1);
                            }
                        }
                    }
                    // The comment count, notice flag and like flag are copied from the event in
                    // every matched case.
                    showList.get(i).setCommentCount(event.getPinglunNum());
                    showList.get(i).setIsNotice(event.isNotice());
                    showList.get(i).setIsThumb(event.isThumb());
                    postAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            // A reload event that names this page is skipped, since this page has already
            // refreshed itself.
            if (!(event.getClassName() + "").equals(PAGE_TAG)) {
                getPostList();
            }
        }
    }

    /**
     * Writes the width and height only when they differ from the current layout params, which
     * avoids a needless setLayoutParams and relayout.
     */
    public static void setViewLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams videoViewParam = view.getLayoutParams();
        if (videoViewParam.height == height && videoViewParam.width == width)
            return;
        videoViewParam.width = width;
        videoViewParam.height = height;
        view.setLayoutParams(videoViewParam);
    }

    /**
     * Fetches the post list again each time the fragment becomes visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getPostList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // 记录九宫格每张图片在屏幕上的位置，供预览动画使用
    private void computeBoundsBackward(List<UserViewInfo> list, NineGridImageView gridView) {
        gridView.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        // Walks the grid's children by index and writes each child's on-screen rectangle into the
        // matching list entry; a null child leaves an empty Rect. The list must hold at least as
        // many entries as the grid has children.
        for (int i = 0; i < gridView.getChildCount(); i++) {
            View itemView = gridView.getChildAt(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ((ImageView) itemView).getGlobalVisibleRect(bounds);
            }
            list.get(i).setBounds(bounds);
            list.get(i).setUrl(list.get(i).getUrl());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Rereads the avatar and nickname on every resume, so changes made on other screens appear
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        Glide.with(mContext).load(UserInfoUtil.getUserImg()).into(headerViewHolder.ivHeadImg);
        headerViewHolder.tvUserName.setText(UserInfoUtil.getNickName());
    }

    /**
     * Header views. The constructor binds them from the inflated header through ButterKnife, which
     * throws if a required id is missing.
     */
    class HeaderViewHolder {
        @BindView(R.id.layout_zhuanben)
        RelativeLayout layoutZhuanben;
        @BindView(R.id.layout_kaoyan)
        RelativeLayout layoutKaoyan;
        @BindView(R.id.layout_yupei)
        RelativeLayout layoutYupei;
        @BindView(R.id.layout_more)
        RelativeLayout layoutMore;
        @BindView(R.id.layout_jianzhu)
        RelativeLayout layoutJianzhu;
        @BindView(R.id.layout_yiyao)
        RelativeLayout layoutYiyao;
        @BindView(R.id.layout_caikuai)
        RelativeLayout layoutCaikuai;
        @BindView(R.id.layout_peixun)
        RelativeLayout layoutPeixun;
        @BindView(R.id.layout_msg)
        RelativeLayout layoutMsg;
        @BindView(R.id.layout_public_more)
        LinearLayout layoutPublicMore;
        @BindView(R.id.rv_public)
        RecyclerView rvPublic;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.iv_test)
        ImageView ivTest;
        @BindView(R.id.iv_head_img)
        CircleImageView ivHeadImg;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.iv_rili)
        ImageView ivRili;
        @BindView(R.id.iv_saoma)
        ImageView ivSaoma;
        @BindView(R.id.iv_guihua)
        ImageView ivGuihua;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Logs into the live room through the DWLive SDK. The login parameters and listener are
     * registered first, and only then is startLogin called.
     */
    private void doLiveLogin(String roomID, String liveUID) {
        LoginInfo loginInfo = new LoginInfo();
        // 填写roomId
        loginInfo.setRoomId(roomID);
        // 填写userId
        loginInfo.setUserId(liveUID);
        // 此处填写用户信息
        loginInfo.setViewerName(userID+"/"+ UserInfoUtil.getNickName());
        loginInfo.setViewerToken("123");

        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer,
                                RoomInfo roomInfo, PublishInfo publishInfo) {
                // On success the room details are saved, and then TempLiveActivity starts with
                // fixed extras. On error the exception message is toasted.
                writeSharePreference(roomID, liveUID, userID+"/"+ UserInfoUtil.getNickName());
                Bundle bundle = new Bundle();
                bundle.putString("CourseId","no");
                bundle.putString("ShowId","no");
                bundle.putString("sClass","-1");
                bundle.putString("sSemester","-1");
                go(TempLiveActivity.class,bundle);
            }

            @Override
            public void onException(DWLiveException exception) {
                Toast.makeText(mContext, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }, loginInfo);
        DWLive.getInstance().startLogin();
    }
    /**
     * Stores the live-room login in "live_login_info". apply updates the in-memory values at once
     * and writes them to disk in the background.
     */
    private void writeSharePreference(String strroomid,String strliveid,String setusername){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", strliveid);
        editor.putString("liveroomid", strroomid);
        editor.putString("liveusername", setusername);
        editor.putString("livepassword", "123");
        editor.apply();
    }
    /**
     * Starts the given activity from mContext, with the bundle copied in as extras.
     */
    public void go(Class activity, Bundle bundle){
        Intent intent = new Intent(mContext, activity);
        intent.putExtras(bundle);//发送数据
        mContext.startActivity(intent);
    }

    /**
     * Opens the QR scanner with scanning from a picture enabled; the result comes back under
     * RESULT_REQUEST_CODE, which is 1.
     */
    private void goScanner() {
        Intent intent = new Intent(getActivity(), ScannerActivity.class);
        intent.putExtra("is_enable_scan_from_pic", true);
        Bundle bundle = new Bundle();
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    /**
     * Jumps the main list to its first adapter position without animation.
     */
    public void scrollToTop(){
        rvMainPage.scrollToPosition(0);
    }

    /**
     * Layout resource for this fragment's root view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mainpage;
    }

}
