/*
 * Lists the signed-in user's single-subject courses and opens each one in ClassActivity through
 * its study button. The loop pairs each title with the classType extra it expects: 1 - i gives 1
 * for the first title and 0 for the second. row finds a list child by its title text and returns
 * null when none is shown, so idleUntil can poll on it.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.study.ClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's single-subject courses are listed and each opens in the course screen as bought. */
@RunWith(RobolectricTestRunner.class)
public class SingleSubjectActivityTest {
    @Test
    public void eachSingleSubjectOpensItsBoughtCourse() {
        TestServer.signIn();
        Activity subjects = Robolectric.buildActivity(SingleSubjectActivity.class).setup().get();
        ViewGroup list = subjects.findViewById(R.id.recyclerview);
        TestServer.idleUntil(() -> row(list, "大学英语录播课") != null);
        // Once a row is shown, the empty layout must be gone.
        assertEquals(View.GONE, subjects.findViewById(R.id.layout_empty).getVisibility());
        String[] titles = {"大学英语录播课", "数据结构直播课"};
        for (int i = 0; i < titles.length; i++) {
            row(list, titles[i]).findViewById(R.id.tv_study).performClick();
            Intent next = shadowOf(subjects).getNextStartedActivity();
            assertEquals(ClassActivity.class.getName(), next.getComponent().getClassName());
            // The -1 default makes a missing classType fail the check.
            assertEquals(1 - i, next.getIntExtra("classType", -1));
            Activity course = Robolectric.buildActivity(ClassActivity.class, next).setup().get();
            TestServer.find(course.getWindow().getDecorView(), R.id.tv_class_name, titles[i]);
            // A course bought offers no 选择班型.
            TestServer.idleUntil(() -> course.findViewById(R.id.bt_banxing).getVisibility() == View.GONE);
        }
    }

    /**
     * contentEquals compares with the CharSequence directly, so styled text needs no toString;
     * children without a title view are skipped.
     */
    private static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_title);
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
