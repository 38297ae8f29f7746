/*
 * Shows the detail page of one public course, chosen by the id that start puts in the launching
 * Intent. initView reads that id and sets up the toolbar actions and two placeholder tabs.
 * initData fetches the course detail; only on a zero response code does it fill the header, create
 * the detail and comment pages, set up the main button for the course's live state, and call
 * initViewPager. Comments go through a bottom window that is created on first use and closed on a
 * successful submit, which also posts a CommentRefreshEvent. The live button logs in to DWLive
 * with ids parsed from the course's config string, saves them to preferences and opens the live
 * screen.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.main.PublicDetailBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.ui.CommentRefreshEvent;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.mine.CustomerActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.fragment.main.CommentFragment;
import com.dratatix.teachapp.ui.fragment.main.WebFragment;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.popupwindow.CommentBottomWindow;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pager, tab, comment window and main button all read state filled in by the detail request, so
 * most behaviour waits on that response.
 */
public class PublicInfoActivity extends BaseActivity {

    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.iv_class_head)
    ImageView ivClassHead;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_class_people)
    TextView tvClassPeople;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomVP viewpager;
    @BindView(R.id.bt_class_buy)
    TextView btClassBuy;
    @BindView(R.id.layout_live)
    LinearLayout layoutLive;
    @BindView(R.id.layout_pinglun)
    LinearLayout layoutPinglun;
    @BindView(R.id.layout_invite)
    LinearLayout layoutInvite;
    @BindView(R.id.layout_kefu)
    LinearLayout layoutKefu;
    @BindView(R.id.bt_banxing)
    LinearLayout btBanxing;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    /**
     * Set only by a successful detail response; the replay branch of the main button reads it,
     * which works because that listener is only attached after this field is assigned.
     */
    private PublicDetailBean.DataBean dataBean;
    /**
     * Opened in initView on the "live_login_info" file; writeSharePreference writes the live login
     * values into it after a successful DWLive login.
     */
    SharedPreferences preferences;
    /**
     * Holds both titles and serves twice: as the initial tab texts and as the adapter's page
     * titles, so its order must match the order of fragments.
     */
    ArrayList<String> tabs = new ArrayList<>();
    /**
     * Empty until the detail request succeeds; the pager adapter reads it live, so the adapter is
     * only attached after both pages are added.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Course id from the Intent extra; stays 0 when the extra is missing, and that 0 is then sent
     * to the detail request and the comment window as is.
     */
    private int id = 0;

    /**
     * Only launch helper shown; it stores the id under the same "id" key that initView reads back.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, PublicInfoActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_info;
    }

    @Override
    public void initView() {
        // Must run before any live login completes, since writeSharePreference dereferences
        // preferences without a null check.
        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        id = getIntent().getIntExtra("id", 0);
        tabs.add("课程详情");
        tabs.add("课程评价");
        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {

            }
        });
        layoutInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        layoutKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerActivity.start(mContext);
            }
        });

        // These tabs exist before any data arrives; once initViewPager links the TabLayout to the
        // pager, the tabs come from the adapter's page titles, which are the same two strings.
        tablayout.addTab(tablayout.newTab().setText(tabs.get(0)));
        tablayout.addTab(tablayout.newTab().setText(tabs.get(1)));
    }

    /**
     * Called only at the end of a successful detail response, after both fragments are in the
     * list; if the request fails or returns a non-zero code, the pager never gets an adapter.
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        };
        viewpager.setAdapter(fragmentPagerAdapter);
        // With two tabs the limit is 2, so both pages stay in memory and are not recreated when
        // the user switches tabs.
        viewpager.setOffscreenPageLimit(tabs.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //在viewpager选中的时候重置他的高度
                viewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Linking happens after setAdapter, so the TabLayout can take its titles from
        // getPageTitle.
        tablayout.setupWithViewPager(viewpager);     //关联tablayout和viewpager

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0, the detail page, shows the btBanxing bar; any other tab, here the comment
                // page, shows the comment entry instead.
                if (tab.getPosition() == 0) {
                    layoutPinglun.setVisibility(View.GONE);
                    btBanxing.setVisibility(View.VISIBLE);
                } else {
                    layoutPinglun.setVisibility(View.VISIBLE);
                    btBanxing.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        layoutPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getBottomWindow(true) creates the window if needed before showing it, so
                // bottomWindow is non-null when setParams runs on the next line.
                getBottomWindow(true);
                bottomWindow.setParams(id, 1, 0, 0, 0, "0");
            }
        });
    }

    /**
     * Created on first show and set back to null on close, so each close-and-reopen builds a new
     * window.
     */
    private CommentBottomWindow bottomWindow;

    /**
     * With show true, shows the window and creates it first if needed. With show false, dismisses
     * it and drops the reference. show false with no window does nothing.
     */
    private void getBottomWindow(boolean show) {
        if (bottomWindow != null) {
            if (show) {
                bottomWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            } else {
                bottomWindow.dismiss();
                // Dropping the reference is what makes the next show go through initBottomWindow
                // again.
                bottomWindow = null;
            }
        } else {
            if (show) {
                initBottomWindow();
                bottomWindow.showAtLocation(layoutParent, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Subclasses the window inline so its cancel, commit and dialog hooks call back into this
     * activity.
     */
    private void initBottomWindow() {
        bottomWindow = new CommentBottomWindow(mContext, layoutParent) {
            @Override
            protected void cancel() {
                // Cancelling goes through the same close path as a successful submit, so the
                // window is dismissed and forgotten either way.
                PublicInfoActivity.this.getBottomWindow(false);
            }

            @Override
            protected void commit(int typeId, int status, int replyId, String content, int plId, int replyUser, String replyUserName) {
                // status 1 posts a top-level comment with replyUser 0 and replyUserName "0". Any
                // other value passes replyUser and replyUserName through.
                if (status == 1) {
                    // The user's mobile, id, image and nick name are read from UserInfoUtil at
                    // submit time, not when the window was created.
                    ModelFactory.getStudyModel().addReplyReview(2, typeId, status, replyId, UserInfoUtil.getMobile(), UserInfoUtil.getUserid(), content, 0, plId, 0, UserInfoUtil.getUserImg(), 5, UserInfoUtil.getNickName(), "0", new Callback<StudyErrorBean>() {
                        @Override
                        public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                            // Only an accepted comment closes the window and refreshes the list.
                            // A refusal or a failure leaves it open with a message.
                            if (response.body() == null || response.body().getCode() != 0) {
                                Toast.makeText(PublicInfoActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The refresh is sent only after the window is closed; CommentFragment
                            // can then reload on the CommentRefreshEvent.
                            PublicInfoActivity.this.getBottomWindow(false);
                            EventBus.getDefault().post(new CommentRefreshEvent());
                        }

                        @Override
                        public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                            Toast.makeText(PublicInfoActivity.this, "提交失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // Same success and failure handling as the top-level branch; only the
                    // replied-to user id and name differ.
                    ModelFactory.getStudyModel().addReplyReview(2, typeId, status, replyId, UserInfoUtil.getMobile(), UserInfoUtil.getUserid(), content, 0, plId, replyUser, UserInfoUtil.getUserImg(), 5, UserInfoUtil.getNickName(), replyUserName, new Callback<StudyErrorBean>() {
                        @Override
                        public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                            if (response.body() == null || response.body().getCode() != 0) {
                                Toast.makeText(PublicInfoActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            PublicInfoActivity.this.getBottomWindow(false);
                            EventBus.getDefault().post(new CommentRefreshEvent());
                        }

                        @Override
                        public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                            Toast.makeText(PublicInfoActivity.this, "提交失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            protected void showDialog(boolean status) {
                // Maps the window's busy flag onto the activity's own centre dialog, true to show
                // and false to cancel.
                if (status) {
                    PublicInfoActivity.this.showCenterDialog();
                } else {
                    PublicInfoActivity.this.cancelCenterDialog();
                }
            }

            @Override
            protected void refresh() {

            }
        };
    }

    /**
     * Builds a full-width share sheet anchored at the bottom; it is a new Dialog on every tap and
     * nothing keeps a reference to it.
     */
    private void share() {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        bottomDialog.setContentView(contentView);
        // The inflated view has layout params only after setContentView has put it into the
        // dialog; inflating with a null root leaves them null, so this cast depends on that order.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Sets the width to the full screen width in pixels so the sheet spans edge to edge.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        LinearLayout layout_friend = contentView.findViewById(R.id.layout_friend);
        LinearLayout layout_friend_circle = contentView.findViewById(R.id.layout_friend_circle);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        layout_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "转发微信好友", Toast.LENGTH_SHORT).show();
            }
        });
        layout_friend_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "转发朋友圈", Toast.LENGTH_SHORT).show();
            }
        });
        // Tapping outside, or the close icon, dismisses the sheet.
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        // The course id and the user's mobile go into the request; the response decides the
        // header, the pages and the main button.
        ModelFactory.getStudyModel().getPublicDetail(id, UserInfoUtil.getMobile(), new Callback<PublicDetailBean>() {
            @Override
            public void onResponse(Call<PublicDetailBean> call, Response<PublicDetailBean> response) {
                // Any null body or non-zero code leaves the page with no header data, no pages and
                // no button action.
                if (response.body() != null && response.body().getCode() == 0) {
                    dataBean = response.body().getData();
                    Glide.with(mContext).load(dataBean.getImg()).into(ivClassHead);
                    tvClassName.setText(dataBean.getTitle());
                    // Keeps the first 16 characters of the start/end string, so the value must be
                    // at least that long.
                    tvClassTime.setText("开课时间：" + dataBean.getStartEnd().substring(0, 16));
                    // Joining with "" turns a null count into "null", which shows as 0; for
                    // example a count of 12 shows as "12人预约".
                    tvClassPeople.setText(("" + dataBean.getNum()).equals("null") ? "0人预约" : dataBean.getNum() + "人预约");
                    // fragments.size() is read before each add, so the detail page gets index 0
                    // and the comment page index 1, which match their pager positions.
                    fragments.add(new WebFragment(dataBean.getContent(), viewpager, fragments.size()));
                    fragments.add(new CommentFragment(dataBean.getContent(), viewpager, fragments.size(), response.body().getData().getId()));
                    // The live entry shows only for isLive 1; every other state hides it.
                    layoutLive.setVisibility(dataBean.getIsLive() == 1 ? View.VISIBLE : View.GONE);
                    String text = "";
                    // isLive picks the button state: 0 is booking, and is shown as already booked
                    // when isRead is true; 1 is live; 2 is replay being generated; any other value
                    // is replay.
                    if (response.body().getData().getIsLive() == 0) {
                        if (response.body().getData().isRead()) {
                            text = "预约成功";
                            btClassBuy.setTextColor(Color.parseColor("#FFFFFF"));
                            btClassBuy.setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                        } else {
                            text = "立即预约";
                        }
                    } else if (response.body().getData().getIsLive() == 1) {
                        text = "观看直播";
                        btClassBuy.setTextColor(Color.parseColor("#FFFFFF"));
                        btClassBuy.setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_live));
                    } else if (response.body().getData().getIsLive() == 2) {
                        text = "回放生成中";
                        btClassBuy.setTextColor(Color.parseColor("#FFFFFF"));
                        btClassBuy.setBackground(getResources().getDrawable(R.drawable.button_login_gray));
                    } else {
                        text = "观看回放";
                        btClassBuy.setTextColor(Color.parseColor("#FFFFFF"));
                        btClassBuy.setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_replay));
                    }
                    btClassBuy.setText(text);
                    // The listener reads isLive again from the captured response, so a click
                    // always follows the state the button was drawn with.
                    btClassBuy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (response.body().getData().getIsLive() == 0) {
                                if (!response.body().getData().isRead()) {
                                    // Books only when not already booked; a booked course's click
                                    // does nothing.
                                    ModelFactory.getStudyModel().signPublic(UserInfoUtil.getNickName(), UserInfoUtil.getMobile(), UserInfoUtil.getUserid(), response.body().getData().getId(), 1, new Callback<StudyErrorBean>() {
                                        @Override
                                        public void onResponse(Call<StudyErrorBean> call, Response<StudyErrorBean> response) {
                                            // This response is the booking call's own, which
                                            // shadows the outer detail response inside this
                                            // callback.
                                            if (response.body() != null && response.body().getCode() == 0) {
                                                Toast.makeText(mContext, "预约成功", Toast.LENGTH_SHORT).show();
                                                btClassBuy.setText("预约成功");
                                                btClassBuy.setTextColor(Color.parseColor("#FFFFFF"));
                                                btClassBuy.setBackground(getResources().getDrawable(R.drawable.bg_public_yuyue_success));
                                                // Removing the listener after a successful booking
                                                // stops a second tap from booking again; a failed
                                                // booking leaves the button unchanged.
                                                btClassBuy.setOnClickListener(null);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<StudyErrorBean> call, Throwable t) {

                                        }
                                    });
                                }
                            } else if (response.body().getData().getIsLive() == 1) {
                                // Prefixing with "" turns a null config into the text "null", so a
                                // null, empty or "null" config, or one without "http" or "&",
                                // never reaches the login.
                                if (("" + response.body().getData().getCcConfig()).length() > 0 && !("" + response.body().getData().getCcConfig()).equals("null") && ("" + response.body().getData().getCcConfig()).contains("http") && response.body().getData().getCcConfig().contains("&")) {
                                    // Room id is the text between the first "=" and the first "&",
                                    // and user id is the text after the last "=". For example
                                    // "http?a=R1&b=U2" gives room "R1" and user "U2".
                                    doLiveLogin(response.body().getData().getCcConfig().substring(response.body().getData().getCcConfig().indexOf("=") + 1, response.body().getData().getCcConfig().indexOf("&")), response.body().getData().getCcConfig().substring(response.body().getData().getCcConfig().lastIndexOf("=") + 1));
                                } else {
                                    Toast.makeText(mContext, "当前公开课暂未配置直播地址", Toast.LENGTH_SHORT).show();
                                }
                            } else if (response.body().getData().getIsLive() == 2) {
                                // 回放生成中，点击不做处理
                            } else {
                                // Replay opens the player only when the Ali source is not null and
                                // contains "http"; otherwise a toast is shown.
                                if (("" + dataBean.getAliSrc()).equals("null") || ("" + dataBean.getAliSrc()).equals("null") || !dataBean.getAliSrc().contains("http")) {
                                    Toast.makeText(mContext, "当前课程暂未配置视频信息", Toast.LENGTH_SHORT).show();
                                } else {
                                    AliPlayActivity.start(mContext, dataBean.getAliSrc(), dataBean.getId(), true, dataBean.getTitle(), dataBean.getImg(), "示例讲师", dataBean.getId(), dataBean.getVideoSrc(), 2, -1, "-1", dataBean.getDuration() + "", "0", "0", 0.0f);
                                }
                            }
                        }
                    });
                    initViewPager();
                }
            }

            @Override
            public void onFailure(Call<PublicDetailBean> call, Throwable t) {

            }
        });
    }

    /**
     * 登录直播组件，参数取自直播配置地址
     */
    private void doLiveLogin(final String roomID, final String liveUID) {

        // Room and user ids come from the course config; the viewer name joins the app user id and
        // nick name with "/".
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(roomID);
        loginInfo.setUserId(liveUID);
        // The same joined name is saved by writeSharePreference, so the stored name matches the
        // one used to log in.
        loginInfo.setViewerName(UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
        loginInfo.setViewerToken("123");
        /**
         *配置登陆信息
         */
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                Log.e("ClassFragment", "登陆成功");
                // Saves the ids only after a successful login, then opens TempLiveActivity with
                // fixed placeholder extras for course, show, class and semester.
                writeSharePreference(roomID, liveUID, UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
                Bundle bundle = new Bundle();
                bundle.putString("CourseId", "no");
                bundle.putString("ShowId", "no");
                bundle.putString("sClass", "-1");
                bundle.putString("sSemester", "-1");
                go(TempLiveActivity.class, bundle);
            }

            @Override
            public void onException(DWLiveException exception) {
                Log.e("ClassFragment", "登陆失败" + exception.getErrorCode() + exception.getLocalizedMessage() + exception.getMessage());
                Toast.makeText(mContext, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }, loginInfo);
        /**
         * 开始登陆
         */
        DWLive.getInstance().startLogin();
    }

    /**
     * Writes the live login values under the keys liveuid, liveroomid, liveusername and
     * livepassword, so later readers of "live_login_info" can find them.
     */
    private void writeSharePreference(String roomID_, String userID_, String liveUsername) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("liveuid", userID_);
        editor.putString("liveroomid", roomID_);
        editor.putString("liveusername", liveUsername);
        editor.putString("livepassword", "123");
        // apply writes to disk in the background and does not report failure.
        editor.apply();
    }

    /**
     * Starts any activity class from mContext with the given extras; bundle must not be null,
     * since its extras are copied into the Intent.
     */
    public void go(Class mClass, Bundle bundle) {
        Intent intent = new Intent(mContext, mClass);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

}
