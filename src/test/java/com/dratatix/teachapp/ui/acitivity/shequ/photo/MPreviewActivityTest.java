/*
 * Opens PostInfoActivity for post 1, which has two pictures, and for post 3, which has a video,
 * then follows each click into the screen it starts. The picture test taps the second picture and
 * rebuilds MPreviewActivity from the started intent. It checks that the pager holds both pictures,
 * starts on the tapped one and loads a drawable 1 pixel wide. The video test builds VideoActivity
 * from the started intent and checks that its VideoView got the same videoPath. setUp gives
 * ZoomMediaLoader a MyImageLoader, without which the preview would have no loader.
 */
package com.dratatix.teachapp.ui.acitivity.shequ.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager2.widget.ViewPager2;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.VideoActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.PostInfoActivity;
import com.dratatix.teachapp.utils.project.MyImageLoader;
import com.previewlibrary.ZoomMediaLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A post's pictures open in the full-screen preview, its video in the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MPreviewActivityTest {

    @Before
    public void setUp() {
        TestServer.signIn();
        // as MainActivity does when the app starts
        ZoomMediaLoader.getInstance().init(new MyImageLoader());
    }

    @Test
    public void thePicturesOpenInThePreview() {
        PostInfoActivity post = open("1");
        ViewGroup grid = post.findViewById(R.id.ngl_images);
        // The grid fills only after the post loads, and it must hold exactly two pictures.
        TestServer.idleUntil(() -> grid.getChildCount() == 2);
        // Index 1 is the second picture, so the pager is expected to open at item 1, not 0.
        grid.getChildAt(1).performClick();
        Intent preview = shadowOf(post).getNextStartedActivity();
        assertEquals(MPreviewActivity.class.getName(), preview.getComponent().getClassName());

        MPreviewActivity shown = Robolectric.buildActivity(MPreviewActivity.class, preview).setup().get();
        // No id is used: find walks the window depth-first and returns the first ViewPager2.
        ViewPager2 pager = find(shown.getWindow().getDecorView(), ViewPager2.class);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // The first ImageView found depth-first is taken as the shown page.
        ImageView page = find(shown.getWindow().getDecorView(), ImageView.class);
        // the stand-in's 1x1 picture, not the error image
        TestServer.idleUntil(() -> page.getDrawable() != null && page.getDrawable().getIntrinsicWidth() == 1);
    }

    @Test
    public void theVideoOpensInThePlayer() {
        PostInfoActivity post = open("3");
        // Waiting for the content makes sure the post, and with it the video cover's click
        // handling, is bound before the click.
        TestServer.idleUntil(() -> ((TextView) post.findViewById(R.id.tv_postinfo_content)).length() > 0);
        post.findViewById(R.id.iv_postinfo_videopic).performClick();
        Intent video = shadowOf(post).getNextStartedActivity();
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        VideoView view = player.findViewById(R.id.video_view);
        // Checked for null first, so a missing URI fails here rather than passing as null equal to
        // a missing extra.
        assertNotNull(shadowOf(view).getVideoURIString());
        assertEquals(video.getStringExtra("videoPath"), shadowOf(view).getVideoURIString());
    }

    private static PostInfoActivity open(String postId) {
        Intent intent = new Intent().putExtra("postID", postId).putExtra("userID", "1002")
                .putExtra("isFollow", 1).putExtra("isThumb", false);
        return Robolectric.buildActivity(PostInfoActivity.class, intent).setup().get();
    }

    /**
     * Pre-order depth-first search: the view itself is tested before its children, and null comes
     * back when nothing in the tree has the type.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
