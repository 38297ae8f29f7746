/*
 * Attaches an anonymous NoDoubleListener to a plain View, counts the taps that reach
 * onNoDoubleClick, and moves Robolectric's main looper clock forward by hand between taps.
 */
package com.dratatix.teachapp.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The guard on likes and follows: a second tap within a second sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class NoDoubleListenerTest {
    @Test
    public void aClickWithinASecondOfTheLastOneIsIgnored() {
        // A one-element array is used because the anonymous listener can only capture effectively
        // final locals, yet it must change the count.
        final int[] clicks = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new NoDoubleListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clicks[0]++;
            }
        });
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);

        // The clock is measured from the last tap that counted, not from the last tap made. The
        // tap at 999 ms is dropped. The tap at 1000 ms still counts, even though the dropped tap
        // came only 1 ms before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        view.performClick();
        assertEquals(1, clicks[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
