/*
 * Screens are chained by hand. Each tap's started Intent is checked against the expected class and
 * then built with Robolectric, because Robolectric launches nothing by itself. Texts are found
 * with TestServer.showing in a screen's decor view, and idleUntil waits for the data behind them.
 * The tall 2000dp screen set on the class keeps more rows laid out at once.
 */
package com.dratatix.teachapp.ui.acitivity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.study.AliPlayActivity;
import com.dratatix.teachapp.ui.acitivity.study.ClassActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** From a category to a major, its classes, a class's courses and a course's lessons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ClassPagerNewActivityTest {
    /**
     * The category passed as the data extra is a JSON object with its name and two types of kind 1
     * and 11. Both pager tests build ClassPagerNewActivity with it and type 1.
     */
    private static final String COLLEGE = "{\"name\":\"专升本\",\"types\":[{\"name\":\"学历专业\",\"kind\":\"1\"},{\"name\":\"公共课\",\"kind\":\"11\"}]}";

    @Before
    public void setUp() {
        TestServer.signIn();
    }

    @Test
    public void browseFromCategoryToMajorClassAndCourse() {
        Activity pager = Robolectric.buildActivity(ClassPagerNewActivity.class,
                new Intent().putExtra("data", COLLEGE).putExtra("type", 1)).setup().get();
        // The first tab must be filled before switching, so the next wait can only be satisfied by
        // the second tab's rows.
        TestServer.idleUntil(() -> TestServer.showing(pager.getWindow().getDecorView(), "会计") != null);
        // The first tab lists the junior-college majors, the second the undergraduate ones.
        TabLayout stages = ((View) pager.findViewById(R.id.rv_class).getParent()).findViewById(R.id.tablayout);
        stages.getTabAt(1).select();
        TestServer.idleUntil(() -> TestServer.showing(pager.getWindow().getDecorView(), "计算机科学与技术") != null);
        Activity major = open(pager, "计算机科学与技术", R.id.item_zhuanye, ZhuanyeInfoActivity.class);
        TextView code = major.findViewById(R.id.tv_zhuanye_daima);
        // the major's detail and its classes come by two requests
        TestServer.idleUntil(() -> TestServer.showing(major.getWindow().getDecorView(), "计算机专升本全程班") != null && code.length() > 0);
        // The code is read only after the wait has also seen it non-empty, so neither request's
        // result is checked early.
        assertEquals("专业代码 080901", code.getText().toString());

        Activity info = open(major, "计算机专升本全程班", R.id.item_layout, ClassInfoActivity.class);
        TestServer.idleUntil(() -> TestServer.showing(info.getWindow().getDecorView(), "数据结构直播课") != null);
        assertEquals("¥ 1980", ((TextView) info.findViewById(R.id.tv_class_cost)).getText().toString());
        // The class page is checked for its price and for four tabs once its course list has
        // appeared.
        assertEquals(4, ((TabLayout) info.findViewById(R.id.tab_layout)).getTabCount());

        // A lesson of a course not bought, in the class's autumn period, is refused.
        TestServer.showing(info.getWindow().getDecorView(), "2030年秋季班").performClick();
        // Picking the period loads that period's course list, so the wait is for a course that
        // belongs to it.
        TestServer.idleUntil(() -> TestServer.showing(info.getWindow().getDecorView(), "操作系统直播课") != null);
        Activity course = open(info, "操作系统直播课", R.id.item_list, ClassActivity.class);
        TestServer.idleUntil(() -> TestServer.showing(course.getWindow().getDecorView(), "观看回放") != null);
        TestServer.showing(course.getWindow().getDecorView(), "观看回放").performClick();
        // The toast is asserted straight after the tap with no wait, so the refusal must come from
        // what the course screen already loaded.
        assertEquals("您尚未购买此课程", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRebuiltCategoryShowsItsMajorsAgain() {
        // The controller is kept, not only the activity, because recreate is called on it.
        ActivityController<ClassPagerNewActivity> pager = Robolectric.buildActivity(ClassPagerNewActivity.class,
                new Intent().putExtra("data", COLLEGE).putExtra("type", 1)).setup();
        TestServer.idleUntil(() -> TestServer.showing(pager.get().getWindow().getDecorView(), "会计") != null);
        // a turned phone: the system makes the pages again from their saved state
        pager.recreate();
        // pager.get() is called again inside the wait because recreate replaces the activity with
        // a new instance.
        TestServer.idleUntil(() -> TestServer.showing(pager.get().getWindow().getDecorView(), "会计") != null);
    }

    @Test
    public void aBoughtCoursePlaysItsVideos() {
        Activity course = Robolectric.buildActivity(ClassActivity.class,
                new Intent().putExtra("classType", 1).putExtra("classId", 801)).setup().get();
        TestServer.idleUntil(() -> TestServer.showing(course.getWindow().getDecorView(), "时态") != null);
        // Tapped again until the ownership check has answered.
        Intent[] play = new Intent[1];
        TestServer.idleUntil(() -> {
            ((View) TestServer.showing(course.getWindow().getDecorView(), "时态").getParent()).performClick();
            return (play[0] = shadowOf(course).getNextStartedActivity()) != null;
        });
        assertEquals(AliPlayActivity.class.getName(), play[0].getComponent().getClassName());
    }

    /** Taps the row (with the given id) holding the text, and starts the screen it opens. */
    private static Activity open(Activity from, String text, int rowId, Class<? extends Activity> expected) {
        View row = TestServer.showing(from.getWindow().getDecorView(), text);
        // The loop's only stop is finding rowId, so the text must sit inside such a row.
        while (row.getId() != rowId) {
            row = (View) row.getParent();
        }
        row.performClick();
        // getNextStartedActivity takes the oldest Intent not yet taken, which here is the one this
        // tap started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
