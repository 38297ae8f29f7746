/*
 * Drives the booked-classes screen under Robolectric against the test server, reaching it by
 * clicking through the hub and reading its two lists back as row titles. The one test checks
 * several things on that screen. The live class appears both in the full list and alone in the
 * live list, and the empty placeholder is hidden. The reverse button flips the order and changes
 * its label, and a replay row's button starts the player. The titles helper idles the main looper
 * before every read, so each read sees rows that have been laid out.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The classes the user booked, the live ones also above; a replay plays, the order turns round. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ReserveActivityTest {
    @Before
    public void setUp() {
        // Each test starts from a signed-in user.
        TestServer.signIn();
    }

    @Test
    public void bookedClassesShowLiveOnesAboveAndReplaysPlay() {
        Activity hub = Robolectric.buildActivity(HotFunActivity.class).setup().get();
        hub.findViewById(R.id.tv_yuyue).performClick();
        // The reserve screen is built from the intent that the hub click started, so it gets
        // whatever extras the hub put on it.
        Activity reserve = Robolectric.buildActivity(ReserveActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        View all = reserve.findViewById(R.id.recyclerView);
        // Bookings load asynchronously, so this waits until the replay row has arrived; the
        // expected titles keep the two leading spaces the rows show.
        TestServer.idleUntil(() -> titles(all).contains("  考研政治冲刺回放"));
        assertTrue(titles(all).contains("  高等数学直播答疑"));
        // The live list holds only the live class, while the full list holds both.
        assertEquals(Collections.singletonList("  高等数学直播答疑"), titles(reserve.findViewById(R.id.rv_live)));
        assertEquals(View.GONE, reserve.findViewById(R.id.layout_empty).getVisibility());

        // Snapshot of the order before the click; it is reversed in place below to give the
        // expected order after the click.
        List<String> before = titles(all);
        reserve.findViewById(R.id.layout_daoxu).performClick();
        Collections.reverse(before);
        assertEquals(before, titles(all));
        // After reversing, the button's label switches.
        assertEquals("顺序", ((TextView) reserve.findViewById(R.id.tv_daoxu)).getText().toString());

        // Finds the study button of the replay row; rows without a title view are skipped, and if
        // that title appeared twice the last match would win.
        View replay = null;
        for (int i = 0; i < ((ViewGroup) all).getChildCount(); i++) {
            TextView title = ((ViewGroup) all).getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && title.getText().toString().equals("  考研政治冲刺回放")) {
                replay = ((ViewGroup) all).getChildAt(i).findViewById(R.id.tv_study);
            }
        }
        assertEquals("观看回放", ((TextView) replay).getText().toString());
        replay.performClick();
        // The replay button opens the player screen.
        assertEquals(AliPlayActivity.class.getName(), shadowOf(reserve).getNextStartedActivity().getComponent().getClassName());
    }

    /** The titles of the rows the list shows, in order. */
    private static List<String> titles(View list) {
        // Runs 100 ms of queued main-thread work first, so adapter updates and layout have reached
        // the child views before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> titles = new ArrayList<>();
        // Only attached child views are read, so the result covers just the rows laid out on the
        // screen size the config sets.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            TextView title = ((ViewGroup) list).getChildAt(i).findViewById(R.id.tv_title);
            // Rows without a title view are left out.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
