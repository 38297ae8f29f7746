/*
 * Shows a community user's profile header (name, avatar, follower, following and like counts) and
 * a list of that user's posts, fetched in one request and rendered through a quick adapter.
 * initView reads the target user id and follow flag from the launching Intent, registers for
 * EventBus and builds the adapter, and initData then triggers getData, which fills the header,
 * dataList and the adapter together. dataList and the adapter hold the same rows, so every change
 * (reload, delete, like or comment update from postRefresh) edits dataList first and then resets
 * or notifies the adapter. A user id of 0 stands for the system administrator, whose name and
 * avatar come from the Intent instead of the server.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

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
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.DelPostBean;
import com.dratatix.teachapp.engine.bean.shequ.OtherUserPostBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.photo.MPreviewActivity;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.dialog.MessageDialog;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each field below is bound from activity_user_info_new by ButterKnife, so the ids must exist in
 * that layout.
 */
public class UserInfoNewActivity extends BaseActivity {
    @BindView(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_fensi)
    TextView tvFensi;
    @BindView(R.id.tv_huozan)
    TextView tvHuozan;
    @BindView(R.id.layout_head_img)
    LinearLayout layoutHeadImg;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_atte)
    TextView tvAtte;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_tiezi)
    TextView tvTiezi;
    @BindView(R.id.layout_user_card)
    RelativeLayout layoutUserCard;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;

    /**
     * Read from the Intent in initView; 0 is the default when no id was passed and selects the
     * administrator path in initData and getData.
     */
    private int userID = 0;
    /**
     * Forwarded to PostInfoActivity when a post is opened, and overwritten by postRefresh with the
     * value carried by the event.
     */
    private int isFollow = 0;

    /**
     * Opens the profile of a normal user; no avatar extra is sent, so the header image comes only
     * from the server response.
     */
    public static void start(Context context, int userid, int isfollow) {
        Intent intent = new Intent(context, UserInfoNewActivity.class);
        intent.putExtra("userID", userid);
        intent.putExtra("isFollow", isfollow);
        context.startActivity(intent);
    }

    //对方是系统管理返回的用户信息
    public static void start(Context context, int userid, String headImg, int follow) {
        // Adds a headImg extra, which initData shows only when userid is 0, before the server data
        // arrives.
        Intent intent = new Intent(context, UserInfoNewActivity.class);
        intent.putExtra("userID", userid);
        intent.putExtra("headImg", headImg);
        intent.putExtra("isFollow", follow);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Registration lets postRefresh receive PostRefreshEvent on the main thread while this
        // screen exists.
        EventBus.getDefault().register(this);
        userID = getIntent().getIntExtra("userID", 0);
        isFollow = getIntent().getIntExtra("isFollow", 0);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the post editor with empty text arguments so a new post can be written.
                PostActivity.start(mContext, true, "", "");
            }
        });
        //RecyclerView列表
        mAdapter = new RcQuickAdapter<OtherUserPostBean.DataBean.lists>(mContext, R.layout.item_dongtai_userinfo) {
            @Override
            protected void convert(final BaseRcAdapterHelper helper, final OtherUserPostBean.DataBean.lists item) {
                //预留的一个“关注”按钮和列表item的布局问题
                helper.getView(R.id.layout_item_guanzhu).setVisibility(View.GONE);

                // The delete icon appears only when the profile shown belongs to the signed-in
                // user, so other people's posts can't be deleted from here.
                if (userID == UserInfoUtil.getUserid()) {
                    helper.getImageView(R.id.iv_del).setVisibility(View.VISIBLE);
                } else {
                    helper.getImageView(R.id.iv_del).setVisibility(View.GONE);
                }

                helper.getImageView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter position is read at click time, not when the row was bound,
                        // so it reflects the row's current place in the list.
                        showDeleteDialog(helper.getAdapterPosition());
                    }
                });


                //关于小贴吧
                if (item.getTopicId() != null && item.getTopicId().length() > 0) {
                    if (!item.getTopic().equals("null")) {
                        // style is one builder shared by all rows, so it is emptied before each
                        // row writes into it.
                        style.clear();
                        style.append("#").append(item.getTopic()).append("#").append(StringUtils.deleteHtml(item.getContent()));
                        ClickableSpan clickableSpan = new ClickableSpan() {

                            @Override
                            public void onClick(View widget) {
                                TopicInfoActivity.start(mContext, item.getTopicId(), "" + UserInfoUtil.getUserid());
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // 去掉下划线
                                ds.setUnderlineText(false);
                            }
                        };

                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
                        // The span covers the topic plus its two '#' marks: for topic "abc" the
                        // text starts "#abc#" and the span runs from 0 to 5, leaving the content
                        // uncoloured.
                        style.setSpan(span, 0, item.getTopic().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(clickableSpan, 0, item.getTopic().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // ClickableSpan only receives taps when the TextView uses
                        // LinkMovementMethod.
                        helper.getTextView(R.id.item_dongtai_img_content).setMovementMethod(LinkMovementMethod.getInstance());
                        helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                        // A transparent highlight keeps the tapped topic from flashing a
                        // background colour.
                        helper.getTextView(R.id.item_dongtai_img_content).setHighlightColor(getResources().getColor(
                                android.R.color.transparent));
                    } else {
                        helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getContent()));
                    }
                } else {
                    // Clearing the shared builder and setting it first, then the plain content,
                    // leaves no topic span from a previous row in this TextView.
                    style.clear();
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getContent()));
                }
                // Tapping the text and tapping the post body (layout_post below) both open the
                // same detail page with the current like and follow state.
                helper.getTextView(R.id.item_dongtai_img_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), isFollow, item.isThumbsUp());
                    }
                });

                // The counts are concatenated to strings because TextView.setText(int) would look
                // them up as string resource ids.
                helper.getTextView(R.id.tv_item_dianzan).setText("" + item.getThumbsCount());
                helper.getTextView(R.id.tv_item_pinglun).setText("" + item.getCommentCount());
                helper.getTextView(R.id.tv_item_fenxiang).setText("" + item.getShareCount());
                helper.getTextView(R.id.tv_item_name).setText(item.getCreatorRealName());
                Glide.with(context).load("" + item.getUserPic()).into(helper.getImageView(R.id.iv_item_touxiang));
                // The site name from UserInfoUtil is placed directly in front of the creation
                // time.
                helper.getTextView(R.id.tv_item_time).setText(UserInfoUtil.getSite(item.getSiteId()) + item.getCreateTime());
                helper.getView(R.id.layout_item_guanzhu).setVisibility(View.GONE);

                helper.getView(R.id.layout_zhuanfa).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                helper.getView(R.id.layout_post).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), isFollow, item.isThumbsUp());
                    }
                });

                // Colour and selected state of the like icon follow the item's own thumbsUp flag,
                // which postRefresh also updates.
                if (item.isThumbsUp()) {//自己点过赞的，都变颜色
                    helper.getTextView(R.id.tv_item_dianzan).setTextColor(Color.parseColor("#F15817"));
                    helper.getImageView(R.id.iv_item_dianzan).setSelected(true);
                } else {
                    helper.getTextView(R.id.tv_item_dianzan).setTextColor(Color.parseColor("#A8ABBE"));
                    helper.getImageView(R.id.iv_item_dianzan).setSelected(false);
                }

                helper.getView(R.id.layout_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Likes are ignored on one's own profile, so a user can't like their own
                        // posts here.
                        if (UserInfoUtil.getUserid() == userID) {
                            return;
                        }
                        // Sends 1 when the post is already liked and 0 when it is not, so the
                        // request reverses the current state.
                        int isThum = (item.isThumbsUp()) ? 1 : 0;
                        ModelFactory.getShequModel().addOrDelThumbs(UserInfoUtil.getUserid() + "", item.getId()
                                , isThum, new Callback<CommonResultBean>() {
                                    @Override
                                    public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                                        cancelCenterDialog();
                                        if (response.code() == 200) {
                                            if (response.body().getCode() == 0) {
                                                // On success the whole list is fetched again instead
                                                // of changing the row locally, so counts come from
                                                // the server.
                                                getData();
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


                // All media views are hidden first so a recycled row never keeps the video or
                // images of the post it showed before.
                helper.getView(R.id.layout_video_img).setVisibility(View.GONE);
                helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.GONE);
                helper.getNineGridView(R.id.ngl_images).setVisibility(View.GONE);
                helper.getGridView(R.id.gv_postinfo_images).setVisibility(View.GONE);
                helper.getRecyclerView(R.id.rv_postinfo_images).setVisibility(View.GONE);

                //视频
                if (!TextUtils.isEmpty(item.getVideoPaths()) && item.getVideoPaths() != null) {
                    helper.getView(R.id.layout_video_img).setVisibility(View.VISIBLE);

                    // The default image is set before Glide starts so a recycled view doesn't show
                    // the previous row's thumbnail while loading.
                    helper.getImageView(R.id.iv_postinfo_videopic).setImageDrawable(getResources().getDrawable(R.drawable.ic_default_image));
                    Glide.with(mContext)
                            .load(item.getVideoImgPaths())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_default_image)
                                    .dontAnimate())
                            .into(helper.getImageView(R.id.iv_postinfo_videopic));

                    helper.getImageView(R.id.iv_postinfo_videopic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the thumbnail plays the video in VideoActivity, passing the
                            // cover image path as well.
                            VideoActivity.start(mContext, item.getVideoPaths(), item.getVideoImgPaths());
                        }
                    });
                } else if (!TextUtils.isEmpty(item.getImgPaths()) && item.getImgPaths() != null) {
                    // Image paths arrive as one ';'-separated string; "a.jpg;b.jpg" becomes two
                    // grid entries in that order.
                    final String[] photoString = item.getImgPaths().split(";");
                    helper.getNineGridView(R.id.ngl_images).setVisibility(View.VISIBLE);
                    NineGridImageViewAdapter<UserViewInfo> gridAdapter = new NineGridImageViewAdapter<UserViewInfo>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, UserViewInfo userViewInfo) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_image));
                            Glide.with(context)
                                    .load(userViewInfo.getUrl())
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))))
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

                        // Taps are handled by the ItemImageClickListener set below, so this
                        // adapter hook does nothing.
                        @Override
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> list) {
                        }
                    };

                    helper.getNineGridView(R.id.ngl_images).setAdapter(gridAdapter);
                    helper.getNineGridView(R.id.ngl_images).setItemImageClickListener(new ItemImageClickListener<UserViewInfo>() {
                        @Override
                        public void onItemImageClick(Context context, ImageView currentImageView, int index, List<UserViewInfo> list) {
                            Log.d("onItemImageClick", list.get(index).getUrl());
                            // Thumbnail bounds are stored in the list before opening the preview
                            // so the preview can animate from each thumbnail's position on screen.
                            computeBoundsBackward(list, helper.getNineGridView(R.id.ngl_images));
                            // Opens MPreviewActivity on the tapped image, with a dot indicator and
                            // a 100 ms transition.
                            GPreviewBuilder.from((Activity) context)
                                    .to(MPreviewActivity.class)
                                    .setData(list)
                                    .setDuration(100)
                                    .setCurrentIndex(index)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }
                    });
                    List<UserViewInfo> userList = new ArrayList<>();
                    for (int i = 0; i < photoString.length; i++) {
                        userList.add(new UserViewInfo(photoString[i]));
                    }
                    helper.getNineGridView(R.id.ngl_images).setImagesData(userList);
                }
            }
        };
        // Pull-to-refresh and load-more are both off: the list is filled by a single request in
        // getData and refreshed only by code.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(mAdapter);

    }

    /**
     * Created in initView and used by getData, postRefresh and the delete callback, which all
     * change its contents.
     */
    RcQuickAdapter<OtherUserPostBean.DataBean.lists> mAdapter;

    @Override
    public void initData() {
        super.initData();
        // For the administrator the name and avatar are shown from fixed text and the Intent; a
        // successful getData response replaces them.
        if (userID == 0) {
            tvName.setText("系统管理员");
            Glide.with(mContext).load(getIntent().getStringExtra("headImg")).into(ivHeadImg);
        }
        getData();
    }

    private void computeBoundsBackward(List<UserViewInfo> originList, NineGridImageView nineGridImageView) {
        // Walks the grid's child views by index and writes each one's on-screen rectangle into the
        // list entry with the same index, so the list and the children must line up one to one.
        for (int i = 0; i < nineGridImageView.getChildCount(); i++) {
            View itemView = nineGridImageView.getChildAt(i);
            Rect bounds = new Rect();
            // A missing child leaves an empty Rect, which is still stored for that entry.
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            originList.get(i).setBounds(bounds);
            originList.get(i).setUrl(originList.get(i).getUrl());
        }
    }

    /**
     * Mirrors the adapter's rows; postRefresh edits these items in place and delete removes from
     * it before the adapter is rebuilt.
     */
    private List<OtherUserPostBean.DataBean.lists> dataList = new ArrayList<>();

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The id sent with the request is "Admin" for the administrator and the numeric id as text
        // for anyone else.
        String userid = "Admin";
        if (userID == 0) {
            params.put("userId", "Admin");
        } else {
            userid = userID + "";
            params.put("userId", userID + "");
        }
        params.put("filedId", UserInfoUtil.getUserid() + "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonInstance.getGson().toJson(params));

        // The request carries the profile's id and the signed-in user's id, so per-viewer fields
        // such as isThumbsUp can be filled for each post.
        ModelFactory.getShequModel().getOtherUserPostList(userid, UserInfoUtil.getUserid(),
                new Callback<OtherUserPostBean>() {
                    @Override
                    public void onResponse(Call<OtherUserPostBean> call, Response<OtherUserPostBean> response) {
                        // A failed HTTP status or a non-zero result code leaves the screen
                        // unchanged, with no message.
                        if (!response.isSuccessful() || response.body().getCode() != 0) {
                            return;
                        }
                        // Header fields are filled before the list, so they update even when the
                        // response carries no post list.
                        tvName.setText(response.body().getData().getName());
                        Glide.with(mContext).load(response.body().getData().getUserImg()).into(ivHeadImg);
                        tvHuozan.setText("" + response.body().getData().getHuozan());
                        tvFensi.setText("" + response.body().getData().getFensi());
                        tvGuanzhu.setText("" + response.body().getData().getGuanzhu());
                        // The returned list replaces the previous rows and the post count, even
                        // when it is empty.
                        if (response.body().getData().getList() != null) {
                            dataList.clear();
                            dataList.addAll(response.body().getData().getList());

                            // The post count in the tab title is taken from the list just
                            // received, for example "帖子（3）" for three posts.
                            tvTiezi.setText("帖子（" + dataList.size() + "）");
                            // The adapter is emptied and refilled from dataList so both hold the
                            // same rows in the same order.
                            mAdapter.clear();
                            mAdapter.addAll(dataList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<OtherUserPostBean> call, Throwable t) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_new;
    }

    @Override
    public void statusBarControl() {
        // mContext is cast to Activity here, so it must be this activity for the status bar calls
        // to work.
        StatusBarUtils.StatusBarDarkMode((Activity) mContext);
        StatusBarUtils.setStatusBarColor((Activity) mContext, "#6B90E9");
    }

    /**
     * 刷新动态帖子
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postRefresh(PostRefreshEvent event) {
        // An empty post id means a full reload; otherwise only the matching row is updated in
        // place.
        if (event.getPostID().length() != 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId().equals(event.getPostID())) {
                    // The like count changes only when the like state changes: with count 5 and
                    // not liked, a liked event gives 6; a not-liked event on a liked row gives 4;
                    // an event equal to the current state leaves 5.
                    if (event.isThumb() && dataList.get(i).isThumbsUp()) {

                    } else if (event.isThumb()) {
                        dataList.get(i).setThumbsCount(dataList.get(i).getThumbsCount() + 1);
                    } else if (dataList.get(i).isThumbsUp()) {
                        dataList.get(i).setThumbsCount(dataList.get(i).getThumbsCount() - 1);
                    }
                    // The comment count is replaced by the event's value, not added to.
                    dataList.get(i).setCommentCount(event.getPinglunNum());
                    // The follow flag is stored for the whole screen, so every post opened
                    // afterwards uses it.
                    isFollow = event.getIsFollow();
                    dataList.get(i).setThumbsUp(event.isThumb());
                    mAdapter.notifyDataSetChanged();
                    // Post ids are expected to be unique, so the search stops at the first match.
                    break;
                }
            }
        } else {
            getData();
        }
    }

    /**
     * Shared by every row in convert; each row clears it before building its topic text.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();

    /**
     * Kept in a field so the listener created inside the click handler can dismiss the same dialog
     * it belongs to.
     */
    private MessageDialog comfirmDialog;

    /**
     * Shows a bottom sheet with delete and cancel; choosing delete opens a confirmation dialog,
     * and only its positive button sends the delete request.
     */
    private void showDeleteDialog(int position) {
        //先准备好BottomDialog
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_post, null);
        bottomDialog.setContentView(contentView);
        // The layout params exist only after setContentView; setting the width to the screen width
        // makes the sheet span the whole display.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        View viewMsg = contentView.findViewById(R.id.layout_del);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        TextView tvMsg = (TextView) contentView.findViewById(R.id.tv_zhiding);
        // Overwrites the sheet's label text with a generic prompt.
        tvMsg.setText("提示");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        viewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comfirmDialog = new MessageDialog(mContext).
                        setOnClickBottomListener(new MessageDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String txt) {
                                Map<String, String> params = new HashMap<>();

                                // showDeleteDialog receives the row's adapter position, and
                                // dataList is indexed at position - 1, so the position is treated
                                // as one past the list index. The same offset is used again when
                                // the row is removed on success.
                                params.put("id", dataList.get(position - 1).getId());

                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                        GsonInstance.getGson().toJson(params));
                                // The request body is a JSON object holding only the post id.
                                ModelFactory.getShequModel().delPost(body, new Callback<DelPostBean>() {
                                    @Override
                                    public void onResponse(Call<DelPostBean> call, Response<DelPostBean> response) {
                                        // The row is removed locally only after the server reports
                                        // success; the adapter is then rebuilt from dataList and
                                        // the post count refreshed.
                                        if (response.isSuccessful() && response.body().isSuccess()) {
                                            dataList.remove(position - 1);
                                            mAdapter.clear();
                                            mAdapter.addAll(dataList);
                                            mAdapter.notifyDataSetChanged();

                                            tvTiezi.setText("帖子（" + dataList.size() + "）");
                                        } else {
                                            Toast.makeText(mContext, "删除帖子失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<DelPostBean> call, Throwable t) {
                                        Toast.makeText(mContext, "删除帖子失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // The confirmation closes right after the request is sent, without
                                // waiting for the response.
                                comfirmDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                comfirmDialog.dismiss();
                            }
                        });
                comfirmDialog.setMessage("要删除这条信息吗?");
                comfirmDialog.show();
                // The bottom sheet is closed as the confirmation opens, so only one dialog stays
                // visible.
                bottomDialog.dismiss();
            }
        });

        // Tapping outside closes the sheet like Cancel; the window is pinned to the bottom and
        // uses the sheet's slide animation.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
