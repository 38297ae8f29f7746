/*
 * Answers the daily question in PracticeDailyActivity, opened with classId 501 and kId 11, and
 * checks the result against a second, freshly built instance whose state can come only from the
 * server. That instance must show the analysis layout at once and hold one calendar entry per day
 * of the month so far, with today's entry in scheme color 0xFF046AFB. A second test submits
 * without choosing an option and still expects the analysis.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.view.calendarview.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Today's daily question is answered, then shows its key and marks today in the calendar. */
@RunWith(RobolectricTestRunner.class)
public class PracticeDailyActivityTest {

    @Before
    public void setUp() {
        TestServer.signIn();
    }

    @Test
    public void todaysQuestionIsAnsweredAndMarked() {
        PracticeDailyActivity daily = open();
        assertEquals(View.GONE, daily.findViewById(R.id.layout_jiexi).getVisibility());
        RecyclerView options = daily.findViewById(R.id.rv_option);
        // Position 1 has a bound holder because open() waited for at least two option rows.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_item).performClick();
        daily.findViewById(R.id.tv_submit).performClick();
        TestServer.idleUntil(() -> daily.findViewById(R.id.layout_jiexi).getVisibility() == View.VISIBLE);

        PracticeDailyActivity again = open();
        TestServer.idleUntil(() -> again.findViewById(R.id.layout_jiexi).getVisibility() == View.VISIBLE);
        int today = LocalDate.now().getDayOfMonth();
        // One entry per elapsed day is expected, e.g. 17 entries on the 17th; LocalDate.now()
        // reads the system clock.
        TestServer.idleUntil(() -> again.map.size() == today);
        boolean marked = false;
        for (Calendar day : again.map.values()) {
            // The |= keeps any match, so the order of the map's values does not matter.
            marked |= day.getDay() == today && day.getSchemeColor() == 0xFF046AFB;
        }
        assertTrue(marked);
    }

    @Test
    public void todaysQuestionIsSubmittedWithNoOptionChosen() {
        PracticeDailyActivity daily = open();
        daily.findViewById(R.id.tv_submit).performClick();
        TestServer.idleUntil(() -> daily.findViewById(R.id.layout_jiexi).getVisibility() == View.VISIBLE);
    }

    private static PracticeDailyActivity open() {
        Intent intent = new Intent().putExtra("classId", 501).putExtra("kId", 11);
        PracticeDailyActivity daily = Robolectric.buildActivity(PracticeDailyActivity.class, intent).setup().get();
        RecyclerView options = daily.findViewById(R.id.rv_option);
        TestServer.idleUntil(() -> options.getChildCount() > 1);
        return daily;
    }
}
