/*
 * Covers lesson files. The materials popup in VideoListActivity queues a download with Aria and
 * opens DownFeedActivity for rating. DownloadActivity lists files by tab and queues one on click.
 * A feedback without a rating is refused. assertQueued is the shared check: it finds the Aria task
 * by URL and target path, waits for the file to reach its full size, and looks for the URL in
 * ModelFactory's download history. Feedback is checked against the last docFeedbacks entry on the
 * server.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.DataListBean;
import com.dratatix.teachapp.ui.acitivity.mine.DownFeedActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

import stubserver.SchoolServer;

/**
 * A course's lessons and their files: a download is queued with Aria into its folder and kept in the
 * history, and a file is rated.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
        // the app has the permissions it asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Aria takes the stand-in's file and writes it in full at the path given; the history keeps it. */
    private void assertQueued(String file, String path) {
        // The URL must be the server's /files/ path for the name and the path is resolved under
        // external storage, and a single task has to match both.
        String url = server.url() + "/files/" + file;
        File saved = new File(Environment.getExternalStorageDirectory(), path);
        boolean queued = false;
        for (DownloadEntity task : Aria.download(RuntimeEnvironment.getApplication()).getTaskList()) {
            // The |= keeps any earlier match, so the order of tasks in the list does not matter.
            queued |= task.getUrl().equals(url) && task.getFilePath().equals(saved.getPath());
        }
        assertTrue(queued);
        // The served body is "file " followed by the name, so a complete file has that UTF-8
        // length; for video633.pdf this is 5 + 12 = 17 bytes.
        TestServer.idleUntil(() -> saved.length() == ("file " + file).getBytes(StandardCharsets.UTF_8).length);
        boolean kept = false;
        for (DataListBean.DataBean item : ModelFactory.getMineModel().getDownHistory()) {
            // The history holds the download URL in its filePath field, which is why that field is
            // compared with url.
            kept |= item.getFilePath().equals(url);
        }
        assertTrue(kept);
    }

    @Test
    public void aLessonsFileIsDownloadedAndRated() {
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, new Intent()
                .putExtra("courseId", 602).putExtra("banxingID", 501).putExtra("xueqi", "2").putExtra("isLive", false)
                .putExtra("className", "中国古代文学史").putExtra("kindID", 1).putExtra("sSemester", "8")).setup().get();
        // The section row is the parent of its title text, and layout_show is clicked so that its
        // lessons can then be found inside it.
        View section = (View) TestServer.find(activity.getWindow().getDecorView(), R.id.tv_classname, "基础精讲").getParent();
        section.findViewById(R.id.layout_show).performClick();
        // Two getParent steps climb from the title to the lesson row that holds the state and
        // material views.
        View lesson = (View) TestServer.find(section, R.id.tv_title, "1.1 诗经").getParent().getParent();
        assertEquals("未学习", ((TextView) lesson.findViewById(R.id.tv_stste)).getText().toString());

        lesson.findViewById(R.id.tv_item_ziliao).performClick();
        // downLoadWindow is the activity's popup holder; the wait needs it set and its window
        // showing before its content is searched.
        TestServer.idleUntil(() -> activity.downLoadWindow != null && activity.downLoadWindow.getPopupWindow().isShowing());
        View file = (View) TestServer.find(activity.downLoadWindow.getPopupWindow().getContentView(), R.id.item_title, "诗经讲义").getParent();
        file.findViewById(R.id.item_down).performClick();
        assertEquals("已添加下载,请在我的下载中查看", ShadowToast.getTextOfLatestToast());
        // The file is saved under dratatix/ with the file's title plus extension, not the server's
        // file name.
        assertQueued("video633.pdf", "dratatix/诗经讲义.pdf");

        file.findViewById(R.id.tv_fankui).performClick();
        DownFeedActivity feed = Robolectric.buildActivity(DownFeedActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View rating = feed.findViewById(R.id.rating);
        // A touch down at 70% of the rating bar's width sets the score, which the server is
        // expected to store as fraction 4.
        rating.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, rating.getWidth() * 0.7f, 1, 0));
        ((EditText) feed.findViewById(R.id.et_info)).setText("第二页有错字");
        feed.findViewById(R.id.tv_submit).performClick();
        TestServer.idleUntil(() -> "新增反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // The last docFeedbacks entry is taken as this submission.
        JsonObject stored = server.data.getAsJsonArray("docFeedbacks").get(server.data.getAsJsonArray("docFeedbacks").size() - 1).getAsJsonObject();
        assertEquals("第二页有错字", stored.get("memo").getAsString());
        assertEquals("4", stored.get("fraction").getAsString());
        assertEquals("804", stored.get("dataId").getAsString());
    }

    @Test
    public void aFeedbackWithoutARatingIsRefused() {
        DownFeedActivity feed = Robolectric.buildActivity(DownFeedActivity.class, new Intent()
                .putExtra("classId", 804).putExtra("fileName", "诗经讲义").putExtra("dataId", "804")).setup().get();
        // Counted before submitting; an equal count afterwards shows that nothing was stored.
        int stored = server.data.getAsJsonArray("docFeedbacks").size();
        ((EditText) feed.findViewById(R.id.et_info)).setText("看不清");
        feed.findViewById(R.id.tv_submit).performClick();
        // No rating was touched, so submitting only shows the rate-first toast.
        assertEquals("请先打分！", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, server.data.getAsJsonArray("docFeedbacks").size());
    }

    @Test
    public void theMaterialsScreenListsACoursesFilesByKindAndDownloadsThem() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, new Intent()
                .putExtra("classID", 501).putExtra("keID", 601).putExtra("isLive", true)).setup().get();
        // With classID 501, keID 601 and isLive true, the first tab lists both files checked here.
        View row = (View) TestServer.find(activity.getWindow().getDecorView(), R.id.item_title, "第一讲讲义.pdf").getParent();
        TestServer.find(activity.getWindow().getDecorView(), R.id.item_title, "绪论课件.ppt");
        row.findViewById(R.id.layout).performClick();
        // Clicking the row's layout queues the file straight away into the lessonfiles folder.
        assertQueued("lesson701.pdf", "lessonfiles/第一讲讲义.pdf");
        ((TabLayout) activity.findViewById(R.id.tb_title)).getTabAt(1).select();
        TestServer.find(activity.getWindow().getDecorView(), R.id.item_title, "现代汉语复习资料.doc");
    }
}
