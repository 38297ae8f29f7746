/*
 * Serves the given fragments as pages titled from a string array, and uses three fixed titles when
 * none are given.
 */
package com.dratatix.teachapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles; without titles, the community tab's three.
 */
public class ShequViewpagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final String[] titles;

    public ShequViewpagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // The default array has three entries, so it suits a list of exactly three fragments.
        this(fm, fragments, new String[]{"推荐", "学院", "关注"});
    }

    public ShequViewpagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every fragment index, because getCount follows fragments
        // alone.
        return titles[position];
    }
}
