package com.dratatix.teachapp.ui.acitivity.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import stubserver.SchoolServer;

/**
 * J53: the Aria task list: a finished download opens in a viewer, a waiting one is resumed by Aria. Aria can't finish
 * a download here (it reads the length under the exact key "Content-Length" of the JDK connection's headers), so the
 * finished one is a file fetched from the stand-in before, recorded in Aria's table as done.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListActivityTest {
    /** Aria keeps its tasks for the whole run: the list starts without those of other tests. */
    @Before
    public void setUp() {
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
    }

    @Test
    public void aFinishedDownloadOpensAndAWaitingOneResumes() throws Exception {
        SchoolServer server = TestServer.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File notes = new File(Environment.getExternalStorageDirectory(), "dratatix/notes.pdf");
        notes.getParentFile().mkdirs();
        try (InputStream in = new URL(server.url() + "/files/notes.pdf").openStream()) {
            Files.copy(in, notes.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        String slides = new File(notes.getParentFile(), "slides.ppt").getPath();
        long waiting = Aria.download(RuntimeEnvironment.getApplication()).load(server.url() + "/files/slides.ppt").setFilePath(slides).add();
        DownloadEntity finished = new DownloadEntity().setFilePath(notes.getPath());
        finished.setUrl(server.url() + "/files/notes.pdf");
        finished.setFileName(notes.getName());
        finished.setTaskType(1);
        finished.setFileSize(notes.length());
        finished.setState(IEntity.STATE_COMPLETE);
        finished.setPercent(100);
        finished.setComplete(true);
        finished.insert();
        TestServer.idleUntil(() -> Aria.download(RuntimeEnvironment.getApplication()).getTotalTaskList().size() == 2);

        Activity list = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.layout_empty).getVisibility());
        View finishedRow = row(rows, "notes.pdf");
        assertEquals("100%", ((TextView) finishedRow.findViewById(R.id.tv_jindu)).getText().toString());
        finishedRow.performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals("com.dratatix.teachapp.fileprovider", viewer.getData().getAuthority());

        row(rows, "slides.ppt").findViewById(R.id.download_button).performClick();
        // Aria takes the task up: it leaves the waiting state and asks the stand-in for the file.
        TestServer.idleUntil(() -> Aria.download(list).getDownloadEntity(waiting).getState() != IEntity.STATE_WAIT);
    }

    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.item_title)).getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }
}
