/*
 * Signs in, builds MainActivity, takes the StudyTestFragment's view and taps lesson cards found by
 * title. TempLiveActivity is then built from the Intent the tap started, and the test checks its
 * title, viewer and start-time lines against the server's JSON. The first test uses the card strip
 * under layout_live. The second uses the rv_class_live course list on a very tall screen.
 */
package com.dratatix.teachapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.fragment.StudyTestFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.SchoolServer;

/** The study tab's card of a lesson on air logs the student into its live room (CC live, stand-in). */
@RunWith(RobolectricTestRunner.class)
public class TempLiveActivityTest {
    /**
     * Kept from setUp so that the tests can read each lesson's startTime from the server's data
     * instead of writing it in.
     */
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void aLessonOnAirOpensItsLiveRoom() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View study = null;
        // Every fragment is checked. The last StudyTestFragment found wins, and study stays null
        // if none is attached, which makes the next line fail.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyTestFragment) study = f.getView();
        }
        View cards = study.findViewById(R.id.layout_live);
        // find matches the title TextView by its text. Two getParent steps climb to the card that
        // also holds tv_live_time and the layout_xuexi button.
        View upcoming = (View) TestServer.find(cards, R.id.tv_live_title, "第三讲 词汇").getParent().getParent();
        assertTrue(((TextView) upcoming.findViewById(R.id.tv_live_time)).getText().toString().startsWith("直播倒计时"));
        upcoming.findViewById(R.id.layout_xuexi).performClick();
        // A card whose time begins with the countdown text is not on air yet, so tapping it must
        // start no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());

        View onAir = (View) TestServer.find(cards, R.id.tv_live_title, "第二讲 语音").getParent().getParent();
        assertEquals("正在直播", ((TextView) onAir.findViewById(R.id.tv_live_time)).getText().toString());
        onAir.findViewById(R.id.layout_xuexi).performClick();
        Intent[] next = new Intent[1];
        // Unlike the upcoming card, the Intent is polled. The condition stores each result in
        // next[0], so the first non-null Intent is kept for building the room.
        TestServer.idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);

        TempLiveActivity live = Robolectric.buildActivity(TempLiveActivity.class, next[0]).setup().get();
        TextView title = live.findViewById(R.id.tv_title);
        TestServer.idleUntil(() -> title.getText().toString().equals("第二讲 语音"));
        assertEquals("观看者：1001/小明", ((TextView) live.findViewById(R.id.tv_viewer)).getText().toString());
        // The expected time comes from entry 1 of liveLessons, the on-air lesson tapped above, so
        // the check follows whatever the server data holds.
        String start = server.data.getAsJsonArray("liveLessons").get(1).getAsJsonObject().get("startTime").getAsString();
        assertEquals("开始时间 " + start, ((TextView) live.findViewById(R.id.tv_time)).getText().toString());
    }

    /**
     * The 8000dp height lets the course list lay out all of its rows, so find can reach the on-air
     * lesson without scrolling.
     */
    @Test
    @Config(qualifiers = "w360dp-h8000dp")
    public void aLessonOnAirInTheCourseListGivesTheRoomItsOwnStartTime() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View study = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyTestFragment) study = f.getView();
        }
        View tab = study;
        // The test waits for rv_class_live because the list is not in the tab's view right after
        // setup.
        TestServer.idleUntil(() -> tab.findViewById(R.id.rv_class_live) != null);
        RecyclerView lessons = study.findViewById(R.id.rv_class_live);
        // findContainingItemView climbs from the matched title to its RecyclerView row, instead of
        // the fixed two getParent steps used on the card strip.
        View onAir = lessons.findContainingItemView(TestServer.find(lessons, R.id.tv_item_classname, "第二讲 语音"));
        onAir.findViewById(R.id.layout_item_xuexi).performClick();
        Intent[] next = new Intent[1];
        TestServer.idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);

        TempLiveActivity live = Robolectric.buildActivity(TempLiveActivity.class, next[0]).setup().get();
        TestServer.idleUntil(() -> ((TextView) live.findViewById(R.id.tv_title)).getText().toString().equals("第二讲 语音"));
        String start = server.data.getAsJsonArray("liveLessons").get(1).getAsJsonObject().get("startTime").getAsString();
        assertEquals("开始时间 " + start, ((TextView) live.findViewById(R.id.tv_time)).getText().toString());
    }
}
