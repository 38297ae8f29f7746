/*
 * Drives the exam flow under Robolectric, using the server returned by TestServer.signIn(). The
 * exam list for keID 601 leads to ExamActivity, whose answers are submitted and scored, then to
 * ExamResultActivity and ExamParseActivity. Each next screen is built from the Intent the previous
 * one started, read with shadowOf(...).getNextStartedActivity(), so the click that starts it must
 * come first. Pages are looked up by position among the fragment manager's fragments, and
 * TestServer.idleUntil waits for content that loads from the server. server.data is read back to
 * check what the app stored.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.fragment.study.ExamFragment;
import com.dratatix.teachapp.ui.fragment.study.ExamParseFragment;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** A course exam sat from the list, its marked answers and their review. */
@RunWith(RobolectricTestRunner.class)
public class ExamListActivityTest {
    /**
     * Kept so assertions can read server.data after the app has written to it.
     */
    private SchoolServer server;

    @Before
    public void setUp() {
        // Signs in before each test and keeps the returned server, whose data the assertions read.
        server = TestServer.signIn();
    }

    @Test
    public void anExamIsSatMarkedAndReviewed() {
        ExamListActivity list = Robolectric.buildActivity(ExamListActivity.class, new Intent().putExtra("keID", 601)).setup().get();
        RecyclerView exams = list.findViewById(R.id.rv_exam);
        // Waits for at least two rows because row index 1 is the one checked and started;
        // getChildAt(1) would be null before that.
        TestServer.idleUntil(() -> exams.getChildCount() > 1);
        assertEquals("考试时间：90分钟", ((TextView) exams.getChildAt(1).findViewById(R.id.tv_info)).getText().toString());
        exams.getChildAt(1).findViewById(R.id.tv_start).performClick();
        // Peeking leaves the Intent queued, so the next line can still take it with
        // getNextStartedActivity.
        TestServer.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);

        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits until the fragment at position 4 has a view, since the answering below reads its
        // option list and page() returns null until then.
        TestServer.idleUntil(() -> page(exam, 4) != null);
        // Pages 0 and 1 get one option each, page 2 gets three options (positions 1, 2 and 4), and
        // page 3 gets a typed answer.
        choose(exam, 0, 1);
        choose(exam, 1, 2);
        choose(exam, 2, 1, 2, 4);
        ((EditText) page(exam, 3).getView().findViewById(R.id.et_answer)).setText("市场");
        // the combined question's option is chosen by tapping its text
        RecyclerView sub = page(exam, 4).getView().findViewById(R.id.rv_option);
        // findViewHolderForAdapterPosition(1) finds the holder only once that row is laid out; the
        // tap goes through the page's touch dispatch rather than performClick, so it reaches
        // whichever view handles touches over the text.
        tap(page(exam, 4).getView(), sub.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_b_content));
        exam.findViewById(R.id.bt_submit).performClick();
        // The submit button opens a dialog, its tv_submit opens a second one, and that one's
        // tv_positive confirms, so each click must act on the latest dialog in this order.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        // The activity finishes once submission completes; only then is the newest shijuanResults
        // entry checked for a score of 10.
        TestServer.idleUntil(exam::isFinishing);
        JsonArray results = server.data.getAsJsonArray("shijuanResults");
        assertEquals(10, results.get(results.size() - 1).getAsJsonObject().get("userscores").getAsInt());

        ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, shadowOf(exam).getNextStartedActivity()).setup().get();
        RecyclerView marks = result.findViewById(R.id.recyclerview);
        // Six children are awaited; children 1 to 5 are compared with the five entries of shown,
        // so the second checked row expects bg_result_0 and the other four expect bg_result_1.
        TestServer.idleUntil(() -> marks.getChildCount() == 6);
        int[] shown = {R.drawable.bg_result_1, R.drawable.bg_result_0, R.drawable.bg_result_1, R.drawable.bg_result_1, R.drawable.bg_result_1};
        for (int i = 0; i < shown.length; i++) {
            View mark = marks.getChildAt(i + 1).findViewById(R.id.layout_result);
            // getCreatedFromResId gives the drawable resource the background was loaded from, so
            // the check compares resource ids rather than pixels.
            assertEquals(shown[i], shadowOf(mark.getBackground()).getCreatedFromResId());
        }
        result.findViewById(R.id.tv_jiexi).performClick();

        ExamParseActivity parse = Robolectric.buildActivity(ExamParseActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> parsePage(parse, 1) != null);
        // The review page at position 1 must show B as the user's answer.
        assertEquals("B", ((TextView) parsePage(parse, 1).getView().findViewById(R.id.tv_user_answer)).getText().toString());
    }

    @Test
    public void aMultipleChoiceKeepsItsLettersWhenItsRowsAreBoundAgain() {
        ExamListActivity list = Robolectric.buildActivity(ExamListActivity.class, new Intent().putExtra("keID", 601)).setup().get();
        RecyclerView exams = list.findViewById(R.id.rv_exam);
        TestServer.idleUntil(() -> exams.getChildCount() > 1);
        exams.getChildAt(1).findViewById(R.id.tv_start).performClick();
        TestServer.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> page(exam, 2) != null);
        choose(exam, 2, 1, 2, 4);
        RecyclerView options = page(exam, 2).getView().findViewById(R.id.rv_option);
        // Forces every option row to be bound again; idling the main looper lets the rebind run
        // before the next clicks.
        options.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // D taken back and chosen again
        choose(exam, 2, 4, 4);
        // The choices must survive the rebind: positions 1, 2 and 4, then 4 clicked twice, give
        // back A,B,D as the first answer entry.
        assertEquals("A,B,D", ((ExamFragment) page(exam, 2)).getAnswer()[0]);
    }

    @Test
    public void anotherResultIsNotShown() {
        // The result screen is opened directly with an answerID and examID, not through a
        // submission, and a toast is expected instead of marks.
        Intent intent = new Intent().putExtra("answerID", 9999).putExtra("examID", 601);
        Robolectric.buildActivity(ExamResultActivity.class, intent).setup();
        // Waits for any toast to appear, then checks that it is the not-found message.
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("答题结果获取失败，未找到答题记录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks options by adapter position in the order given; a repeated position is clicked again,
     * which the second test uses to undo and redo a choice.
     */
    private static void choose(ExamActivity exam, int page, int... options) {
        RecyclerView list = page(exam, page).getView().findViewById(R.id.rv_option);
        for (int option : options) {
            list.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.layout_item).performClick();
        }
    }

    /** A finger's tap on the middle of the view, given to the page it lies on: it reaches whatever takes touches there. */
    private static void tap(View page, View view) {
        // Both positions are window coordinates, and their difference is the view's offset inside
        // the page; for example, a view at x 40 in a page at x 10 with width 100 gives x = 30 + 50
        // = 80.
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        page.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and one point, so the pair reads as a tap; idling then runs
        // any click the touch handling posted.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null until an ExamFragment at that position has its view, which lets idleUntil poll
     * it; fragments without a view are skipped.
     */
    private static Fragment page(FragmentActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamFragment && ((ExamFragment) f).getPosition() == position && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * The same lookup for the review screen's ExamParseFragment pages.
     */
    private static Fragment parsePage(FragmentActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamParseFragment && ((ExamParseFragment) f).getPosition() == position && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
