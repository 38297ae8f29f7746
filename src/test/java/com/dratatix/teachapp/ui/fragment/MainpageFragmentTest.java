/*
 * Checks the home tab in MainActivity against the server's data. It waits for a hot post, all
 * public classes and a stored srp_title, then pulls the list so the banner loads. It then checks
 * post order, likes a hot post and opens the category and message screens. texts() collects each
 * TextView's text depth first, so indexOf follows the view tree's order. The qualifier gives a
 * 2000dp-tall screen, so more rows are laid out.
 */
package com.dratatix.teachapp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.engine.bean.main.ClassifyBean;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.acitivity.main.ClassPagerNewActivity;
import com.dratatix.teachapp.ui.acitivity.message.SystemMsgActivity;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.to.aboomy.pager2banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.SchoolServer;

/** The home tab shows the stand-in's banner, public classes and hot posts, and its tiles open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MainpageFragmentTest {
    /**
     * Text of the hot post that is located and liked below.
     */
    private static final String HOT = "#考研经验分享#考研复试准备要点：早做规划，多练口语";
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void homeShowsTheServersContentAndOpensCategoriesAndNotices() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainpageFragment).findFirst().get().getView();
        RecyclerView publics = home.findViewById(R.id.rv_public);
        int publicClasses = server.data.getAsJsonArray("publicClasses").size();
        // All three conditions must hold: the hot text is present, the adapter has as many items
        // as publicClasses, and srp_title is stored.
        TestServer.idleUntil(() -> texts(home).contains(HOT) && publics.getAdapter().getItemCount() == publicClasses
                && SRPreferences.getInstance().getString("srp_title", "").length() > 0);

        // The banner comes with a pull to refresh.
        XRecyclerView list = home.findViewById(R.id.rv_mainpage);
        // The pull is a down at y 100, six moves of 60 px each 20 ms apart up to y 460, then an up
        // at 460 after 200 ms.
        long t = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, 100, t);
        for (int i = 1; i <= 6; i++) {
            touch(list, MotionEvent.ACTION_MOVE, 100 + 60 * i, t + 20 * i);
        }
        touch(list, MotionEvent.ACTION_UP, 460, t + 200);
        Banner banner = home.findViewById(R.id.banner);
        TestServer.idleUntil(() -> ((ViewPager2) banner.getChildAt(0)).getAdapter() != null);
        // The banner's first child is its ViewPager2, which must hold two items.
        assertEquals(2, ((ViewPager2) banner.getChildAt(0)).getAdapter().getItemCount());
        List<String> texts = texts(home);
        assertTrue(texts.contains("  专升本英语备考公开课"));
        // The most liked post comes first.
        assertTrue(texts.indexOf("#专升本备考#专升本英语每天背30个单词，坚持就是胜利！") < texts.indexOf(HOT));
        // A hot post is the community's: the like lands on it.
        View row = TestServer.showing(home, HOT);
        // Climbs from the matched view until an ancestor contains layout_dianzan, which is the
        // post's row.
        while (row.findViewById(R.id.layout_dianzan) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.layout_dianzan).performClick();
        // The like must reach the third shequPosts entry, whose thumbs array grows to one.
        TestServer.idleUntil(() -> server.data.getAsJsonArray("shequPosts").get(2).getAsJsonObject().getAsJsonArray("thumbs").size() == 1);

        home.findViewById(R.id.layout_kaoyan).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassPagerNewActivity.class.getName(), next.getComponent().getClassName());
        // The tile passes its category as JSON in the data extra; decoding it gives the name.
        assertEquals("考研", GsonInstance.getGson().fromJson(next.getStringExtra("data"), ClassifyBean.class).getName());
        home.findViewById(R.id.layout_msg).performClick();
        assertEquals(SystemMsgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void touch(View view, int action, float y, long time) {
        // Each event uses x 100 and gives the same value for down time and event time.
        MotionEvent event = MotionEvent.obtain(time, time, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to the pool after dispatch, so it must not be used afterwards.
        event.recycle();
    }

    /**
     * Only TextViews add text; view groups recurse into their children in index order, and other
     * views add nothing.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
