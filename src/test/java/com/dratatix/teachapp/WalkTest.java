/*
 * One test walks from FistActivity through LoginActivity to MainActivity using synthesised
 * touches. Robolectric records each started activity without launching it, so the test builds the
 * next one itself from the recorded intent. touch first checks a control with assertUsable, then
 * dispatches a down and up at its centre. checkControls runs assertUsable on each clickable view
 * and a clipping check on each text. reaches and takesTouch mirror the framework's hit testing
 * from the topmost child down. scrolledAway and inScrollingBox exempt views that scrolling would
 * bring into view.
 */
package com.dratatix.teachapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratatix.teachapp.ui.acitivity.FistActivity;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.acitivity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: the agreement, sign-in (both modes), the update
 * offer, each tab of the main screen and the study tab's note. Every control a screen shows on the way must have a
 * size, lie on the screen and take the touch; no text may be cut off outside a scrolling box.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {
    @Test
    public void everyScreenOnTheWayInIsUsableByTouch() {
        // Called first, so the reset of shared state and the server address are in place before
        // any activity exists.
        TestServer.start();
        Activity first = Robolectric.buildActivity(FistActivity.class).setup().get();
        // The agreement must already be showing as a dialog after setup; if no dialog was shown,
        // getLatestDialog is null and this line throws.
        View agreement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        checkControls(agreement);
        touch(agreement, R.id.tv_agree);
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        View screen = login.getWindow().getDecorView();
        checkControls(screen);
        // The mode switch is touched twice: once to check the code-entry mode, whose hint changes,
        // and its controls, then again to return to password mode before the fields are filled.
        touch(screen, R.id.tv_login_mode);
        assertEquals("请输入验证码", ((EditText) login.findViewById(R.id.et_login_pwd)).getHint().toString());
        checkControls(screen);
        touch(screen, R.id.tv_login_mode);
        ((EditText) login.findViewById(R.id.et_login_user)).setText(TestServer.PHONE);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(TestServer.PASSWORD);
        touch(screen, R.id.cb);
        touch(screen, R.id.bt_login_enter);
        Intent[] main = new Intent[1];
        // The sign-in answer arrives asynchronously. Each call to getNextStartedActivity consumes
        // one recorded start, so the loop drains all of them and keeps the MainActivity one even
        // if others were started in between.
        TestServer.idleUntil(() -> {
            for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; ) {
                // An implicit intent has no component, so that case is skipped before reading the
                // class name.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())) main[0] = i;
            }
            return main[0] != null;
        });

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The latest dialog is checked and then dismissed before the tabs, so it cannot cover the
        // tab bar.
        checkControls(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().dismiss();
        screen = home.getWindow().getDecorView();
        ViewPager pages = home.findViewById(R.id.viewpager_main);
        // The tab ids are listed in page order: touching tabs[n] must select pager item n.
        int[] tabs = {R.id.layout_bottom_home, R.id.layout_bottom_study, R.id.layout_bottom_chat, R.id.layout_bottom_shequ, R.id.layout_bottom_mine};
        for (int tab = 0; tab < tabs.length; tab++) {
            touch(screen, tabs[tab]);
            assertEquals(tab, pages.getCurrentItem());
            long end = System.currentTimeMillis() + 1000;
            // Each tab gets about a second of idling, so its requests can answer and its content
            // can lay out before the controls are checked.
            TestServer.idleUntil(() -> System.currentTimeMillis() > end);
            checkControls(screen);
        }
        // the study tab's note on its rates comes up from the bottom
        touch(screen, tabs[1]);
        touch(screen, R.id.tv_ques);
        View note = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        checkControls(note);
        touch(note, R.id.tv_know);
        // tv_know must close the note; the note was the last dialog shown, so it is the latest
        // one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Touches the middle of the control through the window, as a finger does, after checking it can be touched. */
    private static void touch(View window, int id) {
        View control = window.findViewById(id);
        assertNotNull(control);
        // The control is checked before it is touched, so a failure names the control rather than
        // letting the tap miss silently.
        assertUsable(window, control);
        Rect place = new Rect();
        // The visible rectangle is relative to the root view. For example, left 40, right 200, top
        // 100 and bottom 160 put the tap at (120, 130).
        control.getGlobalVisibleRect(place);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart make a tap; both share the same down time, as
        // one gesture does.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.exactCenterX(), place.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, place.exactCenterX(), place.exactCenterY(), 0));
        // Idling runs the click's posted work before the next step reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each control shown in the window (a view that takes clicks) has a size, lies on the screen and takes the touch. */
    private static void checkControls(View window) {
        // Idling first applies pending layout and posted updates, so sizes and positions are
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        check(window, window);
    }

    private static void check(View window, View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) return;
        if (view.hasOnClickListeners() && !scrolledAway(view)) assertUsable(window, view);
        Rect place = new Rect();
        // A text must be shown whole: its visible rectangle must equal its full size, so any
        // clipping by a parent or by the screen fails. Texts inside scrolling containers are
        // exempt because they may be partly scrolled out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && !scrolledAway(view) && !inScrollingBox(view)) {
            assertTrue(((TextView) view).getText() + " is cut off", view.getGlobalVisibleRect(place)
                    && place.width() == view.getWidth() && place.height() == view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(window, ((ViewGroup) view).getChildAt(i));
        }
    }

    /** A view in a list, a pager or a scrolling box may lie beyond the screen: it is reached by scrolling. */
    private static boolean scrolledAway(View view) {
        // Only a view inside a scrolling container with no visible part at all counts as scrolled
        // away; a partly visible one is still checked.
        return inScrollingBox(view) && !view.getGlobalVisibleRect(new Rect());
    }

    private static boolean inScrollingBox(View view) {
        // The walk climbs through parents until it reaches one that is not a View, which ends it
        // above the root.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof ViewPager || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView) {
                return true;
            }
        }
        return false;
    }

    private static void assertUsable(View window, View control) {
        // A view with NO_ID has no resource entry name, so its toString names it in the failure
        // messages.
        String name = control.getId() == View.NO_ID ? control.toString() : control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        Rect place = new Rect();
        assertTrue(name + " is off the screen", control.getGlobalVisibleRect(place)
                && place.left >= 0 && place.top >= 0 && place.right <= window.getWidth() && place.bottom <= window.getHeight());
        // The centre is truncated to whole pixels, so 120.5 becomes 120.
        assertTrue(name + " is covered", reaches(window, control, (int) place.exactCenterX(), (int) place.exactCenterY()));
    }

    /** Whether a touch at (x, y) reaches the control: no view drawn over it there takes the touch first. */
    private static boolean reaches(View view, View control, int x, int y) {
        // Children are scanned last to first because later children are drawn on top and get the
        // touch first. A child that contains the point and is an ancestor of the control is
        // descended into. Any other child that would take the touch covers the control. A child
        // that would not take the touch lets it pass to earlier siblings.
        if (view == control) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (!contains(child, x, y)) continue;
            // If the control's parent chain reaches this child, the control lies in this child's
            // subtree.
            for (Object p = control; p instanceof View; p = ((View) p).getParent()) {
                if (p == child) return reaches(child, control, x, y);
            }
            if (takesTouch(child, x, y)) return false;
        }
        // If no child on the path contains the point, the control is not reached.
        return false;
    }

    private static boolean takesTouch(View view, int x, int y) {
        // A clickable or long-clickable view takes the touch itself; otherwise it does if any
        // child under the point does.
        if (view.isClickable() || view.isLongClickable()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (contains(child, x, y) && takesTouch(child, x, y)) return true;
            }
        }
        return false;
    }

    private static boolean contains(View view, int x, int y) {
        Rect place = new Rect();
        // Only a VISIBLE view whose visible rectangle holds the point is hit, matching what touch
        // dispatch considers.
        return view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(place) && place.contains(x, y);
    }
}
