/*
 * Exercises the events screens with Robolectric against a signed-in school server: the events list
 * (WonderfulActivity), whose two tabs texts() both searches, and the single-event page
 * (ActiveInfoActivity). The tests reach an event page either through the intent the list started
 * or through an activeId extra. Some tests change server.data before or after the screens load.
 * views() collects every view with a given id across the window's whole tree, and texts() maps
 * those views to their strings. send() fills and sends whatever comment popup is open, so a tap
 * that opens the popup must come before each call.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.ActiveRefreshEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

import java.util.ArrayList;
import java.util.List;

/** Events: from the list to an event; like and take back, comment and reply, sign up; an ended event takes no sign-up. */
@RunWith(RobolectricTestRunner.class)
public class WonderfulActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void likeCommentAndSignUp() {
        WonderfulActivity events = Robolectric.buildActivity(WonderfulActivity.class).setup().get();
        // Titles are matched with their two leading spaces, as the list shows them.
        TestServer.idleUntil(() -> texts(events, R.id.tv_title).contains("  春季读书分享会"));
        // views() walks depth first, so index 0 is the first item in layout order. The intent that
        // item starts is then built into the event page by hand.
        views(events.getWindow().getDecorView(), R.id.layout_item).get(0).performClick();
        Intent next = shadowOf(events).getNextStartedActivity();
        Activity event = Robolectric.buildActivity(ActiveInfoActivity.class, next).setup().get();
        TextView likes = event.findViewById(R.id.tv_dianzan);
        // The like count must have text, because it is parsed below. At least one comment must be
        // listed before the comment count is taken.
        TestServer.idleUntil(() -> likes.getText().length() > 0 && texts(event, R.id.tv_pinglun_content).size() > 0);
        int liked = Integer.parseInt(likes.getText().toString());

        event.findViewById(R.id.layout_dianzan).performClick();
        // The first tap adds one like and the second takes it back. Comparing against liked + 1
        // and then liked checks both directions, e.g. 7 becomes 8 and then 7 again.
        TestServer.idleUntil(() -> likes.getText().toString().equals("" + (liked + 1)));
        event.findViewById(R.id.layout_dianzan).performClick();
        TestServer.idleUntil(() -> likes.getText().toString().equals("" + liked));

        int comments = texts(event, R.id.tv_pinglun_content).size();
        event.findViewById(R.id.tv_pinglun).performClick();
        send("我也报名");
        TestServer.idleUntil(() -> texts(event, R.id.tv_pinglun_content).size() == comments + 1);
        // A new comment is listed first, so it sits at index 0 of the depth-first walk.
        assertEquals("我也报名", texts(event, R.id.tv_pinglun_content).get(0));
        // a reply to the teacher's comment, under it
        for (View name : views(event.getWindow().getDecorView(), R.id.tv_pinglun_name)) {
            // The reply button is tapped under every comment whose author name matches. send()
            // then fills the latest popup opened.
            if (((TextView) name).getText().toString().equals("王老师")) {
                ((View) name.getParent()).findViewById(R.id.iv_pinglun).performClick();
            }
        }
        send("几点开始？");
        // The reply shows in a tv_pinglun view as the replier's name, a full-width colon and the
        // text.
        TestServer.idleUntil(() -> texts(event, R.id.tv_pinglun).contains("小明：几点开始？"));

        // Signing up takes a tap on the dialog's positive button. After the success toast, the
        // button text changes to the signed-up label.
        event.findViewById(R.id.tv_sign).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        TestServer.idleUntil(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已报名", ((TextView) event.findViewById(R.id.tv_sign)).getText().toString());
        // my events (the second tab) hear of it
        TestServer.idleUntil(() -> texts(events, R.id.tv_num).size() == 3);
    }

    @Test
    public void anEndedEventTakesNoSignUp() {
        // Event 902 is one whose sign button shows the ended label once loaded.
        Activity event = Robolectric.buildActivity(ActiveInfoActivity.class, new Intent().putExtra("activeId", 902)).setup().get();
        TextView sign = event.findViewById(R.id.tv_sign);
        TestServer.idleUntil(() -> sign.getText().length() > 0);
        assertEquals("已结束", sign.getText().toString());
        int shown = ShadowDialog.getShownDialogs().size();
        sign.performClick();
        // An unchanged count of shown dialogs proves that tapping the ended event's button opened
        // no confirmation.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void myEventsEmptyOnceTheLastSignUpIsGone() {
        JsonObject signUp = new JsonObject();
        signUp.addProperty("activityId", 902);
        signUp.addProperty("mobile", TestServer.PHONE);
        // The added sign-up ties event 902 to the signed-in phone before the page is built, which
        // is why the mine tab has one entry.
        server.data.getAsJsonArray("activitySignUps").add(signUp);
        ActivityController<WonderfulActivity> page;
        // turned while the lists load: the rebuilt tabs keep their lists
        synchronized (server) {
            // setup and recreate both run while this thread holds the server's monitor.
            page = Robolectric.buildActivity(WonderfulActivity.class).setup();
            page.recreate();
        }
        WonderfulActivity events = page.get();
        // two events in the first tab, one in mine
        TestServer.idleUntil(() -> texts(events, R.id.tv_num).size() == 3);
        // The sign-ups are replaced with an empty array and ActiveRefreshEvent is posted so the
        // page reloads. Afterwards only the first tab's two tv_num views remain.
        server.data.add("activitySignUps", new JsonArray());
        EventBus.getDefault().post(new ActiveRefreshEvent());
        TestServer.idleUntil(() -> texts(events, R.id.tv_num).size() == 2);
    }

    @Test
    public void aServerErrorLeavesBothListsEmpty() {
        // Both list paths answer with a 500 refusal, so neither tab gets data. settle lets the
        // failures be handled before the titles are counted.
        for (String path : new String[]{"jiaowu/eduactivity/selecPageListApp", "jiaowu/useractivity/selecPageList"}) {
            server.route("GET", path, request -> {
                throw new SchoolServer.Refused(500, "down");
            });
        }
        WonderfulActivity events = Robolectric.buildActivity(WonderfulActivity.class).setup().get();
        TestServer.settle();
        assertEquals(0, texts(events, R.id.tv_title).size());
    }

    /** Types into the comment window that is open and sends. */
    private static void send(String text) {
        // The comment window is a popup, found as the application's latest popup window, so it
        // must have been opened just before this call.
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.edittext)).setText(text);
        window.findViewById(R.id.tv_send).performClick();
    }

    private static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        // Every match is cast to TextView, so id must name text views only.
        for (View v : views(activity.getWindow().getDecorView(), id)) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    private static List<View> views(View view, int id) {
        List<View> found = new ArrayList<>();
        // The root itself is included when its id matches, and then its children are searched in
        // order, which gives depth-first layout order.
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }
}
