/*
 * Robolectric tests for the group chat screens, run against the SchoolServer data that TestServer
 * signs in to. Each test builds SendMsgActivity, GroupInfoActivity or GroupNoticeActivity with a
 * group ID and the test phone, then drives the views by clicks. It checks both what the screen
 * shows and what the server's JSON now holds in hubGroups, members and notices. Screens opened
 * from another screen are obtained with the started and next helpers imported from
 * IMSendMsgActivityTest. Answers that arrive later are awaited with TestServer.idleUntil before
 * any assertion reads them.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import static com.dratatix.teachapp.ui.acitivity.message.IMSendMsgActivityTest.next;
import static com.dratatix.teachapp.ui.acitivity.message.IMSendMsgActivityTest.started;
import static com.dratatix.teachapp.ui.acitivity.message.IMSendMsgActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/**
 * The qualifier gives every test the same phone-sized screen, so list layout does not vary between
 * runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SendMsgActivityTest {
    /**
     * The chat hub connects, the history shows, a message sent is stored and comes back through the hub, the owner
     * renames themself (a name with symbols is refused) and edits the notice.
     */
    @Test
    public void ownerChatsRenamesAndEditsTheNotice() {
        SchoolServer server = TestServer.signIn();
        // This is the record the assertions below read for g101. It is the server's live
        // JsonObject, so messages and members read from it later reflect what the app sent.
        JsonObject group = server.data.getAsJsonArray("hubGroups").get(0).getAsJsonObject();
        SendMsgActivity chat = open("g101");
        // No toast right after setup means the chat opened without an error message.
        assertNull(ShadowToast.getTextOfLatestToast());
        RecyclerView list = chat.findViewById(R.id.rv_send_msg);
        EditText input = chat.findViewById(R.id.edittext);
        // The check below reads row 1, so at least two rows must exist, and the input must be
        // enabled before typing.
        TestServer.idleUntil(() -> list.getChildCount() > 1 && input.isEnabled());
        assertEquals("欢迎加入学习小组", text(list.getChildAt(1), R.id.tv_item_chat_leftcontent));
        JsonArray messages = group.getAsJsonArray("messages");
        // With n messages stored before sending, the new text must sit at index n, which the
        // assertion after the send reads.
        int before = messages.size();
        input.setText("今晚一起复习");
        chat.findViewById(R.id.tv_send).performClick();
        TestServer.find(list, R.id.tv_item_chat_leftcontent, "今晚一起复习");
        assertEquals("今晚一起复习", messages.get(before).getAsJsonObject().get("message").getAsString());

        chat.findViewById(R.id.layout_right).performClick();
        GroupInfoActivity info = started(chat, GroupInfoActivity.class);
        // the members and the group's name come by two requests
        TestServer.idleUntil(() -> "小组成员（2）".equals(text(info, R.id.tv_groupinfo_chengyuan))
                && "工商管理学习小组".equals(text(info, R.id.tv_group_info_name)));
        // The first confirm uses a name with "!" and must be refused. The same EditText is then
        // set again and confirmed a second time, so only the accepted value reaches the server.
        info.findViewById(R.id.tv_groupinfo_nickname).performClick();
        EditText nick = ShadowDialog.getLatestDialog().findViewById(R.id.et_input);
        nick.setText("明明!");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        TestServer.idleUntil(() -> "昵称修改失败，昵称仅支持中文、英文、数字".equals(ShadowToast.getTextOfLatestToast()));
        nick.setText("明明");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        TestServer.idleUntil(() -> "明明".equals(text(info, R.id.tv_groupinfo_nickname)));
        // Member 0 is the record whose UG_GroupNick the rename writes, so it holds the accepted
        // name.
        assertEquals("明明", group.getAsJsonArray("members").get(0).getAsJsonObject().get("UG_GroupNick").getAsString());

        GroupNoticeActivity notice = next(info, R.id.bt_groupinfo_gonggao, GroupNoticeActivity.class);
        EditText editor = notice.findViewById(R.id.et_notice_content);
        // The editor is GONE for non-owners, as the member test shows, so its visibility is
        // awaited before typing.
        TestServer.idleUntil(() -> editor.getVisibility() == View.VISIBLE);
        editor.setText("每晚九点打卡");
        notice.findViewById(R.id.tv_notice_wancheng).performClick();
        // Finishing marks the save as done; only then is UG_Notice read from the server data.
        TestServer.idleUntil(notice::isFinishing);
        assertEquals("每晚九点打卡", group.get("UG_Notice").getAsString());
    }

    /** A muted member's message is refused: it is not stored and the hub brings it to no one. */
    @Test
    public void mutedMemberIsRefused() {
        SchoolServer server = TestServer.signIn();
        // g102 is hubGroups entry 1, where the signed-in user is muted.
        SendMsgActivity chat = open("g102");
        assertNull(ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.edittext)).setText("有人吗");
        chat.findViewById(R.id.tv_send).performClick();
        // The refusal appears only as a log under the tag "result:", not as a toast, so the test
        // waits for that entry.
        TestServer.idleUntil(() -> !ShadowLog.getLogsForTag("result:").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("result:").get(0).msg.contains("您已被禁言"));
        // No message is stored and none is shown in the list: the refused text reached neither the
        // server nor the screen.
        assertEquals(0, server.data.getAsJsonArray("hubGroups").get(1).getAsJsonObject().getAsJsonArray("messages").size());
        assertNull(TestServer.showing(chat.findViewById(R.id.rv_send_msg), "有人吗"));
    }

    /** Only the owner edits the notice: another member sees it read-only, an empty one as the empty state. */
    @Test
    public void memberSeesTheNoticeReadOnly() {
        TestServer.signIn();
        // roleType "0" opens the page as a plain member, and an empty notice extra leads to the
        // empty-state layout.
        GroupNoticeActivity notice = Robolectric.buildActivity(GroupNoticeActivity.class, new Intent().putExtra("groupID", "g102")
                .putExtra("notice", "").putExtra("tel", TestServer.PHONE).putExtra("roleType", "0")).setup().get();
        TestServer.idleUntil(() -> notice.findViewById(R.id.layout_notice_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notice.findViewById(R.id.et_notice_content).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.tv_notice_wancheng).getVisibility());
    }

    /** The group's page closed before its members arrive. */
    @Test
    public void theGroupPageClosedBeforeItsMembersArrive() {
        SchoolServer server = TestServer.signIn();
        ActivityController<GroupInfoActivity> info;
        // the stand-in answers one request at a time: it answers none while it is held
        synchronized (server) {
            info = Robolectric.buildActivity(GroupInfoActivity.class,
                    new Intent().putExtra("groupID", "g101").putExtra("tel", TestServer.PHONE)).setup();
            // The whole lifecycle down to destroy runs while the server is held, so the members'
            // answer can only come after the page is gone.
            info.pause().stop().destroy();
        }
        // Once the held request is answered, the nickname view must still be empty, so the late
        // answer changes nothing on the destroyed page.
        TestServer.settle();
        assertEquals("", text(info.get(), R.id.tv_groupinfo_nickname));
    }

    /**
     * Every chat opens with the same test phone and group name, so the tests differ only by group
     * ID.
     */
    private static SendMsgActivity open(String groupID) {
        return Robolectric.buildActivity(SendMsgActivity.class, new Intent().putExtra("groupID", groupID)
                .putExtra("tel", TestServer.PHONE).putExtra("groupName", "学习小组")).setup().get();
    }
}
