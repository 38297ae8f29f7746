/*
 * Follows a live lesson's homework. A row in VideoListActivity opens a HomeworkDialog, and its
 * confirm starts ZuoyeActivity. Two questions are answered one page at a time, and the answer
 * card's submit and confirm start HomeworkReportActivity. choose finds the fragment of the
 * ViewPager's current item and clicks the row that holds the option text. The report must then
 * count one correct, one wrong and none unanswered.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.view.dialog.HomeworkDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A live lesson's homework from its list row, answered and handed in, then its report. */
@RunWith(RobolectricTestRunner.class)
public class ZuoyeActivityTest {

    @Before
    public void setUp() {
        // No server handle is kept, because this test checks only what the screens show.
        TestServer.signIn();
    }

    /** Taps the option showing the text on the page being shown. */
    private static void choose(ZuoyeActivity homework, String option) {
        int page = ((androidx.viewpager.widget.ViewPager) homework.findViewById(R.id.viewpager)).getCurrentItem();
        // Assumes the fragment list is in page order, so the index of the current item is the
        // shown page's fragment.
        Fragment fragment = homework.getSupportFragmentManager().getFragments().get(page);
        ((View) TestServer.find(fragment.getView(), R.id.tv_option_content, option).getParent()).performClick();
    }

    @Test
    public void aLessonsHomeworkIsAnsweredAndItsReportShown() {
        VideoListActivity lessons = Robolectric.buildActivity(VideoListActivity.class, new Intent()
                .putExtra("courseId", 601).putExtra("banxingID", 501).putExtra("xueqi", "2").putExtra("isLive", true)
                .putExtra("className", "现代汉语").putExtra("kindID", 1).putExtra("sSemester", "8")).setup().get();
        View row = (View) TestServer.find(lessons.getWindow().getDecorView(), R.id.tv_item_classname, "第一讲 现代汉语概论").getParent().getParent();
        row.findViewById(R.id.tv_item_zuoye).performClick();
        // The dialog appears only after a server load, so the wait checks its type before it is
        // read.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof HomeworkDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("本节课后作业共2道题，现在开始答题吗？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.tv_positive).performClick();

        ZuoyeActivity homework = Robolectric.buildActivity(ZuoyeActivity.class, shadowOf(lessons).getNextStartedActivity()).setup().get();
        assertEquals("第1题（单选题）", ((TextView) homework.findViewById(R.id.tv_timu)).getText().toString());
        choose(homework, "普通话");
        homework.findViewById(R.id.bt_next).performClick();
        // bt_next moves on to the second question; tv_jindu reading 2/2 shows it is current before
        // its option is chosen.
        TestServer.idleUntil(() -> ((TextView) homework.findViewById(R.id.tv_jindu)).getText().toString().equals("2/2"));
        choose(homework, "错");
        homework.findViewById(R.id.bt_submit).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        // The answer card must count both questions as done.
        assertEquals("已完成2个", ((TextView) card.findViewById(R.id.tv_complete)).getText().toString());
        card.findViewById(R.id.tv_submit).performClick();
        // tv_submit on the card opens a confirm dialog whose tv_positive hands the homework in.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();

        HomeworkReportActivity report = Robolectric.buildActivity(HomeworkReportActivity.class, shadowOf(homework).getNextStartedActivity()).setup().get();
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_zhengque)).getText().toString());
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_cuowu)).getText().toString());
        assertEquals("0", ((TextView) report.findViewById(R.id.tv_weida)).getText().toString());
    }
}
