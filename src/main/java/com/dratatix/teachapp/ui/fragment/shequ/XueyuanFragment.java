/*
 * Shows a community page for one selected site id: a short list of up to three pinned posts on top
 * and a feed of that site's posts below, each with author, date, like, comment and share counts,
 * follow state and optional video or image grid. The site id is read from preferences in initView
 * and drives the header background, both network loads and the info page. Loads run whenever the
 * fragment becomes visible, after a new site is picked, on scrollToTop and after like or follow
 * calls. An EventBus refresh event either reloads the feed or patches one post's counters in
 * place. initView must run first, since it creates both adapters that every load callback fills.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchPostBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.ChooseXueyuanActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.PostInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.TopicInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.UserInfoNewActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.XueyuanInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.photo.MPreviewActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageLoad;
import com.dratatix.teachapp.utils.common.SRPreferences;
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

/**
 * Fragment bound through ButterKnife; the views annotated with BindView exist only after the base
 * class inflates getLayoutId and binds, so initView and every load callback depend on that having
 * happened.
 */
public class XueyuanFragment extends BaseFragment {


    @BindView(R.id.tv_xueyuan_jianjie)
    TextView tvXueyuanJianjie;
    @BindView(R.id.rv_zhiding)
    XRecyclerView rvZhiding;
    @BindView(R.id.rv_xueyuan_tiezi)
    XRecyclerView rvXueyuanTiezi;
    @BindView(R.id.layout_xueyuan)
    RelativeLayout layoutXueyuan;
    @BindView(R.id.layout_change)
    LinearLayout layoutChange;
    private String PAGE_TAG = "XueyuanFragment";

    private String userID = "";
    /**
     * One builder shared by every feed row; convert clears and refills it for each bound row
     * rather than creating a new one.
     */
    private SpannableStringBuilder style;
    /**
     * Currently selected site; values 1 to 8 each have a header background, and it is persisted
     * under "srp_set_xueyuan" when the user picks another site.
     */
    private int xueyuanID = 1;
    /**
     * Last feed result kept by the fragment so postRefresh can find a post by id and edit its
     * counters without a new request.
     */
    private List<SearchPostBean.DataBean> dataList = new ArrayList<>();
    RcQuickAdapter<SearchPostBean.DataBean> postAdapter;

    /**
     * Pinned posts, trimmed to at most the first three the server returns.
     */
    private List<SearchPostBean.DataBean> topPostList = new ArrayList<>();
    RcQuickAdapter<SearchPostBean.DataBean> topPostAdapter;

