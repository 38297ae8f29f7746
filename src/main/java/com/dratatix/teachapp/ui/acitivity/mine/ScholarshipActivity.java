/*
 * Shows a tabbed pager of scholarship courses for one class type, picked from a JSON list of class
 * types passed in by the caller. initView parses that list, and initData fetches the courses for
 * the class at selBanxing. Each good response rebuilds the tab titles, the course list and one
 * ScholarshipFragment per course, then attaches a fresh pager adapter. A popup window, built on
 * first use from the same JSON, lets the user pick another class type and course. Its refresh
 * callback sets selBanxing and fetches again, so selBanxing must be set before getData runs.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.google.gson.reflect.TypeToken;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.ClassTypeBean;
import com.dratatix.teachapp.engine.bean.study.ScholarshipListBean;
import com.dratatix.teachapp.ui.fragment.mine.ScholarshipFragment;
import com.dratatix.teachapp.ui.view.popupwindow.ScholarshipWindow;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;
import com.dratatix.teachapp.ui.view.OnTabSelectListener;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the tab listener in initViewPager. The fields below hold the parsed class
 * types, the fetched courses and the popup, and the methods share them.
 */
public class ScholarshipActivity extends BaseActivity implements OnTabSelectListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(com.dratatix.teachapp.R.id.viewpager)
    ViewPager viewpager;

    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(com.dratatix.teachapp.R.id.layout_more)
    LinearLayout layoutMore;
    @BindView(com.dratatix.teachapp.R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(com.dratatix.teachapp.R.id.layout_parent)
    LinearLayout layoutParent;

    /**
     * tabs and dataList stay index-aligned: tab i shows the kcName of dataList element i, and
     * fragment i is built from that same element.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Parsed from the launch extra and read by index selBanxing. It must hold at least selBanxing
     * + 1 entries when getData runs.
     */
    private List<ClassTypeBean> classList = new ArrayList<>();
    private List<ScholarshipListBean.DataBean> dataList = new ArrayList<>();

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private ScholarshipWindow scholarshipWindow;
    /**
     * The raw JSON is kept as well as the parsed list because the popup window is built from the
     * string.
     */
    private String banxingJson = "";
    /**
     * Zero-based index into classList of the class type shown now. It starts at the first entry.
     */
    private int selBanxing = 0;

    /**
     * Callers pass a JSON array of ClassTypeBean objects under the "banxingJson" extra, and
     * initView parses it back.
     */
    public static void start(Context context,String json){
        Intent intent = new Intent(context,ScholarshipActivity.class);
        intent.putExtra("banxingJson",json);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_scholarship;
    }

    @Override
    public void initView() {
        banxingJson = getIntent().getStringExtra("banxingJson");
        // The anonymous TypeToken subclass keeps the generic List<ClassTypeBean> type, so Gson
        // builds beans rather than generic maps.
        classList = GsonInstance.getGson().fromJson(banxingJson,new TypeToken<List<ClassTypeBean>>(){}.getType());
        tvTitle.getPaint().setFakeBoldText(true);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
            });

        layoutHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyHistoryActivity.start(mContext);
            }
        });

        layoutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the class and course popup, creating it on the first tap.
                getWindow(true);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The first load selects tab 0.
        getData(0);

    }

    /**
     * position is the zero-based tab to select once the pages are rebuilt. The request uses the
     * user id as a string and the id of the class at selBanxing.
     */
    private void getData(final int position){
        ModelFactory.getStudyModel().courstByClassId(""+UserInfoUtil.getUserid(), classList.get(selBanxing).getId(), new Callback<ScholarshipListBean>() {
            @Override
            public void onResponse(Call<ScholarshipListBean> call, Response<ScholarshipListBean> response) {
                // Only a non-null body with code 0 and at least one course rebuilds the pager. Any
                // other reply leaves the current tabs and pages as they are, and a transport
                // failure only shows a toast.
                if (response.body() != null && response.body().getCode() == 0 && response.body().getData().size()>0){
                    // Clearing first makes a new fetch replace the old courses and titles instead
                    // of adding to them.
                    dataList.clear();
                    tabs.clear();
                    dataList.addAll(response.body().getData());
                    for (int i = 0;i < response.body().getData().size();i++){
                        tabs.add(response.body().getData().get(i).getKcName());
                    }
                    initViewPager(position);
                }
            }

            @Override
            public void onFailure(Call<ScholarshipListBean> call, Throwable t) {
                Toast.makeText(mContext,"网络请求失败，请检查网络设置",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds every page from tabs and dataList and installs a new adapter each call, so a
     * different class type shows only its own courses.
     */
    private void initViewPager(int position){
        mFragments.clear();
        for (int i = 0;i<tabs.size();i++){
            // Each page gets the current class id and its own course bean, taken from the same
            // index as its tab.
            mFragments.add(new ScholarshipFragment(classList.get(selBanxing).getId(),dataList.get(i)));
        }
        fragmentManager = getSupportFragmentManager();

        // The adapter reads mFragments and tabs at call time, so page count and titles follow
        // those lists.
        FragmentStatePagerAdapter fsb = new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }

        };

        viewpager.setAdapter(fsb);
        // A limit equal to the tab count keeps every page alive, so moving between tabs does not
        // recreate fragments.
        viewpager.setOffscreenPageLimit(tabs.size());
        tablayout.setViewPager(viewpager);
        tablayout.setOnTabSelectListener(this);
        // Selects the tab asked for by getData: 0 on first load, or the popup's course choice
        // minus one.
        tablayout.setCurrentTab(position);
    }

    /**
     * Serves pages and titles from the same mFragments and tabs lists as the adapter built in
     * initViewPager.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter{
        public MyPagerAdapter( FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * show=true shows the popup, building it through initWindow if none exists. show=false
     * dismisses it and drops the instance, so the next show builds a new one from the current
     * selBanxing and tab. show=false with no popup does nothing.
     */
    private void getWindow(final boolean show){
        if (scholarshipWindow != null){
            if (show){
                scholarshipWindow.showAtLocation(layoutParent, Gravity.CENTER,0,0);
            }else {
                scholarshipWindow.dismiss();
                scholarshipWindow = null;
            }
        }else {
            if (show){
                initWindow();
                scholarshipWindow.showAtLocation(layoutParent, Gravity.CENTER,0,0);
            }
        }
    }

    private void initWindow(){
        // The popup gets the same class-type JSON, and its callbacks route back into this
        // activity.
        scholarshipWindow = new ScholarshipWindow(mContext,layoutParent,banxingJson) {
            @Override
            protected void setAlpha() {

            }

            @Override
            protected void cancel() {
                super.cancel();
                // After the popup's own cancel runs, the reference is cleared so the next open
                // starts fresh.
                getWindow(false);
            }

            @Override
            protected void refresh(int banxingPosition, int kechengPosition) {
                // The window reports one-based choices. For example, banxingPosition 2 becomes
                // selBanxing 1, and kechengPosition 3 selects tab index 2.
                selBanxing = banxingPosition - 1;
                getData(kechengPosition - 1);
            }


        };
        scholarshipWindow.setUserID(""+UserInfoUtil.getUserid());
        // The popup opens on the class index and tab that are active now.
        scholarshipWindow.setList(banxingJson,selBanxing,tablayout.getCurrentTab());
    }
}
