/*
 * Tests the one-to-one chat with a class teacher, reached from the teacher list. openChat picks
 * the class in row 2, checks that the started intent targets the teacher's account and builds the
 * chat from it. The tests send an emoji text and revoke it, send a picture, a file and a
 * three-second voice note, and check that a class without a teacher only shows a toast.
 * sendPicture and shown are also used by the group chat test. shown reads the newest message row
 * through last and returns null until that row and view are displayed, which is what idleUntil
 * polls for.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.utils.project.im.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import me.rosuh.filepicker.config.FilePickerManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MyTeacherActivityTest {
    /**
     * The account that the chat opened from class 21 must target.
     */
    private static final String TEACHER = "13987654321";

    @Before
    public void setUp() {
        TestServer.signIn();
        // as the message tab (MsgNewFragment) signs in to the IM
        NimUIKitImpl.login(new LoginInfo(TestServer.PHONE, "im-" + TestServer.PHONE, null, 0), null);
    }

    /** Taps the class, writes to its teacher with an emoji, then takes the message back. */
    @Test
    public void chatsWithTheClassTeacherAndRevokes() {
        IMP2PMsgActivity chat = openChat();
        assertEquals("王老师", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        // Opens the emoji panel, then idles so its pager is laid out before the first emoji of the
        // first page is clicked.
        chat.findViewById(R.id.iv_emoji).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ((GridView) ((ViewPager) chat.findViewById(R.id.vp_emoji)).getChildAt(0)).performItemClick(null, 0, 0);
        EditText input = chat.findViewById(R.id.edittext);
        // append keeps the emoji already in the field, so the sent text is the emoji followed by
        // the words.
        input.append("老师好");
        chat.findViewById(R.id.tv_send).performClick();
        RecyclerView list = chat.findViewById(R.id.rv_send_msg);
        TestServer.idleUntil(() -> "\uD83D\uDE00老师好".equals(shown(list, R.id.im_text)));
        // The input is cleared after sending.
        assertEquals("", input.getText().toString());

        // A long press on the bubble opens a menu dialog whose first entry is revoke.
        last(list).findViewById(R.id.im_bubble).performLongClick();
        // The revoke entry is found by position: the first child of the first child of the
        // dialog's content.
        TextView revoke = (TextView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("撤 回", revoke.getText().toString());
        revoke.performClick();
        // After revoking, the last row becomes a tip row.
        TestServer.idleUntil(() -> "你撤回了一条消息".equals(shown(list, R.id.im_tip)));
    }

    /** The picture, the file and the recorded voice the user sends show in the chat; pictures decode as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendsImageFileAndVoice() throws Exception {
        IMP2PMsgActivity chat = openChat();
        RecyclerView list = chat.findViewById(R.id.rv_send_msg);
        File image = sendPicture(chat, "board.png");
        TestServer.idleUntil(() -> last(list).findViewById(R.id.im_image).isShown());
        // what is sent is the picture at half its size
        assertEquals(20, BitmapFactory.decodeFile(new File(image.getParent(), "small_board.png").getPath()).getWidth());

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "作业.txt");
        Files.write(file.toPath(), "第一章作业".getBytes("UTF-8"));
        // Same picker handshake as in the group chat: the click starts the picker, the path is
        // saved into the picker, and an OK result lets the chat read it.
        chat.findViewById(R.id.layout_file).performClick();
        FilePickerManager.INSTANCE.saveData(Collections.singletonList(file.getPath()));
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, null);
        TestServer.idleUntil(() -> "作业.txt".equals(shown(list, R.id.im_file_name)));

        // The microphone permission is granted before the record panel opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.layout_luyin).performClick();
        // Lets the voice panel show before the record button's position is read.
        shadowOf(Looper.getMainLooper()).idle();
        View record = chat.findViewById(R.id.iv_record);
        // The touch lands one pixel inside the button's top-left corner on screen.
        int[] at = new int[2];
        record.getLocationOnScreen(at);
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        // Holds the press for three seconds of looper time; the row then shows 3 followed by a
        // double quote.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        TestServer.idleUntil(() -> "3\"".equals(shown(list, R.id.im_audio)));
    }

    /** A class without a teacher says so and opens no chat. */
    @Test
    public void classWithoutTeacherOpensNoChat() {
        MyTeacherActivity activity = Robolectric.buildActivity(MyTeacherActivity.class).setup().get();
        RecyclerView classes = activity.findViewById(R.id.recyclerview);
        // Waits for row 3, the class without a teacher.
        TestServer.idleUntil(() -> classes.getChildCount() > 3);
        classes.getChildAt(3).findViewById(R.id.layout_item).performClick();
        TestServer.idleUntil(() -> "当前班型暂无老师".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Opens the chat with the teacher of the class 21, the second (row 0 is the list's header). */
    private static IMP2PMsgActivity openChat() {
        MyTeacherActivity activity = Robolectric.buildActivity(MyTeacherActivity.class).setup().get();
        RecyclerView classes = activity.findViewById(R.id.recyclerview);
        // More than two rows, so that row 2, class 21, exists.
        TestServer.idleUntil(() -> classes.getChildCount() > 2);
        assertEquals("2024级工商管理专升本", ((TextView) classes.getChildAt(2).findViewById(R.id.tv_class_name)).getText().toString());
        classes.getChildAt(2).findViewById(R.id.layout_item).performClick();
        // The chat is started asynchronously, so the test waits for a queued intent before
        // consuming it.
        TestServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TEACHER, next.getStringExtra("account"));
        return Robolectric.buildActivity(IMP2PMsgActivity.class, next).setup().get();
    }

    /** Writes a 40x40 PNG and picks it in the chat's image chooser. */
    static File sendPicture(Activity chat, String name) throws IOException {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // try-with-resources closes the stream, so the file is complete before the chooser result
        // is delivered.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo button starts the chooser; the result carries the path in an extra named after
        // the chooser, with FROM_IMAGE_CHOOSE as the result code.
        chat.findViewById(R.id.layout_photo).performClick();
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), SingleImageChooseActivity.FROM_IMAGE_CHOOSE,
                new Intent().putExtra("SingleImageChooseActivity", image.getPath()));
        return image;
    }

    private static View last(RecyclerView list) {
        // The newest item's view holder is null while that item isn't laid out; an empty detached
        // view is returned then, so callers' findViewById returns null instead of failing.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return holder == null ? new View(list.getContext()) : holder.itemView;
    }

    /** The text of the given view in the last message row shown, null while it isn't shown. */
    static String shown(RecyclerView list, int id) {
        View view = last(list).findViewById(id);
        // isShown also requires every ancestor to be visible and attached, so a row still off
        // screen yields null.
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
    }
}
