/*
 * Walks the exam registration flow across three screens. It starts in the notices fragment inside
 * MyApplyActivity, moves to the ApplyInfoNewActivity detail it starts, and returns to the
 * registrations fragment back in MyApplyActivity. Robolectric only records started activities, so
 * each Intent is read from the shadow and the next screen is built from it by hand. The main test
 * leaves one of three courses unchosen, confirms through a dialog, then checks the stored
 * applications, the reloaded registrations and the chosen marks when the notice is opened again.
 * The failure test makes the registration POST refuse and expects a toast while the notice stays
 * open.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.fragment.mine.BaokaoNewFragment;
import com.dratatix.teachapp.ui.fragment.mine.MyApplyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.SchoolServer;

/** Exam registration: a notice's courses are chosen per exam time, registered, and listed under my registrations. */
@RunWith(RobolectricTestRunner.class)
public class MyApplyActivityTest {

    @Test
    public void registersForTheChosenCourses() {
        SchoolServer server = TestServer.signIn();
        MyApplyActivity mine = Robolectric.buildActivity(MyApplyActivity.class).setup().get();
        View notices = fragment(mine, BaokaoNewFragment.class).getView();
        // The notices load asynchronously, so the first item row is waited for before it is
        // clicked.
        TestServer.idleUntil(() -> notices.findViewById(R.id.layout_item) != null);
        notices.findViewById(R.id.layout_item).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();

        Activity notice = Robolectric.buildActivity(ApplyInfoNewActivity.class, next).setup().get();
        // views walks the whole decor view, so course rows inside any nested container are
        // counted; the test waits until all three are shown.
        TestServer.idleUntil(() -> views(notice.getWindow().getDecorView(), R.id.tv_classname, new ArrayList<>()).size() == 3);
        // Before any click the header reads two choosable courses and none chosen.
        assertEquals("可选2门,已选0门", ((TextView) notice.findViewById(R.id.tv_num)).getText().toString());
        for (View course : views(notice.getWindow().getDecorView(), R.id.tv_classname, new ArrayList<>())) {
            // The parent row of every course except the named one is clicked, so two of the three
            // become chosen, which matches the limit of two.
            if (!((TextView) course).getText().toString().equals("经济法概论")) {
                ((View) course.getParent()).performClick();
            }
        }
        notice.findViewById(R.id.tv_baokao).performClick();
        // Registering goes through a confirm dialog, and its confirm button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.idleUntil(notice::isFinishing);
        String stored = server.data.getAsJsonArray("examApplications").toString();
        // The stored applications are checked as text: plan ids 503 and 504 must be present and
        // 502 must not.
        assertTrue(stored.contains("\"coursePlanId\":503") && stored.contains("\"coursePlanId\":504") && !stored.contains("\"coursePlanId\":502"));

        // the notice's broadcast reloads my registrations
        View registered = fragment(mine, MyApplyFragment.class).getView();
        // The registrations fragment is polled until it lists two course names.
        TestServer.idleUntil(() -> views(registered, R.id.tv_name, new ArrayList<>()).size() == 2);
        assertEquals("财务管理学", ((TextView) views(registered, R.id.tv_name, new ArrayList<>()).get(0)).getText().toString());

        // shown again as chosen
        Activity again = Robolectric.buildActivity(ApplyInfoNewActivity.class, next).setup().get();
        List<View> marks = new ArrayList<>();
        // marks is cleared on every poll, so it holds only the last full walk and not the views
        // found on earlier polls as well.
        TestServer.idleUntil(() -> {
            marks.clear();
            return views(again.getWindow().getDecorView(), R.id.iv_choose, marks).size() == 3;
        });
        // Of the three choose marks, exactly two are selected.
        assertEquals(2, marks.stream().filter(View::isSelected).count());
    }

    @Test
    public void aRefusedRegistrationIsToldAndTheNoticeStays() {
        SchoolServer server = TestServer.signIn();
        // Every registration POST now throws a refusal with status 500.
        server.route("POST", "jiaowu/examapp/changeMySubject", request -> {
            throw new SchoolServer.Refused(500, "down");
        });
        MyApplyActivity mine = Robolectric.buildActivity(MyApplyActivity.class).setup().get();
        View notices = fragment(mine, BaokaoNewFragment.class).getView();
        TestServer.idleUntil(() -> notices.findViewById(R.id.layout_item) != null);
        notices.findViewById(R.id.layout_item).performClick();
        Activity notice = Robolectric.buildActivity(ApplyInfoNewActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // Waiting for one course name is enough here, because register is clicked without choosing
        // anything.
        TestServer.idleUntil(() -> notice.findViewById(R.id.tv_classname) != null);
        notice.findViewById(R.id.tv_baokao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.idleUntil(() -> "报考失败，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(notice.isFinishing());
    }

    /**
     * Returns the first attached fragment that is an instance of the given class. If there is
     * none, it fails the test with an AssertionError naming the class instead of returning null.
     */
    private static Fragment fragment(MyApplyActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Depth-first walk that adds the view and every descendant with a matching id to found, then
     * returns that same list. Callers must therefore pass a fresh list or clear a reused one.
     */
    private static List<View> views(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }
}
