/*
 * Builds posts in PostActivity from files written to the app's cache directory, publishes them
 * through layout_right, and checks the last record of the server's shequPosts array. Media reach
 * the activity through the type and medias extras that open() and onNewIntent supply, and pick()
 * runs a chooser screen and feeds its result back. Each stored file path is opened as a URL and
 * its bytes compared with what was written, so a path that cannot be fetched fails the test.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.SchoolServer;

/** A post with images, a topic and a college, and a post with a video, uploaded to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void imagesTopicAndCollegeArePosted() throws Exception {
        // The two files have different contents, so each stored image can be matched to its
        // source.
        File one = file("a.png", new byte[]{1, 2, 3});
        File two = file("b.png", new byte[]{4, 5});
        PostActivity post = open(0, one, two);
        // The topic picker's answer is kept to compare its TalkListActivity.TAG extra with the
        // stored topicId.
        Intent topic = pick(post, R.id.tv_add_huati, R.id.rl_talklist);
        pick(post, R.id.tv_add_xueyuan, R.id.site_kaoyan);
        ((EditText) post.findViewById(R.id.et_post_content)).setText("带图的新帖");
        post.findViewById(R.id.layout_right).performClick();
        // Waiting for isFinishing lets the upload and the publish request complete before the
        // toast and the record are read.
        TestServer.idleUntil(post::isFinishing);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = last();
        assertEquals("带图的新帖", stored.get("content").getAsString());
        assertEquals("2", stored.get("siteId").getAsString());
        assertEquals(topic.getStringExtra(TalkListActivity.TAG), stored.get("topicId").getAsString());
        // imgPaths joins the uploaded paths with semicolons, in the order the files were handed
        // over.
        String[] images = stored.get("imgPaths").getAsString().split(";");
        assertEquals(2, images.length);
        assertArrayEquals(new byte[]{1, 2, 3}, read(images[0]));
        assertArrayEquals(new byte[]{4, 5}, read(images[1]));
    }

    @Test
    public void aVideoGoesToTheVodStoreWithItsCover() throws Exception {
        File video = file("v.mp4", new byte[]{9, 8, 7, 6});
        // The metadata shadow answers for this path: a duration of 5000 and a 4 by 4 frame at time
        // 1000, so no real video needs decoding.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1000, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        PostActivity post = open(1, video);
        ((EditText) post.findViewById(R.id.et_post_content)).setText("带视频的新帖");
        post.findViewById(R.id.layout_right).performClick();
        TestServer.idleUntil(post::isFinishing);

        JsonObject stored = last();
        assertEquals("带视频的新帖", stored.get("content").getAsString());
        assertArrayEquals(new byte[]{9, 8, 7, 6}, read(stored.get("videoPaths").getAsString()));
        // The cover's contents are not compared; read fails only if its URL cannot be fetched.
        read(stored.get("videoImgPaths").getAsString());
    }

    @Test
    public void imagesPickedAfterAVideoFillTheGrid() throws Exception {
        File video = file("v.mp4", new byte[]{9, 8, 7, 6});
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1000, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        PostActivity post = open(1, video);
        JsonArray images = new JsonArray();
        images.add(file("a.png", new byte[]{1, 2, 3}).getPath());
        // onNewIntent hands over images after the video; the grid then becomes visible.
        post.onNewIntent(new Intent().putExtra("type", 0).putExtra("medias", images.toString()));
        GridView grid = post.findViewById(R.id.grid_post_send_image);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // One picked image gives an adapter count of 2.
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void aPostNeedsText() {
        // Empty topic extras and no text: the post is refused before anything reaches the server.
        PostActivity post = Robolectric.buildActivity(PostActivity.class,
                new Intent().putExtra("newPost", true).putExtra("topicID", "").putExtra("topicName", "")).setup().get();
        int before = server.data.getAsJsonArray("shequPosts").size();
        post.findViewById(R.id.layout_right).performClick();
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.data.getAsJsonArray("shequPosts").size());
    }

    /** PostActivity as a chooser hands it the picked files: type 0 images, 1 a video. */
    private PostActivity open(int type, File... files) {
        // The paths travel as a JSON array string, one element per file.
        JsonArray paths = new JsonArray();
        for (File f : files) {
            paths.add(f.getPath());
        }
        return Robolectric.buildActivity(PostActivity.class, new Intent().putExtra("newPost", false)
                .putExtra("type", type).putExtra("medias", paths.toString())).setup().get();
    }

    /** Opens a picker from the post screen, taps a row in it and hands its answer back. */
    @SuppressWarnings("unchecked")
    private static Intent pick(PostActivity post, int button, int row) throws Exception {
        post.findViewById(button).performClick();
        // The request is read from the shadow, resolved to its class by name and built into a real
        // picker activity with the same intent.
        Intent asked = shadowOf(post).getNextStartedActivityForResult().intent;
        Class<?> type = Class.forName(asked.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity((Class<? extends Activity>) type, asked).setup().get();
        // Picker rows may load after setup, so the row is awaited before the tap.
        TestServer.idleUntil(() -> picker.findViewById(row) != null);
        picker.findViewById(row).performClick();
        // receiveResult delivers the picker's result code and intent to the post screen, as
        // returning from the picker would.
        shadowOf(post).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return shadowOf(picker).getResultIntent();
    }

    private JsonObject last() {
        JsonArray posts = server.data.getAsJsonArray("shequPosts");
        return posts.get(posts.size() - 1).getAsJsonObject();
    }

    private static File file(String name, byte[] bytes) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static byte[] read(String url) throws Exception {
        // Any URL the stream can open works; try-with-resources closes the stream even when
        // reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
