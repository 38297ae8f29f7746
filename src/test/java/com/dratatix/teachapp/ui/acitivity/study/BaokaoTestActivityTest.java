/*
 * Opens BaokaoTestActivity with ids 501 and 31, kind 1 and a given term, picks one of the two
 * exam-slot tabs and works the per-course buttons in its list. open() waits for the tabs before
 * selecting one. row() waits until a row with the course name is laid out. planOf() reads user
 * 1001's plan for a course id from server.data's studyPlans as kaotime followed by status, or null
 * when there is none. The tests check the button label after choosing, the confirm dialog for a
 * course with progress, and the time dialog for a live course.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SchoolServer;

/** Choosing the courses of a term's exam slots; the stand-in keeps the plans. */
@RunWith(RobolectricTestRunner.class)
public class BaokaoTestActivityTest {
    private SchoolServer server;
    private BaokaoTestActivity activity;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    private void open(String term, int slot) {
        activity = Robolectric.buildActivity(BaokaoTestActivity.class,
                new android.content.Intent().putExtra("banxingID", 501).putExtra("zhouqiID", term)
                        .putExtra("zhuanyeID", 31).putExtra("kindid", 1)).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // These terms have exactly two slots; selecting before the tabs load would get a null tab.
        TestServer.idleUntil(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(slot).select();
    }

    /** The row of a course in the list, once laid out. */
    private View row(String course) {
        ViewGroup list = activity.findViewById(R.id.rv_baokao_term);
        View[] found = new View[1];
        TestServer.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.item_name);
                // The one-element array lets the lambda hand the row back; if two rows match, the
                // last one is kept.
                if (name != null && name.getText().toString().equals(course)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private String planOf(String course) {
        JsonArray plans = server.data.getAsJsonArray("studyPlans");
        for (int i = 0; i < plans.size(); i++) {
            JsonObject plan = plans.get(i).getAsJsonObject();
            if (plan.get("cusid").getAsString().equals("1001") && plan.get("keid").getAsString().equals(course)) {
                // Joined with no separator, so the tests compare against the slot's date text
                // directly followed by the status digit.
                return plan.get("kaotime").getAsString() + plan.get("status").getAsString();
            }
        }
        // No plan for the course yet, or none left after a change.
        return null;
    }

    @Test
    public void choosingACourseForAnEmptySlotKeepsItInThePlan() {
        open("7", 1);
        assertEquals("2026-10-24下午", ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).getText().toString());
        TextView button = row("语言学概论").findViewById(R.id.item_bt);
        // An empty slot offers the choose label.
        assertEquals("选择该科目", button.getText().toString());
        button.performClick();
        // Choosing in slot index 1 stores the plan with status 2 for course 606.
        TestServer.idleUntil(() -> "2026-10-242".equals(planOf("606")));
        // The row is looked up again, since the list may rebind its rows after reloading.
        TestServer.idleUntil(() -> ((TextView) row("语言学概论").findViewById(R.id.item_bt)).getText().toString().equals("变更学习时间"));
    }

    @Test
    public void changingACourseStudiedPast30PercentAsksFirst() {
        open("7", 0);
        row("外国文学").findViewById(R.id.item_bt).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog names a course already studied and its progress, so the change must be
        // confirmed before it is made.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().startsWith("您的【写作】课程学习进度已达到100%"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        // After confirming, course 605 is planned in the slot with status 1.
        TestServer.idleUntil(() -> "2026-10-241".equals(planOf("605")));
        // Course 604 no longer has any plan entry once the change is made.
        assertEquals(null, planOf("604"));
    }

    @Test
    public void aLiveCourseOffersItsClassTimes() {
        open("8", 0);
        row("现代汉语").findViewById(R.id.item_bt).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // For term 8 the live course's dialog counts its choosable class times, 3 here.
        assertEquals("共3个时间段可选", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_time)).getText().toString());
    }
}
