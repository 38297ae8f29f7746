/*
 * Lists the open classes of one kind and lets each row book a seat, join a live room or play a
 * replay. initView reads userID and kindId back from the arguments, opens the live-login
 * preferences and builds an adapter whose convert styles each row from its isLive state and wires
 * its button. initData then shows dataList and requests up to 10 rows for kindId, replacing
 * dataList and the adapter's contents when rows come back. A live row's button parses room and
 * user ids out of ccConfig and calls doLiveLogin, which on success saves the login and opens
 * TempLiveActivity. initView must run before initData and any click, since they use the adapter,
 * userinfo and preferences it sets.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.bumptech.glide.request.RequestOptions;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.study.MessageBean;
import com.dratatix.teachapp.engine.bean.study.PublicDetailByKindeBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.main.PublicInfoActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicFragment extends BaseFragment {

    /**
     * Created in initView; holds the rows on screen and is cleared and refilled from dataList in
     * initData.
     */
    private RcQuickAdapter<PublicDetailByKindeBean.RowsBean> adapter;
    @BindView(R.id.rv_list)
    XRecyclerView rvList;

    private int fragmentID;
    private int msgType = 0;
    private List<MessageBean.RowsBean> mList = new ArrayList<>();

    /**
     * Overwritten from the arguments in initView; joined with the nickname to form the live viewer
     * name.
     */
    private int userID = 0;

    /**
     * Latest rows from getPublicByKind; initData pushes it into the adapter before its request, so
     * rows from an earlier load show while the next one runs.
     */
    private List<PublicDetailByKindeBean.RowsBean> dataList = new ArrayList<>();

    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Overwritten from the arguments in initView and sent to getPublicByKind as the kind to list.
     */
    private int kindId = 0;

    public PublicFragment() {
    }

    /**
     * msgType and userID are kept as given. kindId picks which list initData requests, and userID
     * starts the viewer name used for live login. These two are kept in the arguments for the
     * fragment that the system rebuilds.
     */
    public PublicFragment(int msgType, int userID, int kindId) {
        this.msgType = msgType;
        this.userID = userID;
        this.kindId = kindId;
        Bundle args = new Bundle();
        args.putInt("userID", userID);
        args.putInt("kindId", kindId);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_public;
    }

    /**
     * Set in initView; supplies the nickname, phone and id sent with a booking.
     */
    UserinfoConfig userinfo;

    @Override
    public void initView(View view) {
        // Both values come only from the arguments, so a fragment built with the no-argument
        // constructor has none, getArguments() returns null and this line throws.
        userID = getArguments().getInt("userID");
        kindId = getArguments().getInt("kindId");
        userinfo = UserInfoUtil.getUserinfo();
        // Kept in the preferences field for writeSharePreference after a live login.
        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        adapter = new RcQuickAdapter<PublicDetailByKindeBean.RowsBean>(mContext,
                R.layout.item_public_class) {
            @Override
            protected void convert(final BaseRcAdapterHelper helper, PublicDetailByKindeBean.RowsBean item) {
                // Shows the first 16 characters of startEnd, so startEnd must be non-null and at
                // least 16 characters long or substring throws.
                helper.getTextView(R.id.tv_item_time).setText(item.getStartEnd().substring(0, 16));
                Glide.with(mContext).load(item.getImg()).apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_image)
                        .error(R.drawable.ic_default_image)).into(helper.getImageView(R.id.iv_item_img));
                helper.getTextView(R.id.tv_item_title).setText(item.getTitle());
                helper.getTextView(R.id.tv_item_title).getPaint().setFakeBoldText(true);
                // The sign-up count is followed by a fixed label.
                helper.getTextView(R.id.tv_people).setText(item.getNum() + "人已报名");

                // The button's text, color and background follow isLive: 0 is bookable (already
                // booked when isRead is true), 1 is live now, 2 is a replay still being made, and
                // any other value is a ready replay.
                String yuyueText = "";
                if (item.getIsLive() == 0) {
                    if (item.isRead()) {
                        helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                        helper.getTextView(R.id.tv_yuyue).setBackground(
                                getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                        yuyueText = "预约成功";
                    } else {
                        yuyueText = "立即预约";
                    }
                } else if (item.getIsLive() == 1) {
                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_yuyue).setBackground(
                            getResources().getDrawable(R.drawable.bg_public_yuyue_live));
                    yuyueText = "观看直播";
                } else if (item.getIsLive() == 2) {
                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_yuyue).setBackground(
                            getResources().getDrawable(R.drawable.bg_public_yuyue_huifang));
                    yuyueText = "回放生成中";
                } else {
                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_yuyue).setBackground(
                            getResources().getDrawable(R.drawable.bg_public_yuyue_replay));
                    yuyueText = "观看回放";
                }
                helper.getTextView(R.id.tv_yuyue).setText(yuyueText);
                // isLive and isRead are read again at click time, so once a booking marks the row
                // as read, later clicks on it do nothing.
                helper.getTextView(R.id.tv_yuyue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getIsLive() == 0) {
                            if (!item.isRead()) {
                                //加入预约接口
                                ModelFactory.getStudyModel().signPublic(userinfo.getNickName(), userinfo.getTel(), userinfo.getId(),
                                        item.getId(), 1, new Callback<StudyErrorBean>() {
                                            @Override
                                            public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                                // On success the item is marked booked and the bound
                                                // TextView is restyled. The list is not reloaded.
                                                if (response.body() != null && response.body().getCode() == 0) {
                                                    item.setRead(true);
                                                    Toast.makeText(mContext, "预约成功", Toast.LENGTH_SHORT).show();
                                                    helper.getTextView(R.id.tv_yuyue).setText("预约成功");
                                                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                                                    helper.getTextView(R.id.tv_yuyue).setBackground(
                                                            mContext.getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                                                } else {
                                                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                                // A failed call shows the same message as a non-zero
                                                // code and leaves the row unbooked.
                                                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        } else if (item.getIsLive() == 1) {
                            // Prefixing with "" turns a null ccConfig into the text "null", so
                            // this test rejects null, empty and '&'-free values without a separate
                            // null check.
                            if (("" + item.getCcConfig()).length() > 0 && !("" + item.getCcConfig()).equals("null") && item.getCcConfig().contains("&")) {
                                // roomID lies between the first '=' and the first '&', liveUID
                                // after the last '='; for "a=R1&b=U1" that gives R1 and U1. An '&'
                                // before the first '=' makes substring throw.
                                String roomID = item.getCcConfig().substring(item.getCcConfig().indexOf("=") + 1,
                                        item.getCcConfig().indexOf("&"));
                                String liveUID = item.getCcConfig().substring(item.getCcConfig().lastIndexOf("=") + 1);
                                doLiveLogin(roomID, liveUID);
                            } else {
                                Toast.makeText(mContext, "当前公开课暂未配置直播地址", Toast.LENGTH_SHORT).show();
                            }
                        } else if (item.getIsLive() == 2) {
                            //回放生成中，。不能观看

                        } else {
                            //观看回放
                            if (("" + item.getAliSrc()).length() > 0 && !("" + item.getAliSrc()).equals("null")
                                    && item.getAliSrc().contains("http")) {
                                // Only an aliSrc that is non-null and contains "http" reaches the
                                // player; the row's id, title, image, video source and duration go
                                // along with it.
                                AliPlayActivity.start(mContext, item.getAliSrc(), item.getId(), true, item.getTitle(),
                                        item.getImg(), "林老师", item.getId(), item.getVideoSrc(), 2, -1, "-1",
                                        "" + item.getDuration(), "0", "0", 0);
                            } else {
                                Toast.makeText(context, "当前课程暂未配置视频信息", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                // A tap on the row opens its detail page; the button has its own listener, so its
                // taps are handled above.
                helper.getView(R.id.layout_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicInfoActivity.start(mContext, item.getId());
                    }
                });
            }
        };
        // Refresh and load-more are off, so initData's single first-page request is the only load.
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Shows what dataList already holds while the request runs; on the first call it is empty.
        adapter.addAll(dataList);
        adapter.notifyDataSetChanged();

        // Asks for rows 0 to 10 of kindId for the stored mobile number; the paging values are
        // fixed and no later page is requested.
        ModelFactory.getStudyModel().getPublicByKind(UserInfoUtil.getMobile(), kindId, 0, 10, "",
                new Callback<PublicDetailByKindeBean>() {
                    @Override
                    public void onResponse(Call<PublicDetailByKindeBean> call, Response<PublicDetailByKindeBean> response) {
                        // the view may be gone by the time the answer comes
                        if (response.body() == null || getView() == null) {
                            return;
                        }
                        if (response.body().getRows().size() > 0) {
                            // Rows arrived, so the empty view is hidden before the list is
                            // replaced.
                            layoutEmpty.setVisibility(View.GONE);
                            // dataList is replaced by the answer's rows. The adapter is then
                            // cleared and refilled so it mirrors dataList exactly.
                            dataList.clear();
                            dataList.addAll(response.body().getRows());

                            adapter.clear();
                            adapter.addAll(dataList);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Zero rows shows the empty view but leaves dataList and the adapter's
                            // rows as they were.
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    // On failure, as on an answer without a body, the list and the empty view stay
                    // as they were.
                    @Override
                    public void onFailure(Call<PublicDetailByKindeBean> call, Throwable t) {

                    }
                });
    }


    /**
     * Opened in initView on the "live_login_info" file and null until then; writeSharePreference
     * writes through it.
     */
    SharedPreferences preferences;

    /**
     * Logs into a live room through the DWLive singleton: the listener and LoginInfo are set
     * first, then startLogin runs and the outcome comes to onLogin or onException.
     */
    private void doLiveLogin(String roomID, String liveUID) {

        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(roomID);
        loginInfo.setUserId(liveUID);
        // The viewer name is userID, a slash and the nickname, e.g. 42 and "Ann" give "42/Ann";
        // onLogin stores the same text.
        loginInfo.setViewerName(userID + "/" + UserInfoUtil.getNickName());
        loginInfo.setViewerToken("123");

        DWLive.getInstance().setDWLiveLoginParams(
                new DWLiveLoginListener() {
                    @Override
                    public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo currentPublishInfo) {
                        Log.e("ClassFragment", "登陆成功");
                        // The login is saved only after success, then TempLiveActivity opens with
                        // the viewer's marquee in the bundle under "marquee".
                        writeSharePreference(roomID, liveUID,
                                userID + "/" + UserInfoUtil.getNickName());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("marquee", viewer.getMarquee());
                        go(TempLiveActivity.class, bundle);
                    }

                    @Override
                    public void onException(DWLiveException e) {
                        Log.e("ClassFragment", "登陆失败" + e.getErrorCode() + e.getLocalizedMessage() + e.getMessage());
                        // On failure nothing is saved; the SDK's localized message is shown.
                        Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, loginInfo);

        DWLive.getInstance().startLogin();

    }

    /**
     * 写入SharedPreference
     */
    private void writeSharePreference(String liveRoomId, String liveUserId, String liveUserName) {
        // apply writes in the background; each call overwrites the same four keys, so only the
        // last successful login is kept.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", liveUserId);
        editor.putString("liveroomid", liveRoomId);
        editor.putString("liveusername", liveUserName);
        editor.putString("livepassword", "123");
        editor.apply();
    }

    /**
     * Starts clazz from mContext with the entries of bundle as intent extras.
     */
    public void go(Class clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
