package com.dratatix.teachapp.ui.fragment;

import static org.junit.Assert.assertEquals;

import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import stubserver.SchoolServer;

/** The Mine tab links this install's push id to the signed-in user's classes. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentPushTest {
    @Test
    public void thePushIdIsLinkedToTheUsersClasses() {
        SchoolServer server = TestServer.signIn();
        // MainActivity registers the install with the push service, then the Mine tab links it
        Robolectric.buildActivity(MainActivity.class).setup();
        String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // an earlier test's install may have linked the user already: wait for this one's id
        TestServer.idleUntil(() -> server.data.has("pushes") && server.data.getAsJsonObject("pushes").has("1001")
                && pushId.equals(server.data.getAsJsonObject("pushes").getAsJsonObject("1001").get("pushId").getAsString()));
        JsonObject link = server.data.getAsJsonObject("pushes").getAsJsonObject("1001");
        assertEquals("501,21,22,302", link.get("classIds").getAsString());
        assertEquals(TestServer.PHONE, link.get("mobile").getAsString());
    }
}
