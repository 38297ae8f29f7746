/*
 * Toggles likes in PostInfoActivity and checks each change twice: in the view, through the like
 * button's selected state or the comment's count text, and in the SchoolServer's data, where
 * liked() looks up the record by id and tests its thumbs array for 1001. The tall screen qualifier
 * keeps more comment rows laid out, since row() only finds views that exist.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import stubserver.SchoolServer;

/** A like on a post and on a comment is stored, counted, and taken back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LikeTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void aPostIsLikedAndUnliked() {
        PostInfoActivity info = open("3", false);
        View like = info.findViewById(R.id.iv_postinfo_dianzan);
        like.performClick();
        // The selected state is awaited, not read straight after the click.
        TestServer.idleUntil(like::isSelected);
        assertTrue(liked("shequPosts", "3"));
        like.performClick();
        TestServer.idleUntil(() -> !like.isSelected());
        assertFalse(liked("shequPosts", "3"));
    }

    @Test
    public void aCommentLikeChangesItsCount() {
        PostInfoActivity info = open("1", true);
        // Comments load after setup, so the row is awaited before its count is read.
        TestServer.idleUntil(() -> row(info, "一起加油") != null);
        TextView count = row(info, "一起加油").findViewById(R.id.tv_pinglun_dianzan);
        int before = Integer.parseInt(count.getText().toString());
        // The row is looked up again for every step, since the list may rebind and replace the
        // view.
        row(info, "一起加油").findViewById(R.id.bt_pinglun_dianzan).performClick();
        // The count must read one more, e.g. "4" becomes "5", and return to the old value after
        // the second tap.
        TestServer.idleUntil(() -> ((TextView) row(info, "一起加油").findViewById(R.id.tv_pinglun_dianzan))
                .getText().toString().equals("" + (before + 1)));
        assertTrue(liked("shequComments", "2"));
        row(info, "一起加油").findViewById(R.id.bt_pinglun_dianzan).performClick();
        TestServer.idleUntil(() -> ((TextView) row(info, "一起加油").findViewById(R.id.tv_pinglun_dianzan))
                .getText().toString().equals("" + before));
        assertFalse(liked("shequComments", "2"));
    }

    private PostInfoActivity open(String postId, boolean liked) {
        // The liked argument goes into the isThumb extra.
        Intent intent = new Intent().putExtra("postID", postId).putExtra("userID", "1002")
                .putExtra("isFollow", 1).putExtra("isThumb", liked);
        return Robolectric.buildActivity(PostInfoActivity.class, intent).setup().get();
    }

    /** The comment row that shows the text. */
    private static View row(PostInfoActivity info, String text) {
        ArrayList<View> found = new ArrayList<>();
        info.findViewById(R.id.rv_pinglun).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches text case-insensitively by containment; the first match's
        // parent is taken as the row, and null lets idleUntil keep polling.
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    private boolean liked(String array, String id) {
        for (JsonElement e : server.data.getAsJsonArray(array)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("id").getAsString().equals(id)) {
                JsonArray thumbs = item.getAsJsonArray("thumbs");
                // A numeric 1001 in the array matches by value.
                return thumbs.contains(new com.google.gson.JsonPrimitive(1001));
            }
        }
        // An id missing from the array fails the test with that id as its message.
        throw new AssertionError(id);
    }
}
