/*
 * Checks that WebLiveActivity and VhallLiveActivity load their videoUrl with the signed-in
 * student's email and URL-encoded name appended, with VhallLiveActivity also adding embed=video.
 * It also checks that pausing WebLiveActivity makes the server store a studyLogs entry. log()
 * finds that entry by slLivebackid and returns null until it exists, so idleUntil can poll it.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.SchoolServer;

/** The web (Vhall) live pages open with the student's name; leaving the live page records the study. */
@RunWith(RobolectricTestRunner.class)
public class WebLiveActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    private JsonObject log(String lesson) {
        JsonArray logs = server.data.getAsJsonArray("studyLogs");
        for (int i = 0; i < logs.size(); i++) {
            // Returns the first entry whose slLivebackid equals the lesson.
            if (lesson.equals(logs.get(i).getAsJsonObject().get("slLivebackid").getAsString())) return logs.get(i).getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aWebLiveOpensForTheStudentAndLeavingItRecordsTheStudy() {
        ActivityController<WebLiveActivity> controller = Robolectric.buildActivity(WebLiveActivity.class, new Intent()
                .putExtra("banxingID", 501).putExtra("xueqi", "2").putExtra("classID", 601).putExtra("livebackID", "5001")
                .putExtra("liveID", "5101").putExtra("videoUrl", "http://e.vhall.com/5101").putExtra("title", "直播答疑")
                .putExtra("isLive", true)).setup();
        WebView page = controller.get().findViewById(R.id.webview);
        // The name parameter is UTF-8 percent-encoded, and the query begins with ?& as the
        // activity builds it.
        assertEquals("http://e.vhall.com/5101?&email=1001@vhall.com&name=%E5%B0%8F%E6%98%8E", shadowOf(page).getLastLoadedUrl());
        // Pausing is what sends the log: livebackID 5001 and liveID 5101 are expected back as
        // slLivebackid and slLiveid, and the student's id as slCusid.
        controller.pause();
        TestServer.idleUntil(() -> log("5001") != null);
        assertEquals("1001", log("5001").get("slCusid").getAsString());
        assertEquals("5101", log("5001").get("slLiveid").getAsString());
    }

    @Test
    public void aVhallReplayOpensAsAnEmbeddedVideo() {
        VhallLiveActivity activity = Robolectric.buildActivity(VhallLiveActivity.class, new Intent()
                .putExtra("videoUrl", "http://e.vhall.com/5102").putExtra("isLive", false)).setup().get();
        assertEquals("http://e.vhall.com/5102?&embed=video&email=1001@vhall.com&name=%E5%B0%8F%E6%98%8E",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
