/*
 * Walks ForgetActivity and then ResetActivity by hand. The test enters the phone, asks for a code,
 * tries a wrong code and then the code the server stored, and follows the Intent it starts. It
 * enters mismatched and then matching passwords, and finally signs in through TestServer with the
 * new and the old password. The user's password in the server data is put back afterwards.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** Resetting a forgotten password with an SMS code, then signing in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {
    /**
     * This phone must match a tel entry in the server's users and a key in smsCodes, or the code
     * lookup below fails.
     */
    private static final String PHONE = "13987654321";

    @Test
    public void aCodeAndANewPasswordResetIt() {
        SchoolServer server = TestServer.start();
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        forget.etForgetPhone.setText(PHONE);
        forget.tvForgetVer.performClick();
        TestServer.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // A made-up code is tried first, and its refusal toast must appear before the real code is
        // read from smsCodes.
        forget.etForgetVer.setText("000000");
        forget.btForgetNext.performClick();
        TestServer.idleUntil(() -> "验证码输入错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));

        forget.etForgetVer.setText(server.data.getAsJsonObject("smsCodes").get(PHONE).getAsString());
        forget.btForgetNext.performClick();
        TestServer.idleUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent reset = shadowOf(forget).getNextStartedActivity();
        // The default of -1 makes a missing type extra fail the check instead of passing as 0.
        assertEquals(0, reset.getIntExtra("type", -1));

        ResetActivity activity = Robolectric.buildActivity(ResetActivity.class, reset).setup().get();
        activity.etResetNewPwd.setText("new789");
        activity.etResetConfirm.setText("new788");
        activity.btResetNext.performClick();
        assertEquals("请检查两次输入的密码是否一致", ShadowToast.getTextOfLatestToast());
        // The looper is run down after the mismatch toast, so the second attempt starts with
        // nothing pending.
        shadowOf(Looper.getMainLooper()).idle();
        activity.etResetConfirm.setText("new789");
        activity.btResetNext.performClick();
        TestServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Even when a sign-in check fails, the finally block writes pwd teach456 back to the users
        // entry for PHONE.
        try {
            assertEquals(0, TestServer.signInAs(PHONE, "new789").getCode());
            // Code 1 for the old password shows that the server itself changed the password, not
            // only the app.
            assertEquals(1, TestServer.signInAs(PHONE, "teach456").getCode());
        } finally {
            for (JsonElement user : server.data.getAsJsonArray("users")) {
                if (((JsonObject) user).get("tel").getAsString().equals(PHONE)) ((JsonObject) user).addProperty("pwd", "teach456");
            }
        }
    }
}
