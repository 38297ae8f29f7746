/*
 * Robolectric tests for the notices page SystemMsgActivity, backed by the informs array of
 * SchoolServer. One test reaches the page through the hub's message shortcut, opens a notice and
 * then uses "all read". The other rebuilds the page while it is loading. badge reads a tab's
 * unread count from the TabLayout and isRead reads a notice's flag from the server data, so each
 * step is checked on screen and in stored state. In the assertions 1 means unread and 2 means
 * read.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.main.HotFunActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** Notices, from the hub's messages shortcut, with unread badges; opening one reads it, "all read" reads the user's others. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SystemMsgActivityTest {
    private SchoolServer server;
    /**
     * Kept as a field because badge reads the tabs of whichever notices page the test built last.
     */
    private Activity notices;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void openingANoticeReadsItAndAllReadReadsTheRest() {
        Activity hub = Robolectric.buildActivity(HotFunActivity.class).setup().get();
        hub.findViewById(R.id.tv_msg).performClick();
        Intent shortcut = shadowOf(hub).getNextStartedActivity();
        assertEquals(SystemMsgActivity.class.getName(), shortcut.getComponent().getClassName());
        notices = Robolectric.buildActivity(SystemMsgActivity.class, shortcut).setup().get();
        // Tab 0 starts with two unread notices and tab 1 with one; waiting for both counts makes
        // sure both lists have loaded.
        TestServer.idleUntil(() -> "2".equals(badge(0)) && "1".equals(badge(1)));
        assertNotNull(TestServer.showing(notices.getWindow().getDecorView(), "直播时间：2030-08-21 19:00至21:00"));

        View row = TestServer.showing(notices.getWindow().getDecorView(), "新学期将于9月1日开学");
        // The text view found for the notice is nested inside its row. Climbing parents stops at
        // the first view that is or contains layout_item, which is the clickable item.
        while (row.findViewById(R.id.layout_item) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.layout_item).performClick();
        Intent open = shadowOf(notices).getNextStartedActivity();
        Activity info = Robolectric.buildActivity(MessageInfoActivity.class, open).setup().get();
        assertEquals("开学通知", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        // Opening notice 901 lowers tab 0's badge from 2 to 1 and sets 901's flag to 2, while 902
        // stays at 1.
        TestServer.idleUntil(() -> "1".equals(badge(0)));
        assertEquals(2, isRead(901));
        assertEquals(1, isRead(902));

        notices.findViewById(R.id.layout_read).performClick();
        TestServer.idleUntil(() -> badge(0) == null && badge(1) == null);
        assertEquals("一键已读成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, isRead(902));
        assertEquals(2, isRead(903));
        // Another user's notice stays unread.
        assertEquals(1, isRead(904));
    }

    @Test
    public void aRebuiltNoticesPageListsTheNoticesAgain() {
        // a phone turned while the notices load: the system makes both pages again from their saved
        // state, and the stand-in answers once both are made
        ActivityController<SystemMsgActivity> page;
        synchronized (server) {
            page = Robolectric.buildActivity(SystemMsgActivity.class).setup();
            // The recreate also runs inside the lock, so no answer reaches the first page before
            // it is rebuilt.
            page.recreate();
        }
        notices = page.get();
        TestServer.idleUntil(() -> TestServer.showing(notices.getWindow().getDecorView(), "新学期将于9月1日开学") != null);
    }

    /** The badge number on the tab, or null when it is hidden. */
    private String badge(int tab) {
        // The TabLayout's first child holds the tab views, and in each tab the badge is child 1.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) notices.findViewById(R.id.tablayout)).getChildAt(0);
        TextView badge = (TextView) ((ViewGroup) tabs.getChildAt(tab)).getChildAt(1);
        // A hidden badge returns null, so a cleared count is told apart from a shown "0".
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /**
     * Searches informs by id and fails the test with an AssertionError when no notice has that id.
     */
    private int isRead(int id) {
        for (JsonElement e : server.data.getAsJsonArray("informs")) {
            JsonObject notice = e.getAsJsonObject();
            if (notice.get("id").getAsInt() == id) {
                return notice.get("isRead").getAsInt();
            }
        }
        throw new AssertionError("no notice " + id);
    }
}
