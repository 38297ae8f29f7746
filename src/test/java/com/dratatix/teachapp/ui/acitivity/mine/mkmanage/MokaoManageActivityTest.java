/*
 * Drives the mock-exam flow with Robolectric against a signed-in school server. take() opens room
 * 501's paper list and starts one paper, and choose() taps options on a question page. submit()
 * confirms the hand-in and returns the intent started after it. newestRecord() opens the
 * management screen and reads the first row of its first tab. Question pages are MokaoFragment
 * instances found by page(), which maps a zero-based page to the fragment's one-based position.
 * The tests cover the commit screen, record rows, the result page, the retake intent, recreate()
 * on two screens, a removed picture that is not uploaded, and a room being marked that refuses a
 * hand-in.
 */
package com.dratatix.teachapp.ui.acitivity.mine.mkmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.fragment.MonthChooseEvent;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoCommitActivity;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoExamActivity;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoExamListActivity;
import com.dratatix.teachapp.ui.acitivity.study.mokao.MokaoFragment;
import com.dratatix.teachapp.utils.project.im.util.sys.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.SchoolServer;

/** A mock exam taken in its room, its published score in the month's records, and its result. */
@RunWith(RobolectricTestRunner.class)
public class MokaoManageActivityTest {

    @Before
    public void setUp() {
        TestServer.signIn();
    }

