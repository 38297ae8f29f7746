/*
 * Covers paper-based practice: openList() builds QubankExamListActivity with examType 37 and kId
 * 11 and waits for the first paper row, doneCount() reads that row's count, and each test follows
 * started intents by hand from the list through ExamModeChooseActivity to QubankExamActivity. One
 * test takes a paper in the tv_lianxi mode and expects the count to rise by one; another starts in
 * the tv_dati mode and switches through the settings dialog; the last goes through
 * SmartPracticeActivity and then expects QuBankActivity's tile to start the paper directly.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A mock paper taken in practice mode and counted in the paper list; smart practice. */
@RunWith(RobolectricTestRunner.class)
public class QubankExamListActivityTest {

    @Before
    public void setUp() {
        TestServer.signIn();
    }

    @Test
    public void aMockPaperIsTakenAndCounted() {
        QubankExamListActivity list = openList();
        // Taken before the attempt and compared with a freshly loaded list at the end.
        int done = doneCount(list);
        ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(1).performClick();

        ExamModeChooseActivity mode = Robolectric.buildActivity(ExamModeChooseActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The chooser shows 5, matching the five question pages awaited below.
        assertEquals("5", ((TextView) mode.findViewById(R.id.tv_num)).getText().toString());
        mode.findViewById(R.id.tv_lianxi).performClick();

        QubankExamActivity paper = Robolectric.buildActivity(QubankExamActivity.class,
                shadowOf(mode).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> paper.getSupportFragmentManager().getFragments().size() == 5);
        QuBankActivityTest.choose(paper, 0, 1);
        // Practice mode shows the key of a question on request.
        View page = paper.getSupportFragmentManager().getFragments().get(0).getView();
        page.findViewById(R.id.tv_show_answer).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_jiexi).getVisibility());
        // Revealing the key hides the reveal button.
        assertEquals(View.GONE, page.findViewById(R.id.tv_show_answer).getVisibility());

        paper.findViewById(R.id.layout_card).performClick();
        // layout_card opens a dialog whose tv_submit opens a second one; getLatestDialog is read
        // again so the confirm tap reaches the newer dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm).performClick();
        TestServer.idleUntil(paper::isFinishing);
        Intent next = shadowOf(paper).getNextStartedActivity();
        // Only the target class is checked; the result screen is not built.
        assertEquals(QuExamResultActivity.class.getName(), next.getComponent().getClassName());

        // A new list reloads from the server, e.g. "做过4次" before and "做过5次" after.
        assertEquals(done + 1, doneCount(openList()));
    }

    @Test
    public void theModeChosenInTheSettingsReachesThePagesBuilt() {
        QubankExamListActivity list = openList();
        ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        ExamModeChooseActivity mode = Robolectric.buildActivity(ExamModeChooseActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        mode.findViewById(R.id.tv_dati).performClick();
        QubankExamActivity paper = Robolectric.buildActivity(QubankExamActivity.class,
                shadowOf(mode).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> paper.getSupportFragmentManager().getFragments().size() == 5);
        View page = paper.getSupportFragmentManager().getFragments().get(0).getView();
        // Built in the tv_dati mode, the page hides its reveal button.
        assertEquals(View.GONE, page.findViewById(R.id.tv_show_answer).getVisibility());
        paper.findViewById(R.id.iv_shezhi).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_lianxi).performClick();
        // The page built before the switch now reveals its key, so the mode change reaches pages
        // that already exist.
        page.findViewById(R.id.tv_show_answer).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_jiexi).getVisibility());
    }

    @Test
    public void smartPracticeCanSkipItsIntroduction() {
        Intent intro = new Intent().putExtra("type", 13).putExtra("classId", 501).putExtra("kId", 11);
        SmartPracticeActivity smart = Robolectric.buildActivity(SmartPracticeActivity.class, intro).setup().get();
        // Tapping layout_choose before tv_pratice is what lets the tile later skip
        // SmartPracticeActivity.
        smart.findViewById(R.id.layout_choose).performClick();
        smart.findViewById(R.id.tv_pratice).performClick();
        QubankExamActivity paper = Robolectric.buildActivity(QubankExamActivity.class,
                shadowOf(smart).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> ((TextView) paper.findViewById(R.id.tv_total)).getText().length() > 0);
        assertEquals("智能练习", ((TextView) paper.findViewById(R.id.tv_head_name)).getText().toString());

        // From now on the tile opens the practice at once.
        QuBankActivity bank = Robolectric.buildActivity(QuBankActivity.class).setup().get();
        // The tile may be added after setup, so it is awaited before the tap.
        TestServer.idleUntil(() -> bank.findViewById(R.id.layout_zhineng) != null);
        bank.findViewById(R.id.layout_zhineng).performClick();
        assertEquals(QubankExamActivity.class.getName(), shadowOf(bank).getNextStartedActivity().getComponent().getClassName());
    }

    private static QubankExamListActivity openList() {
        Intent intent = new Intent().putExtra("examType", 37).putExtra("kId", 11);
        QubankExamListActivity list = Robolectric.buildActivity(QubankExamListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // row 0 is the list's header; before the papers come the footer may stand in row 1
        TestServer.idleUntil(() -> rows.getChildCount() > 1 && rows.getChildAt(1).findViewById(R.id.tv_info) != null);
        return list;
    }

    /** The "做过N次" count of the first paper. */
    private static int doneCount(QubankExamListActivity list) {
        String info = ((TextView) ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(1)
                .findViewById(R.id.tv_info)).getText().toString();
        assertTrue(info, info.startsWith("做过"));
        // The number lies between the two leading characters and 次, e.g. "做过12次" gives 12.
        return Integer.parseInt(info.substring(2, info.indexOf("次")));
    }
}
