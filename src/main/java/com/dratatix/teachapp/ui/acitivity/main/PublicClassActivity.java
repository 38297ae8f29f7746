/*
 * Shows public classes grouped into category tabs, each with sub-category tags, from a JSON
 * category list passed in the launching intent. Picking a tab calls setTagView, which rebuilds the
 * tags and loads the class list for the first tag's kind. Clicking a tag loads the list for that
 * tag's kind through getPublicList, which replaces the whole adapter content. In each row, the
 * button books the class, logs into a live room through DWLive and then opens TempLiveActivity, or
 * opens the replay player, depending on the row's isLive value. mVals and mKindIds are parallel
 * lists that the tag adapter and the tag click listener share.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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
import com.google.gson.reflect.TypeToken;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.MyPagerAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.main.ClassifyBean;
import com.dratatix.teachapp.engine.bean.study.PublicDetailByKindeBean;
import com.dratatix.teachapp.engine.bean.study.StudyErrorBean;
import com.dratatix.teachapp.engine.bean.study.TabEntity;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.view.popupwindow.IntroductWindow;
import com.dratatix.teachapp.ui.view.tablayout.CommonTabLayout;
import com.dratatix.teachapp.ui.view.tablayout.listener.CustomTabEntity;
import com.dratatix.teachapp.ui.view.OnTabSelectListener;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 公开课
 */
