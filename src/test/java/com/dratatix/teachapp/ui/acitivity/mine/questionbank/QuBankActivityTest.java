/*
 * Walks chapter practice in QuBankActivity: setUp waits for its two fragments and the three
 * chapter rows, practise() expands the first chapter and starts a section's paper, choose() taps
 * options by adapter position, and submit() pages to the end and hands the paper in. The scoring
 * test then builds the result activity from the started intent and checks the counts, the last
 * score stored in the server's quResults, and the review opened from a question number. Other
 * tests cover a typed answer and a chapter with no sections.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** Chapter practice, from the course's chapters to the scored result and its review. */
@RunWith(RobolectricTestRunner.class)
public class QuBankActivityTest {
    private SchoolServer server;
    private RecyclerView chapters;
    private QuBankActivity bank;

    @Before
    public void setUp() {
        server = TestServer.signIn();
        bank = Robolectric.buildActivity(QuBankActivity.class).setup().get();
        TestServer.idleUntil(() -> bank.getSupportFragmentManager().getFragments().size() == 2);
        chapters = bank.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        TestServer.idleUntil(() -> chapters.getChildCount() == 3);
    }

    @Test
    public void aSectionIsPractisedScoredAndReviewed() {
        QubankExamActivity paper = practise(1);
        RecyclerView sections = chapters.getChildAt(0).findViewById(R.id.rv_item);
        // Section row 1 says it holds 3 questions, matching the three question pages awaited next.
        assertEquals("共3道题", ((TextView) sections.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
        TestServer.idleUntil(() -> paper.getSupportFragmentManager().getFragments().size() == 3);
        choose(paper, 0, 1);
        // The first question is answered by option alone; its text box stays hidden.
        assertFalse(paper.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.et_user_answer).isShown());
        choose(paper, 1, 1, 2, 4);
        choose(paper, 2, 2);
        // With these answers the result must show 2 right and 1 wrong, and the server must store a
        // score of 5.
        submit(paper, 3);

        // getNextStartedActivity removes the intent it returns, so each started screen is read
        // once and built here by hand.
        Intent shown = shadowOf(paper).getNextStartedActivity();
        QuExamResultActivity result = Robolectric.buildActivity(QuExamResultActivity.class, shown).setup().get();
        TextView right = result.findViewById(R.id.tv_zhengque);
        TestServer.idleUntil(() -> right.getText().length() > 0);
        assertEquals("2题", right.getText().toString());
        assertEquals("1题", ((TextView) result.findViewById(R.id.tv_cuowu)).getText().toString());
        JsonArray results = server.data.getAsJsonArray("quResults");
        assertEquals("5", results.get(results.size() - 1).getAsJsonObject().get("score").getAsString());

        // Tapping question 3 in the result opens the review at that question.
        RecyclerView numbers = ((RecyclerView) result.findViewById(R.id.recyclerview)).getChildAt(2).findViewById(R.id.rv_option);
        // Child 2 of the result list is question 3; its number opens a review paper that must land
        // on position 3.
        numbers.getChildAt(0).findViewById(R.id.layout_result).performClick();
        QubankExamActivity review = Robolectric.buildActivity(QubankExamActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        TestServer.idleUntil(() -> "查看解析".contentEquals(((TextView) review.findViewById(R.id.tv_head_name)).getText()));
        assertEquals("3", ((TextView) review.findViewById(R.id.tv_position)).getText().toString());
        assertEquals("判断题", ((TextView) review.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void aTextAnswerTypedInTheShownBoxIsScored() {
        QubankExamActivity paper = practise(2);
        TestServer.idleUntil(() -> paper.getSupportFragmentManager().getFragments().size() == 2);
        View page = paper.getSupportFragmentManager().getFragments().get(0).getView();
        // For this question the et_answer view is hidden and et_user_answer is the box shown for
        // typing.
        assertFalse(page.findViewById(R.id.et_answer).isShown());
        TextView box = page.findViewById(R.id.et_user_answer);
        assertTrue(box.isShown());
        box.setText("市场");
        submit(paper, 2);
        JsonArray results = server.data.getAsJsonArray("quResults");
        assertEquals("2", results.get(results.size() - 1).getAsJsonObject().get("score").getAsString());
    }

    @Test
    public void aChapterWithoutSectionsSaysSo() {
        chapters.getChildAt(2).findViewById(R.id.tv_title).performClick();
        assertEquals("该章节暂无练习", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the practice of the first chapter's section in this row (1 = the first section). */
    private QubankExamActivity practise(int row) {
        RecyclerView sections = chapters.getChildAt(0).findViewById(R.id.rv_item);
        // Tapping the title loads the chapter's sections; the wait for three children covers that
        // request.
        chapters.getChildAt(0).findViewById(R.id.tv_title).performClick();
        TestServer.idleUntil(() -> sections.getChildCount() == 3);
        sections.getChildAt(row).findViewById(R.id.tv_lianxi).performClick();
        return Robolectric.buildActivity(QubankExamActivity.class, shadowOf(bank).getNextStartedActivity()).setup().get();
    }

    /** Turns to the last of the paper's questions and hands the paper in. */
    private static void submit(QubankExamActivity paper, int questions) {
        // The paper opens on question 1, so questions - 1 taps reach the last; for 3 questions
        // that is 2 taps.
        for (int i = 1; i < questions; i++) {
            paper.findViewById(R.id.tv_next).performClick();
        }
        // The submit layout is awaited before the tap since it may not be visible yet.
        TestServer.idleUntil(() -> paper.findViewById(R.id.layout_submit).getVisibility() == View.VISIBLE);
        paper.findViewById(R.id.layout_submit).performClick();
        // The confirm button's id comes from another module's R class.
        ShadowDialog.getLatestDialog().findViewById(com.aliyun.player.aliyunplayerbase.R.id.tv_confirm).performClick();
        // Waiting for isFinishing lets the submit request complete before callers read the started
        // intent or the server's data.
        TestServer.idleUntil(paper::isFinishing);
    }

    /** Taps the options (1 = A) of the question on the given page. */
    static void choose(FragmentActivity activity, int page, int... options) {
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.rv_option);
        for (int option : options) {
            // findViewHolderForAdapterPosition returns null for unbound rows, so the options must
            // already be laid out.
            list.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.layout_item).performClick();
        }
    }
}
