/*
 * Exercises the scholarship claim screen, its history list and one claim's detail against a
 * signed-in server. The classes reach the screen as the JSON extra in CLASSES. The main test
 * claims the first course and checks the record appended to the server's scholarships array. It
 * then reopens the screen to see the pending claim blocked and follows the history to the claim's
 * detail. Other tests make the claim or list requests refuse, destroy the screen before its
 * answers arrive, and recreate screens while they load. The synchronized blocks hold the server's
 * monitor while the steps inside them run.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.fragment.mine.ApplyHisFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** Scholarship: a claim for a course (its picture uploaded) is stored under review, and listed with the past claims. */
@RunWith(RobolectricTestRunner.class)
public class ScholarshipActivityTest {
    /**
     * One class, as a JSON array of objects, which the screen reads from the banxingJson extra.
     */
    private static final String CLASSES = "[{\"id\":501,\"title\":\"2026级汉语言文学（专升本）\",\"zyId\":31}]";

    @Test
    public void claimsAndSeesTheClaims() {
        SchoolServer server = TestServer.signIn();
        JsonArray claims = server.data.getAsJsonArray("scholarships");
        // The size is taken first, so the new claim is found at index before, which is where an
        // append puts it.
        int before = claims.size();
        Activity scholarship = Robolectric.buildActivity(ScholarshipActivity.class, new Intent().putExtra("banxingJson", CLASSES)).setup().get();
        TestServer.idleUntil(() -> scholarship.findViewById(R.id.tv_shenqing) != null);
        // the first course, 基础会计: its claim was refused, so it may be claimed again
        TextView apply = scholarship.findViewById(R.id.tv_shenqing);
        assertEquals("审核拒绝", apply.getText().toString());
        apply.performClick();
        // The button turns to under review once the claim's reply arrives.
        TestServer.idleUntil(() -> apply.getText().toString().equals("审核中"));
        JsonObject claim = claims.get(before).getAsJsonObject();
        assertEquals("基础会计", claim.get("kcName").getAsString());
        assertEquals(1, claim.get("status").getAsInt());
        // The stored picture path points into the server's uploads, which shows the picture was
        // uploaded before the claim was stored.
        assertTrue(claim.get("img").getAsString().contains("/files/uploads/"));

        Activity again = Robolectric.buildActivity(ScholarshipActivity.class, new Intent().putExtra("banxingJson", CLASSES)).setup().get();
        TestServer.idleUntil(() -> again.findViewById(R.id.tv_shenqing) != null);
        again.findViewById(R.id.tv_shenqing).performClick();
        // A second claim on a course that is under review is stopped with a toast, and no record
        // is checked here.
        assertEquals("奖学金正在申请中，请等待结果", ShadowToast.getTextOfLatestToast());

        again.findViewById(R.id.layout_history).performClick();
        FragmentActivity history = Robolectric.buildActivity(ApplyHistoryActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // The first fragment of the history screen is taken as the list of all claims.
        ApplyHisFragment all = (ApplyHisFragment) history.getSupportFragmentManager().getFragments().get(0);
        TestServer.idleUntil(() -> all.getView().findViewById(R.id.tv_info) != null);
        assertEquals("审核中", ((TextView) all.getView().findViewById(R.id.tv_status)).getText().toString());
        all.getView().findViewById(R.id.tv_info).performClick();
        Activity info = Robolectric.buildActivity(ApplyHistoryInfoActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        TextView course = info.findViewById(R.id.tv_class_name);
        // The detail texts are empty until the reply arrives, so the test waits for the course
        // name.
        TestServer.idleUntil(() -> course.getText().length() > 0);
        assertEquals("课程：基础会计", course.getText().toString());
        assertEquals("成绩：78", ((TextView) info.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void aRefusedClaimIsToldAsSuch() {
        SchoolServer server = TestServer.signIn();
        // A one-element array lets the lambda count calls; the wait below needs exactly one call.
        int[] asked = new int[1];
        server.route("GET", "jiaowu/scholarship/addScholarship", request -> {
            asked[0]++;
            throw new SchoolServer.Refused(500, "down");
        });
        Activity scholarship = Robolectric.buildActivity(ScholarshipActivity.class, new Intent().putExtra("banxingJson", CLASSES)).setup().get();
        TestServer.idleUntil(() -> scholarship.findViewById(R.id.tv_shenqing) != null);
        TextView apply = scholarship.findViewById(R.id.tv_shenqing);
        apply.performClick();
        TestServer.idleUntil(() -> asked[0] == 1 && "网络请求失败，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the button keeps its earlier refused state.
        assertEquals("审核拒绝", apply.getText().toString());
    }

    @Test
    public void aClaimAnsweredOnceTheScreenIsClosedIsStillStored() {
        SchoolServer server = TestServer.signIn();
        JsonArray claims = server.data.getAsJsonArray("scholarships");
        int before = claims.size();
        ActivityController<ScholarshipActivity> scholarship = Robolectric.buildActivity(ScholarshipActivity.class,
                new Intent().putExtra("banxingJson", CLASSES)).setup();
        TestServer.idleUntil(() -> scholarship.get().findViewById(R.id.tv_shenqing) != null);
        // the picture's upload and the claim are answered once the student has left
        synchronized (server) {
            scholarship.get().findViewById(R.id.tv_shenqing).performClick();
            // The screen is paused, stopped and destroyed before the block ends and the server can
            // answer.
            scholarship.pause().stop().destroy();
        }
        // The claim must still reach the server's array even though no screen is left to show the
        // reply.
        TestServer.idleUntil(() -> claims.size() == before + 1);
        TestServer.settle();
    }

    @Test
    public void theClaimsAndTheirHistoryAreRebuiltAfterATurn() {
        SchoolServer server = TestServer.signIn();
        ActivityController<ScholarshipActivity> scholarship = Robolectric.buildActivity(ScholarshipActivity.class,
                new Intent().putExtra("banxingJson", CLASSES)).setup();
        // The first loads finish before recreate, so the recreated screen must fetch and show the
        // claims by itself.
        TestServer.settle();
        // recreate runs the activity through destruction and a new instance, as on a configuration
        // change.
        scholarship.recreate();
        TestServer.idleUntil(() -> scholarship.get().findViewById(R.id.tv_shenqing) != null);
        assertEquals("审核拒绝", ((TextView) scholarship.get().findViewById(R.id.tv_shenqing)).getText().toString());

        // turned while the claims load: the stand-in answers once both are made
        ActivityController<ApplyHistoryActivity> history;
        synchronized (server) {
            history = Robolectric.buildActivity(ApplyHistoryActivity.class).setup();
            history.recreate();
        }
        ApplyHisFragment all = (ApplyHisFragment) history.get().getSupportFragmentManager().getFragments().get(0);
        // The fragment of the recreated history screen must still get and show the claim statuses.
        TestServer.idleUntil(() -> all.getView().findViewById(R.id.tv_status) != null);
    }

    @Test
    public void aServerErrorOnTheClaimsIsToldAsSuch() {
        SchoolServer server = TestServer.signIn();
        // Every claims list request now refuses with status 500, and the history screen must
        // report it with a toast.
        server.route("GET", "jiaowu/scholarship/getMyList", request -> {
            throw new SchoolServer.Refused(500, "down");
        });
        Robolectric.buildActivity(ApplyHistoryActivity.class).setup();
        TestServer.idleUntil(() -> "网络请求失败，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
    }
}
