/*
 * Shows a screen that loads the user's class types, lists their titles in a drop-down popup, and
 * builds one tab and one QuBankFragment per course of the chosen class. initView wires the back
 * button and builds the popup once. initData then calls getUserClass, which selects the first
 * class, sets tvZhouqi, enables the popup and requests that class's courses before calling
 * initViewPager. Picking a popup row repeats the course request for that row's class and rebuilds
 * the pager. classId, spinnerData, classList, tabs and fragments are shared by these callbacks and
 * are cleared before being refilled.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.engine.bean.study.KidListBean;
import com.dratatix.teachapp.ui.view.CustomVP;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 题库首页管理
 */

public class QuBankActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView image;
    @BindView(com.aliyun.player.alivcplayerexpand.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;  //标题布局
    @BindView(R.id.layout_tiku)
    LinearLayout layoutTiku;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    CustomVP viewpager;

    /**
     * Pager pages, kept in the same order as tabs; the adapter's getItem and getCount read this
     * list directly, so it must be refilled together with tabs.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Class types in server order; a popup row's adapter position is used as an index here to find
     * the class id, so this list must stay aligned with spinnerData.
     */
    private List<ClassTypeBean> classList = new ArrayList<>();

    //TabLayout名称
    ArrayList<String> tabs = new ArrayList<>();
    @BindView(R.id.layout_zhouqi)
    LinearLayout layoutZhouqi;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;

    private FragmentManager fragmentManager;
    /**
     * Popup titles, one per entry of classList and in the same order, filled in getUserClass.
     */
    private LinkedList<String> spinnerData = new LinkedList<>();
    /**
     * Id of the currently selected class; passed to every new QuBankFragment and compared by popup
     * course responses to drop results for an earlier selection.
     */
    private int classId=0;

    private PopupWindow popupWindow;
    private RcQuickAdapter<String> popupAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, QuBankActivity.class);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_qu_bank;
    }

    /**
     * The popup is built here so popupAdapter and popupWindow exist before getUserClass attaches
     * the layoutZhouqi click listener that opens it.
     */
    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initZhouqiPopup();
    }

    /**
     * Rebuilds tabs and fragments from kidData, one entry per course, each fragment getting
     * classId, the course id, the pager and its own index. Creating a new adapter replaces the
     * previous pages when the class changes.
     */
    private void initViewPager(List<KidListBean.DataBean> kidData) {
        tabs.clear();
        fragments.clear();
        for (int i = 0; i < kidData.size(); i++) {
            tabs.add(kidData.get(i).getCourseKename());
            tablayout.addTab(tablayout.newTab().setText(kidData.get(i).getCourseKename()));
            // The fragment reads classId as it stands now, so classId must be set before this is
            // called.
            fragments.add(new QuBankFragment(classId, kidData.get(i).getCourseKid(),viewpager,i));
        }
        //装载Fragment的管理器
        fragmentManager = getSupportFragmentManager();

        //自定义适配器
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            //必须加上,不然tablayout就只有静态页面
            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager builds the tab strip from these titles, so tabs needs one
                // title for every fragment.
                return tabs.get(position);
            }
        };
        viewpager.setAdapter(fragmentStatePagerAdapter);
        // The pager does not save or restore its own state, so pages are always rebuilt from the
        // fetched course list.
        viewpager.setSaveEnabled(false);
        // Keeps every page alive rather than only its neighbours; for example 4 courses give a
        // limit of 4, so switching tabs never recreates a fragment.
        viewpager.setOffscreenPageLimit(tabs.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //将TabLayout关联到ViewPage
        tablayout.setupWithViewPager(viewpager);
    }


      @Override
      public void statusBarControl() {
           super.statusBarControl();
          StatusBarUtils.setStatusBarColor((Activity) mContext, R.color.qu_bank_bar);
          StatusBarUtils.StatusBarDarkMode((Activity) mContext);
      }

    @Override
    public void initData() {
        super.initData();
        getUserClass();

    }

    /**
     * Two nested requests: first the user's class types, then the courses of the first class. Only
     * HTTP 200 with body code 0 and a non-empty list continues. A non-200 status shows a toast,
     * while a 200 with another body code or an empty list leaves the screen with no tabs and no
     * popup listener. A network failure shows a toast and logs the message.
     */
    private void getUserClass() {
        ModelFactory.getMineModel().getMyClassType(UserInfoUtil.getUserid(), new Callback<CommonListTModel<ClassTypeBean>>() {
            @Override
            public void onResponse(Call<CommonListTModel<ClassTypeBean>> call, Response<CommonListTModel<ClassTypeBean>> response) {
                if (response.code() == 200){
                    if (response.body() != null && response.body().getCode() == 0){
                        if (response.body().getData().size() > 0){
                            // The first class is the default; for example, data [A (id 5), B (id
                            // 9)] gives classId 5, tvZhouqi shows A's title and the popup lists
                            // both titles.
                            classId = response.body().getData().get(0).getId();
                            //初始化下拉数据
                            spinnerData.clear();
                            classList.clear();
                            classList.addAll(response.body().getData());
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                spinnerData.add(response.body().getData().get(i).getTitle());
                            }
                            tvZhouqi.setText(spinnerData.get(0));
                            // The listener is attached only once data exists, so the popup cannot
                            // open before spinnerData is filled.
                            layoutZhouqi.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showZhouqiChoose();
                                }
                            });

                            // Requests the courses of the first class. A response with status 200,
                            // code 0 and at least one course fills the tab strip and then the
                            // pager.
                            ModelFactory.getStudyModel().getKidByClassId(response.body().getData().get(0).getId(), new Callback<KidListBean>() {
                                @Override
                                public void onResponse(Call<KidListBean> call, Response<KidListBean> response) {
                                    if (response.code() == 200){
                                        if (response.body().getCode() == 0){
                                            if (response.body().getData().size() > 0){
                                                tabs.clear();
                                                tablayout.removeAllTabs();
                                                for (int i = 0; i < response.body().getData().size(); i++) {
                                                    tabs.add(response.body().getData().get(i).getCourseKename());
                                                    tablayout.addTab(tablayout.newTab().setText(response.body().getData().get(i).getCourseKename()));
                                                }
                                                // Any exception raised while building the pager is
                                                // logged here and does not reach the network
                                                // callback.
                                                try{
                                                    initViewPager(response.body().getData());
                                                }catch (Exception e){
                                                    Log.e("QuBankActivity",e.toString());
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<KidListBean> call, Throwable t) {

                                }
                            });
                        }
                    }
                }else{
                    Toast.makeText(mContext, "网络请求失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonListTModel<ClassTypeBean>> call, Throwable t) {
                Toast.makeText(mContext, "用户信息请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                Log.e("MokaoManageActivity", "t:" + t.getMessage());
            }
        });
    }

    /**
     * 显示周期选择
     */
    private void showZhouqiChoose() {
        // Reloads the adapter from spinnerData on every open, so the popup always lists the
        // current titles. It then shows the popup below tvZhouqi, 70 px to the left and 10 px
        // down.
        if (spinnerData != null && spinnerData.size() > 0) {
            popupAdapter.clear();
            popupAdapter.addAll(spinnerData);
            //计算popupwindow显示的位置
            int xPos = layoutZhouqi.getWidth() / 2 - popupWindow.getContentView().getMeasuredWidth() / 2;
            popupWindow.showAsDropDown(tvZhouqi, -70, 10);
        }
    }

    /**
     * Builds the popup once: a RecyclerView of class titles in a window sized to its content.
     * Tapping a row switches classId, fetches that class's courses and dismisses the popup.
     */
    private void initZhouqiPopup() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //一个自定义的布局，作为显示的内容
        View contentView = inflater.inflate(R.layout.popup_qubank_class, null);
        // Focus lets the content view receive the key events handled by the BACK listener below.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        RecyclerView rvPopop = contentView.findViewById(R.id.rv_popup);
        popupAdapter = new RcQuickAdapter<String>(mContext, R.layout.item_qubank_popup) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, String item) {
                // Hides the divider on the last row only; with 3 titles, position 2 hides viewline
                // and positions 0 and 1 show it.
                if(helper.getAdapterPosition()==spinnerData.size()-1){
                    helper.getView(R.id.viewline).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.viewline).setVisibility(View.VISIBLE);
                }
                helper.getTextView(R.id.textview).setText(item);
                helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvZhouqi.setText(item);
                        // Rows are filled from spinnerData in classList order, so the row position
                        // gives that class's entry.
                        classId = classList.get(helper.getAdapterPosition()).getId();
                        // Captures the id this request is for. If the user picks id 5 and then id
                        // 9 before the first reply arrives, the reply for 5 sees classId 9 and is
                        // discarded.
                        final int requestedClassId = classId;
                        ModelFactory.getStudyModel().getKidByClassId(classId, new Callback<KidListBean>() {
                            @Override
                            public void onResponse(Call<KidListBean> call, Response<KidListBean> response) {
                                if (requestedClassId != classId) return;
                                if (response.code() == 200){
                                    if (response.body().getCode() == 0){
                                        if (response.body().getData().size() > 0){
                                            tabs.clear();
                                            tablayout.removeAllTabs();
                                            for (int i = 0; i < response.body().getData().size(); i++) {
                                                tabs.add(response.body().getData().get(i).getCourseKename());
                                                tablayout.addTab(tablayout.newTab().setText(response.body().getData().get(i).getCourseKename()));
                                            }
                                            // Unlike the first load, this call has no try/catch,
                                            // so an exception here reaches the callback.
                                            initViewPager(response.body().getData());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<KidListBean> call, Throwable t) {

                            }
                        });
                        // Dismisses right after the request is sent, without waiting for the
                        // reply.
                        popupWindow.dismiss();
                    }
                });
            }
        };
        rvPopop.setLayoutManager(new LinearLayoutManager(mContext));
        rvPopop.setAdapter(popupAdapter);
        popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes input focus from the activity, which is how the BACK key reaches
        // the content view's listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // BACK closes the popup and consumes the event, so the activity does not finish. Other
        // keys return false and pass through.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //go back
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        //测量宽度
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    }
}
