/*
 * Drives PostInfoActivity for post 1 against a signed-in server and works its comment popup. setUp
 * opens the screen with the post and author extras, then waits until both the post text and an
 * earlier comment are drawn. Each test compares a count taken by comments() before and after the
 * action. That count comes from the server's shequComments array rather than from the screen, so
 * it shows whether a comment was really stored. shows() searches the whole window for text.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.SchoolServer;

/** A post with its comments, and a comment written under it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PostInfoActivityTest {
    private SchoolServer server;
    private PostInfoActivity info;

    @Before
    public void setUp() {
        server = TestServer.signIn();
        Intent intent = new Intent().putExtra("postID", "1").putExtra("userID", "1002")
                .putExtra("isFollow", 1).putExtra("isThumb", true);
        info = Robolectric.buildActivity(PostInfoActivity.class, intent).setup().get();
        // The post and its comments arrive asynchronously, so the tests would otherwise look at a
        // half-filled screen; waiting for a comment as well as the title makes sure the comment
        // list has loaded.
        TestServer.idleUntil(() -> shows("专升本英语每天背30个单词") && shows("谢谢老师分享"));
    }

    @Test
    public void aCommentIsSentAndListed() {
        assertTrue(shows("一起加油"));
        // Taken before the popup opens, so a later difference of exactly one means exactly one
        // comment was stored for post 1.
        int before = comments();
        PopupWindow window = openCommentWindow();
        ((EditText) window.getContentView().findViewById(R.id.edittext)).setText("讲得真清楚");
        window.getContentView().findViewById(R.id.tv_send).performClick();
        TestServer.idleUntil(() -> shows("讲得真清楚"));
        assertEquals(before + 1, comments());
        // The popup is expected to close after a successful send, in contrast to the empty case
        // where it stays open.
        assertTrue(!window.isShowing());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        int before = comments();
        PopupWindow window = openCommentWindow();
        // Sending with no text: the toast is read straight away with no wait, and the count is
        // compared at once, since no request should have been made.
        window.getContentView().findViewById(R.id.tv_send).performClick();
        assertEquals("请输入评论信息", ShadowToast.getTextOfLatestToast());
        assertTrue(window.isShowing());
        assertEquals(before, comments());
    }

    private PopupWindow openCommentWindow() {
        info.findViewById(R.id.tv_postinfo_pinglun).performClick();
        // The popup lives outside the activity's view tree, so it is taken from the application
        // shadow as the latest popup window shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private int comments() {
        int count = 0;
        for (JsonElement c : server.data.getAsJsonArray("shequComments")) {
            // getAsString turns a JSON number 1 into "1" too, so postId matches whether it is
            // stored as a number or a string.
            count += c.getAsJsonObject().get("postId").getAsString().equals("1") ? 1 : 0;
        }
        return count;
    }

    private boolean shows(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the query, ignoring case, so a
        // partial string is enough.
        info.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
