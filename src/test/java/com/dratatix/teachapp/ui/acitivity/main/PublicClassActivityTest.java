/*
 * Signs in, then drives HotFunActivity, PublicClassActivity, PublicClassNewActivity,
 * PublicInfoActivity and SearchPublicActivity. Rows are found by title through TestServer.showing,
 * and each row's tv_yuyue button is pressed. The server's JSON is read to confirm bookings and
 * edited to change a class's kind or isLive or to remove a review, and route makes requests fail
 * with 500. Two tests run steps inside synchronized (server), so server code that takes that lock
 * waits until the screen has been recreated or closed.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.TempLiveActivity;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** Free public classes by category, booking from the list and the detail page, comments and replies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PublicClassActivityTest {
    /**
     * Kept from setUp to read and edit bookings, publicClasses and activityReviews, and to call
     * route.
     */
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void listByCategoryAndBook() {
        Activity hub = Robolectric.buildActivity(HotFunActivity.class).setup().get();
        hub.findViewById(R.id.tv_public).performClick();
        TestServer.idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        // PublicClassActivity is built from the Intent the hub started, so it gets whatever extras
        // the hub passes.
        Activity list = Robolectric.buildActivity(PublicClassActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        // The first kind of the first category has no classes.
        TestServer.idleUntil(() -> list.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);

        // After choosing the 公共课 category, the list holds a class to watch live and one to book.
        TestServer.showing(root, "公共课").performClick();
        TestServer.idleUntil(() -> TestServer.showing(root, "专升本英语备考公开课") != null);
        assertNotNull(TestServer.showing(root, "观看直播"));
        TestServer.showing(root, "立即预约").performClick();
        TestServer.idleUntil(() -> TestServer.showing(root, "预约成功") != null);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        // booked(501) checks the server's bookings, so the tap must have reached the server and
        // not only shown a toast.
        assertTrue(booked(501));
    }

    @Test
    public void detailBooksAndTakesCommentsAndReplies() {
        Activity info = Robolectric.buildActivity(PublicInfoActivity.class, new Intent().putExtra("id", 504)).setup().get();
        View root = info.getWindow().getDecorView();
        // bt_class_buy getting any text is the sign that the detail has loaded.
        TestServer.idleUntil(() -> ((TextView) info.findViewById(R.id.bt_class_buy)).length() > 0);
        assertEquals("开课时间：2030-10-08 19:30", ((TextView) info.findViewById(R.id.tv_class_time)).getText().toString());
        info.findViewById(R.id.bt_class_buy).performClick();
        TestServer.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(booked(504));

        ((TabLayout) info.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Tab 1 holds the comments, and an existing review's text marks them as loaded.
        TestServer.idleUntil(() -> TestServer.showing(root, "欢迎同学们准时参加") != null);
        // layout_pinglun opens the comment popup that send then fills in and submits.
        info.findViewById(R.id.layout_pinglun).performClick();
        send("讲得很清楚");
        TestServer.idleUntil(() -> TestServer.showing(root, "讲得很清楚") != null);

        // One's own comment takes no reply; another's does.
        row(TestServer.showing(root, "讲得很清楚")).findViewById(R.id.iv_pinglun).performClick();
        assertEquals("不能回复自己的评论", ShadowToast.getTextOfLatestToast());
        row(TestServer.showing(root, "欢迎同学们准时参加")).findViewById(R.id.iv_pinglun).performClick();
        send("一定准时");
        // A reply appears prefixed with the signed-in user's name and a colon.
        TestServer.idleUntil(() -> TestServer.showing(root, "小明:一定准时") != null);
    }

    @Test
    public void aReplyToACommentTakenDownKeepsItsText() {
        Activity info = Robolectric.buildActivity(PublicInfoActivity.class, new Intent().putExtra("id", 504)).setup().get();
        View root = info.getWindow().getDecorView();
        TestServer.idleUntil(() -> ((TextView) info.findViewById(R.id.bt_class_buy)).length() > 0);
        ((TabLayout) info.findViewById(R.id.tablayout)).getTabAt(1).select();
        TestServer.idleUntil(() -> TestServer.showing(root, "欢迎同学们准时参加") != null);
        // The reply popup is opened first and review 701 is removed afterwards, so the reply
        // targets a review the server no longer has.
        row(TestServer.showing(root, "欢迎同学们准时参加")).findViewById(R.id.iv_pinglun).performClick();
        // the comment is taken down while the student writes the reply
        for (JsonElement e : server.data.getAsJsonArray("activityReviews")) {
            if (e.getAsJsonObject().get("id").getAsInt() == 701) {
                server.data.getAsJsonArray("activityReviews").remove(e);
                // The loop stops right after remove, because JsonArray iterates its backing list
                // and a further step would throw ConcurrentModificationException.
                break;
            }
        }
        send("一定准时");
        TestServer.idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        // After the failure, the latest popup is still showing and still holds the reply text that
        // was typed.
        assertEquals("一定准时", ((EditText) window.getContentView().findViewById(R.id.edittext)).getText().toString());
    }

    @Test
    public void theOlderListOpensALiveClass() {
        ActivityController<PublicClassNewActivity> page;
        // turned while the classes load: the rebuilt tabs keep their categories
        synchronized (server) {
            page = Robolectric.buildActivity(PublicClassNewActivity.class).setup();
            page.recreate();
        }
        // After recreate, page.get() is the new activity, not the one setup made.
        Activity older = page.get();
        View root = older.getWindow().getDecorView();
        TestServer.idleUntil(() -> TestServer.showing(root, "高等数学直播答疑") != null);
        // A live class's button opens TempLiveActivity instead of booking.
        assertEquals(TempLiveActivity.class.getName(), watch(older, "高等数学直播答疑").getComponent().getClassName());
    }

    @Test
    public void aBookingAnsweredOnceTheListIsClosedIsStillTold() {
        String title = "专升本英语备考公开课";
        ActivityController<PublicClassNewActivity> older = Robolectric.buildActivity(PublicClassNewActivity.class).setup();
        TestServer.idleUntil(() -> TestServer.showing(older.get().getWindow().getDecorView(), title) != null);
        // the answer comes once the student has left the list
        synchronized (server) {
            book(older.get(), title);
            older.pause().stop().destroy();
        }
        TestServer.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSearchAfterTheBoxIsClearedShowsItsResultsAndOpensALiveClass() {
        // the search asks for the classes of kind 1
        server.data.getAsJsonArray("publicClasses").get(1).getAsJsonObject().addProperty("kind", 1);
        Activity search = Robolectric.buildActivity(SearchPublicActivity.class, new Intent().putExtra("keyWord", "英语")).setup().get();
        // settle runs before the box is edited, so the first search, for 英语, is not still pending
        // during the second.
        TestServer.settle();
        EditText box = search.findViewById(R.id.titlebar_edit_center);
        // Clearing the box and then typing is the order the test is about, and the later search
        // must still show its results.
        box.setText("");
        box.setText("高等数学");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.idleUntil(() -> TestServer.showing(search.getWindow().getDecorView(), "高等数学直播答疑") != null);
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_search_result).getVisibility());
        assertEquals(TempLiveActivity.class.getName(), watch(search, "高等数学直播答疑").getComponent().getClassName());
    }

    @Test
    public void aServerErrorIsToldInTheSearchAndTheOlderList() {
        // Class 0 is given kind 1 too, so the search screen lists the same class that the older
        // list shows.
        server.data.getAsJsonArray("publicClasses").get(0).getAsJsonObject().addProperty("kind", 1);
        // Every POST to the booking path now throws Refused(500), so each book tap must end in the
        // network-failure toast.
        server.route("POST", "kecheng/app/user/addUserPublicKe", request -> {
            throw new SchoolServer.Refused(500, "down");
        });
        Activity older = Robolectric.buildActivity(PublicClassNewActivity.class).setup().get();
        View root = older.getWindow().getDecorView();
        TestServer.idleUntil(() -> TestServer.showing(root, "专升本英语备考公开课") != null);
        Activity search = Robolectric.buildActivity(SearchPublicActivity.class, new Intent().putExtra("keyWord", "英语")).setup().get();
        TestServer.idleUntil(() -> TestServer.showing(search.getWindow().getDecorView(), "专升本英语备考公开课") != null);
        for (Activity list : new Activity[]{older, search}) {
            // The toast record is reset before each tap, so the toast seen cannot be the one left
            // by the previous screen.
            ShadowToast.reset();
            book(list, "专升本英语备考公开课");
            TestServer.idleUntil(() -> "网络请求失败，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        }

        // Now the list fetch itself fails. Both screens are built fresh, and the latest toast must
        // be the failure text.
        server.route("GET", "kecheng/liveshowpublic/selectLiveshowpublic", request -> {
            throw new SchoolServer.Refused(500, "down");
        });
        ShadowToast.reset();
        Robolectric.buildActivity(PublicClassNewActivity.class).setup();
        Robolectric.buildActivity(SearchPublicActivity.class, new Intent().putExtra("keyWord", "英语")).setup();
        TestServer.idleUntil(() -> "网络请求失败，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.settle();
    }

    @Test
    public void aBookedClassStaysBookedWhenItsRowOrPageIsDrawnAgain() {
        String title = "专升本英语备考公开课";
        FragmentActivity older = Robolectric.buildActivity(PublicClassNewActivity.class).setup().get();
        TestServer.idleUntil(() -> TestServer.showing(older.getWindow().getDecorView(), title) != null);
        TestServer.settle();
        book(older, title);
        TestServer.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        Fragment page = null;
        for (Fragment f : older.getSupportFragmentManager().getFragments()) {
            if (TestServer.showing(f.getView(), title) != null) page = f;
        }
        // the rows are bound again, as when they scroll back into view
        ((RecyclerView) page.getView().findViewById(R.id.rv_list)).getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(TestServer.showing(page.getView(), "预约成功"));
        // the page's view is made again, as a pager does with a page far off
        older.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        older.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        TestServer.settle();
        // page.getView() is read again because attach made a new view.
        RecyclerView rows = page.getView().findViewById(R.id.rv_list);
        int shown = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_item_title);
            if (name != null && title.contentEquals(name.getText())) shown++;
        }
        // The title must appear in exactly one row. A remade page that listed the class twice
        // would count 2.
        assertEquals(1, shown);
    }

    @Test
    public void aReplayInStateTwoPlaysFromTheSearchAndTheCategoryList() {
        JsonObject replay = server.data.getAsJsonArray("publicClasses").get(2).getAsJsonObject();
        // isLive 2 is the replay state. The same JsonObject is changed again below for the
        // category list.
        replay.addProperty("isLive", 2);
        // the search asks for the classes of kind 1
        replay.addProperty("kind", 1);
        Activity search = Robolectric.buildActivity(SearchPublicActivity.class, new Intent().putExtra("keyWord", "考研政治")).setup().get();
        TestServer.idleUntil(() -> TestServer.showing(search.getWindow().getDecorView(), "考研政治冲刺回放") != null);
        assertNotNull(TestServer.showing(search.getWindow().getDecorView(), "观看回放"));
        assertEquals(AliPlayActivity.class.getName(), watch(search, "考研政治冲刺回放").getComponent().getClassName());

        // kind 11 is set before the category list is built, so the same class is listed under 公共课
        // there.
        replay.addProperty("kind", 11);
        Activity hub = Robolectric.buildActivity(HotFunActivity.class).setup().get();
        hub.findViewById(R.id.tv_public).performClick();
        TestServer.idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Activity list = Robolectric.buildActivity(PublicClassActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        TestServer.showing(list.getWindow().getDecorView(), "公共课").performClick();
        TestServer.idleUntil(() -> TestServer.showing(list.getWindow().getDecorView(), "考研政治冲刺回放") != null);
        assertEquals(AliPlayActivity.class.getName(), watch(list, "考研政治冲刺回放").getComponent().getClassName());
    }

    /** Taps the button of the class with this title, and the screen it opens. */
    private static Intent watch(Activity list, String title) {
        // For a live or replay class, the button opens a screen. The oldest started Intent is
        // returned and taken off the queue.
        book(list, title);
        TestServer.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    /** Taps the button of the class with this title. */
    private static void book(Activity list, String title) {
        View row = TestServer.showing(list.getWindow().getDecorView(), title);
        // The loop climbs to the first ancestor that contains a tv_yuyue and has no other stop, so
        // the title must sit in a row with that button.
        while (row.findViewById(R.id.tv_yuyue) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_yuyue).performClick();
    }

    private static void send(String text) {
        // The newest PopupWindow the app showed is used, so the popup to fill must be the one
        // opened last.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) window.getContentView().findViewById(R.id.edittext)).setText(text);
        window.getContentView().findViewById(R.id.tv_send).performClick();
    }

    private boolean booked(int keId) {
        for (JsonElement e : server.data.getAsJsonArray("bookings")) {
            JsonObject booking = e.getAsJsonObject();
            // The result is true only when a booking has this keId and the signed-in PHONE as its
            // mobile. Another user's booking of the class does not count.
            if (booking.get("keId").getAsInt() == keId && booking.get("mobile").getAsString().equals(TestServer.PHONE)) {
                return true;
            }
        }
        return false;
    }

    /** The comment row holding the view. */
    private static View row(View view) {
        // The loop climbs to the first ancestor holding an iv_pinglun and takes it as that
        // comment's row. It has no other stop.
        while (view.findViewById(R.id.iv_pinglun) == null) {
            view = (View) view.getParent();
        }
        return view;
    }
}
