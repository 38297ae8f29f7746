/*
 * Follows group chat end to end. The chat tab of MainActivity lists the user's groups on its
 * second pager page. A tap on a group opens IMSendMsgActivity with the group's id, and a sent
 * message shows in that chat. After a pause and resume, the first page's recent sessions lead with
 * the group and its last message. The second test opens GroupListActivity on its own and applies
 * to join a group not yet joined. It then checks the button text, the toast and the application
 * the SchoolServer records.
 */
package com.dratatix.teachapp.ui.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.dratatix.teachapp.ui.acitivity.message.GroupListActivity;
import com.dratatix.teachapp.ui.acitivity.message.IMSendMsgActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/**
 * The fixed screen size sets how many rows each list lays out; the row checks below read only
 * laid-out children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MsgNewFragmentTest {
    /**
     * The message tab lists the user's groups; a group's chat takes a message, and back on the tab the group's
     * session shows it.
     */
    @Test
    public void groupChatShowsInTheRecentSessions() {
        TestServer.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity host = controller.get();
        host.findViewById(R.id.layout_bottom_chat).performClick();
        View tab = null;
        // Keeps the last MsgNewFragment's view. chatTab is its final copy, so that the lambda
        // below can capture it.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgNewFragment) tab = f.getView();
        }
        View chatTab = tab;
        TestServer.idleUntil(() -> chatTab.findViewById(R.id.tv_empty) != null);
        ((ViewPager) tab.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The search starts from tv_empty's parent, so the recyclerview found is the one beside
        // it, not the first with that id in the whole tab.
        RecyclerView groups = ((View) tab.findViewById(R.id.tv_empty).getParent()).findViewById(R.id.recyclerview);
        TestServer.idleUntil(() -> groups.getChildCount() > 0);
        // The adapter count, not the laid-out children, proves that exactly one group is listed.
        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals("工商管理2024级1班", ((TextView) groups.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        groups.getChildAt(0).findViewById(R.id.layout_item).performClick();
        // Read without waiting, so the click must start the chat at once, passing the group's id
        // as the groupID extra.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("5001", next.getStringExtra("groupID"));
        IMSendMsgActivity chat = Robolectric.buildActivity(IMSendMsgActivity.class, next).setup().get();
        ((EditText) chat.findViewById(R.id.edittext)).setText("大家好");
        chat.findViewById(R.id.tv_send).performClick();
        RecyclerView messages = chat.findViewById(R.id.rv_send_msg);
        TestServer.idleUntil(() -> messages.getChildCount() > 0);
        // The sent text is expected in the last laid-out message row.
        assertEquals("大家好", ((TextView) messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.im_text)).getText().toString());

        // The pause and resume stand for coming back from the chat to MainActivity before the
        // first page is read.
        controller.pause().resume();
        ((ViewPager) tab.findViewById(R.id.viewpager)).setCurrentItem(0);
        RecyclerView sessions = tab.findViewById(R.id.recycler_view);
        // Waits until the top session row names the group; only then is its content line checked
        // for the sent text.
        TestServer.idleUntil(() -> sessions.getChildCount() > 0
                && "工商管理2024级1班".equals(((TextView) sessions.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("大家好", ((TextView) sessions.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    /** The group list offers the groups not joined yet; applying marks the group as applied for. */
    @Test
    public void appliesToJoinAGroup() {
        SchoolServer server = TestServer.signIn();
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        RecyclerView list = groups.findViewById(R.id.recyclerview);
        // More than two rows are needed: row 1 must be a joined group and row 2 one still open to
        // join.
        TestServer.idleUntil(() -> list.getChildCount() > 2);
        assertEquals("已进群", ((TextView) list.getChildAt(1).findViewById(R.id.tv_join)).getText().toString());
        TextView join = list.getChildAt(2).findViewById(R.id.tv_join);
        assertEquals("加入", join.getText().toString());
        join.performClick();
        // The button text changes after the server's reply, so the toast is checked only after it.
        TestServer.idleUntil(() -> "申请中".equals(join.getText().toString()));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The server must record the application on its second group, with the signed-in phone as
        // accid.
        JsonObject application = server.data.getAsJsonArray("imGroups").get(1).getAsJsonObject().getAsJsonArray("applications").get(0).getAsJsonObject();
        assertEquals(TestServer.PHONE, application.get("accid").getAsString());
    }
}
