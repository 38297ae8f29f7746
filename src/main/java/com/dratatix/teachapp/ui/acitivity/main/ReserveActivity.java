/*
 * Shows the public classes fetched for the user's mobile number in two lists. The main list holds
 * every returned row; a second list, with its own header, holds only the rows whose isLive is 1.
 * initView wires both adapters, the back button and an order toggle. initData then requests the
 * rows once and fills mList and liveList from the same response. In the live list, a row's button
 * either logs in to the live room through the DWLive SDK or plays a recording in AliPlayActivity,
 * depending on the row's isLive value. A successful login saves its details to preferences and
 * opens TempLiveActivity.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.adapter.ReserveAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.UserPublicListBean;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.glide.RoundedCornersTransformation;
import com.dratatix.teachapp.utils.project.MyImageSpan;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReserveActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    @BindView(R.id.layout_daoxu)
    LinearLayout layoutDaoxu;
    @BindView(R.id.tv_daoxu)
    TextView tvDaoxu;
    @BindView(R.id.iv_daoxu)
    ImageView ivDaoxu;
    @BindView(R.id.rv_live)
    XRecyclerView rvLive;

    /**
     * Every row from the last successful response, in the order currently shown. The order toggle
     * reverses this list in place, and the main adapter is handed this same list.
     */
    private List<UserPublicListBean.RowsBean> mList=new ArrayList<>();

    /**
     * The rows of mList whose isLive is 1. It is rebuilt from scratch on each successful response
     * and copied into liveAdapter.
     */
    private List<UserPublicListBean.RowsBean> liveList=new ArrayList<>();
    private RcQuickAdapter<UserPublicListBean.RowsBean> liveAdapter;

    private ReserveAdapter adapter;
    /**
     * Opens this screen with no extras; all of its data is loaded by initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ReserveActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Opened in initView from the "live_login_info" file. writeSharePreference needs it to be set,
     * and it is, because logins start only from clicks made after initView.
     */
    SharedPreferences preferences;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve;
    }

    @Override
    public void initView() {
        statusBarControl();
        preferences = mContext.getSharedPreferences("live_login_info", MODE_PRIVATE);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter=new ReserveAdapter(mContext);
        // Pull-to-refresh and load-more are off because initData fetches the rows once and the
        // list has no paging.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);


        liveAdapter=new RcQuickAdapter<UserPublicListBean.RowsBean>(mContext,R.layout.item_normal_yuyue){

            @Override
            protected void convert(BaseRcAdapterHelper helper, UserPublicListBean.RowsBean item) {
                // The two leading spaces give the span a character to replace. Index 0 becomes the
                // live icon and index 1 stays as a gap, so a title "Math" shows as icon, space,
                // "Math".
                SpannableStringBuilder builder =new SpannableStringBuilder("  "+item.getTitle());
                MyImageSpan imageSpan = new MyImageSpan(mContext, R.drawable.icon_reserve_live);
                /**
                 * start - 第几个字符开始显示图片
                 * end - 最后一个图片的字符
                 * 如果是显示第一个图片就是 0 - 1，显示第二个就是 1 - 2
                 * 显示第三个就是 2 - 3，以此类推
                 */
                builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.getTextView(R.id.tv_title).setText(builder);


                Glide.with(mContext).load(item.getImg()).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(20, 0,
                        RoundedCornersTransformation.CornerType.ALL))))
                        .apply(new RequestOptions().placeholder(R.drawable.bcg_default_img)).into(helper.getImageView(R.id.imageview));
                helper.getTextView(R.id.tv_num).setText("预约人数："+item.getNum());
                // Characters 11 to 15 of the start time are taken as the clock time, which fits a
                // "yyyy-MM-dd HH:mm:ss" value. A start time shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                helper.getTextView(R.id.tv_time).setText("直播时间："+item.getStartTime().substring(11,16));

                // The label stays "立即预约" for any isLive value outside 0 to 3. For those values
                // this code changes neither the button's color nor its background.
                String text ="立即预约";
                if (item.getIsLive() ==1){
                    helper.getTextView(R.id.tv_study).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_study).setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_live));
                    text = "观看直播";
                }else if (item.getIsLive() ==2){
                    helper.getTextView(R.id.tv_study).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_study).setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_huifang));
                    text = "回放生成中";
                }else if (item.getIsLive() ==3){
                    helper.getTextView(R.id.tv_study).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_study).setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_replay));
                    text = "观看回放";
                }else if (item.getIsLive() ==0){
                    helper.getTextView(R.id.tv_study).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_study).setBackground(mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                    text = "直播未开始";
                }
                helper.getTextView(R.id.tv_study).setText(text);
                // The listener reads isLive when tapped, not when bound. A value of 1 logs in to
                // the live room, 3 plays a recording, and 0, 2 or any other value does nothing.
                helper.getTextView(R.id.tv_study).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getIsLive() ==1){
                            // Prefixing with "" turns a null config into the text "null". So a
                            // null, empty or literal "null" config falls through to the toast, as
                            // does any config without '&'.
                            if ((""+item.getCcConfig()).length()>0 && !(""+item.getCcConfig()).equals("null") && item.getCcConfig().contains("&")) {
                                // The room id is the text between the first '=' and the first '&'.
                                // The user id is the text after the last '='. For example
                                // "a=R1&b=U1" gives "R1" and "U1". A config with no '&' gets the toast.
                                doLiveLogin(item.getCcConfig().substring(item.getCcConfig().indexOf("=") + 1, item.getCcConfig().indexOf("&")), item.getCcConfig().substring(item.getCcConfig().lastIndexOf("=") + 1));
                            }else {
                                Toast.makeText(mContext,"当前公开课暂未配置直播地址",Toast.LENGTH_SHORT).show();
                            }
                        }else if (item.getIsLive() ==2){

                        }else if (item.getIsLive() ==3){
                            // aliSrc is tried first and backUrl second; each must be non-null and
                            // contain "http". The two start calls pass the same remaining
                            // arguments, and only the URL differs.
                            if (!(""+item.getAliSrc()).equals("null")&&item.getAliSrc().contains("http")) {
                                //去播放
                                AliPlayActivity.start(mContext, item.getAliSrc(), item.getId(),true,item.getTitle(),item.getImg(),"张老师",item.getId(),item.getVideoSrc(),2,-1,"-1","0",item.getStartTime(),"0",0.0F);
                            }else if (!(""+item.getBackUrl()).equals("null")&&item.getBackUrl().contains("http")){
                                AliPlayActivity.start(mContext, item.getBackUrl(), item.getId(),true,item.getTitle(),item.getImg(),"张老师",item.getId(),item.getVideoSrc(),2,-1,"-1","0",item.getStartTime(),"0",0.0F);
                            }else {
                                Toast.makeText(context,"当前课程暂未配置视频信息",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        };


        rvLive.setPullRefreshEnabled(false);
        rvLive.setLoadingMoreEnabled(false);
        rvLive.setLayoutManager(new LinearLayoutManager(mContext));
        rvLive.setAdapter(liveAdapter);

        // The header is inflated with no parent and added through XRecyclerView, so it sits above
        // the live rows instead of being one of liveAdapter's items.
        View headerView= LayoutInflater.from(mContext).inflate(R.layout.reserve_headerview,null);
        rvLive.addHeaderView(headerView);



        // Flips the label between "倒序" and "顺序", marks the icon selected when the label reads
        // "顺序", and reverses mList in place. For rows [A, B, C], one tap shows [C, B, A] and a
        // second tap restores [A, B, C]. Only the main list changes; liveAdapter keeps its own
        // order.
        layoutDaoxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvDaoxu.setText(tvDaoxu.getText().equals("倒序") ? "顺序" : "倒序");
                ivDaoxu.setSelected(!(tvDaoxu.getText().equals("倒序")));
                Collections.reverse(mList);
                adapter.setDataList(mList);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        // Requests the rows for the stored mobile number. On success both lists are rebuilt from
        // this one response. On failure only a toast is shown, and the existing rows and the empty
        // view stay as they were.
        ModelFactory.getStudyModel().getUserPublicList(UserInfoUtil.getMobile(), 1, 1, 99,new Callback<UserPublicListBean>() {
            @Override
            public void onResponse(Call<UserPublicListBean> call, Response<UserPublicListBean> response) {
                // A null body or zero rows shows the empty layout and leaves mList and both
                // adapters untouched, so rows from an earlier response stay in them. A null rows
                // list throws here.
                if (response.body() != null && response.body().getRows().size() > 0) {
                    mList.clear();
                    mList.addAll(response.body().getRows());
                    adapter.setDataList(mList);
                    adapter.notifyDataSetChanged();

                    layoutEmpty.setVisibility(View.GONE);
                    liveList.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getIsLive()==1){
                            liveList.add(mList.get(i));
                        }
                    }
                    // The live list is shown only when at least one row has isLive 1. When none
                    // does, the list is hidden and liveAdapter keeps whatever it held.
                    if (liveList.size()>0){
                        rvLive.setVisibility(View.VISIBLE);
                        liveAdapter.clear();
                        liveAdapter.addAll(liveList);
                        liveAdapter.notifyDataSetChanged();
                    }else {
                        rvLive.setVisibility(View.GONE);
                    }
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<UserPublicListBean> call, Throwable t) {
                Toast.makeText(mContext,"网络请求失败，请检查网络设置",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the login request from the room and user ids parsed from the row's config. It
     * registers the listener with these params and only then calls startLogin, so the SDK has both
     * before it connects. The viewer name is the user id and nickname joined by "/".
     */
    private void doLiveLogin(String liveRoomID, String liveUserId) {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(liveRoomID);
        loginInfo.setUserId(liveUserId);
        loginInfo.setViewerName(UserInfoUtil.getUserid()+"/"+UserInfoUtil.getNickName());

        // The fixed viewer token "123" is the same value writeSharePreference stores as
        // "livepassword".
        loginInfo.setViewerToken("123");
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo room, PublishInfo publishInfo) {
                // The login details are written before TempLiveActivity is started, so the
                // preferences already hold them when that screen opens. The bundle carries fixed
                // values for course, show, class and semester.
                writeSharePreference(liveRoomID,liveUserId, UserInfoUtil.getUserid()+"/"+UserInfoUtil.getNickName());
                Bundle bundle=new Bundle();
                bundle.putString("CourseId","no");
                bundle.putString("ShowId","no");
                bundle.putString("sClass","-1");
                bundle.putString("sSemester","-1");

                go(TempLiveActivity.class,bundle);
            }

            @Override
            public void onException(DWLiveException e) {
                // A failed login only shows the SDK's message. Nothing is written to preferences
                // and no screen opens.
                Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }, loginInfo);
        DWLive.getInstance().startLogin();
    }

    /**
     * Stores the room id, user id, viewer name and the fixed password under four keys. apply
     * updates the in-memory preferences at once and writes them to disk in the background.
     */
    private void writeSharePreference(String roomId, String userId, String userName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", userId);
        editor.putString("liveroomid", roomId);
        editor.putString("liveusername", userName);
        editor.putString("livepassword", "123");
        editor.apply();
    }

    /**
     * Starts clazz from mContext with the bundle as its extras. It is public, but here it is
     * called only after a successful live login.
     */
    public void go(Class clazz, Bundle bundle) {
        Intent intent=new Intent(mContext,clazz);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
