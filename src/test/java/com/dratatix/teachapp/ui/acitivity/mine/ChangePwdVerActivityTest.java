/*
 * Robolectric test of the password change path. SafeActivity opens ChangePwdVerActivity, which
 * compares the typed phone with the signed-in one and asks SchoolServer for an SMS code. Once the
 * code checks out it starts ResetActivity with type 1. On the reset form, et_reset_newpwd takes
 * the current password and et_reset_confirm the new one. TestServer.signInAs checks which password
 * the server accepts after each attempt, and the finally block writes the original password back
 * for later tests.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.login.LoginActivity;
import com.dratatix.teachapp.ui.acitivity.login.ResetActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** Changing the password from Settings' account safety, with an SMS code and the old password. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdVerActivityTest {
    @Test
    public void aCodeAndTheOldPasswordChangeIt() {
        SchoolServer server = TestServer.signIn();
        SafeActivity safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        safe.findViewById(R.id.layout_change_pwd_ver).performClick();
        assertEquals(ChangePwdVerActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());

        ChangePwdVerActivity verify = Robolectric.buildActivity(ChangePwdVerActivity.class).setup().get();
        // A phone other than the signed-in one is refused locally, before any request, so the
        // toast can be read without waiting.
        verify.etChangeTel.setText("13987654321");
        verify.tvChangeVer.performClick();
        assertEquals("输入的手机号与注册手机号不一致", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        verify.etChangeTel.setText(TestServer.PHONE);
        verify.tvChangeVer.performClick();
        TestServer.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the server's smsCodes entry for the phone, the value the SMS would
        // carry.
        verify.etChangeVer.setText(server.data.getAsJsonObject("smsCodes").get(TestServer.PHONE).getAsString());
        verify.btChangeNext.performClick();
        TestServer.idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent next = shadowOf(verify).getNextStartedActivity();
        // -1 is returned only when the extra is missing, so 1 shows the reset page was started on
        // the change path.
        assertEquals(1, next.getIntExtra("type", -1));

        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.et_reset_newpwd)).setText("not-mine");
        ((EditText) reset.findViewById(R.id.et_reset_confirm)).setText("fresh321");
        // With a wrong current password the change is refused, and signing in with the old
        // password must still return code 0.
        reset.findViewById(R.id.bt_reset_next).performClick();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast().contains("密码"));
        assertEquals(0, TestServer.signInAs(TestServer.PHONE, TestServer.PASSWORD).getCode());
        try {
            ((EditText) reset.findViewById(R.id.et_reset_newpwd)).setText(TestServer.PASSWORD);
            reset.findViewById(R.id.bt_reset_next).performClick();
            TestServer.idleUntil(() -> shadowOf(reset).peekNextStartedActivity() != null);
            assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, TestServer.signInAs(TestServer.PHONE, "fresh321").getCode());
        } finally {
            // Resets pwd on every user with the test phone, whether or not the change went
            // through.
            for (JsonElement user : server.data.getAsJsonArray("users")) {
                if (((JsonObject) user).get("tel").getAsString().equals(TestServer.PHONE)) {
                    ((JsonObject) user).addProperty("pwd", TestServer.PASSWORD);
                }
            }
        }
    }
}
