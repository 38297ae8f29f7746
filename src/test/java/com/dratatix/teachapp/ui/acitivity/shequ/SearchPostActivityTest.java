/*
 * Opens SearchPostActivity for user 1001, types a word into the title bar and presses the search
 * button, then checks the result list and the history tags. open() builds a fresh activity each
 * time, so history seen by a later instance must have been read back from storage rather than from
 * an earlier activity's fields. shows() looks for text inside one given view only, which keeps
 * matches in the history tags apart from matches in the result list.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Posts found by a word, the words kept on the device as history until cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SearchPostActivityTest {

    @Before
    public void setUp() {
        TestServer.signIn();
    }

    @Test
    public void postsAreFoundAndTheWordIsKept() {
        Activity search = open();
        search(search, "专升本");
        TestServer.idleUntil(() -> shows(search.findViewById(R.id.rv_search_list), "专升本英语每天背30个单词"));
        // A post without the word must stay out of the list, so the search filters rather than
        // listing every post.
        assertFalse(shows(search.findViewById(R.id.rv_search_list), "今天的高数作业终于做完了"));

        Activity again = open();
        // A second, fresh activity must show the word just searched among its history tags.
        assertTrue(shows(again.findViewById(R.id.tag_history), "专升本"));
        again.findViewById(R.id.layout_clear_history).performClick();
        // Clearing hides the whole history block, not only its tags.
        assertEquals(View.GONE, again.findViewById(R.id.layout_history).getVisibility());
        // A third fresh activity proves the clear reached storage as well as the screen.
        assertFalse(shows(open().findViewById(R.id.tag_history), "专升本"));
    }

    @Test
    public void nothingFoundShowsTheEmptyState() {
        Activity search = open();
        search(search, "没有这样的帖子");
        View status = search.findViewById(R.id.statuslayout);
        // The empty result appears only after the answer arrives, by the status layout turning
        // visible; its text must contain the empty-state word.
        TestServer.idleUntil(() -> status.getVisibility() == View.VISIBLE);
        assertTrue(shows(status, "暂无"));
    }

    private static Activity open() {
        return Robolectric.buildActivity(SearchPostActivity.class, new Intent().putExtra("userID", "1001")).setup().get();
    }

    private static void search(Activity search, String word) {
        ((EditText) search.findViewById(R.id.titlebar_edit_center)).setText(word);
        search.findViewById(R.id.titlebar_search_right).performClick();
    }

    private static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
