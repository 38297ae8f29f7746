/*
 * Shows one category as a set of tabbed pages. The caller passes the category as a JSON string
 * plus an int type; initView parses it, takes the category name as the title, and builds one tab
 * title and one ClassPagerFragment for each entry in its types list. The two lists share indexes
 * and feed a FragmentPagerAdapter that is attached to the pager and tab strip. Nothing is fetched
 * in initData.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.bean.main.ClassListBean;
import com.dratatix.teachapp.engine.bean.main.ClassifyBean;
import com.dratatix.teachapp.ui.fragment.main.ClassPagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 新课程分类
 */
public class ClassPagerNewActivity extends BaseActivity {

    /**
     * These ids resolve through the player library's R class imported above, while tv_title and
     * layout_history use the app's own R; each must exist in activity_class_pager.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;

    private int type;
    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String classData = "";
    private Gson gson;
    private ClassifyBean classifyList;
    private List<ClassListBean> classList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    ArrayList<String> tabs = new ArrayList<>();

    /**
     * data is expected to be the JSON of a ClassifyBean; type is forwarded unchanged to every
     * page.
     */
    public static void start(Context context, String data, int type) {
        Intent intent = new Intent(context, ClassPagerNewActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_class_pager;
    }

    @Override
    public void initView() {
        gson = new Gson();
        classData = getIntent().getStringExtra("data");
        type = getIntent().getIntExtra("type", 0);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Gson returns null for a null string, so a missing "data" extra fails at getName; the
        // extra must be present and valid JSON.
        classifyList = gson.fromJson(classData, ClassifyBean.class);
        tvTitle.setText(classifyList.getName());
        for (int i = 0; i < classifyList.getTypes().size(); i++) {
            tabs.add(classifyList.getTypes().get(i).getName());
            // Each page gets the shared type and its entry's kind as an Integer; when kind is text
            // it must parse as an integer, or Integer.valueOf throws NumberFormatException.
            fragments.add(new ClassPagerFragment(type, Integer.valueOf(
                    classifyList.getTypes().get(i).getKind())));
        }
        for (int i = 0; i < tabs.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(tabs.get(i)));
        }
        initViewPager();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Page count, page and title all index the fragments and tabs lists filled in initView, so
     * this must run after those loops; every page is kept alive offscreen.
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(fragmentManager) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {

                return super.getItemPosition(object);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        };
        viewpager.setAdapter(pagerAdapter);
        viewpager.setOffscreenPageLimit(tabs.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        // setupWithViewPager rebuilds the tabs from getPageTitle, so the titles shown are those
        // from the tabs list.
        tablayout.setupWithViewPager(viewpager);
    }
}
