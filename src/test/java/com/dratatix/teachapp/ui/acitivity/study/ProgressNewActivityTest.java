/*
 * Covers study progress: the study tab in MainActivity opens ProgressNewActivity from its progress
 * view, and that screen's layout_xuexilv opens LearnRateActivity. fromTheRing builds a new
 * MainActivity each time to get the starting Intent. page() polls with TestServer.idleUntil until
 * a fragment of the given kind shows the wanted text. One test recreates both activities after
 * TestServer.settle and finds the same texts again. The other checks the term, course and rate
 * values, and that a 500 from the rate route leaves the rate list empty.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.fragment.StudyTestFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.SchoolServer;

/** From the study tab's ring to the term's progress and the learning rate. */
@RunWith(RobolectricTestRunner.class)
public class ProgressNewActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    /** The view of the first fragment of a kind whose text view shows the text wanted. */
    private static View page(FragmentActivity activity, Class<?> kind, int id, String text) {
        // A one-element array lets the lambda store the view, since a lambda may only capture
        // effectively final locals.
        View[] found = new View[1];
        TestServer.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The cast assumes that the id names a TextView in each fragment of that kind that
                // has a view.
                if (kind.isInstance(f) && f.getView() != null
                        && ((TextView) f.getView().findViewById(id)).getText().toString().equals(text)) found[0] = f.getView();
            }
            // Returning false keeps idleUntil looping until a match appears.
            return found[0] != null;
        });
        return found[0];
    }

    /** What the study tab's ring starts. */
    private static Intent fromTheRing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The study page is awaited by its term label and then by its tabs before the ring is
        // clicked, so the click happens after the data has loaded.
        View study = page(main, StudyTestFragment.class, R.id.tv_zhouqi, "2027年4月考期");
        TestServer.idleUntil(() -> ((TabLayout) study.findViewById(R.id.tabLayout)).getTabCount() > 0);
        study.findViewById(R.id.progress).performClick();
        // The Intent is taken off the queue, so each call depends on the fresh MainActivity built
        // above.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aRebuiltScreenShowsTheSameProgressAndRate() {
        ActivityController<ProgressNewActivity> progress = Robolectric.buildActivity(ProgressNewActivity.class, fromTheRing()).setup();
        page(progress.get(), com.dratatix.teachapp.ui.fragment.study.StudyProgressFragment.class, R.id.tv_class_pro, "已开课2节/共3节课");
        progress.get().findViewById(R.id.layout_xuexilv).performClick();
        // The rate Intent is captured before recreation so the rate screen can be built from it
        // later.
        Intent rate = shadowOf(progress.get()).getNextStartedActivity();
        // a turned phone, once the pages have loaded: the system makes them again from their saved state
        TestServer.settle();
        // recreate() replaces the activity, so the page is looked up again on the new instance
        // returned by progress.get().
        progress.recreate();
        page(progress.get(), com.dratatix.teachapp.ui.fragment.study.StudyProgressFragment.class, R.id.tv_class_pro, "已开课2节/共3节课");
        ActivityController<LearnRateActivity> rates = Robolectric.buildActivity(LearnRateActivity.class, rate).setup();
        TestServer.settle();
        rates.recreate();
        page(rates.get(), com.dratatix.teachapp.ui.fragment.study.LearnRateFragment.class, R.id.tv_info, "录播课学习率");
    }

    @Test
    public void theRingOpensTheTermsProgressAndItsLearningRate() {
        ProgressNewActivity progress = Robolectric.buildActivity(ProgressNewActivity.class, fromTheRing()).setup().get();

        TextView per = progress.findViewById(R.id.tv_per);
        // Waits for tv_per to get any text, which marks the term data as loaded before the other
        // labels are read.
        TestServer.idleUntil(() -> per.getText().length() > 0);
        assertEquals("当前是第2学期,共2个学期", per.getText().toString());
        assertEquals("已学习科目 1/1", ((TextView) progress.findViewById(R.id.tv_class_yixue)).getText().toString());
        TabLayout terms = progress.findViewById(R.id.tab);
        // Tab 1 holds the current term and must be the selected one.
        assertEquals("2027年4月考期", terms.getTabAt(1).getText().toString());
        assertEquals(1, terms.getSelectedTabPosition());
        // the current term: of the live course's 3 lessons 2 have begun, 1 learned
        View term = page(progress, com.dratatix.teachapp.ui.fragment.study.StudyProgressFragment.class, R.id.tv_class_pro, "已开课2节/共3节课");
        RecyclerView live = term.findViewById(R.id.rv_live);
        // The live course rows fill in after the page appears, so the wait is needed before
        // reading child 0.
        TestServer.idleUntil(() -> live.getChildCount() > 0);
        assertEquals("现代汉语", ((TextView) live.getChildAt(0).findViewById(R.id.itemkecheng)).getText().toString());
        assertEquals("未学习:1节", ((TextView) live.getChildAt(0).findViewById(R.id.cnkeshi)).getText().toString());

        progress.findViewById(R.id.layout_xuexilv).performClick();
        Intent toRate = shadowOf(progress).getNextStartedActivity();
        LearnRateActivity rate = Robolectric.buildActivity(LearnRateActivity.class, toRate).setup().get();
        View recorded = page(rate, com.dratatix.teachapp.ui.fragment.study.LearnRateFragment.class, R.id.tv_info, "录播课学习率");
        RecyclerView courses = recorded.findViewById(R.id.recyclerview);
        TestServer.idleUntil(() -> courses.getChildCount() == 1);
        assertEquals("现代汉语", ((TextView) courses.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // a server error leaves the rate's page as it was
        server.route("GET", "tracking/track/studyRateAndDetailOfCourse", request -> {
            // From here on, every request to that route fails with status 500.
            throw new SchoolServer.Refused(500, "down");
        });
        LearnRateActivity again = Robolectric.buildActivity(LearnRateActivity.class, toRate).setup().get();
        // settle lets the failing request finish before the empty list is checked; otherwise a
        // zero count could only mean nothing had loaded yet.
        TestServer.settle();
        View unrated = page(again, com.dratatix.teachapp.ui.fragment.study.LearnRateFragment.class, R.id.tv_info, "录播课学习率");
        assertEquals(0, ((RecyclerView) unrated.findViewById(R.id.recyclerview)).getChildCount());
    }
}
