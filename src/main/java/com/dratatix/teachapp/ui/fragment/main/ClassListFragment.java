/*
 * Shows one course's lesson list inside a pager page, built from a JSON body passed to the
 * constructor. In live mode it is a flat list of live sessions, each showing a not-started,
 * watch-live or replay state worked out from its start time and duration; otherwise it is an
 * expandable list of video groups and their videos. When the view is set up, an ownership check
 * goes to the server and its answer is kept in haveClass, which every play, homework and tvZiliao
 * click reads before acting. Live clicks log in to the DWLive room and open TempLiveActivity,
 * replays go through CCLoginUtils or AliPlayActivity, and homework buttons fetch a paper and offer
 * it in a HomeworkDialog.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.CommonBooleanModel;
import com.dratatix.teachapp.engine.bean.main.LiveShowBean;
import com.dratatix.teachapp.engine.bean.main.VideoShowBean;
import com.dratatix.teachapp.engine.bean.study.LiveTrainBean;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.acitivity.study.ZuoyeActivity;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.dialog.HomeworkDialog;
import com.dratatix.teachapp.ui.view.popupwindow.LoginPopupWindow;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.ui.view.xrecyclerview.library.ExpandableItemAdapter;
import com.dratatix.teachapp.ui.view.xrecyclerview.library.Item;
import com.dratatix.teachapp.ui.view.xrecyclerview.library.ItemVH;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.ccvideo.CCLoginUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassListFragment extends BaseFragment {

    /**
     * Raw JSON for the course; initView parses it into liveShowBean or videoShowBean depending on
     * isLive.
     */
    private String content;
    /**
     * Position of this page, passed to viewpager when the view is registered and when the page
     * height is reset after the live list fills.
     */
    private int fragmentID;
    private CustomVP viewpager;
    private LiveShowBean liveShowBean;
    /**
     * Chooses the mode for the whole fragment: which bean is parsed, which adapter is built and
     * which row layouts are inflated.
     */
    private boolean isLive=false;
    private VideoShowBean videoShowBean;

    private int tagPosition = 0;

    List<LiveShowBean.PlaybacksBean> liveList = new ArrayList<>();

    @BindView(R.id.rv_list)
    XRecyclerView rvList;
    List<VideoShowBean.VideoGroupsBean> videoList = new ArrayList<>();
    /**
     * Result of the ownership check in hasItem. It stays false until a 200 response arrives, so
     * clicks made before then, or after a failed request, get the not-purchased toast.
     */
    private boolean haveClass = false;
    /**
     * Mapped to the type argument of hasItem: 0 sends 2, any other value sends 1.
     */
    private int classType;
    private int classId;

    /**
     * Stores the arguments only; nothing is parsed or bound until initView runs.
     */
    public ClassListFragment(String body, CustomVP viewpager, int id, boolean isLive,int classType,int classId) {
        this.content = body;
        this.viewpager=viewpager;
        this.fragmentID=id;
        this.isLive=isLive;
        this.classType=classType;
        this.classId=classId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View view) {
        // Started first so the ownership answer can arrive while the list is being built; the call
        // is asynchronous and does not hold up the rest of initView.
        hasItem();
        // Prefs file that writeSharePreference writes to; it must be set before any watch-live
        // click reaches doLiveLogin.
        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        loginPopupWindow = new LoginPopupWindow(mContext);
        // Anchor view for the login popup shown in doLiveLogin.
        mRoot = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        if (isLive){
            liveShowBean = GsonInstance.getGson().fromJson(content, LiveShowBean.class);
        }else {
            videoShowBean = GsonInstance.getGson().fromJson(content, VideoShowBean.class);
        }
        viewpager.setObjectForPosition(view,fragmentID);


        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both are off because the list is filled once from the JSON body and never paged.
        rvList.setPullRefreshEnabled(false);
        rvList.setLoadingMoreEnabled(false);
        if (isLive){

            // Row adapter for live sessions; convert runs for each session that is bound.
            liveAdapter = new RcQuickAdapter<LiveShowBean.PlaybacksBean>(getContext(), R.layout.item_class_live) {
                @Override
                protected void convert(BaseRcAdapterHelper helper, LiveShowBean.PlaybacksBean item) {
                    helper.getTextView(R.id.tv_class_name).setText(""+item.getTitle());
                    helper.getTextView(R.id.tv_class_time).setText(item.getDuration()+"分钟");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    long timeNow = System.currentTimeMillis();

                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try{
                        Date date;
                        long timeStart;
                        // Start times arrive in two shapes, with a 'T' separator or with a space,
                        // and the 'T' check picks the matching pattern. A null or unparsable start
                        // time throws, and the catch below logs it.
                        if (item.getStartTime().contains("T")){
                            date = sdf.parse(item.getStartTime());
                            timeStart = date.getTime();
                        }else {
                            date = sdf2.parse(item.getStartTime());
                            timeStart = date.getTime();
                        }

                        // The end time is the start plus the duration in minutes; for a 10:00
                        // start and a duration of 90, the end is 11:30.
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        cal.add(Calendar.MINUTE, item.getDuration());
                        long timeEnd = cal.getTime().getTime();

                        // Before the start, the button is greyed and its listener is cleared,
                        // because a recycled row may still carry a listener from another session.
                        if (timeNow<timeStart){
                            helper.getTextView(R.id.tv_class_huifang).setText("直播尚未开始");
                            helper.getTextView(R.id.tv_class_huifang).setTextColor(Color.parseColor("#999999"));
                            helper.getTextView(R.id.tv_class_huifang).setOnClickListener(null);
                        }else if (timeNow>timeStart && timeNow<timeEnd){
                            helper.getTextView(R.id.tv_class_huifang).setText("观看直播");
                            helper.getTextView(R.id.tv_class_huifang).setTextColor(Color.parseColor("#FF2E97C5"));
                            helper.getTextView(R.id.tv_class_huifang).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!haveClass) {
                                        Toast.makeText(getContext(), "您尚未购买此课程", Toast.LENGTH_SHORT).show();
                                    } else {
                                        String config = ""+liveShowBean.getCcConfig();
                                        // ccConfig is concatenated with an empty string, so a null
                                        // value becomes the text "null". That text is rejected
                                        // here, together with empty values and any value without
                                        // '&'.
                                        if (config.length()>0&&!config.equals("null")&&config.contains("&")){
                                            // The room id is the text between the first '=' and
                                            // the first '&', and the user id is everything after
                                            // the last '='; for "a=R1&b=U2" that gives R1 and U2.
                                            String roomId = config.substring(config.indexOf("=")+1,config.indexOf("&"));
                                            String userid = config.substring(config.lastIndexOf("=")+1);
                                            doLiveLogin(roomId,userid,""+liveShowBean.getId(),""+item.getId());
                                        }
                                    }
                                }
                            });
                        }else {
                            // Once the session is over, a non-empty recordId means a CC recording
                            // exists, and it is played through CCLoginUtils.
                            if ((item.getRecordId()!=null)&&(item.getRecordId().length()>0)){
                                helper.getTextView(R.id.tv_class_huifang).setTextColor(Color.parseColor("#FF2E97C5"));
                                helper.getTextView(R.id.tv_class_huifang).setText("观看回放");
                                helper.getTextView(R.id.tv_class_huifang).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!haveClass) {
                                            Toast.makeText(getContext(), "您尚未购买此课程", Toast.LENGTH_SHORT).show();
                                        } else {
                                            CCLoginUtils.doLoginReplay(mContext,item.getCcRomid(),item.getRecordId(),
                                                    requireActivity().getWindow().getDecorView().findViewById(android.R.id.content),item.getId()
                                                    ,true,item.getTitle(),liveShowBean.getImg(),"高老师",liveShowBean.getId(),0,-1,"-1",
                                                    String.valueOf(item.getDuration()),item.getStartTime(),0);
                                        }
                                    }
                                });
                            }else if (("" + item.getAliVideoUrl()).equals("null")||item.getAliVideoUrl().contains("vhall")) {
                                // With no recordId and an Ali video URL that is null or contains
                                // "vhall", the replay is treated as not ready, so the button is
                                // greyed and has no listener.
                                helper.getTextView(R.id.tv_class_huifang).setText("回放生成中");
                                helper.getTextView(R.id.tv_class_huifang).setTextColor(Color.parseColor("#999999"));
                                helper.getTextView(R.id.tv_class_huifang).setOnClickListener(null);
                            }else {
                                helper.getTextView(R.id.tv_class_huifang).setTextColor(Color.parseColor("#FF2E97C5"));
                                helper.getTextView(R.id.tv_class_huifang).setText("观看回放");
                                helper.getTextView(R.id.tv_class_huifang).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!haveClass) {
                                            Toast.makeText(getContext(), "您尚未购买此课程", Toast.LENGTH_SHORT).show();
                                        } else {
                                            if (!(""+item.getRecordId()).isEmpty()&&!(""+item.getRecordId()).equals("null")){
                                                CCLoginUtils.doLoginReplay(mContext,item.getCcRomid(),item.getRecordId(),
                                                        requireActivity().getWindow().getDecorView().findViewById(android.R.id.content),item.getId()
                                                        ,true,item.getTitle(),liveShowBean.getImg(),"高老师",liveShowBean.getId(),0,-1,"-1",
                                                        String.valueOf(item.getDuration()),item.getStartTime(),0);
                                            }else if (!(""+item.getAliVideoUrl()).equals("null")&&item.getAliVideoUrl().contains("http")){
                                                // Otherwise the Ali video URL must contain "http" to
                                                // be played in AliPlayActivity; anything else gets
                                                // the not-configured toast.
                                                AliPlayActivity.start(mContext,item.getAliVideoUrl(),item.getId(),true,item.getTitle(),liveShowBean.getImg(),
                                                        "高老师", item.getLiveId(),item.getOther(),0,-1,"-1",""+item.getDuration(),item.getStartTime(),"0",0);
                                            }else {
                                                Toast.makeText(mContext,"当前课程暂未配置视频信息",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }catch (Exception e){
                        // Parse errors and any other exception in the state logic are only logged,
                        // and the practice button below is still bound.
                        Log.e(TAG, e.toString());
                    }
                    // The practice button is bound for every session whatever its time state; on
                    // click it fetches the paper by paperId.
                    helper.getTextView(R.id.tv_class_lianxi).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!haveClass) {
                                Toast.makeText(getContext(), "您尚未购买此课程", Toast.LENGTH_SHORT).show();
                            } else {
                                ModelFactory.getMainModel().getLiveTrainNew(item.getPaperId(), new Callback<LiveTrainBean>() {
                                    @Override
                                    public void onResponse(Call<LiveTrainBean> call, Response<LiveTrainBean> response) {
                                        // A dialog is shown only for a non-null body with code 0
                                        // and a non-empty data list; anything else, including an
                                        // error code, gets the no-homework toast.
                                        if (response.body() != null && (response.body().getCode() == 0) && (response.body().getData().size()>0)){
                                            // The response is serialized back to JSON, so the
                                            // dialog and ZuoyeActivity receive the same paper
                                            // text.
                                            homeworkDialog = new HomeworkDialog(mContext,GsonInstance.getGson().toJson(response.body()));
                                            homeworkDialog.setOnClickBottomListener(new HomeworkDialog.OnClickBottomListener() {
                                                @Override
                                                public void onPositiveClick() {
                                                    ZuoyeActivity.start(mContext,GsonInstance.getGson().toJson(response.body()));
                                                }

                                                @Override
                                                public void onNegtiveClick() {

                                                }
                                            });
                                            homeworkDialog.show();
                                        }else {
                                            Toast.makeText(mContext,"当前章节暂无课后作业",Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<LiveTrainBean> call, Throwable e) {
                                        // A failed request only shows a toast and is not retried.
                                        Toast.makeText(context,"网络请求失败",Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    });
                }

            };

            try {

                // The adapter is attached before the playbacks are added; any exception while
                // filling is logged instead of crashing the page.
                rvList.setAdapter(liveAdapter);
                liveAdapter.addAll(liveShowBean.getPlaybacks());
                liveAdapter.notifyDataSetChanged();
                viewpager.resetHeight(fragmentID);
            }catch (Exception e){
                Log.e("ClassListFragment", e.toString());
            }
        }else {
            try {
                // If creating or attaching the adapter throws, the error is only logged.
                mAdapter = new RecyclerViewAdapter();

                rvList.setAdapter(mAdapter);
            } catch (Exception e) {
                Log.e("ClassListFragment", e.toString());
            }


            // Builds the expandable tree: one Group per video group, with id set to its index, and
            // one Child per video, with position set to its index. The binder uses these two
            // indices to look the video back up in videoShowBean, so they must stay equal to the
            // list positions.
            for (int i = 0;i<videoShowBean.getVideoGroups().size();i++){
                Group group=new Group();
                group.id=i;
                // Only the first group starts expanded; with three groups, group 0 is open and
                // groups 1 and 2 are closed.
                if (i==0) group.isExpand=true;
                else group.isExpand=false;
                group.title=videoShowBean.getVideoGroups().get(i).getTitle();
                for (int j = 0;j<videoShowBean.getVideoGroups().get(i).getVideos().size();j++){
                    Child child=new Child();
                    child.position=j;
                    child.group=group;
                    child.title=videoShowBean.getVideoGroups().get(i).getVideos().get(j).getTitle();
                    group.addSubItem(child);
                }
                mAdapter.addItem(group);
            }

            // Both callbacks are empty; expanding and collapsing happen through toggle in the
            // group click listener.
            mAdapter.setExpandableToggleListener(new ExpandableItemAdapter.ExpandableToggleListener() {
                @Override
                public void onExpand(Item item) {
                }

                @Override
                public void onCollapse(Item item) {
                }
            });

        }

        // Resets page 0, not fragmentID, after either mode has been built.
        viewpager.resetHeight(0);
    }
    /**
     * Sends the ownership check with the logged-in user id, the mapped class type and classId
     * while a centre loading dialog is shown. The dialog is closed on success and on failure, and
     * only an HTTP 200 updates haveClass, from the body's data flag.
     */
    private void hasItem(){
        showCenterDialog();
        ModelFactory.getMainModel().hasItem(UserInfoUtil.getUserid(), classType==0?2:1, classId, new Callback<CommonBooleanModel>() {
            @Override
            public void onResponse(Call<CommonBooleanModel> call, Response<CommonBooleanModel> response) {
                cancelCenterDialog();
                if (response.code()==200){
                    haveClass=response.body().isData();
                }
            }

            @Override
            public void onFailure(Call<CommonBooleanModel> call, Throwable t) {
                cancelCenterDialog();
            }
        });
    }
    /**
     * Group row of the video tree; its id is the video group's index in videoShowBean.
     */
    private class Group extends Item {
        public String title;
        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * Child row; the parent group's id and this position together locate the video in
     * videoShowBean.
     */
    private class Child extends Item {
        public Group group;//Child中的引用：它的父
        @Override
        public int getType() {
            return TYPE_CHILD;
        }


    }

    private class GroupVH extends ItemVH {
        public TextView text;
        public GroupVH(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_title);

        }

        @Override
        public int getType() {
            return TYPE_GROUP;
        }

    }


    /**
     * Holds the title, the tvCeshi and tvZiliao buttons and the clickable row layout of a video
     * row.
     */
    private class ChildVH extends ItemVH {
        public TextView text1,tvCeshi,tvZiliao;
        public RelativeLayout layoutChild;

        public ChildVH(View itemView) {
            super(itemView);
            text1 = (TextView) itemView.findViewById(R.id.tv_title);
            tvCeshi = (TextView) itemView.findViewById(R.id.tv_ceshi);
            tvZiliao = (TextView) itemView.findViewById(R.id.tv_ziliao);
            layoutChild = (RelativeLayout) itemView.findViewById(R.id.layout_child);
        }

        @Override
        public int getType() {
            return TYPE_CHILD;
        }

    }

    /**
     * Adapter for the video tree; the view type decides both the layout and the holder class.
     */
    private class RecyclerViewAdapter extends ExpandableItemAdapter {
        @Override
        public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than TYPE_GROUP or TYPE_CHILD returns null.
            ItemVH holder = null;
            View view;
            switch (viewType) {
                case TYPE_GROUP:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false);
                    holder = new GroupVH(view);
                    break;
                case TYPE_CHILD:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false);
                    holder = new ChildVH(view);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(ItemVH holder, int position) {
            // Looks the item up by position and binds it by view type. Every bind replaces the
            // row's listeners, so a recycled holder acts for its new item.
            Item item = getItem(position);
            switch (getItemViewType(position)) {
                case TYPE_GROUP:
                    final Group group = (Group) item;
                    final GroupVH groupVH = (GroupVH) holder;
                    groupVH.text.setText(group.title);
                    groupVH.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // toggle flips the group's expanded state, and the full refresh
                            // redraws the rows to match.
                            RecyclerViewAdapter.this.toggle(group);
                            RecyclerViewAdapter.this.notifyDataSetChanged();
                        }
                    });
                    break;
                case TYPE_CHILD:
                    final Child child = (Child) item;
                    final ChildVH childVH = (ChildVH) holder;
                    // tvZiliao only ever shows a toast: the not-purchased toast, or one saying
                    // there is no material.
                    childVH.tvZiliao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!haveClass) {
                                Toast.makeText(getContext(), "您尚未购买此课程", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext,"当前课程暂无随堂资料",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // tvCeshi is visible only when the video has homework, looked up through the
                    // group id and child position.
                    childVH.tvCeshi.setVisibility(videoShowBean.getVideoGroups().get(child.group.id).getVideos().get(child.position).isHasHomework()?View.VISIBLE:View.GONE);
                    childVH.tvCeshi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!haveClass) {
                                Toast.makeText(getContext(), "您尚未购买此课程", Toast.LENGTH_SHORT).show();
                            } else {
                                // The loading dialog is closed in both callbacks before any dialog
                                // or toast appears.
                                showCenterDialog();
                                ModelFactory.getMainModel().getVideoTrainNew(
                                        videoShowBean.getVideoGroups().get(child.group.id).getVideos().get(child.position).getPaperId(),
                                        new Callback<LiveTrainBean>() {
                                            @Override
                                            public void onResponse(Call<LiveTrainBean> call, Response<LiveTrainBean> response) {
                                                cancelCenterDialog();
                                                if (response.body() != null && (response.body().getCode() == 0) && (response.body().getData().size()>0)){
                                                    homeworkDialog = new HomeworkDialog(mContext,GsonInstance.getGson().toJson(response.body()));
                                                    homeworkDialog.setOnClickBottomListener(new HomeworkDialog.OnClickBottomListener() {
                                                        @Override
                                                        public void onPositiveClick() {
                                                            ZuoyeActivity.start(mContext,GsonInstance.getGson().toJson(response.body()));
                                                        }

                                                        @Override
                                                        public void onNegtiveClick() {

                                                        }
                                                    });
                                                    homeworkDialog.show();
                                                }else {
                                                    Toast.makeText(mContext,"当前章节暂无课后作业",Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<LiveTrainBean> call, Throwable e) {
                                                cancelCenterDialog();
                                                Toast.makeText(mContext,"网络请求失败",Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        }
                    });

                    childVH.layoutChild.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row shows its selected background on every tap, owned or not;
                            // the Runnable below restores the normal background after 200 ms.
                            childVH.layoutChild.setBackground(getResources().getDrawable(R.drawable.bcg_class_item_sel));

                            if (!haveClass) {
                                Toast.makeText(getContext(), "您尚未购买此课程", Toast.LENGTH_SHORT).show();
                            } else {
                                // As with ccConfig, a null video config becomes "null" and is
                                // treated as missing.
                                String config = ""+videoShowBean.getVideoGroups().get(child.group.id).getVideos().get(child.position).getVideoConfig();
                                if (config.length()>0&&!config.equals("null")){
                                    // A config containing "vhall" gets the not-configured toast,
                                    // one containing "http" plays in AliPlayActivity, and a
                                    // non-empty config with neither does nothing.
                                    if (config.contains("vhall")){
                                        Toast.makeText(mContext,"当前课程暂未配置视频地址",Toast.LENGTH_SHORT).show();
                                    }else if (config.contains("http")){
                                        AliPlayActivity.start(mContext,config,
                                                videoShowBean.getVideoGroups().get(child.group.id).getVideos().get(child.position).getId(),
                                                false,videoShowBean.getVideoGroups().get(child.group.id).getVideos().get(child.position).getTitle(),
                                                videoShowBean.getImg(),"高老师",
                                                videoShowBean.getVideoGroups().get(child.group.id).getVideos().get(child.position).getCourseId(),""
                                                ,1,-1,"-1",""+videoShowBean.getVideoGroups().get(child.group.id).getVideos().get(child.position).getVideoDuration(),"0","0",0);
                                    }
                                }else {
                                    Toast.makeText(mContext,"当前课程暂未配置视频地址",Toast.LENGTH_SHORT).show();
                                }
                            }

                            childVH.layoutChild.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    childVH.layoutChild.setBackground(getResources().getDrawable(R.drawable.bcg_class_item));
                                }
                            },200);
                        }
                    });
                    childVH.text1.setText(child.title);

                    break;
            }
        }

    }




    private RecyclerViewAdapter mAdapter;
    private RcQuickAdapter<LiveShowBean.PlaybacksBean> liveAdapter;
    private RcQuickAdapter<VideoShowBean.VideoGroupsBean> backAdapter;

    /**
     * View-type ids shared by the holders and the adapter; they must differ so that
     * onCreateViewHolder can pick the layout.
     */
    private final int TYPE_GROUP = 64001;
    private final int TYPE_CHILD = 64002;

    HomeworkDialog homeworkDialog;


    /**
     * Login state used by doLiveLogin: the prefs file, the popup shown while logging in, and the
     * content view it is anchored to. All three are set in initView.
     */
    SharedPreferences preferences;
    LoginPopupWindow loginPopupWindow;
    View mRoot;
    /**
     * Logs in to a live room and opens the live screen on success. The listener is registered with
     * the login parameters before startLogin, so the result reaches it, and both outcomes dismiss
     * the popup.
     */
    private void doLiveLogin(String roomId,String userid,String courseId,String showId) {
        loginPopupWindow.show(mRoot);
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(roomId);
        loginInfo.setUserId(userid);
        // The viewer name is the user id and the nickname joined by '/'.
        loginInfo.setViewerName(""+UserInfoUtil.getUserid()+"/"+UserInfoUtil.getNickName());
        loginInfo.setViewerToken("123");
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                // Saves the room, the live user and the viewer name before leaving for the live
                // screen.
                writeSharePreference(roomId,userid,""+UserInfoUtil.getUserid()+"/"+UserInfoUtil.getNickName());
                dismissPopupWindow();

                Bundle bundle = new Bundle();
                // TempLiveActivity receives the viewer marquee, the course and show ids, and -1
                // for sClass and sSemester.
                bundle.putSerializable("marquee",viewer.getMarquee());
                bundle.putString("CourseId",courseId);
                bundle.putString("ShowId",showId);
                bundle.putString("sClass", "-1");
                bundle.putString("sSemester", "-1");
                go(TempLiveActivity.class, bundle);
            }

            @Override
            public void onException(DWLiveException e) {
                Toast.makeText(mContext,e.getLocalizedMessage(),Toast.LENGTH_SHORT).show();
                dismissPopupWindow();
            }
        },loginInfo);

        DWLive.getInstance().startLogin();
    }
    /**
     * Stores the last live login; apply writes the changes asynchronously.
     */
    private void writeSharePreference(String roomId,String liveuid,String username) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid",liveuid);
        editor.putString("liveroomid",roomId);
        editor.putString("liveusername",username);
        editor.putString("livepassword","123");
        editor.apply();
    }

    /**
     * Starts the given activity from mContext, with the bundle as its extras.
     */
    public void go(final Class<?> cls, final Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Dismissal is posted to the UI thread, so this can be called from login callbacks; the
     * isShowing check skips a popup that is already gone.
     */
    private void dismissPopupWindow() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loginPopupWindow != null && loginPopupWindow.isShowing()) {
                    loginPopupWindow.dismiss();
                }
            }
        });
    }


    /**
     * ButterKnife holder for a header with a title and a TabLayout; bind fills both fields through
     * ClassListFragment$HeaderViewHolder_ViewBinding.
     */
    static class HeaderViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tablayout)
        TabLayout tablayout;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
