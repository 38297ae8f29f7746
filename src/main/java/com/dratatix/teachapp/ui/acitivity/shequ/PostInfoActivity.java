/*
 * Shows one community post in full and the comments under it, and lets the user follow the author,
 * like the post, like comments, flip the comment order and open a bottom window to add a comment.
 * initView reads the post id, author id and the initial follow and like flags from the start
 * intent, then starts three requests: the browse count, the post details and the comment list.
 * Each reply fills its own views on the main thread. Shared fields such as postID, isFollow,
 * isThumb, pinglunList and the selected state of the order icon connect the click handlers to the
 * reloads. A PostRefreshEvent on EventBus reloads the post and the comments, and this activity
 * posts that event itself after a follow change, so it also receives it.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.acxq.ichong.ui.view.photoviewer.PhotoViewer;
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
import com.dratatix.teachapp.adapter.GridByPathAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.adapter.UserViewInfo;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonTModel;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.PinglunBean;
import com.dratatix.teachapp.engine.bean.shequ.PostInfoBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.photo.MPreviewActivity;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.popupwindow.PostInfoBottomWindow;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.VideoUtils;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageLoad;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bound views are filled from the layout returned by getLayoutId. initView dereferences them,
 * so it relies on that binding having happened first. The VideoInformations callback is
 * implemented as a no-op.
 */
