/*
 * Sets up a tabbed pager screen. initView only calls initViewPager, which clears and refills
 * tabList with five fixed titles and adds a tab for each. It then attaches a FragmentPagerAdapter
 * whose pages come from fragments and whose titles come from tabList at the same index.
 * setupWithViewPager then links the tab strip to the pager.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class QuestionTempActivity extends BaseActivity {

    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private FragmentManager fragmentManager;
    /**
     * Pages are served by position, and getItem and getPageTitle assume this list and tabList line
     * up index for index.
     */
    private List<Fragment> fragments=new ArrayList<>();
    ArrayList<String> tabList = new ArrayList<>();
    private RcQuickAdapter<String> popupAdapter;
    private LinkedList<String> spinnerData = new LinkedList<>();
    public static void start(Context context){
        context.startActivity(new Intent(context,QuestionTempActivity.class));
    }


    @Override
    public void initView() {
        initViewPager();

    }
    private void initViewPager(){
        // Clearing first stops a repeated call from doubling the titles in tabList.
        tabList.clear();
        fragments.clear();
        tabList.add("财务管理");
        tabList.add("组织行为学");
        tabList.add("金融理论实物");
        tabList.add("计算机心理学");
        tabList.add("非常专业的心理学");
        // The bound of 5 matches the five titles added above; with fewer titles, get would throw
        // IndexOutOfBoundsException.
        for (int i=0;i<5;i++){
            tabs.addTab(tabs.newTab().setText(tabList.get(i)));
        }
        fragmentManager=getSupportFragmentManager();
        // getCount follows fragments.size rather than tabList, so the pager has exactly as many
        // pages as fragments holds.
        FragmentPagerAdapter fragmentAdapter=new FragmentPagerAdapter(fragmentManager) {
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
                return tabList.get(position);
            }
        };
        viewpager.setAdapter(fragmentAdapter);
        // With an offscreen limit equal to the tab count, no page is destroyed while swiping
        // between tabs.
        viewpager.setOffscreenPageLimit(tabList.size());
        // All three callbacks are empty, so nothing reacts to page changes.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabs.setupWithViewPager(viewpager);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_test_question;
    }
}