public class PublicClassActivity extends BaseActivity {
    @BindView(R.id.iv_order_back)
    ImageView ivOrderBack;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.img_clear_search)
    ImageView imgClearSearch;
    @BindView(R.id.titlebar_edit_center)
    EditText titlebarEditCenter;
    @BindView(R.id.titlebar_search_right)
    TextView titlebarSearchRight;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.tag_class)
    TagFlowLayout tagClass;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.rv_list)
    XRecyclerView rvList;
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    IntroductWindow introductWindow;
    private MyPagerAdapter mAdapter;
    private TagAdapter<String> tagAdapter;
    /**
     * Tag names, kept index-aligned with mKindIds, so the tag at position i has the kind id at
     * mKindIds index i; setTagView refills both together.
     */
    private List<String> mVals = new ArrayList<>();
    private List<Integer> mKindIds = new ArrayList<>();
    /**
     * One entry per category, added in the order of classifyList.getData(), so a tab position is
     * also an index into that list.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private RcQuickAdapter<PublicDetailByKindeBean.RowsBean> adapter;
    /**
     * Holds the rows of the latest response; getPublicList clears and refills it along with the
     * adapter.
     */
    private List<PublicDetailByKindeBean.RowsBean> dataList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String listJson = "";
    /**
     * Parsed from listJson in initView; setTagView reads categories and their types from it by tab
     * position.
     */
    private CommonListTModel<ClassifyBean> classifyList = new CommonListTModel<>();

    /**
     * listJson must deserialize to CommonListTModel<ClassifyBean> and hold at least one category,
     * because initView reads category 0 straight away.
     */
    public static void start(Context context, String listJson) {
        Intent intent = new Intent(context, PublicClassActivity.class);
        intent.putExtra("listJson", listJson);
        context.startActivity(intent);
    }

    /**
     * Opened in initView and used only by writeSharePreference after a successful live login.
     */
    SharedPreferences preferences;

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_class;
    }

    @Override
    public void initView() {
        preferences = mContext.getSharedPreferences("live_login_info", Context.MODE_PRIVATE);
        listJson = getIntent().getStringExtra("listJson");
        // The TypeToken keeps the generic ClassifyBean element type, so getData() yields
        // ClassifyBean objects rather than raw maps.
        classifyList = GsonInstance.getGson().fromJson(listJson,
                new TypeToken<CommonListTModel<ClassifyBean>>() {
                }.getType());
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter keeps the mVals list it was given, so setTagView refills that same list in
        // place and then calls notifyDataChanged to redraw the tags.
        tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tab_public, tagClass, false);
                tv.setText(s);
                return tv;
            }
        };
        tagClass.setAdapter(tagAdapter);
        for (int i = 0; i < classifyList.getData().size(); i++) {
            mTabEntities.add(new TabEntity(classifyList.getData().get(i).getName(), 0, 0));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(0);
        // The listener is attached only after this call, so the first category's tags and list are
        // loaded explicitly here.
        setTagView(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTagView(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // position indexes mKindIds, which setTagView keeps aligned with the tags on screen.
        tagClass.setOnTagClickListener((view, position, parent) -> {
            getPublicList(mKindIds.get(position));
            return true;
        });
        adapter = new RcQuickAdapter<PublicDetailByKindeBean.RowsBean>(mContext, R.layout.item_public_class
        ) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, PublicDetailByKindeBean.RowsBean item) {
                // Shows only the first 16 characters of startEnd; a shorter value makes substring
                // throw StringIndexOutOfBoundsException.
                helper.getTextView(R.id.tv_item_time).setText(item.getStartEnd().substring(0, 16));
                Glide.with(mContext).load(item.getImg()).apply(new RequestOptions().placeholder(R.drawable.ic_default_image)
                        .error(R.drawable.ic_default_image)).into(helper.getImageView(R.id.iv_item_img));
                helper.getTextView(R.id.tv_item_title).setText(item.getTitle());
                helper.getTextView(R.id.tv_item_title).getPaint().setFakeBoldText(true);
                helper.getTextView(R.id.tv_people).setText(item.getNum() + "人已报名");
                String btnTxt = "";
                //0预约中 1直播中 2视频回放
                if (item.getIsLive() == 0) {
                    // For a class not yet started, isRead marks a booking already made. The button
                    // then gets the success colours, while the not-booked case only sets the text.
                    if (item.isRead()) {
                        btnTxt = "预约成功";
                        helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                        helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable
                                .bg_public_yuyue_success));
                    } else {
                        btnTxt = "立即预约";
                    }
                } else if (item.getIsLive() == 1) {
                    btnTxt = "观看直播";
                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                    helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable
                            .bg_public_yuyue_live));
                } else {
                    // Prefixing "" turns a null aliSrc into the text "null", so this test passes
                    // only for a non-null, non-empty value that contains "http". Otherwise the row
                    // shows that the replay is still being produced.
                    if (("" + item.getAliSrc()).length() > 0 && !("" + item.getAliSrc()).equals("null") && item
                            .getAliSrc().contains("http")) {
                        btnTxt = "观看回放";
                        helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                        helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable
                                .bg_public_yuyue_replay));
                    } else {
                        btnTxt = "回放生成中";
                        helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor("#FFFFFF"));
                        helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable
                                .bg_public_yuyue_huifang));
                    }
                }
                helper.getTextView(R.id.tv_yuyue).setText(btnTxt);
                // The listener reads the row's item when it is clicked, so a booking marked by
                // setRead(true) stops a second sign-up request for that item.
                helper.getTextView(R.id.tv_yuyue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //0预约中 1直播中 2视频回放
                        if (item.getIsLive() == 0) {
                            if (!item.isRead()) {
                                // Sends nickname, mobile and user id with the class id and a fixed
                                // 1. The button changes only in onResponse, so a failed call
                                // leaves it unchanged.
                                ModelFactory.getStudyModel().signPublic(UserInfoUtil.getNickName(),
                                        UserInfoUtil.getMobile(), UserInfoUtil.getUserid(), item.getId(), 1,
                                        new Callback<StudyErrorBean>() {
                                            @Override
                                            public void onResponse(Call<StudyErrorBean> call,
                                                                   Response<StudyErrorBean> response) {
                                                // A code of 0 means the sign-up succeeded, and only
                                                // then are the item marked booked and the button
                                                // switched to the success look. Any other code leaves
                                                // the button as it was.
                                                if (response.body() != null && response.body().getCode() == 0) {
                                                    item.setRead(true);
                                                    Toast.makeText(mContext, "预约成功", Toast.LENGTH_SHORT).show();
                                                    helper.getTextView(R.id.tv_yuyue).setText("预约成功");
                                                    helper.getTextView(R.id.tv_yuyue).setTextColor(Color.parseColor(
                                                            "#FFFFFF"));
                                                    helper.getTextView(R.id.tv_yuyue).setBackground(getResources().getDrawable(R.drawable
                                                            .bg_public_yuyue_success));
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<StudyErrorBean> call, Throwable t) {
                                                Toast.makeText(mContext, "预约失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            }
                        } else if (item.getIsLive() == 1) {
                            //直播
                            if (("" + item.getCcConfig()).length() > 6 && !("" + item.getCcConfig()).equals("null") && item.getCcConfig().contains("&")) {
                                // The room ID is the text between the first '=' and the first '&',
                                // and the live ID is everything after the last '='. For example,
                                // "a=R1&b=U2" gives roomID "R1" and liveID "U2". A value without
                                // '&' gets the toast below.
                                doLiveLogin(item.getCcConfig().substring(item.getCcConfig().indexOf("=") + 1, item
                                        .getCcConfig().indexOf("&")), item.getCcConfig().substring(item.getCcConfig()
                                        .lastIndexOf("=") + 1));
                            } else {
                                // Reached when ccConfig is null, has six characters or fewer, or
                                // contains no '&', so doLiveLogin is never called with a value it
                                // cannot split.
                                Toast.makeText(mContext, "当前公开课暂未配置直播地址", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            //回放
                            if (!("" + item.getAliSrc()).equals("null") && item.getAliSrc().contains("http")) {
                                //跳转阿里云视频播放
                                AliPlayActivity.start(mContext, item.getAliSrc(), item.getId(), true, item.getTitle(),
                                        item.getImg(), "示例讲师", item.getId(), item.getVideoSrc(), 2, -1, "-1",
                                        "" + item.getDuration(), "0", "0", 0.0f);
                            } else {
                                // Reached when aliSrc is null or contains no "http". This matches
                                // the display test above, so the button never starts the player
                                // for a row labelled as still being produced.
                                Toast.makeText(mContext, "当前课程暂未配置视频信息", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // Tapping anywhere on the row, outside the button, opens the detail screen for the
                // class id.
                helper.getView(R.id.layout_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicInfoActivity.start(mContext, item.getId());
                    }
                });
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Paging and pull-to-refresh are off, because getPublicList makes a single request with
        // fixed arguments 0 and 50 and never asks for more.
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        rvList.setAdapter(adapter);
    }

    /**
     * Rebuilds the tags for the category at this tab position, shows the first tag as selected,
     * and loads the list for its kind. A category with no types hides the tag row and passes -1,
     * so the list is simply emptied.
     */
    private void setTagView(int position) {
        mVals.clear();
        mKindIds.clear();
        // A null types list becomes the text "null" here, so that category adds no tags instead of
        // throwing.
        if (!("" + classifyList.getData().get(position).getTypes()).equals("null")) {
            for (int i = 0; i < classifyList.getData().get(position).getTypes().size(); i++) {
                mVals.add(classifyList.getData().get(position).getTypes().get(i).getName());
                // kind is a string that must parse as an integer; any other text throws
                // NumberFormatException.
                mKindIds.add(Integer.parseInt(classifyList.getData().get(position).getTypes().get(i).getKind()));
            }
        }
        // -1 is the marker getPublicList reads as "no kind", and it is kept only when there are no
        // tags.
        int current = -1;
        if (mVals.size() > 0) {
            current = mKindIds.get(0);
            tagClass.setVisibility(View.VISIBLE);
            tagAdapter.notifyDataChanged();
            tagAdapter.setSelectedList(0);
            // With at most one selection, the tags act as a single choice.
            tagClass.setMaxSelectCount(1);
        } else {
            tagClass.setVisibility(View.GONE);
        }
        getPublicList(current);
    }

    /**
     * For a kind id, requests the classes and swaps the whole list for the reply. A null body,
     * null rows or zero rows show the empty view, the same as a failed call, which also shows a
     * toast. For -1 no request is made and the list is emptied locally.
     */
    private void getPublicList(int typeId) {
        if (typeId != -1) {
            ModelFactory.getStudyModel().getPublicByKind(UserInfoUtil.getMobile(), typeId, 0, 50,
                    "", new Callback<PublicDetailByKindeBean>() {
                        @Override
                        public void onResponse(Call<PublicDetailByKindeBean> call, Response<PublicDetailByKindeBean>
                                response) {
                            if (response.body() != null && response.body().getRows() != null
                                    && response.body().getRows().size() > 0) {
                                layoutEmpty.setVisibility(View.GONE);
                                dataList.clear();
                                dataList.addAll(response.body().getRows());
                                adapter.clear();
                                adapter.addAll(dataList);
                                adapter.notifyDataSetChanged();
                            } else {
                                layoutEmpty.setVisibility(View.VISIBLE);
                                dataList.clear();
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(Call<PublicDetailByKindeBean> call, Throwable t) {
                            layoutEmpty.setVisibility(View.VISIBLE);
                            dataList.clear();
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                            Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            dataList.clear();
            adapter.clear();
            // dataList was just cleared, so this adds nothing and the adapter is left empty.
            adapter.addAll(dataList);
            adapter.notifyDataSetChanged();
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 登录
     */
    private void doLiveLogin(String roomID, String liveID) {
        // The login parameters and listener must be set on DWLive before startLogin. The
        // listener's onLogin saves the login values and opens TempLiveActivity; onException shows
        // the SDK's message.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setRoomId(roomID);
        // The id taken from after the last '=' in ccConfig is sent as the user id, not as a viewer
        // id.
        loginInfo.setUserId(liveID);
        // The viewer name is "userid/nickname", and the same string is saved by
        // writeSharePreference on success.
        loginInfo.setViewerName(UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
        loginInfo.setViewerToken("123");
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {

            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer loginUser, RoomInfo roomInfo,
                                PublishInfo publishInfo) {
                Log.e("ClassFragment", "登陆成功");
                // Saves the room, user id and viewer name under live_login_info before the live
                // screen opens, so the values are stored by the time TempLiveActivity starts.
                writeSharePreference(roomID, liveID, UserInfoUtil.getUserid() + "/" + UserInfoUtil.getNickName());
                Bundle bundle = new Bundle();
                // Fixed placeholder extras for TempLiveActivity: "no" for both ids and "-1" for
                // class and semester.
                bundle.putString("CourseId", "no");
                bundle.putString("ShowId", "no");
                bundle.putString("sClass", "-1");
                bundle.putString("sSemester", "-1");
                go(TempLiveActivity.class, bundle);
            }

            @Override
            public void onException(DWLiveException e) {
                Log.e("ClassFragment", "登陆失败" + e.getErrorCode() + e.getLocalizedMessage() + e.getMessage());
                Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }, loginInfo);
        DWLive.getInstance().startLogin();
    }

    /**
     * apply() writes to disk in the background.
     */
    private void writeSharePreference(String roomID, String liveID, String viewerName) {
        SharedPreferences.Editor editor = preferences.edit();
        // Keys are liveuid, liveroomid, liveusername and livepassword, and each call overwrites
        // the values from the previous login.
        editor.putString("liveuid", liveID);
        editor.putString("liveroomid", roomID);
        editor.putString("liveusername", viewerName);
        // The stored password is the same literal that doLiveLogin sets as the viewer token.
        editor.putString("livepassword", "123");
        editor.apply();
    }

    /**
     * Starts cls from mContext with the bundle copied into the intent extras; used for the live
     * screen after login.
     */
    public void go(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
