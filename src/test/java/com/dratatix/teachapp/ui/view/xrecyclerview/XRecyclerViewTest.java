/*
 * Drives an XRecyclerView with thirty fixed-height text rows in a bare activity. Its onRefresh and
 * onLoadMore calls are counted in two fields, which start at zero with each new test instance.
 * Touch events are built by hand and sent through dispatchTouchEvent, and scrolling uses smooth
 * scrolls. The main looper is idled for fixed spans so that animations and scroll callbacks run.
 * The tests check a pull at the top, load-more with its loading and no-more states, and the
 * adapter positions of rows behind the refresh header and added header views.
 */
package com.dratatix.teachapp.ui.view.xrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The list rules the feeds, course lists and search results rest on: a pull at the top asks for a
 * refresh, scrolling to the end asks for more until there is no more, and rows report adapter
 * positions one past their index (plus one per header view).
 */
@RunWith(RobolectricTestRunner.class)
public class XRecyclerViewTest {

    private Activity activity;
    private XRecyclerView list;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new XRecyclerView(activity, null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        // Thirty rows of 100 pixels make the list taller than the screen, so it can scroll and its
        // end starts off screen.
        list.setAdapter(new RowAdapter(30));
        activity.setContentView(list);
        // Lets the first layout run, so rows exist before any test reads them.
        idle(Duration.ofMillis(100));
    }

    @Test
    public void pullingDownAtTheTopRefreshes() {
        long t = SystemClock.uptimeMillis();
        // The moves come 20 ms apart, each 50 pixels lower: from the press at 100 to 400 after six
        // moves, a 300-pixel pull.
        touch(MotionEvent.ACTION_DOWN, 100, t);
        for (int i = 1; i <= 6; i++) {
            touch(MotionEvent.ACTION_MOVE, 100 + 50 * i, t + 20 * i);
        }
        touch(MotionEvent.ACTION_UP, 400, t + 200);

        assertEquals(1, refreshes);
        assertEquals(0, loads);
    }

    @Test
    public void scrollingToTheEndLoadsMoreUntilThereIsNoMore() {
        // Rows take positions 1 to 30, so 31 lies past the last row, at the very end of the list.
        list.smoothScrollToPosition(31);
        idle(Duration.ofSeconds(5));
        assertEquals(1, loads);

        // Still loading: stopping at the end again asks nothing.
        list.smoothScrollBy(0, -50);
        idle(Duration.ofSeconds(1));
        list.smoothScrollToPosition(31);
        idle(Duration.ofSeconds(1));
        assertEquals(1, loads);

        // loadMoreComplete ends the loading state, so the next arrival at the end asks again and
        // loads becomes 2.
        list.loadMoreComplete();
        list.smoothScrollBy(0, -50);
        idle(Duration.ofSeconds(1));
        list.smoothScrollToPosition(31);
        idle(Duration.ofSeconds(1));
        assertEquals(2, loads);

        // With no more set, arriving at the end asks nothing; none of the scrolls in this test
        // counted as a refresh either.
        list.setNoMore(true);
        list.smoothScrollBy(0, -50);
        idle(Duration.ofSeconds(1));
        list.smoothScrollToPosition(31);
        idle(Duration.ofSeconds(1));
        assertEquals(2, loads);
        assertEquals(0, refreshes);
    }

    @Test
    public void rowsReportPositionsPastTheRefreshHeaderAndHeaderViews() {
        // Position 0 belongs to the refresh header, so the first row binds at adapter position 1
        // and reads row 0.
        assertEquals(1, list.findViewHolderForAdapterPosition(1).getAdapterPosition());
        assertEquals("row 0", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        list.addHeaderView(new TextView(activity));
        idle(Duration.ofMillis(100));
        // One added header view pushes the first row to position 2.
        assertEquals("row 0", ((TextView) list.findViewHolderForAdapterPosition(2).itemView).getText().toString());
    }

    private void touch(int action, float y, long time) {
        // The pointer sits at x 100, and down time equals event time. The event comes from a pool
        // through obtain, so it is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(time, time, action, 100, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle(Duration duration) {
        // Advances the paused main looper's clock by the span and runs every task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        RowAdapter(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
