/*
 * Shows a list of live-class activities parsed from a JSON string, with a per-row button whose
 * label and action depend on whether the current time is before, during or after each activity's
 * time window. Tapping a live row pulls a room id and user id out of the activity's link and logs
 * into the live SDK. While the login runs, a popup anchored on the activity's content view is
 * shown. On success the credentials go to SharedPreferences and a live activity is started; on
 * failure a toast appears and the popup is dismissed. initView must run after the views are bound,
 * because it uses them right away.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.bean.study.ActiveBean;
import com.dratatix.teachapp.engine.bean.study.LiveClassBean;
import com.dratatix.teachapp.engine.bean.study.PlanBean;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.popupwindow.LoginPopupWindow;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActiveClassFragment extends BaseFragment {

    /**
     * The pager that hosts this page; initView registers the inflated view with it under
     * fragmentID.
     */
    CustomVP viewpager;
    @BindView(R.id.rv_active)
    RecyclerView rvActive;
    /**
     * Overwritten on every tap of a live row, so it only ever holds the link of the last row
     * tapped.
     */
    private String ccLiveUrl = "";

    private LiveClassBean dataBean;
    LoginPopupWindow loginPopupWindow;
    ActiveBean activeBean;
    PlanBean.KechengBean kechengBean;
    View mRoot;
    @BindView(R.id.layout_parent)
    RelativeLayout layoutParent;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    SharedPreferences preferences;
    private String json = "";
    private int fragmentID = 0;
    /**
     * Filled once in initView from the parsed JSON and then copied into the adapter; later changes
     * to this list do not reach the adapter.
     */
    private List<ActiveBean.HuodongBean> mList = new ArrayList<>();
    private RcQuickAdapter<ActiveBean.HuodongBean> adapter;

    /**
     * fragmentID becomes the page index passed to the pager in initView; json is the JSON parsed
     * there.
     */
    public ActiveClassFragment(int fragmentID, CustomVP vp, String json) {
        viewpager = vp;
        this.fragmentID = fragmentID;
        this.json = json;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_active;
    }

    @Override
    public void initView(View view) {

        // The empty layout is made visible only when the parsed activity list has no items; the
        // list itself is copied into mList only when it has some.
        activeBean = GsonInstance.getGson().fromJson(json, ActiveBean.class);
        if (activeBean.getHuodong().size() > 0) {
            mList.addAll(activeBean.getHuodong());
            layoutEmpty.setVisibility(View.INVISIBLE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }

        // The window's content view is used as the anchor when the login popup is shown in
        // doLiveLogin.
        mRoot = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);

        // The same preferences file is written by writeSharePreference after a successful live
        // login.
        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        loginPopupWindow = new LoginPopupWindow(mContext);

        (adapter = new RcQuickAdapter<ActiveBean.HuodongBean>(mContext, R.layout.item_active_class) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, final ActiveBean.HuodongBean item) {
                helper.getTextView(R.id.tv_title).setText(item.getYTitle());
                helper.getTextView(R.id.tv_teacher_name).setText(item.getYTeacherName());

                // Each bind compares the current time with the item's start and end to pick one of
                // three states. Both strings must match the pattern below. On a ParseException the
                // error is logged, and the text and click handler are cleared.
                long nowTime = System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = null;
                Date date2 = null;
                try {
                    date1 = sdf.parse(item.getYStarttime());
                    date2 = sdf.parse(item.getYEndtime());
                    long startTime = date1.getTime();
                    long endTime = date2.getTime();

                    // Boundary times fall through to the ended branch: if nowTime equals startTime
                    // exactly, then nowTime < startTime and nowTime > startTime are both false, so
                    // the row shows "ended".
                    if (nowTime < startTime) {//未开始
                        helper.getTextView(R.id.tv_item_xuexi).setText("直播尚未开始");
                        helper.getView(R.id.layout_item_xuexi).setBackground(BaseApp.gContext.getResources().getDrawable(R.drawable.bt_baokao_normal));

                        // An empty listener is set, not null, so a recycled row that was live
                        // before loses its old login handler.
                        helper.getView(R.id.layout_item_xuexi).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    } else if (nowTime > startTime && nowTime < endTime) {//直播中
                        helper.getTextView(R.id.tv_item_xuexi).setText("观看直播");

                        helper.getView(R.id.layout_item_xuexi).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Appending "" turns a null link into the text "null"; it is
                                // rejected next, like a link with no '&'.
                                ccLiveUrl = item.getYLiveLink() + "";
                                if (ccLiveUrl.length() > 0 && !ccLiveUrl.equals("null") && ccLiveUrl.contains("&")) {

                                    // For a link such as "a?x=R1&y=U1", the room id is the text
                                    // between the first '=' and the first '&' ("R1"), and the user
                                    // id is everything after the last '=' ("U1").
                                    String roomID = ccLiveUrl.substring(ccLiveUrl.indexOf("=") + 1, ccLiveUrl.indexOf("&"));
                                    String liveUID = ccLiveUrl.substring(ccLiveUrl.lastIndexOf("=") + 1);

                                    doLiveLogin(roomID, liveUID);
                                } else {
                                    Toast.makeText(context, "当前课程暂未配置直播信息", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                    } else {//直播结束
                        helper.getTextView(R.id.tv_item_xuexi).setText("直播已结束");
                        helper.getView(R.id.layout_item_xuexi).setBackground(BaseApp.gContext.getResources().getDrawable(R.drawable.bt_baokao_normal));
                        helper.getView(R.id.layout_item_xuexi).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }


                } catch (ParseException e) {
                    Log.e(TAG, "e:" + e);
                    helper.getTextView(R.id.tv_item_xuexi).setText("");
                    helper.getView(R.id.layout_item_xuexi).setOnClickListener(null);
                }
            }
        }).addAll(mList);


        rvActive.setLayoutManager(new LinearLayoutManager(mContext));
        rvActive.setAdapter(adapter);
        // Registers this page's view with the pager under fragmentID, then calls resetHeight(0) so
        // the pager can size itself to the content just built.
        viewpager.setObjectForPosition(view, fragmentID);
        viewpager.resetHeight(0);

    }


    @Override
    public void initData() {
        super.initData();

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Shows the popup first, builds the login request, registers the listener and only then calls
     * startLogin, so the login result is delivered to this listener.
     */
    private void doLiveLogin(final String roomID, final String liveUID) {
        loginPopupWindow.show(mRoot);
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(roomID);
        loginInfo.setUserId(liveUID);
        // The viewer name is "userid/nickname"; onLogin stores the same composed string under
        // liveusername.
        loginInfo.setViewerName(UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName()); // 观看人的昵称
        loginInfo.setViewerToken("123");

        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                writeSharePreference(roomID, liveUID, UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
                dismissPopupWindow();
                Bundle bundle = new Bundle();
                // TempLiveActivity receives the viewer's marquee plus the fixed values "no" and
                // "-1" for its course, show, class and semester extras.
                bundle.putSerializable("marquee", viewer.getMarquee());
                bundle.putString("CourseId", "no");
                bundle.putString("ShowId", "no");
                bundle.putString("sClass", "-1");
                bundle.putString("sSemester", "-1");
                go(TempLiveActivity.class, bundle);

            }

            @Override
            public void onException(DWLiveException e) {
                // The failure path only reports the SDK's message and closes the popup; nothing is
                // written to preferences.
                Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                dismissPopupWindow();
            }
        }, loginInfo);
        DWLive.getInstance().startLogin();
    }

    /**
     * apply() saves asynchronously, so the stored values may not be on disk yet when
     * TempLiveActivity starts right after this call.
     */
    private void writeSharePreference(String roomID, String liveUID, String userName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", liveUID);
        editor.putString("liveroomid", roomID);
        editor.putString("liveusername", userName);
        editor.putString("livepassword", "123");
        editor.apply();
    }

    /**
     * Copies every extra from bundle into a new explicit Intent for className and starts it from
     * this fragment.
     */
    public void go(Class className, Bundle bundle) {
        Intent intent = new Intent(mContext, className);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    /**
     * Can be called from any thread because it posts to the UI thread; the null and isShowing
     * checks turn a repeat call into a no-op.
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
}