public class PostInfoActivity extends BaseActivity implements VideoUtils.VideoInformations {
    @BindView(R.id.layout_item_guanzhu)
    LinearLayout layoutItemGuanzhu;
    @BindView(R.id.layout_author)
    RelativeLayout layoutAuthor;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.iv_item_touxiang)
    CircleImageView ivItemTouxiang;
    @BindView(R.id.iv_guanzhu_state)
    ImageView ivGuanzhuState;
    @BindView(R.id.tv_item_guanzhu)
    TextView tvItemGuanzhu;
    @BindView(R.id.tv_item_time)
    TextView tvItemTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_postinfo_content)
    TextView tvPostinfoContent;
    @BindView(R.id.layout_video_img)
    RelativeLayout layoutVideoImg;
    @BindView(R.id.iv_postinfo_singleimg)
    ImageView ivPostinfoSingleimg;
    @BindView(R.id.iv_postinfo_videopic)
    ImageView ivPostinfoVideopic;
    @BindView(R.id.ngl_images)
    NineGridImageView nglImages;
    @BindView(R.id.tv_postinfo_renshu)
    TextView tvPostinfoRenshu;
    @BindView(R.id.iv_postinfo_biaoqing)
    ImageView ivPostinfoBiaoqing;
    @BindView(R.id.iv_postinfo_dianzan)
    ImageView ivPostinfoDianzan;
    @BindView(R.id.iv_postinfo_zhuanfa)
    ImageView ivPostinfoZhuanfa;
    @BindView(R.id.tv_postinfo_pinglun)
    TextView tvPostinfoPinglun;
    /**
     * Comment list. Its rows come only from pinglunAdapter, and refreshes happen through explicit
     * getPinglunList calls.
     */
    @BindView(R.id.rv_pinglun)
    XRecyclerView rvPinglun;

    /**
     * Order toggle. The label text and the selected state of the icon below it record whether the
     * comments are shown reversed.
     */
    @BindView(R.id.tv_pinglun_daoxu)
    TextView tvPinglunDaoxu;
    @BindView(R.id.iv_pinglun_daoxu)
    ImageView ivPinglunDaoxu;
    @BindView(R.id.bt_postinfo_daoxu)
    LinearLayout btPostinfoDaoxu;
    @BindView(R.id.hv_talklist)
    HeaderBarView hvTalklist;
    /**
     * Placeholder shown instead of the list when the last successful comment load returned no
     * items.
     */
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_renshu)
    LinearLayout layoutRenshu;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_liulanliang)
    ImageView tvLiulanliang;
    /**
     * Both ids start empty but are overwritten in initView with getStringExtra, which returns null
     * when the extra is missing. userID is compared with equals before any null check, so start
     * must always supply it.
     */
    private String postID = "";
    private String userID = "";
    /**
     * Comments in the order currently shown. The order button reverses it in place, and
     * getPinglunList replaces its contents and reapplies the reversal when the order icon is
     * selected.
     */
    private List<PinglunBean.DataBean> pinglunList = new ArrayList<>();
    private RcQuickAdapter<PinglunBean.DataBean> pinglunAdapter;
    //图片适配器
    private GridByPathAdapter mImageAdapter;
    /**
     * Backing list handed to mImageAdapter. removeImage takes paths out of it.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    /**
     * Only the value 1 is treated as following when labels are drawn. The follow click asks for 1
     * only when this is 0, and asks for 0 otherwise.
     */
    private int isFollow = 0;
    /**
     * Whether the current user has liked the post. It chooses between the like and unlike requests
     * and changes only after a successful reply, so a failed tap repeats the same request next
     * time.
     */
    private boolean isThumb = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_info;
    }

    /**
     * Packs the four values under the keys that initView reads back. The keys on both sides must
     * stay identical, or initView falls back to null ids, 0 and false.
     */
    public static void start(Context mContext, String postID, String userID, int isFollow, boolean isThumb) {
        Intent intent = new Intent(mContext, PostInfoActivity.class);
        intent.putExtra("postID", postID);
        intent.putExtra("userID", userID);
        intent.putExtra("isFollow", isFollow);
        intent.putExtra("isThumb", isThumb);
        mContext.startActivity(intent);
    }

    @Override
    public void initView() {
        // EventBus rejects a second registration of the same subscriber, hence the check.
        // onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        postID = getIntent().getStringExtra("postID");
        userID = getIntent().getStringExtra("userID");
        isFollow = getIntent().getIntExtra("isFollow", 0);
        isThumb = getIntent().getBooleanExtra("isThumb", false);
        // addBrowseCount reads postID and userID, so it has to run after the extras are read.
        addBrowseCount();
        // The like icon starts from the flag passed in by the caller, not from the server. Later
        // like and unlike replies keep the icon and isThumb in step.
        ivPostinfoDianzan.setSelected(isThumb);
        hvTalklist.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        videoUtils = new VideoUtils(this);
        // The current user's id is turned into a string for the comparison. For example, user id
        // 42 becomes "42", and if the author id is also "42" the follow control is hidden because
        // the post is the user's own.
        if (userID.equals(UserInfoUtil.getUserid() + "")) {
            layoutItemGuanzhu.setVisibility(View.GONE);
        } else {
            // The label, background, text color and icon for followed versus not followed are set
            // the same way in the follow reply handler. Both places must be changed together.
            tvItemGuanzhu.setText(isFollow == 1 ? "已关注" : "关注");
            layoutItemGuanzhu.setBackground(isFollow == 1 ? getResources().getDrawable(R.drawable.attention_selector_sel) : getResources().getDrawable(R.drawable.attention_selector));
            tvItemGuanzhu.setTextColor(Color.parseColor(isFollow == 1 ? "#A8ABBE" : "#00A2E9"));
            ivGuanzhuState.setImageDrawable(isFollow == 1 ? mContext.getResources().getDrawable(R.drawable.icon_check) : mContext.getResources().getDrawable(R.drawable.icon_add_post));
        }
        (mImageAdapter = new GridByPathAdapter(PostInfoActivity.this, 3) {
            @Override
            protected void loadImage(String imgPath, int width, int height, ImageView imageView) {
                if (imgPath.length() <= 0) {
                    ImageLoad.loadImage(mContext, imageView, "");
                } else {
                    Glide.with(PostInfoActivity.this.mContext).load(imgPath).into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The viewer is given the tapped path and view, and the interface
                            // supplies how it loads any url into its own ImageView, again through
                            // Glide.
                            PhotoViewer.INSTANCE.setClickSingleImg(imgPath, imageView)
                                    .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                        @Override
                                        public void show(ImageView iv, String url) {
                                            Glide.with(PostInfoActivity.this.mContext).load(url).into(iv);
                                        }
                                    }).start((AppCompatActivity) PostInfoActivity.this.mContext);
                        }
                    });
                }
            }

            @Override
            protected void removeImage(String imgPath) {
                // List.remove(Object) drops only the first entry equal to the path, so a
                // duplicated path stays in the list once.
                resultList.remove(imgPath);
            }
        }).showSelectIndicator(false);
        mImageAdapter.setLimitNumAndImageRes(true, 9);
        mImageAdapter.setData(resultList);

        // Binds one comment per row. The + "" concatenation turns a null field into the text
        // "null" instead of throwing, so a comment with no user name shows "null".
        pinglunAdapter = new RcQuickAdapter<PinglunBean.DataBean>(mContext, R.layout.item_pinglun) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, PinglunBean.DataBean item) {
                helper.getTextView(R.id.tv_pinglun_name).setText(item.getUserName() + "");
                helper.getTextView(R.id.tv_pinglun_time).setText(item.getCreateTime() + "");
                helper.getTextView(R.id.tv_pinglun_dianzan).setText(item.getThumbsCount() + "");
                helper.getEmoticonsTextView(R.id.tv_pinglun_content).setText(item.getContent() + "");
                Glide.with(context).load(item.getUserImg()).into(helper.getImageView(R.id.iv_pinglun_head));

                Log.e(TAG, item.getUthumb() + "");
                // Both branches set both the icon and the text color, because rows are recycled
                // and a row that showed a liked comment would otherwise keep that look. A liked
                // row gets the selected icon and orange count, and an unliked row gets grey.
                if (!item.isThumbsUp()) {
                    helper.getImageView(R.id.iv_pinglun_dianzan).setSelected(false);
                    helper.getTextView(R.id.tv_pinglun_dianzan).setTextColor(Color.parseColor("#A8ABBE"));

                } else {
                    helper.getImageView(R.id.iv_pinglun_dianzan).setSelected(true);
                    helper.getTextView(R.id.tv_pinglun_dianzan).setTextColor(Color.parseColor("#F15817"));
                }

                helper.getView(R.id.bt_pinglun_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request carries the comment's current state (1 when already liked, 0
                        // otherwise) together with the comment id and the current user id.
                        int thumbsUp = item.isThumbsUp() ? 1 : 0;
                        ModelFactory.getShequModel().savaThumbsData(UserInfoUtil.getUserid() + "",
                                item.getId(), thumbsUp,
                                new Callback<CommonResultBean>() {
                                    @Override
                                    public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                                        cancelCenterDialog();
                                        if (response.code() == 200) {
                                            // On code 0 the whole comment list is fetched again
                                            // instead of patching this row, so the new count and
                                            // like state come from the server.
                                            if (response.body().getCode() == 0) {
                                                getPinglunList(postID);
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
            }
        };
        // Pull-to-refresh and load-more are both off. The list changes only when getPinglunList or
        // the order button touches it.
        rvPinglun.setLayoutManager(new LinearLayoutManager(mContext));
        rvPinglun.setLoadingMoreEnabled(false);
        rvPinglun.setPullRefreshEnabled(false);
        rvPinglun.setAdapter(pinglunAdapter);
        // The two requests run at the same time and may answer in either order. That is fine
        // because they fill separate views.
        getPostInfo(postID);
        getPinglunList(postID);
    }


    /**
     * Shows the central dialog and fetches the post by id. Both the reply and the failure path
     * close the dialog. When the body holds no data, nothing is drawn and no message is shown.
     */
    private void getPostInfo(String postID) {
        showCenterDialog();
        Map<String, String> data = new HashMap<>();
        data.put("id", postID);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(data));

        ModelFactory.getShequModel().getPostInfo(postID,
                new Callback<PostInfoBean>() {
                    @Override
                    public void onResponse(Call<PostInfoBean> call, Response<PostInfoBean> response) {
                        cancelCenterDialog();
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                if (response.body().getData() != null) {
                                    final PostInfoBean.DataBean dataBean = response.body().getData();

                                    // The handler reads the author id from the response when
                                    // tapped. The id "Admin" opens the profile with
                                    // Integer.valueOf("000000"), which is 0, together with the
                                    // post's head image. Every other creator id must parse as an
                                    // int, or valueOf throws.
                                    layoutAuthor.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (response.body().getData().getPostInfo().getCreatorId().equals("Admin")) {
                                                UserInfoNewActivity.start(mContext, Integer.valueOf("000000"), response.body().getData().getHeadImage(), 0);
                                            } else {
                                                UserInfoNewActivity.start(mContext, Integer.valueOf(response.body().getData().getPostInfo().getCreatorId()), 0);
                                            }
                                        }
                                    });
                                    tvItemName.setText(dataBean.getPostInfo().getCreatorRealName());
                                    Glide.with(mContext).load(dataBean.getPostInfo().getUserPic()).into(ivItemTouxiang);
                                    // The site name for siteId is followed by the creation date.
                                    // The server timestamp has its "T" separator replaced with a
                                    // space before DateTimeUtils formats it, here as
                                    // year-month-day.
                                    tvItemTime.setText(UserInfoUtil.getSite(dataBean.getPostInfo().getSiteId()) + DateTimeUtils.dateFormat(dataBean.getPostInfo().getCreateTime().replace("T", " "), "yyyy-MM-dd") + "");
                                    // The same timestamp, shown separately as month-day and
                                    // hour:minute.
                                    tvTime.setText(DateTimeUtils.dateFormat(dataBean.getPostInfo().getCreateTime().replace("T", " "), "MM-dd HH:mm"));

                                    // Redundant for the user's own post, since initView already
                                    // hid the whole follow layout. It keeps the label in step when
                                    // the view is redrawn after a refresh.
                                    tvItemGuanzhu.setVisibility(userID.equals(UserInfoUtil.getUserid() + "") ? View.GONE : View.VISIBLE);

                                    // Registered again on every post reload, so the handler always
                                    // captures the latest dataBean. The requested state is the
                                    // opposite of isFollow at the time of the tap.
                                    layoutItemGuanzhu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            int newFollowState = (isFollow == 0) ? 1 : 0;
                                            ModelFactory.getShequModel().getaddOrDelFollow(UserInfoUtil.getUserid() + "",
                                                    dataBean.getPostInfo().getCreatorId(), newFollowState, new Callback<Object>() {
                                                        @Override
                                                        public void onResponse(Call<Object> call, Response<Object> response) {

                                                            // The local follow state flips on every successful
                                                            // HTTP response: the body is not checked. An error
                                                            // status or onFailure leaves the state as it was.
                                                            if (!response.isSuccessful()) {
                                                                Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            }
                                                            if (isFollow == 1) {
                                                                tvItemGuanzhu.setText("关注");
                                                                layoutItemGuanzhu.setBackground(getResources().getDrawable(R.drawable.attention_selector));
                                                                tvItemGuanzhu.setTextColor(Color.parseColor("#00A2E9"));
                                                                ivGuanzhuState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_add_post));
                                                                isFollow = 0;
                                                                // Posting the event also reaches this activity's own
                                                                // postRefresh, which reloads the post and comments,
                                                                // and reaches other subscribers that show the
                                                                // author's posts.
                                                                EventBus.getDefault().post(new PostRefreshEvent(""));

                                                            } else {
                                                                tvItemGuanzhu.setText("已关注");
                                                                layoutItemGuanzhu.setBackground(getResources().getDrawable(R.drawable.attention_selector_sel));
                                                                tvItemGuanzhu.setTextColor(Color.parseColor("#A8ABBE"));
                                                                ivGuanzhuState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_check));

                                                                isFollow = 1;
                                                                EventBus.getDefault().post(new PostRefreshEvent(""));
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(Call<Object> call, Throwable t) {
                                                            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();

                                                        }
                                                    });
                                        }
                                    });
                                    // When the post has a topic, the text becomes "#topic#"
                                    // followed by the content. Both spans cover the topic length
                                    // plus 2 so that the two hash marks are included. For example,
                                    // topic "abc" gives "#abc#" and the spans 0 to 5. A null topic
                                    // becomes "#null#" with spans 0 to 6, because the span length
                                    // uses the same "" + expression.
                                    if (!TextUtils.isEmpty(dataBean.getPostInfo().getTopicId()) && dataBean.getPostInfo().getTopicId().length() > 0 && dataBean.getPostInfo().getTopicId() != null) {
                                        // 设置不同样式文字
                                        SpannableStringBuilder sb = new SpannableStringBuilder();
                                        sb.clear();
                                        sb.append("#").append("" + dataBean.getPostInfo().getTopic()).append("#");
                                                sb.append(StringUtils.deleteHtml(dataBean.getPostInfo().getContent()));
                                        // 话题部分的点击事件
                                        ClickableSpan span1 = new ClickableSpan() {

                                            @Override
                                            public void onClick(View widget) {
                                                // Tapping the topic opens that topic's page with the
                                                // current user's id.
                                                TopicInfoActivity.start(mContext, dataBean.getPostInfo().getTopicId(), UserInfoUtil.getUserid() + "");
                                            }

                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                // super is not called, so ClickableSpan's default
                                                // link color and underline are not applied. The text
                                                // stays blue through the ForegroundColorSpan,
                                                // without an underline.
                                                ds.setUnderlineText(false);
                                            }
                                        };
                                        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#00A2E9")), 0, ("" + dataBean.getPostInfo().getTopic()).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        sb.setSpan(span1, 0, ("" + dataBean.getPostInfo().getTopic()).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        // 为TextView设置点击事件，同时也要将TextView文本设为SpannableStringBuilder，否则无法对其spans进行设置
                                        tvPostinfoContent.setMovementMethod(LinkMovementMethod.getInstance());
                                        tvPostinfoContent.setText(sb);
                                        // With a transparent highlight, tapping the topic leaves
                                        // no colored selection behind it.
                                        tvPostinfoContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
                                    } else {
                                        // Without a topic the content is shown as plain text with
                                        // no clickable part.
                                        tvPostinfoContent.setText(StringUtils.deleteHtml(dataBean.getPostInfo().getContent()));
                                    }
                                    tvPostinfoRenshu.setText("" + dataBean.getPostInfo().getPageView());
                                    // A video takes precedence over images. Images are drawn only
                                    // when videoPaths is empty, and a post with neither leaves
                                    // both media areas as the layout defines them.
                                    if (!TextUtils.isEmpty(dataBean.getPostInfo().getVideoPaths()) && dataBean.getPostInfo().getVideoPaths() != null) {
                                        layoutVideoImg.setVisibility(View.VISIBLE);
                                        Glide.with(mContext)
                                                .load(dataBean.getPostInfo().getVideoImgPaths())
                                                .apply(new RequestOptions().placeholder(R.drawable.ic_default_image).dontAnimate())
                                                .into(ivPostinfoVideopic);
                                        ivPostinfoVideopic.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Tapping the cover opens the video player with the
                                                // video path and an empty second argument.
                                                VideoActivity.start(mContext, dataBean.getPostInfo().getVideoPaths(), "");
                                            }
                                        });
                                    } else if (!TextUtils.isEmpty(dataBean.getPostInfo().getImgPaths()) && dataBean.getPostInfo().getImgPaths() != null) {
                                        // imgPaths holds semicolon-separated urls. For example,
                                        // "a.jpg;b.jpg" gives two items. String.split drops
                                        // trailing empty pieces, so "a;b;" also gives two, while a
                                        // leading ";" adds an empty first item.
                                        String[] imageStrs = dataBean.getPostInfo().getImgPaths().split(";");

                                        nglImages.setVisibility(View.VISIBLE);

                                        final List<UserViewInfo> sourceList = new ArrayList<>();

                                        // The default image is set before Glide starts, so a
                                        // recycled grid cell shows the placeholder rather than an
                                        // old picture until the new one loads. The image is
                                        // center-cropped with rounded corners, and RESOURCE
                                        // caching stores the transformed result on disk.
                                        NineGridImageViewAdapter adapter = new NineGridImageViewAdapter<UserViewInfo>() {

                                            @Override
                                            protected void onDisplayImage(Context context, ImageView imageView, UserViewInfo url) {
                                                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_image));
                                                Glide.with(context)
                                                        .load(url.getUrl())
                                                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))))
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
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
                                        nglImages.setAdapter(adapter);
                                        // This listener handles grid taps. It records each
                                        // thumbnail's screen rectangle into the list items first
                                        // and then opens MPreviewActivity at the tapped index with
                                        // a dot indicator. The cast needs the grid's context to be
                                        // an Activity.
                                        nglImages.setItemImageClickListener(new ItemImageClickListener<UserViewInfo>() {

                                            @Override
                                            public void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> list) {
                                                Log.d("onItemImageClick", list.get(index).getUrl());
                                                computeBoundsBackward(list, nglImages);
                                                GPreviewBuilder.from((Activity) context).to(MPreviewActivity.class).setData(list).setDuration(100).setSingleFling(true).setCurrentIndex(index).setType(GPreviewBuilder.IndicatorType.Dot).start();

                                            }
                                        });


                                        // One item per split path, in the same order, so the index
                                        // passed to the click listener matches the position in
                                        // imageStrs.
                                        List<UserViewInfo> imageInfo = new ArrayList<>();
                                        for (int i = 0; i < imageStrs.length; i++) {
                                            imageInfo.add(new UserViewInfo(imageStrs[i]));
                                        }
                                        nglImages.setImagesData(imageInfo);
                                    }

                                }
                            } else {
                                Toast.makeText(mContext, "请求失败，暂无信息", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "请求网络请求失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PostInfoBean> call, Throwable t) {
                        Toast.makeText(mContext, "网络错误，请检查网络状态", Toast.LENGTH_SHORT).show();
                        cancelCenterDialog();
                    }
                });
    }


    /**
     * Fetches the comments for the current user and post, with no progress dialog. It is called
     * from initView, after every comment like change, from the bottom window's refresh and from
     * postRefresh.
     */
    private void getPinglunList(String postID) {
        Map<String, String> data = new HashMap<>();
        data.put("userId", UserInfoUtil.getUserid() + "");
        data.put("filedId", postID);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(data));

        ModelFactory.getShequModel().getPinglunList(UserInfoUtil.getUserid() + "",
                postID,
                new Callback<PinglunBean>() {
                    @Override
                    public void onResponse(Call<PinglunBean> call, Response<PinglunBean> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 0) {
                                pinglunList.clear();
                                // The displayed list is replaced as a whole with the server's
                                // order, reversed again when the reverse toggle is on so that
                                // it matches the label.
                                pinglunList.addAll(response.body().getData());
                                if (ivPinglunDaoxu.isSelected()) {
                                    Collections.reverse(pinglunList);
                                }
                                pinglunAdapter.clear();
                                pinglunAdapter.addAll(pinglunList);
                                pinglunAdapter.notifyDataSetChanged();
                                // The empty placeholder is updated only after a successful load.
                                // After a failed request it keeps its previous state.
                                if(pinglunList.size()>0){
                                    layoutEmpty.setVisibility(View.GONE);
                                }else {
                                    layoutEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PinglunBean> call, Throwable t) {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A one-way call that records a view of the post. Its reply is never used and failures are
     * silent, so the screen does not depend on it.
     */
    private void addBrowseCount() {
        Map<String, String> data = new HashMap<>();
        data.put("userId", userID);
        data.put("filedId", postID);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(data));

        ModelFactory.getShequModel().addBrowseCount(postID,
                new Callback<CommonTModel>() {
                    @Override
                    public void onResponse(Call<CommonTModel> call, Response<CommonTModel> response) {
                        if (response.code() == 200) {
                            response.body().getCode();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonTModel> call, Throwable t) {
                    }
                });
    }

    /**
     * 分享
     */
    private void sharePostThumbsData(String postID) {
        Map<String, String> data = new HashMap<>();
        data.put("userId", userID);
        data.put("filedId", this.postID);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(data));

        ModelFactory.getShequModel().sharePost(requestBody,
                new Callback<CommonResultBean>() {
                    @Override
                    public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                        if (response.code() == 200) {
                            if (response.body().isSuccess()) {
                                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResultBean> call, Throwable t) {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 点赞
     */
    private void savePostThumbsData(String postID, ImageView v) {
        showCenterDialog();
        Map<String, String> data = new HashMap<>();
        data.put("userId", UserInfoUtil.getUserid() + "");
        data.put("filedId", postID);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(data));

        ModelFactory.getShequModel().dianzanPost(requestBody,
                new Callback<CommonResultBean>() {
                    @Override
                    public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                        cancelCenterDialog();
                        if (response.code() == 200) {
                            if (response.body().isSuccess()) {
                                v.setSelected(true);
                                isThumb = true;
                            } else {
                                Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                v.setSelected(false);
                            }
                        } else {
                            Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            v.setSelected(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResultBean> call, Throwable t) {
                        cancelCenterDialog();
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        v.setSelected(false);
                    }
                });
    }

    /**
     * 取消点赞
     */
    private void cancelPostThumbsData(String postID, ImageView v) {
        showCenterDialog();
        Map<String, String> data = new HashMap<>();
        data.put("userId", UserInfoUtil.getUserid() + "");
        data.put("filedId", postID);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(data));

        ModelFactory.getShequModel().cancelPost(requestBody,
                new Callback<CommonResultBean>() {
                    @Override
                    public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                        cancelCenterDialog();
                        if (response.code() == 200) {
                            if (response.body().isSuccess()) {
                                v.setSelected(false);
                                isThumb = false;
                            } else {
                                Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                v.setSelected(true);

                            }
                        } else {
                            Toast.makeText(mContext, "请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                            v.setSelected(true);

                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResultBean> call, Throwable t) {
                        cancelCenterDialog();
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        v.setSelected(true);
                    }
                });
    }

    /**
     * 评论点赞
     */
    private void saveCommentThumbsData(String commentId, int isThumb) {
        showCenterDialog();
        Map<String, String> data = new HashMap<>();
        data.put("userId", UserInfoUtil.getUserid() + "");
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(data));

        ModelFactory.getShequModel().savaThumbsData(UserInfoUtil.getUserid() + "",
                commentId,
                isThumb,
                new Callback<CommonResultBean>() {
                    @Override
                    public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                        cancelCenterDialog();
                        if (response.code() == 200) {
                            if (response.body().isSuccess()) {
                                getPinglunList(postID);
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

    /**
     * 取消评论点赞
     */
    private void cancelCommentThumbsData(String commentId, ImageView imageView, TextView tv_likeCount) {
        showCenterDialog();
        Map<String, String> data = new HashMap<>();
        data.put("userId", UserInfoUtil.getUserid() + "");
        data.put("filedId", commentId);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(data));

        ModelFactory.getShequModel().cancelThumbsData(requestBody,
                new Callback<CommonResultBean>() {
                    @Override
                    public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                        cancelCenterDialog();

                        if (response.code() == 200) {
                            if (response.body().isSuccess()) {
                                getPinglunList(postID);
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unregistering matches the registration in initView. Without it EventBus would keep a
     * reference to the finished activity and still deliver PostRefreshEvent to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Created on demand and set back to null when cancelled, so the next opening builds a fresh
     * window with the current user and post ids.
     */
    private PostInfoBottomWindow mPostInfoBottomWindow;

    /**
     * There are four cases. An existing window shown again is just redisplayed at the bottom of
     * layoutParent. An existing window being hidden is dismissed and dropped. With no window, a
     * show request creates and shows one, and a hide request does nothing.
     */
    private void getPostInfoBottomWindow(boolean isShow) {
        if (mPostInfoBottomWindow != null) {
            if (isShow) {
                mPostInfoBottomWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                mPostInfoBottomWindow.dismiss();
                mPostInfoBottomWindow = null;
            }
        } else {
            if (isShow && mPostInfoBottomWindow == null) {
                initPostInfoBottomWindow();
                mPostInfoBottomWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            }
        }

    }

    /**
     * Connects the window's hooks to this activity. cancel closes the window through
     * getPostInfoBottomWindow, chooseHuati opens the topic list, refresh reloads the comments and
     * showDialog drives the central progress dialog.
     */
    private void initPostInfoBottomWindow() {
        mPostInfoBottomWindow = new PostInfoBottomWindow(mContext, layoutParent) {
            @Override
            protected void cancel() {
                getPostInfoBottomWindow(false);
            }

            @Override
            protected void chooseHuati() {
                Intent intent = new Intent(mContext, TalkListActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                // Request code 0 is the one that onActivityResult checks for.
                startActivityForResult(intent, 0);
            }

            @Override
            protected void refresh() {
                getPinglunList(postID);
            }

            @Override
            protected void showDialog(boolean show) {
                if (show) {
                    showCenterDialog();
                } else {
                    cancelCenterDialog();
                }
            }

        };
        mPostInfoBottomWindow.setUserID(UserInfoUtil.getUserid() + "");
        mPostInfoBottomWindow.setPostID(postID);
    }

    @Override
    public void dealWithVideoInformation(int width, int height, float rotation) {

    }

    VideoUtils videoUtils;

    /**
     * The last topic picked in TalkListActivity, passed on to the bottom window.
     */
    private String topicID = "";
    private String topicName = "";

    /**
     * Ids that no case below matches fall through the switch and do nothing.
     */
    @OnClick({2131298615, 2131296498, 2131297138, 2131297139, 2131297142, 2131297090})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_postinfo_pinglun:
                getPostInfoBottomWindow(true);
                break;
            case R.id.iv_postinfo_dianzan:
                // isThumb decides which request to send. The icon changes only in that request's
                // callback.
                if (isThumb) {
                    cancelPostThumbsData(postID, ivPostinfoDianzan);
                } else {
                    savePostThumbsData(postID, ivPostinfoDianzan);
                }
                break;
            case R.id.bt_postinfo_daoxu:
                // The label switches between its two texts, and the icon's selected state is then
                // taken from the new label: it is selected when the label no longer reads "倒序查看",
                // meaning the list is now reversed. getPinglunList reads that selected state, so a
                // later reload keeps the chosen order.
                tvPinglunDaoxu.setText(tvPinglunDaoxu.getText().equals("倒序查看") ? "顺序查看" : "倒序查看");
                ivPinglunDaoxu.setSelected(!tvPinglunDaoxu.getText().equals("倒序查看"));
                // The list is reversed in place and the adapter is refilled from it, with no
                // server request.
                Collections.reverse(pinglunList);
                pinglunAdapter.clear();
                pinglunAdapter.addAll(pinglunList);
                pinglunAdapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the topic picker's reply is handled. The mPostInfoBottomWindow that launched the
        // picker must still exist here, because the topic is passed straight to it.
        if (requestCode == 0 && resultCode == PostActivity.HUATI_TAGS) {
            //切换话题
            topicID = data.getExtras().getString("topic_tag");
            topicName = data.getExtras().getString("topic_title");
            mPostInfoBottomWindow.setTopicID(topicID);
            mPostInfoBottomWindow.setTopicName(topicName);
        }
    }

    /**
     * Child i of the grid must match list item i, so the list needs at least as many items as the
     * grid has children. A missing child leaves that item with an empty Rect.
     */
    private void computeBoundsBackward(List<UserViewInfo> list, NineGridImageView nglImages) {
        for (int i = 0; i < nglImages.getChildCount(); i++) {
            View itemView = nglImages.getChildAt(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                // Fills bounds with the thumbnail's visible area in screen coordinates. The
                // preview receives these with the list.
                thumbView.getGlobalVisibleRect(bounds);
            }
            list.get(i).setBounds(bounds);
            list.get(i).setUrl(list.get(i).getUrl());
        }
    }


    /**
     * 获取网络视频第一帧图片
     *
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // release declares IOException, and it is rethrown unchecked instead of being
                // wrapped or swallowed.
                throw sneakyThrow(e);
            }
        }
        return bitmap;
    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs for every PostRefreshEvent, including the ones this activity posts after a follow
     * change. It reloads both the post and the comments, and the post reload registers its click
     * listeners again on the same views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postRefresh(PostRefreshEvent event) {//在ui线程执行
        getPostInfo(postID);
        getPinglunList(postID);
    }

}
