/*
 * Shows the posts from accounts the user follows, in an XRecyclerView whose header holds a
 * horizontal list of recommended users and a horizontal list of followed topics. initView builds
 * the three RcQuickAdapters, wires the header, the pull-to-refresh and the dismiss popup. initData
 * loads the recommended users. Posts and topics are loaded when the fragment becomes visible and
 * through refreshData or scrollToTop. Posts are also reloaded by pull-to-refresh, by a successful
 * thumbs-up toggle and by a PostRefreshEvent. Each response replaces the matching list field and
 * is then copied into its adapter, so initView must have run before any load's callback arrives.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.adapter.UserViewInfo;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.shequ.CommonResultBean;
import com.dratatix.teachapp.engine.bean.shequ.NoticeTopicBean;
import com.dratatix.teachapp.engine.bean.shequ.TuijianUserBean;
import com.dratatix.teachapp.engine.bean.shequ.UserFoucsPostBean;
import com.dratatix.teachapp.ui.PostRefreshEvent;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.FocusActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.PostInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.TopicInfoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.photo.MPreviewActivity;
import com.dratatix.teachapp.ui.view.CustomPopupWindow;
import com.dratatix.teachapp.ui.view.SpacesItemDecoration;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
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

public class GuanzhuFragment extends BaseFragment {
    /**
     * Tag for the error logs written in the request failure callbacks.
     */
    private String PAGE_TAG = "GuanzhuFragment";

    @BindView(R.id.rv_guanzhu_tiezi)
    XRecyclerView rvGuanzhuTiezi;

    /**
     * Each of these three lists is cleared and refilled from the latest response and then copied
     * into its adapter, so the list and the adapter hold the same items.
     */
    private List<UserFoucsPostBean.DataBean> dataList = new ArrayList<>();
    private List<TuijianUserBean.DataBean> tuijianList = new ArrayList<>();
    private List<NoticeTopicBean.DataBean> noticeTopicList = new ArrayList<>();
    private SpannableStringBuilder style = new SpannableStringBuilder();

    /**
     * Re-read from UserInfoUtil before each post or topic request, and read again when a topic
     * title is clicked.
     */
    private String userID = "";
    RcQuickAdapter<UserFoucsPostBean.DataBean> postAdapter;
    RcQuickAdapter<TuijianUserBean.DataBean> tuijianAdapter;
    RcQuickAdapter<NoticeTopicBean.DataBean> noticeTopicAdapter;
    /**
     * Created in initView and shown by the header's close icon; both of its options hide the
     * recommendation sections.
     */
    private CustomPopupWindow guanzhuPopupWindow;

    /**
     * 推荐关注
     */
    class HeaderViewHolder{
        /**
         * These fields are filled from the header view by the constructor's ButterKnife.bind call,
         * so they can be used only after a holder has been built.
         */
        @BindView(R.id.layout_guanzhu_tuijian)
        LinearLayout layoutGuanzhuTuijian;
       @BindView(R.id.iv_guanzhu_colse)
       ImageView ivGuanzhuColse;
      @BindView(R.id.rv_guanzhu)
      RecyclerView rvGuanzhu;
       @BindView(R.id.bt_guanzhu_more)
       LinearLayout btGuanzhuMore;
       @BindView(R.id.layout_tuijian)
       LinearLayout layoutTuijian;
       @BindView(R.id.rv_guanzhu_huati)
       RecyclerView rvGuanzhuHuati;
        @BindView(R.id.view_guanzhu)
        View viewGuanzhu;
        public HeaderViewHolder(View view){
            // ButterKnife.bind fills every @BindView field of this holder from the given view and
            // fails if a required id is missing.
            ButterKnife.bind(this,view);
        }
    }



    /**
     * Attaches an empty Bundle, so the fragment carries no arguments.
     */
    public static GuanzhuFragment newInstance() {
        Bundle args = new Bundle();

        GuanzhuFragment fragment = new GuanzhuFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_guanzhu;
    }

    @Override
    public void initView(View view) {
        // Concatenating with an empty string turns whatever getUserid returns into the string sent
        // with the requests.
        userID = UserInfoUtil.getUserid()+"";

        // The header is inflated without a parent and is later attached to the post list as its
        // header view.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.guanzhu_headview,null);

        final HeaderViewHolder holder = new HeaderViewHolder(headView);
        // The post adapter picks its layout through MultiItemTypeSupport, and every view type maps
        // to the same layout.
        postAdapter = new RcQuickAdapter<UserFoucsPostBean.DataBean>(mContext, new MultiItemTypeSupport<UserFoucsPostBean.DataBean>() {


            @Override
            public int getItemViewType(int position, UserFoucsPostBean.DataBean topicListBean) {
                return position;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_dongtai_img;
            }

        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final UserFoucsPostBean.DataBean item) {
                View layout = helper.getView(R.id.layout_item_guanzhu);
                layout.setVisibility(View.VISIBLE);
                helper.getTextView(R.id.item_dongtai_img_content).setText(item.getContent());

                // Tapping the content text and tapping the post area both open PostInfoActivity
                // with the same arguments.
                helper.getTextView(R.id.item_dongtai_img_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostInfoActivity.start(mContext,item.getId(),item.getCreatorId(),1,item.isThumbsUp());
                    }
                });

                //添加点赞、评论个数
                helper.getTextView(R.id.tv_item_dianzan).setText(item.getThumbsCount()==0?"0":item.getThumbsCount()+"");
                helper.getTextView(R.id.tv_item_pinglun).setText(item.getCommentCount()==0?"0":item.getCommentCount()+"");
                helper.getTextView(R.id.tv_item_fenxiang).setText(item.getShareCount()==0?"0":item.getShareCount()+"");
                Glide.with(context).load(item.getUserPic()).into(helper.getImageView(R.id.iv_item_touxiang));
                helper.getTextView(R.id.tv_item_name).setText(item.getCreatorRealName());
                helper.getTextView(R.id.tv_item_name).getPaint().setFakeBoldText(true);
                // The site name is placed before the date. The 'T' in createTime is replaced with
                // a space before dateFormat parses it, and the date is shown as yyyy-MM-dd. When
                // siteId is empty, the text is set to "" so a reused row does not keep the
                // previous post's time.
                if(!TextUtils.isEmpty(item.getSiteId())){
                    helper.getTextView(R.id.tv_item_time).setText(UserInfoUtil.getSite(item.getSiteId())+DateTimeUtils.dateFormat(item.getCreateTime().replace("T"," "),"yyyy-MM-dd"));
                }else{
                    helper.getTextView(R.id.tv_item_time).setText("");
                }

                helper.getView(R.id.layout_item_guanzhu).setVisibility(View.GONE);

                helper.getView(R.id.layout_zhuanfa).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                helper.getView(R.id.layout_post).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PostInfoActivity.start(mContext,item.getId(),item.getCreatorId(),1,item.isThumbsUp());
                    }
                });

                // Both branches set the color and the selected state, so a reused row never keeps
                // the previous post's thumbs-up look.
                if(item.isThumbsUp()){
                    helper.getTextView(R.id.tv_item_dianzan).setTextColor(Color.parseColor("#F15817"));
                    helper.getImageView(R.id.iv_item_dianzan).setSelected(true);
                }else{
                    helper.getTextView(R.id.tv_item_dianzan).setTextColor(Color.parseColor("#A8ABBE"));
                    helper.getImageView(R.id.iv_item_dianzan).setSelected(false);
                }
                // The type sent is 1 when the post already has a thumbs-up and 0 when it does not.
                // On success the whole post list is reloaded rather than only this row. The
                // loading dialog is dismissed in both callbacks.
                helper.getView(R.id.layout_dianzan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCenterDialog();
                        int type = item.isThumbsUp()?1:0;
                        ModelFactory.getShequModel().addOrDelThumbs(UserInfoUtil.getUserid()+"",item.getId(),type, new Callback<CommonResultBean>() {
                            @Override
                            public void onResponse(Call<CommonResultBean> call, Response<CommonResultBean> response) {
                                cancelCenterDialog();
                                // A list reload happens only for HTTP 200 with a body code of 0;
                                // other results only close the dialog.
                                if(response.code()==200){
                                    if(response.body().getCode()==0){
                                        getNoticePostList();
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

                // All media views are hidden first so that a reused row shows only what this post
                // has.
                helper.getView(R.id.layout_video_img).setVisibility(View.GONE);
                helper.getImageView(R.id.iv_postinfo_singleimg).setVisibility(View.GONE);
                helper.getNineGridView(R.id.ngl_images).setVisibility(View.GONE);
                helper.getGridView(R.id.gv_postinfo_images).setVisibility(View.GONE);
                // A video takes priority: when videoPaths is non-empty, any imgPaths are ignored
                // and only the video cover is shown.
                if(!TextUtils.isEmpty(item.getVideoPaths())){
                    helper.getView(R.id.layout_video_img).setVisibility(View.VISIBLE);
                    // The default image is set at once, so the old cover does not show while Glide
                    // loads the new one.
                    helper.getImageView(R.id.iv_postinfo_videopic).setImageDrawable(getResources().getDrawable(R.drawable.ic_default_image));
                    Glide.with(mContext)
                            .load(item.getVideoImgPaths())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_default_image)
                                    .dontAnimate())
                            .into(helper.getImageView(R.id.iv_postinfo_videopic));

                    //播放视频
                    helper.getImageView(R.id.iv_postinfo_videopic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Playback opens VideoActivity with the post's video path and an empty
                            // second argument.
                            VideoActivity.start(getContext(),item.getVideoPaths(),"");
                        }
                    });
                }else {
                    if(!TextUtils.isEmpty(item.getImgPaths())){
                        // imgPaths is a ';'-separated list; "a.jpg;b.jpg" becomes two URLs and
                        // then two UserViewInfo entries. String.split drops trailing empty pieces,
                        // so "a.jpg;" yields one.
                        String[] imgUrls = item.getImgPaths().split(";");
                        helper.getNineGridView(R.id.ngl_images).setVisibility(View.VISIBLE);
                        List<String> imageUrls = new ArrayList<>();

                        final  NineGridImageViewAdapter<UserViewInfo> nineGridImageViewAdapter=new NineGridImageViewAdapter<UserViewInfo>() {
                            @Override
                            protected void onDisplayImage(Context context, ImageView imageView, UserViewInfo userViewInfo) {
                                // Each cell shows the default image first. Glide then center-crops
                                // the picture and rounds all corners with a radius of 20 and a
                                // margin of 0. DiskCacheStrategy.RESOURCE keeps the transformed
                                // result in the disk cache.
                                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_default_image));
                                Glide.with(context)
                                        .load(userViewInfo.getUrl())
                                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))))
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

                        helper.getNineGridView(R.id.ngl_images).setAdapter(nineGridImageViewAdapter);
                        helper.getNineGridView(R.id.ngl_images).setItemImageClickListener(new ItemImageClickListener<UserViewInfo>() {
                            @Override
                            public void onItemImageClick(Context context, ImageView imageView, int index, List<UserViewInfo> list) {
                                Log.d("onItemImageClick",list.get(index).getUrl());
                                // Each thumbnail's position on screen is stored in the list before
                                // the preview starts. The context is cast to Activity, so the grid
                                // must sit in an Activity context. The preview opens at the tapped
                                // index and shows a dot indicator.
                                computeBoundsBackward(list,helper.getNineGridView(R.id.ngl_images));
                                GPreviewBuilder.from((Activity)context)
                                        .to(MPreviewActivity.class)
                                        .setData(list)
                                        .setDuration(100)
                                        .setCurrentIndex(index)//起始位置
                                        .setType(GPreviewBuilder.IndicatorType.Dot)
                                        .start();//启动
                            }
                        });

                        // One UserViewInfo is made per split URL, in order, and they form the
                        // grid's data.
                        List<UserViewInfo> userViewInfoList=new ArrayList<UserViewInfo>();
                        for (int i = 0; i < imgUrls.length; i++) {
                            userViewInfoList.add(new UserViewInfo(imgUrls[i]));
                        }
                        helper.getNineGridView(R.id.ngl_images).setImagesData(userViewInfoList);
                    }


                    }


            }
        };

        noticeTopicAdapter = new RcQuickAdapter<NoticeTopicBean.DataBean>(mContext,R.layout.item_focus_topic_mine) {
            // Each topic row shows its title. Tapping the title opens TopicInfoActivity with the
            // topic id and whatever userID holds at the time of the tap.
            @Override
            protected void convert(BaseRcAdapterHelper helper, final NoticeTopicBean.DataBean item) {
                helper.getTextView(R.id.tv_focus_topic_mine).setText(item.getTitle());
                helper.getTextView(R.id.tv_focus_topic_mine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TopicInfoActivity.start(mContext,item.getId(),userID);
                    }
                });
            }
        };

        //推荐关注适配器
        tuijianAdapter = new RcQuickAdapter<TuijianUserBean.DataBean>(mContext,R.layout.item_guanzhu_tuijian) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final TuijianUserBean.DataBean item) {
                // Each recommended user shows an avatar, a name and the post count after a fixed
                // label.
                Glide.with(mContext).load(item.getUserImg()).into(helper.getImageView(R.id.iv_item_touxiang));
                helper.getTextView(R.id.tv_item_name).setText(item.getUserName());
                helper.getTextView(R.id.tv_item_postcount).setText("发帖量"+item.getPostCount());


            }
        };

        // Recommended users scroll horizontally with a SpacesItemDecoration of 60 between items.
        holder.rvGuanzhu.addItemDecoration(new SpacesItemDecoration(60));
        holder.rvGuanzhu.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.rvGuanzhu.setAdapter(tuijianAdapter);

        // Followed topics also scroll horizontally inside the header.
        LinearLayoutManager linearLayoutManagerH = new LinearLayoutManager(mContext);
        linearLayoutManagerH.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvGuanzhuHuati.setLayoutManager(linearLayoutManagerH);
        holder.rvGuanzhuHuati.setAdapter(noticeTopicAdapter);

        // Posts scroll vertically. Load-more is turned off because the list always comes back
        // whole, and pull-to-refresh is the only paging gesture.
        rvGuanzhuTiezi.setLayoutManager(new LinearLayoutManager(mContext));
        rvGuanzhuTiezi.setLoadingMoreEnabled(false);
        rvGuanzhuTiezi.setPullRefreshEnabled(true);
        rvGuanzhuTiezi.addHeaderView(headView);
        rvGuanzhuTiezi.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list and adapter are emptied before the request so the old posts disappear
                // at once. getNoticePostList calls refreshComplete in both callbacks, which ends
                // the pull indicator.
                dataList.clear();
                postAdapter.clear();
                postAdapter.notifyDataSetChanged();
                getNoticePostList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        rvGuanzhuTiezi.setAdapter(postAdapter);

        // Both popup options do the same thing: they hide the recommendation layouts and the
        // divider view, then dismiss the popup. The lambdas read guanzhuPopupWindow when clicked,
        // and by then the field has been assigned.
        guanzhuPopupWindow = new CustomPopupWindow(mContext, view1 -> {
            holder.layoutTuijian.setVisibility(View.GONE);
            holder.layoutGuanzhuTuijian.setVisibility(View.GONE);
            holder.viewGuanzhu.setVisibility(View.GONE);
            guanzhuPopupWindow.dismiss();

        }, view2 -> {
            holder.layoutTuijian.setVisibility(View.GONE);
            holder.layoutGuanzhuTuijian.setVisibility(View.GONE);
            holder.viewGuanzhu.setVisibility(View.GONE);
            guanzhuPopupWindow.dismiss();
        }, "内容质量差", "不感兴趣");


        holder.ivGuanzhuColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is shown at the bottom center of the window that holds the close icon.
                guanzhuPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        holder.btGuanzhuMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens FocusActivity with the mode value 1 and the current user id.
                FocusActivity.start(mContext,1,UserInfoUtil.getUserid()+"");
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        getTuijianUser();
    }

    /**
     * 获取系统推荐关注列表
     */
    private void getTuijianUser(){
        // On success the recommended users are replaced as a whole. A non-200 status,
        // success=false or a failed request each show a network-error toast and leave the old list
        // shown.
        ModelFactory.getShequModel().getTuijianUser( new Callback<TuijianUserBean>() {

            @Override
            public void onResponse(Call<TuijianUserBean> call, Response<TuijianUserBean> response) {
                if(response.code()==200){
                    if(response.body().isSuccess()){
                        tuijianList.clear();
                        tuijianList.addAll(response.body().getData());
                        tuijianAdapter.clear();
                        tuijianAdapter.addAll(tuijianList);
                        tuijianAdapter.notifyDataSetChanged();
                    }else{
                        Toast.makeText(mContext,"网络错误",Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(mContext,"网络错误",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<TuijianUserBean> call, Throwable t) {
                Toast.makeText(mContext,"网络错误",Toast.LENGTH_SHORT).show();
                Log.e(PAGE_TAG, "Request error zxz: getTuijianUser");

            }
        });
    }

    /**
     * 我关注的帖子
     */
    private void getNoticePostList(){
        // The center dialog opens before the request and is closed in both the response and the
        // failure callbacks.
        showCenterDialog();
        userID = UserInfoUtil.getUserid()+"";
        Map<String, String> map = new HashMap<>();
        map.put("id", userID);
        String json = GsonInstance.getGson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request is keyed only by userID.
        ModelFactory.getShequModel().getUserNoticePostList(userID, new Callback<UserFoucsPostBean>() {

            @Override
            public void onResponse(Call<UserFoucsPostBean> call, Response<UserFoucsPostBean> response) {
                cancelCenterDialog();
                rvGuanzhuTiezi.refreshComplete();
                // isSuccessful accepts any 2xx status, and only a body code of 0 changes the list.
                // Other codes leave the current posts as they are.
                if(response.isSuccessful()){
                    if(response.body().code==0){
                      if(response.body().getData().size()>0){
                          dataList.clear();
                          // Items are copied one by one into dataList and then handed to the
                          // adapter in a single addAll.
                          for(int i=0;i<response.body().getData().size();i++){
                              dataList.add(response.body().getData().get(i));
                          }

                          postAdapter.clear();
                          postAdapter.addAll(dataList);
                          postAdapter.notifyDataSetChanged();
                      }else{
                          // An empty result clears posts shown earlier, so unfollowing everything
                          // empties the feed.
                          dataList.clear();
                          postAdapter.clear();
                          postAdapter.notifyDataSetChanged();
                      }

                    }

                }
            }

            @Override
            public void onFailure(Call<UserFoucsPostBean> call, Throwable t) {
                cancelCenterDialog();
                rvGuanzhuTiezi.refreshComplete();
                Log.e(PAGE_TAG, "Request error zxz: getNoticePostList");

            }
        });
    }

    /**
     * 我关注的话题
     */
    private void getFocusTopicList(){
        // Re-reads the user id into the shared userID field, as getNoticePostList also does
        // before its request.
        userID = UserInfoUtil.getUserid()+"";
        Map<String, String> map = new HashMap<>();
        map.put("id", userID);
        String json = GsonInstance.getGson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Topics are replaced only for HTTP 200 with body code 0 and non-null data. Every other
        // outcome keeps the old topics and shows no message.
        ModelFactory.getShequModel().getFocusTopic(userID, new Callback<NoticeTopicBean>() {
            @Override
            public void onResponse(Call<NoticeTopicBean> call, Response<NoticeTopicBean> response) {
                if(response.code()==200){
                    if(response.body().getCode()==0){
                       if(response.body().getData()!=null){
                           noticeTopicList.clear();
                           noticeTopicList.addAll(response.body().getData());
                           noticeTopicAdapter.clear();
                           noticeTopicAdapter.addAll(noticeTopicList);
                           noticeTopicAdapter.notifyDataSetChanged();
                       }

                    }
                }
            }

            @Override
            public void onFailure(Call<NoticeTopicBean> call, Throwable t) {
                Log.e(PAGE_TAG, "Request error zxz: getFocusTopicList");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            getNoticePostList();
            getFocusTopicList();
        }

    }

    /**
     * 监听刷新事件，重新查询列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postRefresh(PostRefreshEvent event) {
        // Each PostRefreshEvent reloads only the posts, delivered on the main thread as
        // ThreadMode.MAIN requires.
        getNoticePostList();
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
     * Records, for each child of the grid, its visible rectangle in screen coordinates into the
     * list entry at the same index. The list must have at least as many entries as the grid has
     * children. When a child is null, the entry gets an empty Rect.
     */
    private  void computeBoundsBackward(List<UserViewInfo> itemList,NineGridImageView nineGridImageView) {
        for (int i = 0; i < nineGridImageView.getChildCount(); i++) {
            View itemView = nineGridImageView.getChildAt(i);
                Rect bounds = new Rect();
                ImageView thumbView = (ImageView) itemView;
                if (thumbView != null) {
                    thumbView.getGlobalVisibleRect(bounds);
                }
                itemList.get(i).setBounds(bounds);
                itemList.get(i).setUrl(itemList.get(i).getUrl());
        }
    }

    /**
     * 回到顶部并刷新
     */
    public void scrollToTop() {
        // Scrolls to the first position and then reloads posts and topics the same way refreshData
        // does.
        rvGuanzhuTiezi.scrollToPosition(0);
        refreshData();
    }

    public void refreshData() {
        // Reloads posts and followed topics. The recommended users stay as loaded in initData.
        getNoticePostList();
        getFocusTopicList();

    }
}
