/*
 * Signs in, starts MainActivity and taps the bottom Mine tab before each test, then checks the
 * tab's views once the server's replies fill them. One test reads the nickname, class line and
 * study figures. The other taps the scholarship row and inspects the Intent that starts
 * ScholarshipActivity, checking which classes its banxingJson extra carries. The text helper reads
 * any TextView of the activity by id.
 */
package com.dratatix.teachapp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.acitivity.mine.ScholarshipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine tab shows the signed-in user, the first of the user's classes and the study figures from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private Activity activity;

    @Before
    public void setUp() {
        TestServer.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.layout_bottom_mine).performClick();
    }

    @Test
    public void showsTheUserTheClassAndTheFigures() {
        TextView keshi = activity.findViewById(R.id.tv_mine_keshi);
        // The figures and the class line fill only after the server replies, so the asserts below
        // need this wait; the nickname is read without one.
        TestServer.idleUntil(() -> keshi.getText().length() > 0 && text(R.id.tv_mine_userinfo).length() > 0);
        assertEquals("小明", text(R.id.tv_mine_nickname));
        assertEquals("2026级汉语言文学（专升本）", text(R.id.tv_mine_userinfo));
        assertEquals("126.50", keshi.getText().toString());
        assertEquals("8", text(R.id.tv_mine_zuoti));
        assertEquals("86.25", text(R.id.tv_mine_score));
    }

    @Test
    public void scholarshipOpensWithTheClassesOfAMajor() {
        activity.findViewById(R.id.layout_jiangxuejin).performClick();
        // The activity may start only after a reply, so the test idles until an Intent is queued.
        // peek leaves it in the queue for getNextStartedActivity below.
        TestServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScholarshipActivity.class.getName(), next.getComponent().getClassName());
        // only the classes of a major (zyId not 0) can claim a scholarship
        assertTrue(next.getStringExtra("banxingJson").contains("\"id\":501"));
        // Class 302 is among the user's classes but must be filtered out of the extra by the rule
        // in the comment above.
        assertFalse(next.getStringExtra("banxingJson").contains("\"id\":302"));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
