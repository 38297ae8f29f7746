package com.dratatix.teachapp.ui.acitivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.aliyun.svideo.common.utils.FileUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;
import com.bokecc.livemodule.LiveSDKHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.eventbus.MsgNumEvent;
import com.dratatix.teachapp.engine.bean.eventbus.TabChangeEvent;
import com.dratatix.teachapp.engine.bean.main.UpdateBean;
import com.dratatix.teachapp.engine.bean.study.GetUnReadBean;
import com.dratatix.teachapp.engine.bean.study.PopupListBean;
import com.dratatix.teachapp.ui.acitivity.mine.ApplyInfoNewActivity;
import com.dratatix.teachapp.ui.fragment.MainpageFragment;
import com.dratatix.teachapp.ui.fragment.MineFragment;
import com.dratatix.teachapp.ui.fragment.ShequFragment;
import com.dratatix.teachapp.ui.fragment.StudyTestFragment;
import com.dratatix.teachapp.ui.fragment.message.MsgNewFragment;
import com.dratatix.teachapp.ui.view.CustomViewPager;
import com.dratatix.teachapp.ui.view.dialog.BaokaoDialog;
import com.dratatix.teachapp.ui.view.dialog.CheckUpdateDialog;
import com.dratatix.teachapp.ui.view.dialog.UpdateProgressDialog;
import com.dratatix.teachapp.utils.AppGlobals;
import com.dratatix.teachapp.utils.common.AppUtils;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.common.city.CityListLoader;
import com.dratatix.teachapp.utils.project.MyImageLoader;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.im.impl.NimUIKitImpl;
import com.dratatix.teachapp.utils.project.im.impl.UIKitOptions;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主页（底部多个Fragment并存）
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.viewpager_main)
    CustomViewPager viewpagerMain;
    @BindView(R.id.iv_bottom_home)
    ImageView ivBottomHome;
    @BindView(R.id.layout_bottom_home)
    RelativeLayout layoutBottomHome;
    @BindView(R.id.iv_bottom_study)
    ImageView ivBottomStudy;
    @BindView(R.id.layout_bottom_study)
    RelativeLayout layoutBottomStudy;
    @BindView(R.id.iv_bottom_chat)
    ImageView ivBottomChat;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.layout_bottom_chat)
    RelativeLayout layoutBottomChat;
    @BindView(R.id.iv_bottom_shequ)
    ImageView ivBottomShequ;

    @BindView(R.id.layout_bottom_shequ)
    RelativeLayout layoutBottomShequ;

    @BindView(R.id.iv_bottom_mine)
    ImageView ivBottomMine;
    @BindView(R.id.layout_bottom_mine)
    RelativeLayout layoutBottomMine;

    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;

    /**
     * 底部五个fragment界面管理器
     */
    private FragmentManager fragmentManager;
    /**
     * The order here is the tab index: 0 home, 1 study, 2 message, 3 community, 4 mine.
     * selectPosition and the bottom click handlers hard-code these positions, so any reordering
     * must change them too.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * The confirm button of baokaoDialog reads this list at the dialog's selected position, so the
     * list must hold that index when the user confirms.
     */
    private List<PopupListBean.DataBean> baokaoList = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    //云信
    private SDKOptions options() {
        // Options for the NIM SDK. Its files go under the external storage root in demoapp/nim.
        SDKOptions options = new SDKOptions();

        options.sdkStorageRootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demoapp/nim";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        return options;
    }

    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录，
        options.appCacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demoapp/app";
        return options;
    }
//end 云信

    //使用系统默认的证书校验
    public static void handleSSLHandshake() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);

            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, factory.getTrustManagers(), new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * This runs on every initView, so every time this activity is created. The SSL default is set
     * before the SDKs that follow are started.
     */
    public void initSdk(){
        NIMClient.init(this, null, options());
        NimUIKitImpl.init(buildUIKitOptions());

        ZoomMediaLoader.getInstance().init(new MyImageLoader());

        // Creating the API object and registering it both use the same app id from resources.
        IWXAPI api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wechat_appid), true);
        api.registerApp(getResources().getString(R.string.wechat_appid));
        //解决Bug
        handleSSLHandshake();
