/*
 * Follows an ended live lesson from the lesson list of VideoListActivity into
 * CustomReplayActivity. The lesson row's button starts the replay with the lesson's record id. The
 * replay must show the title, and a tap on a named segment must move the player's position. A
 * question typed into the question panel must reach the server's lessonQuestions and show in the
 * panel. The asked helper scans that server data for an entry with the given text and an items
 * value of 701.
 */
package com.dratatix.teachapp.utils.project.ccvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.study.VideoListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.SchoolServer;

/** An ended live lesson opens its CC replay (login by CCLoginUtils): segments to jump to, questions to ask. */
@RunWith(RobolectricTestRunner.class)
public class CustomReplayActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    private boolean asked(String question) {
        JsonArray questions = server.data.getAsJsonArray("lessonQuestions");
        for (int i = 0; i < questions.size(); i++) {
            JsonObject q = questions.get(i).getAsJsonObject();
            if (q.get("questions").getAsString().equals(question) && q.get("items").getAsInt() == 701) return true;
        }
        return false;
    }

    @Test
    public void anEndedLessonsReplayJumpsToASegmentAndTakesQuestions() {
        VideoListActivity lessons = Robolectric.buildActivity(VideoListActivity.class, new Intent()
                .putExtra("courseId", 601).putExtra("banxingID", 501).putExtra("xueqi", "2").putExtra("isLive", true)
                .putExtra("className", "现代汉语").putExtra("kindID", 1).putExtra("sSemester", "8")).setup().get();
        // The title view sits two levels below its row, so two getParent calls reach the row
        // holding the study button.
        View row = (View) TestServer.find(lessons.getWindow().getDecorView(), R.id.tv_item_classname, "第一讲 现代汉语概论").getParent().getParent();
        assertEquals("观看重播", ((TextView) row.findViewById(R.id.tv_item_xuexi)).getText().toString());
        row.findViewById(R.id.layout_item_xuexi).performClick();
        // A one-slot array lets the lambda keep the started Intent, since a captured local must be
        // effectively final. getNextStartedActivity removes it from the queue, so it must be kept
        // on the first hit.
        Intent[] next = new Intent[1];
        TestServer.idleUntil(() -> (next[0] = shadowOf(lessons).getNextStartedActivity()) != null);
        assertEquals("REC701", next[0].getStringExtra("recordID"));

        CustomReplayActivity replay = Robolectric.buildActivity(CustomReplayActivity.class, next[0]).setup().get();
        assertEquals("第一讲 现代汉语概论", ((TextView) replay.findViewById(R.id.tv_title)).getText().toString());
        View segment = (View) TestServer.find(replay.findViewById(R.id.segment_view), R.id.tv_item_title, "现代汉语的定义").getParent();
        segment.performClick();
        AliyunVodPlayerView player = replay.findViewById(R.id.video_view);
        // The jump is seen only as the player's position reaching 750_000 or more.
        TestServer.idleUntil(() -> player.getmCurrentPosition() >= 750_000);

        replay.findViewById(R.id.tv_qa).performClick();
        // The question panel is the content layout's second child and must be visible after the
        // tap.
        View qa = ((ViewGroup) replay.findViewById(R.id.layout_content)).getChildAt(1);
        assertEquals(View.VISIBLE, qa.getVisibility());
        ((EditText) qa.findViewById(R.id.edittext)).setText("声调有几个？");
        qa.findViewById(R.id.tv_send).performClick();
        TestServer.idleUntil(() -> asked("声调有几个？"));
        // The result is unused: the call stands as the check that the panel lists the sent
        // question.
        TestServer.find(qa, R.id.tv_question, "声调有几个？");
    }
}
