/*
 * Builds KefuBoardActivity and reads message rows back from its recyclerView. row counts only the
 * children holding tv_item_chat_leftcontent, and content reads that text. The test checks the
 * greeting, then sends typed text plus the first emoji cell. Finally it feeds an image path back
 * through receiveResult as if SingleImageChooseActivity had answered.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.message.SingleImageChooseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The planner board greets, takes text with emoji, and an image chosen from the album. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class KefuBoardActivityTest {
    @Before
    public void setUp() {
        TestServer.signIn();
    }

    @Test
    public void sendsTextEmojiAndAnImage() throws Exception {
        Activity board = Robolectric.buildActivity(KefuBoardActivity.class).setup().get();
        ViewGroup list = board.findViewById(R.id.recyclerView);
        // Row 0 is the greeting, present right after setup without anything being sent.
        assertEquals("我是你的专业学习规划师，有什么问题都可以问我哦！", content(list, 0));

        EditText input = board.findViewById(R.id.edittext);
        input.append("请问怎么选专业");
        board.findViewById(R.id.iv_emoji).performClick();
        // 300 ms of looper time passes before the emoji pager's visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewPager emoji = board.findViewById(R.id.vp_emoji);
        assertEquals(View.VISIBLE, emoji.getVisibility());
        GridView page = (GridView) emoji.getChildAt(0);
        // The first page's first cell is clicked. Its emoji is appended after the typed text,
        // which is what the expected row 1 ends with.
        page.performItemClick(page.getChildAt(0), 0, 0);
        board.findViewById(R.id.tv_send).performClick();
        assertEquals("请问怎么选专业\uD83D\uDE00", content(list, 1));
        // The send also clears the input box.
        assertEquals("", input.getText().toString());

        board.findViewById(R.id.iv_pic).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        board.findViewById(R.id.layout_photo).performClick();
        Intent choose = shadowOf(board).getNextStartedActivity();
        assertEquals(SingleImageChooseActivity.class.getName(), choose.getComponent().getClassName());
        // The file is written into the cache dir so that the board gets a real path. Its three
        // bytes are not image data.
        File photo = new File(board.getCacheDir(), "question.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The path is delivered under the extra key SingleImageChooseActivity with the request
        // code FROM_IMAGE_CHOOSE, as onActivityResult receives it.
        shadowOf(board).receiveResult(choose, SingleImageChooseActivity.FROM_IMAGE_CHOOSE, new Intent().putExtra("SingleImageChooseActivity", photo.getPath()));
        TestServer.idleUntil(() -> row(list, 2) != null);
        // Row 2 is the image message, which shows iv_item_img and hides the text view.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.iv_item_img).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tv_item_chat_leftcontent).getVisibility());
    }

    /** The n-th message row on screen, or null. */
    private static View row(ViewGroup list, int n) {
        // Each call first runs 100 ms of looper time so recent posts reach the list. n counts down
        // only on message rows, so other children are skipped: for n = 2, the third message row is
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_item_chat_leftcontent) != null && n-- == 0) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String content(ViewGroup list, int n) {
        // If row n is not on screen, row returns null and this call throws a NullPointerException.
        return ((TextView) row(list, n).findViewById(R.id.tv_item_chat_leftcontent)).getText().toString();
    }
}
