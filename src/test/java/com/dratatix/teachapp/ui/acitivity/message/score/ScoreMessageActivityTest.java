/*
 * Robolectric test for the exam score flow. ScoreMessageActivity lists a score notice with the
 * number of subjects due and entered, and a click opens ScoreMsgInfoActivity and marks notice 701
 * read. The score fields there send new scores to the examScores array of SchoolServer. entered
 * counts the student's stored scores, so the "实考科目" figure is checked against server state before
 * and after, and collect walks the view tree to find the et_score fields.
 */
package com.dratatix.teachapp.ui.acitivity.message.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.SchoolServer;

/** Exam scores: a score notice opens the class's exams, the scores typed in are stored and counted in "my scores". */
@RunWith(RobolectricTestRunner.class)
public class ScoreMessageActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void aNoticeTakesTheScoresOfItsExams() {
        Activity scores = Robolectric.buildActivity(ScoreMessageActivity.class).setup().get();
        // Waits for a list row and a non-empty due count before reading the figures.
        TestServer.idleUntil(() -> scores.findViewById(R.id.layout_item) != null && text(scores, R.id.tv_yingkao).length() > 0);
        assertEquals("应考科目：4", text(scores, R.id.tv_yingkao));
        int entered = entered();
        // The entered figure is whatever the server holds for the phone, so the expected label is
        // built from that count rather than a fixed number.
        assertEquals("实考科目：" + entered, text(scores, R.id.tv_shikao));

        scores.findViewById(R.id.layout_item).performClick();
        Intent next = shadowOf(scores).getNextStartedActivity();
        assertEquals(ScoreMsgInfoActivity.class.getName(), next.getComponent().getClassName());
        // Notice 701 is picked from informs by id; opening it must set its isRead to 2.
        JsonObject notice = java.util.stream.StreamSupport.stream(server.data.getAsJsonArray("informs").spliterator(), false)
                .map(com.google.gson.JsonElement::getAsJsonObject).filter(n -> n.get("id").getAsInt() == 701).findFirst().get();
        TestServer.idleUntil(() -> notice.get("isRead").getAsInt() == 2);

        Activity info = Robolectric.buildActivity(ScoreMsgInfoActivity.class, next).setup().get();
        List<EditText> fields = new ArrayList<>();
        // The wait ends when the list holds four et_score fields, one per subject due.
        TestServer.idleUntil(() -> collect(info.getWindow().getDecorView(), fields).size() == 4);
        // an exam with a score already entered shows it and takes no other
        assertEquals("78", fields.get(0).getHint().toString());
        assertFalse(fields.get(0).isEnabled());
        // Only the second field gets a score, so the stored count must grow by exactly one.
        fields.get(1).setText("85");
        info.findViewById(R.id.layout_confirm).performClick();
        TestServer.idleUntil(info::isFinishing);
        assertEquals(entered + 1, entered());

        // A fresh list page loads the counts again and must show the new score among those
        // entered.
        Activity again = Robolectric.buildActivity(ScoreMessageActivity.class).setup().get();
        TestServer.idleUntil(() -> text(again, R.id.tv_shikao).equals("实考科目：" + (entered + 1)));
    }

    /** The scores the stand-in holds for the student. */
    private int entered() {
        // Counts examScores entries whose sPhone equals the test phone; other students' scores are
        // not counted.
        int n = 0;
        for (JsonElement e : server.data.getAsJsonArray("examScores")) {
            n += ((JsonObject) e).get("sPhone").getAsString().equals(TestServer.PHONE) ? 1 : 0;
        }
        return n;
    }

    /**
     * A depth-first walk in child order, so index 0 is the first exam field laid out. It returns
     * the same list it was given.
     */
    private static List<EditText> collect(View view, List<EditText> fields) {
        if (view instanceof EditText && view.getId() == R.id.et_score) {
            fields.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
        return fields;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
