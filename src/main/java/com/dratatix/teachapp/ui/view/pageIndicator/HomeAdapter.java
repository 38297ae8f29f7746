/*
 * Serves a list of ready-made views to a ViewPager. instantiateItem adds a view to the container
 * and returns that view as the page key, so isViewFromObject is an identity check and destroyItem
 * removes the same view. setData swaps the list and notifies the pager.
 */
package com.dratatix.teachapp.ui.view.pageIndicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the given views, one view a page.
 */
public class HomeAdapter extends PagerAdapter {

    private List<View> views = new ArrayList<>();

    public void setData(List<View> views) {
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // After setData the pager asks where each kept page now lies: with old [A, B] and new [B,
        // C], B moves to 0 and A gets POSITION_NONE and is destroyed.
        int index = views.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent and addView throws if it still has one, so each view
        // should appear in the list once.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
