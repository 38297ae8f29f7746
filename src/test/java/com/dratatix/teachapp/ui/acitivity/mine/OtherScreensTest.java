/*
 * Opens each listed screen with an Intent that carries only a kcId extra, and fails with the
 * screen's simple name if that screen finishes during setup. The PDF screen is then checked: it
 * must load the viewer page bundled in the assets, with its url extra appended as the query, and
 * the asset must be packaged.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.CeshiActivity;
import com.dratatix.teachapp.ui.OkPdfActivity;
import com.dratatix.teachapp.ui.acitivity.login.ChooseHeadActivity;
import com.dratatix.teachapp.ui.acitivity.main.InvoicePreviewActivity;
import com.dratatix.teachapp.ui.acitivity.main.SchoolActivity;
import com.dratatix.teachapp.ui.acitivity.mine.point.PointRulesActivity;
import com.dratatix.teachapp.ui.acitivity.shequ.MsgActivity;
import com.dratatix.teachapp.ui.acitivity.study.CoursCalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The area's other screens open with the extras their code reads; the document page loads the page in the assets. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    @Test
    public void theOtherScreensOpen() throws Exception {
        TestServer.signIn();
        for (Class<? extends Activity> screen : Arrays.asList(ChooseHeadActivity.class, SchoolActivity.class,
                CoursCalActivity.class, ExchangeActivity.class, CeshiActivity.class, MsgActivity.class,
                InvoicePreviewActivity.class, PointRulesActivity.class, SubjectListActivity.class)) {
            // A fresh Intent is used for each screen, and every one gets kcId 301; screens that
            // read other extras get their default values.
            Intent intent = new Intent().putExtra("kcId", 301);
            assertFalse(screen.getSimpleName(), Robolectric.buildActivity(screen, intent).setup().get().isFinishing());
        }

        Intent intent = new Intent().putExtra("url", "file=lesson.pdf").putExtra("title", "讲义");
        Activity pdf = Robolectric.buildActivity(OkPdfActivity.class, intent).setup().get();
        // The WebView's last loaded URL is the viewer page in the assets, with the url extra
        // appended unchanged as its query string.
        assertEquals("file:///android_asset/ok_pdf/index.html?file=lesson.pdf", shadowOf((WebView) pdf.findViewById(R.id.wv)).getLastLoadedUrl());
        // open throws an IOException when the asset is missing, which fails the test; the stream
        // is closed at once because only its existence is checked.
        RuntimeEnvironment.getApplication().getAssets().open("ok_pdf/index.html").close();
    }
}
