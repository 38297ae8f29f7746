/*
 * Tests the group chat and the screens reached from it, against the stub school server and an IM
 * login made before each test. Each test builds the chat for group 5001 and moves on with next(),
 * which clicks a view, asserts which activity that click started and builds it. The helpers
 * next(), started() and text() are shared with other tests in this package. Assertions read the
 * screens and, where a screen writes back, the server's stored JSON. The mute test changes a team
 * the IM keeps across tests, so it undoes the change in a finally block.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonObject;
import com.dratatix.teachapp.utils.project.im.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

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
import java.nio.file.Files;
import java.util.Collections;

import me.rosuh.filepicker.config.FilePickerManager;
import stubserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class IMSendMsgActivityTest {
    /**
     * Kept so tests can read what the screens wrote into the server's data.
     */
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
        // Logs in to the IM with the test phone as the account and a token built from it, with no
        // callback.
        NimUIKitImpl.login(new LoginInfo(TestServer.PHONE, "im-" + TestServer.PHONE, null, 0), null);
    }

    /** The group's settings show it and its members; the user renames themself in it. */
    @Test
    public void settingsShowTheGroupAndRenameMe() {
        // The history row of the chat opens the group settings.
        GroupSettingActivity settings = next(chat(), R.id.layout_history, GroupSettingActivity.class);
        TextView count = settings.findViewById(R.id.tv_group_num);
        // The member count loads asynchronously; once it reads as two people, the other fields are
        // checked.
        TestServer.idleUntil(() -> "共2人".equals(count.getText().toString()));
        assertEquals("工商管理2024级1班", text(settings, R.id.tv_name));
        assertEquals("专本科学院", text(settings, R.id.tv_group_xueyuan));
        assertEquals("班级交流群", text(settings, R.id.tv_group_jianjie));
        assertEquals("李明", text(settings, R.id.tv_group_nickname));
        // The mute button stays hidden for this user.
        assertEquals(View.GONE, settings.findViewById(R.id.bt_groupinfo_jinyan).getVisibility());

        settings.findViewById(R.id.bt_groupinfo_name).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("明明");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        // Members index 1 is the signed-in user in the stored group; the wait polls this stored
        // object, so it passes once the server updates its guName.
        JsonObject me = server.data.getAsJsonArray("imGroups").get(0).getAsJsonObject().getAsJsonArray("members").get(1).getAsJsonObject();
        TestServer.idleUntil(() -> "明明".equals(me.get("guName").getAsString()));
        assertEquals("明明", text(settings, R.id.tv_group_nickname));
    }

    /** From the settings, the notices (pinned first, each opens), the files and the members (searchable). */
    @Test
    public void noticesFilesAndMembers() {
        GroupSettingActivity settings = next(chat(), R.id.layout_history, GroupSettingActivity.class);
        GroupNoticeListActivity notices = next(settings, R.id.layout_gonggao, GroupNoticeListActivity.class);
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        // More than two rows, so that row 1 exists.
        TestServer.idleUntil(() -> list.getChildCount() > 2);
        assertEquals("周五晚7点直播答疑", text(list.getChildAt(1), R.id.tv_notice_name));
        // Row 1 carries the pinned mark.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_zhiding).getVisibility());
        GroupNoticeInfoActivity notice = next(list.getChildAt(1), R.id.layout_item, GroupNoticeInfoActivity.class);
        assertEquals("周五晚7点直播答疑", text(notice, R.id.tv_notice_content));

        // The settings screen is still usable after the notice screens, so the files and the
        // members are opened from it too.
        GroupFileListActivity files = next(settings, R.id.layout_file, GroupFileListActivity.class);
        RecyclerView fileList = files.findViewById(R.id.recyclerview);
        TestServer.idleUntil(() -> fileList.getChildCount() > 0);
        assertEquals("课程表.pdf", text(fileList.getChildAt(0), R.id.tv_file_name));
        assertEquals("2024-03-02", text(fileList.getChildAt(0), R.id.tv_time));

        IMUserListActivity members = next(settings, R.id.layout_prople, IMUserListActivity.class);
        RecyclerView memberList = members.findViewById(R.id.rv_user_list);
        // Exactly two members, matching the count the settings showed.
        TestServer.idleUntil(() -> memberList.getChildCount() == 2);
        ((EditText) members.findViewById(R.id.et_search)).setText("王");
        // The search result list's adapter count is read directly, without waiting for layout.
        assertEquals(1, ((RecyclerView) members.findViewById(R.id.rv_search)).getAdapter().getItemCount());
    }

    /** A picture sent to the group shows in it; a file sent opens its download page, which finds it already there. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureShowsAndFileMessageOpensItsDownloadPage() throws Exception {
        IMSendMsgActivity chat = chat();
        RecyclerView list = chat.findViewById(R.id.rv_send_msg);
        // Native graphics mode lets the helper's PNG really be encoded and decoded.
        MyTeacherActivityTest.sendPicture(chat, "板书.png");
        TestServer.idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.im_image).isShown());

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "笔记.txt");
        Files.write(file.toPath(), "第二章笔记".getBytes("UTF-8"));
        // The file button starts the picker; the picked path is put into the picker's shared
        // state, then an OK result for that intent lets the chat read it.
        chat.findViewById(R.id.layout_file).performClick();
        FilePickerManager.INSTANCE.saveData(Collections.singletonList(file.getPath()));
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, null);
        TestServer.idleUntil(() -> "笔记.txt".equals(MyTeacherActivityTest.shown(list, R.id.im_file_name)));
        View last = list.getChildAt(list.getChildCount() - 1);
        // Clicking the file bubble opens its download page, which already shows the file as
        // downloaded.
        GroupFileDownActivity down = next(last, R.id.im_bubble, GroupFileDownActivity.class);
        assertEquals("笔记.txt", text(down, R.id.tv_file_name));
        assertEquals("已下载", text(down, R.id.bt_down));
    }

    /** While the group is all-muted, the chat says so and sends nothing. */
    @Test
    public void allMutedGroupTakesNoMessage() {
        // A one-slot array lets the anonymous callback hand the team out to the finally block.
        Team[] muted = new Team[1];
        // The callback mutes the team the IM holds for group 5001 and keeps it so it can be
        // restored.
        NIMClient.getService(TeamService.class).searchTeam("5001").setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                muted[0] = team;
                team.setAllMute(true);
            }
        });
        try {
            IMSendMsgActivity chat = chat();
            // The muted banner shows once the chat has read the team's state.
            TestServer.idleUntil(() -> chat.findViewById(R.id.tv_jinyan).getVisibility() == View.VISIBLE);
            // The input is disabled, and the more button only shows a toast.
            assertEquals(false, chat.findViewById(R.id.edittext).isEnabled());
            chat.findViewById(R.id.iv_more).performClick();
            assertEquals("全员禁言中", ShadowToast.getTextOfLatestToast());
        } finally {
            // the IM keeps its teams from test to test, as its server would
            muted[0].setAllMute(false);
        }
    }

    /**
     * Builds the chat for group 5001, passing the group's name as well.
     */
    private static IMSendMsgActivity chat() {
        return Robolectric.buildActivity(IMSendMsgActivity.class, new Intent()
                .putExtra("groupID", "5001").putExtra("groupName", "工商管理2024级1班")).setup().get();
    }

    /** Clicks the view and starts the screen it opens. */
    static <T extends Activity> T next(Object from, int id, Class<T> type) {
        // A view's context is taken as its activity, which holds for views inflated into an
        // activity.
        Activity activity = from instanceof Activity ? (Activity) from : (Activity) ((View) from).getContext();
        (from instanceof Activity ? activity.findViewById(id) : ((View) from).findViewById(id)).performClick();
        return started(activity, type);
    }

    /** Starts the screen the activity opened last. */
    static <T extends Activity> T started(Activity activity, Class<T> type) {
        // getNextStartedActivity consumes the intent, so a second call sees the next one, or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails at once if the click opened a different screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The new activity is built from that intent, so it gets its extras, and is taken through
        // setup.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads the text of a TextView found in an activity or inside a view; the cast fails if the id
     * names another kind of view.
     */
    static String text(Object in, int id) {
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
