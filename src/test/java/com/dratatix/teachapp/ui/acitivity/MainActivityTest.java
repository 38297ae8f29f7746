package com.dratatix.teachapp.ui.acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.arialyy.aria.core.Aria;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.view.dialog.CheckUpdateDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The update check on the main screen offers the newer version the stand-in has; Aria downloads it and it is opened. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aNewerVersionIsOfferedDownloadedAndOpened() {
        TestServer.signIn();
        // Granted as the user does when sign-in asks for it; Aria downloads nothing without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CheckUpdateDialog && d.isShowing()));
        CheckUpdateDialog update = (CheckUpdateDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CheckUpdateDialog).findFirst().get();
        assertTrue(update.getUrl().endsWith("teachapp-2.apk"));
        update.findViewById(R.id.tv_positive).performClick();
        // Aria writes the apk in full to the dialog's path; on completion the progress dialog closes and it is opened.
        File apk = new File(update.getPath());
        TestServer.idleUntil(() -> apk.length() == "file teachapp-2.apk".length() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @After
    public void tearDown() {
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
    }
}
