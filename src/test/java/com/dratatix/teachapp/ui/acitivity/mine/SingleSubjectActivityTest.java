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

/** J52: the user's single-subject courses are listed and one opens in the course screen. */
@RunWith(RobolectricTestRunner.class)
public class SingleSubjectActivityTest {
    @Test
    public void aSingleSubjectOpensItsCourse() {
        TestServer.signIn();
        Activity subjects = Robolectric.buildActivity(SingleSubjectActivity.class).setup().get();
        ViewGroup list = subjects.findViewById(R.id.recyclerview);
        TestServer.idleUntil(() -> row(list, "大学英语录播课") != null);
        assertEquals(View.GONE, subjects.findViewById(R.id.layout_empty).getVisibility());
        row(list, "大学英语录播课").findViewById(R.id.tv_study).performClick();
        Intent next = shadowOf(subjects).getNextStartedActivity();
        assertEquals(ClassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("classType", -1));
        Activity course = Robolectric.buildActivity(ClassActivity.class, next).setup().get();
        TestServer.find(course.getWindow().getDecorView(), R.id.tv_class_name, "大学英语录播课");
    }

    private static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_title);
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
