/*
 * Runs Aria downloads through the group file list and DownloadListActivity against the server. A
 * group file row is clicked, and the test waits until the file in the external dratatix folder has
 * the full length of the served body. A second download is then started straight through Aria
 * against a route that holds its second request until released. That lets the task be seen
 * running, paused from the list, released and resumed to completion. Finally the finished group
 * file shows 100% and opens a viewer intent for PDFs.
 */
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
import com.dratatix.teachapp.ui.acitivity.message.GroupFileListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.SchoolServer;

/**
 * Group files and the Aria task list: a group file is downloaded in full and opens from the list; a
 * download is paused while it runs and resumed, and then written in full.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListActivityTest {
    /** Aria keeps its tasks for the whole run: the list starts without those of other tests. */
    @Before
    public void setUp() {
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
    }

    @Test
    public void aGroupFileIsDownloadedAndOpensAndARunningOneIsPausedAndResumed() throws Exception {
        SchoolServer server = TestServer.signIn();
        // Granted before the group file screen opens, since downloads write to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = new File(Environment.getExternalStorageDirectory(), "dratatix");
        Activity files = Robolectric.buildActivity(GroupFileListActivity.class, new Intent().putExtra("groupID", "5001")).setup().get();
        View file = TestServer.find(files.getWindow().getDecorView(), R.id.tv_file_name, "课程表.pdf");
        ((View) file.getParent()).findViewById(R.id.layout_item).performClick();
        assertEquals("已添加下载,请在我的下载中查看", ShadowToast.getTextOfLatestToast());
        // Completion is judged by length: the served body is the 12-character text, so the wait
        // ends once all of it is on disk.
        TestServer.idleUntil(() -> new File(folder, "课程表.pdf").length() == "file kcb.pdf".length());

        // A file whose transfer waits until the test lets it go, so that it can be paused while it runs.
        boolean[] held = {true};
        int[] asked = new int[1];
        server.route("GET", "held/slides.ppt", request -> {
            // Only the second request to the path is held; the first is answered at once.
            if (++asked[0] == 2) {
                while (held[0]) server.wait(); // the stand-in answers other requests meanwhile
            }
            return "slides".getBytes(StandardCharsets.UTF_8);
        });
        File slides = new File(folder, "slides.ppt");
        // create returns the task id, used below to read the task's state.
        long running = Aria.download(files).load(server.url() + "/held/slides.ppt").setFilePath(slides.getPath()).create();
        // The held request keeps the task running, so it can be paused mid-transfer.
        TestServer.idleUntil(() -> Aria.download(files).getDownloadEntity(running).getState() == IEntity.STATE_RUNNING);

        files.findViewById(R.id.tv_down_my).performClick();
        Activity list = Robolectric.buildActivity(DownloadListActivity.class, shadowOf(files).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Exactly two rows, the group file and the held one, because setUp removed every earlier
        // task.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Clicking the row of a running task pauses it; the wait below expects the stopped state.
        row(rows, "slides.ppt").performClick();
        TestServer.idleUntil(() -> Aria.download(list).getDownloadEntity(running).getState() == IEntity.STATE_STOP);
        // wait and notifyAll need the server's monitor; the flag is cleared before the notify, so
        // the held handler's loop sees false and answers.
        synchronized (server) {
            held[0] = false;
            server.notifyAll();
        }
        // The row's button resumes the stopped task, which now gets the full body.
        row(rows, "slides.ppt").findViewById(R.id.download_button).performClick();
        TestServer.idleUntil(() -> Aria.download(list).getDownloadEntity(running).getState() == IEntity.STATE_COMPLETE);
        assertEquals("slides", new String(Files.readAllBytes(slides.toPath()), StandardCharsets.UTF_8));

        View done = row(rows, "课程表.pdf");
        // The group file finished earlier, so its row shows full progress.
        assertEquals("100%", ((TextView) done.findViewById(R.id.tv_jindu)).getText().toString());
        done.performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        // Clicking a finished row opens the file with a view intent typed by its extension.
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
    }

    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only laid-out rows are searched; contentEquals compares the CharSequence text
            // without converting it to a String.
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.item_title)).getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }
}
