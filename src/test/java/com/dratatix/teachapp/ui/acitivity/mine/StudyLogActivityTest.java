/*
 * Checks the study records screen against the tracks array in the signed-in server's data. row
 * waits for a row with the given title, scrolling half the list height on each poll until it
 * appears. track finds user 1001's record for a lesson id, and timePoint reads its resume position
 * from that record. continueWith clicks a row's study button and waits for the Intent that click
 * starts. A recorded lesson goes to AliPlayActivity and an ended live lesson to
 * CustomReplayActivity, each carrying the stored position. Other tests empty the log, and make a
 * course detail request refuse.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.utils.project.ccvideo.CustomReplayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** The study records list what the student watched and reopen it where it was left. */
@RunWith(RobolectricTestRunner.class)
public class StudyLogActivityTest {
    private SchoolServer server;
    private StudyLogActivity activity;

    @Before
    public void setUp() {
        server = TestServer.signIn();
        activity = Robolectric.buildActivity(StudyLogActivity.class).setup().get();
    }

    /** The row of a record, scrolling down the list to it. */
    private View row(String title) {
        ViewGroup list = activity.findViewById(R.id.recyclerview);
        // A one-element array holds the match, because the lambda cannot assign to a local
        // variable.
        View[] found = new View[1];
        TestServer.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.tv_title);
                // Titles are trimmed before comparing, so spaces around the row text do not hide a
                // match.
                if (t != null && t.getText().toString().trim().equals(title)) found[0] = list.getChildAt(i);
            }
            // Each poll scrolls half the list height, bringing later rows into view; the search
            // repeats over the attached children every time because rows that scroll out are no
            // longer there.
            list.scrollBy(0, list.getHeight() / 2);
            return found[0] != null;
        });
        return found[0];
    }

    private float timePoint(String lesson) {
        return track(lesson).get("timePoint").getAsFloat();
    }

    private JsonObject track(String lesson) {
        JsonArray tracks = server.data.getAsJsonArray("tracks");
        for (int i = 0; i < tracks.size(); i++) {
            JsonObject t = tracks.get(i).getAsJsonObject();
            // userId and showId are compared as strings, so the records must hold them in a form
            // that reads as these texts.
            if (t.get("userId").getAsString().equals("1001") && t.get("showId").getAsString().equals(lesson)) return t;
        }
        // An unknown lesson fails the test with the lesson id as the message.
        throw new AssertionError(lesson);
    }

    private Intent continueWith(View row) {
        row.findViewById(R.id.tv_study).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the next recorded start off the list, and the assignment
        // inside the condition keeps the first one that is not null.
        TestServer.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aRecordedLessonGoesOnWhereTheStudentStopped() {
        View row = row("1.1 现代汉语的形成");
        float left = timePoint("631");
        // The label shows the whole minutes and seconds of timePoint as two digits each, so 125.0
        // shows as "02:05".
        assertEquals("上次看到：" + String.format("%02d:%02d", (int) left / 60, (int) left % 60),
                ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        // "2026-12-10 20:15:00" shows as "12-10 20:15"
        assertEquals(track("631").get("startTime").getAsString().substring(5, 16),
                ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        Intent next = continueWith(row);
        assertEquals(AliPlayActivity.class.getName(), next.getComponent().getClassName());
        // The video URL is built from the server's own base URL and the lesson id.
        assertEquals(server.url() + "/files/video631.mp4", next.getStringExtra("videoUrl"));
        // The position passed on must match the stored one to within 0.001.
        assertEquals(left, next.getFloatExtra("timePoint", -1), 0.001);
    }

    @Test
    public void aLogEmptiedSinceShowsNoRowsOnceLoadedAgain() {
        ActivityController<StudyLogActivity> log = Robolectric.buildActivity(StudyLogActivity.class).setup();
        activity = log.get();
        row("1.1 现代汉语的形成");
        // Replaces tracks with an empty array in the server's data; the screen keeps its old rows
        // until it asks again.
        server.data.add("tracks", new JsonArray());
        // back from a lesson, the log is asked for again
        log.pause().resume();
        TestServer.idleUntil(() -> activity.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        ViewGroup list = activity.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            // No child may still carry a title, which proves no old row stays on screen.
            assertNull(list.getChildAt(i).findViewById(R.id.tv_title));
        }
    }

    @Test
    public void anEndedLiveLessonOpensItsReplay() {
        Intent next = continueWith(row("第一讲 现代汉语概论"));
        assertEquals(CustomReplayActivity.class.getName(), next.getComponent().getClassName());
        // An ended live lesson passes its recording id instead of a video URL.
        assertEquals("REC701", next.getStringExtra("recordID"));
        assertEquals(timePoint("701"), next.getFloatExtra("timePoint", -1), 0.001);
    }

    @Test
    public void aPublicClassRecordTellsOfAServerError() {
        // Adds one more record of user 1001, for lesson 632, before the screen is built, so its
        // row is loaded.
        server.data.getAsJsonArray("tracks").add(JsonParser.parseString("{\"userId\": \"1001\", \"classId\": \"501\", \"courseId\": \"601\","
                + " \"showId\": \"632\", \"sType\": \"2\", \"timePoint\": \"0\", \"sSemester\": \"8\", \"startTime\": \"2026-12-11 20:00:00\"}"));
        // Every course detail request now refuses with status 500.
        server.route("GET", "kecheng/app/getDetail", request -> {
            throw new SchoolServer.Refused(500, "down");
        });
        // The screen from setUp loaded before the added record existed, so a new screen is built
        // to show it.
        activity = Robolectric.buildActivity(StudyLogActivity.class).setup().get();
        row("1.2 现代汉语的特点").findViewById(R.id.tv_study).performClick();
        // Opening this record needs the course detail, so the refused request ends in the detail
        // failure toast.
        TestServer.idleUntil(() -> "获取课程信息失败!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
