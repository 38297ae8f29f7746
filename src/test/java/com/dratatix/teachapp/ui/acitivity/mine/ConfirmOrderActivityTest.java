/*
 * Robolectric tests for ordering a course. orderFromCoursePage opens ClassInfoActivity for a class
 * id, buys, confirms on ConfirmOrderActivity and builds PayActivity from the intent it starts.
 * Course 402 is free, so the pay button claims it and the order is marked finished. Course 401 has
 * a price, so the button opens H5PayDemoActivity with a URL holding the order id, and leaving it
 * without paying keeps the order unfinished. order finds the stored order by the id read off the
 * pay screen.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.TestServer;
import com.dratatix.teachapp.ui.acitivity.main.ClassInfoActivity;
import com.dratatix.teachapp.ui.acitivity.main.H5PayDemoActivity;
import com.dratatix.teachapp.ui.acitivity.main.PayActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** A course is ordered from its page; a free one is claimed, one with a price goes to the payment page, unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() {
        server = TestServer.signIn();
    }

    @Test
    public void aFreeCourseIsClaimed() {
        Activity pay = orderFromCoursePage(402);
        assertEquals("领取课程", ((TextView) pay.findViewById(R.id.bt_pay)).getText().toString());
        // The order id shown on the pay screen is the key order uses to find the stored record.
        String orderId = ((TextView) pay.findViewById(R.id.tv_pay_orderid)).getText().toString();
        pay.findViewById(R.id.bt_pay).performClick();
        TestServer.idleUntil(pay::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // "1" in isOrderFinish marks the order as complete.
        assertEquals("1", order(orderId).get("isOrderFinish").getAsString());
    }

    @Test
    public void aPricedCourseGoesToThePaymentPageAndStaysUnpaid() {
        Activity pay = orderFromCoursePage(401);
        // A price of 1980 is shown with one decimal place and 元.
        assertEquals("1980.0元", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());
        String orderId = ((TextView) pay.findViewById(R.id.tv_pay_orderid)).getText().toString();
        assertEquals("立即支付", ((TextView) pay.findViewById(R.id.bt_pay)).getText().toString());
        pay.findViewById(R.id.bt_pay).performClick();
        TestServer.idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent page = shadowOf(pay).getNextStartedActivity();
        assertEquals(H5PayDemoActivity.class.getName(), page.getComponent().getClassName());
        // The payment URL must carry this order's id, so the page pays for the order just made.
        assertTrue(page.getStringExtra("url").contains(orderId));

        Activity h5 = Robolectric.buildActivity(H5PayDemoActivity.class, page).setup().get();
        // Finishing without setting a result leaves the default code, RESULT_CANCELED, and a null
        // intent. These are handed back to the pay screen as its activity result.
        h5.finish();
        shadowOf(pay).receiveResult(page, shadowOf(h5).getResultCode(), shadowOf(h5).getResultIntent());
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast());
        // After a cancelled payment the order stays at "0", unfinished.
        assertEquals("0", order(orderId).get("isOrderFinish").getAsString());
    }

    /** Opens the course page, buys, confirms the order and returns the payment screen. */
    private Activity orderFromCoursePage(int classId) {
        Activity info = Robolectric.buildActivity(ClassInfoActivity.class, new Intent().putExtra("classId", classId)).setup().get();
        // Waits for the cost text so that the buy click acts on loaded course data.
        TestServer.idleUntil(() -> ((TextView) info.findViewById(R.id.tv_class_cost)).length() > 0);
        info.findViewById(R.id.bt_class_buy).performClick();
        Activity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        confirm.findViewById(R.id.bt_confirm_buy).performClick();
        // The confirm page finishes once the order is placed, and its started intent must lead to
        // PayActivity.
        TestServer.idleUntil(confirm::isFinishing);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PayActivity.class, next).setup().get();
    }

    /**
     * Searches orders for a matching orderId and fails the test with an AssertionError when none
     * matches.
     */
    private JsonObject order(String orderId) {
        for (JsonElement e : server.data.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(orderId)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + orderId);
    }
}