/**
 * CC聊天室
 */
        LiveSDKHelper.initSDK(AppGlobals.getApplication());
        /**
         * 异常捕获处理
         */
        String appid = "YOUR_BUGLY_APP_ID";
        CrashReport.initCrashReport(this, appid, false);
        /**
         * 极光推送
         */
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //end

        //腾讯内核
        QbSdk.setDownloadWithoutWifi(false);
        // This call comes after setDownloadWithoutWifi(false), so the X5 core is not fetched over
        // mobile data. The flag in onViewInitFinished reports whether the X5 view core loaded.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                android.util.Log.e("devlog","========onCoreInitFinished===");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.e("devlog", "x5初始化结果====" + b);
            }

        });
        //end
        CityListLoader.getInstance().loadCityData(this);
        // City and province data are loaded once here, at startup of this screen.
        CityListLoader.getInstance().loadProData(this);
    }

    @Override
    public void initView() {
        // The SDKs are started before any fragment is created.
        initSdk();
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Registers this activity for Aria download events. They arrive through
        // MainActivity$$DownloadListenerProxy, which calls the package-private task methods below.
        Aria.download(this).register();
        // initFragment must come before initViewPager, because the adapter reads fragmentManager
        // and fragments, which initFragment fills.
        initFragment();
        initViewPager();
        initBottomButton();
        baokaoDialog = new BaokaoDialog(mContext);
        baokaoDialog.setOnClickBottomListener(new BaokaoDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                //立即报考 选中的id号
                ApplyInfoNewActivity.start(mContext, baokaoList.get(baokaoDialog.getSelPosition()).getId());

            }
            @Override
            public void onNegtiveClick() {

            }
        });
        updateDialog = new CheckUpdateDialog(mContext);
        progressDialog=new UpdateProgressDialog(mContext);
        progressDialog.setOnClickBottomListener(new UpdateProgressDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegtiveClick() {

            }

            @Override
            public void onFinishDown() {
                progressDialog.dismiss();
                // When the download finishes, the progress dialog closes and the file at the
                // update dialog's path is opened.
                FileUtils.openFileByPath(mContext,updateDialog.getPath());
            }
        });
        updateDialog.setOnClickBottomListener(new CheckUpdateDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
               // startDownload must not return null, since equals is called on its result. For
               // type "2" the file at the path is opened at once. Any other type shows the
               // progress dialog, which taskRunning and taskComplete then update.
               String type= updateDialog.startDownload();
               if (type.equals("2")){
                   FileUtils.openFileByPath(mContext,updateDialog.getPath());
               }else {
                   progressDialog.show();
               }

            }

            @Override
            public void onNegtiveClick() {

            }
        });
    }
    private CheckUpdateDialog updateDialog;
    private UpdateProgressDialog progressDialog;
    private BaokaoDialog baokaoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        super.initData();
        // The update dialog appears only when all of these hold: HTTP 200, body code 0, server
        // version code greater than the installed one, and a url that differs from the stored one.
        // Example: server "12" with installed 11 shows the dialog; server "11" with installed 11
        // does not. A non-numeric version code makes Integer.valueOf throw. A failed request shows
        // nothing.
        ModelFactory.getMainModel().getAppUpdate(new Callback<UpdateBean>() {
            @Override
            public void onResponse(Call<UpdateBean> call, Response<UpdateBean> response) {
                if (response.code()==200){
                    if (response.body().getCode()==0){
                        if (Integer.valueOf(response.body().getData().getAppVersionCode())>AppUtils.getVersionCode(mContext)){//升级
                            // A url stored under this key suppresses the prompt for that same url.
                            if (!(SRPreferences.getInstance().getString("srp_update_version","").equals(response.body().getData().getAppUrl()))){
                                updateDialog.setUpdateontent(response.body().getData().getAppContent());
                                updateDialog.setUrl(response.body().getData().getAppUrl());
                                // appType "1" marks the update as forced.
                                updateDialog.setIsmust(response.body().getData().getAppType().equals("1"));//是否强制
                                updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                });
                                updateDialog.show();
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateBean> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is requested on every resume, including returns from other screens.
        getmsgNum();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    MainpageFragment mainpageFragment;
    StudyTestFragment studyTestFragment;
    MsgNewFragment msgNewFragment;
    ShequFragment shequFragment;
    MineFragment mineFragment;
     public int index = 0;

    private void initViewPager() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        viewpagerMain.setAdapter(adapter);
        // With five pages, a limit of 5 keeps every fragment alive, so switching tabs never
        // destroys a tab's view or scroll position.
        viewpagerMain.setOffscreenPageLimit(5);
    }

    /**
     * Lets other screens switch tabs. It is delivered on the main thread because it changes views.
     * The position should be 0 to 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void studyRefresh(TabChangeEvent event) {
        selectPosition(event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgNumEvent(MsgNumEvent event) {
    }

    private void getmsgNum() {
        ModelFactory.getStudyModel().getUnRead(UserInfoUtil.getMobile(), new Callback<GetUnReadBean>() {
            @Override
            public void onResponse(Call<GetUnReadBean> call, Response<GetUnReadBean> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 0) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetUnReadBean> call, Throwable t) {

            }
        });
    }

    /**
     * All five fragments are always added, so tab positions 0 to 4 stay fixed.
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();

        mainpageFragment = MainpageFragment.newInstance();
        studyTestFragment=new StudyTestFragment(this);
        shequFragment=ShequFragment.newInstance();
        mineFragment = MineFragment.newInstance();

        fragments.add(mainpageFragment);
        fragments.add(studyTestFragment);
        String type=SRPreferences.getInstance().getString("srp_user_type","0");
            msgNewFragment = MsgNewFragment.newInstance();
            fragments.add(msgNewFragment);

        fragments.add(shequFragment);
        fragments.add(mineFragment);
    }

    /**
     * true calls StatusBarDarkMode and false calls StatusBarLightMode. Tabs 1 and 4 pass true;
     * tabs 0 and 3 pass false.
     */
    public void statusBarControl(boolean isLight) {
        if (isLight) {
            StatusBarUtils.StatusBarDarkMode(((Activity) mContext));
        } else {

            StatusBarUtils.StatusBarLightMode(((Activity) mContext));
        }
    }

    @Override
    public void statusBarControl() {

        super.statusBarControl();
        StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.TRANSPARENT);
        StatusBarUtils.StatusBarLightMode(((Activity) mContext));
    }

    private void initBottomButton() {

        // Home starts selected, matching the ViewPager's first item and mPosition 0.
        ivBottomHome.setSelected(true);
        layoutBottomHome.setOnClickListener(view -> {
            // This check runs before selectPosition, so it is true only when this tab was already
            // current. A second tap therefore scrolls to the top instead of switching.
            if (ivBottomHome.isSelected()) {
                mainpageFragment.scrollToTop();//双击tab 滚到顶部
            }
            selectPosition(0);
            statusBarControl(false);
        });

        layoutBottomStudy.setOnClickListener(view -> {
            if (ivBottomStudy.isSelected()) {
                studyTestFragment.scrollToTop();//双击tab 滚到顶部
            }
            selectPosition(1);
            statusBarControl(true);
        });
        layoutBottomChat.setOnClickListener(view -> {
            selectPosition(2);
            statusBarControl(true);
        });

        layoutBottomShequ.setOnClickListener(view -> {
            if (ivBottomShequ.isSelected()) {
                shequFragment.scrollToTop();//双击tab 滚到顶部
            }
            selectPosition(3);
            statusBarControl(false);
        });

        layoutBottomMine.setOnClickListener(view -> {
            if (ivBottomMine.isSelected()) {
                mineFragment.scrollToTop();//双击tab 滚到顶部
            }
            selectPosition(4);
            statusBarControl(true);
        });
    }

    /**
     * 切换Fragment
     *
     * @param position 对应Fragment
     */
    public void selectPosition(int position) {
        // Exactly one icon ends up selected for 0 to 4; any other value clears all icons.
        // smoothScroll false jumps to the page without animation.
        mPosition = position;
        ivBottomHome.setSelected(position == 0);
        ivBottomStudy.setSelected(position == 1);
        ivBottomChat.setSelected(position == 2);
        ivBottomShequ.setSelected(position == 3);
        ivBottomMine.setSelected(position == 4);
        viewpagerMain.setCurrentItem(position, false);
    }

    private int mPosition = 0;
    //退出应用按钮
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms exits. Example: a press at 10000 shows the toast
            // and stores 10000. A press at 11500 (gap 1500) finishes. A press at 12500 (gap 2500)
            // shows the toast again and restarts the window. Because exitTime starts at 0, the
            // first press always shows the toast.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                GlobalToast.show("再次点击退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Consuming the key stops the default back handling from closing the screen.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }



    /**
     * The Aria callbacks are package-private and called only by the proxy in this package.
     * Renaming them or changing their signature breaks that proxy.
     */
    void onWait(DownloadTask task) {
    }

    void onPre(DownloadTask task) {
        Log.e("MainDownLog", task.getTaskName() + ", " + task.getState());
    }

    void taskStart(DownloadTask task) {
        Log.e("MainDownLog", task.getTaskName() + ", " + task.getState());
    }

    void taskResume(DownloadTask task) {
        Log.e("MainDownLog", task.getTaskName() + ", " + task.getState());
    }

    void taskStop(DownloadTask task) {
    }

    void taskCancel(DownloadTask task) {
        // Only logs how many tasks are still unfinished after a cancel.
        List list = Aria.download(this).getAllNotCompleteTask();
        if (list != null) {
            ALog.e("MainDownLog", "未完成的任务数：" + list.size());
        }
    }

    void taskFail(DownloadTask task) {
        if (task != null && task.getEntity() == null) {
        }
    }

    void taskComplete(DownloadTask task) {
        // Only the download whose key equals the update dialog's url drives the progress dialog;
        // other downloads are ignored. The task's entity is assumed to be non-null.
        if (task.getEntity().getKey().equals(updateDialog.getUrl())){
            // This forces 100 because the last running update may report less than 100.
            progressDialog.setProgress(100);
        }
    }

    void taskRunning(DownloadTask task) {
        if (task.getEntity().getKey().equals(updateDialog.getUrl())){
            progressDialog.setProgress(task.getEntity().getPercent());
        }
    }


    //社区引导弹窗
    private void showShequNew() {
        // The guide is shown until its image is tapped, since only that tap stores false. Closing
        // it any other way leaves the flag true, so it shows again on the next call.
        boolean isShow = SRPreferences.getInstance().getBoolean("srp_shequ_dialog", true);
        if (isShow) {
            Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.dialog_shequ_new);
            ImageView imageView = dialog.findViewById(R.id.imageview);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SRPreferences.getInstance().setBoolean("srp_shequ_dialog", false);
                    selectPosition(3);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

}
