/*
 * Each test starts the test server with the agreement flag set, drives LoginActivity through its
 * public fields and bt_login_enter, and checks what lands in SRPreferences and whether
 * MainActivity was started. The cases are password sign-in, SMS-code sign-in, a wrong password, a
 * bad phone number, and a saved user skipping the form.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.project.ccvideo.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** Signing in with the password or an SMS code, and staying signed in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // agreement_shown is set to true before any screen is built, as it is after agreeing on
        // first start.
        SPUtil.getIntsance().put("agreement_shown", true);
    }

    /**
     * Builds a fresh LoginActivity on each call, fills in user and password, checks cb and taps
     * sign-in. Nothing is waited for, so callers idle on their own.
     */
    private LoginActivity signInWith(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.etLoginUser.setText(user);
        activity.etLoginPwd.setText(password);
        activity.cb.setChecked(true);
        activity.findViewById(R.id.bt_login_enter).performClick();
        return activity;
    }

    /** Whether the screen has started MainActivity (it may start the permission request first). */
    private static boolean openedMain(Activity activity) {
        // getNextStartedActivity removes each Intent, so this drains the queue. Intents without a
        // component, such as a permission request, are skipped, and false comes only once the
        // queue is empty.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())) return true;
        }
        return false;
    }

    private static void assertOpensMain(LoginActivity activity) {
        TestServer.idleUntil(() -> openedMain(activity));
        // The stored user info must contain the phone, which proves the account was saved and not
        // just that Main opened.
        assertTrue(SRPreferences.getInstance().getString("srp_user_info", "").contains(TestServer.PHONE));
    }

    @Test
    public void passwordSignInKeepsUserTokenAndImTokenThenOpensMain() {
        LoginActivity activity = signInWith(TestServer.PHONE, TestServer.PASSWORD);
        assertOpensMain(activity);
        assertTrue(SRPreferences.getInstance().getString("srp_token", "").length() > 0);
        assertTrue(SRPreferences.getInstance().getString("srp_im_token", "").length() > 0);
        assertEquals("0", SRPreferences.getInstance().getString("srp_user_type", ""));
    }

    @Test
    public void wrongPasswordOrPhoneIsRefusedWithItsMessage() {
        LoginActivity activity = signInWith(TestServer.PHONE, "wrong");
        TestServer.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // This phone is refused inside the app. The toast is asserted right after the tap, with no
        // wait for the server.
        signInWith("12345", TestServer.PASSWORD);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // activity is the first screen, from the wrong-password try. Nothing it started may be
        // Main, and no user info may have been saved.
        assertFalse(openedMain(activity));
        assertEquals("", SRPreferences.getInstance().getString("srp_user_info", ""));
    }

    @Test
    public void smsCodeSignInWithTheCodeTheServerSent() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.tvLoginMode.performClick();
        // The mode switch is idled through before the phone is typed and the code is asked for.
        shadowOf(Looper.getMainLooper()).idle();
        activity.etLoginUser.setText(TestServer.PHONE);
        activity.tvLoginGetver.performClick();
        // The button label turning to the resend text shows that the code request was answered, so
        // smsCodes now holds the code read next.
        TestServer.idleUntil(() -> activity.tvLoginGetver.getText().toString().contains("重新发送"));
        activity.etLoginPwd.setText(server.data.getAsJsonObject("smsCodes").get(TestServer.PHONE).getAsString());
        activity.cb.setChecked(true);
        activity.findViewById(R.id.bt_login_enter).performClick();
        assertOpensMain(activity);
    }

    @Test
    public void aSavedUserGoesStraightToMain() {
        TestServer.signIn();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This is checked right after setup with no idle, so a saved user opens Main directly
        // while the screen is starting.
        assertTrue(openedMain(activity));
        assertTrue(activity.isFinishing());
    }
}
