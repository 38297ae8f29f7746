/*
 * Pages a ViewPager through a fixed list of prebuilt views, each of which must be a CategoryView,
 * with page titles taken from a parallel string array. Pages are never detached, and the adapter
 * remembers the current primary page so it can tell pages when they gain or lose visibility.
 */
package com.dratatix.teachapp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dratatix.teachapp.ui.view.rv.CategoryView;

import java.util.ArrayList;

public class CategoryPagerAdapter extends PagerAdapter {
    private ArrayList<View> mViewList;
    private String[] mTabList;

    private CategoryView mCurrentPrimaryItem = null;

    public CategoryPagerAdapter(ArrayList<View> list, String[] titles) {
        this.mViewList = list;
        this.mTabList = titles;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Any list entry that is not a CategoryView makes this cast throw ClassCastException.
        CategoryView categoryView = (CategoryView)mViewList.get(position);
        // Since destroyItem never detaches pages, the page may still be in this container, so it
        // is removed before addView re-adds it.
        if (container == categoryView.getParent()) {
            container.removeView(categoryView);
        }
        container.addView(categoryView);
        return categoryView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        CategoryView view = (CategoryView) object;
        if (view != mCurrentPrimaryItem) {

            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.onUserVisibleChange(false);
            }
        }
        // This runs on every call, even when the page is unchanged, while false goes only to an
        // earlier primary page that differs from this one.
        view.onUserVisibleChange(true);

        mCurrentPrimaryItem = view;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least getCount() entries, or this index goes out of bounds.
        return mTabList[position];
    }
}
