/*
 * Shows a pull-to-refresh list of community posts under a header that holds a topic grid, and lets
 * the user like, unlike, follow and unfollow from each row. initView reads the current user id
 * from preferences, builds both adapters and attaches the header. getPostList then fills dataList
 * and postAdapter from the server, and lazyLoad, refreshLoad, setUserVisibleHint, refreshData and
 * the pull gesture all call it. Row taps open the post, topic, user, video and photo screens. Like
 * and follow taps send a JSON request and, on success, change both the row's views and the bound
 * item, so later binds and taps see the new state.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acxq.ichong.ui.view.photoviewer.PhotoViewer;
import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.GridByPathAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseLazyFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.UserInfoBean;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.SearchPostBean;
import com.dratatix.teachapp.engine.bean.shequ.TopicDataBean;
import com.dratatix.teachapp.listener.NoDoubleListener;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.PostInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.TalkListActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.TopicInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.UserInfoNewActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageLoad;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.StringUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShequCommonFragment extends BaseLazyFragment {

    /**
     * Outer post list. Its first row is the topic header added in initView, and the post rows
     * follow it.
     */
    @BindView(R.id.rv_tuijian_tiezi)
    XRecyclerView rvTuijianTiezi;

    RcQuickAdapter<TopicDataBean> topicAdapter;//热门话题适配器
    RcQuickAdapter<SearchPostBean.DataBean> postAdapter;//帖子适配器
    private List<TopicDataBean> topicList = new ArrayList<>();//话题数据集合
    private List<SearchPostBean.DataBean> dataList = new ArrayList<>();//帖子数据集合
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * One builder shared by every post row's bind. It is cleared before each use so text and spans
     * from the previous row never carry over.
     */
    private SpannableStringBuilder style = new SpannableStringBuilder();
    /**
     * Set once in initView. Requests send it, and each row compares it with the creator id to spot
     * the user's own posts.
     */
    private String userID="";//用户ID
    private int guanzhuState=0;//本次操作关注的状态

    public static ShequCommonFragment newInstance() {
        Bundle args = new Bundle();
        ShequCommonFragment fragment = new ShequCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_tuijian;
    }

    @Override
    public void initView(View view) {
        // Parses the saved user JSON stored under srp_user_info and keeps its id as a string, so a
        // user record must be stored before this view is built. The string form is both what the
        // requests send and what creator ids are compared against.
        userID=String.valueOf(GsonInstance.getGson().fromJson(SRPreferences.getInstance().getString("srp_user_info", ""),
                UserInfoBean.class).getId());//将信息转换成实体

        // Inflated without a parent so it can be handed to addHeaderView below. The holder fills
        // its three fields through ButterKnife.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.common_headerview, null);
        HeaderViewHolder headViewHolder = new HeaderViewHolder(headerView);

        headViewHolder.btTuijianMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkListActivity.start(mContext,0);
            }
        });

        // Binds one post row. It runs for each row shown and again for every row on
        // notifyDataSetChanged, so each view it touches is set from this item rather than left
        // over from the row's previous item.
        postAdapter = new RcQuickAdapter<SearchPostBean.DataBean>(mContext, R.layout.item_dongtai_img) {//设置帖子
            @Override
            protected void convert(BaseRcAdapterHelper helper, final SearchPostBean.DataBean item) {
                Log.e("item.getTopic()",""+item.getTopic());
                // A post with a non-empty topic id gets a tappable "#topic" prefix before its
                // plain-text content. Without one, only the content is shown.
                if (item.getTopicId()!=null&&item.getTopicId().length()>0){
                    style.clear();
                    style.append("#").append(""+item.getTopic()).append(StringUtils.deleteHtml(item.getContent()));
                    // Tapping the prefix opens the topic detail for this post's topic id. Turning
                    // off the underline leaves the color span as the only marking.
                    ClickableSpan span = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            TopicInfoActivity.start(mContext,item.getTopicId(),userID);
                        }
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#00A2E9"));

                    // Both spans cover the "#" plus the topic. For topic "abc" the text starts
                    // "#abc", so indexes 0 to 4 are colored and clickable and the content after
                    // them is not.
                    style.setSpan(blueSpan,0, (""+item.getTopic()).length()+1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(span,0, (""+item.getTopic()).length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The ClickableSpan only receives taps with LinkMovementMethod set. The
                    // transparent highlight hides the press color on the prefix.
                    helper.getTextView(R.id.item_dongtai_img_content).setMovementMethod(LinkMovementMethod.getInstance());
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    helper.getTextView(R.id.item_dongtai_img_content).setHighlightColor(getResources().getColor(android.R.color.transparent));
                }else {
                    // The shared builder is emptied and set first so no span from another row
                    // stays on this view, and the plain content then replaces it.
                    style.clear();
                    helper.getTextView(R.id.item_dongtai_img_content).setText(style);
                    helper.getTextView(R.id.item_dongtai_img_content).setText(StringUtils.deleteHtml(item.getContent()));

                }
                // Counts are written as plain integers. The like and unlike callbacks later parse
                // the like count back from this label.
                helper.getTextView(R.id.tv_item_dianzan).setText(""+item.getThumbsCount());
                helper.getTextView(R.id.tv_item_pinglun).setText(""+item.getCommentCount());
                helper.getTextView(R.id.tv_item_fenxiang).setText(""+item.getShareCount());
                Glide.with(context).load(item.getUserImg()).into(helper.getImageView(R.id.iv_item_touxiang));
                helper.getTextView(R.id.tv_item_name).setText(item.getCreatorRealName());
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);
                // The site name from the site id, followed by the creation date in yyyy-MM-dd
                // form.
                helper.getTextView(R.id.tv_item_time).setText(UserInfoUtil.getSite(item.getSiteId())+DateTimeUtils.dateFormat(item.getCreateTime(),"yyyy-MM-dd"));

                // Made visible first because a recycled row may have hidden it for one of the
                // user's own posts.
                helper.getTextView(R.id.tv_item_guanzhu).setVisibility(View.VISIBLE);
                //如果动态发布者和用户id相同，则隐藏关注按钮
                if (userID.equals(item.getCreatorId())){
                    helper.getTextView(R.id.tv_item_guanzhu).setVisibility(View.GONE);
                }else {
                    // The label, background, text color and icon all follow isIsNotice, so a
                    // followed author gets the checked style and any other author gets the add
                    // style.
                    helper.getTextView(R.id.tv_item_guanzhu).setText(item.isIsNotice()?"已关注":"关注");
                    helper.getView(R.id.layout_item_guanzhu).setBackground(item.isIsNotice()?getResources().getDrawable(R.drawable.attention_selector_sel): getResources().getDrawable(R.drawable.attention_selector));
                    helper.getTextView(R.id.tv_item_guanzhu).setTextColor(item.isIsNotice()?Color.parseColor("#A8ABBE"):Color.parseColor("#00A2E9"));
                    helper.getImageView(R.id.iv_guanzhu_state).setImageDrawable(item.isIsNotice()?mContext.getResources().getDrawable(R.drawable.icon_check):mContext.getResources().getDrawable(R.drawable.icon_add_post));
                }
                //转发按钮的点击事件
                helper.getView(R.id.layout_zhuanfa).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                //帖子点击事件,进入帖子详情
                helper.getView(R.id.layout_post).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the follow state as 1 or 0 and the like state as a boolean.
                        PostInfoActivity.start(mContext,item.getId(),item.getCreatorId(),item.isIsNotice() ? 1 : 0,item.isIsThumb());
                    }
                });

                //点赞
                helper.getImageView(R.id.iv_item_dianzan).setSelected(item.isIsThumb());
                // Liked rows get the selected heart and the liked count color; all other rows get
                // the grey one.
                helper.getTextView(R.id.tv_item_dianzan).setTextColor(item.isIsThumb()?Color.parseColor("#F15817"):Color.parseColor("#A8ABBE"));
                // Whether to send the like or the unlike request is read from item.isIsThumb() at
                // tap time. The success callbacks flip that flag, so successive taps alternate
                // between the two.
                helper.getView(R.id.layout_dianzan).setOnClickListener(new NoDoubleListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (item.isIsThumb()){//如果已点赞，则取消点赞
                            cancelPostThumbsData(item.getId(),helper.getImageView(R.id.iv_item_dianzan),helper.getTextView(R.id.tv_item_dianzan),item);//请求取消点赞接口
                        }else {
                            savePostThumbsData(item.getId(),helper.getImageView(R.id.iv_item_dianzan),helper.getTextView(R.id.tv_item_dianzan),item);//请求点赞接口
                        }
                    }
                });
                //关注
                helper.getTextView(R.id.tv_item_guanzhu).setOnClickListener(new NoDoubleListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Unfollows when the item is already followed and follows otherwise. Both
                        // branches build the same JSON body and differ only in the endpoint and
                        // the state written back.
                        if (item.isIsNotice()){
                            //取消关注请求
                            Map<String, Object> params = new HashMap<>();
                            // When the current user id is "0", the id sent as followed is "Admin"
                            // instead of the post's creator id.
                            if (userID.equals("0")){
                                params.put("noticedId", "Admin");
                            }else {
                                params.put("noticedId", item.getCreatorId());//结缘Id
                            }
                            params.put("userId", userID);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
                            ModelFactory.getShequModel().ignoreNoticeUser(body, new Callback<CommonResultBean>() {
                                @Override
                                public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                                    // Only a 200 reply whose body reports success changes any
                                    // state. Every other outcome shows the same toast.
                                    if (response.code() == 200) {
                                        if (response.body().isSuccess()) {
                                            //请求成功
                                            for (int i = 0; i < dataList.size(); i++) {
                                                if (item.getCreatorId().equals(dataList.get(i).getCreatorId())){
                                                    dataList.get(i).setIsNotice(false);
                                                }
                                            }
                                            postAdapter.notifyDataSetChanged();//更新列表
                                            //设置当前列表内容状态
                                            helper.getTextView(R.id.tv_item_guanzhu).setText("+关注");
                                            helper.getTextView(R.id.tv_item_guanzhu).setTextColor(getResources().getColor(R.color.guanzhu_0));
                                            helper.getTextView(R.id.tv_item_guanzhu).setBackground(getResources().getDrawable(R.drawable.bcg_guanzhun_0));
                                            item.setIsNotice(false);
                                            // Broadcasts the post's id, like state, follow state
                                            // and comment count so that EventBus subscribers
                                            // elsewhere can update the same post.
                                            EventBus.getDefault().post(new PostRefreshEvent(item.getId(),item.isIsThumb(),item.isIsNotice(),item.getCommentCount()));
                                        } else {
                                            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<CommonResultBean> call, Throwable t) {
                                    Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }else {
                            //添加关注请求
                            Map<String, Object> params = new HashMap<>();
                            if (userID.equals("0")){
                                params.put("noticedId", "Admin");
                            }else {
                                params.put("noticedId", item.getCreatorId());//结缘Id
                            }
                            params.put("userId", userID);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
                            // Mirrors the unfollow branch, using the NoticeUser endpoint and
                            // writing true instead of false.
                            ModelFactory.getShequModel().NoticeUser(body, new Callback<CommonResultBean>() {
                                @Override
                                public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                                    if (response.code() == 200) {
                                        if (response.body().isSuccess()) {
                                            //请求成功
                                            for (int i = 0; i < dataList.size(); i++) {
                                                if (item.getCreatorId().equals(dataList.get(i).getCreatorId())){
                                                    dataList.get(i).setIsNotice(true);
                                                }
                                            }
                                            postAdapter.notifyDataSetChanged();//更新列表
                                            //设置当前列表内容状态
                                            helper.getTextView(R.id.tv_item_guanzhu).setText("已关注");
                                            helper.getTextView(R.id.tv_item_guanzhu).setTextColor(getResources().getColor(R.color.guanzhu_1));
                                            helper.getTextView(R.id.tv_item_guanzhu).setBackground(getResources().getDrawable(R.drawable.bcg_guanzhun_1));
                                            item.setIsNotice(true);
                                            EventBus.getDefault().post(new PostRefreshEvent(item.getId(),item.isIsThumb(),item.isIsNotice(),item.getCommentCount()));
                                        } else {
                                            Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<CommonResultBean> call, Throwable t) {
                                    Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        // Runs as soon as the request call returns, without waiting for its
                        // callback. It therefore shows the follow state the item had when tapped,
                        // and the callback later overwrites it on success.
                        helper.getTextView(R.id.tv_item_guanzhu).setText(item.isIsNotice()?"已关注":"+关注");
                        helper.getTextView(R.id.tv_item_guanzhu).setTextColor(item.isIsNotice()?Color.parseColor("#A8ABBE"):Color.parseColor("#00A2E9"));
                    }
                });

                //跳转个人信息详情
                helper.getImageView(R.id.iv_item_touxiang).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts from "Admin" open the profile with id 0 and the avatar URL. Other
                        // creator ids are parsed as integers, so they must be numeric.
                        if (item.getCreatorId().equals("Admin")){
                            UserInfoNewActivity.start(mContext, Integer.valueOf("000000").intValue(),item.getUserImg(),item.isIsNotice() ? 1 : 0);
                        }
                        else
                        {
                            UserInfoNewActivity.start(mContext, Integer.valueOf(item.getCreatorId()).intValue(),item.isIsNotice() ? 1 : 0);
                        }
                    }
                });

                //图片和视频的逻辑
                helper.getImageView(R.id.iv_postinfo_videopic).setVisibility(View.GONE);
                helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.GONE);
                helper.getGridView(R.id.gv_postinfo_images).setVisibility(View.GONE);

                //设置图片和视频
                if(item.getVideoPaths()!=null){
                    helper.getView(R.id.layout_video_img).setVisibility(View.VISIBLE);
                    helper.getImageView(R.id.iv_postinfo_videopic).setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getVideoImgPaths())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_default_image).dontAnimate())
                            .into(helper.getImageView(R.id.iv_postinfo_videopic));
                    helper.getImageView(R.id.iv_postinfo_videopic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VideoActivity.start(getContext(),item.getVideoPaths(),"");
                        }
                    });
                }else if (item.getImgPaths()!=null){
                    // Image paths arrive as one string separated by ";". For example "a.jpg;b.jpg"
                    // gives two entries and the grid, while "a.jpg" gives one entry and the single
                    // image view.
                    String[] imgPaths = item.getImgPaths().split(";");
                    final ArrayList<String> data = new ArrayList<>();
                    for (int i=0;i<imgPaths.length;i++) data.add(imgPaths[i]);
                    if (imgPaths.length > 1) {
                        helper.getView(R.id.gv_postinfo_images).setVisibility(View.VISIBLE);
                        ArrayList<String> resultList = new ArrayList<>(Arrays.asList(imgPaths));
                        // removeImage removes from resultList, the same list given to setData
                        // below, and leaves imgPaths unchanged.
                        GridByPathAdapter gridAdapter = new GridByPathAdapter(mContext, 3){
                            @Override
                            protected void loadImage(String imgpath, int width, int height, ImageView imageView) {
                                // An empty entry, such as the middle one in "a.jpg;;b.jpg", is
                                // sent through ImageLoad with "" instead of Glide.
                                if (imgpath.length()>0){
                                    Glide.with(mContext).load(imgpath).into(imageView);
                                }else ImageLoad.loadImage(mContext, imageView, "");
                            }
                            @Override
                            protected void removeImage(String path) { resultList.remove(path); }
                        };
                        helper.getGridView(R.id.gv_postinfo_images).setAdapter(gridAdapter);
                        helper.getGridView(R.id.gv_postinfo_images).setOnItemClickListener(
                                new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // The tapped grid position indexes imgPaths directly, so
                                        // grid positions must match the split order. The viewer is
                                        // started on the adapter's context, which the cast
                                        // requires to be an AppCompatActivity.
                                        PhotoViewer.INSTANCE.setClickSingleImg(imgPaths[i],helper.getImageView(R.id.image))
                                                .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                                    @Override
                                                    public void show(ImageView iv, String url) {
                                                        Glide.with(mContext).load(url).into(iv);
                                                    }
                                                }).start((AppCompatActivity) context);
                                    }
                                });
                        gridAdapter.setData(resultList);
                    } else {
                        helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.VISIBLE);
                        // A single path is loaded straight into the single image view, and tapping
                        // it opens the same viewer on that path.
                        Glide.with(mContext).load(imgPaths[0]).into(helper.getImageView(R.id.iv_postinfo_singleimg));
                        helper.getImageView(R.id.iv_postinfo_singleimg).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PhotoViewer.INSTANCE.setClickSingleImg(imgPaths[0],helper.getImageView(R.id.iv_postinfo_singleimg))
                                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                            @Override
                                            public void show(ImageView iv, String url) {
                                                Glide.with(mContext).load(url).into(iv);
                                            }
                                        }).start((AppCompatActivity) context);
                            }
                        });
                    }
                }

            }

        };

        // Load-more is off, so the whole post list comes from one request.
        rvTuijianTiezi.setLayoutManager(new LinearLayoutManager(mContext));
        rvTuijianTiezi.setLoadingMoreEnabled(false);
        rvTuijianTiezi.addHeaderView(headerView);
        rvTuijianTiezi.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull empties both the backing list and the adapter before fetching, so the
                // list stays blank until the reply arrives.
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


        //话题适配器
        topicAdapter = new RcQuickAdapter<TopicDataBean>(mContext, R.layout.item_hottopic) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final TopicDataBean item) {
                //点击话题，进入话题详情
                helper.getView(R.id.item_layout_hottopic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicInfoActivity.start(mContext,item.getId(),userID);
                    }
                });
            }

        };

        // The header's topic list lays out in two columns and has its own pull and load-more
        // turned off, so only the outer list refreshes.
        headViewHolder.rvTuijianHuati.setLayoutManager(new GridLayoutManager(mContext, 2));
        headViewHolder.rvTuijianHuati.setLoadingMoreEnabled(false);
        headViewHolder.rvTuijianHuati.setPullRefreshEnabled(false);
        headViewHolder.rvTuijianHuati.setAdapter(topicAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        super.initData();
    }

    private void getTopicSrarchList() {
    }

    /**
     * TODO  获取帖子列表方法
     */
    private void getPostList() {
        // On a successful reply with data, this replaces dataList and the adapter's rows rather
        // than appending. The many load hooks can therefore call it repeatedly without stacking
        // duplicate posts.
        Map<String, Object> params = new HashMap<>();
        params.put("state", 1);
        params.put("userId", userID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
        ModelFactory.getShequModel().getPostSearchList(0, new Callback<SearchPostBean>() {
            @Override
            public void onResponse(Call<SearchPostBean> call, Response<SearchPostBean> response) {
                // Ends the pull-to-refresh indicator whatever the outcome; onFailure does the
                // same.
                rvTuijianTiezi.refreshComplete();
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        final SearchPostBean responseBody = response.body();
                        // An empty data list only shows layoutEmpty, and the adapter keeps
                        // whatever rows it already held.
                        if (responseBody.getData().size() > 0) {
                            layoutEmpty.setVisibility(View.GONE);
                            dataList.clear();
                            dataList.addAll(responseBody.getData());
                            //推荐帖子适配器
                            postAdapter.clear();
                            postAdapter.addAll(dataList);
                            postAdapter.notifyDataSetChanged();

                        } else {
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
            public void onFailure(Call<SearchPostBean> call, Throwable t) {
                rvTuijianTiezi.refreshComplete();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * TODO  保存帖子点赞数据
     * @param id
     */
    private void savePostThumbsData(String id, final ImageView imageView, final TextView textView, final SearchPostBean.DataBean item) {
        // The like request body is a JSON object with userId and filedId, where filedId is the
        // post id.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userID);
        params.put("filedId", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
        //请求点击事件
        ModelFactory.getShequModel().dianzanPost(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        //TODO 点赞成功
                        Log.e("ShequCommonFragment",textView.getText().toString());
                        // The new count comes from the label, not from the item. A label of "12"
                        // becomes 13, which is shown and stored in thumbsCount, so the label must
                        // hold a plain integer, as convert writes it.
                        int dianzanNum=Integer.valueOf(textView.getText().toString()).intValue()+1;
                        textView.setText(""+dianzanNum);
                        textView.setTextColor(Color.parseColor("#F15817"));
                        imageView.setSelected(true);
                        // Keeps the item in step with the screen, so the next tap sends a cancel
                        // and a rebound row shows the new count.
                        item.setIsThumb(true);
                        item.setThumbsCount(dianzanNum);
                    }
                    else
                    {
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        // On any failure the heart is deselected, matching the unliked state the
                        // tap began from. The count and the item stay unchanged.
                        imageView.setSelected(false);
                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    imageView.setSelected(false);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                imageView.setSelected(false);
            }
        });
    }

    /**
     * TODO  取消帖子点赞数据
     * @param id
     * @param imageView
     * @param textView
     * @param item
     */
    private void cancelPostThumbsData(String id, final ImageView imageView, final TextView textView, final SearchPostBean.DataBean item) {
        // Sends the same body shape as the like request, but to the cancel endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userID);
        params.put("filedId", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstance.getGson().toJson(params));
        ModelFactory.getShequModel().cancelPost(body, new Callback<CommonResultBean>() {
            @Override
            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                if (response.code() == 200) {
                    if (response.body().isSuccess()) {
                        Log.e("ShequCommonFragment",textView.getText().toString());
                        // Mirrors the like path: a label of "13" becomes 12, and the item is
                        // marked unliked with that count.
                        int dianzanNum=Integer.valueOf(textView.getText().toString())-1;
                        textView.setText(""+dianzanNum);
                        textView.setTextColor(Color.parseColor("#A8ABBE"));
                        imageView.setSelected(false);
                        item.setIsThumb(false);
                        item.setThumbsCount(dianzanNum);
                    } else {
                        // In this branch a body exists, so its message is appended to the failure
                        // text.
                        Toast.makeText(mContext, "网络请求失败，"+response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        // On failure the heart goes back to selected, the liked state the tap
                        // began from.
                        imageView.setSelected(true);
                    }
                } else {
                    // 非200响应没有可解析的body
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    imageView.setSelected(true);
                }
            }

            @Override
            public void onFailure(Call<CommonResultBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                imageView.setSelected(true);
            }
        });
    }

    /**
     * lazy loading
     */
    @Override
    protected void lazyLoad() {
        // This hook, refreshLoad, setUserVisibleHint(true) and refreshData all call the same two
        // methods in the same order.
        getTopicSrarchList();
        getPostList();
    }

    @Override
    protected void refreshLoad() {
        // Runs the base refresh first, then both fetches.
        super.refreshLoad();
        getTopicSrarchList();
        getPostList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible to the user, it refetches the posts.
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
     * Lets other code trigger the same reload as the load hooks.
     */
    public void refreshData() {
        getTopicSrarchList();
        getPostList();
    }

    /**
     * Holds the header's views. ButterKnife.bind fills the annotated fields through the generated
     * ShequCommonFragment$HeaderViewHolder_ViewBinding, and because the returned Unbinder is not
     * kept, the fields stay set for as long as the holder is used.
     */
    class HeaderViewHolder {
        @BindView(R.id.tv_jingxuan)
        TextView tvJingxuan;
        @BindView(R.id.rv_tuijian_huati)
        XRecyclerView rvTuijianHuati;
        @BindView(R.id.bt_tuijian_more)
        LinearLayout btTuijianMore;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
