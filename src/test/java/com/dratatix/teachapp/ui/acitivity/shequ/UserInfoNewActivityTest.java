/*
 * Checks that following user 1002 from a post's page changes the fan count on 1002's profile, and
 * that the author then appears in user 1001's follow list. The starting state is read from
 * server.data's shequFollows map, where each user id keys an array of followed ids. That lets the
 * test run whichever way the data starts: it toggles once, then back, and expects the count to
 * move by one each time. fansOnProfile opens a new UserInfoNewActivity on each call and reads the
 * fan count once it has loaded.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import stubserver.SchoolServer;

/** Following a post's author shows on their profile and in my follow list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class UserInfoNewActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void followingTheAuthorCountsOnTheProfileAndInTheList() {
        int fans = fansOnProfile();
        // The map is keyed by the id as a string, while the followed ids are JSON numbers, hence
        // the numeric primitive.
        boolean following = server.data.getAsJsonObject("shequFollows").getAsJsonArray("1001").contains(new JsonPrimitive(1002));
        Intent intent = new Intent().putExtra("postID", "1").putExtra("userID", "1002")
                .putExtra("isFollow", following ? 1 : 0).putExtra("isThumb", false);
        PostInfoActivity post = Robolectric.buildActivity(PostInfoActivity.class, intent).setup().get();
        TextView button = post.findViewById(R.id.tv_item_guanzhu);
        // the button follows once the post is there
        TestServer.idleUntil(() -> ((TextView) post.findViewById(R.id.tv_item_name)).length() > 0);
        // follow and back, or the other way round
        for (boolean now : new boolean[]{!following, following}) {
            // Each pass clicks once; the first moves to the opposite of the start, the second back
            // to it.
            post.findViewById(R.id.layout_item_guanzhu).performClick();
            TestServer.idleUntil(() -> button.getText().toString().equals(now ? "已关注" : "关注"));
            // The count is relative to the start: with 5 fans and not following, the first pass
            // expects 6 and the second 5; with 5 fans and following, it expects 4, then 5.
            assertEquals(fans + (now ? 1 : 0) - (following ? 1 : 0), fansOnProfile());
            if (now) {
                // The follow list of 1001 is opened only in the pass that ends following, when the
                // author's name must be listed.
                Activity focus = Robolectric.buildActivity(FocusActivity.class, new Intent().putExtra("focusType", 0)
                        .putExtra("uID", "1001")).setup().get();
                TestServer.idleUntil(() -> shows(focus, "王老师"));
            }
        }
    }

    private int fansOnProfile() {
        Activity profile = profile(1002);
        TextView fans = profile.findViewById(R.id.tv_fensi);
        TestServer.idleUntil(() -> fans.getText().length() > 0);
        // The author's post must also show, confirming the profile loaded for the right user
        // before the count is trusted.
        assertTrue(shows(profile, "专升本英语每天背30个单词"));
        return Integer.parseInt(fans.getText().toString());
    }

    private static Activity profile(int userId) {
        // userID goes in as an int here, while the post screen gets it as a string.
        return Robolectric.buildActivity(UserInfoNewActivity.class, new Intent().putExtra("userID", userId)).setup().get();
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
