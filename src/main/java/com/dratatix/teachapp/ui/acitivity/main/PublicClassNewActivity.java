/*
 * Hosts a tabbed list of public classes: one PublicFragment per tab label sits in a ViewPager
 * whose pages are driven by a SlidingTabLayout. initView builds the fragments, wires the pager,
 * tab strip and click listeners. The "more" button opens a PublicClassWindow dropdown listing the
 * same labels, and choosing an entry jumps the pager to that index. The window is created lazily,
 * shown under layoutTab, and discarded on cancel.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.fragment.main.PublicFragment;
import com.dratatix.teachapp.ui.view.popupwindow.IntroductWindow;
import com.dratatix.teachapp.ui.view.popupwindow.PublicClassWindow;
import com.dratatix.teachapp.ui.view.tablayout.SlidingTabLayout;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;

/**
 * @Description:公开课Activity
 */
public class PublicClassNewActivity extends BaseActivity {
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
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.layout_more)
    LinearLayout layoutMore;
    IntroductWindow introductWindow;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    /**
     * Parallel to tabKind: index i of tabs labels the page whose fragment gets tabKind[i], so both
     * arrays must keep the same length and order (index 1 pairs with kind 3).
     */
    private String[] tabs = new String[]{"自学考试", "普通专升本", "考研辅导", "成考辅导", "网教统考", "教师资格证", "英语资格", "计算机等级", "注册消防师", "工程预算师", "在职研究生"};
    private int[] tabKind=new int[]{1,3,7,2,4,6,5,8,9,10,11};
    /**
     * Filled once in initView, in tab order; the adapter serves pages straight from this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Null until first opened; set back to null on cancel so the next open builds a new window.
     */
    private PublicClassWindow classWindow;


    /**
     * Entry point for other screens; passes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PublicClassNewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The 1 and the current user id are fixed, so only the kind value differs between pages.
        for (int i = 0; i < tabs.length; i++) {
            mFragments.add(new PublicFragment(1, UserInfoUtil.getUserid(),tabKind[i]));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every fragment alive once created, so switching
        // tabs never rebuilds a page.
        viewpager.setOffscreenPageLimit(tabs.length);
        // Must follow setAdapter, since the tab strip reads its titles and count from the pager's
        // adapter.
        tablayout.setViewPager(viewpager);
        tablayout.setCurrentTab(0);
        tablayout.setCurrentTab(0);
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getWindow(true);
            }
        });
        titlebarSearchRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    /**
     * Single switch for the dropdown: true reuses or lazily creates the window and shows it under
     * the tab bar; false dismisses and drops it. False with no window does nothing.
     */
    private void getWindow(boolean visiable){
        if (classWindow!=null){
            if (visiable){
                classWindow.showAsDropDown(layoutTab, 0, 0);
            }else {
                classWindow.dismiss();
                // Clearing the reference makes the next true call go through initWindow.
                classWindow=null;
            }
        }else {
            if (visiable){
                initWindow();
                classWindow.showAsDropDown(layoutTab, 0, 0);
            }
        }
    }
    private void initWindow(){
        // layoutParent is passed as the window's parent view.
        classWindow=new PublicClassWindow(mContext,layoutParent) {
            @Override
            protected void setAlpha() {

            }

            @Override
            protected void cancel() {
                // Routes the window's own cancel through getWindow so the window is both dismissed
                // and released.
                getWindow(false);
            }

            @Override
            protected void refresh(int position) {
                // The position is an index into tabs, so it maps directly to the matching pager
                // page.
                viewpager.setCurrentItem(position);
            }
        };
        // Same array as the tab titles, keeping dropdown positions aligned with pager indices.
        classWindow.setList(tabs);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_public_class_new;
    }




    /**
     * Hands out the prebuilt fragments rather than creating new ones; count comes from mFragments
     * and titles from tabs, which have equal length after initView.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
