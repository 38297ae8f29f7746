package com.dratatix.teachapp.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import stubserver.SchoolServer;

/** J55: the Mine tab links this install's push id to the signed-in user's classes. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentPushTest {
    @Test
    public void thePushIdIsLinkedToTheUsersClasses() {
        SchoolServer server = TestServer.signIn();
        // MainActivity registers the install with the push service before it adds its tabs; the tab is hosted alone
        // here, as MainActivity's other tabs don't start yet (the community tab loads before it is attached).
        JPushInterface.init(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow();
        TestServer.idleUntil(() -> server.data.has("pushes") && server.data.getAsJsonObject("pushes").has("1001"));
        JsonObject link = server.data.getAsJsonObject("pushes").getAsJsonObject("1001");
        assertEquals(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), link.get("pushId").getAsString());
        assertEquals("11,12", link.get("classIds").getAsString());
        assertEquals(TestServer.PHONE, link.get("mobile").getAsString());
    }
}
