/*
 * Drives the complaint screens through Robolectric against the signed-in school server that setUp
 * obtains, and checks both what the screens show and what the server's data holds afterwards. The
 * first test files a complaint, passing through two refusal toasts before a valid submit. It then
 * opens the history list from the same screen and opens the detail page from the new row. The
 * second test opens the detail page of stored complaint 501 directly and rates it. Both tests read
 * the server's complaints array through complaint() and find list rows with find().
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.mine.point.PointExchangeTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** A complaint is filed (not without text or with a wrong phone), followed in the list and its page, and rated once handled. */
@RunWith(RobolectricTestRunner.class)
public class TousuTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        // setUp runs before each test, so server refers to the sign-in made for the test that is
        // running, and complaint() reads that server's data.
        server = TestServer.signIn();
    }

    @Test
    public void aComplaintIsFiledAndFollowed() {
        Activity tousu = Robolectric.buildActivity(TousuActivity.class).setup().get();
        TextView info = tousu.findViewById(R.id.et_info);
        TextView phone = tousu.findViewById(R.id.et_phone);
        tousu.findViewById(R.id.tv_submit).performClick();
        // Both fields are empty here and the toast is about the missing text. The phone toast
        // appears only on the next try, once the info field is filled.
        assertEquals("请输入您的投诉信息", ShadowToast.getTextOfLatestToast());
        info.setText("宿舍网络太慢，影响看直播");
        // Five digits get the phone toast. The eleven-digit number on the next attempt is
        // accepted.
        phone.setText("12345");
        tousu.findViewById(R.id.tv_submit).performClick();
        assertEquals("请正确的输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13812345678");
        tousu.findViewById(R.id.tv_submit).performClick();
        // complaint() returns null until the new complaint is stored, so the condition checks for
        // null before tStatus is read on the next line. The latest dialog must also exist before
        // the test moves on.
        TestServer.idleUntil(() -> complaint("tDescribe", "宿舍网络太慢，影响看直播") != null && ShadowDialog.getLatestDialog() != null);
        // A new complaint is stored with tStatus "0". The list row below shows this as the pending
        // label and hides its rating label.
        assertEquals("0", complaint("tDescribe", "宿舍网络太慢，影响看直播").get("tStatus").getAsString());

        tousu.findViewById(R.id.layout_history).performClick();
        Activity list = PointExchangeTest.next(tousu);
        TestServer.idleUntil(() -> find(list.findViewById(R.id.recyclerview), "宿舍网络太慢，影响看直播") != null);
        View row = find(list.findViewById(R.id.recyclerview), "宿舍网络太慢，影响看直播");
        assertEquals("待处理", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_pingjia).getVisibility());
        row.findViewById(R.id.layout_item).performClick();
        Activity page = PointExchangeTest.next(list);
        TestServer.idleUntil(() -> "宿舍网络太慢，影响看直播".contentEquals(((TextView) page.findViewById(R.id.tv_content)).getText()));
        // The detail page of an unhandled complaint keeps its rating button hidden, just as its
        // list row hides tv_pingjia.
        assertEquals(View.GONE, page.findViewById(R.id.tv_dafen).getVisibility());
    }

    @Test
    public void aHandledComplaintIsRatedOnce() {
        // Complaint 501 is one whose rating button becomes visible once the page loads, so the
        // test waits for that before tapping.
        Activity page = Robolectric.buildActivity(TousuInfoActivity.class, new Intent().putExtra("id", 501)).setup().get();
        View rate = page.findViewById(R.id.tv_dafen);
        TestServer.idleUntil(() -> rate.getVisibility() == View.VISIBLE);
        rate.performClick();
        // The shown content must equal the stored description. complaint() compares the string
        // form, so the text "501" matches the stored tId.
        assertEquals(complaint("tId", "501").get("tDescribe").getAsString(), ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_commit).performClick();
        // Committing before any star is set gives a toast, and the same dialog is used for the
        // next try.
        assertEquals("请打完分后再进行提交哦", ShadowToast.getTextOfLatestToast());
        View stars = dialog.findViewById(R.id.rating);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at half the bar's width with y of 1 and metaState 0, with no
        // ACTION_UP after it, is enough for the commit that follows to be accepted.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.5f, 1, 0));
        dialog.findViewById(R.id.tv_commit).performClick();
        TestServer.idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, rate.getVisibility());
        // After the success toast the rating button is gone and the stored tEvaluateStatus reads
        // "1", leaving no control for a second rating.
        assertEquals("1", complaint("tId", "501").get("tEvaluateStatus").getAsString());
    }

    /** The stored complaint whose field has the value. */
    private JsonObject complaint(String field, String value) {
        // Walks the array in stored order and returns the first match. Every element must carry
        // the field, because get(field) returns null for a missing member and getAsString would
        // then throw.
        for (JsonElement e : server.data.getAsJsonArray("complaints")) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The shown row whose content is the text. */
    private static View find(ViewGroup list, String text) {
        // Only the children the list has laid out are searched, so a row out of view gives null.
        // Children without tv_content are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
            if (content != null && text.contentEquals(content.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
