/*
 * Robolectric tests for the profile editor ChangeInfoActivity. One test edits nickname, sex,
 * region and a camera avatar and then saves; the other picks a gallery image and uploads it.
 * Changes land in the users array of SchoolServer, whose first entry is deep-copied in setUp and
 * put back after each test. click idles the main looper after each click, choose taps an option in
 * the latest popup, and picture writes a small PNG that the app receives as the chosen photo.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import stubserver.SchoolServer;

/** Editing the profile: nickname, sex, region, a camera photo as the avatar; saved by the stand-in and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ChangeInfoActivityTest {
    private SchoolServer server;
    /**
     * A deep copy, so edits the app makes to the live record do not reach the saved original.
     */
    private JsonObject before;

    @Before
    public void setUp() {
        server = TestServer.signIn();
        before = user().deepCopy();
    }

    @After
    public void restoreTheUser() {
        // Runs even when a test fails midway, putting the seeded record back at index 0.
        server.data.getAsJsonArray("users").set(0, before);
    }

    @Test
    public void savesTheEditedProfile() throws Exception {
        Activity activity = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        assertEquals("小明", text(activity, R.id.tv_config_nickname));

        click(activity, R.id.rl_config_nickname);
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((EditText) nickname.findViewById(R.id.et_input)).setText("明明");
        nickname.findViewById(R.id.tv_positive).performClick();

        click(activity, R.id.rl_config_sex);
        // tv_second in the sex sheet is the option later stored and shown as 女.
        choose(R.id.tv_second);

        click(activity, R.id.rl_config_diqu);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The picker's content is a row of ListViews, one per level. Clicking position 2 in the
        // first and position 1 in the second selects 广东省 and 深圳市; the district column is left as
        // it is.
        LinearLayout columns = (LinearLayout) shadowOf(picker).getView();
        ((ListView) columns.getChildAt(0)).performItemClick(null, 2, 2);
        ((ListView) columns.getChildAt(1)).performItemClick(null, 1, 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the confirmed choice reach the address view before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广东省  深圳市  南山区", text(activity, R.id.tv_config_adress));

        // the camera writes the photo where the app asked; the app compresses and uploads it. As on a device,
        // storage is mounted and Pictures lies under its root (the FileProvider's external path).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Setting the public directory to the storage root puts Pictures under it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, R.id.rl_config_headimg);
        choose(R.id.tv_first);
        // The file the app named is written before the result is delivered, so the app finds the
        // photo when it handles RESULT_OK.
        picture(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "nbinpic/UserIcon.png"));
        // The result goes back for the intent the app started, with no data intent, because the
        // photo was written to the path the app chose.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestServer.idleUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));

        click(activity, R.id.bt_change_save);
        TestServer.idleUntil(activity::isFinishing);
        assertEquals("更新个人信息成功", ShadowToast.getTextOfLatestToast());
        assertEquals("明明", user().get("nickName").getAsString());
        assertEquals("女", user().get("sex").getAsString());
        assertEquals("广东省  深圳市  南山区", user().get("city").getAsString());
        // The birthday was never edited, so it must survive the save unchanged.
        assertEquals("2000-05-12", user().get("birthday").getAsString());
        String avatar = user().get("uPic").getAsString();
        // The saved avatar URL must return non-empty bytes, and UserInfoUtil must hold the same
        // URL afterwards.
        assertTrue(new URL(avatar).openStream().readAllBytes().length > 0);
        assertEquals(avatar, UserInfoUtil.getUserImg());

        // A new editor page must read the saved values back.
        Activity again = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        assertEquals("明明", text(again, R.id.tv_config_nickname));
        assertEquals("女", text(again, R.id.tv_config_sex));
    }

    @Test
    public void aGalleryPictureIsCompressedAndUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.PickActivity");
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addDataType("image/*");
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(gallery, pick);
        Activity activity = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        click(activity, R.id.rl_config_headimg);
        choose(R.id.tv_second);
        // The picked file's Uri comes back as the result's data, which the app compresses and
        // uploads.
        Uri picked = Uri.fromFile(picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png")));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        TestServer.idleUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The seeded student. */
    private JsonObject user() {
        return server.data.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Clicks as a user does: ButterKnife's listeners take the next click only after the main looper ran. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an option of the choice sheet that is open. */
    private static void choose(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /**
     * Writes a 40×40 ARGB_8888 bitmap as PNG at quality 100 and returns the same File, so callers
     * can wrap it in a Uri.
     */
    private static File picture(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
