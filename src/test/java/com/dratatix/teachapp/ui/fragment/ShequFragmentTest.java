/*
 * Drives the community tab of MainActivity. setUp signs in, opens the tab and keeps its
 * ShequFragment. The tests switch the fragment's TabLayout, find the child page by type and look
 * for post text anywhere in that page's view tree. The first test checks which posts each of the
 * three feeds shows. The second changes college twice through ChooseXueyuanActivity, handing its
 * result back to MainActivity by hand. It checks that the old college's rows leave and that the
 * empty state shows for a college with no posts.
 */
package com.dratatix.teachapp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.ChooseXueyuanActivity;
import com.dratatix.teachapp.ui.fragment.shequ.GuanzhuFragment;
import com.dratatix.teachapp.ui.fragment.shequ.ShequMainFragment;
import com.dratatix.teachapp.ui.fragment.shequ.XueyuanFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The community tab's feeds: recommended, by college (and changing college), followed users. */
@RunWith(RobolectricTestRunner.class)
// tall enough for every row of the feeds, those that other tests post too
@Config(qualifiers = "w360dp-h8000dp")
public class ShequFragmentTest {
    private MainActivity main;
    private ShequFragment shequ;

    @Before
    public void setUp() {
        TestServer.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_bottom_shequ).performClick();
        // Keeps the last ShequFragment the manager holds; if there is none, shequ stays null and
        // every helper throws on it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShequFragment) {
                shequ = (ShequFragment) f;
            }
        }
    }

    @Test
    public void theFeedsShowTheStandInsPosts() {
        Fragment recommended = page(ShequMainFragment.class);
        TestServer.idleUntil(() -> shows(recommended, "今天的高数作业终于做完了"));
        assertTrue(shows(recommended, "考研复试准备要点"));

        // Tab 1 is the college feed: the first post from the recommended feed must show here, and
        // the second must not.
        select(1);
        Fragment college = page(XueyuanFragment.class);
        TestServer.idleUntil(() -> shows(college, "今天的高数作业终于做完了"));
        assertFalse(shows(college, "考研复试准备要点"));

        // Tab 2 holds the followed feed; its page is looked up by type after the select.
        select(2);
        Fragment followed = page(GuanzhuFragment.class);
        // above them the users recommended: 王老师 has two posts
        TestServer.idleUntil(() -> shows(followed, "专升本英语每天背30个单词") && shows(followed, "发帖量2"));
        assertFalse(shows(followed, "今天的高数作业终于做完了"));
    }

    @Test
    public void anotherCollegeShowsItsPostsOrTheEmptyState() {
        select(1);
        Fragment college = page(XueyuanFragment.class);
        // the first college's posts and pinned posts come before the student changes college
        TestServer.idleUntil(() -> shows(college, "今天的高数作业终于做完了") && shows(college, "专升本英语每天背30个单词"));
        choose(college, R.id.site_kaoyan);
        // the rows of the first college go, those of the second come
        TestServer.idleUntil(() -> shows(college, "考研复试准备要点") && !shows(college, "今天的高数作业终于做完了")
                && !shows(college, "专升本英语每天背30个单词"));

        choose(college, R.id.site_zhiye);
        View empty = college.getView().findViewById(R.id.layout_empty);
        // the posts and the pinned posts of the second college go
        TestServer.idleUntil(() -> empty.getVisibility() == View.VISIBLE && !shows(college, "考研复试准备要点"));
    }

    private void select(int tab) {
        ((TabLayout) shequ.getView().findViewById(R.id.tablayout)).getTabAt(tab).select();
    }

    /**
     * A page counts only once the pager has created it as a child fragment of ShequFragment; a
     * missing page fails the test with its class as the message.
     */
    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment f : shequ.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type);
    }

    /** Changes the college through the chooser, as the 切换学院 button does. */
    private void choose(Fragment college, int site) {
        college.getView().findViewById(R.id.layout_change).performClick();
        // The click must start the chooser for a result; otherwise getNextStartedActivityForResult
        // returns null and reading its intent throws.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ChooseXueyuanActivity.class.getName(), asked.getComponent().getClassName());
        // The chooser is built from the very Intent MainActivity sent, so it sees the same extras
        // it would in the app.
        Activity chooser = Robolectric.buildActivity(ChooseXueyuanActivity.class, asked).setup().get();
        chooser.findViewById(site).performClick();
        // Robolectric does not route the chooser's result back by itself, so the code and Intent
        // it set are handed to MainActivity. The asked Intent ties them to the pending request.
        shadowOf(main).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case, so
     * a post counts only while a row for it is in the view tree.
     */
    private static boolean shows(Fragment fragment, String text) {
        ArrayList<View> found = new ArrayList<>();
        fragment.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
