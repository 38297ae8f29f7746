/*
 * Checks the class message board from end to end. The board is opened from the class list with the
 * shared next() helper, the existing talk is read from its rows, and then a text and a picture are
 * sent. Each send is checked in two places: in the stored log array of the server's first board,
 * and in the board's list, whose adapter holds one more item than there are logs.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import static com.dratatix.teachapp.ui.acitivity.message.IMSendMsgActivityTest.next;
import static com.dratatix.teachapp.ui.acitivity.message.IMSendMsgActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import stubserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MsgBoardActivityTest {
    /** The class's board shows the talk with the teacher; a new message and a picture are kept and shown. */
    @Test
    public void leavesMessagesOnTheClassBoard() throws Exception {
        SchoolServer server = TestServer.signIn();
        MyClassActivity classes = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        RecyclerView classList = classes.findViewById(R.id.recyclerview);
        // More than two rows, so that row 2 exists.
        TestServer.idleUntil(() -> classList.getChildCount() > 2);
        // row 2: the class 21, whose board holds the talk (row 0 is the header)
        MsgBoardActivity board = next(classList.getChildAt(2), R.id.layout_item, MsgBoardActivity.class);
        RecyclerView list = board.findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> list.getChildCount() > 2);
        // Row 2 of the board is the teacher's reply, shown on the left side.
        assertEquals("王老师", text(list.getChildAt(2), R.id.tv_item_chat_leftname));
        assertEquals("本周五之前提交即可。", text(list.getChildAt(2), R.id.tv_item_chat_leftcontent));

        // The wait below polls this stored array, so it passes once the server appends to it.
        JsonArray logs = server.data.getAsJsonArray("msgBoards").get(0).getAsJsonObject().getAsJsonArray("logs");
        // Log count before sending; the adapter holds one item beyond the logs, hence before + 2
        // after one new message.
        int before = logs.size();
        ((EditText) board.findViewById(R.id.edittext)).setText("收到，谢谢老师");
        board.findViewById(R.id.tv_send).performClick();
        TestServer.idleUntil(() -> logs.size() == before + 1 && list.getAdapter().getItemCount() == before + 2);
        assertEquals("收到，谢谢老师", logs.get(before).getAsJsonObject().get("lContent").getAsString());

        // A small file in the cache is handed over as the chosen image.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "homework.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The picture button opens a choice and photo starts the chooser; the result then carries
        // the file path, with FROM_IMAGE_CHOOSE passed as the result code.
        board.findViewById(R.id.iv_pic).performClick();
        board.findViewById(R.id.layout_photo).performClick();
        shadowOf(board).receiveResult(shadowOf(board).getNextStartedActivity(), MsgBoardActivity.FROM_IMAGE_CHOOSE,
                new Intent().putExtra("SingleImageChooseActivity", picture.getPath()));
        TestServer.idleUntil(() -> logs.size() == before + 2);
        // The picture is stored as a link under the server's files path.
        assertTrue(logs.get(before + 1).getAsJsonObject().get("lContent").getAsString().startsWith(server.url() + "/files/"));
        // Scrolls to the last item so that its view holder exists before the wait checks its
        // image.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestServer.idleUntil(() -> {
            RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
            return last != null && last.itemView.findViewById(R.id.iv_item_img).getVisibility() == View.VISIBLE;
        });
    }
}
