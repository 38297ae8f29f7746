/*
 * Builds the "mine" profile page: a header with avatar, nickname and current class, three study
 * statistics, a version label, and tiles that open other screens. initData reads the stored user
 * info, fills the header, then requests the user's class list to pick the class label and register
 * the JPush id with the server. onResume reloads the header and fetches the statistics each time
 * the fragment returns. The fields userID, phone and userinfoConfig are refreshed by both initData
 * and onResume and read by the click handler and the network callbacks. A ClassSelEvent received
 * over EventBus replaces the class label.
 */
package com.dratatix.teachapp.ui.fragment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.CommonTModel;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.main.ChengjiuBean;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.engine.bean.study.AddPushBean;
import com.dratatix.teachapp.ui.acitivity.UndevelopedActivity;
import com.dratatix.teachapp.ui.acitivity.main.ReserveActivity;
import com.dratatix.teachapp.ui.acitivity.message.MyTeacherActivity;
import com.dratatix.teachapp.ui.acitivity.message.score.ScoreMessageActivity;
import com.dratatix.teachapp.ui.acitivity.mine.ChangeInfoActivity;
import com.dratatix.teachapp.ui.acitivity.mine.MyApplyActivity;
import com.dratatix.teachapp.ui.acitivity.mine.OrderActivity;
import com.dratatix.teachapp.ui.acitivity.mine.ScholarshipActivity;
import com.dratatix.teachapp.ui.acitivity.mine.SettingActivity;
import com.dratatix.teachapp.ui.acitivity.mine.SingleSubjectActivity;
import com.dratatix.teachapp.ui.acitivity.mine.StudyLogActivity;
import com.dratatix.teachapp.ui.acitivity.mine.TousuActivity;
import com.dratatix.teachapp.ui.acitivity.mine.WonderfulActivity;
import com.dratatix.teachapp.ui.acitivity.mine.mkmanage.MokaoManageActivity;
import com.dratatix.teachapp.ui.acitivity.mine.questionbank.QuBankActivity;
import com.dratatix.teachapp.ui.acitivity.study.DownloadListActivity;
import com.dratatix.teachapp.ui.view.CircleImageView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragment extends BaseFragment {
    @BindView(R.id.iv_mine_headimg)
    CircleImageView ivMineHeadimg;
    @BindView(R.id.tv_mine_nickname)
    TextView tvMineNickname;
    @BindView(R.id.tv_mine_userinfo)
    TextView tvMineUserinfo;
    @BindView(R.id.iv_yupei)
    ImageView ivYupei;
    @BindView(R.id.layout_laoshi)
    RelativeLayout layoutLaoshi;
    @BindView(R.id.iv_guihua)
    ImageView ivGuihua;
    @BindView(R.id.layout_guihua)
    RelativeLayout layoutGuihua;
    @BindView(R.id.iv_xiazai)
    ImageView ivXiazai;
    @BindView(R.id.layout_xiazai)
    RelativeLayout layoutXiazai;
    @BindView(R.id.tv_mine_keshi)
    TextView tvMineKeshi;
    @BindView(R.id.layout_keshi)
    RelativeLayout layoutKeshi;
    @BindView(R.id.tv_mine_zuoti)
    TextView tvMineZuoti;
    @BindView(R.id.layout_zuoti)
    RelativeLayout layoutZuoti;
    @BindView(R.id.tv_mine_score)
    TextView tvMineScore;
    @BindView(R.id.layout_score)
    RelativeLayout layoutScore;
    @BindView(R.id.layout_mine_yuyue)
    LinearLayout layoutMineYuyue;
    @BindView(R.id.layout_mine_order)
    LinearLayout layoutMineOrder;
    @BindView(R.id.layout_mine_duihuan)
    LinearLayout layoutMineDuihuan;
    @BindView(R.id.layout_mine_baokao)
    LinearLayout layoutMineBaokao;
    @BindView(R.id.layout_mine_jilu)
    LinearLayout layoutMineJilu;
    @BindView(R.id.layout_mine_cuotiku)
    LinearLayout layoutMineCuotiku;
    @BindView(R.id.layout_tiku)
    RelativeLayout layoutTiku;
    @BindView(R.id.layout_mine_setting)
    LinearLayout layoutMineSetting;
    @BindView(R.id.iv_teach)
    ImageView ivTeach;
    @BindView(R.id.layout_huodong)
    LinearLayout layoutHuodong;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.layout_jiangxuejin)
    RelativeLayout layoutJiangxuejin;
    @BindView(R.id.tv_mine_1)
    TextView tvMine1;
    @BindView(R.id.tv_mine_2)
    TextView tvMine2;
    @BindView(R.id.tv_mine_3)
    TextView tvMine3;
    @BindView(R.id.scrollview)
    ScrollView scrollview;


    /**
     * Cached from the stored user info in both initData and onResume; userID keys the statistics
     * request and push registration and is passed to the order screen.
     */
    private int userID =0;
    private String phone = "";

    /**
     * The latest user info snapshot. The push callback in initData reads getTel from it when the
     * class list arrives, so it sees whatever initData or onResume stored last.
     */
    private UserinfoConfig userinfoConfig;

    /**
     * Arguments are an empty Bundle; the fragment reads everything from stored user info instead.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View rootView) {
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so touching the TextView is allowed. It
     * overwrites the class label that initData chose.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void studyRefresh(ClassSelEvent classSelEvent) {
        tvMineUserinfo.setText(classSelEvent.getClassName());
    }

    @Override
    public void initData() {
        super.initData();
        userinfoConfig = UserInfoUtil.getUserinfo();
        userID = userinfoConfig.getId();
        phone = userinfoConfig.getTel();
        tvMineNickname.setText(userinfoConfig.getNickName());



        // In a debuggable build with version name X the label reads "versionX Debug", otherwise
        // "versionX".
        if (isApkDebugable(mContext)) {
            tvVersion.setText("version" + BaseApp.getAppVersionName(mContext) + " Debug");
        } else {
            tvVersion.setText("version" + BaseApp.getAppVersionName(mContext));
        }

        Glide.with(mContext).load(userinfoConfig.getUPic()).into(ivMineHeadimg);

        // Fetches the user's classes to choose the header's class label and to collect class ids
        // for push registration.
        ModelFactory.getMineModel().getMyClassType(userinfoConfig.getId(),new Callback<CommonListTModel<ClassTypeBean>>(){

            @Override
            public void onResponse(Call<CommonListTModel<ClassTypeBean>> call, Response<CommonListTModel<ClassTypeBean>> response) {
                // Acts only on HTTP 200 with a non-null body and business code 0. Any other reply
                // leaves the label untouched and skips push registration, with no log.
                if (response.code() == 200 && response.body() != null && response.body().getCode() == 0) {
                    if(response.body().getData().size() !=0){
                        // A class name saved under "srp_sel_class" wins. An empty saved value
                        // counts as none, so the first class's title is shown.
                        if(SRPreferences.getInstance().getString("srp_sel_class","").length() >0){
                            tvMineUserinfo.setText(SRPreferences.getInstance().getString("srp_sel_class",""));
                        }else{
                            tvMineUserinfo.setText(response.body().getData().get(0).getTitle());
                        }
                        // Each id is prefixed with a comma, so ids 3 and 7 give ",3,7", and
                        // substring(1) below sends "3,7". The size check above ensures at least
                        // one id, so the leading comma always exists.
                        String classIDS = "";
                        for(int i=0;i<response.body().getData().size();i++){
                            classIDS += "," + response.body().getData().get(i).getId();
                        }
                        // Registers only when JPush already has a non-empty registration id. The
                        // id is read again when building the request.
                        if(JPushInterface.getRegistrationID(mContext).length() >0) {
                            ModelFactory.getStudyModel().addPush(userID, userinfoConfig.getTel(), classIDS.substring(1), JPushInterface.getRegistrationID(mContext), new Callback<AddPushBean>() {
                                @Override
                                public void onResponse(Call<AddPushBean> call, Response<AddPushBean> response) {
                                    // A successful registration is only logged; failures are
                                    // ignored.
                                    if (response.code() == 200 && response.body().getCode() == 0) {
                                        Log.e("MineFragment", "jPushID添加成功" + JPushInterface.getRegistrationID(mContext));
                                    }
                                }

                                @Override
                                public void onFailure(Call<AddPushBean> call, Throwable t) {
                                }
                            });
                        }

                    }

                }
            }
            @Override
            public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
                // A transport failure on the class list is logged and leaves the header's class
                // label as it was.
                Log.e("MineFragment", "t:" + t.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored user info on every resume, so changes saved while another screen was
        // on top show up in the header.
        userinfoConfig = UserInfoUtil.getUserinfo();
        userID = userinfoConfig.getId();
        phone = userinfoConfig.getTel();
        tvMineNickname.setText(userinfoConfig.getNickName());
        Glide.with(mContext).load(userinfoConfig.getUPic()).into(ivMineHeadimg);
        // Fetches the achievement statistics: minutes studied, tests taken and test score.
        ModelFactory.getMineModel().getChengjiu(userID,new Callback<CommonTModel<ChengjiuBean>>() {
            @Override
            public void onResponse(Call<CommonTModel<ChengjiuBean>> call, Response<CommonTModel<ChengjiuBean>> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful() && response.body().getCode() == 0) {
                        // Minutes and score keep two decimals (12.5 gives "12.50") and the test
                        // count none (3.0 gives "3"). The %f conversions need floating-point
                        // values. String.format uses the default locale, so the decimal separator
                        // follows the device.
                        tvMineKeshi.setText(""+String.format("%.2f",response.body().getData().getLearnCourseMinutes()));
                        tvMineZuoti.setText(""+String.format("%.0f",response.body().getData().getTestCount()));
                        tvMineScore.setText(""+String.format("%.2f",response.body().getData().getTestScore()));
                    }
                }else {
                    Log.e("MineFragment", "response.code():" + response.code() +"---userID:" );
                }
            }

            @Override
            public void onFailure(Call<CommonTModel<ChengjiuBean>> call, Throwable t) {
                Log.e("GuanzhuFragment", "Request error zxz: getChengjiu");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every id listed here has a case below. The three header views share one case that opens
     * profile editing.
     */
    @OnClick({R.id.iv_mine_headimg, R.id.tv_mine_nickname, R.id.tv_mine_userinfo, R.id.layout_guihua,
            R.id.layout_laoshi ,R.id.layout_tiku, R.id.layout_huodong,R.id.layout_xiazai, R.id.layout_mine_danke,
            R.id.layout_mine_yuyue, R.id.layout_mine_order,R.id.layout_mine_duihuan, R.id.layout_mine_baokao,
            R.id.layout_mine_cuotiku, R.id.layout_mine_jilu,
            R.id.layout_mine_setting, R.id.layout_mine_tousu, R.id.layout_jiangxuejin,R.id.layout_mine_score})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_headimg:
            case R.id.tv_mine_nickname:
            case R.id.tv_mine_userinfo:
                ChangeInfoActivity.start(mContext);
                break;
            case R.id.layout_guihua:
                MokaoManageActivity.start(mContext);
                break;
            case R.id.layout_tiku:
                QuBankActivity.start(mContext);
                break;
            case R.id.layout_laoshi:
                MyTeacherActivity.start(mContext);
                break;
            case R.id.layout_mine_order:
                // The order screen receives the cached userID rather than re-reading it.
                OrderActivity.start(mContext,userID);
                break;
            case R.id.layout_mine_setting:
                SettingActivity.start(mContext);
                break;
            case R.id.layout_mine_yuyue:
                ReserveActivity.start(mContext);
                break;
            case R.id.layout_mine_baokao:
                MyApplyActivity.start(mContext);
                break;
            case R.id.layout_huodong:
                WonderfulActivity.start(mContext,0);
                break;
            case R.id.layout_xiazai:
                DownloadListActivity.start(mContext);
                break;
            case R.id.layout_jiangxuejin:
                // Disabling the tile and showing the dialog stops repeated taps from starting
                // overlapping requests. Both callbacks dismiss the dialog and make the tile
                // clickable again.
                layoutJiangxuejin.setClickable(false);
                showCenterDialog();
                // Uses UserInfoUtil.getUserid() directly rather than the cached userID.
                ModelFactory.getMineModel().getMyClassType(UserInfoUtil.getUserid(),new Callback<CommonListTModel<ClassTypeBean>>(){
                    @Override
                    public void onResponse(Call<CommonListTModel<ClassTypeBean>> call, Response<CommonListTModel<ClassTypeBean>> response) {
                        cancelCenterDialog();
                        layoutJiangxuejin.setClickable(true);
                        if (response.code() == 200 && response.body().getCode() ==0){
                            if (response.body().getData().size()>0){
                                List<ClassTypeBean> classTypeBeanList = new ArrayList<>();
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    // Keeps only classes whose ZyId is present and non-zero. If
                                    // getZyId() yields null, concatenation gives "null", and &&
                                    // then skips the != 0 comparison. ZyIds [null, 0, 5] keep only
                                    // the class with 5.
                                    if(!(response.body().getData().get(i).getZyId()+"").equals("null") && response.body().getData().get(i).getZyId() != 0){
                                        classTypeBeanList.add(response.body().getData().get(i));
                                    }
                                }
                                if(classTypeBeanList.size() >0){
                                    // The filtered list is passed to the scholarship screen as a
                                    // JSON string produced by the shared Gson instance.
                                    String classTypeBeanStr = GsonInstance.getGson().toJson(classTypeBeanList);
                                    ScholarshipActivity.start(mContext,classTypeBeanStr);
                                }else{
                                    // The user has classes, but none carries a ZyId, so the toast
                                    // says no enrolled course includes a scholarship application.
                                    Toast.makeText(mContext, "您当前报考课程不包含奖学金申请", Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                // An empty class list gets a different toast saying the user has
                                // not enrolled in any course.
                                Toast.makeText(mContext, "您当前未报名任何课程，暂无奖学金相关信息", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            // A non-200 status or a non-zero business code shows the same
                            // network-failure toast as a transport error.
                            Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
                        cancelCenterDialog();
                        layoutJiangxuejin.setClickable(true);
                        Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case R.id.layout_mine_cuotiku:
                // Opens the placeholder screen, titled with the given label.
                UndevelopedActivity.start(mContext,"错题库");
                break;
            case R.id.layout_mine_duihuan:
                UndevelopedActivity.start(mContext,"我的积分");
                break;
            case R.id.layout_mine_danke:
                SingleSubjectActivity.start(mContext);
                break;
            case R.id.layout_mine_tousu:
                 TousuActivity.start(mContext);
                break;
            case R.id.layout_mine_jilu:
                StudyLogActivity.start(mContext);
                break;
            case R.id.layout_mine_score:
                ScoreMessageActivity.start(mContext);
                break;
        }
    }

    /**
     * Reads FLAG_DEBUGGABLE from the application's flags. Any exception while reading them makes
     * the result false.
     */
    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Moves the scroll view back to its origin; public so the host can reset the page.
     */
    public void scrollToTop() {
        scrollview.scrollTo(0, 0);
    }
}
