package com.dratatix.teachapp.ui.acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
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
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

/** J6: the update check on the main screen offers the newer version the stand-in has, and has Aria download it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aNewerVersionIsOfferedAndItsDownloadStarted() {
        TestServer.signIn();
        // Granted as the user does when sign-in asks for it; Aria downloads nothing without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CheckUpdateDialog && d.isShowing()));
        CheckUpdateDialog update = (CheckUpdateDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CheckUpdateDialog).findFirst().get();
        assertTrue(update.getUrl().endsWith("teachapp-2.apk"));
        // A phone with room to spare: Aria checks the free space first.
        ShadowStatFs.registerStats(new File(update.getPath()).getParentFile(), 1000, 1000, 1000);
        update.findViewById(R.id.tv_positive).performClick();
        // the apk is handed to Aria, to be downloaded to the dialog's path
        DownloadEntity task = Aria.download(RuntimeEnvironment.getApplication()).getFirstDownloadEntity(update.getUrl());
        assertEquals(update.getPath(), task.getFilePath());
    }

    @After
    public void tearDown() {
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
    }
}
