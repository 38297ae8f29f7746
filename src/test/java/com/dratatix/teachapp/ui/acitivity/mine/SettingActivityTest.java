/*
 * Opens SettingActivity for a signed-in user and checks three of its buttons. Logging out clears
 * the stored user info, starts LoginActivity and finishes the screen. The privacy button starts
 * WebViewActivity, which is built from the recorded Intent so its loaded URL can be read. Customer
 * service starts a screen whose phone field starts a dial Intent.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.WebViewActivity;
import com.dratatix.teachapp.ui.acitivity.login.LoginActivity;
import com.dratatix.teachapp.utils.common.SRPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: log out, the privacy policy page, the customer service phone. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;

    @Before
    public void setUp() {
        TestServer.signIn();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void logOutForgetsTheUserAndOpensSignIn() {
        activity.findViewById(R.id.bt_setting_logout).performClick();
        // The stored user info must read as empty after logout; an empty default is given as well,
        // so a removed key also passes.
        assertEquals("", SRPreferences.getInstance().getString("srp_user_info", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyShowsThePolicyPage() {
        activity.findViewById(R.id.bt_setting_yinsi).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started activities, so the page is built from the recorded
        // Intent to see the URL its WebView loaded.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("https://www.school.example/yinsizhengce.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void customerServiceDialsTheHotline() {
        activity.findViewById(R.id.bt_setting_kefu).performClick();
        // The customer screen is likewise built from the Intent that the settings screen recorded.
        Activity customer = Robolectric.buildActivity(CustomerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        customer.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(customer).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400 555 0100", dial.getDataString());
    }
}
