/*
 * Walks one degree-notice confirmation from end to end against the stub school server, reusing the
 * click-and-start helpers from the group-chat test. The notice list opens the degree screen, which
 * clears the row's unread mark. Choosing and signing then go through the signature screen and a
 * confirmation dialog, after which the server's stored notice is read directly from its data. A
 * report dialog then adds an error, and the operation record must list four steps in the order
 * they happened.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import static com.dratatix.teachapp.ui.acitivity.message.IMSendMsgActivityTest.next;
import static com.dratatix.teachapp.ui.acitivity.message.IMSendMsgActivityTest.started;
import static com.dratatix.teachapp.ui.acitivity.message.IMSendMsgActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ConfirmNoticeActivityTest {
    /**
     * The degree notice is chosen on (need), signed and confirmed; then an error is reported on it, and its
     * record lists all of that. Confirming without a choice or signing without a signature is refused.
     */
    @Test
    public void confirmsSignsAndReportsAnError() {
        // The returned server exposes its stored JSON, which later assertions read after the
        // screens write to it.
        SchoolServer server = TestServer.signIn();
        ConfirmNoticeActivity notices = Robolectric.buildActivity(ConfirmNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        // Waits for at least three rows, so that row 1, the degree notice, exists.
        TestServer.idleUntil(() -> list.getChildCount() > 2);
        View row = list.getChildAt(1);
        assertEquals("2024届学位申请确认", text(row, R.id.tv_class_content));
        assertEquals("去确认", text(row, R.id.tv_study));
        row.findViewById(R.id.tv_study).performClick();
        // The screen is started asynchronously, so the test peeks until an intent is queued before
        // consuming it with started().
        TestServer.idleUntil(() -> shadowOf(notices).peekNextStartedActivity() != null);
        DegreeMsgActivity degree = started(notices, DegreeMsgActivity.class);
        // Opening the notice hides the unread dot on its row in the list behind it.
        TestServer.idleUntil(() -> list.getChildAt(1).findViewById(R.id.view_weidu).getVisibility() == View.GONE);
        TestServer.idleUntil(() -> "学位确认".equals(text(degree, R.id.tv_head_title)));
        // Confirming before a choice is made is refused with a toast.
        degree.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请先选择是否需要确认", ShadowToast.getTextOfLatestToast());

        degree.findViewById(R.id.bt_need).performClick();
        // With a choice made, confirm opens the signature screen.
        SignatureActivity sign = next(degree, R.id.bt_confirm, SignatureActivity.class);
        sign.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        // A down, a move and an up make one stroke, so the palette is no longer empty when confirm
        // is pressed again.
        View palette = sign.findViewById(R.id.signature);
        palette.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 20, 20, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 120, 60, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 120, 60, 0));
        sign.findViewById(R.id.bt_confirm).performClick();
        // The dialog is shown asynchronously, so the test waits for a latest dialog that actually
        // holds the confirm button.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.idleUntil(sign::isFinishing);
        // Reads the first stored notice straight from the server's data: confirm is 2, the choice
        // is kept, and the signature image was uploaded under the server's files path.
        JsonObject inform = server.data.getAsJsonArray("informs").get(0).getAsJsonObject();
        assertEquals(2, inform.get("confirm").getAsInt());
        assertEquals("需要", inform.get("userChoice").getAsString());
        assertTrue(inform.get("signImg").getAsString().startsWith(server.url() + "/files/"));
        // The degree screen updates its button label once the signing screen has finished.
        TestServer.idleUntil(() -> "已确认".equals(text(degree, R.id.bt_confirm)));

        degree.findViewById(R.id.tv_baocuo).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_info)).setText("姓名有误");
        report.findViewById(R.id.bt_submit).performClick();
        RecyclerView reports = degree.findViewById(R.id.rv_baocuo);
        // One row in the error list means the report was stored and shown.
        TestServer.idleUntil(() -> reports.getChildCount() == 1);
        assertEquals("提交报错成功", ShadowToast.getTextOfLatestToast());
        assertEquals("姓名有误", text(reports.getChildAt(0), R.id.tv_name));

        OperatingActivity record = next(degree, R.id.tv_record, OperatingActivity.class);
        RecyclerView steps = record.findViewById(R.id.recyclerview);
        // Four rows, one per step, in order: sending, viewing, confirming and reporting.
        TestServer.idleUntil(() -> steps.getChildCount() == 4);
        String[] states = {"发起通知", "已查看", "已确认", "发起报错"};
        for (int i = 0; i < states.length; i++) {
            assertEquals(states[i], text(steps.getChildAt(i), R.id.tv_state));
        }
    }
}
