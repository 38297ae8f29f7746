/*
 * Displays community posts in a RecyclerView, one item_dongtai_img row per
 * SearchPostBean.DataBean, and handles the row's actions. onBindViewHolder fills the author, time,
 * counters and content text, and shows either a video thumbnail or a nine-grid of images. It also
 * attaches click listeners that open other activities or send JSON requests through
 * ModelFactory.getShequModel(). Those request callbacks update the same dataList items and bound
 * views, then post a PostRefreshEvent on the default EventBus. One SpannableStringBuilder is
 * shared by all bindings. setDataList must be followed by a notify call before a new list appears.
 */
package com.dratatix.teachapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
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
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchPostBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.PostInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.TopicInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.UserInfoNewActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.photo.MPreviewActivity;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.ui.view.MyGridView;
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

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, load images with Glide, read drawables and colours, show Toasts and
     * start activities.
     */
    private Context mContext;
    /**
     * Set by the constructor. It is forwarded as the second PostRefreshEvent argument after a
     * notice request succeeds.
     */
    private String PAGE_TAG = "";
    /**
     * Backing list read by every binding and changed by the request callbacks. It starts empty, so
     * getItemCount returns 0 until setDataList supplies a list.
     */
    private List<SearchPostBean.DataBean> dataList = new ArrayList<>();
    /**
     * Shared by all rows. It is cleared before each reuse, so a row that shows a topic prefix
     * rebuilds it from scratch.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();

    /**
     * Only swaps the reference and calls no notify method, so the caller must trigger a refresh.
     * Later edits to the passed list are seen here, because this adapter keeps that same list.
     */
    public void setDataList(List<SearchPostBean.DataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * The tag becomes PAGE_TAG. The context must be non-null because every binding dereferences
     * it.
     */
    public PostAdapter(Context mContext,String tag) {
        this.mContext = mContext;
        PAGE_TAG = tag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType gets the same layout. attachToRoot is false because RecyclerView adds the
        // row to the parent itself.
        View PostView = LayoutInflater.from(mContext).inflate(R.layout.item_dongtai_img, parent, false);
        return new PostHolder(PostView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder PostHolder, int position) {
        // This cast holds because onCreateViewHolder only ever returns PostHolder.
        PostHolder holder = (PostHolder) PostHolder;
        // Compares the signed-in user id, turned into a string, with the creator id. The later
        // own-post check sets GONE for the same case. The final state is GONE for one's own posts
        // and VISIBLE for everyone else's.
        if ((UserInfoUtil.getUserid() + "").equals(dataList.get(position).getCreatorId())) {
            holder.layoutItemGuanzhu.setVisibility(View.INVISIBLE);
        } else {
            holder.layoutItemGuanzhu.setVisibility(View.VISIBLE);
        }
        // The clickable prefix needs both topic id and topic text. A topic text of "null" shows
        // the content as plain text.
        if (dataList.get(position).getTopicId() != null && dataList.get(position).getTopic() != null) {
            if (!dataList.get(position).getTopic().equals("null")) {
                style.clear();
                // Builds the topic wrapped in '#' marks, followed by the content after
                // StringUtils.deleteHtml. For topic "abc" the text starts with "#abc#".
                style.append("#").append("" + dataList.get(position).getTopic()).append("#").append(StringUtils.deleteHtml(dataList.get(position).getContent()));
                ClickableSpan clickableSpanTopic = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        TopicInfoActivity.start(mContext, dataList.get(position).getTopicId(), UserInfoUtil.getUserid() + "");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Drops the default link underline, so only the colour span marks the
                        // topic.
                        ds.setUnderlineText(false);
                    }
                };
                ForegroundColorSpan foregroundSapn = new ForegroundColorSpan(Color.parseColor("#00A2E9"));
                // The length is the topic length plus the two '#' marks. For topic "abc" the span
                // covers indices 0 to 5, exactly "#abc#", and the content after it stays
                // uncoloured and untappable. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing
                // over text inserted at its edges.
                style.setSpan(foregroundSapn, 0, ("" + dataList.get(position).getTopic()).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(clickableSpanTopic, 0, ("" + dataList.get(position).getTopic()).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod lets the ClickableSpan receive taps. The transparent
                // highlight colour set below hides the press highlight on the tapped span.
                holder.itemDongtaiImgContent.setMovementMethod(LinkMovementMethod.getInstance());
                holder.itemDongtaiImgContent.setText(style);
                holder.itemDongtaiImgContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
            } else {
                holder.itemDongtaiImgContent.setText(StringUtils.deleteHtml(dataList.get(position).getContent()));
            }
        } else {
            // Without a topic, the row ends up showing only the content with HTML removed, because
            // the second setText replaces the first.
            style.clear();
            holder.itemDongtaiImgContent.setText(style);
            holder.itemDongtaiImgContent.setText(StringUtils.deleteHtml(dataList.get(position).getContent()));
        }
        // Counts are shown as plain decimal strings. The thumb callbacks later parse this text
        // back with Integer.valueOf.
        holder.tvItemDianzan.setText(dataList.get(position).getThumbsCount() + "");
        holder.tvItemPinglun.setText(dataList.get(position).getCommentCount() + "");
        holder.tvItemFenxiang.setText(dataList.get(position).getShareCount() + "");
        Glide.with(mContext).load(dataList.get(position).getUserImg()).into(holder.ivItemTouxiang);
        holder.tvItemName.setText(dataList.get(position).getCreatorRealName());
        holder.tvItemName.getPaint().setFakeBoldText(true);
        // The site label from siteId is followed directly by the creation date in yyyy-MM-dd form,
        // with no separator between them.
        holder.tvItemTime.setText(UserInfoUtil.getSite(dataList.get(position).getSiteId()) + DateTimeUtils.dateFormat(dataList.get(position).getCreateTime(), "yyyy-MM-dd"));
        if ((UserInfoUtil.getUserid() + "").equals(dataList.get(position).getCreatorId())) {     //判断是否是本人
            (holder).layoutItemGuanzhu.setVisibility(View.GONE);
        } else {
            (holder).tvItemGuanzhu.setText(dataList.get(position).isIsNotice() ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8");
            (holder).layoutItemGuanzhu.setBackground(dataList.get(position).isIsNotice() ? mContext.getResources().getDrawable(R.drawable.attention_selector_sel) : mContext.getResources().getDrawable(R.drawable.attention_selector));
            (holder).tvItemGuanzhu.setTextColor(dataList.get(position).isIsNotice() ? Color.parseColor("#A8ABBE") : Color.parseColor("#00A2E9"));
            (holder).ivGuanzhuState.setImageDrawable(dataList.get(position).isIsNotice() ? mContext.getResources().getDrawable(R.drawable.icon_check) : mContext.getResources().getDrawable(R.drawable.icon_add_post));

        }

        holder.layoutZhuanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //转发

            }
        });

        holder.layoutPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the post details with its id, its creator id and the item's current
                // isFollow and isIsThumb values.
                PostInfoActivity.start(mContext, dataList.get(position).getId(), dataList.get(position).getCreatorId(), dataList.get(position).isFollow, dataList.get(position).isIsThumb());
            }
        });
        // Icon selection and counter colour follow isIsThumb: #F15817 when true, #A8ABBE when
        // false. A recycled row therefore always takes the state of its current item.
        holder.ivItemDianzan.setSelected(dataList.get(position).isIsThumb());
        holder.tvItemDianzan.setTextColor(dataList.get(position).isIsThumb() ? Color.parseColor("#F15817") : Color.parseColor("#A8ABBE"));
        holder.layoutDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables the control until the request answers, which blocks a second tap. The
                // layout is stored in the counter's tag under R.id.layout_dianzan. The callbacks
                // receive only the TextView and use that tag to re-enable the layout.
                holder.layoutDianzan.setClickable(false);
                holder.tvItemDianzan.setTag(R.id.layout_dianzan, holder.layoutDianzan);
                // The current isIsThumb value picks the request: true sends cancelPost and false
                // sends dianzanPost.
                if (dataList.get(position).isIsThumb()) {
                    cancelPostThumbsData(dataList.get(position).getId(), holder.ivItemDianzan, holder.tvItemDianzan, dataList.get(position));
                } else {
                    savePostThumbsData(dataList.get(position).getId(), holder.ivItemDianzan, holder.tvItemDianzan, dataList.get(position));
                }

            }
        });
        holder.tvItemGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until a callback runs. Both onResponse and onFailure re-enable it
                // before doing anything else.
                holder.tvItemGuanzhu.setClickable(false);
                if (dataList.get(position).isIsNotice()) {
                    Map<String, String> params = new HashMap<>();
                    // When the signed-in user id is 0, the target becomes the literal "Admin"
                    // instead of the creator id.
                    if ((UserInfoUtil.getUserid() + "").equals("0")) {
                        params.put("noticedId", "Admin");
                    } else {
                        params.put("noticedId", dataList.get(position).getCreatorId());
                    }
                    params.put("userId", UserInfoUtil.getUserid() + "");
                    // The body is a JSON object with two string keys, sent as UTF-8 JSON. For user
                    // 7 and creator 42 it holds noticedId "42" and userId "7".
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
                    ModelFactory.getShequModel().ignoreNoticeUser(requestBody, new Callback<CommonResultBean>() {
                        @Override
                        public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                            holder.tvItemGuanzhu.setClickable(true);
                            // Success needs both HTTP 200 and isSuccess() true. Any other outcome
                            // shows the same Toast and leaves dataList unchanged.
                            if (response.code() == 200) {
                                if (response.body().isSuccess()) {
                                    // Clears the flag on every item whose creator matches this
                                    // post's creator, so the author's other posts change too.
                                    // notifyDataSetChanged then re-binds them all.
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (dataList.get(position).getCreatorId().equals(dataList.get(i).getCreatorId())) {
                                            //i为全部相同的item，全部设置为取消关注
                                            dataList.get(i).setIsNotice(false);
                                        }
                                    }
                                    notifyDataSetChanged();
                                    // Also updates this holder directly, matching what a re-bind
                                    // draws when isIsNotice is false.
                                    holder.tvItemGuanzhu.setText("\u5173\u6ce8");
                                    holder.layoutItemGuanzhu.setBackground(mContext.getResources().getDrawable(R.drawable.attention_selector));
                                    holder.tvItemGuanzhu.setTextColor(Color.parseColor("#00A2E9"));
                                    holder.ivGuanzhuState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_add_post));
                                    dataList.get(position).setIsNotice(false);
                                    // Sends an empty id with PAGE_TAG, using the two-argument
                                    // constructor rather than the four-argument one used by the
                                    // thumb requests.
                                    EventBus.getDefault().post(new PostRefreshEvent("", PAGE_TAG));
                                } else {
                                    Toast.makeText(mContext, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResultBean> call, Throwable t) {
                            holder.tvItemGuanzhu.setClickable(true);
                            Toast.makeText(mContext, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Map<String, String> params = new HashMap<>();
                    if ((UserInfoUtil.getUserid() + "").equals("0")) {
                        params.put("noticedId", "Admin");
                    } else {
                        params.put("noticedId", dataList.get(position).getCreatorId());
                    }
                    params.put("userId", UserInfoUtil.getUserid() + "");
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
                    // Mirrors the ignoreNoticeUser branch with the same body, but calls
                    // NoticeUser. On success it sets isIsNotice true for every item by this
                    // creator and draws the selected style.
                    ModelFactory.getShequModel().NoticeUser(requestBody, new Callback<CommonResultBean>() {
                        @Override
                        public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                            holder.tvItemGuanzhu.setClickable(true);
                            if (response.code() == 200) {
                                if (response.body().isSuccess()) {
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (dataList.get(position).getCreatorId().equals(dataList.get(i).getCreatorId())) {
                                            //i为全部相同的item，全部设置为已关注
                                            dataList.get(i).setIsNotice(true);
                                        }
                                    }
                                    notifyDataSetChanged();
                                    holder.tvItemGuanzhu.setText("\u5df2\u5173\u6ce8");
                                    holder.layoutItemGuanzhu.setBackground(mContext.getResources().getDrawable(R.drawable.attention_selector_sel));
                                    holder.tvItemGuanzhu.setTextColor(Color.parseColor("#A8ABBE"));
                                    holder.ivGuanzhuState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_check));
                                    dataList.get(position).setIsNotice(true);
                                    EventBus.getDefault().post(new PostRefreshEvent("", PAGE_TAG));
                                } else {
                                    Toast.makeText(mContext, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(mContext, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResultBean> call, Throwable t) {
                            holder.tvItemGuanzhu.setClickable(true);
                            Toast.makeText(mContext, "\u7f51\u7edc\u9519\u8bef", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
        holder.layoutAuthor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Admin" cannot be parsed as a number, so this branch passes
                // Integer.valueOf("000000"), which is 0, along with the user image. Any other
                // creator id must be numeric, or Integer.valueOf throws NumberFormatException.
                if(dataList.get(position).getCreatorId().equals("Admin")){
                    UserInfoNewActivity.start(mContext, Integer.valueOf("000000"), dataList.get(position).getUserImg(), dataList.get(position).isFollow);
                }else {
                    UserInfoNewActivity.start(mContext, Integer.valueOf(dataList.get(position).getCreatorId()), dataList.get(position).isFollow);
                }

            }
        });
        // Rows are recycled, so every media container is hidden first and at most one is shown
        // below. A video wins when both a video path and an image path are set. With neither, the
        // row shows no media.
        holder.layoutVideoImg.setVisibility(View.GONE);
        holder.ivPostinfoSingleimg.setVisibility(View.GONE);
        holder.nglImages.setVisibility(View.GONE);
        holder.gvPostinfoImages.setVisibility(View.GONE);
        holder.rvPostinfoImages.setVisibility(View.GONE);
        holder.gvPostinfoImages.setAdapter(new GridByPathAdapter(mContext, 1) {
            @Override
            protected void removeImage(String path) {
            }

            @Override
            protected void loadImage(String imagePath, int width, int height, ImageView imageView) {
            }
        });
        if (dataList.get(position).getVideoPaths() != null) {
            holder.layoutVideoImg.setVisibility(View.VISIBLE);
            // Sets the default image first, so a recycled row does not keep the previous post's
            // thumbnail while Glide loads.
            holder.ivPostinfoVideopic.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_default_image));
            Glide.with(mContext).load(dataList.get(position).getVideoImgPaths()).apply(new RequestOptions().placeholder(R.drawable.ic_default_image).dontAnimate()).into(holder.ivPostinfoVideopic);
            // A tap opens VideoActivity with the video path and its thumbnail path.
            holder.ivPostinfoVideopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //播放视频
                    VideoActivity.start(mContext, dataList.get(position).getVideoPaths(), dataList.get(position).getVideoImgPaths());
                }
            });
        } else if (dataList.get(position).getImgPaths() != null) {
            // Paths are separated by ';'. "a.jpg;b.jpg" gives two entries, and String.split drops
            // trailing empty strings, so "a.jpg;" gives one.
            String[] strArr = dataList.get(position).getImgPaths().split(";");
            holder.nglImages.setVisibility(View.VISIBLE);
            NineGridImageViewAdapter<UserViewInfo> adapter = new NineGridImageViewAdapter<UserViewInfo>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, UserViewInfo t) {
                    // Placeholder first, so a reused cell never shows another post's image.
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_default_image));
                    // Centre-crops, then rounds all corners with radius 20 and margin 0. Results
                    // are kept out of Glide's disk cache.
                    Glide.with(context).load(t.getUrl()).apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))))
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).apply(new RequestOptions().placeholder(R.drawable.ic_default_image).dontAnimate()).into(imageView);
                }

                @Override
                protected ImageView generateImageView(Context context) {
                    return super.generateImageView(context);
                }

                @Override
                protected void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> list) {

                }
            };
            holder.nglImages.setAdapter(adapter);
            holder.nglImages.setFocusable(false);
            holder.nglImages.setItemImageClickListener(new ItemImageClickListener<UserViewInfo>() {
                @Override
                public void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> list) {
                    Log.d("onItemImageClick", list.get(index).getUrl());
                    // Records each thumbnail's on-screen rectangle in its UserViewInfo before the
                    // preview starts. The click context is cast to Activity, so the grid must sit
                    // inside an Activity.
                    computeBoundsBackward(list, holder.nglImages);
                    // Opens MPreviewActivity at the tapped index with a dot indicator, single
                    // fling and a duration of 300.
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
            // Builds one UserViewInfo per path, in order. setImagesData then passes these to the
            // adapter's onDisplayImage.
            List<UserViewInfo> list = new ArrayList<>();
            for (int i = 0; i < strArr.length; i++) {
                list.add(new UserViewInfo(strArr[i]));
            }
            holder.nglImages.setImagesData(list);
        }

    }

    /**
     * Pairs each child view of the grid with the list entry at the same index, so the list needs
     * at least getChildCount() entries. getGlobalVisibleRect fills the child's visible area in
     * window coordinates. A null child leaves its bounds as an all-zero Rect.
     */
    private void computeBoundsBackward(List<UserViewInfo> mThumbViewInfoList, NineGridImageView nineGridImageView) {
        for (int i = 0; i < nineGridImageView.getChildCount(); i++) {
            View itemView = nineGridImageView.getChildAt(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView;
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbViewInfoList.get(i).setBounds(bounds);
            mThumbViewInfoList.get(i).setUrl(mThumbViewInfoList.get(i).getUrl());
        }
    }

    @Override
    public int getItemCount() {
        // Size of the current list. This is 0 for the initial empty list.
        return dataList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through PostAdapter$PostHolder_ViewBinding, so
     * each id must exist in item_dongtai_img.
     */
    class PostHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_touxiang)
        CircleImageView ivItemTouxiang;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.iv_guanzhu_state)
        ImageView ivGuanzhuState;
        @BindView(R.id.tv_item_guanzhu)
        TextView tvItemGuanzhu;
        @BindView(R.id.layout_item_guanzhu)
        LinearLayout layoutItemGuanzhu;
        @BindView(R.id.layout_author)
        RelativeLayout layoutAuthor;
        @BindView(R.id.item_dongtai_img_content)
        TextView itemDongtaiImgContent;
        @BindView(R.id.iv_postinfo_singleimg)
        ImageView ivPostinfoSingleimg;
        @BindView(R.id.gv_postinfo_images)
        MyGridView gvPostinfoImages;
        @BindView(R.id.rv_postinfo_images)
        RecyclerView rvPostinfoImages;
        @BindView(R.id.ngl_images)
        NineGridImageView nglImages;
        @BindView(R.id.iv_postinfo_videopic)
        ImageView ivPostinfoVideopic;
        @BindView(R.id.layout_video_img)
        RelativeLayout layoutVideoImg;
        @BindView(R.id.iv_category)
        ImageView ivCategory;
        @BindView(R.id.tv_item_fenxiang)
        TextView tvItemFenxiang;
        @BindView(R.id.layout_zhuanfa)
        LinearLayout layoutZhuanfa;
        @BindView(R.id.tv_item_pinglun)
        TextView tvItemPinglun;
        @BindView(R.id.layout_pinglun)
        LinearLayout layoutPinglun;
        @BindView(R.id.iv_item_dianzan)
        ImageView ivItemDianzan;
        @BindView(R.id.tv_item_dianzan)
        TextView tvItemDianzan;
        @BindView(R.id.layout_dianzan)
        LinearLayout layoutDianzan;
        @BindView(R.id.layout_post)
        LinearLayout layoutPost;

        PostHolder(@NonNull View itemView) {
            super(itemView);
            // Binds all annotated fields when the holder is created, so they are ready before the
            // first onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sends dianzanPost with userId and filedId, the post id, as JSON. On success it adds one to
     * the shown count and to thumbsCount, selects the icon, sets isIsThumb and posts a
     * PostRefreshEvent. That event carries the id, the thumb and notice flags and the comment
     * count. Any failure unselects the icon and leaves the counts unchanged.
     */
    private void savePostThumbsData(String ID, ImageView dianzanIv, TextView dianzanTv, SearchPostBean.DataBean item) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserInfoUtil.getUserid() + "");
        params.put("filedId", ID);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
        ModelFactory.getShequModel().dianzanPost(requestBody, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                // Re-enables both the counter and the layout kept in its tag, whatever the
                // outcome.
                dianzanTv.setClickable(true);
                ((View) dianzanTv.getTag(R.id.layout_dianzan)).setClickable(true);
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment", dianzanTv.getText().toString());
                        // Parses the shown count, so "12" becomes "13". The model count is raised
                        // separately, so the two agree only while the text matches getThumbsCount.
                        dianzanTv.setText((Integer.valueOf(dianzanTv.getText().toString()) + 1) + "");
                        dianzanTv.setTextColor(Color.parseColor("#F15817"));
                        item.setThumbsCount(item.getThumbsCount() + 1);
                        dianzanIv.setSelected(true);
                        item.setIsThumb(true);
                        EventBus.getDefault().post(new PostRefreshEvent(ID,item.isIsThumb(),item.isIsNotice(),item.getCommentCount()));
                    } else {

                        // Unselecting restores the look the item had before the tap, since this
                        // request starts only when isIsThumb is false.
                        dianzanIv.setSelected(false);

                    }
                } else {
                    dianzanIv.setSelected(false);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                dianzanTv.setClickable(true);
                ((View) dianzanTv.getTag(R.id.layout_dianzan)).setClickable(true);
                dianzanIv.setSelected(false);
            }
        });
    }

    /**
     * Mirror of savePostThumbsData: it sends cancelPost with the same body. On success it
     * subtracts one from the shown count and thumbsCount, unselects the icon, clears isIsThumb and
     * posts the same kind of event. On failure it reselects the icon.
     */
    private void cancelPostThumbsData(String ID, ImageView dianzanIv, TextView dianzanTv, SearchPostBean.DataBean item) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserInfoUtil.getUserid() + "");
        params.put("filedId", ID);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
        ModelFactory.getShequModel().cancelPost(requestBody, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                dianzanTv.setClickable(true);
                ((View) dianzanTv.getTag(R.id.layout_dianzan)).setClickable(true);
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment", dianzanTv.getText().toString());
                        // Counts down from the shown text, so "13" becomes "12". It then sets the
                        // unthumbed colour #A8ABBE.
                        dianzanTv.setText((Integer.valueOf(dianzanTv.getText().toString()) - 1) + "");
                        dianzanTv.setTextColor(Color.parseColor("#A8ABBE"));
                        item.setThumbsCount(item.getThumbsCount() - 1);
                        dianzanIv.setSelected(false);
                        item.setIsThumb(false);
                        EventBus.getDefault().post(new PostRefreshEvent(ID,item.isIsThumb(),item.isIsNotice(),item.getCommentCount()));
                    } else {

                        dianzanIv.setSelected(true);
                    }
                } else {
                    dianzanIv.setSelected(true);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                dianzanTv.setClickable(true);
                ((View) dianzanTv.getTag(R.id.layout_dianzan)).setClickable(true);
                dianzanIv.setSelected(true);
            }
        });
    }
}
