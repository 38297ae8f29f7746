/*
 * Checks the study tab of MainActivity against the signed-in user's data, held by the SchoolServer
 * that setUp keeps. openStudyTab builds MainActivity, finds the StudyTestFragment's view and waits
 * for the term line to fill. Only then does it tap the study tab. One test reads the class name,
 * term, course tabs, rate and lesson lists. Another changes the server's orderCourses before a
 * second tap and checks that the new class is chosen. A third stores a user with no classes and
 * follows the buy offer's button to the home tab.
 */
package com.dratatix.teachapp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SchoolServer;

/** The study tab of MainActivity shows the signed-in student's class, term, courses and progress. */
@RunWith(RobolectricTestRunner.class)
public class StudyTestFragmentTest {
    private MainActivity activity;
    private View study;
    private SchoolServer server;

    @Before
    public void setUp() {
        // The server is kept so that a test can edit its data after the screen has loaded.
        server = TestServer.signIn();
    }

    private void openStudyTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is read right after setup, before any tap, so it must already be attached
        // then; otherwise study stays null and the term wait throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyTestFragment) study = f.getView();
        }
        TextView term = study.findViewById(R.id.tv_zhouqi);
        // The term line fills once the reply is shown; the asserts that follow read it and the
        // other header views without waiting.
        TestServer.idleUntil(() -> term.getText().length() > 0);
        activity.findViewById(R.id.layout_bottom_study).performClick();
    }

    @Test
    public void theStudyTabShowsTheStudentsClassTermCoursesAndProgress() {
        openStudyTab();
        assertEquals("2026级汉语言文学（专升本）", ((TextView) study.findViewById(R.id.sp_name)).getText().toString());
        assertEquals("2027年4月考期", ((TextView) study.findViewById(R.id.tv_zhouqi)).getText().toString());
        TabLayout tabs = study.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("现代汉语", tabs.getTabAt(0).getText().toString());
        assertEquals("活动课", tabs.getTabAt(1).getText().toString());
        // the chosen course's tab: its rate and its live lessons; above, the cards of the lessons not over yet
        TextView rate = study.findViewById(R.id.tv_study_log);
        TestServer.idleUntil(() -> rate.getText().toString().equals("学习率 25%"));
        RecyclerView lessons = study.findViewById(R.id.rv_class_live);
        RecyclerView cards = study.findViewById(R.id.rv_live);
        // Both lists fill from replies. The lesson list must hold more than three rows, and the
        // cards list must have an adapter before its count of two is read.
        TestServer.idleUntil(() -> lessons.getAdapter().getItemCount() > 3 && cards.getAdapter() != null);
        assertEquals(2, cards.getAdapter().getItemCount());
        // no offer to buy a class (the update offer of the newer version may show)
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.bt_choose) != null));
    }

    @Test
    public void aClassBoughtLaterIsInTheClassChooser() {
        openStudyTab();
        // the class bought now comes first in the list of the student's classes
        JsonArray classes = new JsonArray();
        // A class with zyId 31 whose students list holds 1001; it is put first in the array.
        classes.add(JsonParser.parseString("{\"id\": 23, \"title\": \"2027级汉语言文学（专升本）\", \"students\": [1001], \"teachers\": [], "
                + "\"zyId\": 31, \"zhuanye\": {\"zId\": 31, \"zName\": \"汉语言文学\", \"zKind\": 1}}"));
        // The server's existing classes follow it, so the new class leads the list the reload
        // reads.
        classes.addAll(server.data.getAsJsonArray("orderCourses"));
        server.data.add("orderCourses", classes);
        // a second tap on the study tab loads it again
        activity.findViewById(R.id.layout_bottom_study).performClick();
        TextView chosen = study.findViewById(R.id.sp_name);
        // The chosen name changes only after the reload's reply, hence the wait.
        TestServer.idleUntil(() -> chosen.getText().toString().equals("2027级汉语言文学（专升本）"));
    }

    @Test
    public void aStudentWithoutClassesIsAskedToBuyOne() {
        // Set before openStudyTab so that the activity starts as user 1002, read from
        // SRPreferences under srp_user_info; the test expects this user to own no classes.
        SRPreferences.getInstance().setString("srp_user_info", "{\"id\":1002,\"tel\":\"13987654321\",\"nickName\":\"王老师\"}");
        openStudyTab();
        assertEquals("暂无课程", ((TextView) study.findViewById(R.id.tv_zhouqi)).getText().toString());
        // The buy offer is the latest dialog shown during setup. Its bt_choose button must switch
        // to the home tab, whose icon is then selected.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您当前未购买任何课程", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.bt_choose).performClick();
        assertTrue(activity.findViewById(R.id.iv_bottom_home).isSelected());
    }
}
