/*
 * Covers the topic screens against the server: the full list, a search by title, following and
 * unfollowing on a topic's info page, and creating a topic. Follow state is checked both by the
 * button text and by the followers array of the topic in server.data, which followers() finds by
 * id. Creation writes a cover file to the cache dir and hands its path to CreateTopicActivity
 * through newIntent. After confirming, the test opens the MyTopicActivity the screen started,
 * where the new topic shows as under review, and the full list, where it does not appear.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.SchoolServer;

/** Topics listed, searched, followed, and a new one created for review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class TopicTest {
    /**
     * A numeric primitive: JsonArray.contains compares with equals, so it matches 1001 stored as a
     * number but not the string "1001".
     */
    private static final JsonPrimitive ME = new JsonPrimitive(1001);
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void topicsAreListedSearchedAndFollowed() {
        Activity all = Robolectric.buildActivity(AllTopicActivity.class).setup().get();
        TestServer.idleUntil(() -> shows(all, "每日打卡"));
        // Both topics are in the full list, so the search below has something to exclude.
        assertTrue(shows(all, "考研经验分享"));

        SearchTopicActivity search = Robolectric.buildActivity(SearchTopicActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.titlebar_edit_center)).setText("考研");
        search.findViewById(R.id.titlebar_search_right).performClick();
        TestServer.idleUntil(() -> shows(search, "考研经验分享"));
        // The search must narrow the list, not just show every topic.
        assertFalse(shows(search, "每日打卡"));

        Intent intent = new Intent().putExtra("topicID", "2").putExtra("userID", "" + 1001);
        TopicInfoActivity info = Robolectric.buildActivity(TopicInfoActivity.class, intent).setup().get();
        TextView follow = info.findViewById(R.id.tv_topicinfo_guanzhu);
        // The button must first show the unfollowed label; clicking before the info loads would
        // act on an unknown state.
        TestServer.idleUntil(() -> "+关注".equals(follow.getText().toString()));
        follow.performClick();
        TestServer.idleUntil(() -> "取消关注".equals(follow.getText().toString()));
        // The server's followers array must hold the user once the label flips, so the change is
        // not only on screen.
        assertTrue(followers("2").contains(ME));
        follow.performClick();
        TestServer.idleUntil(() -> "+关注".equals(follow.getText().toString()));
        assertFalse(followers("2").contains(ME));
    }

    @Test
    public void aNewTopicWaitsForReview() throws Exception {
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // Two arbitrary bytes, just so the file exists and is non-empty for the upload.
        Files.write(cover.toPath(), new byte[]{7, 7});
        ActivityController<CreateTopicActivity> controller = Robolectric.buildActivity(CreateTopicActivity.class).setup();
        CreateTopicActivity create = controller.get();
        // the image chooser comes back to this screen with the chosen paths
        controller.newIntent(new Intent().putExtra("paths", "[\"" + cover.getPath() + "\"]"));
        ((EditText) create.findViewById(R.id.et_name)).setText("新话题待审核");
        create.findViewById(R.id.tv_confirm).performClick();
        // The screen finishing marks that the create request has been answered.
        TestServer.idleUntil(create::isFinishing);
        assertEquals("话题创建成功", ShadowToast.getTextOfLatestToast());

        // The intent the screen started is reused, so MyTopicActivity opens with whatever extras
        // the create screen gave it.
        Intent next = shadowOf(create).getNextStartedActivity();
        Activity mine = Robolectric.buildActivity(MyTopicActivity.class, next).setup().get();
        TestServer.idleUntil(() -> shows(mine, "新话题待审核"));
        assertTrue(shows(mine, "审核中"));
        Activity all = Robolectric.buildActivity(AllTopicActivity.class).setup().get();
        // The full list is first waited on for an existing topic, so the absence checked next is
        // not just a list that hasn't loaded yet.
        TestServer.idleUntil(() -> shows(all, "每日打卡"));
        assertFalse(shows(all, "新话题待审核"));
    }

    private JsonArray followers(String topicId) {
        for (JsonElement topic : server.data.getAsJsonArray("shequTopics")) {
            if (topic.getAsJsonObject().get("id").getAsString().equals(topicId)) {
                return topic.getAsJsonObject().getAsJsonArray("followers");
            }
        }
        // An unknown id fails the test here instead of returning null to a contains call.
        throw new AssertionError(topicId);
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
