/*
 * Hosts a three-page ViewPager of ShequMainFragment, XueyuanFragment and GuanzhuFragment children,
 * tied to a TabLayout whose selected tab shows a custom text view. initView needs the bound views
 * in place: it installs the tab listener, then creates the children, the adapter and the page
 * listener. The page listener keeps mIndex in step with the visible page, and scrollToTop reads it
 * to forward the call to the matching child. Clicks on the header views open either the post
 * screen or the post search screen.
 */
package com.dratatix.teachapp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ShequViewpagerAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.ui.acitivity.shequ.PostActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.SearchPostActivity;
import com.dratatix.teachapp.ui.fragment.shequ.GuanzhuFragment;
import com.dratatix.teachapp.ui.fragment.shequ.ShequMainFragment;
import com.dratatix.teachapp.ui.fragment.shequ.XueyuanFragment;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ShequFragment extends BaseFragment {


    /**
     * Fields marked BindView are assigned by ShequFragment_ViewBinding and nulled again by its
     * unbind.
     */
    @BindView(R.id.viewpager_shequ)
    ViewPager viewpagerShequ;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;

    private FragmentManager fragmentManager;
    ShequMainFragment shequMainFragment;
    XueyuanFragment xueyuanFragment;
    GuanzhuFragment guanzhuFragment;
    private int userStatus = 0;
    /**
     * Child pages in tab order. A page's position in this list is the position that mIndex and
     * scrollToTop rely on: 0 main, 1 xueyuan, 2 guanzhu.
     */
    private List<BaseFragment> fragments = new ArrayList<>();



    /**
     * Passes an empty argument Bundle; no arguments are read anywhere in this class.
     */
    public static ShequFragment newInstance() {
        Bundle args = new Bundle();

        ShequFragment fragment = new ShequFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ;
    }

    @Override
    public void initView(View view) {
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The inflated view is cast straight to TextView, so the root of tab_text_select
                // must be a TextView. The tab's text is copied in because the custom view replaces
                // the default label.
                TextView textview= (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.tab_text_select,null);
                textview.setText(tab.getText());
                tab.setCustomView(textview);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view restores the default label on the tab that lost
                // selection, so only the selected tab shows the custom text view.
                tab.setCustomView(null);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initFragment();
        initViewPager();
    }

    /**
     * Position of the current page, written by the page listener and read by scrollToTop.
     */
    private int mIndex;

    private void initFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        shequMainFragment = ShequMainFragment.newInstance();
        xueyuanFragment = XueyuanFragment.newInstance();
        guanzhuFragment = GuanzhuFragment.newInstance();
        fragments.add(shequMainFragment);
        fragments.add(xueyuanFragment);
        fragments.add(guanzhuFragment);
        // The adapter gets the child fragment manager, so the pages are children of this fragment
        // rather than of its activity.
        viewpagerShequ.setAdapter(new ShequViewpagerAdapter(childFragmentManager, fragments));
        tablayout.setupWithViewPager(viewpagerShequ);
        // A limit of 3 is larger than the distance between any two of the three pages, so none of
        // them is destroyed while the user swipes.
        viewpagerShequ.setOffscreenPageLimit(3);
        viewpagerShequ.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is tracked; the scroll callbacks are left empty.
                mIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpagerShequ.setCurrentItem(0);
        // mIndex is also set directly, so it reads 0 without depending on whether the
        // setCurrentItem call above triggers onPageSelected.
        mIndex = 0;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initViewPager() {

    }

    /**
     * One handler for five ids. tv_search, layout_search and layout_sousuo all open the post
     * search screen with the user id turned into a string by concatenation, while iv_new and
     * iv_search open PostActivity with the same arguments.
     */
    @OnClick({R.id.iv_new, R.id.iv_search, R.id.layout_sousuo, R.id.layout_search,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_new:
                PostActivity.start(mContext,true,"","");
                break;
            case R.id.iv_search:
                PostActivity.start(mContext,true,"","");
                break;
            case R.id.tv_search:
                SearchPostActivity.start(mContext, UserInfoUtil.getUserid()+"");
                break;
            case R.id.layout_search:
                SearchPostActivity.start(mContext, UserInfoUtil.getUserid()+"");
                break;
            case R.id.layout_sousuo:
                SearchPostActivity.start(mContext, UserInfoUtil.getUserid()+"");
                break;
        }
    }

    /**
     * Any index other than 1 or 2 falls through to the main page; for example, mIndex 0 scrolls
     * shequMainFragment. The children are created only in initFragment, so this must not be called
     * before initView has run.
     */
    public void scrollToTop() {
        if(mIndex == 2) {
            guanzhuFragment.scrollToTop();
        } else if(mIndex == 1) {
            xueyuanFragment.scrollToTop();
        } else {
            shequMainFragment.scrollToTop();
        }
    }
}
