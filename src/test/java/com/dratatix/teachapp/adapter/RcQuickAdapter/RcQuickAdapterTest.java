/*
 * Places a RecyclerView with a RcQuickAdapter in a bare activity. Its MultiItemTypeSupport maps
 * items starting with "#" to type 1, the two-line list layout, and all others to type 0. The test
 * adds, removes and clears items, lays the list out by hand after each change, and checks the rows
 * and their views.
 */
package com.dratatix.teachapp.adapter.RcQuickAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The lists' adapter: each item is bound into the layout its item type names. */
@RunWith(RobolectricTestRunner.class)
public class RcQuickAdapterTest {
    @Test
    public void bindsEachItemIntoTheLayoutOfItsType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Without an item animator, removed rows leave at once; otherwise the child count after a
        // removal could still include rows animating out.
        list.setItemAnimator(null);
        RcQuickAdapter<String> adapter = new RcQuickAdapter<String>(activity, new MultiItemTypeSupport<String>() {
            @Override
            public int getLayoutId(int viewType) {
                return viewType == 1 ? android.R.layout.simple_list_item_2 : android.R.layout.simple_list_item_1;
            }

            @Override
            public int getItemViewType(int position, String item) {
                return item.startsWith("#") ? 1 : 0;
            }
        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, String item) {
                helper.getTextView(android.R.id.text1).setText(item);
            }
        };
        list.setAdapter(adapter);
        activity.setContentView(list);

        adapter.addAll(Arrays.asList("a", "#b", "c"));
        layout(list);
        // All three rows fit in the 800 px height, so each item is a child.
        assertEquals(3, list.getChildCount());
        assertEquals("#b", text(list.getChildAt(1)));
        // "#b" is inflated from simple_list_item_2, which has text2. "c" uses simple_list_item_1,
        // which has none.
        assertNotNull(list.getChildAt(1).findViewById(android.R.id.text2));
        assertNull(list.getChildAt(2).findViewById(android.R.id.text2));

        // Removing position 0 drops "a", so "#b" becomes the first row.
        adapter.remove(0);
        layout(list);
        assertEquals(2, adapter.count());
        assertEquals("#b", text(list.getChildAt(0)));

        adapter.clear();
        layout(list);
        assertEquals(0, list.getChildCount());
    }

    /**
     * Measuring and laying out at exactly 480 by 800 px makes the RecyclerView create and bind its
     * rows without waiting for a frame.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /**
     * text1 exists in both layouts, so this reads a row of either type.
     */
    private static String text(View row) {
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }
}