    @Test
    public void aMockExamIsTakenAndItsScoreShown() {
        // Paper 0 is answered on pages 0 to 2: one option each on pages 0 and 2, and options 1, 2
        // and 4 on page 1.
        MokaoExamActivity exam = take(0);
        choose(exam, 0, 1);
        choose(exam, 1, 1, 2, 4);
        choose(exam, 2, 1);
        // The intent submit returns is built into the commit screen, which counts three questions.
        MokaoCommitActivity commit = Robolectric.buildActivity(MokaoCommitActivity.class, submit(exam)).setup().get();
        assertEquals("3道", ((TextView) commit.findViewById(R.id.tv_num)).getText().toString());

        View row = newestRecord();
        assertEquals("财务管理模考A卷", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The first row of this month's records is the paper just handed in, showing its published
        // score.
        assertEquals("成绩公布：6分", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.findViewById(R.id.tv_score).performClick();
        // The row's context is the management activity, and that activity is the one that started
        // the result page.
        Intent shown = shadowOf((FragmentActivity) row.getContext()).getNextStartedActivity();
        ActivityController<MokaoExamResultActivity> turned = Robolectric.buildActivity(MokaoExamResultActivity.class, shown).setup();
        // The total must be filled before recreate, so the state saved at that point belongs to a
        // loaded page.
        TestServer.idleUntil(() -> ((TextView) turned.get().findViewById(R.id.tv_total)).getText().length() > 0);
        // a turned phone: the system makes the result pages again from their saved state
        turned.recreate();
        MokaoExamResultActivity result = turned.get();
        TestServer.idleUntil(() -> ((TextView) result.findViewById(R.id.tv_total)).getText().length() > 0);
        assertEquals("财务管理模考A卷", ((TextView) result.findViewById(R.id.tv_head_name)).getText().toString());
        assertEquals("/3", ((TextView) result.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("分值：2分", ((TextView) result.findViewById(R.id.tv_time)).getText().toString());

        // the same month a year before has no records: the list empties
        RecyclerView records = (RecyclerView) row.getParent();
        // The row's parent list was kept above so it can be checked after the month changes. The
        // posted event keeps the current month number and lowers the year by one.
        EventBus.getDefault().post(new MonthChooseEvent(TimeUtil.getYear() - 1, TimeUtil.getMonth()));
        TestServer.idleUntil(() -> records.getChildCount() == 0);
    }

    @Test
    public void aSubjectiveAnswerWaitsForMarkingAndMayBeRetaken() {
        MokaoExamActivity exam = take(1);
        choose(exam, 0, 1);
        // Page 1 of paper 1 is subjective: its option-answer field is hidden and its free-text
        // field is shown.
        EditText text = page(exam, 1).getView().findViewById(R.id.et_user_answer);
        assertFalse(page(exam, 1).getView().findViewById(R.id.et_answer).isShown());
        assertTrue(text.isShown());
        text.setText("筹资管理和投资管理");
        // The intent submit returns is not needed here, because only the stored record is checked.
        submit(exam);

        View row = newestRecord();
        assertEquals("等待阅卷", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.findViewById(R.id.tv_score).performClick();
        // A record still waiting for marking starts the exam activity again, for exam 404, rather
        // than the result page.
        Intent again = shadowOf((FragmentActivity) row.getContext()).getNextStartedActivity();
        assertEquals(MokaoExamActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(404, again.getIntExtra("examId", 0));

        // a turned phone: the system makes the pages again from their saved state, the record with them
        ActivityController<MokaoManageActivity> manage = Robolectric.buildActivity(MokaoManageActivity.class).setup();
        // Both tabs' fragments must exist and the server must settle before recreate. After the
        // recreate, the test passes as soon as any rebuilt page has a listed record.
        TestServer.idleUntil(() -> manage.get().getSupportFragmentManager().getFragments().size() == 2);
        TestServer.settle();
        manage.recreate();
        TestServer.idleUntil(() -> manage.get().getSupportFragmentManager().getFragments().stream().anyMatch(page -> page.getView() != null
                && ((RecyclerView) page.getView().findViewById(R.id.recyclerview)).getChildCount() > 0));
    }

    @Test
    public void aPictureTakenOutOfASubjectiveAnswerIsNotHandedIn() throws Exception {
        SchoolServer server = TestServer.signIn();
        MokaoExamActivity exam = take(1);
        choose(exam, 0, 1);
        ((ViewPager) exam.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The picture grid is on page 1, so the pager was turned there before the grid is read.
        GridView pictures = page(exam, 1).getView().findViewById(R.id.grid_pic);
        // Tapping the first grid cell requests pictures through startActivityForResult, and the
        // result is delivered by hand below.
        pictures.performItemClick(null, 0, 0);
        List<String> paths = new ArrayList<>();
        // Two small files are written to the cache directory, so the paths handed back point to
        // files that exist.
        for (String name : new String[]{"first.png", "second.png"}) {
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(picture.toPath(), name.getBytes(StandardCharsets.UTF_8));
            paths.add(picture.getPath());
        }
        // The chosen paths travel as a JSON array string under mokao_pic.
        shadowOf(exam).receiveResult(shadowOf(exam).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("mokao_pic", new Gson().toJson(paths)));
        TestServer.settle();
        // Once two pictures are returned, the grid is expected to show three children.
        TestServer.idleUntil(() -> pictures.getChildCount() == 3);
        // Tapping the first picture's checkmark takes it out, leaving one picture to hand in.
        pictures.getChildAt(0).findViewById(R.id.checkmark).performClick();
        submit(exam);
        // The last stored quResults entry is the one this hand-in created.
        JsonArray results = server.list("quResults");
        String handedIn = results.get(results.size() - 1).getAsJsonObject().getAsJsonObject("answerImgs").toString();
        // The number of upload paths in answerImgs is the split length minus one. The limit of -1
        // keeps trailing empty parts, so a path at the very end still counts: one path gives two
        // parts and a count of 1.
        assertEquals(1, handedIn.split("/files/uploads/", -1).length - 1);
    }

    @Test
    public void aRoomBeingMarkedTakesNoPaper() {
        // Room 502 is one being marked, so handing in exam 403 there ends in the refusal toast.
        Intent intent = new Intent().putExtra("examId", 403).putExtra("roomId", 502);
        MokaoExamActivity exam = Robolectric.buildActivity(MokaoExamActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> page(exam, 0) != null);
        exam.findViewById(R.id.tv_submit).performClick();
        // The confirm button's id comes from the player library's resources, as it does in
        // submit().
        ShadowDialog.getLatestDialog().findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm).performClick();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("考场阅卷中，无法交卷", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the room's paper in the given row. */
    private static MokaoExamActivity take(int paper) {
        // Room 501 lists two papers, and the list must lay out both before a row is tapped.
        MokaoExamListActivity rooms = Robolectric.buildActivity(MokaoExamListActivity.class,
                new Intent().putExtra("roomId", 501)).setup().get();
        RecyclerView list = rooms.findViewById(R.id.recyclerview);
        TestServer.idleUntil(() -> list.getChildCount() == 2);
        list.getChildAt(paper).findViewById(R.id.tv_start).performClick();
        MokaoExamActivity exam = Robolectric.buildActivity(MokaoExamActivity.class,
                shadowOf(rooms).getNextStartedActivity()).setup().get();
        // Waiting for page 1 makes sure the second question page has its view before any choose()
        // or page() call reads it.
        TestServer.idleUntil(() -> page(exam, 1) != null);
        return exam;
    }

    /** Hands the paper in; answers the screen that follows. */
    private static Intent submit(MokaoExamActivity exam) {
        exam.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm).performClick();
        // Finishing marks the hand-in as done. The intent started after it is returned, or null if
        // nothing was started.
        TestServer.idleUntil(exam::isFinishing);
        return shadowOf(exam).getNextStartedActivity();
    }

    /** The newest of this month's records of the first course. */
    private static View newestRecord() {
        // Each call builds its own management activity and waits for both tab fragments.
        MokaoManageActivity manage = Robolectric.buildActivity(MokaoManageActivity.class).setup().get();
        TestServer.idleUntil(() -> manage.getSupportFragmentManager().getFragments().size() == 2);
        // Fragment 0's list is read, and child 0 is taken once at least one row is laid out.
        RecyclerView records = manage.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        TestServer.idleUntil(() -> records.getChildCount() > 0);
        return records.getChildAt(0);
    }

    /** Turns to the page and taps its options (1 = A). */
    private static void choose(MokaoExamActivity exam, int page, int... options) {
        ((ViewPager) exam.findViewById(R.id.viewPager)).setCurrentItem(page);
        TestServer.idleUntil(() -> page(exam, page) != null);
        // Each option's holder must already be laid out. Otherwise
        // findViewHolderForAdapterPosition returns null and the tap throws.
        RecyclerView list = page(exam, page).getView().findViewById(R.id.rv_option);
        for (int option : options) {
            list.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.layout_item).performClick();
        }
    }

    private static MokaoFragment page(MokaoExamActivity exam, int page) {
        for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
            // Fragment positions are one-based, so page 0 matches position 1. Fragments without a
            // view are skipped, so callers can wait for a non-null result.
            if (f instanceof MokaoFragment && ((MokaoFragment) f).getPosition() == page + 1 && f.getView() != null) {
                return (MokaoFragment) f;
            }
        }
        return null;
    }
}