    GridByPathAdapter adapter;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read back from it.
     */
    public static XueyuanFragment newInstance() {
        Bundle args = new Bundle();
        XueyuanFragment fragment = new XueyuanFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public XueyuanFragment() {
    }


    @Override
    public void initView(View view) {
        // Concatenating with an empty string turns the user id into text so it can be compared
        // with each post's creator id string.
        userID = "" + UserInfoUtil.getUserid();
        style = new SpannableStringBuilder();;
        // Restores the site chosen in an earlier session, falling back to 1 when nothing has been
        // saved yet.
        xueyuanID=SRPreferences.getInstance().getInt("srp_set_xueyuan",1);
        setSiteBcg(xueyuanID);
        // Pinned rows show only the post text with HTML removed; tapping the row opens the post
        // detail with its id, creator, follow flag and like flag.
        topPostAdapter = new RcQuickAdapter<SearchPostBean.DataBean>(mContext, R.layout.item_zhiding) {
            @Override
            protected void convert(final BaseRcAdapterHelper helper, final SearchPostBean.DataBean item) {
                helper.getTextView(R.id.item_post_name).setText(StringUtils.deleteHtml(item.getContent()));
                helper.getView(R.id.layout_zhiding).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), item.isFollow, item.isIsThumb());
                    }
                });
            }
        };

        // Grid adapter with three columns; an empty path is loaded through ImageLoad, any other
        // path through Glide.
        adapter = new GridByPathAdapter(mContext, 3) {
            @Override
            protected void loadImage(String path, int count, int position, ImageView iv) {
                if (path.length() <= 0) {
                    ImageLoad.loadImage(mContext, iv, "");
                } else {
                    Glide.with(mContext).load(path).into(iv);
                }
            }

            @Override
            protected void removeImage(String path) {
            }
        };


        // Both lists have pull-to-refresh and load-more turned off, so all reloading comes from
        // the explicit calls in this fragment.
        rvZhiding.setLayoutManager(new LinearLayoutManager(mContext));
        rvZhiding.setLoadingMoreEnabled(false);
        rvZhiding.setPullRefreshEnabled(false);
        rvZhiding.setAdapter(topPostAdapter);


        // Binds one feed post; because rows are recycled, every view whose state depends on the
        // item is set on every pass, in both branches.
        postAdapter = new RcQuickAdapter<SearchPostBean.DataBean>(mContext, R.layout.item_dongtai_img) {
            @Override
            protected void convert(final BaseRcAdapterHelper helper, final SearchPostBean.DataBean item) {
                // Hides the follow control for the signed-in user's own posts so nobody can follow
                // themselves.
                if (("" + UserInfoUtil.getUserid()).equals(item.getCreatorId())) {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.VISIBLE);
                }
                // A topic is shown only when topicId is non-empty and topic is not the literal
                // text "null"; otherwise the plain content is shown.
                if (item.getTopicId() != null && item.getTopicId().length() > 0) {
                    if (!item.getTopic().equals("null")) {
                        style.clear();
                        // Builds "#topic#" followed by the HTML-stripped content in the shared
                        // builder.
                        style.append("#").append("" + item.getTopic()).append("#").append(StringUtils.deleteHtml(item.getContent()));
                        ClickableSpan clickSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                TopicInfoActivity.start(mContext, item.getTopicId(), userID);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
                        // The span covers the topic plus its two hash signs; for topic "abc" the
                        // prefix "#abc#" is 3 + 2 = 5 characters, so indices 0 to 5 are colored
                        // and clickable.
                        style.setSpan(colorSpan, 0, ("" + item.getTopic()).length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(clickSpan, 0, ("" + item.getTopic()).length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        helper.getTextView(R.id.item_dongtai_img_content).setMovementMethod(LinkMovementMethod.getInstance());//选中字体点击有效，不加不能点击会出问题
                        helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                        // A transparent highlight stops the tapped topic prefix from staying
                        // tinted after the click.
                        helper.getTextView(R.id.item_dongtai_img_content).setHighlightColor(getResources().getColor(android.R.color.transparent));
                    } else {
                        helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getContent()));
                    }
                } else {
                    // Without a topic the builder is emptied and the view is first given the empty
                    // builder, then overwritten with the plain HTML-stripped content.
                    style.clear();
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getContent()));
                }
                // Tapping the text opens the post detail with the same four values used by the
                // whole-row click below.
                helper.getTextView(R.id.item_dongtai_img_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), item.isFollow, item.isIsThumb());
                    }
                });

                helper.getTextView(R.id.tv_item_dianzan).setText("" + item.getThumbsCount());
                helper.getTextView(R.id.tv_item_pinglun).setText("" + item.getCommentCount());
                helper.getTextView(R.id.tv_item_fenxiang).setText("" + item.getShareCount());

                Glide.with(context).load(item.getUserImg()).into(helper.getImageView(R.id.iv_item_touxiang));
                helper.getTextView(R.id.tv_item_name).setText(item.getCreatorRealName());
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);
                // Prefixes the site name to the post date; a T between date and time in createTime
                // is replaced by a space before DateTimeUtils formats it to year-month-day.
                helper.getTextView(R.id.tv_item_time).setText(UserInfoUtil.getSite(item.getSiteId()) + DateTimeUtils.dateFormat(item.getCreateTime().replace("T", " "), "yyyy-MM-dd"));
                if (userID.equals(item.getCreatorId())) {
                    helper.getView(R.id.layout_item_guanzhu).setVisibility(View.GONE);
                } else {
                    // isFollow equal to 1 means already followed: grey text, selected background
                    // and a check icon; any other value shows the blue follow style with a plus
                    // icon.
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
                helper.getView(R.id.layout_post).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PostInfoActivity.start(mContext, item.getId(), item.getCreatorId(), item.isFollow, item.isIsThumb());
                    }
                });
                // The like icon's selected state and the count color both follow isIsThumb, orange
                // when liked and grey otherwise.
                helper.getImageView(R.id.iv_item_dianzan).setSelected(item.isIsThumb());
                helper.getTextView(R.id.tv_item_dianzan).setTextColor(item.isIsThumb() ? Color.parseColor("#F15817") : Color.parseColor("#A8ABBE"));
                helper.getView(R.id.layout_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The center dialog blocks the screen until the like call answers; both
                        // callbacks close it.
                        showCenterDialog();
                        boolean isThumb = item.isThumbsUp();
                        // Sends 1 when the item's isThumbsUp flag is set and 0 when it is not, so
                        // the server decides add or remove from that value.
                        int thumbsState = isThumb ? 1 : 0;
                        ModelFactory.getShequModel().addOrDelThumbs("" + UserInfoUtil.getUserid(), item.getId(), thumbsState, new Callback<CommonResultBean>() {
                            @Override
                            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                                cancelCenterDialog();
                                if (response.code() == 200) {
                                    if (response.body().getCode() == 0) {
                                        // On a success body code of 0 the whole feed is fetched
                                        // again so counts and flags come from the server rather
                                        // than being patched locally.
                                        getPostList(0, xueyuanID);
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
                helper.getTextView(R.id.tv_item_guanzhu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCenterDialog();
                        // Requests the opposite of the current follow state: isFollow 0 sends 1,
                        // any other value sends 0.
                        int followstate = item.isFollow == 0 ? 1 : 0;
                        ModelFactory.getShequModel().getaddOrDelFollow("" + UserInfoUtil.getUserid(), item.getCreatorId(), followstate, new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                cancelCenterDialog();
                                if (response.code() == 200) {
                                    // The row is restyled from the item's old isFollow value,
                                    // which has not been changed here: old 1 shows the unfollowed
                                    // style, anything else the followed style; the feed reload
                                    // that follows then replaces the item.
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
                                    getPostList(0, xueyuanID);
                                }
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                cancelCenterDialog();
                            }
                        });
                    }
                });

                helper.getView(R.id.layout_author).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A creator id of "Admin" opens the profile with id 0, since
                        // Integer.valueOf("000000") parses to 0, together with the post's user
                        // image; every other creator id must be a decimal integer string or
                        // Integer.valueOf throws.
                        if (item.getCreatorId().equals("Admin")) {
                            UserInfoNewActivity.start(mContext, Integer.valueOf("000000"), item.getUserImg(), item.isFollow);
                        } else {
                            UserInfoNewActivity.start(mContext, Integer.valueOf(item.getCreatorId()), item.isFollow);
                        }
                    }
                });

                // All media views are hidden first so a recycled row never keeps the video or
                // images of the post it showed before; a video then takes priority over images.
                helper.getView(R.id.layout_video_img).setVisibility(View.GONE);
                helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.GONE);
                helper.getNineGridView(R.id.ngl_images).setVisibility(View.GONE);
                helper.getGridView(R.id.gv_postinfo_images).setVisibility(View.GONE);
                helper.getGridView(R.id.gv_postinfo_images).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getVideoPaths())) {
                    helper.getView(R.id.layout_video_img).setVisibility(View.VISIBLE);
                    // The default image is set before Glide starts so the recycled view shows the
                    // placeholder, not an old thumbnail, while loading.
                    helper.getImageView(R.id.iv_postinfo_videopic).setImageDrawable(getResources().getDrawable(R.drawable.ic_default_image));
                    Glide.with(mContext).load(item.getVideoImgPaths()).apply(new RequestOptions()
                            .placeholder(R.drawable.ic_default_image)
                            .dontAnimate()).into(helper.getImageView(R.id.iv_postinfo_videopic));
                    helper.getImageView(R.id.iv_postinfo_videopic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the player with the post's video path string and an empty
                            // second argument.
                            VideoActivity.start(getContext(), item.getVideoPaths(), "");
                        }
                    });
                } else if (!TextUtils.isEmpty(item.getImgPaths())) {
                    // Image paths are one string separated by semicolons; "a.jpg;b.jpg" gives two
                    // entries, and String.split drops trailing empty parts, so "a.jpg;b.jpg;" also
                    // gives two.
                    final String[] imgArray = item.getImgPaths().split(";");
                    helper.getNineGridView(R.id.ngl_images).setVisibility(View.VISIBLE);
                    final List<String> trueImags = new ArrayList<>();
                    // Each grid cell is center-cropped and rounded by 20 pixels on all corners,
                    // with the transformed result kept in Glide's disk cache.
                    NineGridImageViewAdapter mAdapter = new NineGridImageViewAdapter<UserViewInfo>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, UserViewInfo bean) {
                            // Reset to the placeholder first so a reused cell does not show the
                            // previous post's picture until the new one arrives.
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_image));
                            Glide.with(context).load(bean.getUrl())
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                            new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))) //可以圆四个角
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
                        protected void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> list) {
                        }

                    };

                    // 多图布局
                    helper.getNineGridView(R.id.ngl_images).setAdapter(mAdapter);
                    // Grid taps are handled by this listener: it records each thumbnail's screen
                    // position, then opens the preview activity at the tapped index with dot
                    // indicators and a 100 ms animation.
                    helper.getNineGridView(R.id.ngl_images).setItemImageClickListener(new ItemImageClickListener<UserViewInfo>() {
                        @Override
                        public void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> list) {
                            Log.d("onItemImageClick", list.get(index).getUrl());
                            // Must run before the preview starts, because the preview uses the
                            // stored bounds to animate from the thumbnail's position.
                            computeBoundsBackward(list, helper.getNineGridView(R.id.ngl_images));
                            // The cast needs the context passed by the grid to be an Activity.
                            GPreviewBuilder.from((Activity) context).to(MPreviewActivity.class).setData(list).setDuration(100).setCurrentIndex(index).setType(GPreviewBuilder.IndicatorType.Dot).start();
                        }
                    });

                    //给图片IVs从新赋值新的地址

                    List<UserViewInfo> viewInfoList = new ArrayList<UserViewInfo>();
                    for (int i = 0; i < imgArray.length; i++) {
                        viewInfoList.add(new UserViewInfo(imgArray[i]));
                    }
                    // Every path in imgArray becomes one UserViewInfo, so the grid gets as many
                    // images as the split produced.
                    helper.getNineGridView(R.id.ngl_images).setImagesData(viewInfoList);
                }

            }
        };

        // The feed list is configured only after postAdapter exists so setAdapter never receives
        // null.
        rvXueyuanTiezi.setLayoutManager(new LinearLayoutManager(mContext));
        rvXueyuanTiezi.setLoadingMoreEnabled(false);
        rvXueyuanTiezi.setPullRefreshEnabled(false);
        rvXueyuanTiezi.setAdapter(postAdapter);

    }

    /**
     * Maps site ids 1 to 8 to their header backgrounds; any other id leaves the current background
     * in place.
     */
    private void setSiteBcg(int xueyuanID) {
        if (xueyuanID == 1) {
            layoutXueyuan.setBackground(mContext.getResources().getDrawable(R.drawable.bcg_xueyuan_zhuanben));
        } else if (xueyuanID == 2) {
            layoutXueyuan.setBackground(mContext.getResources().getDrawable(R.drawable.bcg_xueyuan_kaoyan));
        } else if (xueyuanID == 3) {
            layoutXueyuan.setBackground(mContext.getResources().getDrawable(R.drawable.bcg_xueyuan_jiaoshi));
        } else if (xueyuanID == 4) {
            layoutXueyuan.setBackground(mContext.getResources().getDrawable(R.drawable.bcg_xueyuan_jianzhu));
        } else if (xueyuanID == 5) {
            layoutXueyuan.setBackground(mContext.getResources().getDrawable(R.drawable.bcg_xueyuan_yiyao));
        } else if (xueyuanID == 6) {
            layoutXueyuan.setBackground(mContext.getResources().getDrawable(R.drawable.bcg_xueyuan_caikuai));
        } else if (xueyuanID == 7) {
            layoutXueyuan.setBackground(mContext.getResources().getDrawable(R.drawable.bcg_xueyuan_jinrong));
        } else if (xueyuanID == 8) {
            layoutXueyuan.setBackground(mContext.getResources().getDrawable(R.drawable.bcg_xueyuan_zhiye));
        }
    }

    /**
     * Stores each grid child's visible rectangle on the screen into the matching list entry,
     * walking children by index, so the list must hold at least as many entries as the grid has
     * children.
     */
    private void computeBoundsBackward(List<UserViewInfo> list, NineGridImageView nineGridImageView) {
        for (int i = 0; i < nineGridImageView.getChildCount(); i++) {
            View itemView = nineGridImageView.getChildAt(i);
            Rect bounds = new Rect();
            // A missing child leaves its entry with an empty Rect rather than skipping the index,
            // which keeps list and child indices aligned.
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            list.get(i).setBounds(bounds);
            list.get(i).setUrl(list.get(i).getUrl());
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Each time the pager reports this page as visible, both the feed and the pinned list are
     * fetched again for the current site.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getPostList(0, xueyuanID);
            getZhiding();
        }
    }

    /**
     * Fetches the feed for siteID and replaces both dataList and the adapter contents; the user id
     * is re-read so a change of account is picked up.
     */
    private void getPostList(int pager, int siteID) {
        showCenterDialog();
        userID = "" + UserInfoUtil.getUserid();
        Map<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("content", "");
        bodyMap.put("userid", userID);
        bodyMap.put("types", siteID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(bodyMap));
        // The request passes an empty content string, the site id and the current user id.
        ModelFactory.getShequModel().getPostSearchSiteList("", siteID, userID, new Callback<SearchPostBean>() {
            @Override
            public void onResponse(Call<SearchPostBean> call, Response<SearchPostBean> response) {
                cancelCenterDialog();
                // Only an HTTP success whose body code is 0 updates the list; any other answer
                // leaves the old rows shown, and the dialog is closed in every case.
                if (response.isSuccessful() && response.body().getCode() == 0) {

                    dataList.clear();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        dataList.add(response.body().getData().get(i));
                    }
                    // The empty layout is shown exactly when the server returned zero posts.
                    layoutEmpty.setVisibility(dataList.size()>0?View.GONE:View.VISIBLE);
                    postAdapter.clear();
                    postAdapter.addAll(dataList);
                    postAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call<SearchPostBean> call, Throwable t) {
                cancelCenterDialog();
                Log.e("GuanzhuFragment", "Request error zxz: getPostList");
            }
        });

    }


    //订阅消息接收事件 公共Eventbus来刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postRefresh(PostRefreshEvent postRefreshEvent) {
        // An event with an empty post id means reload the whole feed; otherwise only the matching
        // post is patched in memory.
        if (postRefreshEvent.getPostID().length() == 0) {
            getPostList(0, xueyuanID);
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId().equals(postRefreshEvent.getPostID())) {
                    // Like count rules: event liked and post already liked leaves the count; event
                    // liked and post not liked adds one; event not liked and post liked subtracts
                    // one, so a count of 5 becomes 4; neither liked leaves it.
                    if (postRefreshEvent.isThumb() && dataList.get(i).isIsThumb()) {

                    } else {
                        if (postRefreshEvent.isThumb()) {
                            dataList.get(i).setThumbsCount(dataList.get(i).getThumbsCount() + 1);
                        } else {
                            if (dataList.get(i).isIsThumb()) {
                                dataList.get(i).setThumbsCount(dataList.get(i).getThumbsCount() - 1);
                            }
                        }
                    }
                    // The comment count, notice flag and like flag are copied from the event after
                    // the count is adjusted, because the adjustment reads the old like flag.
                    dataList.get(i).setCommentCount(postRefreshEvent.getPinglunNum());
                    dataList.get(i).setIsNotice(postRefreshEvent.isNotice());
                    dataList.get(i).setIsThumb(postRefreshEvent.isThumb());
                    postAdapter.notifyDataSetChanged();
                    // Stops at the first post with that id; if none matches, nothing changes and
                    // nothing is redrawn.
                    break;
                }
            }
        }
    }

    /**
     * Fetches the pinned posts for the current site without the blocking dialog; failures show a
     * toast or only log.
     */
    private void getZhiding() {
        userID = "" + UserInfoUtil.getUserid();
        Map<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("state", 2);
        bodyMap.put("userId", userID);
        bodyMap.put("siteId", xueyuanID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(bodyMap));
        ModelFactory.getShequModel().getPostSearchList(xueyuanID, new Callback<SearchPostBean>() {
            @Override
            public void onResponse(Call<SearchPostBean> call, Response<SearchPostBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 0) {
                        if (response.body().getData().size() > 0) {
                            topPostList.clear();
                            // Keeps at most three entries: with 5 results, subList(0, 3) takes
                            // indices 0 to 2; with 2 results, subList(0, 2) takes both.
                            topPostList.addAll(response.body().getData().subList(0, response.body().getData().size() > 3 ? 3 : response.body().getData().size()));
                            topPostAdapter.clear();
                            topPostAdapter.addAll(topPostList);
                            topPostAdapter.notifyDataSetChanged();
                        } else {
                            topPostList.clear();
                            topPostAdapter.clear();
                            topPostAdapter.addAll(topPostList);
                            topPostAdapter.notifyDataSetChanged();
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
                Log.e("GuanzhuFragment", "Request error zxz: getZhiding");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xueyuan;
    }


    /**
     * The site-change control starts the chooser with request code 0 and an empty extras bundle;
     * the choice comes back through onActivityResult. The intro text opens the info page for the
     * current site.
     */
    @OnClick({R.id.layout_change, R.id.tv_xueyuan_jianjie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_change:
                Intent chooseIntent = new Intent(mContext, ChooseXueyuanActivity.class);
                Bundle bundle = new Bundle();
                chooseIntent.putExtras(bundle);
                startActivityForResult(chooseIntent, 0);
                break;
            case R.id.tv_xueyuan_jianjie:
                XueyuanInfoActivity.start(mContext, xueyuanID);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0 answered with result code SITE_TAGS is handled; the chooser must then put
        // a "site_tag" extra holding a decimal string, which is parsed to the new site id.
        if (requestCode == 0 && resultCode == SITE_TAGS) {
            xueyuanID = Integer.valueOf(data.getExtras().getString("site_tag"));
            // Saving the id means initView restores this site the next time the fragment is
            // created.
            SRPreferences.getInstance().setInt("srp_set_xueyuan", xueyuanID);
            // After a site change the header, feed and pinned list are all refreshed for the new
            // id.
            setSiteBcg(xueyuanID);
            getPostList(0, xueyuanID);
            getZhiding();

        }
    }

    /**
     * Result code the site chooser returns when a site was picked.
     */
    public static final int SITE_TAGS = 100;


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 滚动到顶部并刷新
     */
    public void scrollToTop(){
        // Jumps the feed to its first row, then reloads both lists for the current site.
        rvXueyuanTiezi.scrollToPosition(0);
        getPostList(0, xueyuanID);
        getZhiding();
    }



}
