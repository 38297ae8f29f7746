/*
 * Starts the test server, builds FistActivity and takes the newest dialog Robolectric recorded
 * during setup. Each test then taps agree, refuse or the agreement link. It checks the
 * agreement_shown flag in SPUtil, the next started activity and whether FistActivity is finishing.
 */
package com.dratatix.teachapp.ui.acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.login.LoginActivity;
import com.dratatix.teachapp.utils.project.ccvideo.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The privacy agreement on first start. */
@RunWith(RobolectricTestRunner.class)
public class FistActivityTest {
    private FistActivity activity;
    private Dialog dialog;

    @Before
    public void setUp() {
        TestServer.start();
        activity = Robolectric.buildActivity(FistActivity.class).setup().get();
        // The dialog is read right after setup, so it is whatever FistActivity showed while
        // starting. The last test never uses it.
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingKeepsTheFlagAndOpensSignIn() {
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(SPUtil.getIntsance().getBoolean("agreement_shown"));
        // Agreeing both starts LoginActivity and finishes FistActivity, so Back does not return to
        // the agreement.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingClosesTheApp() {
        dialog.findViewById(R.id.tv_refuse).performClick();
        // The refuse path finishes the activity without writing a true flag, so getBoolean still
        // reads false.
        assertFalse(SPUtil.getIntsance().getBoolean("agreement_shown"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAgreementLinkOpensThePrivacyPage() {
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        // The first ClickableSpan of tv_content is fired directly, as a tap on that part of the
        // text would fire it.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(dialog.findViewById(R.id.tv_content));
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondStartSkipsTheAgreement() {
        // The flag is true before the activity is built, so setup goes straight to LoginActivity
        // and no dialog button is touched.
        SPUtil.getIntsance().put("agreement_shown", true);
        FistActivity again = Robolectric.buildActivity(FistActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
