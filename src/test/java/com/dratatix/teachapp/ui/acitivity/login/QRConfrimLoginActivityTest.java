/*
 * Signs in, types a code into ScannerActivity and confirms it. QRConfrimLoginActivity is built
 * from the Intent the scanner started and confirmed. A second screen is then built from the first
 * one's own Intent and confirmed again. After the first confirm, the server's qrSessions entry for
 * the code holds 1001.
 */
package com.dratatix.teachapp.ui.acitivity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.utils.project.qrcode.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** Confirming a QR-code sign-in of the web page; a code already used is refused. */
@RunWith(RobolectricTestRunner.class)
public class QRConfrimLoginActivityTest {
    @Test
    public void aScannedCodeIsConfirmedOnce() {
        SchoolServer server = TestServer.signIn();
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        ((android.widget.EditText) scanner.findViewById(R.id.et_code)).setText("web-login-7f3a2c");
        scanner.findViewById(R.id.bt_confirm).performClick();

        QRConfrimLoginActivity confirm = Robolectric.buildActivity(QRConfrimLoginActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        confirm.btConfirm.performClick();
        // The screen finishing is the sign that the confirm was accepted, and only then is the
        // success toast checked.
        TestServer.idleUntil(confirm::isFinishing);
        assertEquals("扫码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1001", server.data.getAsJsonObject("qrSessions").get("web-login-7f3a2c").getAsString());

        // Reusing confirm.getIntent() replays the same code. The second confirm is refused, which
        // shows btRelogin and hides layoutLogin.
        QRConfrimLoginActivity again = Robolectric.buildActivity(QRConfrimLoginActivity.class,
                confirm.getIntent()).setup().get();
        again.btConfirm.performClick();
        TestServer.idleUntil(() -> again.btRelogin.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.layoutLogin.getVisibility());
    }
}
