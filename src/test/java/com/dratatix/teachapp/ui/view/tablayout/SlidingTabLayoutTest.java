/*
 * Puts a SlidingTabLayout above a ViewPager in a bare activity. The pager's adapter makes three
 * empty pages with titles. The test links tabs and pager and records what the tab listener hears.
 * It then reads a title from the tab row, taps the last tab twice and turns the pager back by
 * hand. Finally it checks the pager's item, the current tab and the order of the select and
 * reselect reports.
 */
package com.dratatix.teachapp.ui.view.tablayout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dratatix.teachapp.ui.view.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab rule the message, score and exam-registration screens rest on: tabs carry the pages'
 * titles, a tap turns the pager and reports the tab (a second tap reports a reselect), and turning
 * the pager moves the current tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingTabLayoutTest {

    @Test
    public void tapsTurnThePagerAndReportTheTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] titles = {"成绩通知", "我的成绩", "报考通知"};
        ViewPager pager = new ViewPager(activity);
        // Each page is a plain View; for the tabs, only the count and the titles matter.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(activity, null);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        activity.setContentView(root);
        // The titles checked below come from the adapter set above, through this link.
        tabs.setViewPager(pager);
        final List<String> heard = new ArrayList<>();
        // The listener is set after linking, so any report made while linking is not heard.
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                heard.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                heard.add("reselect " + position);
            }
        });

        // The tab row is the layout's first child, and each tab's first child is its title
        // TextView.
        ViewGroup row = (ViewGroup) tabs.getChildAt(0);
        assertEquals("我的成绩", ((TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(0)).getText().toString());

        // The first tap selects tab 2; the second, on the same tab, is reported as a reselect.
        row.getChildAt(2).performClick();
        row.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getCurrentTab());

        // Turning the pager by hand moves the current tab but reports nothing, so heard still
        // holds only the two taps.
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getCurrentTab());
        assertEquals("[select 2, reselect 2]", heard.toString());
    }
}
