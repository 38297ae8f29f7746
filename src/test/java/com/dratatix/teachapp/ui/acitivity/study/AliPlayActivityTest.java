/*
 * Plays recorded lessons in AliPlayActivity with the extras the study records pass, then checks
 * the server's tracks records and the Q&A fragment. play() builds and sets up the activity for a
 * lesson, a course and a saved point. The first test waits for user 1001's track record of lesson
 * 633 and posts a question through the first fragment's edit box. The second starts lesson 631 at
 * its stored timePoint and waits until the player has passed it. Each test pauses, stops and
 * destroys its controller at the end.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.SchoolServer;

/** A recorded lesson plays from where the student left it, the player reports the place, questions are asked. */
@RunWith(RobolectricTestRunner.class)
public class AliPlayActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    /** The player as the study records open a recorded lesson of course 601/602 (class 501, term 8), with the point left. */
    private ActivityController<AliPlayActivity> play(int lesson, int course, String title, float timePoint) {
        // The video is served from the server's /files path, named by the lesson id, so each
        // lesson has its own file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliPlayActivity.class)
                .putExtra("videoUrl", server.url() + "/files/video" + lesson + ".mp4").putExtra("id", lesson)
                .putExtra("isLive", false).putExtra("className", title).putExtra("teacherName", "王老师")
                .putExtra("classId", 501).putExtra("courseId", course).putExtra("sSemester", "8").putExtra("videoSrc", "")
                .putExtra("classType", 1).putExtra("duration", "50").putExtra("startTime", "0").putExtra("jiangId", "0")
                .putExtra("timePoint", timePoint);
        return Robolectric.buildActivity(AliPlayActivity.class, intent).setup();
    }

    /** Waits until the Q&A list shows the question. */
    private static void question(View qa, String text) {
        ViewGroup list = qa.findViewById(R.id.rv_list);
        TestServer.idleUntil(() -> {
            // Only laid-out rows are scanned, and again on every poll, so a question added later
            // is found once its row is drawn.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView q = list.getChildAt(i).findViewById(R.id.tv_question);
                // The question text must match exactly; rows without a question view are skipped.
                if (q != null && q.getText().toString().equals(text)) return true;
            }
            return false;
        });
    }

    private JsonObject track(String lesson) {
        JsonArray tracks = server.data.getAsJsonArray("tracks");
        for (int i = 0; i < tracks.size(); i++) {
            JsonObject t = tracks.get(i).getAsJsonObject();
            // Both fields are compared as strings, so records holding numbers or strings match
            // alike.
            if (t.get("userId").getAsString().equals("1001") && t.get("showId").getAsString().equals(lesson)) return t;
        }
        // Null while the activity has not yet written a record for the lesson; callers wait on
        // this.
        return null;
    }

    @Test
    public void aLessonReportsWhereTheStudentIsAndTakesQuestions() {
        ActivityController<AliPlayActivity> controller = play(633, 602, "1.1 诗经", 0);
        AliPlayActivity activity = controller.get();
        // The record is written by the activity after playback starts, so it is waited for before
        // courseId is read.
        TestServer.idleUntil(() -> track("633") != null);
        // The record carries the course the lesson was opened with, 602 here.
        assertEquals("602", track("633").get("courseId").getAsString());

        // The Q&A view is the first fragment's.
        View qa = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // Lesson 633 starts with no questions, and the list turns GONE once that empty answer has
        // loaded, so the send below comes after the load.
        TestServer.idleUntil(() -> qa.findViewById(R.id.rv_list).getVisibility() == View.GONE);
        ((EditText) qa.findViewById(R.id.edittext)).setText("诗经分为哪几部分？");
        qa.findViewById(R.id.tv_send).performClick();
        question(qa, "诗经分为哪几部分？");
        // The edit box is emptied after a send.
        assertEquals("", ((EditText) qa.findViewById(R.id.edittext)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void aLessonWatchedBeforeGoesOnWhereItWasLeft() {
        // Read before the activity opens, since the activity writes its own records for the
        // lesson.
        float left = track("631").get("timePoint").getAsFloat();
        // 继续学习 hands the saved point on in the Intent, so the first record (position 0), sent while the
        // point is asked for, doesn't decide where the lesson goes on.
        ActivityController<AliPlayActivity> controller = play(631, 601, "1.1 现代汉语的形成", left);
        AliyunVodPlayerView player = controller.get().findViewById(R.id.video_view);
        // timePoint is in seconds and the position in milliseconds: a saved 12.5 waits until the
        // position reaches 12500.
        TestServer.idleUntil(() -> player.getmCurrentPosition() >= left * 1000);
        // A zero point would let the wait above pass at once, so the data must hold a real place.
        assertTrue(left > 0);
        // Lesson 631 already has this question, so the list must show it without one being sent.
        question(controller.get().getSupportFragmentManager().getFragments().get(0).getView(), "普通话和现代汉语是一回事吗？");
        controller.pause().stop().destroy();
    }
}
